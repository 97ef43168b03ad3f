package com.zalririx.vcec.activities.learning.Tutor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.f0_2;
import androidx.fragment.app.o_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalririx.vcec.R;

import e.j_2;

import app.orders.EnterpriseFragment;
import app.orders.FreeCourseFragment;
import app.orders.PremiumCourseFragment;

import java.util.ArrayList;

public class TutorPackage extends j_2 {

    public ProgressBar progressBar;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public String courseId;
    public String courseListingType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_package);


        F().n(true);
        F().o();

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);

        ViewPager viewPager1 = viewPager;
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(A());

        FreeCourseFragment freeFragment = new FreeCourseFragment();
        tabPagerAdapter.fragments.add(freeFragment);
        tabPagerAdapter.titles.add("Basic");


        PremiumCourseFragment premiumFragment = new PremiumCourseFragment();
        tabPagerAdapter.fragments.add(premiumFragment);
        tabPagerAdapter.titles.add("Premium");

        EnterpriseFragment enterpriseFragment = new EnterpriseFragment();
        tabPagerAdapter.fragments.add(enterpriseFragment);
        tabPagerAdapter.titles.add("Enterprise");

        viewPager1.setOffscreenPageLimit(tabPagerAdapter.c() > 1 ? tabPagerAdapter.c() - 1 : 1);

        viewPager.setAdapter(tabPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        progressBar = findViewById(R.id.progress);
        RelativeLayout layout = findViewById(R.id.rv_layout);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            courseId = extras.getString("course_id");
            courseListingType = extras.getString("course_listing_type");
        }

    }

    @Override
    public final boolean G() {

        Intent intent;
        if (courseListingType.equals("Course")) {
            intent = new Intent(TutorPackage.this, TutorCourseList.class);
        } else {
            intent = new Intent(TutorPackage.this, PelmeRiaList.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

        return true;
    }

    @Override
    public final void onBackPressed() {

        Intent intent;
        if (courseListingType.equals("Course")) {
            intent = new Intent(TutorPackage.this, TutorCourseList.class);
        } else {
            intent = new Intent(TutorPackage.this, PelmeRiaList.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }


    public final class TabPagerAdapter extends f0_2 {
        public final ArrayList fragments = new ArrayList();
        public final ArrayList titles = new ArrayList();


        public TabPagerAdapter(b0_2 fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public final int c() {
            return this.fragments.size();
        }

        @Override
        public final CharSequence d(int position) {
            return (CharSequence) this.titles.get(position);
        }

        @Override
        public final o_2 l(int position) {
            return (o_2) this.fragments.get(position);
        }
    }
}
