/*
 * Lets the user choose a registration role from three cards (tutor, student or business), skip, or
 * continue with the submit button. Each action goes to a listener object from the accountsetup
 * package that is given this activity. Back uses a double-press exit: the first press shows a
 * toast and sets exitPending, and a second press within three seconds finishes the activity. A
 * delayed task clears the flag again after three seconds.
 */
package com.zalririx.vcec.activities.auth;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalririx.vcec.R;

import accountsetup.RegistrationTypeClickListener;
import accountsetup.SignupBusinessClickListener;
import accountsetup.SignupStudentClickListener;
import accountsetup.SignupTutorClickListener;
import accountsetup.SkipButtonClickListener;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.appevents.AppEventsLogger;

import androidx.core.content.ContextCompat;

public class Signup extends AppCompatActivity {

    public Button submitButton;

    public CardView teacherCard;
    public CardView studentCard;
    public CardView businessCard;

    public TextView skipText;

    public String selectedRole;

    /**
     * Set by the first back press and cleared 3000 ms later by the posted Runnable.
     */
    public Boolean exitPending = false;

    public AppEventsLogger eventLogger;

    // create firebase analytics object
    public FirebaseAnalytics analytics;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.signup_status_bar));
        }

        eventLogger = AppEventsLogger.newLogger(this);
        analytics = FirebaseAnalytics.getInstance(this);

        ProgressBar progressBar = findViewById(R.id.progressBar);

        RelativeLayout rv_layout = findViewById(R.id.rv_layout);

        studentCard = findViewById(R.id.cv_student);
        teacherCard = findViewById(R.id.cv_teacher);
        businessCard = findViewById(R.id.cv_list_business);

        teacherCard.setOnClickListener(new SignupTutorClickListener(this));


        studentCard.setOnClickListener(new SignupStudentClickListener(this));


        businessCard.setOnClickListener(new SignupBusinessClickListener(this));

        skipText = findViewById(R.id.tv_skip);
        // Skipping goes to its own listener, apart from the role cards and the submit button.
        skipText.setOnClickListener(new SkipButtonClickListener(this));





        submitButton = findViewById(R.id.btn_submit);
        // Continuing is handled by RegistrationTypeClickListener, which receives this activity.
        submitButton.setOnClickListener(new RegistrationTypeClickListener(this));


    }


    public  void onBackPressed() {

        // Example: a press at 0 s shows the toast and sets the flag, and a press at 2 s finishes.
        // A press at 4 s only shows the toast again, because the flag was cleared at 3 s.
        if (exitPending) {
            finish();
        } else {
            Toast.makeText(this, "Press Back again to Exit.", Toast.LENGTH_SHORT).show();
            exitPending = true;


            // new Handler() uses the main thread's looper here, so the reset runs on the same
            // thread as the back presses that read the flag.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 3000);
        }


    }


}
