/*
 * Fetches the affiliate YouTube channel list from the API and shows it in a vertical RecyclerView.
 * A progress bar is shown while a request runs, and pull-to-refresh sends the same request again.
 * Each request is handed a new ChannelsCallback built with this activity, which receives the
 * response asynchronously. The search view is found in onCreate so that onCreateOptionsMenu, which
 * runs later, can attach it to the toolbar's search item.
 */
package com.zalririx.vcec.activities.affilliates;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.zalririx.vcec.R;

import androidx.appcompat.app.AppCompatActivity;

import util.FormFieldAppender;

import java.util.ArrayList;

import app.api.ApiClient;

import affiliate.callbacks.ChannelsCallback;

public class YoutubeChannels extends AppCompatActivity {

    public ArrayList channels;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;

    public SwipeRefreshLayout swipeRefresh;
    public com.ferfalk.simplesearchview.SimpleSearchView searchView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_channels);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Created empty before the first request is enqueued, so the list already exists when the
        // asynchronous callback runs.
        channels = new ArrayList<>();
        progressBar = findViewById(R.id.progress);
        recyclerView = findViewById(R.id.rv_channel);
        FormFieldAppender.setupRecyclerView(RecyclerView.VERTICAL, recyclerView);
        // Shown before each request; nothing in this class hides it again, so the callback's
        // handling decides when it goes away.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApi().getAffiliateYoutubeChannels().enqueue(new ChannelsCallback(YoutubeChannels.this));


        swipeRefresh = findViewById(R.id.swipeRefreshLayout);
        int color = this.getResources().getColor(R.color.colorPrimary);
        swipeRefresh.setColorSchemeColors(color);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getApi().getAffiliateYoutubeChannels().enqueue(new ChannelsCallback(YoutubeChannels.this));
                // Stops the swipe spinner as soon as the request is queued, so the progress bar is
                // the only loading sign while the refresh runs.
                swipeRefresh.setRefreshing(false);
            }

        });


        // Must be set here because onCreateOptionsMenu calls setMenuItem on it after onCreate.
        searchView =  findViewById(R.id.searchView);


    }


    @Override
    public boolean onSupportNavigateUp()
    {
        // Makes the toolbar Up arrow act like the back button.
        super.onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.affilliate_search_menu, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // Binds the search view to the action_search menu item so that tapping the item opens the
        // search view.
        searchView.setMenuItem(item);
        return true;
    }

}
