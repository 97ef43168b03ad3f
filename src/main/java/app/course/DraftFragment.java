/*
 * Draft tab of a tutor's course list: it hands its layout to CourseListFragment, supplies the call
 * that loads the teacher's draft courses and the adapter that shows them, and wires the add button
 * to the course-add screen.
 */
package app.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.tutor.TutorCourseAdapter;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseAdd;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseData;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseModel;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Draft tab of TutorCourseList: the tutor's draft courses, with a button that opens the course-add screen.
 */
public class DraftFragment extends CourseListFragment {
    public TextView addButton;

    public DraftFragment() {
        super(R.layout.fragment_draft_course);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The button is looked up in the view the base class inflates, so fragment_draft_course
        // must hold tv_add or the listener call below throws.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        addButton = (TextView) (view).findViewById(R.id.tv_add);
        addButton.setOnClickListener(v -> startActivity(new Intent(getContext(), TutorCourseAdd.class)));
        return view;
    }

    @Override
    public Call<TutorCourseModel> load() {
        // teacherId is inherited from CourseListFragment, not set here.
        return ApiClient.getService().getTutorCourseDrafts(teacherId);
    }

    @Override
    public RecyclerView.Adapter adapter(ArrayList<TutorCourseData> courses) {
        return new TutorCourseAdapter(getActivity(), courses);
    }
}
