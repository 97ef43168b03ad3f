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

import e.j_2;

import java.util.ArrayList;

import app.api.ApiClient;
import app.tutor2.NotificationLoadCallback;

public class InboxActivity extends j_2 {
    public ArrayList notifications;
    public RecyclerView notificationList;
    public ProgressBar progressBar;
    public LinearLayout errorLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox);

        F().n(true);
        F().o();

        notifications = new ArrayList();

        progressBar = findViewById(R.ViewId.progress);
        errorLayout = findViewById(R.ViewId.ll_error);

        notificationList = findViewById(R.ViewId.rv_notification);
        notificationList.setLayoutManager(new LinearLayoutManager(InboxActivity.this,LinearLayoutManager.VERTICAL,false));

        SharedPreferences lpref = getSharedPreferences("tutorLogin", Context.MODE_PRIVATE);
        String tutor_id = lpref.getString("tutor_id", "");

        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getTutorNotifications(tutor_id).enqueue(new NotificationLoadCallback(this));
    }

    @Override
    public boolean G() {
        super.onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
