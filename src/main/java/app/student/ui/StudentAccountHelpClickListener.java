package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.HelpActivity;
import com.zalririx.vcec.activities.learning.Student.StudentAccount;

/**
 * Student account help click listener
 * Handles help button click events
 */
public final class StudentAccountHelpClickListener implements View.OnClickListener {
    public final StudentAccount accountActivity;

    public StudentAccountHelpClickListener(StudentAccount activity) {
        this.accountActivity = activity;
    }

    /**
     * Starts HelpActivity over the account screen without finishing it, so Back returns to the
     * account.
     */
    @Override
    public void onClick(View v) {
        // Navigate to help activity
        accountActivity.startActivity(new Intent(accountActivity, HelpActivity.class));
    }
}
