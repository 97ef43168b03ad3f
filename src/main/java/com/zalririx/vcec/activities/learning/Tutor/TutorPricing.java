package com.zalririx.vcec.activities.learning.Tutor;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.f0_2;
import androidx.fragment.app.o_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalririx.vcec.R;

import e.j_2;

import java.util.ArrayList;

import tutorpricing.BasicPricingFragment;
import tutorpricing.EnterprisePricingFragment;
import tutorpricing.PremiumPricingFragment;

public class TutorPricing extends j_2 {
    public ProgressBar progressBar;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_pricing);


        F().n(true);
        F().o();

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);

        ViewPager viewPager1 = viewPager;
        TutorPricingPagerAdapter tutorPricingPagerAdapter = new TutorPricingPagerAdapter(A());

        BasicPricingFragment basicFragment = new BasicPricingFragment();
        tutorPricingPagerAdapter.fragments.add(basicFragment);
        tutorPricingPagerAdapter.titles.add("Basic");

        PremiumPricingFragment premiumFragment = new PremiumPricingFragment();
        tutorPricingPagerAdapter.fragments.add(premiumFragment);
        tutorPricingPagerAdapter.titles.add("Premium");

        EnterprisePricingFragment enterpriseFragment = new EnterprisePricingFragment();
        tutorPricingPagerAdapter.fragments.add(enterpriseFragment);
        tutorPricingPagerAdapter.titles.add("Enterprise");

        viewPager1.setOffscreenPageLimit(tutorPricingPagerAdapter.c() > 1 ? tutorPricingPagerAdapter.c() - 1 : 1);

        viewPager.setAdapter(tutorPricingPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        progressBar = findViewById(R.id.progress);
    }

    @Override
    public final boolean G() {
        super.onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    public final class TutorPricingPagerAdapter extends f0_2 {
        public final ArrayList fragments = new ArrayList();
        public final ArrayList titles = new ArrayList();


        public TutorPricingPagerAdapter(b0_2 fragmentManager) {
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
