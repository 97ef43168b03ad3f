/*
 * Active-courses tab. CourseListFragment inflates its layout and calls load() to fetch the
 * teacher's active courses. A non-empty result is shown through the adapter built by adapter().
 */
package app.course;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.tutor.TutorCourseAdapter2;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseData;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseModel;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Active tab of TutorCourseList: the tutor's published courses.
 */
public class ActiveFragment extends CourseListFragment {
    public ActiveFragment() {
        super(R.layout.fragment_active_course);
    }

    @Override
    public Call<TutorCourseModel> load() {
        // teacherId has already been set by the base onCreateView before any load runs.
        return ApiClient.getService().getTutorActiveCourses(teacherId);
    }

    @Override
    public RecyclerView.Adapter adapter(ArrayList<TutorCourseData> courses) {
        return new TutorCourseAdapter2(getActivity(), courses);
    }
}
