/*
 * Retrofit callback for the Faqs screen: a reply with HTTP success and success field '1' replaces
 * faqItems with the returned data and sets a fresh FaqAdapter, while failures show a toast.
 */
package app.home.handlers;

import android.view.View;
import android.widget.Toast;

import com.zalririx.vcec.activities.Faqs;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseFaqModel;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseFaqModelData;

import java.util.List;

import app.learning.adapter.FaqAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CourseFaqCallback implements Callback<CourseFaqModel> {
    public final Faqs activity;

    public CourseFaqCallback(Faqs activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CourseFaqModel> call, Response<CourseFaqModel> response) {
        // Here the spinner is hidden for any reply, HTTP success or an error code.
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // Any other success value leaves the old list and adapter in place.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<CourseFaqModelData> courseFaqModelData = response.body().getData();
                // Clearing before addAll replaces rather than appends across repeated replies.
                activity.faqItems.clear();
                activity.faqItems.addAll(courseFaqModelData);
                // An adapter is attached even when the response holds no FAQ, so earlier rows go.
                if (activity.faqItems != null) {
                    activity.recyclerView.setAdapter(new FaqAdapter(activity, activity.faqItems));
                }
            }
        }
    }

    @Override
    public void onFailure(Call<CourseFaqModel> call, Throwable t) {
        // Retrofit calls this when no response arrived or it could not be processed; the spinner
        // is hidden so it never stays up.
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, "Unable to load FAQs. Please try again.", Toast.LENGTH_SHORT).show();
    }
}
