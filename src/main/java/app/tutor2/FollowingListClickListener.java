/*
 * Click handler on the tutor dashboard that opens TutorFollowingList and passes the dashboard's
 * teacherId as an intent extra.
 */
package app.tutor2;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorDashboard;
import com.zalririx.vcec.activities.learning.TutorFollowingList;

public final class FollowingListClickListener
        implements View.OnClickListener {

    private final TutorDashboard dashboard;

    public FollowingListClickListener(final TutorDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(final View view) {
        Intent intent = new Intent(dashboard, TutorFollowingList.class);
        // The receiving screen gets the tutor id only through this "tutor_id" extra.
        intent.putExtra("tutor_id", dashboard.teacherId);
        dashboard.startActivity(intent);
    }
}
