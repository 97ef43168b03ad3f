/*
 * Collects shipping details for a checkout whose totals arrive as intent extras, can fill the
 * address from the device's last known location, and places the order through the API. The
 * current-location row's click listener gets this activity, and permission results for request
 * code 200 come back through onRequestPermissionsResult, which reverse-geocodes one address into
 * the form and state spinner. In the code here, placeOrder runs from onPaymentSuccess, the
 * Razorpay result callback, while payment errors only show a snackbar. A successful order opens
 * EcommerceOrderSuccess with the order number and closes this screen.
 */
package com.zalririx.vcec.activities.ecommerce;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.ecommerce.EcoPlaceOrder;
import com.razorpay.PaymentResultListener;

import app.api.ApiClient;
import app.ecommerce.callback.BillingSummaryListener;
import app.ecommerce.callback.BottomSheetStateCallback;
import app.ecommerce.callback.LocationPermissionClickListener;
import app.ecommerce.callback.PlaceOrderClickListener;

import base.BaseActivity;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EcommerceBilling extends BaseActivity implements PaymentResultListener {

    public static final int DEFAULT_CODE = 0;

    /**
     * Self-reference used inside the anonymous Retrofit callback to start the next activity and
     * finish this one.
     */
    public EcommerceBilling billingActivity;

    public EditText usernameInput, emailInput, contactInput, streetInput, houseNoInput, shippingInput,
            areaInput, cityInput, pincodeInput;
    public Spinner stateSpinner, typeSpinner;
    public Button continueButton;

    public TextView itemAmountText, subTotalText, shippingChargeText, totalItemsText, totalQtyText;
    public RelativeLayout rootLayout;
    public LinearLayout currentLocationLayout;
    public CheckBox locationCheckBox;
    public BottomSheetBehavior bottomSheet;

    public ProgressBar progressBar;

    /**
     * Parts of the last geocoded address, overwritten on each successful lookup.
     */
    public String postalCode, adminArea, locality, subLocality, address;

    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecommerce_billing);

        billingActivity = this;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bundle bundle = getIntent().getExtras();
        // Missing keys read as zero because getDouble and getInt default to 0, but the extras
        // bundle itself must be present.
        double total_amount = bundle.getDouble("total_amount");
        int total_items = bundle.getInt("total_items");
        int total_qty = bundle.getInt("total_qty");

        usernameInput = findViewById(R.id.et_username);
        emailInput = findViewById(R.id.et_email);
        contactInput = findViewById(R.id.et_contact);
        houseNoInput = findViewById(R.id.et_house_no);
        streetInput = findViewById(R.id.et_street_address);
        shippingInput = findViewById(R.id.et_shipping_address);
        pincodeInput = findViewById(R.id.et_pincode);
        areaInput = findViewById(R.id.et_area);
        cityInput = findViewById(R.id.et_city);

        stateSpinner = findViewById(R.id.sp_state);
        typeSpinner = findViewById(R.id.sp_type);

        rootLayout = findViewById(R.id.relativeLayout);

        continueButton = findViewById(R.id.btn_continue);

        totalItemsText = findViewById(R.id.total_items);
        totalQtyText = findViewById(R.id.total_qty);
        itemAmountText = findViewById(R.id.item_amount);
        shippingChargeText = findViewById(R.id.shipping_charge);
        subTotalText = findViewById(R.id.sub_total);

        currentLocationLayout = findViewById(R.id.ll_current_location);
        locationCheckBox = findViewById(R.id.check_box);
        CheckBox razorPayBox = findViewById(R.id.razor_pay);
        CheckBox codBox = findViewById(R.id.cod);

        progressBar = findViewById(R.id.progress);

        final RelativeLayout layoutBottom = findViewById(R.id.bottom_sheet);
        // The sheet starts hidden; BottomSheetStateCallback receives its later state changes.
        bottomSheet = BottomSheetBehavior.from(layoutBottom);
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);

        bottomSheet.addBottomSheetCallback(new BottomSheetStateCallback());

        // Toggling the location checkbox is handled by BillingSummaryListener, which gets this
        // activity.
        locationCheckBox.setOnCheckedChangeListener(new BillingSummaryListener(this));

        // Subtotal and item amount show the same total, and shipping is shown as included in item
        // prices rather than as a number.
        subTotalText.setText("\u20B9 " + total_amount);
        shippingChargeText.setText("Added on item");
        totalQtyText.setText(String.valueOf(total_qty));
        totalItemsText.setText(String.valueOf(total_items));
        itemAmountText.setText("\u20B9 " + total_amount);

        currentLocationLayout.setOnClickListener(new LocationPermissionClickListener(this));
        continueButton.setOnClickListener(new PlaceOrderClickListener(this));

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // 200 is the request code used for the location permission re-request below, so those
        // results also land here.
        if (requestCode == 200) {
            // Needs at least two results and both granted; a single result or any denial goes to
            // the rationale branch instead.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                boolean coarseLocationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean fineLocationAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                if (coarseLocationAccepted && fineLocationAccepted) {

                    // We can now safely use the API we requested access to
                    LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    // Cached fixes only: the network fix is used first, GPS only when the network
                    // has none, and with neither the form is left untouched.
                    Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

                    if (networkLocation != null) {
                        double latit = networkLocation.getLatitude();
                        double longi = networkLocation.getLongitude();

                        Geocoder myLocation = new Geocoder(this, Locale.getDefault());

                        try {
                            // Asks for at most one address; an empty list returns without changing
                            // the form, and a geocoder IOException is only printed.
                            List<Address> myList = myLocation.getFromLocation(latit, longi, 1);
                            if (myList != null) {
                                if (myList.size() == 0) {
                                    return;
                                } else {

                                    postalCode = myList.get(0).getPostalCode();
                                    subLocality = myList.get(0).getSubLocality();
                                    locality = myList.get(0).getLocality();
                                    adminArea = myList.get(0).getAdminArea();
                                    address = myList.get(0).getAddressLine(0);

                                    // The street field takes the full first address line; the
                                    // shipping field is left for the user.
                                    streetInput.setText(address);
                                    pincodeInput.setText(postalCode);
                                    areaInput.setText(subLocality);
                                    cityInput.setText(locality);

                                    ArrayAdapter myAdap = (ArrayAdapter) stateSpinner.getAdapter();

                                    // getPosition matches the geocoder's admin-area name by
                                    // equality, so spinner entries must use the same spelling to
                                    // be selected.
                                    int spinnerPosition = myAdap.getPosition(adminArea);

                                    //set the default according to value
                                    stateSpinner.setSelection(spinnerPosition);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    } else if (gpsLocation != null) {
                        // Same steps as the network branch, using the GPS fix.
                        double latit = gpsLocation.getLatitude();
                        double longi = gpsLocation.getLongitude();

                        Geocoder myLocation = new Geocoder(this, Locale.getDefault());

                        try {
                            List<Address> myList = myLocation.getFromLocation(latit, longi, 1);
                            if (myList != null) {
                                if (myList.size() == 0) {
                                    return;
                                } else {

                                    postalCode = myList.get(0).getPostalCode();
                                    subLocality = myList.get(0).getSubLocality();
                                    locality = myList.get(0).getLocality();
                                    adminArea = myList.get(0).getAdminArea();
                                    address = myList.get(0).getAddressLine(0);

                                    streetInput.setText(address);
                                    pincodeInput.setText(postalCode);
                                    areaInput.setText(subLocality);
                                    cityInput.setText(locality);

                                    ArrayAdapter myAdap = (ArrayAdapter) stateSpinner.getAdapter();

                                    int spinnerPosition = myAdap.getPosition(adminArea);

                                    //set the default according to value
                                    stateSpinner.setSelection(spinnerPosition);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    } else {
                        return;
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {

                // Reached on Android 10 and above when the system says a rationale should be
                // shown; on older versions, or when no rationale is due, a denial passes silently.
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // Asks again for fine and coarse location with code 200 so the result
                        // returns to this method.
                        String[] permsArray = new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION};
                        requestPermissions(permsArray, 200);
                    }
                };

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                // set the message to display
                alertDialogBuilder.setMessage("You need to allow access to both the permissions");
                alertDialogBuilder.setPositiveButton("OK", listener);
                // Cancel only closes the dialog.
                alertDialogBuilder.setNegativeButton("Cancel", (DialogInterface.OnClickListener) null);
                final AlertDialog alert = alertDialogBuilder.create();
                alert.show();
            }
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }

    public final void placeOrder() {

        // The progress bar stays visible until the request answers; both onResponse and onFailure
        // hide it.
        progressBar.setVisibility(View.VISIBLE);

        // ANDROID_ID identifies the buyer, the same key the product screen uses for the cart.
        String uuid = Settings.Secure.

                getString(billingActivity.getContentResolver(), Settings.Secure.ANDROID_ID);

        String name = usernameInput.getText().toString();
        String contact = contactInput.getText().toString();
        String email = emailInput.getText().toString();
        // getSelectedItem is called on both spinners, so each needs an adapter with an item
        // selected.
        String shippingState = stateSpinner.getSelectedItem().toString();
        String shippingCity = cityInput.getText().toString();
        String shippingArea = areaInput.getText().toString();
        String shippingPostal = pincodeInput.getText().toString();
        String shippingAddress = shippingInput.getText().toString();
        String addressType = typeSpinner.getSelectedItem().toString();
        // Totals are read back from the summary text views, so totalAmount carries the rupee
        // prefix set in onCreate, for example "₹ 1500.0".
        String totalQty = totalQtyText.getText().toString();
        String totalItems = totalItemsText.getText().toString();
        String totalAmount = subTotalText.getText().toString();
        // Payment mode is fixed to "Razorpay" and the country to "India" in the call below.
        String mode = "Razorpay";

        ApiClient.getApi()
                .placeEcoOrder(uuid, name, email, contact, "India", shippingState,
                        shippingCity, shippingArea, shippingPostal, shippingAddress, addressType,
                        totalQty, totalItems, totalAmount, mode)
                .enqueue(new Callback<EcoPlaceOrder>() {

                    @Override
                    public final void onResponse(@NonNull Call<EcoPlaceOrder> call, @NonNull Response<EcoPlaceOrder> response) {
                        progressBar.setVisibility(View.GONE);
                        // A non-2xx response hides the progress bar but shows no message.
                        if (response.isSuccessful()) {
                            // Success means the body's success field equals "1" ignoring case, and
                            // data then holds the order number.
                            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                                String orderNo = response.body().getData();
                                Intent intent = new Intent(billingActivity, EcommerceOrderSuccess.class);
                                intent.putExtra("order_no", orderNo);
                                billingActivity.startActivity(intent);
                                // Finishing removes billing from the back stack, so back from the
                                // success screen does not return here.
                                billingActivity.finish();
                            } else {
                                Snackbar.make(rootLayout, "something went wrong in succss", Snackbar.LENGTH_LONG).show();
                            }
                        }
                    }

                    @Override
                    public final void onFailure(Call<EcoPlaceOrder> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        Snackbar.make(rootLayout, "Could not place your order, please try again", Snackbar.LENGTH_LONG).show();
                    }

                });
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Called by the Razorpay SDK after a payment succeeds; any exception while building the order
     * request is logged instead of reaching the SDK.
     */
    @Override
    public final void onPaymentSuccess(@NonNull String razorpayPaymentID) {
        try {
            placeOrder();
        } catch (Exception e) {
            Log.e("Gateway Selection", "Exception in onPaymentSuccess", e);
        }
    }

    /**
     * Every error code, including a user cancel, shows the same cancel message.
     */
    @Override
    public final void onPaymentError(int errorCode, @NonNull String response) {
        try {
            Snackbar.make(rootLayout, "Transaction cancel", Snackbar.LENGTH_LONG).show();
        } catch (Exception e) {
            Log.e("GatewaySelection", "Exception in onPaymentError", e);
        }
    }
}
