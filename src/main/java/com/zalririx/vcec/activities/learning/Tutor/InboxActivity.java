/*
 * Lists the logged-in tutor's notifications. It reads the tutor id from the private "tutorLogin"
 * preferences, shows the progress bar, and queues a request whose callback receives this activity.
 * The callback can then fill notifications and update the list, progress bar and error layout
 * through the public fields.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.api.ApiClient;
import app.tutor2.NotificationLoadCallback;

public class InboxActivity extends AppCompatActivity {
    public ArrayList notifications;
    public RecyclerView notificationList;
    public ProgressBar progressBar;
    public LinearLayout errorLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The list exists before the request is queued, so the callback never finds it null.
        notifications = new ArrayList();

        progressBar = findViewById(R.id.progress);
        errorLayout = findViewById(R.id.ll_error);

        notificationList = findViewById(R.id.rv_notification);
        notificationList.setLayoutManager(new LinearLayoutManager(InboxActivity.this,LinearLayoutManager.VERTICAL,false));

        SharedPreferences lpref = getSharedPreferences("tutorLogin", Context.MODE_PRIVATE);
        // If no tutor id is stored, the request is sent with an empty id.
        String tutor_id = lpref.getString("tutor_id", "");

        // The bar is shown before the request is queued, so it is visible for the whole wait.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getTopicNotifications(tutor_id).enqueue(new NotificationLoadCallback(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation is handled as a plain back press.
        super.onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
