/*
 * Lists offers from the API in a vertical RecyclerView, with a toolbar, a back image and a search
 * view tied to the menu's search item. onCreate queues getOffers with an OffersCallback that is
 * given this activity, and swipe-to-refresh queues the same request again. searchView is looked up
 * at the end of onCreate, and onCreateOptionsMenu depends on it already being set when it links
 * the view to the menu item.
 */
package com.zalririx.vcec.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.zalririx.vcec.R;

import app.learning.adapter.NewAddedCourseAdapter;

import app.api.ApiClient;

import java.util.ArrayList;

import callbacks.OffersCallback;

public class OffersActivity extends AppCompatActivity {
    public RecyclerView coursesRecycler;
    public NewAddedCourseAdapter offersAdapter;
    public ArrayList offers;
    public SwipeRefreshLayout swipeRefresh;
    public SimpleSearchView searchView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offers);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        ImageView img_back = findViewById(R.id.iv_back);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OffersActivity.super calls the base back handling directly, so the image behaves
                // the same as the Back key and the up arrow here.
                OffersActivity.super.onBackPressed();
            }
        });

        offers = new ArrayList();
        new ArrayList();
        new ArrayList();
        ProgressBar progress = findViewById(R.id.progress);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        coursesRecycler = findViewById(R.id.rv_courses);
        coursesRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ApiClient.getService().getOffers().enqueue(new OffersCallback(this));
        int blueColor = getResources().getColor(R.color.learning);
        this.swipeRefresh.setColorSchemeColors(blueColor);
        this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ApiClient.getService().getOffers().enqueue(new OffersCallback(OffersActivity.this));
                // Refreshing is turned off right after enqueue returns, so the swipe spinner hides
                // before the offers arrive.
                OffersActivity.this.swipeRefresh.setRefreshing(false);
            }
        });
        searchView = findViewById(R.id.searchView);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.course_search_menu, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // setMenuItem lets the search view take over the menu's search action. searchView must
        // already have been found in onCreate, or this call fails on a null reference.
        searchView.setMenuItem(item);
        return true;
    }

}
