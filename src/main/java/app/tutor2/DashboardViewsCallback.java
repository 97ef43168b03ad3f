/*
 * Shows the total course-view count on the tutor dashboard. Both the reply and failure paths hide
 * the progress bar. A successful HTTP reply refills the shared courseViewList and writes the first
 * row's total_course_view, formatted by the owner's formatCount, into courseViewText.
 */
package app.tutor2;

import android.view.View;
import com.zalririx.vcec.activities.learning.Tutor.TutorDashboard;
import com.zalririx.vcec.model.Learning.Tutor.TutorDashboardCourseViewModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorDashboardCourseViewModelList;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DashboardViewsCallback implements Callback<TutorDashboardCourseViewModel> {
    public final TutorDashboard owner;

    public DashboardViewsCallback(TutorDashboard tutorDashboard) {
        this.owner = tutorDashboard;
    }

    @Override
    public final void onResponse(Call<TutorDashboardCourseViewModel> call, Response<TutorDashboardCourseViewModel> response) {
        // The progress bar changes on any HTTP reply, before the body is read. The success
        // flag is not consulted.
        this.owner.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            List<TutorDashboardCourseViewModelList> data = response.body().getData();
            owner.courseViewList.clear();
            owner.courseViewList.addAll(data);
            // With an empty list nothing is written, so courseViewText keeps whatever it showed
            // before.
            if (owner.courseViewList != null && owner.courseViewList.size() > 0) {
                // Only the first entry is read. Any further rows are kept in courseViewList but not
                // shown.
                String total_course_view = owner.courseViewList.get(0).getTotal_course_view();
                if (total_course_view != null && !total_course_view.equalsIgnoreCase("")) {
                    // The text is parsed as a double before formatting, so "1500" is passed as
                    // 1500.0. A non-numeric string makes parseDouble throw NumberFormatException
                    // inside this callback.
                    owner.courseViewText.setText(owner.formatCount(Double.valueOf(Double.parseDouble(total_course_view))));
                    return;
                }
                owner.courseViewText.setText("0");
            }
        }
    }

    @Override
    public final void onFailure(Call<TutorDashboardCourseViewModel> call, Throwable t) {
        this.owner.progressBar.setVisibility(View.GONE);
    }
}
