/*
 * Collects a name and one of three roles (tutor, student or business) during account setup. It
 * reads contact, email and verification method from the "AccountSetupPref" preferences, and a
 * missing key gives an empty string. Each role card and each radio button gets its own listener
 * from the accountsetup package, and AccountSetupSubmitListener handles the submit button. The
 * activity passes itself to every listener and keeps its views and stored values in public fields.
 * Back asks for confirmation; confirming wipes those preferences and returns to
 * GetStartedActivity, and coming back to the screen resets the progress bar and submit button.
 */
package com.zalririx.vcec.activities.auth;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalririx.vcec.R;

import app.home.handlers.GetStartedActivity;

import accountsetup.AccountSetupSubmitListener;
import accountsetup.BusinessCheckListener;
import accountsetup.BusinessRoleClickListener;
import accountsetup.StudentCheckListener;
import accountsetup.StudentRoleClickListener;
import accountsetup.TutorCheckListener;
import accountsetup.TutorRoleClickListener;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.appevents.AppEventsLogger;

import androidx.core.content.ContextCompat;

public class AccountSetup extends AppCompatActivity {


    public EditText nameInput;
    public Button submitButton;
    public ProgressBar progressBar;
    public RadioButton teacherCheck, studentCheck, businessCheck;
    public CardView teacherCard, studentCard, cardBusiness;
    /**
     * Refers to this instance; it is set at the start of onCreate.
     */
    public AccountSetup activity;
    public String selectedRole;
    /**
     * Holds the "verification_through" preference, or an empty string when that key is missing.
     */
    public String verificationThrough;
    public String email;

    // create firebase analytics object
    public FirebaseAnalytics analytics;
    public AppEventsLogger eventLogger;

    /**
     * Kept open for the life of the activity; it is the same preference file that the quit dialog
     * clears.
     */
    public SharedPreferences prefs;

    public String contactValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_setup);
        // The light status bar flag only works from Marshmallow (API 23), so older devices skip
        // the white status bar styling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.textcolor_white));
        }

        activity = this;

        analytics = FirebaseAnalytics.getInstance(this);
        eventLogger = AppEventsLogger.newLogger(this);

        prefs = getSharedPreferences("AccountSetupPref", MODE_PRIVATE);
        // Opens the same "AccountSetupPref" file as prefs, so contact comes from the same store as
        // email and verification_through.
        SharedPreferences settings = getSharedPreferences("AccountSetupPref", MODE_PRIVATE);
        contactValue = settings.getString("contact", "");

        email = prefs.getString("email", "");

        verificationThrough = prefs.getString("verification_through", "");

        progressBar = findViewById(R.id.progressBar);

        RelativeLayout rv_layout = findViewById(R.id.rv_layout);

        nameInput = findViewById(R.id.et_name);
        teacherCheck = findViewById(R.id.chk_teacher);
        studentCheck = findViewById(R.id.chk_student);
        businessCheck = findViewById(R.id.chk_list_business);
        studentCard = findViewById(R.id.cv_student);
        teacherCard = findViewById(R.id.cv_teacher);
        cardBusiness = findViewById(R.id.cv_list_business);

        // Every role has a listener on its card and another on its radio button, so a tap on
        // either one reaches the setup code.
        teacherCard.setOnClickListener(new TutorRoleClickListener(this));


        studentCard.setOnClickListener(new StudentRoleClickListener(this));

        cardBusiness.setOnClickListener(new BusinessRoleClickListener(this));

        teacherCheck.setOnCheckedChangeListener(new TutorCheckListener(this));

        studentCheck.setOnCheckedChangeListener(new StudentCheckListener(this));

        businessCheck.setOnCheckedChangeListener(new BusinessCheckListener(this));


        submitButton = findViewById(R.id.btn_submit);
        // Enabled from the start, so submitting does not wait for any input to be checked first.
        submitButton.setEnabled(true);
        submitButton.setOnClickListener(new AccountSetupSubmitListener(this));
    }

    @Override
    public void onBackPressed() {


        // super is never called, so back leaves this screen only through the YES button.
        final AlertDialog.Builder b = new AlertDialog.Builder(this);

        b.setTitle("Digital Class");
        b.setMessage("Are you sure you want to quit this step ?");
        b.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                //clear all data from SharedPrefrences
                SharedPreferences prefs = getSharedPreferences("AccountSetupPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // Removes every key in AccountSetupPref, including contact, email and
                // verification_through. commit writes at once, before GetStartedActivity starts.
                editor.clear();
                editor.commit();

                Intent intent = new Intent(AccountSetup.this, GetStartedActivity.class);
                startActivity(intent);
                // Removes this screen from the back stack, so back from GetStartedActivity does
                // not return here.
                finish();
            }
        });
        // NO only closes the dialog and leaves the form as it was.
        b.setNegativeButton("NO", new DialogDismissListener());
        AlertDialog alertDialog = b.create();
        alertDialog.show();

    }


    @Override
    public void onRestart() {
        super.onRestart();
        // onRestart runs when the activity comes back after another activity covered it. The
        // progress bar is hidden and the submit button shown, so the user can submit again.
        progressBar.setVisibility(View.GONE);
        submitButton.setVisibility(View.VISIBLE);
    }
}
