/*
 * Sets up the tutor's product screen: onCreate binds the toolbar, fills a pager adapter with three
 * fragments and their titles, keeps every page loaded and links the tab strip to the pager. The
 * adapter holds no logic of its own; it reads its pages and titles from two lists that onCreate
 * fills in matching order.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.tutor2.BuildCourseInfoClickListener;

import com.google.android.material.tabs.TabLayout;
import com.zalririx.vcec.R;

import base.BaseActivity;

import java.util.ArrayList;

import pelmeria.ActiveProductFragment;
import pelmeria.DraftProductFragment;
import pelmeria.ReviewProductFragment;

/**
 * Hosts the tutor's products in three tabs: Draft, Under review and Active. The product twin of
 * TutorCourseList.
 */
public class PelmeRiaList extends BaseActivity {
    /**
     * Set to this in onCreate and handed to the tour icon's click listener.
     */
    public PelmeRiaList activity;
    public ImageView navTourIcon;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Page i is fragments.get(i) and its tab label is titles.get(i), so both lists must be filled
     * in pairs; getCount follows fragments, so a missing title makes getPageTitle throw.
     */
    public final class TabPagerAdapter extends FragmentPagerAdapter {
        public final ArrayList<Fragment> fragments = new ArrayList<>();
        public final ArrayList<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }
    }

    /**
     * The toolbar's Up arrow acts as Back; returning true marks it handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pelmeria_list);
        activity = this;
        // Must come before getSupportActionBar(), which would otherwise return null here.
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        navTourIcon = findViewById(R.id.iv_nav_tour);
        navTourIcon.setOnClickListener(new BuildCourseInfoClickListener(activity));

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.fragments.add(new DraftProductFragment());
        adapter.titles.add("Draft");
        adapter.fragments.add(new ReviewProductFragment());
        adapter.titles.add("Under review");
        adapter.fragments.add(new ActiveProductFragment());
        // With three pages, the offscreen limit below is 3 - 1 = 2, so the pages on either side of
        // the current one are all kept.
        adapter.titles.add("Active");
        // All three tabs stay loaded.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        // The adapter is set before setupWithViewPager, so the tabs take their labels from
        // getPageTitle.
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }
}
