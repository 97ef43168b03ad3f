/*
 * Loads the curriculum topics for the course preview. When the reply is successful and its success
 * flag is "1", the preview's curriculumTopics list is replaced by the returned data. A non-empty
 * list is shown through a new CurriculumAdapter, and an empty list hides the curriculum card
 * instead. Other replies and failures leave the screen unchanged.
 */
package app.tutor2;

import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.CoursePreview;
import com.zalririx.vcec.model.Learning.CouseDetail.CTopicData;
import com.zalririx.vcec.model.Learning.CouseDetail.CTopics;

import java.util.List;

import app.learning.adapter.CurriculumAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CourseTopicsCallback implements Callback<CTopics>{

    public final CoursePreview coursePreview;

    public CourseTopicsCallback(CoursePreview coursePreview) {
        this.coursePreview = coursePreview;
    }

    @Override
    public final void onResponse(Call<CTopics> call, Response<CTopics> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<CTopicData> courseTopicsData = response.body().getData();
                // Clearing before adding makes the shared list match the latest reply exactly. The
                // new adapter wraps that same list object.
                coursePreview.curriculumTopics.clear();
                coursePreview.curriculumTopics.addAll(courseTopicsData);
                if (coursePreview.curriculumTopics != null && coursePreview.curriculumTopics.size() > 0) {
                    CurriculumAdapter curriculumAdapter = new CurriculumAdapter( coursePreview.curriculumTopics);
                    coursePreview.curriculumList.setAdapter(curriculumAdapter);
                } else {
                    coursePreview.curriculumCard.setVisibility(View.GONE);
                }

            }
        }
    }
    @Override
    public final void onFailure(Call<CTopics> call, Throwable t) {
    }

}
