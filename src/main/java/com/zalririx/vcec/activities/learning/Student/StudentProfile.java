/*
 * Shows and edits the signed-in student's profile. onCreate reads the student id and account type
 * from the stored Account, binds the form views, and queues a profile request for that id whose
 * reply is handled by StudentProfileCallback. Saving is wired to the floating action button
 * through ProfileSaveClickListener. Both helpers are given this activity, whose form views are
 * public fields.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.authmodel.Account;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.api.ApiClient;
import app.setup.AccountStore;
import app.student.ui.StudentProfileCallback;
import com.zalririx.vcec.model.Learning.Student.StudentProfileData;
import app.student.ui.ProfileSaveClickListener;

public class StudentProfile extends AppCompatActivity {

    public TextView usernameLabel, contactLabel;
    public EditText usernameField, emailField, contactField, pincodeField, areaField, cityField, addressField;
    public Spinner stateSpinner;
    public ProgressBar progressBar;
    public EditText countryField, standardField;
    public FloatingActionButton editFab;
    public RelativeLayout rootLayout;

    public String studentId, accountType;
    /**
     * Holds a reference to this same activity, set at the start of onCreate.
     */
    public StudentProfile profile;
    public SharedPreferences prefs;
    /**
     * Typed list of StudentProfileData, created empty in onCreate before the request is queued.
     */
    public ArrayList<StudentProfileData> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_profile);
        profile = this;
        prefs = getSharedPreferences("AccountSetupPref", MODE_PRIVATE);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        items = new ArrayList<>();

        // An account must already be stored, because its student id selects the profile to fetch.
        Account account = AccountStore.getInstance(this).getAccount();
        studentId = account.getStudent_id();
        accountType = account.getType();

        usernameLabel = findViewById(R.id.tv_username);
        contactLabel = findViewById(R.id.tv_contact);
        usernameField = findViewById(R.id.et_username);
        emailField = findViewById(R.id.et_email);
        contactField = findViewById(R.id.et_contact);
        pincodeField = findViewById(R.id.et_pincode);
        areaField = findViewById(R.id.et_area);
        cityField = findViewById(R.id.et_city);
        addressField = findViewById(R.id.et_address);
        stateSpinner = findViewById(R.id.sp_state);
        // The profile image view is only a local variable, so code outside onCreate cannot reach
        // it through this activity.
        CircleImageView profileImage = findViewById(R.id.img_profile);
        progressBar = findViewById(R.id.progress);
        countryField = findViewById(R.id.et_country);
        standardField = findViewById(R.id.et_standard);
        editFab = findViewById(R.id.fab);
        rootLayout = findViewById(R.id.rv_layout);

        // The save listener is attached before the profile request is queued, so the button
        // responds even while the profile is still loading.
        editFab.setOnClickListener(new ProfileSaveClickListener(StudentProfile.this));

        // The progress bar is shown before the profile request is queued. The result is handled by
        // StudentProfileCallback.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.service().getStudentProfile(studentId).enqueue(new StudentProfileCallback(this));
    }




    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up in the action bar behaves like Back and reports the event as handled.
        super.onBackPressed();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Glide is paused through the application context, which pauses requests on the app-wide
        // request manager rather than only this screen's.
        if (!StudentProfile.this.isDestroyed())
            com.bumptech.glide.Glide.with(getApplicationContext()).pauseRequests();
    }


}
