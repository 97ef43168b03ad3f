/*
 * Handles the reply to a premium purchase. When the HTTP call succeeds and the body's data equals
 * "1", it reveals the success image and button; any other reply only hides the progress bar. The
 * button is wired only after success and leads back to the dashboard.
 */
package app.tutor2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zalririx.vcec.activities.learning.Tutor.TutorDashboard;
import com.zalririx.vcec.activities.learning.Tutor.TutorPricingPremium;
import com.zalririx.vcec.model.Learning.Tutor.TutorPricingTransaction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TutorPremiumCallback implements Callback<TutorPricingTransaction> {
    public final TutorPricingPremium pricingActivity;
    public TutorPremiumCallback(TutorPricingPremium icingActivity) {
        this.pricingActivity = icingActivity;
    }

    @Override
    public void onResponse(@NonNull Call<TutorPricingTransaction> call, @NonNull Response<TutorPricingTransaction> response) {
        // The progress bar is hidden on every response, before the result is checked.
        pricingActivity.progressBar.setVisibility(View.GONE);
        // Both conditions must hold; a successful status with any other data shows nothing new.
        if (response.isSuccessful() && response.body().getData().equals("1")) {
            pricingActivity.paymentSuccessImage.setVisibility(View.VISIBLE);
            pricingActivity.successButton.setVisibility(View.VISIBLE);
            pricingActivity.successButton.setOnClickListener(view -> {
                Intent intent = new Intent(pricingActivity, TutorDashboard.class);
                pricingActivity.startActivity(intent);
                // finishAffinity() closes this screen and the ones below it with the same
                // affinity, so Back does not return to the pricing screen.
                pricingActivity.finishAffinity();
            });
        }
    }

    /**
     * Failures hide the progress bar and show a short message.
     */
    @Override
    public void onFailure(@NonNull Call<TutorPricingTransaction> call, @NonNull Throwable t) {
        pricingActivity.progressBar.setVisibility(View.GONE);
        Toast.makeText(pricingActivity, "Could not record your purchase. Please check your connection.", Toast.LENGTH_SHORT).show();
    }
}
