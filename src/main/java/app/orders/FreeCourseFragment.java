/*
 * Screen listing free tutor course packages with pull-to-refresh. onCreateView wires the
 * RecyclerView, progress bar and SwipeRefreshLayout, then enqueues getTutorCoursePackages once;
 * each swipe enqueues the same call again. Every reply goes to a new FreeCourseCallback that reads
 * and writes this fragment's public fields.
 */
package app.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Tutor.TutorCoursePackageModel;

import app.api.ApiClient;

import java.util.ArrayList;

import retrofit2.Call;

public class FreeCourseFragment extends Fragment {

    public RecyclerView courseList;
    /**
     * Raw list the callback clears and refills; shared by the initial load and all refreshes.
     */
    public ArrayList courses;
    public ProgressBar progressBar;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_free_course, container, false);
        courses = new ArrayList<>();
        courseList = view.findViewById(R.id.rv_package);
        refreshLayout = view.findViewById(R.id.swifeRefresh);
        courseList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        progressBar = view.findViewById(R.id.progress);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                progressBar.setVisibility(View.VISIBLE);
                Call<TutorCoursePackageModel> call = ApiClient.getApi().getTutorCoursePackages();
                call.enqueue(new FreeCourseCallback(FreeCourseFragment.this));
                // enqueue returns before the reply, so the swipe spinner and the progress bar are
                // both hidden at once; the list changes later, when the callback runs.
                refreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
            }
        });

        // Initial load, identical to a refresh except that the bar is left visible until the
        // callback hides it.
        progressBar.setVisibility(View.VISIBLE);
        Call<TutorCoursePackageModel> call = ApiClient.getApi().getTutorCoursePackages();
        call.enqueue(new FreeCourseCallback(FreeCourseFragment.this));


        return view;
    }
}
