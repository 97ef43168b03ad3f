/*
 * Fills the 'what you learn' section of the course preview screen with topic entries. A successful
 * reply whose success flag is "1" replaces coveringTopics and binds it to coveringList through a
 * CourseCoveringAdapter; an empty list hides whatYouLearnCard instead. Failures are ignored.
 */
package app.tutor2;

import android.view.View;
import com.zalririx.vcec.activities.learning.Tutor.CoursePreview;
import com.zalririx.vcec.model.Learning.CouseDetail.CTopicData;
import com.zalririx.vcec.model.Learning.CouseDetail.CTopics;

import java.util.List;

import app.learning.adapter.CourseCoveringAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CourseTopicsCallback2 implements Callback<CTopics> {
    public final CoursePreview owner;

    public CourseTopicsCallback2(CoursePreview coursePreview) {
        this.owner = coursePreview;
    }

    @Override
    public final void onResponse(Call<CTopics> call, Response<CTopics> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
            List<CTopicData> data = response.body().getData();
            // Clearing before adding keeps the shared list to this response's topics only, so a
            // repeated call does not duplicate entries.
            owner.coveringTopics.clear();
            owner.coveringTopics.addAll(data);
            if (owner.coveringTopics != null && owner.coveringTopics.size() > 0) {
                CourseCoveringAdapter courseCoveringAdapter = new CourseCoveringAdapter(owner.coveringTopics);
                owner.coveringList.setAdapter(courseCoveringAdapter);
            } else {
                owner.whatYouLearnCard.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onFailure(Call<CTopics> call, Throwable t) {
    }
}
