/*
 * Shows the seller's order report as a bar chart when a login marker is stored, and otherwise
 * opens SellerLogin. In the logged-in case the report list, the label and entry lists and the
 * chart view are set up first. The report request is then queued with SellerAnalysisCallback,
 * which holds this activity.
 */
package com.zalririx.vcec.activities.ecommerce.Seller;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.api.ApiClient;

import com.github.mikephil.charting.charts.BarChart;
import com.zalririx.vcec.R;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.zalririx.vcec.model.ecommerce.Seller.SellerOrderReportData;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import seller.callback.SellerAnalysisCallback;

public class SellerAnalysis extends AppCompatActivity {

    public ArrayList<SellerOrderReportData> analysisList;
    public ArrayList<String> xLabels, yLabels;
    public ArrayList<BarEntry> analysisItems;


    public ArrayList<IBarDataSet> orderEntries, amountEntries;
    public BarChart orderChart;
    public String sellerId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_analysis);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        SharedPreferences preferences = getSharedPreferences("sellerLogin", MODE_PRIVATE);
        // Defaults to an empty string when no seller has been saved, and that value is what the
        // report request receives.
        sellerId = preferences.getString("seller_id", "");

        // Only the key's presence is tested, not its stored value. When the key is absent the
        // lists and the chart stay null, and this screen is not finished, so it remains beneath
        // the login screen.
        if (preferences.contains("isUserLogin")) {

            analysisList = new ArrayList();
            xLabels = new ArrayList<>();
            yLabels = new ArrayList<>();
            analysisItems = new ArrayList<>();
            orderChart = findViewById(R.id.order_analysis);
            ApiClient.getService().getSellerOrderReport(sellerId).enqueue(new SellerAnalysisCallback(this));

        } else {
            startActivity(new Intent(this, SellerLogin.class));
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();

        return true;
    }

    @Override
    public final void onBackPressed() {

        super.onBackPressed();
    }
}
