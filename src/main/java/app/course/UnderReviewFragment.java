/*
 * Under-review courses tab. CourseListFragment inflates its layout and runs load() to fetch the
 * teacher's courses waiting for review. For a non-empty list, it shows them through adapter().
 */
package app.course;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.tutor.TutorCourseAdapter3;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseData;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseModel;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Under-review tab of TutorCourseList: the tutor's courses waiting for review.
 */
public class UnderReviewFragment extends CourseListFragment {
    public UnderReviewFragment() {
        super(R.layout.fragment_review_course);
    }

    @Override
    public Call<TutorCourseModel> load() {
        return ApiClient.getService().getTutorCourseReviews(teacherId);
    }

    @Override
    public RecyclerView.Adapter adapter(ArrayList<TutorCourseData> courses) {
        // Built anew on each non-empty load, over the base class's shared courses list.
        return new TutorCourseAdapter3(getActivity(), courses);
    }
}
