/*
 * Shows the tutor's courses in three tabs, Draft, Under review and Active, each a fragment in a
 * ViewPager tied to the TabLayout. onCreate sets the toolbar, attaches
 * BuildCourseHelpClickListener to the tour icon, shows a guide dialog anchored on that icon, and
 * then fills the pager. Up and Back both fall through to the default back behaviour.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.course.ActiveFragment;
import app.course.DraftFragment;
import app.course.UnderReviewFragment;
import app.setup.AccountStore;
import app.tutor2.BuildCourseDismissListener;
import app.tutor2.BuildCourseHelpClickListener;

import com.google.android.material.tabs.TabLayout;
import com.zalririx.vcec.R;

import base.BaseActivity;
import guide.GuideDialogBuilder;

import java.util.ArrayList;

public class TutorCourseList extends BaseActivity {
    public TutorCourseList activity;
    public ImageView navTourIcon;
    public LinearLayout llTab;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Keeps fragments and titles as parallel lists: index i in each belongs to the same tab.
     * getCount follows fragments, so titles must have at least as many entries.
     */
    public final class TabPagerAdapter extends FragmentPagerAdapter {
        public final ArrayList<Fragment> fragments;
        public final ArrayList<String> titles;

        public TabPagerAdapter(FragmentManager manager) {
            super(manager);


            this.fragments = new ArrayList<>();
            this.titles = new ArrayList<>();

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


    @Override
    public boolean onSupportNavigateUp() {
        // Up acts like Back and returns to the previous screen instead of a fixed parent.
        super.onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_course_list);
        activity = this;
        setSupportActionBar(findViewById(R.id.toolbar));

        AccountStore.getInstance(activity).getAccount().getTeacher_id();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        new ArrayList<>();

        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        ProgressBar progressBar = findViewById(R.id.progress);


        llTab = findViewById(R.id.ll_tab);
        navTourIcon = findViewById(R.id.iv_nav_tour);
        navTourIcon = findViewById(R.id.iv_nav_tour);
        navTourIcon.setOnClickListener(new BuildCourseHelpClickListener(activity));

        // Guide pointing at the tour icon
        BuildCourseDismissListener guideListener = new BuildCourseDismissListener();
        // Every setting on the guide is assigned before show(), which this method calls on each
        // onCreate with no condition.
        GuideDialogBuilder tourGuide = new GuideDialogBuilder(activity, navTourIcon);
        tourGuide.gravity = 1;
        tourGuide.dismissType = 1;
        float density = activity.getResources().getDisplayMetrics().density;
        tourGuide.setTitle("What is Build course ?");
        tourGuide.setContentText("Must have recorded videos lecture to build course, students will view, buy and learn courses on Digital Class");
        tourGuide.dismissListener = guideListener;
        tourGuide.show();

       llTab.setVisibility(View.VISIBLE);
        setupViewPager(viewPager);

        // Linking after setupViewPager lets the TabLayout build one tab per page from the
        // adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);

    }

    private void setupViewPager(ViewPager viewPager) {
        // Tabs appear in the order they are added. Add each fragment together with its title so
        // the two lists stay aligned.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.fragments.add(new DraftFragment());
        adapter.titles.add("Draft");
        adapter.fragments.add(new UnderReviewFragment());
        adapter.titles.add("Under review");
        adapter.fragments.add(new ActiveFragment());
        adapter.titles.add("Active");

        // With three pages the limit is 2, so every tab stays loaded while the user swipes; a
        // single page would give 1.
        viewPager.setOffscreenPageLimit(adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);

        viewPager.setAdapter(adapter);
    }
}
