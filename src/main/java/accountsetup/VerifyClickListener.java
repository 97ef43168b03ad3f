/*
 * Submits the entered OTP. It hides the submit button behind a progress bar and waits one second,
 * then sends the code with the contact, email, verification method and device ID to the verify-OTP
 * endpoint; VerifyOtpCallback handles the reply.
 */
package accountsetup;

import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import app.api.ApiClient;
import com.zalririx.vcec.activities.auth.Verify;
import com.zalririx.vcec.model.authmodel.VerifyOTPModel;

import retrofit2.Call;

public final class VerifyClickListener implements View.OnClickListener {
    public final Verify verify;

    public VerifyClickListener(Verify verify) {
        this.verify = verify;
    }

    @Override
    public final void onClick(View v) {
        verify.submitButton.setVisibility(View.GONE);
        verify.progressBar.setVisibility(View.VISIBLE);

        // A no-argument Handler binds to the current thread's looper, here the UI thread running
        // onClick, so the delayed run may touch views.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // The OTP is read when the delay ends, not at tap time, so input typed during that
                // second is included.
                String otp = verify.otpInput.getText().toString();
                String uniqueID = Settings.Secure.getString(verify.activity.getContentResolver(), Settings.Secure.ANDROID_ID);

                Call<VerifyOTPModel> verifyOTPModelCall = ApiClient.getApi().verifyOtp(verify.contact, verify.email, verify.verificationMethod, otp, uniqueID);
                verifyOTPModelCall.enqueue(new VerifyOtpCallback(verify));
            }
        }, 1000);
    }
}
