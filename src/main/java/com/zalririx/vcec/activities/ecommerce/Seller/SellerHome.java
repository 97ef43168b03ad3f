/*
 * Acts as the seller dashboard once a login marker is stored. It wires the navigation drawer, a
 * list of new orders, a floating button that opens SellProduct, pull-to-refresh and an order
 * chart, and it picks a greeting from the current hour. Three requests are queued, each with this
 * activity passed to its callback: new orders, the order report and the profile. Without the
 * marker it only opens SellerLogin. Refreshing restarts the whole activity, which repeats onCreate
 * and all three requests.
 */
package com.zalririx.vcec.activities.ecommerce.Seller;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.navigation.NavigationView;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.MainActivity;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.zalririx.vcec.model.ecommerce.Seller.SellerOrderReportData;
import com.zalririx.vcec.model.ecommerce.Seller.SellerProfileItem;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import seller.callback.SellerHomeOrderCallback;
import seller.callback.SellerHomeProfileCallback;
import seller.callback.SellerHomeReportCallback;

public class SellerHome extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Set to this activity in onCreate, giving a named reference to the same instance.
     */
    public SellerHome home;
    public CircleImageView profileImage;
    public Button postButton;

    public Toolbar toolbar;
    public NavigationView navigationView;
    public TextView usernameText;
    public RecyclerView orderRecycler;
    public ArrayList<SellerProfileItem> profiles;
    public ArrayList orderItems;
    public String sellerId;
    public ArrayList<SellerOrderReportData> analysisList;
    public ArrayList<String> xLabels, yLabels;
    public SwipeRefreshLayout refreshLayout;
    public ArrayList<BarEntry> analysisItems;
    public ArrayList<IBarDataSet> orderEntries, amountEntries;
    public BarChart orderChart;
    /**
     * Stays null until onCreate computes it, and stays null when no login marker is found.
     */
    public String greeting = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller);

        home = this;

        SharedPreferences preferences = getSharedPreferences("sellerLogin", MODE_PRIVATE);
        sellerId = preferences.getString("seller_id", "");




        // Only the key's presence counts, not its value. Without the key none of the views below
        // is set up, and this activity is not finished, so it stays under the login screen.
        if (preferences.contains("isUserLogin")) {

            profiles = new ArrayList();
            orderItems = new ArrayList();

            // Order Setup
            postButton = findViewById(R.id.fab_post);
            orderRecycler = findViewById(R.id.rv_order);
            orderRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // Requests this seller's orders with status New, and a missing seller_id is sent as an
            // empty string.
            ApiClient.getService().getSellerOrders(sellerId, "New").enqueue(new SellerHomeOrderCallback(this));

            // Set Navigation Drawer
            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            DrawerLayout drawer = findViewById(R.id.drawer_layout);

            // Passing the toolbar lets the toggle draw its icon there and open or close the drawer
            // on a tap. syncState makes the icon match the drawer's current open state.
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                    this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawer.addDrawerListener(toggle);
            toggle.syncState();

            navigationView = findViewById(R.id.nav_view);
            navigationView.setNavigationItemSelectedListener(this);

            // Drawer header views and time-of-day greeting
            Date date = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // HOUR_OF_DAY runs from 0 to 23 in the device's time zone.
            int x = calendar.get(Calendar.HOUR_OF_DAY);
            // The header view at index 0 must contain tv_username and
            // img_profile, or both lookups fail.
            View headerLayout = navigationView.getHeaderView(0);
            usernameText = headerLayout.findViewById(R.id.tv_username);
            profileImage = headerLayout.findViewById(R.id.img_profile);

            // Worked hours: 14 gives Good Afternoon, 18 gives Good Evening and 22 gives Good
            // Night, while 0 through 11 fall to the else branch as Good Morning. This method
            // stores the text in greeting but does not display it.
            if (x >= 12 && x < 17) {
                greeting = "Good Afternoon";
            } else if (x >= 17 && x < 21) {
                greeting = "Good Evening";
            } else if (x >= 21 && x < 24) {
                greeting = "Good Night";
            } else {
                greeting = "Good Morning";
            }

            postButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SellerHome.this.startActivity(new Intent(SellerHome.this, SellProduct.class));
                }
            });

            int swipe_refresh_color = getResources().getColor(R.color.colorPrimary);
            refreshLayout = findViewById(R.id.swipeRefreshLayout);
            refreshLayout.setColorSchemeColors(swipe_refresh_color);
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Calling finish and then startActivity with the same intent rebuilds the
                    // screen from scratch, so every list and request starts over rather than being
                    // updated in place.
                    finish();
                    startActivity(getIntent());
                    // The spinner is cleared at once, since the new instance loads its own data
                    // and this finished instance's layout is going away.
                    refreshLayout.setRefreshing(false);
                }
            });

            analysisList = new ArrayList();
            xLabels = new ArrayList<>();
            yLabels = new ArrayList<>();
            analysisItems = new ArrayList<>();

            orderChart = findViewById(R.id.order_analysis);

            // orderChart, the label lists and the drawer header views are already assigned when
            // these two requests are queued. The two replies may arrive in either order.
            ApiClient.getService().getSellerOrderReport(sellerId).enqueue(new SellerHomeReportCallback(this));
            ApiClient.getService().getSellerProfile(sellerId).enqueue(new SellerHomeProfileCallback(this));
        } else {
            startActivity(new Intent(this, SellerLogin.class));
        }

    }

    /**
     * Returns false for every item without acting on it, so drawer entries neither navigate nor
     * show as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public final void onBackPressed() {
        androidx.drawerlayout.widget.DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // When the drawer is open, back only closes it. Otherwise it starts MainActivity with
        // FLAG_ACTIVITY_CLEAR_TOP, which drops activities above an existing MainActivity, and
        // finishes this screen.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }
}
