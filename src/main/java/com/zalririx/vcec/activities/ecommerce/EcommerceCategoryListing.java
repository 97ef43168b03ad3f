/*
 * Lists the products of one category in a two-column grid and offers a search bottom sheet toggled
 * by a floating button. onCreate reads the category id and name from the intent extras, shows the
 * progress bar and enqueues the category listing request with a CategoryListingCallback that
 * receives this activity. The toolbar title is the category name.
 */
package com.zalririx.vcec.activities.ecommerce;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalririx.vcec.R;

import app.api.ApiClient;
import app.ecommerce.callback.CategoryListingCallback;

import base.BaseActivity;

import java.util.ArrayList;

public class EcommerceCategoryListing extends BaseActivity {

    public BottomSheetBehavior bottomSheet;

    public String categoryId, categoryName;
    public ProgressBar progressBar;

    public ArrayList products;
    public RecyclerView productList;

    @Override
    public final boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecommerce_category_listing);

        // Callers must start this screen with category_id and category_name extras; an intent with
        // no extras at all gives a null bundle here.
        Bundle bundle = getIntent().getExtras();
        categoryId = bundle.getString("category_id");
        categoryName = bundle.getString("category_name");

        products = new ArrayList();

        progressBar = findViewById(R.id.progress);
        productList = findViewById(R.id.rv_product);
        productList.setLayoutManager(new GridLayoutManager(this, 2));

        // Made visible before the request is enqueued, so it shows while the listing loads.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getEcoCategoryListing(categoryId).enqueue(new CategoryListingCallback(this));

        //ToolBar
        getSupportActionBar().setTitle(categoryName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        bottomSheet = BottomSheetBehavior.from((RelativeLayout) findViewById(R.id.bottom_sheet));
        // The sheet starts hidden, so the search panel appears only after the floating button is
        // tapped.
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });

        FloatingActionButton fabSearch = findViewById(R.id.fab_search);
        fabSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any state other than expanded, such as hidden or collapsed, expands the sheet;
                // an expanded sheet is hidden, so repeated taps alternate between the two.
                if (bottomSheet.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        });
    }
}
