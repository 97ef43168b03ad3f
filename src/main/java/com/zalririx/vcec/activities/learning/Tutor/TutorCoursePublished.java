/*
 * Shows a success screen once a course has been published, with a check mark that animates after a
 * short delay. Up, back and the home text all do the same thing. If the listing type is "Course",
 * they open TutorCourseList; any other value opens PelmeRiaList. The screen is then finished.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import cdflynn.android.library.checkview.CheckView;

import com.zalririx.vcec.R;

import base.BaseActivity;

public class TutorCoursePublished extends BaseActivity {
    public CheckView checkView;
    public TextView homeText;

    /**
     * This comes from the "course_listing_type" extra and decides which list screen the exits
     * return to.
     */
    public String listingType;

    @Override
    public final boolean onSupportNavigateUp() {
        Intent intent;
        if(listingType.equals("Course")){
            intent = new Intent(TutorCoursePublished.this, TutorCourseList.class);
        }else{
            intent = new Intent(TutorCoursePublished.this, PelmeRiaList.class);
        }
        // CLEAR_TOP brings back an existing list screen by removing the screens above it, instead
        // of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

        return true;
    }

    @Override
    public final void onBackPressed() {
        Intent intent;
        // This is the same routing as up navigation, so the system back button also returns to the
        // list and doesn't go to the previous screen.
        if(listingType.equals("Course")){
            intent = new Intent(TutorCoursePublished.this, TutorCourseList.class);
        }else{
            intent = new Intent(TutorCoursePublished.this, PelmeRiaList.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_course_published);

        homeText = findViewById(R.id.tv_home);

        checkView = (CheckView) findViewById(R.id.success_check);

        // When no extras are passed, listingType stays null.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null) {
            listingType = bundle.getString("course_listing_type");
        }

        Handler handler = new Handler();
        // The check mark animates after a delay of 900 milliseconds.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkView.check();
            }
        }, 900);

        homeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // The home link uses the same routing as the back button.
                if(listingType.equals("Course")){
                    intent = new Intent(TutorCoursePublished.this, TutorCourseList.class);
                }else{
                    intent = new Intent(TutorCoursePublished.this, PelmeRiaList.class);
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
    }
}
