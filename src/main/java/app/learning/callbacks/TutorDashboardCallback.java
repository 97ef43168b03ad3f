/*
 * Shows a tutor's total course views on CourseDetail. A successful reply refills courseViewItems,
 * and the first item's total_course_view string is parsed. The count is shortened with a
 * thousands-group suffix and written to profileViewText, followed by " Course View". Only the HTTP
 * status is checked; the body's success flag is not read, and an empty data list changes no text.
 */
package app.learning.callbacks;


import com.zalririx.vcec.activities.learning.CourseDetail;
import com.zalririx.vcec.model.Learning.Tutor.TutorDashboardCourseViewModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorDashboardCourseViewModelList;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TutorDashboardCallback implements Callback<TutorDashboardCourseViewModel> {

    public final CourseDetail courseDetail;

    public TutorDashboardCallback(CourseDetail courseDetail) {
        this.courseDetail = courseDetail;
    }

    @Override
    public void onResponse(Call<TutorDashboardCourseViewModel> call, Response<TutorDashboardCourseViewModel> response) {
        if (response.isSuccessful()) {
            List<TutorDashboardCourseViewModelList> dataList = (response.body()).getData();
            courseDetail.courseViewItems.clear();
            courseDetail.courseViewItems.addAll(dataList);
            if (courseDetail.courseViewItems != null && courseDetail.courseViewItems.size() > 0) {
                String totalCourseView = (courseDetail.courseViewItems.get(0)).getTotal_course_view();
                // An empty count shows a bare "0" without the " Course View" label.
                if (totalCourseView.equalsIgnoreCase("")) {
                    courseDetail.profileViewText.setText("0");
                } else {
                    StringBuilder builder = new StringBuilder();
                    // Parsed as a double so decimal text is accepted; non-numeric text makes
                    // parseDouble throw.
                    Number number = Double.parseDouble(totalCourseView);
                    // Abbreviates large counts with a k/M/B/... suffix
                    char[] suffixes = {' ', 'k', 'M', 'B', 'T', 'P', 'E'};
                    // The fraction is dropped before formatting: "12.7" becomes 12.
                    long longValue = number.longValue();
                    double value = longValue;
                    // magnitude is the digit count minus one, and group picks the suffix. "1500"
                    // gives magnitude 3 and group 1, so 1500/10^3 = 1.5, shown as "1.5k".
                    // "1234567" gives magnitude 6 and group 2, so 1.234567 is shown as "1.2M".
                    int magnitude = (int) Math.floor(Math.log10(value));
                    int group = magnitude / 3;
                    String formatted;
                    if (magnitude >= 3 && group < 7) {
                        NumberFormat format = new DecimalFormat("#0.0");
                        double pow = Math.pow(10.0, group * 3);
                        formatted = format.format(value / pow) + suffixes[group];
                    } else {
                        // Below 1000 the whole number is printed with grouping, so "999" stays
                        // "999".
                        formatted = new DecimalFormat("#,##0").format(longValue);
                    }
                    courseDetail.profileViewText.setText(builder.append(formatted).append(" Course View").toString());
                }
            }
        }
    }


    @Override
    public void onFailure(Call<TutorDashboardCourseViewModel> call, Throwable t) {
    }

}
