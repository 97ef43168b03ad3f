/*
 * Shows the result of a tutor password-reset request. Every reply or failure hides the progress
 * bar. A successful reply whose success field is "1" is read by its data field: "1" means the
 * reset link was sent, "0" means the email is not registered, and any other value shows nothing. A
 * network failure shows a retry message.
 */
package app.tutor2;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.learning.Tutor.TutorForgotPassword;
import com.zalririx.vcec.model.ecommerce.Seller.ForgotPassword;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ForgotPasswordCallback implements Callback<ForgotPassword> {

    public final TutorForgotPassword activity;

    public ForgotPasswordCallback(final TutorForgotPassword activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final Call<ForgotPassword> call, final Response<ForgotPassword> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // An error status, or a success value other than "1", ends here without any message.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                if (response.body().getData().equalsIgnoreCase("1")) {
                    Snackbar.make(activity.rootLayout, "We have sent reset password link on your register email", Snackbar.LENGTH_LONG).show();
                } else if (response.body().getData().equalsIgnoreCase("0")) {
                    Snackbar.make(activity.rootLayout, "This Email is not registered", Snackbar.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<ForgotPassword> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        Snackbar.make(activity.rootLayout, "Could not send reset password link, please try again", Snackbar.LENGTH_LONG).show();
    }
}
