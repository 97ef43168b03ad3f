package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Student.StudentAccount;
import com.zalririx.vcec.activities.learning.Student.StudentRefer;

/**
 * Student account refer click listener
 * Handles refer button click events
 */
public final class StudentAccountReferClickListener implements View.OnClickListener {
    public final StudentAccount accountActivity;

    public StudentAccountReferClickListener(StudentAccount activity) {
        this.accountActivity = activity;
    }

    /**
     * Opens StudentRefer over the account screen without finishing it, so Back returns to the
     * account.
     */
    @Override
    public void onClick(View v) {
        // Navigate to refer activity
        accountActivity.startActivity(new Intent(accountActivity, StudentRefer.class));
    }
}
