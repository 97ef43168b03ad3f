/*
 * Builds a landing screen for affiliate listings. onCreate installs a toolbar with an up arrow,
 * creates empty item lists and finds the views, then starts seven asynchronous requests through
 * the shared ApiClient, each with a new callback constructed from this activity. The views and
 * lists are public fields, so any object given the activity reference can reach them. A
 * pull-to-refresh repeats the same seven requests. Six icons and a spinner-driven search button
 * open the dedicated list screens, and two text links open AffilliatePreview with a web address in
 * the "url" extra. Up and back both fall through to the default back handling.
 */
package com.zalririx.vcec.activities.affilliates;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.R;

import app.api.ApiClient;

import base.BaseActivity;

import java.util.ArrayList;

import affiliate.callbacks.AffiliateAppsCallback;
import affiliate.callbacks.AffiliateCategoryCallback;
import affiliate.callbacks.AffiliateCollegeCallback;
import affiliate.callbacks.AffiliateInsituteCallback;
import affiliate.callbacks.AffiliateSchoolCallback;
import affiliate.callbacks.AffiliateWebsiteCallback;
import affiliate.callbacks.AffiliateYoutubeCallback;

public class AffilliateListing extends BaseActivity {

    public Spinner categorySpinner;
    public TextView loginLink, businessListingLink;
    /**
     * Raw-typed lists, one per section, all created empty in onCreate before any request is
     * enqueued, so none is null once onCreate reaches the requests.
     */
    public ArrayList businessItems, instituteItems, channelItems, schoolItems, collegeItems, appItems, websiteItems;
    /**
     * In this file only categoryList (a three-column grid) and websiteList (a horizontal row) are
     * given a layout manager; the rest are only found by id.
     */
    public RecyclerView instituteList, schoolList, collegeList, channelList, appList, websiteList, categoryList;
    public RelativeLayout rootLayout;
    public ProgressBar progressBar;
    public SwipeRefreshLayout refreshLayout;
    public ImageView schoolIcon, collegeIcon, instituteIcon, appsIcon, websiteIcon, channelIcon;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affilliate_listing);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here because the toolbar was installed as the action
        // bar on the line before; the up arrow it shows is answered by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        businessItems = new ArrayList<>();
        schoolItems = new ArrayList<>();
        collegeItems = new ArrayList<>();
        channelItems = new ArrayList<>();
        instituteItems = new ArrayList<>();
        appItems = new ArrayList<>();
        websiteItems = new ArrayList<>();
        rootLayout = findViewById(R.id.rv_layout);
        businessListingLink = findViewById(R.id.tv_list_business);
        loginLink = findViewById(R.id.tv_login);
        progressBar = findViewById(R.id.progress);
        schoolIcon = findViewById(R.id.iv_school);
        collegeIcon = findViewById(R.id.iv_college);
        instituteIcon = findViewById(R.id.iv_institute);
        appsIcon = findViewById(R.id.iv_apps);
        websiteIcon = findViewById(R.id.iv_website);
        channelIcon = findViewById(R.id.iv_channel);

        categoryList = findViewById(R.id.rv_category);
        // Three columns per row, so for example seven categories fill two full rows and leave one
        // item in a third.
        categoryList.setLayoutManager(new GridLayoutManager(this, 3));
        // The bar is shown before the first request starts; no line in this file sets it back to
        // hidden.
        progressBar.setVisibility(View.VISIBLE);
        // On first load the categories and the six preview lists are requested. The
        // pull-to-refresh handler below requests them all again.
        ApiClient.getInstance().getAffiliateCategories().enqueue(new AffiliateCategoryCallback(this));
        // The type strings are sent exactly as written: "Institute", "College" and "School".
        ApiClient.getInstance().getAffiliateInstitutesByType("Institute").enqueue(new AffiliateInsituteCallback(this));
        ApiClient.getInstance().getAffiliateYoutubeListing().enqueue(new AffiliateYoutubeCallback(this));
        ApiClient.getInstance().getAffiliateCollegesByType("College").enqueue(new AffiliateCollegeCallback(this));
        ApiClient.getInstance().getAffiliateSchoolsByType("School").enqueue(new AffiliateSchoolCallback(this));
        ApiClient.getInstance().getAffiliateApps().enqueue(new AffiliateAppsCallback(this));
        ApiClient.getInstance().getAffiliateWebsites().enqueue(new AffiliateWebsiteCallback(this));

        instituteList = findViewById(R.id.rv_institute);
        channelList = findViewById(R.id.rv_channel);
        collegeList = findViewById(R.id.rv_college);
        schoolList = findViewById(R.id.rv_school);
        appList = findViewById(R.id.rv_apps);
        websiteList = findViewById(R.id.rv_website);
        // Horizontal and not reversed, so website previews run left to right in a single scrolling
        // row.
        websiteList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));


        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        int color = getResources().getColor(R.color.colorPrimary);
        // The swipe spinner takes the app's primary color.
        refreshLayout.setColorSchemeColors(color);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Sends the same seven requests as the first load, each with a fresh callback;
                // requests already in flight are not cancelled here.
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getInstance().getAffiliateCategories().enqueue(new AffiliateCategoryCallback(AffilliateListing.this));
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getInstance().getAffiliateInstitutesByType("Institute").enqueue(new AffiliateInsituteCallback(AffilliateListing.this));
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getInstance().getAffiliateYoutubeListing().enqueue(new AffiliateYoutubeCallback(AffilliateListing.this));
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getInstance().getAffiliateCollegesByType("College").enqueue(new AffiliateCollegeCallback(AffilliateListing.this));
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getInstance().getAffiliateSchoolsByType("School").enqueue(new AffiliateSchoolCallback(AffilliateListing.this));
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getInstance().getAffiliateApps().enqueue(new AffiliateAppsCallback(AffilliateListing.this));
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getInstance().getAffiliateWebsites().enqueue(new AffiliateWebsiteCallback(AffilliateListing.this));
                // The swipe spinner is cleared as soon as the requests are queued, not when they
                // finish, leaving the progress bar as the loading indicator.
                refreshLayout.setRefreshing(false);
            }
        });

        businessListingLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AffilliatePreview reads the address back with getString("url"), so the key must
                // match exactly.
                Intent intent = new Intent(AffilliateListing.this, AffilliatePreview.class);
                intent.putExtra("url", "https://listing-portal.example/business-listing/signup?utm_source=app");
                startActivity(intent);

            }
        });
        loginLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the same preview screen under the same extra key as the sign-up link, this
                // time with the login address.
                Intent intent = new Intent(AffilliateListing.this, AffilliatePreview.class);
                intent.putExtra("url", "https://listing-portal.example/business-listing/login");
                startActivity(intent);
            }
        });

        // Each icon opens its full list screen with no extras; the spinner search below reaches
        // the same six screens.
        schoolIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AffilliateListing.this, Schools.class));
            }
        });
        collegeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AffilliateListing.this, Colleges.class));
            }
        });
        instituteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AffilliateListing.this, Institutes.class));
            }
        });
        appsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AffilliateListing.this, Apps.class));
            }
        });
        websiteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AffilliateListing.this, Websites.class));
            }
        });
        channelIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AffilliateListing.this, YoutubeChannels.class));
            }
        });
        categorySpinner = findViewById(R.id.sp_category);
        TextView searchBtn = findViewById(R.id.btn_search);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getSelectedItem() gives the entry at the spinner's current position; the entries
                // themselves are not set in this file.
                String type = categorySpinner.getSelectedItem().toString();
                // The placeholder entry is matched ignoring case, and it stops the search with a
                // Snackbar on rootLayout instead of opening a screen.
                if (type.equalsIgnoreCase("Select Categories")) {
                    Snackbar.make(rootLayout, "Please select category", Snackbar.LENGTH_LONG).show();
                    return;
                }
                // The other labels must match exactly, case included: "Coaching Institute" opens
                // Institutes, while "school" in lower case, or any label outside these six, opens
                // nothing and shows no message.
                if (type.equals("School")) {
                    Intent intent = new Intent(AffilliateListing.this, Schools.class);
                    startActivity(intent);
                } else if (type.equals("College")) {
                    Intent intent = new Intent(AffilliateListing.this, Colleges.class);
                    startActivity(intent);

                } else if (type.equals("Coaching Institute")) {
                    Intent intent = new Intent(AffilliateListing.this, Institutes.class);
                    startActivity(intent);

                } else if (type.equals("Youtube Channel")) {
                    Intent intent = new Intent(AffilliateListing.this, YoutubeChannels.class);
                    startActivity(intent);

                } else if (type.equals("Website")) {
                    Intent intent = new Intent(AffilliateListing.this, Websites.class);
                    startActivity(intent);

                } else if (type.equals("Educational Apps")) {
                    Intent intent = new Intent(AffilliateListing.this, Apps.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
