/*
 * Runs the first sign-up screen, where the user enters a phone number or an email before
 * verifying. On creation it clears any stored account setup, wires the views to click listeners
 * that each receive this activity, and at once launches the system phone-number hint picker, whose
 * choice comes back through onActivityResult into the number field. One text watcher, shared by
 * both inputs, enables the verify button whenever either field holds non-blank text. Analytics
 * loggers are created here and kept in public fields.
 */
package app.home.handlers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalririx.vcec.R;

import app.setup.AccountStore;

public final class GetStartedActivity extends AppCompatActivity {

    /**
     * Request code for the phone-number hint picker launched in onCreate; onActivityResult matches
     * on it.
     */
    private static final int REQUEST_CONTACT = 1;
    /**
     * Request code for an email hint; onActivityResult fills the email field when a result with
     * this code succeeds.
     */
    private static final int REQUEST_EMAIL_HINT = 2;

    public TextView usingMobileText, usingEmailText;

    public TextView skipText, accountText;
    public EditText numberInput, emailInput;
    public TextView verifyButton;
    public ProgressBar progressBar;
    public String verificationMethod = "";

    // SharedPreferences
    public SharedPreferences prefs;

    // Profile Variable
    public String phoneNumber, emailAddress;
    public AppEventsLogger eventLogger;
    public FirebaseAnalytics analytics;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is used, so a cancelled picker leaves both fields and the button as
        // they were.
        if (requestCode == REQUEST_CONTACT && resultCode == RESULT_OK) {
            Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
            // The chosen credential's id loses its first three characters before it is shown, so
            // an id such as "abc1234" appears as "1234".
            numberInput.setText(credential.getId().substring(3));
            verifyButton.setEnabled(true);
        } else if (requestCode == REQUEST_EMAIL_HINT && resultCode == RESULT_OK) {
            Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
            emailInput.setText(credential.getId());
            verifyButton.setEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_started);
        // Status bar styling is applied only on Lollipop and later, where setStatusBarColor
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.textcolor_white));
        }
        eventLogger = AppEventsLogger.newLogger(this);
        analytics = FirebaseAnalytics.getInstance(this);

        // Shared Preferences
        prefs = getSharedPreferences("AccountSetupPref", Context.MODE_PRIVATE);
        AccountStore.getInstance(getApplicationContext());
        // This runs on every creation of the screen, recreation included.
        AccountStore.clearAccountSetup();

        skipText = findViewById(R.id.tv_skip);
        accountText = findViewById(R.id.tv_account);
        verifyButton = findViewById(R.id.tv_verify);
        numberInput = findViewById(R.id.et_number);
        emailInput = findViewById(R.id.et_email);
        // Both inputs are found before either gets the watcher, because the watcher reads both
        // fields on every change.
        numberInput.addTextChangedListener(inputWatcher);
        emailInput.addTextChangedListener(inputWatcher);
        progressBar = findViewById(R.id.progressBar);

        verifyButton = findViewById(R.id.tv_verify);
        verifyButton.setOnClickListener(new ContactSubmitListener(this));
        skipText.setOnClickListener(new SkipClickListener(this));
        accountText.setOnClickListener(new AlreadyHaveAccountListener(this));
        usingMobileText = findViewById(R.id.tv_using_mobile);
        usingEmailText = findViewById(R.id.tv_using_email);
        usingEmailText.setOnClickListener(new PhoneHintListener(this));
        usingMobileText.setOnClickListener(new EmailHintListener(this));

        // Number Picker
        HintRequest hintRequest = new HintRequest.Builder()
                .setHintPickerConfig(new CredentialPickerConfig.Builder()
                        .setShowCancelButton(true)
                        .build())
                .setPhoneNumberIdentifierSupported(true)
                .build();


        PendingIntent hintPickerIntent = Credentials.getClient(this, CredentialsOptions.DEFAULT).getHintPickerIntent(hintRequest);
        try {
            // The picker result arrives in onActivityResult under REQUEST_CONTACT; no fill-in
            // intent, flags or options are passed.
            startIntentSenderForResult(hintPickerIntent.getIntentSender(), REQUEST_CONTACT, null, 0, 0, 0, new Bundle());
        } catch (IntentSender.SendIntentException e) {
            // If the picker cannot be sent, the trace is printed and the user can still type a
            // number by hand.
            e.printStackTrace();
        }
    }

    // Text Watchers
    public final TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Both fields are trimmed, so input of only spaces counts as empty.
            String phoneText = numberInput.getText().toString().trim();
            String emailText = emailInput.getText().toString().trim();
            // Either field with text enables the button: a number of "5" with an empty email
            // enables it, while both fields holding only spaces disable it.
            if (!TextUtils.isEmpty(phoneText) || !TextUtils.isEmpty(emailText) || phoneText.length() >= 1 || emailText.length() >= 1) {
                verifyButton.setEnabled(true);
            } else {
                verifyButton.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        verifyButton.setVisibility(View.VISIBLE);
    }

    // Permission
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // For request code 123, grant results are read by position as read, write and
            // location.
            case 123: {
                if (grantResults.length > 0) {
                    int readCode = grantResults[0];
                    int writeCode = grantResults[1];
                    int locationCode = grantResults[2];
                }
            }
            break;
        }
    }
}
