/*
 * Shows the outcome of a forgot-password request on a StudentForgotPassword screen as a Snackbar
 * on its rootLayout. The reply's data field chooses the message: "1" means a reset link was sent,
 * and "0" means the email is not registered.
 */
package app.student.ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.learning.Student.StudentForgotPassword;
import com.zalririx.vcec.model.ecommerce.Seller.ForgotPassword;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ForgotPasswordCallback implements Callback<ForgotPassword> {
    public final StudentForgotPassword forgotPassword;

    public ForgotPasswordCallback(StudentForgotPassword password) {
        forgotPassword = password;
    }

    @Override
    public void onResponse(Call<ForgotPassword> call, Response<ForgotPassword> response) {
        forgotPassword.progressBar.setVisibility(View.GONE);
        // Only a successful status with success "1" shows anything. Any other data value, such as
        // "2", shows no message once the spinner is hidden.
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                if (response.body().getData().equalsIgnoreCase("1")) {
                    Snackbar.make(forgotPassword.rootLayout, "We have sent reset password link on your register email", Snackbar.LENGTH_LONG).show();
                } else if (response.body().getData().equalsIgnoreCase("0")) {
                    Snackbar.make(forgotPassword.rootLayout, "This Email is not registered", Snackbar.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<ForgotPassword> call, Throwable t) {
        // Network or parsing failures hide the spinner and show a generic retry message.
        forgotPassword.progressBar.setVisibility(View.GONE);
        Snackbar.make(forgotPassword.rootLayout, "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
    }
}
