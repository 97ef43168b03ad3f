/*
 * Shows the seller's orders in five tabs, New, Accepted, Pending, Cancel and Delivered, each
 * backed by its own fragment. The nested TabPagerAdapter keeps fragments and titles in two
 * parallel lists. The ViewPager pages through them, and the TabLayout takes its tab labels from
 * getPageTitle.
 */
package com.zalririx.vcec.activities.ecommerce.Seller;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.orders.AcceptedOrdersFragment;
import app.orders.CancelOrdersFragment;
import app.orders.DeliveredOrdersFragment;
import app.orders.NewOrdersFragment;
import app.orders.PendingOrdersFragment;

import com.google.android.material.tabs.TabLayout;
import com.zalririx.vcec.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class SellerOrderActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public TabLayout tabLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_order);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new NewOrdersFragment(), "New");
        adapter.addFragment(new AcceptedOrdersFragment(), "Accepted");
        adapter.addFragment(new PendingOrdersFragment(), "Pending");
        adapter.addFragment(new CancelOrdersFragment(), "Cancel");
        adapter.addFragment(new DeliveredOrdersFragment(), "Delivered");
        // With five pages the limit is 4, so every page stays alive once created and switching
        // tabs does not rebuild a fragment. The ternary keeps the limit at 1 or more when there
        // are zero or one pages.
        viewPager.setOffscreenPageLimit(adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);
        // All pages are added before the adapter is set, since the adapter never calls
        // notifyDataSetChanged.
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }


    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();

        return true;
    }

    @Override
    public final void onBackPressed() {

        super.onBackPressed();
    }

    public final class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * addFragment appends to both lists together, which keeps index i of fragments paired with
         * index i of titles.
         */
        public final ArrayList fragments = new ArrayList<>();
        public final ArrayList titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        @Override
        public final Fragment getItem(int position) {
            // Returns the stored instance rather than a new one, and a position outside 0 to
            // getCount() - 1 throws IndexOutOfBoundsException.
            return (Fragment) fragments.get(position);
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return (CharSequence) titles.get(position);
        }

        public final void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

    }
}
