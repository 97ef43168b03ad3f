/*
 * Shows a list of FAQs fetched from the API in a vertical RecyclerView and reloads it on
 * swipe-to-refresh. loadFaqs queues the request. On a successful reply whose success flag is "1",
 * it replaces the contents of the shared faqList and attaches a new FaqAdapter built on that list.
 */
package com.zalririx.vcec.activities.affilliates.Lister;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseFaqModel;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseFaqModelData;

import app.learning.adapter.FaqAdapter;
import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListerFaq extends AppCompatActivity {
    public RecyclerView faqRecyclerView;
    public List<CourseFaqModelData> faqList;
    public SwipeRefreshLayout refreshLayout;
    public ProgressBar progressBar;

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lister_faq);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Created once. Every load clears and refills this same list in place, so the adapter
        // built on it always sees the latest rows.
        faqList = new ArrayList<>();
        progressBar = (ProgressBar) findViewById(R.id.progress);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);
        faqRecyclerView = (RecyclerView) findViewById(R.id.rv_course_faq);
        faqRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        // The first load starts before the refresh listener is attached, so the screen fills
        // without a swipe.
        loadFaqs();
        int color = getResources().getColor(R.color.colorPrimary);
        refreshLayout.setColorSchemeColors(color);
        refreshLayout.setOnRefreshListener(new refreshEvent());
    }

    /**
     * The spinner is cleared right after the request is queued, not when the reply arrives. The
     * progress bar shows the request while it runs.
     */
    class refreshEvent implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            loadFaqs();
            refreshLayout.setRefreshing(false);

        }
    }

    public void loadFaqs() {
        // Hidden on any HTTP response, error status included, or a failed call.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getClient().getFaqs().enqueue(new Callback<CourseFaqModel>() {
            @Override
            public void onResponse(Call<CourseFaqModel> call, Response<CourseFaqModel> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // Compared to "1" ignoring case. Any other flag, or a non-2xx status above,
                    // leaves the list and adapter as they were.
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        List<CourseFaqModelData> data = response.body().getData();
                        faqList.clear();
                        faqList.addAll(data);
                        // A new adapter is set even when no items arrived, so an empty reply
                        // clears the previous rows.
                        if (faqList != null) {
                            FaqAdapter adapter = new FaqAdapter(ListerFaq.this, (ArrayList<CourseFaqModelData>) faqList);
                            faqRecyclerView.setAdapter(adapter);
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<CourseFaqModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // On a network or parsing failure the rows already shown stay on screen.
                Toast.makeText(ListerFaq.this, "Unable to load FAQs", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
