/*
 * Loads notifications from the API into a vertical RecyclerView. onCreate shows the progress bar
 * and queues getNotifications with a NotificationCallback that is given this activity, so the
 * callback can reach the public list, progress and error-layout fields. There is no refresh
 * action, so the list is fetched once each time the screen is created.
 */
package com.zalririx.vcec.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;

import util.FormFieldAppender;

import app.api.ApiClient;

import java.util.ArrayList;

import callbacks.NotificationCallback;

public class NotificationActivity extends AppCompatActivity {
    public ArrayList notifications;
    public ProgressBar progressBar;
    public LinearLayout errorLayout;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        notifications = new ArrayList<>();
        progressBar = findViewById(R.id.progress);
        errorLayout = findViewById(R.id.ll_error);
        recyclerView = findViewById(R.id.rv_notification);
        FormFieldAppender.setupRecyclerView(RecyclerView.VERTICAL, recyclerView);
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getNotifications().enqueue(new NotificationCallback(this));

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Returning true marks the up press as handled after the base back handling closes the
        // screen.
        super.onBackPressed();
        return true;
    }
}
