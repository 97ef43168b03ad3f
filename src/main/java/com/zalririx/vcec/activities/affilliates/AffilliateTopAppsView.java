/*
 * Shows one app's details from the launching intent's extras, then asks the API for more details
 * by appId and shows a progress bar while that request runs. The icon, name, description and size
 * come straight from the extras, and the category label is fixed text. TopAppDetailsCallback and
 * InstallButtonClickListener are both handed this activity, so they can reach its public fields
 * (lists, RecyclerViews, progress bar, link) directly. onCreate sets up those fields before it
 * enqueues the request as its last step.
 */
package com.zalririx.vcec.activities.affilliates;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.core.activities.affiliates.InstallButtonClickListener;
import app.shared.core.activities.affiliates.TopAppDetailsCallback;
import app.api.ApiClient;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Affiliate.AffilliateAppsFreeModelList;
import com.zalririx.vcec.model.Affiliate.AffilliateAppsScreenshotModelList;

import java.util.ArrayList;
import java.util.List;

import util.FormFieldAppender;

public class AffilliateTopAppsView extends AppCompatActivity {

    /**
     * Set to this activity in onCreate before Glide uses it to load the icon.
     */
    public Context context;

    public AppCompatButton installButton;
    public RecyclerView freeAppsView, screenshotsView;
    public ImageView appImage;
    public TextView appNameView, appDescriptionView, categoryView, appSizeView;

    public ProgressBar progressBar;

    /**
     * Filled from intent extras in onCreate; each stays null if the extras are absent or lack its
     * key.
     */
    public String appId, appName, appIcon, link, size, description;

    /**
     * Both lists are created empty in onCreate before the request is sent, so they already exist
     * whenever the callback runs.
     */
    public List<AffilliateAppsFreeModelList> freeApps;
    public List<AffilliateAppsScreenshotModelList> screenshots;

    /**
     * Sends the toolbar's up arrow through the same dispatcher as the back key, and returns true
     * to mark the navigation as handled.
     */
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
        setContentView(R.layout.activity_affilliate_top_apps_view);

        setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        context = AffilliateTopAppsView.this;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        freeApps = new ArrayList<>();
        screenshots = new ArrayList<>();

        Bundle extras = getIntent().getExtras();
        // Without extras every field above stays null, so the views get null text and appId is
        // still sent as null to the request.
        if (extras != null) {
            appId = extras.getString("id");
            appIcon = extras.getString("app_icon");
            String appImage = extras.getString("app_thumbnail");
            appName = extras.getString("app_name");
            link = extras.getString("app_link");
            size = extras.getString("app_size");
            description = extras.getString("app_desc");
        }

        appImage = findViewById(R.id.iv_app_image);
        appNameView = findViewById(R.id.tv_app_name);
        appDescriptionView = findViewById(R.id.tv_app_description);
        categoryView = findViewById(R.id.tv_category);
        progressBar = findViewById(R.id.progress);

        freeAppsView = findViewById(R.id.rv_free);
        screenshotsView = findViewById(R.id.rv_screenshot);

        appSizeView = findViewById(R.id.tv_app_size);
        TextView companyName = findViewById(R.id.tv_company_name);
        TextView downloads = findViewById(R.id.tv_app_trending_label);
        TextView appSizeLabel = findViewById(R.id.tv_app_size_label);
        TextView appRating = findViewById(R.id.tv_app_rating_label);
        TextView appDownloads = findViewById(R.id.tv_app_downloads_label);

        installButton = findViewById(R.id.btn_install);

        // The listener is handed the whole activity, so at click time it can read any public
        // field, such as link.
        installButton.setOnClickListener(new InstallButtonClickListener(this));

        Glide.with(context).load(appIcon).into(appImage);
        appNameView.setText(appName);
        appDescriptionView.setText(description);
        categoryView.setText("Education");
        appSizeView.setText(size);
        getSupportActionBar().setTitle(appName);

        // Both the related-apps list and the screenshot strip scroll horizontally.
        FormFieldAppender.setupRecyclerView(RecyclerView.HORIZONTAL, freeAppsView);
        FormFieldAppender.setupRecyclerView(RecyclerView.HORIZONTAL, screenshotsView);

        // The bar is shown before the call is enqueued; the request runs asynchronously, so
        // onCreate returns before any result arrives.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApi().getTopAppDetails(appId).enqueue(new TopAppDetailsCallback(this));

    }

    /**
     * Returning true makes the inflated menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.affilliate_apps_menu, menu);
        return true;
    }
}
