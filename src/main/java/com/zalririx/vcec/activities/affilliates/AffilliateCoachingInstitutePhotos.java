/*
 * Shows the photos of one coaching institute in a single-column grid, fetched from the server by
 * the listing id passed in the "lid" extra. onCreate reads the id, binds the views, sets the
 * layout manager and calls loadPhotos, which a pull-to-refresh calls again. loadPhotos enqueues an
 * asynchronous request, and its callback refills the shared photos list in place. It then either
 * sets a new adapter over that list or notifies the current one. The progress bar is shown when
 * each request starts and hidden when its callback runs.
 */
package com.zalririx.vcec.activities.affilliates;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Affiliate.AffilliatePhotosModel;
import com.zalririx.vcec.model.Affiliate.AffilliatePhotosModelList;

import app.client.core.adapters.affiliate.AffilliatePhotosAdapter;
import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AffilliateCoachingInstitutePhotos extends AppCompatActivity {

    public ProgressBar progressBar;
    public RecyclerView photosRecycler;
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Backing list handed to every adapter. It is cleared and refilled in place on each successful
     * load rather than replaced, so an adapter set earlier sees the new contents.
     */
    public List<AffilliatePhotosModelList> photos;

    /**
     * Stays null when the activity is started without extras, and is still passed to the request
     * as it is.
     */
    public String listId;

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes through the same dispatcher as the back key, so both leave the screen
        // the same way.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // hand the back press to the activity's back-pressed dispatcher
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affilliate_coaching_institute_photos);

        photos = new ArrayList<>();

        // Relies on the theme supplying an action bar, since this activity sets no toolbar of its
        // own.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
        {
            listId = bundle.getString("lid");
        }

        progressBar = findViewById(R.id.progress);
        photosRecycler = findViewById(R.id.rv_recycle);
        swipeRefresh = findViewById(R.id.swipeRefresh);

        // A grid with a span count of 1 lays the photos out as one column.
        photosRecycler.setLayoutManager(new GridLayoutManager(this, 1));

        // Must run after the views are bound, because loadPhotos touches progressBar at once.
        loadPhotos();

        int color = getResources().getColor(R.color.affilliate);
        swipeRefresh.setColorSchemeColors(color);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPhotos();
                // The swipe spinner is stopped right away, while the request is still running; the
                // progress bar shows the load instead.
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    public void loadPhotos()
    {
        progressBar.setVisibility(View.VISIBLE);

        // Retrofit's enqueue runs the call in the background and delivers the callbacks on the
        // Android main thread, so they may touch views.
        Call<AffilliatePhotosModel> call = ApiClient.getApi().getCoachingInstitutePhotos(listId);
        call.enqueue(new Callback<AffilliatePhotosModel>() {
            @Override
            public void onResponse(Call<AffilliatePhotosModel> call, Response<AffilliatePhotosModel> response) {
                // Hidden on any HTTP response, error included, or a failed call.
                progressBar.setVisibility(View.GONE);
                if(response.isSuccessful())
                {

                    // Only a body whose success flag equals "1", in any letter case, updates the
                    // list; otherwise the photos already shown stay as they are.
                    if(response.body().getSuccess().equalsIgnoreCase("1"))
                    {
                        List<AffilliatePhotosModelList> tempList = response.body().getData();
                        photos.clear();
                        photos.addAll(tempList);

                        // With an empty data list no new adapter is set; the current one, if any,
                        // is told that the list is now empty.
                        if(photos != null && photos.size() > 0)
                        {
                            // A new adapter is built on each non-empty load. For example, a
                            // refresh that returns 3 photos replaces the adapter with one over the
                            // same list, which now holds those 3.
                            AffilliatePhotosAdapter photosAdapter = new AffilliatePhotosAdapter(AffilliateCoachingInstitutePhotos.this, photos);
                            photosRecycler.setAdapter(photosAdapter);
                        }
                        else if(photosRecycler.getAdapter() != null)
                        {
                            photosRecycler.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AffilliatePhotosModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // A failed call leaves the list untouched, so photos from an earlier load stay
                // visible.
                Toast.makeText(AffilliateCoachingInstitutePhotos.this, "Could not load photos. Pull down to retry.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
