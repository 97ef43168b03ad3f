/*
 * Fills the "includes" section of the course preview from a topics reply. It uses the same CTopics
 * model as the curriculum callback, but with a different list, adapter and card. When the success
 * flag is "1", includes is replaced by the returned topics. A non-empty list is shown through a
 * new TopicAdapter, and an empty one hides includesCard.
 */
package app.tutor2;

import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.CoursePreview;
import com.zalririx.vcec.model.Learning.CouseDetail.CTopicData;
import com.zalririx.vcec.model.Learning.CouseDetail.CTopics;

import java.util.List;

import app.learning.adapter.TopicAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CourseTopicsListCallback implements Callback<CTopics> {

    public final CoursePreview coursePreview;

    public CourseTopicsListCallback(CoursePreview coursePreview) {
        this.coursePreview = coursePreview;
    }

    @Override
    public final void onResponse(Call<CTopics> call, Response<CTopics> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<CTopicData> courseTopicsData = response.body().getData();

                // Clearing and then adding replaces the contents of the preview's includes list in
                // place. The new adapter reads from this same list.
                coursePreview.includes.clear();

                coursePreview.includes.addAll(courseTopicsData);

                if (coursePreview.includes != null && coursePreview.includes.size() > 0) {
                    TopicAdapter topicAdapter = new TopicAdapter(coursePreview.includes);
                    coursePreview.includesList.setAdapter(topicAdapter);
                } else {
                    coursePreview.includesCard.setVisibility(View.GONE);
                }

            }
        }


    }


    @Override
    public final void onFailure(Call<CTopics> call, Throwable t) {
    }

}
