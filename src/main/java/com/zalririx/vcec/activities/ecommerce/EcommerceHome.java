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

import yd.k_2;

/**
 * Ecommerce landing screen. It fills many product and seller sections from separate API calls,
 * shows a cart-count badge, and links to the cart, orders and notifications.
 */
public class EcommerceHome extends BaseActivity {

    public EcommerceHome activity;
    public SwipeRefreshLayout swipeRefresh;

    //RecyclerView
    public RecyclerView largeSliderList, categoryList, brandsList, productsList, trendingList, offersList, discountList, recommendedList, latestProductList, suggestList, courseList, searchHistoryList, whySellList, sponsoredList, bestSellerList, manufacturerList, retailerList, distributorList;
    public ArrayList banners, categories, brands, products, latestProducts, trending, offers, discounts, recommended, deals, courses, whySell, suggestions, searchHistory, sponsored, bestSellers, manufacturers, retailers;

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
    public ArrayList cartCounts;

    public CirclePageIndicator sliderIndicator1, sliderIndicator2;

    //onCreate
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecommerce_home);
        activity = this;

        Toolbar toolbar = findViewById(R.ViewId.toolbar);
        H(toolbar);

        F().n(true);
        F().o();

        String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);

        //RecyclerView
        categoryList = findViewById(R.ViewId.rv_category);
        productsList = findViewById(R.ViewId.rv_products);
        offersList = findViewById(R.ViewId.rv_offers);
        brandsList = findViewById(R.ViewId.rv_brands);
        trendingList = findViewById(R.ViewId.rv_trending);
        discountList = findViewById(R.ViewId.rv_discount);
        latestProductList = findViewById(R.ViewId.rv_latest_product);
        suggestList = findViewById(R.ViewId.rv_suggest);
        recommendedList = findViewById(R.ViewId.rv_recommended);
        courseList = findViewById(R.ViewId.rv_courses);
        searchHistoryList = findViewById(R.ViewId.rv_search_history);
        largeSliderList = findViewById(R.ViewId.rv_large_slider);
        whySellList = findViewById(R.ViewId.rv_why_sell);
        sponsoredList = findViewById(R.ViewId.rv_sponsored);
        bestSellerList = findViewById(R.ViewId.rv_best_seller);
        manufacturerList = findViewById(R.ViewId.rv_manufacturer);
        retailerList = findViewById(R.ViewId.rv_retailer);
        distributorList = findViewById(R.ViewId.rv_distibutor);

        //ViewPager
        slider1 = findViewById(R.ViewId.slide1);
        sliderIndicator1 = findViewById(R.ViewId.indicator1);

        slider2 = findViewById(R.ViewId.slide2);
        sliderIndicator2 = findViewById(R.ViewId.indicator2);

        //SwipeRefresh
        swipeRefresh = findViewById(R.ViewId.swipeRefresh);

        //Layouts
        categoriesLayout = findViewById(R.ViewId.ll_categories);
        offerLayout = findViewById(R.ViewId.ll_offer);
        productLayout = findViewById(R.ViewId.ll_product);
        sellerLayout = findViewById(R.ViewId.ll_seller);
        dealLayout = findViewById(R.ViewId.ll_deal);
        manufacturerLayout = findViewById(R.ViewId.ll_manufacturer);
        distributorLayout = findViewById(R.ViewId.ll_distributor);
        retailerLayout = findViewById(R.ViewId.ll_retailer);

        //Navigator and Search Layout
        cartIcon = findViewById(R.ViewId.img_cart);
        ImageView notificationIcon = findViewById(R.ViewId.img_notification);
        cartCountView = findViewById(R.ViewId.tv_cart);
        searchLayout = findViewById(R.ViewId.rv_search);
        ImageView shareIcon = findViewById(R.ViewId.img_share);

        //NestedScroll
        scrollView = findViewById(R.ViewId.nestedscroll);

        searchLayout.setOnClickListener(new SearchClickListener(activity));
        // This runs before cartCounts is created below. It relies on the callback arriving only
        // after onCreate has assigned that list.
        loadCartCount();

        //BottomNavigator
        BottomBar b = findViewById(R.ViewId.bottombar);
        b.setOnTabSelectListener(new k_2() {
            @Override
            public void a(int tabId) {
                // The home tab does nothing because this screen is home, and unknown tab IDs are
                // ignored. The other tabs start a new activity without finishing this one, so back
                // returns here.
                if (tabId != R.ViewId.home) {
                    if (tabId == R.ViewId.order) {
                        Intent i = new Intent(activity, EcommerceOrder.class);
                        activity.startActivity(i);
                    } else if (tabId == R.ViewId.notification) {
                        Intent i = new Intent(activity, NotificationActivity.class);
                        activity.startActivity(i);
                    }
                }
            }
        });

        //EmptyArrayList
        banners = new ArrayList<>();
        categories = new ArrayList<>();
        products = new ArrayList<>();
        offers = new ArrayList<>();
        cartCounts = new ArrayList<>();
        brands = new ArrayList<>();
        latestProducts = new ArrayList<>();
        deals = new ArrayList<>();
        trending = new ArrayList<>();
        discounts = new ArrayList<>();
        suggestions = new ArrayList<>();
        recommended = new ArrayList<>();
        courses = new ArrayList<>();
        searchHistory = new ArrayList<>();
        whySell = new ArrayList<>();
        sponsored = new ArrayList<>();
        bestSellers = new ArrayList<>();
        manufacturers = new ArrayList<>();
        retailers = new ArrayList<>();

        //RecylerView UI Appenders
        FormFieldAppender.setUp(0, largeSliderList);
        FormFieldAppender.setUp(0, categoryList);
        FormFieldAppender.setUp(0, latestProductList);
        FormFieldAppender.setUp(0, manufacturerList);
        FormFieldAppender.setUp(0, distributorList);
        FormFieldAppender.setUp(0, retailerList);

        //Grid Appenders
        brandsList.setLayoutManager(new GridLayoutManager(2));
        // Brands, products, trending and recommended each use a two-column grid.
        productsList.setLayoutManager(new GridLayoutManager(2));

        FormFieldAppender.setUp(0, offersList);
        FormFieldAppender.setUp(0, trendingList);
        trendingList.setLayoutManager(new GridLayoutManager(2));
        FormFieldAppender.setUp(0, discountList);
        FormFieldAppender.setUp(0, suggestList);
        recommendedList.setLayoutManager(new GridLayoutManager(2));
        FormFieldAppender.setUp(0, courseList);
        FormFieldAppender.setUp(0, searchHistoryList);
        FormFieldAppender.setUp(0, whySellList);
        FormFieldAppender.setUp(0, sponsoredList);
        // Best sellers scroll horizontally in a single row.
        bestSellerList.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL));

        //ApiCalls
        ApiClient.getService().getEcoLargeSlider().enqueue(new LargeSliderCallback(this));

        ApiClient.getService().getEcoTopBanners().enqueue(new TopBannersCallback(this));

        slider1.setOnTouchListener(new HomeScrollTouchListener(this));
        slider2.setOnTouchListener(new HomeScrollTouchListenerAlt(this));

        // The categories section is shown before its data arrives.
        categoriesLayout.setVisibility(View.VISIBLE);
        ApiClient.getService().getEcoTopCategories().enqueue(new TopCategoriesCallback(this));

        //SwipeRefresh
        int color = getResources().getColor(R.color.ecommmerce);
        swipeRefresh.setColorSchemeColors(color);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh recreates the activity from its own intent, so every section and the
                // cart count are requested again. setRefreshing(false) then acts on the finishing
                // instance.
                finish();
                startActivity(getIntent());
                swipeRefresh.setRefreshing(false);
            }
        });

        cartIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coming back from the cart goes through onRestart, which refreshes the badge.
                Intent i = new Intent(activity, EcommerceCart.class);
                startActivity(i);
            }
        });
    }

    @Override
    public final boolean G() {
        super.onBackPressed();
        return true;
    }

    /**
     * Fetches the count by ANDROID_ID, the key EcommerceCart also uses. Only the first entry's
     * count is shown in the badge.
     */
    public final void loadCartCount() {
        String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);

        ApiClient.getService().getEcoCartCount(deviceId).enqueue(new Callback<EcoCartCount>() {
            @Override
            public void onResponse(Call<EcoCartCount> call, Response<EcoCartCount> response) {
                if (response.isSuccessful()) {
                    List<EcoCartCountItem> data = response.body().getData();
                    // The list is cleared first so repeated calls from onRestart do not pile up
                    // entries.
                    cartCounts.clear();
                    cartCounts.addAll(data);

                    EcoCartCountItem item = (EcoCartCountItem) cartCounts.get(0);
                    String count = item.getCount();

                    cartCountView.setText(count);
                }
            }

            // On failure the badge keeps its last value.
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
        getMenuInflater().inflate(R.menu.menu_policy, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.ViewId.nav_disclaimer:
                break;

            case R.ViewId.nav_privacy:
                break;

            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Refreshes the badge whenever the user comes back from another screen, such as after changing
     * the cart.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        loadCartCount();
    }

}
