package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.ContactUs;
import com.zalririx.vcec.activities.learning.Student.StudentAccount;

/**
 * Student account contact click listener
 * Handles contact button click events
 */
public final class StudentAccountContactClickListener implements View.OnClickListener {
    public final StudentAccount accountActivity;

    public StudentAccountContactClickListener(StudentAccount activity) {
        this.accountActivity = activity;
    }

    /**
     * Opens ContactUs over the account screen without finishing it.
     */
    @Override
    public void onClick(View v) {
        // Navigate to contact activity
        accountActivity.startActivity(new Intent(accountActivity, ContactUs.class));
    }
}
