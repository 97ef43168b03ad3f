/*
 * Checks the user's contact with a one-time code. On creation it reads contact, email and
 * verification method from "AccountSetupPref" and tells the user where the code was sent: to the
 * email when no contact is stored, otherwise to the mobile number. It then requests a code from
 * the API and starts OtpCountDownTimer. The submit button is enabled only while the trimmed input
 * is exactly six characters long, and VerifyClickListener and ResendOtpClickListener, which both
 * get this activity, handle submit and resend. Back asks for confirmation and logs the choice to
 * Firebase and Facebook analytics; confirming clears the preferences and returns to
 * GetStartedActivity.
 */
package com.zalririx.vcec.activities.auth;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.authmodel.SendOTPModel;

import app.api.ApiClient;

import retrofit2.Call;

import app.home.handlers.GetStartedActivity;

import accountsetup.OtpCountDownTimer;
import accountsetup.ResendOtpClickListener;
import accountsetup.VerifyClickListener;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.appevents.AppEventsLogger;

import androidx.core.content.ContextCompat;

public class Verify extends AppCompatActivity {


    public String contact;

    public String email;
    public Button submitButton;
    public EditText otpInput;
    public TextView messageText;
    public TextView counterText;
    public String verificationMethod;

    public Verify activity;
    public ProgressBar progressBar;
    public TextView resendText;

    // create firebase analytics object
    public FirebaseAnalytics analytics;

    public AppEventsLogger eventLogger;



    public SharedPreferences prefs;

    /**
     * Created and started in onCreate and cancelled in onDestroy.
     */
    public OtpCountDownTimer counter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.textcolor_white));
        }

        activity = this;
        eventLogger = AppEventsLogger.newLogger(this);
        analytics = FirebaseAnalytics.getInstance(this);

        prefs = getSharedPreferences("AccountSetupPref", MODE_PRIVATE);
        contact = prefs.getString("contact", "");

        email = prefs.getString("email", "");

        verificationMethod = prefs.getString("verification_through", "");

        RelativeLayout rv_layout = findViewById(R.id.rv_layout);

        progressBar = findViewById(R.id.progressBar);

        messageText = findViewById(R.id.tv_message);
        // A missing "contact" key gives an empty string. For example, an empty contact with email
        // set shows the email message.
        if (contact.equals("")) {
            messageText.setText("A text message with an otp verification code has been sent to your email " + email);
        } else {
            messageText.setText("A text message with an otp verification code has been sent to your mobile number " + contact);
        }

        counterText = findViewById(R.id.tv_counter);
        resendText = findViewById(R.id.tv_resend);

        otpInput = findViewById(R.id.et_number);
        // otpWatcher is a field initializer, so it is already built when onCreate runs.
        otpInput.addTextChangedListener(otpWatcher);
        submitButton = findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(new VerifyClickListener(this));

        resendText.setOnClickListener(new ResendOtpClickListener(this));

        // send otp method
        sendOtp();

        // start counter
        counter = new OtpCountDownTimer(this);
        // Started after the code request is queued, and kept in counter so onDestroy can cancel
        // it.
        counter.start();
    }

    public final TextWatcher otpWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            // Reads the field rather than s and trims it, so spaces before or after the code do
            // not count.
            String otp = otpInput.getText().toString().trim();
            // Examples: "12345 " trims to 5 characters, so the button is disabled; "123456"
            // enables it; "1234567" disables it again.
            boolean okay = !otp.isEmpty() && otp.length() == 6;
            submitButton.setEnabled(okay);
        }
    };

    public void sendOtp() {
        // ANDROID_ID identifies the device and is sent along with contact, email and verification
        // method.
        String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        Call<SendOTPModel> call = ApiClient.getApi().sendOtp(contact, email, verificationMethod, deviceId);
        // The request is asynchronous and SendOtpCallback does not act on the result, so the
        // screen and the timer go on whether or not a code was sent.
        call.enqueue(new SendOtpCallback());
    }

    @Override
    public void onBackPressed() {

        // Like AccountSetup, super is not called, so back leaves only through the YES button.
        final AlertDialog.Builder b = new AlertDialog.Builder(this);

        b.setTitle("Digital Class");
        b.setMessage("Are you sure you want to quit this step ?");
        b.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //Button YES
                Bundle params = new Bundle();
                params.putString("fs_quit_app_yes", "Registration Method");
                // Each choice is logged twice: to Firebase with a parameter naming the step, and
                // to the Facebook AppEventsLogger.
                analytics.logEvent("Quit_App_Yes", params);
                eventLogger.logEvent("Quit_App_Yes");


                //clear all data from SharedPrefrences
                SharedPreferences prefs = getSharedPreferences("AccountSetupPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.clear();
                // Removes every key in AccountSetupPref; commit writes at once, before
                // GetStartedActivity starts.
                editor.commit();

                Intent intent = new Intent(Verify.this, GetStartedActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // NO records the choice in both analytics loggers, then closes the dialog and keeps the
        // user on this screen.
        b.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //Button No
                Bundle params = new Bundle();
                params.putString("fs_quit_app_no", "Registration Method");
                analytics.logEvent("Quit_App_No", params);
                eventLogger.logEvent("Quit_App_No");

                dialog.dismiss();

            }
        });
        AlertDialog alertDialog = b.create();
        alertDialog.show();

    }



    @Override
    public void onRestart() {
        super.onRestart();
        // Undoes the loading state when the user comes back after another activity covered this
        // one.
        progressBar.setVisibility(View.GONE);
        submitButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further timer ticks after the activity is destroyed, so they do not run
        // against a destroyed screen.
        if (counter != null) {
            counter.cancel();
        }
        super.onDestroy();
    }

}
