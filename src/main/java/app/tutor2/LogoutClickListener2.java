/*
 * Logs the tutor out by removing the isUserLogin flag from the tutorLogin preferences. It then
 * opens the login screen in a new, cleared task, so no earlier screen stays on the back stack.
 */
package app.tutor2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorAccount;
import com.zalririx.vcec.activities.learning.Tutor.TutorLogin;

public final class LogoutClickListener2 implements View.OnClickListener {

    public final TutorAccount account;

    public LogoutClickListener2(final TutorAccount account) {
        this.account = account;
    }

    @Override
    public void onClick(final View view) {
        SharedPreferences sharedPreferences = account.getSharedPreferences("tutorLogin", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove("isUserLogin");
        // commit writes synchronously, so the flag is already gone by the time the login screen
        // starts.
        editor.commit();
        Intent logout = new Intent(account, TutorLogin.class);
        logout.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        account.startActivity(logout);
    }
}
