/*
 * Loads a course's FAQ entries into the course preview screen. A successful reply whose success
 * flag is "1" refills faqItems and then binds it to faqList through a FaqAdapter, or hides faqCard
 * when the list is empty. Network failures and other replies change nothing.
 */
package app.tutor2;

import android.view.View;
import com.zalririx.vcec.activities.learning.Tutor.CoursePreview;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseFaqModel;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseFaqModelData;

import java.util.List;

import app.learning.adapter.FaqAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CourseFaqCallback implements Callback<CourseFaqModel> {
    public final CoursePreview owner;

    public CourseFaqCallback(CoursePreview coursePreview) {
        this.owner = coursePreview;
    }

    @Override
    public final void onResponse(Call<CourseFaqModel> call, Response<CourseFaqModel> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
            List<CourseFaqModelData> data = response.body().getData();
            // FAQ entries are kept in faqItems. Clearing first stops a repeated response
            // from adding duplicates.
            owner.faqItems.clear();
            owner.faqItems.addAll(data);
            // An empty data list hides the whole FAQ card instead of showing an empty list.
            if (owner.faqItems != null && owner.faqItems.size() > 0) {
                FaqAdapter faqAdapter = new FaqAdapter(this.owner, owner.faqItems);
                owner.faqList.setAdapter(faqAdapter);
            } else {
                owner.faqCard.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onFailure(Call<CourseFaqModel> call, Throwable t) {
    }
}
