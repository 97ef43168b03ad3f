/*
 * Fills the create-code screen's course spinner from a course-list reply. A successful reply whose
 * success field is "1" replaces the activity's shared courseList with the returned courses. It
 * then builds a spinner adapter of their course names, in list order, with the double-line
 * dropdown layout. Other statuses and network failures change nothing and show no message. Only a
 * successful HTTP reply hides the progress bar.
 */
package app.tutor2;

import android.view.View;
import android.widget.ArrayAdapter;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorCreateCode;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseData;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CreateCodeCourseCallback implements Callback<TutorCourseModel> {

    public final TutorCreateCode activity;

    public CreateCodeCourseCallback(final TutorCreateCode activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final Call<TutorCourseModel> call, final Response<TutorCourseModel> response) {
        if (response.isSuccessful()) {
            activity.progressBar.setVisibility(View.GONE);
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<TutorCourseData> data = response.body().getData();
                // Clearing before addAll keeps courseList in step with this reply, so index i of
                // the names array matches courseList.get(i).
                activity.courseList.clear();
                activity.courseList.addAll(data);
                if (activity.courseList != null && activity.courseList.size() > 0) {
                    String course[] = new String[activity.courseList.size()];
                    for (int i = 0; i < activity.courseList.size(); i++) {
                        course[i] = activity.courseList.get(i).getCourse_name();
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity,
                                android.R.layout.simple_spinner_dropdown_item, course);
                        arrayAdapter.setDropDownViewResource(R.layout.doubleline_spinner);
                        activity.courseSpinner.setAdapter(arrayAdapter);
                    }

                }
            }
        }
    }

    @Override
    public void onFailure(Call<TutorCourseModel> call, Throwable t) {
    }
}
