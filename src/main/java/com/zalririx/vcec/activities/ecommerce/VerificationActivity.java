/*
 * Verifies a phone number by one-time code through Firebase phone auth. onCreate reads the
 * "contact" extra and starts verification with a 60-second timeout and the shared callbacks. The
 * verify button is shown only while the code field holds six characters. Sign-in happens either by
 * automatic retrieval in onVerificationCompleted or when the user taps verify, which calls
 * verifyCode with the id saved by onCodeSent. Both paths pass the result to a
 * VerificationCompleteListener.
 */
package com.zalririx.vcec.activities.ecommerce;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.zalririx.vcec.R;

import app.ecommerce.callback.VerificationCompleteListener;

import base.BaseActivity;

import java.util.concurrent.TimeUnit;

public class VerificationActivity extends BaseActivity {

    public Button verifyButton;
    public EditText codeField;
    public TextView messageText;
    public FirebaseAuth auth;

    /**
     * Null until onCodeSent runs, and verifyCode refuses to build a credential before then.
     */
    public String verificationId;

    // Keeps the verification id of the code sent to the contact number; an automatically
    // retrieved code signs in at once.
    public final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        @Override
        public void onCodeSent(String id, PhoneAuthProvider.ForceResendingToken token) {
            verificationId = id;
        }

        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential) {
            auth.signInWithCredential(credential).addOnCompleteListener(VerificationActivity.this, new VerificationCompleteListener(VerificationActivity.this));
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            // A failure only updates the message. verificationId keeps whatever value it had, so a
            // code sent earlier can still be entered.
            messageText.setText("Could not send the OTP: " + e.getMessage());
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);

        Bundle bundle = getIntent().getExtras();
        String contact = bundle.getString("contact");

        messageText = (TextView) findViewById(R.id.tv_message);
        codeField = (EditText) findViewById(R.id.et_code);
        verifyButton = (Button) findViewById(R.id.btn_verify);
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.relativeLayout);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);

        messageText.setText("Hi OTP has been sent on your registered mobile number " + contact);

        // auth must be assigned before verifyPhoneNumber, since both the callbacks and verifyCode
        // read it.
        auth = FirebaseAuth.getInstance();
        // The contact is the 10-digit number taken by LoginActivity; the code goes to it as an
        // Indian (+91) number.
        PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions.newBuilder(auth)
                .setPhoneNumber("+91" + contact)
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(this)
                .setCallbacks(callbacks)
                .build());

        codeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int count = codeField.getText().toString().length();
                // Exactly six characters shows the button, and five or seven hide it.
                if (count == 6) {
                    verifyButton.setVisibility(View.VISIBLE);
                } else {
                    verifyButton.setVisibility(View.GONE);
                }
            }
        });

        verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // trim() can bring the text below six characters. For example, "12345 " passes the
                // watcher's count but becomes "12345" here and gets the error.
                String code = codeField.getText().toString().trim();

                if ((code.isEmpty() || code.length() < 6)) {
                    codeField.setError("Enter valid code");
                    codeField.requestFocus();
                    return;
                }
                // The static method takes this activity and works on its public fields
                // verificationId, codeField and auth.
                verifyCode(VerificationActivity.this, code);
            }
        });
    }

    /**
     * Builds a credential from the verification id and the code and signs in with it.
     * VerificationCompleteListener receives the result on the main thread, tied to the activity.
     */
    public static void verifyCode(VerificationActivity activity, String code) {
        // verificationId is still null when a code is entered before onCodeSent or after sending
        // failed, and the field shows an error instead.
        if (activity.verificationId == null) {
            activity.codeField.setError("OTP has not been sent yet");
            activity.codeField.requestFocus();
            return;
        }
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(activity.verificationId, code);
        // Because the listener is scoped to the activity, it is removed when the activity stops,
        // so a sign-in that finishes after that gets no callback.
        activity.auth.signInWithCredential(credential).addOnCompleteListener(activity, new VerificationCompleteListener(activity));
    }
}
