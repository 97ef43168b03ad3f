/*
 * Handles a tap on the resend text. It records a resend event in two analytics sinks, swaps the
 * resend text back out for the counter, asks Verify to send a new code and restarts the
 * three-minute countdown.
 */
package accountsetup;

import android.os.Bundle;
import android.view.View;

import com.zalririx.vcec.activities.auth.Verify;

public final class ResendOtpClickListener implements View.OnClickListener {
    public final Verify verify;

    public ResendOtpClickListener(Verify verify) {
        this.verify = verify;
    }

    @Override
    public final void onClick(View v) {
        // Log resend OTP events
        Bundle resendOtpEvent = new Bundle();
        resendOtpEvent.putString("fs_resend_otp", "Registration Method");
        verify.analytics.logEvent("Resend_OTP", resendOtpEvent);

        verify.eventLogger.logEvent("Resend_OTP");

        verify.resendText.setVisibility(View.GONE);
        verify.counterText.setVisibility(View.VISIBLE);

        verify.sendOtp();
        // The new timer is stored in verify.counter, so Verify holds the running one; its onFinish
        // later reverses the visibility swap made above.
        verify.counter = new OtpCountDownTimer(verify);
        verify.counter.start();
    }
}
