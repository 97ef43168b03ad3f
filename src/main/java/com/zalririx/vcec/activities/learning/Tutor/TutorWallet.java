/*
 * Shows the wallet screen. onCreate binds the views, shows any "amount" extra at once, then
 * enqueues the profile and earnings requests for the signed-in teacher id. Each request has its
 * own helper that receives this activity. The two replies are independent and can arrive in either
 * order.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Tutor.TutorOverallEarningModelList;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileModelData;

import androidx.appcompat.app.AppCompatActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import app.api.ApiClient;
import app.setup.AccountStore;
import app.tutor2.TutorEarningCallback;
import app.tutor2.TutorWalletProfileCallback;

/**
 * Tutor wallet: the tutor's name and photo, and the overall earnings. The dashboard passes its
 * earnings text as "amount", shown until the earnings reply arrives.
 */
public class TutorWallet extends AppCompatActivity {
    /**
     * Both lists are created empty in onCreate, before either request is sent.
     */
    public ArrayList<TutorProfileModelData> entries;
    public ArrayList<TutorOverallEarningModelList> records;
    public ProgressBar progressBar;
    public CircleImageView profileImage;
    public TextView usernameView, amountView;
    public String teacherId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_wallet);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        entries = new ArrayList<>();
        records = new ArrayList<>();
        teacherId = AccountStore.getInstance(this).getAccount().getTeacher_id();

        progressBar = findViewById(R.id.progress);
        profileImage = findViewById(R.id.iv_profile);
        usernameView = findViewById(R.id.tv_username);
        amountView = findViewById(R.id.tv_amount);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The rupee sign and a space prefix the passed text, so "1500" shows as "₹ 1500". An
            // extras bundle without "amount" makes getString return null, and the text reads "₹
            // null".
            amountView.setText("\u20B9 " + extras.getString("amount"));
        }

        // One progress bar is shown for both requests.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getTutorProfile(teacherId).enqueue(new TutorWalletProfileCallback(this));
        ApiClient.getService().getTutorEarnings(teacherId).enqueue(new TutorEarningCallback(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like Back and returns true to mark the event handled.
        super.onBackPressed();
        return true;
    }
}
