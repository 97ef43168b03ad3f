/*
 * Switches the form to phone entry, clearing emailInput, showing numberInput and the
 * usingEmailText label, then launches the Play services hint picker for phone numbers only. The
 * chosen hint returns to the activity under request code 1.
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

public final class EmailHintListener implements View.OnClickListener {
    public final GetStartedActivity auth;

    public EmailHintListener(GetStartedActivity auth) {
        this.auth = auth;
    }

    @Override
    public void onClick(View v) {
        auth.emailInput.setText("");
        auth.numberInput.setVisibility(View.VISIBLE);
        auth.emailInput.setVisibility(View.GONE);
        auth.usingMobileText.setVisibility(View.GONE);
        auth.usingEmailText.setVisibility(View.VISIBLE);

        String[] accountTypes = new String[0];

        // The email and phone flags are the reverse of those in PhoneHintListener.
        HintRequest hintRequest = new HintRequest.Builder()
                .setHintPickerConfig(new CredentialPickerConfig.Builder()
                        .setShowCancelButton(true)
                        .build())
                .setEmailAddressIdentifierSupported(false)
                .setPhoneNumberIdentifierSupported(true)
                .setAccountTypes(accountTypes)
                .build();
        // The hint picker is a PendingIntent, so the activity starts it through its IntentSender.
        PendingIntent hintPickerIntent = Credentials.getClient(auth, CredentialsOptions.DEFAULT)
                .getHintPickerIntent(hintRequest);

        try {
            // Request code 1 separates this result from PhoneHintListener's code 2.
            auth.startIntentSenderForResult(
                    hintPickerIntent.getIntentSender(),
                    1, null, 0, 0, 0, new Bundle());
        } catch (IntentSender.SendIntentException e) {
            // If sending fails, only the stack trace is printed; the form stays switched.
            e.printStackTrace();
        }
    }
}
