/*
 * Loads the FAQ entries for the tutor FAQ screen. Every reply or failure hides the progress bar,
 * and no message is shown on failure. Only a successful reply whose success field is "1" replaces
 * the screen's faqs list with the returned entries. If the list then has entries, a new FAQ
 * adapter over that list is attached to the recycler.
 */
package app.tutor2;

import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorFaq;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseFaqModel;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseFaqModelData;

import java.util.List;

import app.tutor.TutorFaqAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FaqCallback implements Callback<CourseFaqModel> {

    public final TutorFaq faq;

    public FaqCallback(final TutorFaq faq) {
        this.faq = faq;
    }

    @Override
    public void onResponse(final Call<CourseFaqModel> call, final Response<CourseFaqModel> response) {
        faq.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<CourseFaqModelData> faqData = response.body().getData();
                faq.faqs.clear();
                faq.faqs.addAll(faqData);
                if (faq.faqs != null && faq.faqs.size() > 0) {
                    TutorFaqAdapter courseFaqAdapter = new TutorFaqAdapter(faq, faq.faqs);
                    faq.faqRecycler.setAdapter(courseFaqAdapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<CourseFaqModel> call, Throwable t) {
        faq.progressBar.setVisibility(View.GONE);
    }
}
