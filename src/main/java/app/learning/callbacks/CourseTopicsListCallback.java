/*
 * Reads a CTopics response into courseIncludeItems for the course-includes list, but only on a 2xx
 * status with a success flag of "1". A TopicAdapter over that list is set on courseIncludesList,
 * or courseIncludeCard is hidden when the response holds no topics.
 */
package app.learning.callbacks;

import android.view.View;

import com.zalririx.vcec.activities.learning.CourseDetail;
import app.learning.adapter.TopicAdapter;
import com.zalririx.vcec.model.Learning.CouseDetail.CTopicData;
import com.zalririx.vcec.model.Learning.CouseDetail.CTopics;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the course-includes list from topic data, in its own list detail.courseIncludeItems.
 */
public final class CourseTopicsListCallback implements Callback<CTopics> {

    public final CourseDetail detail;

    public CourseTopicsListCallback(CourseDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResponse(Call<CTopics> call, Response<CTopics> response) {
        if (response.isSuccessful()) {

            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<CTopicData> res = response.body().getData();

                // Clearing first keeps each response from stacking onto the previous one. The
                // curriculum and grid lists, which use the same topic type, are separate.
                detail.courseIncludeItems.clear();
                detail.courseIncludeItems.addAll(res);


                if (detail.courseIncludeItems != null && detail.courseIncludeItems.size() > 0) {
                    // TopicAdapter receives the list alone.
                    TopicAdapter rvv = new TopicAdapter(detail.courseIncludeItems);
                    detail.courseIncludesList.setAdapter(rvv);
                } else {
                    // No topics means the includes card disappears.
                    detail.courseIncludeCard.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Failures change nothing on screen.
     */
    @Override
    public void onFailure(Call<CTopics> call, Throwable t) {

    }
}
