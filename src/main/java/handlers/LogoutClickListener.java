package handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.zalririx.vcec.activities.MainActivity;

import app.home.handlers.GetStartedActivity;

/**
 * Student drawer logout, as on the student account screen: removes the isUserLogin flag from the
 * "studentLogin" preferences and opens GetStartedActivity, which clears the stored account setup.
 */
public final class LogoutClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public LogoutClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SharedPreferences.Editor editor = this.activity.getSharedPreferences("studentLogin", Context.MODE_PRIVATE).edit();
        editor.remove("isUserLogin");
        editor.commit();
        this.activity.startActivity(new Intent(this.activity, GetStartedActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
