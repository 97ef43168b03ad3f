/*
 * Lists products for one seller type, passed as the "seller_type" extra, and asks for phone and
 * location permissions so it can prefill the search field with the user's sub-locality. onCreate
 * sets the toolbar title, a hidden bottom sheet with the search button's toggle listener, and the
 * product RecyclerView. It then queues the listing request with a ProductListingCallback given
 * this activity. The permission request with code 200 returns in onRequestPermissionsResult. That
 * method reads the last known location, reverse-geocodes it and writes the locality into
 * searchField, or on denial explains and may ask again.
 */
package com.zalririx.vcec.activities.ecommerce;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalririx.vcec.R;

import app.api.ApiClient;

import app.ecommerce.callback.BottomSheetCallbackAdapter;
import app.ecommerce.callback.BottomSheetToggleListener;
import app.ecommerce.callback.ProductListingCallback;

import base.BaseActivity;

import util.FormFieldAppender;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;


public class EcommerceProductListing extends BaseActivity {

    public EditText searchField;
    public ArrayList products;
    public ProgressBar progressBar;
    public RecyclerView productList;
    /**
     * locality is set only after a reverse geocode returns an address, and stays null until then.
     */
    public String sellerType, locality;
    public BottomSheetBehavior bottomSheet;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecommerce_product_listing);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bundle bundle = getIntent().getExtras();
        sellerType = bundle.getString("seller_type");

        toolbar.setTitle("From " + sellerType);

        searchField = (EditText) findViewById(R.id.et_search);
        productList = (RecyclerView) findViewById(R.id.rv_product);
        progressBar = (ProgressBar) findViewById(R.id.progress);

        RelativeLayout layout = (RelativeLayout) findViewById(R.id.bottom_sheet);
        bottomSheet = BottomSheetBehavior.from(layout);
        // The sheet starts hidden, and the search button's listener below is constructed with this
        // activity.
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheet.addBottomSheetCallback(new BottomSheetCallbackAdapter());

        ImageView fabSearch = (ImageView) findViewById(R.id.fab_search);
        fabSearch.setOnClickListener(new BottomSheetToggleListener(EcommerceProductListing.this));

        String[] PERMISSIONS = {
                Manifest.permission.CALL_PHONE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };

        // Request code 200 is matched in onRequestPermissionsResult. The order of PERMISSIONS
        // fixes the grantResults indexes there: 0 call, 1 fine location, 2 coarse location.
        ActivityCompat.requestPermissions(this, PERMISSIONS, 200);

        ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE);
        ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION);

        // products starts empty. Like productList and progressBar, it is a public field of the
        // activity that ProductListingCallback is constructed with.
        products = new ArrayList<>();

        // The product list gets a vertical orientation through FormFieldAppender.
        FormFieldAppender.setupRecyclerView(RecyclerView.VERTICAL, productList);

        progressBar.setVisibility(View.VISIBLE);
        // The listing is fetched for the seller type from the extra. progressBar is made visible
        // first, and this class never hides it itself.
        ApiClient.getApiService().getEcoProductListing(sellerType).enqueue(new ProductListingCallback(EcommerceProductListing.this));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 200:
                // Requiring more than two results guards the three index reads. An empty array, as
                // when the request is interrupted, and any single denial both go to the else
                // branch. Example: [GRANTED, DENIED, GRANTED] shows the toast.
                if (grantResults.length > 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    boolean CALL_PHONE = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean fineLocationPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean coarseLocationPermission = grantResults[2] == PackageManager.PERMISSION_GRANTED;

                    // Location is read only when all three permissions are granted. A partial
                    // grant falls to the toast below.
                    if (CALL_PHONE && fineLocationPermission && coarseLocationPermission) {

                        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                        // The network provider's last fix is preferred, and the GPS fix is used
                        // only when the network one is null. With neither, the method ends with
                        // nothing set.
                        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        Location gps_loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

                        if (location != null) {

                            double lat = location.getLatitude();
                            double lng = location.getLongitude();

                            Geocoder gcd = new Geocoder(EcommerceProductListing.this, Locale.getDefault());
                            List<Address> addresses;
                            try {
                                // Asks for at most one address. A null or empty result returns
                                // early and leaves searchField untouched.
                                addresses = gcd.getFromLocation(lat, lng, 1);
                                if (addresses == null || addresses.size() == 0)
                                    return;
                                // Only the sub-locality is used. When the address has none,
                                // locality becomes null and the field keeps its text.
                                locality = addresses.get(0).getSubLocality();
                                if (locality != null)
                                    searchField.setText("Deal from distibutor in " + locality);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else if (gps_loc != null) {
                            // Same reverse geocoding as above, applied to the GPS fix.
                            double lat = gps_loc.getLatitude();
                            double lng = gps_loc.getLongitude();

                            Geocoder gcd = new Geocoder(EcommerceProductListing.this, Locale.getDefault());
                            List<Address> addresses;
                            try {
                                addresses = gcd.getFromLocation(lat, lng, 1);
                                if (addresses == null || addresses.size() == 0)
                                    return;
                                locality = addresses.get(0).getSubLocality();
                                if (locality != null)
                                    searchField.setText("Deal from distibutor in " + locality);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    Toast.makeText(EcommerceProductListing.this, "You need to allow this permission.", Toast.LENGTH_LONG).show();
                    // The rationale check exists only on API 23 and later, and it is asked for
                    // CALL_PHONE alone, whichever permission was denied.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE);
                        if (showRationale) {
                            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    String[] PERMISSIONS = {
                                            Manifest.permission.CALL_PHONE,
                                            Manifest.permission.ACCESS_FINE_LOCATION,
                                            Manifest.permission.ACCESS_COARSE_LOCATION
                                    };
                                    // Re-requesting with the same code 200 sends the new answer
                                    // back through this method.
                                    requestPermissions(PERMISSIONS, 200);
                                }
                            };
                            AlertDialog.Builder builder = new AlertDialog.Builder(EcommerceProductListing.this);
                            builder.setMessage("You need to allow access to both the permissions");
                            builder.setPositiveButton("OK", listener);
                            // Cancel has no listener, so it only dismisses the dialog and leaves
                            // the permissions as they are.
                            builder.setNegativeButton("Cancel", null);
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The up arrow behaves like back, and true marks the navigation as handled.
        super.onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
