/*
 * Screen that lists product FAQs before a listing is added, with links to skip ahead or to read
 * the privacy policy. onCreate reads course_listing_type, sets up the vertical list, shows the
 * progress bar, and hands the FAQ request to a ProductFaqCallback built with this activity; the
 * list, view and progress fields it may use are public. Skip opens PelmeRiaAdd. Up and back both
 * finish this screen and return to a list screen chosen by listingType.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.tutor2.ProductFaqCallback;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.AppPolicy;

import base.BaseActivity;

import util.FormFieldAppender;

import java.util.ArrayList;

public class TutorAddProductFaq extends BaseActivity {

    /**
     * Read from the course_listing_type extra. It only decides which list screen Up and back
     * return to.
     */
    public String listingType;
    public TextView policyText;
    public TextView skipText;
    public RecyclerView recyclerView;
    public ArrayList list;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_tutor_add_product_faq);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            this.listingType = extras.getString("course_listing_type");
        }

        // Created before the request is queued below.
        this.list = new ArrayList();
        LinearLayout layout = (LinearLayout)this.findViewById(R.id.ll_top);
        this.recyclerView = (RecyclerView)this.findViewById(R.id.rv_recycle);
        this.policyText = (TextView)this.findViewById(R.id.tv_policy);
        this.progressBar = (ProgressBar)this.findViewById(R.id.progress);
        this.skipText = (TextView)this.findViewById(R.id.tv_skip);
        // The RecyclerView is handed to FormFieldAppender.setupRecyclerView with vertical
        // orientation.
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.VERTICAL, this.recyclerView);
        // It is shown while the FAQ request is pending.
        this.progressBar.setVisibility(View.VISIBLE);
        // The response is handled by ProductFaqCallback, which gets this activity as its argument.
        ApiClient.getService().getPelmeRiaFaqs().enqueue(new ProductFaqCallback(this));
        this.skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TutorAddProductFaq.this, PelmeRiaAdd.class);
                // Skip always passes "Product" as the listing type, whatever listingType holds.
                intent.putExtra("course_listing_type", "Product");
                startActivity(intent);
            }
        });
        this.policyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens AppPolicy with a screen name and a fixed policy page address.
                Intent intent = new Intent(TutorAddProductFaq.this, AppPolicy.class);
                intent.putExtra("name", "Privacy Policy");
                intent.putExtra("url", "https://learning-portal.example/apps/portal/privacy");
                startActivity(intent);
            }
        });
    }

    @Override
    public final boolean onSupportNavigateUp() {
        Intent intent;
        // The comparison is exact and case-sensitive: "Course" goes to TutorCourseList, and any
        // other value, "Product" included, goes to PelmeRiaList.
        if (this.listingType.equals("Course")) {
            intent = new Intent(this, TutorCourseList.class);
        } else {
            intent = new Intent(this, PelmeRiaList.class);
        }

        // With FLAG_ACTIVITY_CLEAR_TOP, activities above an existing list screen are closed instead
        // of a new copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
        // Finishing removes this screen, so pressing back from the list does not come back here.
        this.finish();
        return true;
    }

    @Override
    public final void onBackPressed() {
        Intent intent;
        // Same routing as onSupportNavigateUp, so Up and back end on the same list screen.
        if (this.listingType.equals("Course")) {
            intent = new Intent(this, TutorCourseList.class);
        } else {
            intent = new Intent(this, PelmeRiaList.class);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
        this.finish();
    }
}
