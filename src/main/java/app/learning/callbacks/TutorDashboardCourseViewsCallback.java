/*
 * Third step of the tutor profile chain; it is enqueued by the followers callback. On a 2xx
 * response it first starts the course stats request with TutorCourseStatsCallback. It then
 * replaces section.courseViewItems with the body's data and shows the first entry's total views in
 * shortened form. Both this request and the next take section.tutorId, and they share
 * section.progressBar with the other steps.
 */
package app.learning.callbacks;

import android.view.View;

import com.zalririx.vcec.activities.learning.TutorProfileSection;
import app.api.ApiClient;
import com.zalririx.vcec.model.Learning.Tutor.TutorDashboardCourseViewModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorDashboardCourseViewModelList;

import java.text.DecimalFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TutorDashboardCourseViewsCallback implements Callback<TutorDashboardCourseViewModel> {

    public final TutorProfileSection section;

    public TutorDashboardCourseViewsCallback(TutorProfileSection section) {
        this.section = section;
    }

    @Override
    public void onResponse(Call<TutorDashboardCourseViewModel> call, Response<TutorDashboardCourseViewModel> response) {
        // Only the HTTP status is checked; the body's success flag is never read.
        if (response.isSuccessful()) {

            section.progressBar.setVisibility(View.VISIBLE);
            // Starts the next request in the chain before this response is applied.
            ApiClient.getApiService().getTutorCourses(section.tutorId).enqueue(new TutorCourseStatsCallback(section));


            // enqueue returns without waiting, so the bar is hidden again right after the stats
            // request starts, not when it completes.
            section.progressBar.setVisibility(View.GONE);
            List<TutorDashboardCourseViewModelList> res_item = response.body().getData();

            // Cleared first, so index 0 always belongs to this response.
            section.courseViewItems.clear();
            section.courseViewItems.addAll(res_item);


            if (section.courseViewItems != null && section.courseViewItems.size() > 0) {
                // Only entry 0's total is shown, and it arrives as a string.
                String views = section.courseViewItems.get(0).getTotal_course_view();

                String val;
                // An empty string shows "0" directly, since parseDouble would throw on it.
                if (views.equalsIgnoreCase("")) {
                    val = "0";
                } else {
                    // Large counts are shortened with a suffix, e.g. 1500 -> "1.5K"
                    char[] suffixes = {' ', 'K', 'M', 'B', 'T', 'P', 'E'};
                    // Parsing as a double and then truncating accepts decimal text: "1234.9"
                    // becomes 1234.
                    long numValue = (long) Double.parseDouble(views);
                    // For 0, log10 gives negative infinity and the int cast gives
                    // Integer.MIN_VALUE, so the plain branch prints "0". For 999, magnitude is 2,
                    // which gives "999".
                    int magnitude = (int) Math.floor(Math.log10(numValue));
                    // Each three digits step up one suffix. Magnitudes 3 to 5 give K and 6 to 8
                    // give M.
                    int base = magnitude / 3;
                    // base is at least 1 here, so the blank suffix is never used. Example: 2340000
                    // gives magnitude 6, base 2, "2.3M".
                    if (magnitude >= 3 && base < suffixes.length) {
                        // The quotient is rounded to one decimal with DecimalFormat's default
                        // half-even mode, so 1250 gives "1.2K".
                        val = new DecimalFormat("#0.0").format(numValue / Math.pow(10, base * 3)) + suffixes[base];
                    } else {
                        // Reached for counts below 1000, and also for negatives, where log10 gives
                        // NaN and the cast gives magnitude 0. So -5000 prints "-5,000".
                        val = new DecimalFormat("#,##0").format(numValue);
                    }
                }
                section.totalCourseView.setText(val);

            }

        }
    }

    /**
     * A failure changes nothing, and the progress bar is not touched here.
     */
    @Override
    public void onFailure(Call<TutorDashboardCourseViewModel> call, Throwable t) {

    }
}
