/*
 * Lists a teacher's products from getPelmeRiaReviews in a vertical list. onCreateView inflates the
 * layout, reads the teacher id from AccountStore, binds the views to public fields and enqueues
 * the request with a ReviewProductCallback, which fills products and the recycler view.
 * Pull-to-refresh sends the same request; the fields must be set before it goes out because the
 * callback reads them.
 */
package pelmeria;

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

import app.api.ApiClient;
import app.setup.AccountStore;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseData;

import java.util.ArrayList;

public class ReviewProductFragment extends Fragment {
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;
    public LinearLayout emptyView;


    public ArrayList<TutorCourseData> products;
    public String teacherId;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_review_product, container, false);
        // A new list for each created view; the callback clears and refills this same object on
        // each successful reply.
        products = new ArrayList<>();
        // Read once per created view, so the first load and every refresh ask for the same
        // teacher.
        teacherId = AccountStore.getInstance(getContext()).getAccount().getTeacher_id();
        progressBar = (ProgressBar) (view).findViewById(R.id.progress);
        swipeRefresh = (SwipeRefreshLayout) (view).findViewById(R.id.swipeRefresh);
        recyclerView = (RecyclerView) (view).findViewById(R.id.rv_course);
        emptyView = (LinearLayout) (view).findViewById(R.id.ll_no_data);
        // return value unused
        getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getService().getPelmeRiaReviews(teacherId).enqueue(new ReviewProductCallback(ReviewProductFragment.this));
                // The swipe indicator stops at once; the progress bar shows the pending request
                // until the callback hides it.
                swipeRefresh.setRefreshing(false);
            }
        });
        // The initial load. The progress bar stays visible until a response or a failure
        // arrives.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getPelmeRiaReviews(teacherId).enqueue(new ReviewProductCallback(ReviewProductFragment.this));
        return view;
    }
}
