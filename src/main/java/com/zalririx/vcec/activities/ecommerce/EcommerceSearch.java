/*
 * Shows search keywords in a horizontal list and product results in a vertical one, each filled by
 * its own callback given this activity. On start it queues the keyword request and a product
 * search for the fixed term "laptop". The toolbar's search item is linked to the SimpleSearchView
 * once the options menu is built. Up and back both start EcommerceHome and finish this screen.
 */
package com.zalririx.vcec.activities.ecommerce;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.zalririx.vcec.R;

import app.api.ApiClient;

import app.ecommerce.callback.ProductSearchCallback;
import app.ecommerce.callback.SearchKeywordCallback;

import base.BaseActivity;

import util.FormFieldAppender;

import java.util.ArrayList;

public class EcommerceSearch extends BaseActivity {

    public SimpleSearchView searchView;
    public RecyclerView keywordList, productList;

    public ArrayList keywords, products;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecommerce_search);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        keywordList = (RecyclerView) findViewById(R.id.rv_keyword);
        productList = (RecyclerView) findViewById(R.id.rv_product);
        searchView = (SimpleSearchView) findViewById(R.id.searchView);

        keywords = new ArrayList<>();
        products = new ArrayList<>();

        FormFieldAppender.setupRecyclerView(RecyclerView.HORIZONTAL, keywordList);
        productList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The two requests are independent and may complete in either order.
        ApiClient.getApiService().getSearchKeywords().enqueue(new SearchKeywordCallback(EcommerceSearch.this));

        ApiClient.getApiService().searchEcoProducts("laptop").enqueue(new ProductSearchCallback(EcommerceSearch.this));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // A new EcommerceHome is started without clear flags, and this screen is finished so it is
        // not returned to.
        startActivity(new Intent(EcommerceSearch.this, EcommerceHome.class));
        finish();
        return true;
    }

    @Override
    public final void onBackPressed() {
        startActivity(new Intent(EcommerceSearch.this, EcommerceHome.class));
        finish();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.course_search_menu, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // searchView is bound in onCreate, which runs before the options menu is built, so it is
        // non-null here.
        searchView.setMenuItem(item);
        return true;
    }
}
