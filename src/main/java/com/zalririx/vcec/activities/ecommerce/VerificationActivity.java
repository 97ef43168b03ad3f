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

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.firebase.auth.FirebaseAuth;
import com.zalririx.vcec.R;

import app.ecommerce.callback.VerificationCompleteListener;

import base.BaseActivity;

import lifecycle.ActivityHolder;
import lifecycle.LifecycleHost;

import java.lang.ref.WeakReference;

import tasks.CompleteListenerEntry;
import tasks.PendingTask;
import tasks.TaskExecutors;
import tasks.TaskOnStopCallback;

import phoneauth.PhoneCredential;
import phoneauth.VerificationCallbacks;

/**
 * Takes the 6-character code sent to the "contact" extra and checks it with FirebaseAuth.
 */
public class VerificationActivity extends BaseActivity {

    public Button verifyButton;
    public EditText codeField;
    public TextView messageText;
    public FirebaseAuth auth;

    public VerificationActivity() {
        // The callbacks object is created but never kept
        new VerificationCallbacks() {};
    }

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

        auth = FirebaseAuth.getInstance();

        codeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Verify is visible only at exactly 6 characters. Typing a seventh hides it again.
                int count = codeField.getText().toString().length();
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

                String code = codeField.getText().toString().trim();

                // The text is trimmed first, so "12345 " still shows the button but is rejected
                // here as 5 characters.
                if ((code.isEmpty() || code.length() < 6)) {
                    codeField.setError("Enter valid code");
                    codeField.requestFocus();
                    return;
                }
                verifyCode(VerificationActivity.this, code);
            }
        });
    }

    /**
     * Builds a credential from the code alone and passes it to auth.b.
     * VerificationCompleteListener receives the result on the main thread.
     */
    public static void verifyCode(VerificationActivity activity, String code) {
        PhoneCredential credential = new PhoneCredential(null, code, false, null, true, null, null);
        PendingTask task = activity.auth.b(credential);
        VerificationCompleteListener listener = new VerificationCompleteListener(activity);
        CompleteListenerEntry entry = new CompleteListenerEntry(TaskExecutors.MAIN_THREAD, listener);
        // The entry is queued before flushListeners runs, so it is already in the queue when the
        // flush happens.
        task.listenerQueue.add(entry);
        // Tie the listener to the activity so it is released when the activity stops
        LifecycleHost host = LifecycleCallback.c(new ActivityHolder(activity));
        TaskOnStopCallback callback = (TaskOnStopCallback) host.getCallback(TaskOnStopCallback.class, "TaskOnStopCallback");
        // An existing TaskOnStopCallback for this host is reused; a new one is created only when
        // none is registered.
        if (callback == null) {
            callback = new TaskOnStopCallback(host);
        }
        // The listener list is guarded by its own monitor.
        synchronized (callback.listeners) {
            // A WeakReference lets the entry be collected even though the callback still lists it.
            callback.listeners.add(new WeakReference(entry));
        }
        task.flushListeners();
    }
}
