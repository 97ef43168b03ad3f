/*
 * Switches the form to email entry, clearing numberInput, showing emailInput and the
 * usingMobileText label, then launches the Play services hint picker for email addresses only. The
 * chosen hint returns to the activity under request code 2.
 */
package app.home.handlers;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.auth.api.credentials.HintRequest;

public final class PhoneHintListener implements View.OnClickListener {
    public final GetStartedActivity auth;

    public PhoneHintListener(GetStartedActivity auth) {
        this.auth = auth;
    }

    @Override
    public void onClick(View v) {
        auth.numberInput.setText("");
        auth.numberInput.setVisibility(View.GONE);
        auth.emailInput.setVisibility(View.VISIBLE);
        auth.usingEmailText.setVisibility(View.GONE);
        auth.usingMobileText.setVisibility(View.VISIBLE);

        String[] accountTypes = new String[0];

        // The email and phone flags are the reverse of those in EmailHintListener.
        HintRequest hintRequest = new HintRequest.Builder()
                .setHintPickerConfig(new CredentialPickerConfig.Builder()
                        .setShowCancelButton(true)
                        .build())
                .setEmailAddressIdentifierSupported(true)
                .setPhoneNumberIdentifierSupported(false)
                .setAccountTypes(accountTypes)
                .build();
        // The hint picker is a PendingIntent, so the activity starts it through its IntentSender.
        PendingIntent hintPickerIntent = Credentials.getClient(auth, CredentialsOptions.DEFAULT)
                .getHintPickerIntent(hintRequest);
        try {
            // Request code 2 separates this result from EmailHintListener's code 1.
            auth.startIntentSenderForResult(
                    hintPickerIntent.getIntentSender(),
                    2, null, 0, 0, 0, new Bundle());
        } catch (IntentSender.SendIntentException e) {
            // If sending fails, only the stack trace is printed; the form stays switched.
            e.printStackTrace();
        }
    }
}
