/*
 * Shows a seller's profile as three swipeable tabs, titled My Profile, Company Profile and
 * Documents, under a toolbar with an Up arrow. onCreate fills a ProfilePagerAdapter's two parallel
 * lists with the fragments and their titles, keeps every page loaded, and then binds first the
 * ViewPager and then the TabLayout to it. On Android 6.0 and later it also asks for read access to
 * external storage if that is not yet granted. The toolbar's Up arrow leaves the screen the same
 * way the Back key does.
 */
package com.zalririx.vcec.activities.ecommerce.Seller;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalririx.vcec.R;

import app.orders.SellerCompanyInfoFragment;
import app.orders.SellerDocumentsFragment;
import app.orders.SellerInfoFragment;

import java.util.ArrayList;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class SellerProfile extends AppCompatActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Name of the private shared-preferences file and the key inside it that onCreate reads the
     * seller id from; when nothing is stored under the key, the read falls back to an empty
     * string.
     */
    public static final String mypreference = "sellerLogin";
    public static final String Seller_Id = "seller_id";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_profile);



        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        // The action bar exists here only because setSupportActionBar was called on the line
        // before; calling these two first would act on a bar that has not been set.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();

        SharedPreferences preferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        String seller_id = preferences.getString(Seller_Id, "");

        // Runtime permissions exist only from API 23 (M); below that the permission is granted at
        // install time, so no request is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is what a permission-result callback would receive to tell this
                // request apart from others.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        }

        viewPager = (ViewPager) findViewById(R.id.viewpager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);

        ProfilePagerAdapter adapter = new ProfilePagerAdapter(getSupportFragmentManager());
        // Fragments and titles are added in pairs and in the same order, because getPageTitle(position) and
        // getItem(position) read the same index from the two lists.
        adapter.pageFragments.add(new SellerInfoFragment());
        adapter.pageTitles.add("My Profile");
        adapter.pageFragments.add(new SellerCompanyInfoFragment());
        adapter.pageTitles.add("Company Profile");
        adapter.pageFragments.add(new SellerDocumentsFragment());
        adapter.pageTitles.add("Documents");

        // Keeps every page except the visible one alive, so swiping never rebuilds a tab: with 3
        // pages the limit is 3 - 1 = 2, and with a single page it falls back to 1.
        viewPager.setOffscreenPageLimit(adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);

        viewPager.setAdapter(adapter);

        // Must come after setAdapter so the tabs are built from the adapter's pages and the titles
        // from getPageTitle().
        tabLayout.setupWithViewPager(viewPager);
    }

    // Holds the profile tabs' fragments and their titles
    public class ProfilePagerAdapter extends FragmentPagerAdapter {

        /**
         * Both lists are filled by the caller before setAdapter; getCount follows pageFragments
         * alone, so an extra title is never shown, while a fragment without a matching title makes
         * getPageTitle throw IndexOutOfBoundsException for that position.
         */
        public final ArrayList<Fragment> pageFragments = new ArrayList<>();

        public final ArrayList<String> pageTitles = new ArrayList<>();

        public ProfilePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pageFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance rather than a new one; FragmentPagerAdapter asks for it
            // only when the FragmentManager does not already hold a fragment for this position.
            return pageFragments.get(position);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the Up arrow through the normal Back handling; returning true marks the navigation
        // as handled.
        super.onBackPressed();
        return true;
    }
}
