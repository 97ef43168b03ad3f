/*
 * Saves the entered contact and moves to Verify: a non-empty phone wins over email, the progress
 * bar replaces the button, and after one second the choice is committed and this screen closes.
 */
package app.home.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.zalririx.vcec.activities.auth.Verify;

public final class ContactSubmitListener implements View.OnClickListener {

    public final GetStartedActivity auth;

    public ContactSubmitListener(GetStartedActivity auth) {
        this.auth = auth;
    }

    @Override
    public void onClick(View view) {
        auth.phoneNumber = auth.numberInput.getText().toString();
        auth.emailAddress = auth.emailInput.getText().toString();
        // Email is not checked; e.g. phone '' and email '' saves method Email with both empty.
        if (!auth.phoneNumber.isEmpty()) {
            auth.verificationMethod = "Mobile";
            auth.emailAddress = "";
            auth.phoneNumber = auth.phoneNumber;
        } else {
            auth.verificationMethod = "Email";
            auth.phoneNumber = "";
            auth.emailAddress = auth.emailAddress;
        }
        auth.verifyButton.setVisibility(View.GONE);
        auth.progressBar.setVisibility(View.VISIBLE);

        // The no-argument Handler posts to the calling thread's looper, the UI thread here.
        Handler handler = new Handler();
        handler.postDelayed(() -> {

            SharedPreferences.Editor editor = auth.prefs.edit();
            editor.putString("contact", auth.phoneNumber);
            editor.putString("email", auth.emailAddress);
            editor.putString("verification_through", auth.verificationMethod);
            // commit is synchronous, so Verify can read the values at once.
            editor.commit();
            auth.startActivity(new Intent(auth, Verify.class));
            auth.finish();
        }, 1000);
    }
}
