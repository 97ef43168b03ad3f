/*
 * Opens the student profile screen on click, using the held StudentAccount activity both as the
 * Intent's context and as the activity that starts it.
 */
package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Student.StudentAccount;
import com.zalririx.vcec.activities.learning.Student.StudentProfile;

public final class AccountProfileClickListener implements View.OnClickListener {
    public final StudentAccount account;

    public AccountProfileClickListener(StudentAccount accountScreen) {
        account = accountScreen;
    }

    @Override
    public void onClick(View v) {
        account.startActivity(new Intent(account, StudentProfile.class));
    }
}
