/*
 * Base for tabbed course lists. A subclass supplies a layout id, a Retrofit call in load() and an
 * adapter factory in adapter(). onCreateView inflates that layout, reads the teacher id from the
 * stored account, wires swipe-to-refresh and starts the first load. loadCourses is the one path
 * that fills the shared courses list and switches between the list and the empty view. Because
 * teacherId is set in onCreateView, load() must not run before the view exists.
 */
package app.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.setup.AccountStore;

import com.zalririx.vcec.R;

import com.zalririx.vcec.model.Learning.Tutor.TutorCourseData;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A tab of TutorCourseList: one list of the tutor's courses. The tabs differ in their layout, call
 * and adapter.
 */
public abstract class CourseListFragment extends Fragment {
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;
    public LinearLayout emptyView;

    /**
     * The same list is reused across loads. Each accepted reply clears and refills it before an
     * adapter is built on it.
     */
    public ArrayList<TutorCourseData> courses;
    public String teacherId;
    /**
     * Layout resource inflated in onCreateView. It must contain the progress, swipeRefresh,
     * rv_course and ll_no_data views looked up there.
     */
    public final int layout;

    public CourseListFragment(int layout) {
        this.layout = layout;
    }

    /**
     * Called on every load, so it returns a new call each time; a Retrofit Call can be enqueued
     * only once.
     */
    public abstract Call<TutorCourseModel> load();

    public abstract RecyclerView.Adapter adapter(ArrayList<TutorCourseData> courses);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout, container, false);
        courses = new ArrayList<>();
        // Subclasses read teacherId inside load(), so it is set before the first loadCourses call
        // at the end of this method.
        teacherId = AccountStore.getInstance(getContext()).getAccount().getTeacher_id();
        progressBar = (ProgressBar) (view).findViewById(R.id.progress);
        swipeRefresh = (SwipeRefreshLayout) (view).findViewById(R.id.swipeRefresh);
        recyclerView = (RecyclerView) (view).findViewById(R.id.rv_course);
        emptyView = (LinearLayout) (view).findViewById(R.id.ll_no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCourses();
                // The swipe spinner stops at once. The progress bar is what shows the pending
                // load.
                swipeRefresh.setRefreshing(false);
            }
        });
        loadCourses();
        return view;
    }

    /**
     * Loads the courses and, when there are any, shows them in a new adapter. The progress bar
     * is hidden when any response arrives or the call fails.
     */
    public void loadCourses() {
        progressBar.setVisibility(View.VISIBLE);
        load().enqueue(new Callback<TutorCourseModel>() {
            @Override
            public void onResponse(Call<TutorCourseModel> call, Response<TutorCourseModel> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // A reply whose success field isn't "1" leaves the previous list and adapter
                    // untouched.
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        List<TutorCourseData> data = response.body().getData();
                        courses.clear();
                        // A null data list counts as empty, so the tab shows ll_no_data.
                        if (data != null) {
                            courses.addAll(data);
                        }
                        if (courses.size() > 0) {
                            recyclerView.setAdapter(adapter(courses));
                            emptyView.setVisibility(View.GONE);
                        } else {
                            // Detaching the adapter removes rows from an earlier load, so they
                            // don't stay on screen next to the empty view.
                            recyclerView.setAdapter(null);
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorCourseModel> call, Throwable t) {
                // A failed call only hides the progress bar, and the earlier list stays shown.
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
