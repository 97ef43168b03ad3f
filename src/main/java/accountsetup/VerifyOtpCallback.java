/*
 * Handles the server's answer to an OTP check. A data value of "1" saves the contact details to
 * preferences and moves on to AccountSetup. Any other value, an HTTP error or a network failure
 * puts the submit button back in place of the progress bar; a toast appears in every one of these
 * cases except the HTTP error.
 */
package accountsetup;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.zalririx.vcec.activities.auth.AccountSetup;
import com.zalririx.vcec.activities.auth.Verify;
import com.zalririx.vcec.model.authmodel.VerifyOTPModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VerifyOtpCallback implements Callback<VerifyOTPModel> {
    public final Verify verify;

    public VerifyOtpCallback(Verify verify) {
        this.verify = verify;
    }

    @Override
    public final void onResponse(Call<VerifyOTPModel> call, Response<VerifyOTPModel> response) {
        if (response.isSuccessful()) {
            // Success is signalled by the body's data string, not by the HTTP status alone, so a
            // 2xx reply whose data is anything other than "1" counts as a wrong code.
            String status = response.body().getData();
            if (status.equals("1")) {
                SharedPreferences.Editor editor = verify.prefs.edit();
                editor.putString("contact", verify.contact);
                editor.putString("email", verify.email);
                editor.putString("verification_through", verify.verificationMethod);
                editor.putString("verification", "");
                // commit writes synchronously, so the values are saved before AccountSetup is
                // started below.
                editor.commit();

                Intent intent = new Intent(verify, AccountSetup.class);
                verify.startActivity(intent);
                // Verify is finished, so pressing back from AccountSetup does not return to the
                // OTP screen.
                verify.finish();
            } else {
                verify.progressBar.setVisibility(View.GONE);
                verify.submitButton.setVisibility(View.VISIBLE);
                Toast.makeText(verify, "Invalid OTP", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Non-2xx replies only restore the button and give the user no message.
            verify.progressBar.setVisibility(View.GONE);
            verify.submitButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onFailure(Call<VerifyOTPModel> call, Throwable t) {
        verify.progressBar.setVisibility(View.GONE);
        verify.submitButton.setVisibility(View.VISIBLE);
        Toast.makeText(verify, "Verification failed, please try again", Toast.LENGTH_SHORT).show();

    }
}
