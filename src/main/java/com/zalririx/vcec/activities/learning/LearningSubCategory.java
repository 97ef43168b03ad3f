/*
 * Shows one learning category: its sub categories in a three column grid, featured and recommended
 * course strips, an offer banner pager and a tile that opens tutor registration. onCreate reads
 * the category id and name from the intent, binds views and click listeners, and loads the tutor
 * banner image with Glide. It then enqueues two independent requests, sub categories and learning
 * offers, each handed this activity; their responses may arrive in either order. A pull to refresh
 * repeats only the sub category request.
 */
package com.zalririx.vcec.activities.learning;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;
import app.learning.callbacks.LearningOffersCallback2;
import app.learning.callbacks.OpenSubCategoryAvailableCoursesClickListener;
import app.learning.callbacks.OpenSubCategoryCoursesButtonListener;
import app.learning.callbacks.OpenSubCategoryTutorCommunityClickListener;
import app.learning.callbacks.SubCategoryCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorRegistration;
import com.zalririx.vcec.utils.AppViewPager;
import com.viewpagerindicator.CirclePageIndicator;

import androidx.appcompat.app.AppCompatActivity;

import base.BaseActivity;
import util.FormFieldAppender;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class LearningSubCategory extends BaseActivity {

    public LearningSubCategory activity;
    public RecyclerView featuredList, categoryList, recommendedList;
    public ArrayList subCategoryItems, recommendedItems;
    public ImageView featuredImage, recommendedImage, teachSellImage;
    public LinearLayout recommendedLayout;
    public SwipeRefreshLayout refreshLayout;
    public String categoryId, categoryName;
    public AppViewPager bannerPager;
    public CirclePageIndicator bannerIndicator;
    public ArrayList offerItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_sub_category);
        // Kept as a field so the Glide call below and any code given this activity can use it.
        activity = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        ProgressBar progress = findViewById(R.id.progress);
        featuredList = findViewById(R.id.rv_featured_courses);
        categoryList = findViewById(R.id.rv_category);
        RecyclerView expertList = findViewById(R.id.rv_expert);
        recommendedList = findViewById(R.id.rv_recommended);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        LinearLayout expertLayout = findViewById(R.id.ll_expert);
        LinearLayout featuredLayout = findViewById(R.id.ll_featured_course);
        recommendedLayout = findViewById(R.id.ll_recommended_courses);
        featuredImage = findViewById(R.id.iv_featured);
        recommendedImage = findViewById(R.id.iv_recommended);
        // These listeners are built before categoryId is read below, but clicks can only arrive
        // after onCreate returns, by which time the id is set.
        featuredImage.setOnClickListener(new OpenSubCategoryAvailableCoursesClickListener(this));
        recommendedImage.setOnClickListener(new OpenSubCategoryCoursesButtonListener(this));
        ImageView communityImage = findViewById(R.id.iv_expert);
        communityImage.setOnClickListener(new OpenSubCategoryTutorCommunityClickListener(this));
        Bundle extras = getIntent().getExtras();
        // The extras must hold "category_id" and "category_name"; when the intent carries no
        // extras getExtras() is null and this line throws.
        categoryId = extras.getString("category_id");
        categoryName = extras.getString("category_name");
        getSupportActionBar().setTitle(categoryName);
        ArrayList categoryItems = new ArrayList();
        subCategoryItems = new ArrayList();
        recommendedItems = new ArrayList();
        offerItems = new ArrayList();
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.HORIZONTAL, featuredList);
        // Three columns: seven sub categories fill rows of 3, 3 and 1.
        categoryList.setLayoutManager(new GridLayoutManager(this, 3));
        // reverseLayout false keeps the recommended items in normal order, first item at the
        // start.
        recommendedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        int color = getResources().getColor(R.color.learning);
        refreshLayout.setColorSchemeColors(color);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only the sub category list is requested again; the offer banner keeps what it
                // loaded in onCreate.
                ApiClient.getApiService().getSubCategories(categoryId).enqueue(new SubCategoryCallback(LearningSubCategory.this));
                // The spinner stops at once, since enqueue does not wait for the response.
                refreshLayout.setRefreshing(false);
            }
        });

        bannerPager = findViewById(R.id.slide3);
        bannerIndicator  = findViewById(R.id.indicator3);
        teachSellImage = findViewById(R.id.iv_teach_sell);
        String imageUrl = "https://portal.example/e-learning/public/banner/ic_become_tutor.jpg";
        // DiskCacheStrategy.ALL keeps both the downloaded image and the cropped result on disk, so
        // later visits can load it without the network; centerCrop fills the view and trims what
        // overflows.
        Glide.with(activity).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(teachSellImage);


        RelativeLayout learningTeachSellLayout = findViewById(R.id.iv_become_tutor);
        learningTeachSellLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LearningSubCategory.this, TutorRegistration.class));
            }
        });

        // Sent last, after every field above is assigned, so code holding this activity finds them
        // set when the responses arrive.
        ApiClient.getApiService().getSubCategories(categoryId).enqueue(new SubCategoryCallback(this));
        ApiClient.getApiService().getLearningOffers().enqueue(new LearningOffersCallback2(LearningSubCategory.this));
    }



    /**
     * The Up arrow acts as Back and finishes this screen; true marks the event handled.
     */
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
