/*
 * Builds the store home screen. It finds the lists, sliders and section layouts, gives each list a
 * horizontal, grid or linear layout manager and creates the empty backing lists. It then enqueues
 * the large slider, top banner and top category requests, each answered by a callback that
 * receives this activity. The cart count for this device is fetched on create and again on every
 * restart, and the first returned count fills the cart badge. The cart icon and bottom bar open
 * other screens, and a pull-to-refresh recreates the whole activity.
 */
package com.zalririx.vcec.activities.ecommerce;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.NotificationActivity;
import com.zalririx.vcec.model.ecommerce.EcoCartCount;
import com.zalririx.vcec.model.ecommerce.EcoCartCountItem;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;
import com.viewpagerindicator.CirclePageIndicator;

import app.api.ApiClient;
import app.ecommerce.callback.HomeScrollTouchListener;
import app.ecommerce.callback.HomeScrollTouchListenerAlt;
import app.ecommerce.callback.LargeSliderCallback;
import app.ecommerce.callback.SearchClickListener;
import app.ecommerce.callback.TopBannersCallback;
import app.ecommerce.callback.TopCategoriesCallback;

import base.BaseActivity;

import util.FormFieldAppender;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EcommerceHome extends BaseActivity {

    /**
     * Holds this activity for the anonymous listeners and callbacks, where this would refer to the
     * listener itself.
     */
    public EcommerceHome activity;
    public SwipeRefreshLayout swipeRefresh;

    //RecyclerView
    public RecyclerView largeSliderList, categoryList, brandsList, productsList, trendingList, offersList, discountList, recommendedList, latestProductList, suggestList, courseList, searchHistoryList, whySellList, sponsoredList, bestSellerList, manufacturerList, retailerList, distributorList;
    /**
     * Raw lists, one per section; all are created empty in onCreate before the slider, banner and
     * category requests are enqueued.
     */
    public ArrayList topCategories, topBanners, brands, products, trendingItems, trending, offers, latestDeals, suggestedItems, deals, recommendedItems, whySell, largeSliderItems, searchHistory, sponsored, bestSellers, manufacturers, retailers, distributors;

    //ViewPager
    public ViewPager slider1, slider2;

    //Layouts
    public LinearLayout offerLayout, categoriesLayout, productLayout, dealLayout, sellerLayout, manufacturerLayout, distributorLayout, retailerLayout;
    public NestedScrollView scrollView;

    //Navigators
    public RelativeLayout searchLayout;
    public Dialog dialog;
    public ImageView cartIcon;
    public TextView cartCountView;
    /**
     * Holds EcoCartCountItem entries from the last cart count response; only the first entry's
     * count is displayed.
     */
    public ArrayList cartCounts;

    public CirclePageIndicator sliderIndicator1, sliderIndicator2;

    //onCreate
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecommerce_home);
        activity = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installs the layout's toolbar as the action bar, which the up-arrow calls below then
        // configure.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);

        //RecyclerView
        categoryList = findViewById(R.id.rv_category);
        productsList = findViewById(R.id.rv_products);
        offersList = findViewById(R.id.rv_offers);
        brandsList = findViewById(R.id.rv_brands);
        trendingList = findViewById(R.id.rv_trending);
        discountList = findViewById(R.id.rv_discount);
        latestProductList = findViewById(R.id.rv_latest_product);
        suggestList = findViewById(R.id.rv_suggest);
        recommendedList = findViewById(R.id.rv_recommended);
        courseList = findViewById(R.id.rv_courses);
        searchHistoryList = findViewById(R.id.rv_search_history);
        largeSliderList = findViewById(R.id.rv_large_slider);
        whySellList = findViewById(R.id.rv_why_sell);
        sponsoredList = findViewById(R.id.rv_sponsored);
        bestSellerList = findViewById(R.id.rv_best_seller);
        manufacturerList = findViewById(R.id.rv_manufacturer);
        retailerList = findViewById(R.id.rv_retailer);
        distributorList = findViewById(R.id.rv_distibutor);

        //ViewPager
        slider1 = findViewById(R.id.slide1);
        sliderIndicator1 = findViewById(R.id.indicator1);

        slider2 = findViewById(R.id.slide2);
        sliderIndicator2 = findViewById(R.id.indicator2);

        //SwipeRefresh
        swipeRefresh = findViewById(R.id.swipeRefresh);

        //Layouts
        categoriesLayout = findViewById(R.id.ll_categories);
        offerLayout = findViewById(R.id.ll_offer);
        productLayout = findViewById(R.id.ll_product);
        sellerLayout = findViewById(R.id.ll_seller);
        dealLayout = findViewById(R.id.ll_deal);
        manufacturerLayout = findViewById(R.id.ll_manufacturer);
        distributorLayout = findViewById(R.id.ll_distributor);
        retailerLayout = findViewById(R.id.ll_retailer);

        //Navigator and Search Layout
        cartIcon = findViewById(R.id.img_cart);
        ImageView notificationIcon = findViewById(R.id.img_notification);
        cartCountView = findViewById(R.id.tv_cart);
        searchLayout = findViewById(R.id.rv_search);
        ImageView shareIcon = findViewById(R.id.img_share);

        //NestedScroll
        scrollView = findViewById(R.id.nestedscroll);

        searchLayout.setOnClickListener(new SearchClickListener(activity));
        // Runs before cartCounts is created further down. This works because Retrofit delivers the
        // callback on the main thread after onCreate returns, by which time the list exists;
        // moving its creation out of onCreate would break that.
        loadCartCount();

        //BottomNavigator
        BottomBar b = findViewById(R.id.bottombar);
        b.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(int tabId) {
                // The home tab is ignored since this screen is home; order and notification tabs
                // start their screens, and any other tab id does nothing.
                if (tabId != R.id.home) {
                    if (tabId == R.id.order) {
                        Intent i = new Intent(activity, EcommerceOrder.class);
                        activity.startActivity(i);
                    } else if (tabId == R.id.notification) {
                        Intent i = new Intent(activity, NotificationActivity.class);
                        activity.startActivity(i);
                    }
                }
            }
        });

        //EmptyArrayList
        topCategories = new ArrayList<>();
        topBanners = new ArrayList<>();
        products = new ArrayList<>();
        offers = new ArrayList<>();
        cartCounts = new ArrayList<>();
        brands = new ArrayList<>();
        trendingItems = new ArrayList<>();
        deals = new ArrayList<>();
        trending = new ArrayList<>();
        latestDeals = new ArrayList<>();
        largeSliderItems = new ArrayList<>();
        suggestedItems = new ArrayList<>();
        recommendedItems = new ArrayList<>();
        searchHistory = new ArrayList<>();
        whySell = new ArrayList<>();
        sponsored = new ArrayList<>();
        bestSellers = new ArrayList<>();
        manufacturers = new ArrayList<>();
        retailers = new ArrayList<>();
        distributors = new ArrayList<>();

        //RecylerView UI Appenders
        FormFieldAppender.setupRecyclerView(RecyclerView.HORIZONTAL, largeSliderList);
        FormFieldAppender.setupRecyclerView(RecyclerView.HORIZONTAL, categoryList);
        FormFieldAppender.setupRecyclerView(RecyclerView.HORIZONTAL, latestProductList);
        FormFieldAppender.setupRecyclerView(RecyclerView.HORIZONTAL, manufacturerList);
        FormFieldAppender.setupRecyclerView(RecyclerView.HORIZONTAL, distributorList);
        FormFieldAppender.setupRecyclerView(RecyclerView.HORIZONTAL, retailerList);

        //Grid Appenders
        brandsList.setLayoutManager(new GridLayoutManager(this, 2));
        productsList.setLayoutManager(new GridLayoutManager(this, 2));

        FormFieldAppender.setupRecyclerView(RecyclerView.HORIZONTAL, offersList);
        FormFieldAppender.setupRecyclerView(RecyclerView.HORIZONTAL, trendingList);
        // Set after setupRecyclerView, so this two-column grid is the layout manager the trending
        // list keeps.
        trendingList.setLayoutManager(new GridLayoutManager(this, 2));
        FormFieldAppender.setupRecyclerView(RecyclerView.HORIZONTAL, discountList);
        FormFieldAppender.setupRecyclerView(RecyclerView.HORIZONTAL, suggestList);
        recommendedList.setLayoutManager(new GridLayoutManager(this, 2));
        FormFieldAppender.setupRecyclerView(RecyclerView.HORIZONTAL, courseList);
        FormFieldAppender.setupRecyclerView(RecyclerView.HORIZONTAL, searchHistoryList);
        FormFieldAppender.setupRecyclerView(RecyclerView.HORIZONTAL, whySellList);
        FormFieldAppender.setupRecyclerView(RecyclerView.HORIZONTAL, sponsoredList);
        bestSellerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        //ApiCalls
        ApiClient.getService().getEcoLargeSlider().enqueue(new LargeSliderCallback(this));

        ApiClient.getService().getEcoTopBanners().enqueue(new TopBannersCallback(this));

        slider1.setOnTouchListener(new HomeScrollTouchListener(this));
        slider2.setOnTouchListener(new HomeScrollTouchListenerAlt(this));

        // Shown before its data arrives, so the section is visible while the request is pending.
        categoriesLayout.setVisibility(View.VISIBLE);
        ApiClient.getService().getEcoTopCategories().enqueue(new TopCategoriesCallback(this));

        //SwipeRefresh
        int color = getResources().getColor(R.color.ecommmerce);
        swipeRefresh.setColorSchemeColors(color);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh recreates the screen: finish() closes this instance and startActivity
                // with the same intent opens a new one that repeats every request in onCreate.
                finish();
                startActivity(getIntent());
                // Clears the indicator on the closing instance; the new instance starts with its
                // own.
                swipeRefresh.setRefreshing(false);
            }
        });

        cartIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens EcommerceCart; changes made there reach the badge through onRestart when
                // the user returns.
                Intent i = new Intent(activity, EcommerceCart.class);
                startActivity(i);
            }
        });
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up in the toolbar acts as a back press and closes the home screen.
        super.onBackPressed();
        return true;
    }

    public final void loadCartCount() {
        // Read again here because onCreate keeps the device id only in a local variable.
        String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);

        ApiClient.getService().getEcoCartCount(deviceId).enqueue(new Callback<EcoCartCount>() {
            @Override
            public void onResponse(Call<EcoCartCount> call, Response<EcoCartCount> response) {
                if (response.isSuccessful()) {
                    // Unlike EcommerceCart, there is no success-flag check; any successful HTTP
                    // response replaces cartCounts.
                    List<EcoCartCountItem> data = response.body().getData();
                    cartCounts.clear();
                    cartCounts.addAll(data);

                    // An empty data list leaves the badge text unchanged; otherwise only the first
                    // item's count is shown, e.g. data holding a single count "3" shows 3.
                    if (!cartCounts.isEmpty()) {
                        EcoCartCountItem item = (EcoCartCountItem) cartCounts.get(0);
                        String count = item.getCount();

                        cartCountView.setText(count);
                    }
                }
            }

            // A failed request leaves the previous badge text on screen.
            @Override
            public void onFailure(Call<EcoCartCount> call, Throwable t) {

            }
        });

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_policy into the toolbar menu; returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.menu_policy, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Disclaimer and privacy selections return true, marking them handled here; any other id
        // goes to the superclass.
        switch (id) {
            case R.id.nav_disclaimer:
                break;

            case R.id.nav_privacy:
                break;

            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Runs when the user comes back to this stopped screen, e.g. after leaving the cart, so
        // the badge is refetched and reflects items added or removed there.
        loadCartCount();
    }

}
