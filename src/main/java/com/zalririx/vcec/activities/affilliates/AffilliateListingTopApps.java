/*
 * Hosts a tabbed pager of six app-list fragments under a toolbar, alongside a navigation drawer.
 * The drawer header holds free and paid check boxes and an apply button. onCreate fills
 * TabPagerAdapter's fragment and title lists in matching order, attaches the adapter to the
 * ViewPager and links the TabLayout to it. The search button opens the drawer, and the apply
 * button starts AffilliateCustomFilter with the checked filters as extras. The drawer is also
 * opened once at the end of onCreate.
 */
package com.zalririx.vcec.activities.affilliates;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import base.BaseActivity;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.zalririx.vcec.R;

import app.client.core.fragments.topapps.CategoriesFragment;
import app.client.core.fragments.topapps.ForYouFragment;
import app.client.core.fragments.topapps.FreeAppsFragment;
import app.client.core.fragments.topapps.NewAppsFragment;
import app.client.core.fragments.topapps.PremiumAppsFragment;
import app.client.core.fragments.topapps.TrainingAppsFragment;

import java.util.ArrayList;
import java.util.List;

public class AffilliateListingTopApps extends BaseActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView searchButton;
    public NavigationView navigationView;

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // hand the back press to the activity's back-pressed dispatcher
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affilliate_listing_top_apps);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the layout's toolbar the action bar, which the two calls below then configure.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        searchButton = findViewById(R.id.fab_search);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);

        // Fragments and titles are added in pairs, so index i in both lists describes the same
        // tab. Tabs appear in the order of these calls.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.fragments.add(new ForYouFragment());
        adapter.titles.add("For you");
        adapter.fragments.add(new FreeAppsFragment());
        adapter.titles.add("Free Apps");
        adapter.fragments.add(new NewAppsFragment());
        adapter.titles.add("New Apps");
        adapter.fragments.add(new PremiumAppsFragment());
        adapter.titles.add("Premium Apps");
        adapter.fragments.add(new TrainingAppsFragment());
        adapter.titles.add("Trening Apps");
        adapter.fragments.add(new CategoriesFragment());
        adapter.titles.add("Cateogories");
        // Keeps every page except the visible one alive off screen. With 6 tabs the limit is 5, so
        // all fragments stay created while swiping. With a single tab the limit is 1 rather than
        // 0.
        int limit = (adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);
        viewPager.setOffscreenPageLimit(limit);
        viewPager.setAdapter(adapter);

        // Creates one tab per adapter page, titled by getPageTitle, and keeps tab selection and
        // page selection in step.
        tabLayout.setupWithViewPager(viewPager);

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                navigationView = findViewById(R.id.nav_view);
                // Opening the drawer shows the filter check boxes in its header.
                drawer.open();
            }
        });

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        Button applyButton;
        // Index 0 is the first header view of the navigation view, which is where the filter
        // controls are looked up.
        View headerView = navigationView.getHeaderView(0);

        // The apply button and check boxes are looked up on the header view of the navigation
        // view, not on the activity layout.
        applyButton = headerView.findViewById(R.id.btn_apply);

        CheckBox freeCheckBox = headerView.findViewById(R.id.ch1_free);
        CheckBox paidCheckBox = headerView.findViewById(R.id.ch1_paid);

        // The check boxes are read only when apply is clicked, so their state at that moment
        // decides the filter.
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AffilliateListingTopApps.this, AffilliateCustomFilter.class);

                // Sends each check box's label text as the filter value when it is checked, and an
                // empty value otherwise.
                intent.putExtra("app_free", freeCheckBox.isChecked() ? freeCheckBox.getText().toString() : "");
                intent.putExtra("app_paid", paidCheckBox.isChecked() ? paidCheckBox.getText().toString() : "");

                // Each click starts a new filter screen, which loads its own results from these
                // extras.
                startActivity(intent);
            }
        });

        // Opens the drawer as soon as the screen is created, so the filter panel is shown first.
        drawer.open();
    }

    /**
     * Inner pager adapter that serves fragments and titles from two public lists, which the
     * activity fills before attaching it. FragmentPagerAdapter keeps fragments it has created in
     * the fragment manager and calls getItem only for a position it has not created yet.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance itself, so each position maps to the one fragment added
            // for it.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The tab count comes from the fragments alone, so titles must hold at least as many
            // entries or getPageTitle throws.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
