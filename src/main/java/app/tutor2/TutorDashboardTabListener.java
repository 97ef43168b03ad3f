/*
 * Routes bottom-bar tab picks on the tutor dashboard: four tabs each start their own screen, home
 * does nothing, and any other tab id shows a guide on the bottom bar instead. Only the guide
 * branch touches storage. It records today's date under BOTTOM_BAR_LAUNCH in the "bottom_bar"
 * preferences so the guide appears at most once a day.
 */
package app.tutor2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.zalririx.vcec.activities.affilliates.AffilliatePreview;
import com.zalririx.vcec.activities.learning.Tutor.TutorAccount;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseList;
import com.zalririx.vcec.activities.learning.Tutor.TutorDashboard;
import com.zalririx.vcec.activities.learning.Tutor.PelmeRiaList;
import com.zalririx.vcec.R;

import guide.GuideDialogBuilder;
import com.roughike.bottombar.OnTabSelectListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class TutorDashboardTabListener implements OnTabSelectListener {

    public final TutorDashboard dashboard;
    public TutorDashboardTabListener(TutorDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override public void onTabSelected(int tabId) {
        // Selecting home starts nothing.
        if (tabId == R.id.home) {
            return;
        }
        // Stays null on the guide branch, so the final check starts no screen there.
        Intent launchIntent = null;
        if (tabId == R.id.courses) {
            launchIntent = new Intent(dashboard, TutorCourseList.class);
        } else if (tabId == R.id.products) {
            launchIntent = new Intent(dashboard, PelmeRiaList.class);
        } else if (tabId == R.id.community) {
            launchIntent = new Intent(dashboard, AffilliatePreview.class);
            // The page address goes to AffilliatePreview in the "url" extra.
            launchIntent.putExtra("url", "https://www.community.example/groups/tutors");
        } else if(tabId == R.id.profile) {
            launchIntent = new Intent(dashboard, TutorAccount.class);
        } else {
            // the bottom bar guide is shown at most once per day
            SharedPreferences preferences = dashboard.activity.getSharedPreferences("bottom_bar", Context.MODE_PRIVATE);
            @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
            String date = dateFormat.format(new Date());
            // The "nodate" default never contains a yyyyMMdd date, so a first visit always shows
            // the guide.
            String launch = preferences.getString("BOTTOM_BAR_LAUNCH", "nodate");
            // Any stored value containing today's eight-digit date counts as already shown today.
            if (launch.contains(date)) {
                return;
            }
            GuideDialogBuilder guide = new GuideDialogBuilder(dashboard.activity, dashboard.bottomBar);
            guide.gravity = 1;
            guide.dismissType = 1;
            float density = dashboard.activity.getResources().getDisplayMetrics().density;
            guide.setTitle("Explore all your need");
            guide.setContentText("here you can find all your need in just one tap");
            guide.dismissListener = new EmptyDismissListener();
            guide.show();

            // The date is written after show() and saved with commit(), which writes
            // synchronously.
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("BOTTOM_BAR_LAUNCH", date);
            editor.commit();
        }
        if(launchIntent != null) dashboard.startActivity(launchIntent);
    }
}
