/*
 * Shows Basic, Premium and Enterprise pricing plans as three tabs of a ViewPager linked to a
 * TabLayout. onCreate fills the inner adapter's fragment and title lists in matching order and
 * sets the off-screen limit so all tabs stay loaded. It then attaches the adapter before linking
 * the tabs. Up and back both use the default back handling.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalririx.vcec.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import tutorpricing.BasicPricingFragment;
import tutorpricing.EnterprisePricingFragment;
import tutorpricing.PremiumPricingFragment;

public class TutorPricing extends AppCompatActivity {
    public ProgressBar progressBar;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_pricing);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);

        ViewPager viewPager1 = viewPager;
        TutorPricingPagerAdapter tutorPricingPagerAdapter = new TutorPricingPagerAdapter(getSupportFragmentManager());

        // The order of adding sets the tab order; each tab's fragment and title go in together at
        // the same index.
        BasicPricingFragment basicFragment = new BasicPricingFragment();
        tutorPricingPagerAdapter.fragments.add(basicFragment);
        tutorPricingPagerAdapter.titles.add("Basic");

        PremiumPricingFragment premiumFragment = new PremiumPricingFragment();
        tutorPricingPagerAdapter.fragments.add(premiumFragment);
        tutorPricingPagerAdapter.titles.add("Premium");

        EnterprisePricingFragment enterpriseFragment = new EnterprisePricingFragment();
        tutorPricingPagerAdapter.fragments.add(enterpriseFragment);
        tutorPricingPagerAdapter.titles.add("Enterprise");

        // With 3 plans the limit is 2, so each plan page stays in memory once it is created.
        viewPager1.setOffscreenPageLimit(tutorPricingPagerAdapter.getCount() > 1 ? tutorPricingPagerAdapter.getCount() - 1 : 1);

        viewPager.setAdapter(tutorPricingPagerAdapter);
        // The tabs take their labels from getPageTitle, so this call has to follow setAdapter.
        tabLayout.setupWithViewPager(viewPager);

        progressBar = findViewById(R.id.progress);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The up arrow acts like back and returns to the previous screen, not to a declared
        // parent.
        super.onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Pager position n maps to fragments[n] and titles[n]; getCount counts only fragments, so a
     * missing title would fail in getPageTitle.
     */
    public final class TutorPricingPagerAdapter extends FragmentPagerAdapter {
        public final ArrayList fragments = new ArrayList();
        public final ArrayList titles = new ArrayList();


        public TutorPricingPagerAdapter(FragmentManager fragmentManager) {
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
