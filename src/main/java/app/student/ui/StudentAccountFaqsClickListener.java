package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.Faqs;
import com.zalririx.vcec.activities.learning.Student.StudentAccount;

/**
 * Student account FAQs click listener
 * Handles FAQs button click events
 */
public final class StudentAccountFaqsClickListener implements View.OnClickListener {
    public final StudentAccount accountActivity;

    public StudentAccountFaqsClickListener(StudentAccount activity) {
        this.accountActivity = activity;
    }

    /**
     * Starts Faqs over the account screen, which stays on the back stack.
     */
    @Override
    public void onClick(View v) {
        // Navigate to FAQs activity
        accountActivity.startActivity(new Intent(accountActivity, Faqs.class));
    }
}
