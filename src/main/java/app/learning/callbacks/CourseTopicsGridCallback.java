/*
 * Fills the what-you-learn grid from a CTopics response, once the status is 2xx and the success
 * flag is "1". The topic data replaces coveringItems and is shown through a CourseCoveringAdapter
 * on coveringList. When no topics come back, whatYouLearnCard is hidden.
 */
package app.learning.callbacks;

import android.view.View;

import com.zalririx.vcec.activities.learning.CourseDetail;
import app.learning.adapter.CourseCoveringAdapter;
import com.zalririx.vcec.model.Learning.CouseDetail.CTopicData;
import com.zalririx.vcec.model.Learning.CouseDetail.CTopics;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the what-you-learn grid from topic data, in detail.coveringItems.
 */
public final class CourseTopicsGridCallback implements Callback<CTopics> {

    public final CourseDetail detail;

    public CourseTopicsGridCallback(CourseDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResponse(Call<CTopics> call, Response<CTopics> response) {
        if (response.isSuccessful()) {

            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<CTopicData> res = response.body().getData();

                // Replacing the contents keeps the grid from repeating topics across responses.
                // Only coveringItems is touched, not the other topic lists.
                detail.coveringItems.clear();
                detail.coveringItems.addAll(res);


                if (detail.coveringItems != null && detail.coveringItems.size() > 0) {
                    // The adapter is built from the list only, with no context argument.
                    CourseCoveringAdapter courseCoveringAdapter = new CourseCoveringAdapter(detail.coveringItems);
                    detail.coveringList.setAdapter(courseCoveringAdapter);

                } else {
                    // An empty topic list removes the whole card from the layout.
                    detail.whatYouLearnCard.setVisibility(View.GONE);
                }

            }

        }
    }

    /**
     * A failed call is ignored and the grid keeps its earlier content.
     */
    @Override
    public void onFailure(Call<CTopics> call, Throwable t) {

    }
}
