/*
 * Presents Basic, Premium and Enterprise course tabs in a ViewPager bound to a TabLayout, and
 * keeps the course id and listing type passed in the intent. Back and up navigation both leave the
 * same way: they start either the course list or the other listing screen, chosen by the listing
 * type, with CLEAR_TOP, and then finish. The inner adapter serves fragments and titles from two
 * parallel lists filled in onCreate.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalririx.vcec.R;

import androidx.appcompat.app.AppCompatActivity;

import app.orders.EnterpriseFragment;
import app.orders.FreeCourseFragment;
import app.orders.PremiumCourseFragment;

import java.util.ArrayList;

public class TutorPackage extends AppCompatActivity {

    public ProgressBar progressBar;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Read from the "course_id" extra; not used elsewhere in this class.
     */
    public String courseId;
    /**
     * Read from the "course_listing_type" extra; decides which list screen back and up return to.
     */
    public String courseListingType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_package);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);

        ViewPager viewPager1 = viewPager;
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        FreeCourseFragment freeFragment = new FreeCourseFragment();
        // Each fragment is added with its title at the same index, so tab position n shows
        // fragments[n] under titles[n].
        tabPagerAdapter.fragments.add(freeFragment);
        tabPagerAdapter.titles.add("Basic");


        PremiumCourseFragment premiumFragment = new PremiumCourseFragment();
        tabPagerAdapter.fragments.add(premiumFragment);
        tabPagerAdapter.titles.add("Premium");

        EnterpriseFragment enterpriseFragment = new EnterpriseFragment();
        tabPagerAdapter.fragments.add(enterpriseFragment);
        tabPagerAdapter.titles.add("Enterprise");

        // Keeps every other page alive: with 3 tabs the limit is 2, so no fragment is destroyed
        // when swiping, and 1 or 0 tabs give the minimum of 1.
        viewPager1.setOffscreenPageLimit(tabPagerAdapter.getCount() > 1 ? tabPagerAdapter.getCount() - 1 : 1);

        viewPager.setAdapter(tabPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so the adapter has to
        // be set first.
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
    public final boolean onSupportNavigateUp() {

        Intent intent;
        // Only the exact value "Course" opens TutorCourseList; any other value opens PelmeRiaList.
        if (courseListingType.equals("Course")) {
            intent = new Intent(TutorPackage.this, TutorCourseList.class);
        } else {
            intent = new Intent(TutorPackage.this, PelmeRiaList.class);
        }
        // CLEAR_TOP reuses an instance of the target that is already in the task and removes the
        // activities above it; finish then removes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

        return true;
    }

    @Override
    public final void onBackPressed() {

        Intent intent;
        // Same routing as onSupportNavigateUp; the default back handling is not called.
        if (courseListingType.equals("Course")) {
            intent = new Intent(TutorPackage.this, TutorCourseList.class);
        } else {
            intent = new Intent(TutorPackage.this, PelmeRiaList.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }


    /**
     * Adapter over two raw lists kept in step by index; getCount counts only fragments, so titles
     * needs at least as many entries.
     */
    public final class TabPagerAdapter extends FragmentPagerAdapter {
        public final ArrayList fragments = new ArrayList();
        public final ArrayList titles = new ArrayList();


        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public final int getCount() {
            return this.fragments.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return (CharSequence) this.titles.get(position);
        }

        @Override
        public final Fragment getItem(int position) {
            return (Fragment) this.fragments.get(position);
        }
    }
}
