/*
 * Starts Google sign-in on click by launching the sign-in intent built from the login screen's
 * googleSignInClient, with request code 1 for the activity's result handling.
 */
package app.student.ui;

import android.view.View;

import com.zalririx.vcec.activities.learning.Student.StudentLogin;

public final class LoginClickListener implements View.OnClickListener {
    public final StudentLogin login;

    public LoginClickListener(StudentLogin loginScreen) {
        login = loginScreen;
    }

    @Override
    public void onClick(View v) {
        login.startActivityForResult(com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInIntent(login.googleSignInClient), 1);
    }
}
