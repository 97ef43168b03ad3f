/*
 * The signed-in student's account screen. onCreate sets the toolbar as the action bar, binds the
 * header views and menu rows, and gives each row its own click-listener class built with this
 * activity. It enqueues getStudentProfile with StudentAccountProfileCallback, which gets the
 * public fields (items, username, contact, profile image) through the same activity reference.
 * Logout removes the login flag from the "studentLogin" preferences and starts GetStartedActivity
 * in a new task that replaces the current one.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zalririx.vcec.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.api.ApiClient;
import app.home.handlers.GetStartedActivity;
import app.setup.AccountStore;
import app.student.ui.StudentAccountContactClickListener;
import app.student.ui.StudentAccountFaqsClickListener;
import app.student.ui.StudentAccountHelpClickListener;
import app.student.ui.StudentAccountProfileCallback;
import app.student.ui.AccountProfileClickListener;
import app.student.ui.StudentAccountReferClickListener;
import com.zalririx.vcec.model.Learning.Student.StudentProfileData;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class StudentAccount extends AppCompatActivity {

    /**
     * Holds this same instance, so the anonymous logout listener and the helper classes all share
     * one reference instead of writing StudentAccount.this.
     */
    public StudentAccount activity;
    /**
     * Typed list of profile data, created empty in onCreate for code that holds this activity to
     * fill.
     */
    public ArrayList<StudentProfileData> items;
    public String studentId;
    public LinearLayout accountLayout, referLayout, faqLayout, helpLayout, contactLayout;
    public TextView usernameView, contactView, logoutView, versionView;
    public CircleImageView profileImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_account);
        activity = StudentAccount.this;

        Toolbar toolbar = findViewById(R.id.toolbar);

        // getSupportActionBar() below returns the toolbar set here, so this call has to come
        // first.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The label is built from a fixed number, so it reads "Version 47" whatever build is
        // installed.
        String version = String.valueOf(47);
        items = new ArrayList<>();
        // Read once. A null account throws here, before any view is bound.
        studentId = AccountStore.getInstance(StudentAccount.this).getAccount().getStudent_id();
        usernameView = findViewById(R.id.tv_username);
        contactView = findViewById(R.id.tv_contact);
        profileImage = findViewById(R.id.iv_profile);
        logoutView = findViewById(R.id.tv_logout);
        versionView = findViewById(R.id.tv_version);
        accountLayout = findViewById(R.id.ll_account);
        referLayout = findViewById(R.id.ll_refer);
        LinearLayout courseLayout = findViewById(R.id.ll_transaction);
        faqLayout = findViewById(R.id.ll_faq);
        helpLayout = findViewById(R.id.ll_help);
        contactLayout = findViewById(R.id.ll_contact);

        // Each row gets a separate listener object, and each one is given the same activity
        // reference.
        accountLayout.setOnClickListener(new AccountProfileClickListener(activity));
        referLayout.setOnClickListener(new StudentAccountReferClickListener(activity));
        faqLayout.setOnClickListener(new StudentAccountFaqsClickListener(activity));
        helpLayout.setOnClickListener(new StudentAccountHelpClickListener(activity));
        contactLayout.setOnClickListener(new StudentAccountContactClickListener(activity));

        // The profile request is sent only from onCreate. Coming back through onRestart does not
        // reload the header.
        ApiClient.getService().getStudentProfile(studentId).enqueue(new StudentAccountProfileCallback(activity));
        versionView.setText("Version " + version);
        logoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the isUserLogin key is removed; other values in "studentLogin" stay.
                // commit() writes synchronously, so the flag is gone before the next screen
                // starts.
                SharedPreferences.Editor editor = activity.getSharedPreferences("studentLogin", Context.MODE_PRIVATE).edit();
                editor.remove("isUserLogin");
                editor.commit();
                Intent i = new Intent(activity, GetStartedActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the existing task, so back from
                // GetStartedActivity cannot return to this or earlier screens.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(i);
            }
        });

    }

    @Override
    public final boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (!this.isDestroyed()) {
            // Glide is reached through the application context rather than this activity.
            com.bumptech.glide.Glide.with(this.getApplicationContext()).pauseRequests();
        }

    }

}
