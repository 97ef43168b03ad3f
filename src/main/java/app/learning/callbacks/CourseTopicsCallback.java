/*
 * Turns a CTopics response into the curriculum list. It needs a 2xx status and a success flag of
 * "1". The topics replace curriculumTopicItems, and a CurriculumAdapter built from that list alone
 * is bound to curriculumList; an empty result hides curriculumCard instead.
 */
package app.learning.callbacks;

import android.view.View;

import com.zalririx.vcec.activities.learning.CourseDetail;
import app.learning.adapter.CurriculumAdapter;
import com.zalririx.vcec.model.Learning.CouseDetail.CTopicData;
import com.zalririx.vcec.model.Learning.CouseDetail.CTopics;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the course curriculum, in its own list detail.curriculumTopicItems.
 */
public final class CourseTopicsCallback implements Callback<CTopics> {

    public final CourseDetail detail;

    public CourseTopicsCallback(CourseDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResponse(Call<CTopics> call, Response<CTopics> response) {
        if (response.isSuccessful()) {

            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<CTopicData> res = response.body().getData();

                // Two other callbacks read the same CTopics type into coveringItems and
                // courseIncludeItems. Clearing this list leaves theirs untouched.
                detail.curriculumTopicItems.clear();
                detail.curriculumTopicItems.addAll(res);


                if (detail.curriculumTopicItems != null && detail.curriculumTopicItems.size() > 0) {
                    // The adapter gets only the list, with no screen or context.
                    CurriculumAdapter curriculumAdapter = new CurriculumAdapter(detail.curriculumTopicItems);
                    detail.curriculumList.setAdapter(curriculumAdapter);

                } else {
                    // With no topics the curriculum card is hidden.
                    detail.curriculumCard.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Failures leave the curriculum section unchanged.
     */
    @Override
    public void onFailure(Call<CTopics> call, Throwable t) {

    }
}
