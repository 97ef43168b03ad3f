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
 * Shows the course curriculum. CourseTopicsListCallback and CourseTopicsGridCallback also write
 * into detail.coveringItems, so whichever response arrives last decides that list's contents.
 */
public final class CourseTopicsCallback implements Callback<CTopics> {

    public final CourseDetail detail;

    public CourseTopicsCallback(CourseDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResponse(Call<CTopics> call, Response<CTopics> response) {
        if (response.isSuccessful()) {

            // Any flag other than "1" (case-insensitive) leaves the list and card unchanged.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<CTopicData> res = response.body().getData();

                detail.coveringItems.clear();
                detail.coveringItems.addAll(res);


                if (detail.coveringItems != null && detail.coveringItems.size() > 0) {
                    CurriculumAdapter curriculumAdapter = new CurriculumAdapter(detail.coveringItems);
                    detail.curriculumList.setAdapter(curriculumAdapter);

                } else {
                    detail.curriculumCard.setVisibility(View.GONE);
                }

            }
        }
    }

    @Override
    public void onFailure(Call<CTopics> call, Throwable t) {

    }
}
