/*
 * Shows the logged-in lister's referral code and lets it be shared as plain text through a system
 * chooser. The withdraw button toggles a bottom sheet. The code and the login flag both come from
 * the "listerLogin" preferences. Without the "isUserLogin" key no view is bound and the lister
 * login screen is started. The sheet is created hidden, and only the withdraw button changes its
 * state.
 */
package com.zalririx.vcec.activities.affilliates.Lister;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalririx.vcec.R;

import java.util.ArrayList;
import java.util.List;

public class ListerReferall extends AppCompatActivity {
    public BottomSheetBehavior bottomSheetBehavior;
    public RelativeLayout bottomSheetLayout;
    /**
     * Read from the "referall_code" preference. It is an empty string when absent, which leaves
     * the code view blank.
     */
    public String referralCode;
    public TextView codeView;
    public Button withdrawButton;
    public ImageView shareImage;

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lister_referall);

        SharedPreferences listerPref = getSharedPreferences("listerLogin", MODE_PRIVATE);
        listerPref.getString("id","");
        referralCode = listerPref.getString("referall_code","");

        List<String> paymentMethodNames = new ArrayList<>();

        if (listerPref.contains("isUserLogin")){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);


            codeView = findViewById(R.id.tv_code);
            withdrawButton = findViewById(R.id.btn_with);

            codeView.setText(referralCode);

            shareImage = findViewById(R.id.img_share);
            shareImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any exception while building or launching the share is caught and dropped,
                    // so a failed share leaves the screen as it was.
                    try {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        String shareText = "Digital Class E-Learning Marketplace";
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareText);
                        // The message takes the code from the text view, so it matches what is
                        // displayed. The code is followed by a newline and then the store link.
                        shareText = "Hey I'm teaching on Digital Class E-Learning Marketplace join my course and be a part of educational community. use my refer code to buy any courses. you can also share this code to your nearest one. \n"
                                + codeView.getText().toString()+"\n";
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText +
                                "https://play.google.com/store/apps/details?id=com.zalririx.vcec&referrer=utm_source%3Din_app_sharing\n\n");
                        startActivity(Intent.createChooser(shareIntent,"choose one"));
                    } catch(Exception e) {
                    }
                }
            });



            bottomSheetLayout = findViewById(R.id.bottom_sheet);
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
            // The sheet starts hidden, the same state the withdraw button returns it to.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

            bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                // Both callbacks are empty, so slides and state changes of the sheet trigger
                // nothing more.
                @Override
                public void onSlide(View bottomSheet, float slideOffset) { }

                @Override
                public void onStateChanged(View bottomSheet, int newState) { }
            });

            withdrawButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any current state other than expanded expands the sheet, and an expanded
                    // sheet is hidden.
                    if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) { bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED); }
                    else { bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN); }
                }
            });

        } else {
            startActivity(new Intent(this, ListerLogin.class));
        }
    }
}
