/*
 * Sets the student total on the tutor dashboard, in the same way the follower callback sets the
 * follower total. Every HTTP reply hides the dashboard's progress bar. A successful reply refills
 * studentList, and if the list is not empty, studentText shows the first row's total_students, or
 * "0" when that value is null or empty. A network failure hides the bar and logs the error under
 * the tag "TutorStudentCount".
 */
package app.tutor2;

import android.util.Log;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorDashboard;
import com.zalririx.vcec.model.Learning.Tutor.TutorDashboardOverviewStudentModelList;
import com.zalririx.vcec.model.Learning.TutorDashboardOverviewStudentModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TutorStudentCountCallback implements Callback<TutorDashboardOverviewStudentModel> {
    public final TutorDashboard dashboard;

    public TutorStudentCountCallback(TutorDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onResponse(Call<TutorDashboardOverviewStudentModel> call, Response<TutorDashboardOverviewStudentModel> response) {
        // Both count callbacks hide the same dashboard progress bar, so it is hidden by whichever
        // reply arrives first.
        dashboard.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            List<TutorDashboardOverviewStudentModelList> tutorDashboardOverviewStudentModelList = response.body().getData();
            // Student totals are kept in dashboard.studentList, while the follower callback uses
            // followerList.
            dashboard.studentList.clear();
            dashboard.studentList.addAll(tutorDashboardOverviewStudentModelList);
            // An empty list leaves studentText showing its previous value.
            if (dashboard.studentList != null && dashboard.studentList.size() > 0) {
                String totalStudents = dashboard.studentList.get(0).getTotal_students();
                if (totalStudents != null && !totalStudents.equalsIgnoreCase("")) {
                    dashboard.studentText.setText(totalStudents);
                } else {
                    dashboard.studentText.setText("0");
                }

            }
        }
    }



    @Override
    public final void onFailure(Call<TutorDashboardOverviewStudentModel> call, Throwable t) {
        dashboard.progressBar.setVisibility(View.GONE);
        // The throwable is passed to Log.e, so its stack trace is written to the log along with
        // the message.
        Log.e("TutorStudentCount", "Failed to load student overview", t);
    }
}
