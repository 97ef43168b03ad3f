/*
 * Counts down three minutes on the Verify screen, writing the time left to its counter text each
 * second, then hides the counter and shows the resend option.
 */
package accountsetup;

import android.os.CountDownTimer;
import android.view.View;

import com.zalririx.vcec.activities.auth.Verify;

public final class OtpCountDownTimer extends CountDownTimer {
    public final Verify verify;

    public OtpCountDownTimer(Verify verify) {
        super(180000, 1000);
        this.verify = verify;
    }

    @Override
    public final void onFinish() {
        verify.counterText.setVisibility(View.GONE);
        verify.resendText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onTick(long millis) {
        // Example: 125000 ms left gives 125 s, then 2 minutes and 5 seconds, shown as "2:5"
        // because seconds are not zero-padded.
        int seconds = (int) (millis / 1000);
        int minutes = seconds / 60;
        seconds = seconds % 60;

        String timeLeft = String.valueOf(minutes + ":" + seconds);
        verify.counterText.setText(timeLeft);
    }
}
