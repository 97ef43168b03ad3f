/*
 * Shows the tutor FAQ list. onCreate prepares an empty faqs list and a vertical recycler, then
 * shows the progress bar. It then queues getTutorFaqs, with FaqCallback receiving this activity to
 * handle the reply.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseFaqModelData;

import java.util.ArrayList;

import app.api.ApiClient;
import app.tutor2.FaqCallback;
import base.BaseActivity;
import util.FormFieldAppender;

/**
 * Tutor FAQ list. FaqCallback fills it.
 */
public class TutorFaq extends BaseActivity {
    public ArrayList<CourseFaqModelData> faqs;
    public RecyclerView faqRecycler;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_faq);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Created before the request is queued, so the callback has a list ready.
        faqs = new ArrayList<>();
        progressBar = findViewById(R.id.progress);
        faqRecycler = findViewById(R.id.rv_faq);
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.VERTICAL, faqRecycler);

        // Shown here; hiding it is left to FaqCallback.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getTutorFaqs().enqueue(new FaqCallback(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up calls super.onBackPressed, so it closes this screen just as Back does.
        super.onBackPressed();
        return true;
    }
}
