/*
 * Shows one product's details from intent extras while asynchronous API calls fetch its media, the
 * related and recommended product lists, and the cart count, each callback being handed this
 * activity. On the first open each calendar day it also shows a scratch-card reward dialog and
 * stores that day in shared preferences so the dialog does not show again until the date changes.
 * Click, touch and spinner listeners are separate classes given this activity, so they work on its
 * public view and data fields. The cart badge is requested at creation and again on every restart.
 */
package com.zalririx.vcec.activities.ecommerce;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.google.android.material.tabs.TabLayout;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.ecommerce.EcoCartCount;
import com.zalririx.vcec.model.ecommerce.EcoCartCountItem;

import app.api.ApiClient;
import app.ecommerce.callback.CartButtonClickListener;
import app.ecommerce.callback.CartIconClickListener;
import app.ecommerce.callback.CheckoutClickListener;
import app.ecommerce.callback.ProductDetailTouchListener;
import app.ecommerce.callback.ProductMediaCallback;
import app.ecommerce.callback.QtySelectedListener;
import app.ecommerce.callback.RecommendedProductsCallback;
import app.ecommerce.callback.RelatedProductsCallback;

import base.BaseActivity;

import common.OfferClaimCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EcoProductDetail extends BaseActivity {

    /**
     * Self-reference so the anonymous cart-count callback and code holding this instance can reach
     * the activity.
     */
    public EcoProductDetail detailActivity;

    public ViewPager productMediaPager;
    public TabLayout mediaTabs;
    public RelativeLayout mediaLayout;

    /**
     * Untyped lists filled by the API callbacks; cartItems is cleared and refilled by each
     * cart-count response rather than appended to.
     */
    public ArrayList mediaList;
    public ArrayList cartItems;
    public ArrayList relatedProducts;
    public ArrayList recommendedProducts;

    public ImageView cartIcon;
    public TextView cartCountText;

    public TextView itemNameText, itemMfrText, itemPriceText, itemDiscountText,
            itemDiscountPriceText, itemInfoText, itemDescText, discountText;
    public Spinner qtySpinner;
    public NestedScrollView scrollView;
    public Button cartButton, checkoutButton;
    public LinearLayout discountLayout;

    public RelativeLayout rootLayout;

    public RecyclerView relatedRecycler, recommendedRecycler;

    public Dialog rewardDialog;

    public String productId, productName, productMfr, productPrice, productDiscount,
            productInfo, productDesc, productType, discountCode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eco_product_detail);

        detailActivity = this;
        relatedProducts = new ArrayList<>();
        recommendedProducts = new ArrayList<>();

        // The device's ANDROID_ID is the user key sent with the offer claim, as it is with the
        // cart-count request.
        String uuid = Settings.Secure.

                getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // Reads product_id from the extras before the bundle is unpacked below, so the extras
        // bundle must already be present here; the result goes to OfferClaimCallback.
        ApiClient.getApi().claimOffer(uuid, getIntent().getExtras().getString("product_id")).enqueue(new OfferClaimCallback());

        SharedPreferences offerPref = getSharedPreferences("eco_offer_launch", Context.MODE_PRIVATE);
        // Days are compared as yyyyMMdd text in the default time zone; the default "nodate" never
        // contains that digit string, so a first launch always shows the dialog.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String currentDate = sdf.format(new Date());
        String offerLaunchDate = offerPref.getString("LAST_OFFER_LAUNCH_DATE", "nodate");


        if (!offerLaunchDate.contains(currentDate)) {

            rewardDialog = new Dialog(this);
            rewardDialog.setContentView(R.layout.layout_popup_eco_rewards);

            TextView rewardText = rewardDialog.findViewById(R.id.tv_reward);
            Random rand = new Random();
            // nextInt(100) gives a whole number from 0 to 99; in this code it is only displayed.
            int rewardAmount = rand.nextInt(100);
            rewardText.setText("Your won \u20B9 " + rewardAmount);

            ScratchView scratchView = rewardDialog.findViewById(R.id.scratch_view);
            // RevealListener takes no action on reveal or progress, so scratching does not close
            // the dialog.
            scratchView.setRevealListener(new RevealListener());

            // Transparent window background so only the popup layout's own shape is visible.
            rewardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            rewardDialog.show();

            // The day is recorded as soon as the dialog is shown, so it counts for the day even if
            // never scratched; commit writes synchronously.
            SharedPreferences.Editor editor = offerPref.edit();
            editor.putString("LAST_OFFER_LAUNCH_DATE", currentDate);
            editor.commit();

        }

        relatedRecycler = findViewById(R.id.rv_related);
        relatedRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Related products are always requested for the fixed category "Laptop", whatever product
        // is shown.
        ApiClient.getApi().getEcoRelatedProducts("Laptop").enqueue(new RelatedProductsCallback(this));

        recommendedRecycler = findViewById(R.id.rv_recommended);
        recommendedRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ApiClient.getApi().getEcoRecommended().enqueue(new RecommendedProductsCallback(this));

        // product_offer and product_type are read but their values are discarded, so productType
        // remains null.
        Bundle bundle = getIntent().getExtras();
        productId = bundle.getString("product_id");
        productName = bundle.getString("product_name");
        productMfr = bundle.getString("product_mfr");
        productPrice = bundle.getString("product_price");
        productDiscount = bundle.getString("product_discount");
        productInfo = bundle.getString("product_info");
        productDesc = bundle.getString("product_desc");
        bundle.getString("product_offer");
        bundle.getString("product_type");
        discountCode = bundle.getString("discount_code");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(productName);

        getSupportActionBar().setTitle(productName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mediaList = new ArrayList<>();
        cartItems = new ArrayList<>();

        productMediaPager = findViewById(R.id.product_media);
        mediaTabs = findViewById(R.id.media_tab);

        scrollView = findViewById(R.id.nestedScrollView);
        mediaLayout = findViewById(R.id.ll_media);
        cartIcon = findViewById(R.id.img_cart);
        cartCountText = findViewById(R.id.tv_cart);

        itemNameText = findViewById(R.id.item_name);
        itemMfrText = findViewById(R.id.item_mfr);
        itemPriceText = findViewById(R.id.item_price);
        itemDiscountText = findViewById(R.id.item_discount);
        itemDiscountPriceText = findViewById(R.id.item_discount_price);
        itemInfoText = findViewById(R.id.item_info);
        itemDescText = findViewById(R.id.item_desc);
        qtySpinner = findViewById(R.id.item_qty);
        checkoutButton = findViewById(R.id.btn_checkout);
        cartButton = findViewById(R.id.btn_cart);
        discountText = findViewById(R.id.tv_discount);
        discountLayout = findViewById(R.id.ll_discount);

        rootLayout = findViewById(R.id.relativeLayout);

        qtySpinner.setOnItemSelectedListener(new QtySelectedListener(this));

        itemNameText.setText(productName);

        itemMfrText.setText(productMfr);
        // The price extra is shown as given; when a discount is present it must also parse as a
        // number below.
        itemPriceText.setText("\u20B9" + productPrice);

        itemDescText.setText(productDesc);
        itemInfoText.setText(productInfo);

        // product_discount, product_desc, product_info and discount_code must be non-null strings
        // since equals is called on them; an empty string hides the matching view.
        if (productDiscount.equals("")) {
            itemDiscountText.setVisibility(View.GONE);
        } else {
            // The struck-through figure is price plus discount percent of price: price "900" with
            // discount "10" gives saving 90 and a shown original of 990.0, the ".0" coming from
            // double concatenation.
            double actual = Double.parseDouble(productPrice);
            double saving = Double.parseDouble(productDiscount);

            saving = actual * saving / 100;
            actual = Double.parseDouble(productPrice) + saving;

            itemDiscountPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            itemDiscountPriceText.setText("\u20B9" + actual);

            itemDiscountText.setText(productDiscount + "% OFF");
        }

        // Description and info were already set above; these branches only add hiding when the
        // text is empty.
        if (productDesc.equals("")) {
            itemDescText.setVisibility(View.GONE);
        } else {
            itemDescText.setText(productDesc);
        }

        if (productInfo.equals("")) {
            itemInfoText.setVisibility(View.GONE);
        } else {
            itemInfoText.setText(productInfo);
        }


        // Each listener receives this activity and acts on its public fields.
        cartIcon.setOnClickListener(new CartIconClickListener(this));
        cartButton.setOnClickListener(new CartButtonClickListener(this));
        checkoutButton.setOnClickListener(new CheckoutClickListener(this));

        if (discountCode.equals("")) {
            discountLayout.setVisibility(View.GONE);
        } else {
            discountText.setText(discountCode);
        }

        // Only enqueues the request; the badge changes when the response arrives.
        updateCartCount();

        ApiClient.getApi().getProductMedia(productId)
                .enqueue(new ProductMediaCallback(this));

        productMediaPager.setOnTouchListener(new ProductDetailTouchListener(this));

    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves as back and returns to the previous screen.
        super.onBackPressed();
        return true;
    }

    /**
     * Replaces cartItems with the server list and shows the first entry's count; an empty list,
     * unsuccessful response or failure leaves the badge text unchanged, and failures are ignored.
     */
    public final void updateCartCount() {

        String uuid = Settings.Secure.

                getString(this.detailActivity.getContentResolver(), Settings.Secure.ANDROID_ID);

        ApiClient.getApi()
                .getEcoCartCount(uuid).enqueue(new Callback<EcoCartCount>() {

            @Override
            public final void onResponse(@NonNull Call<EcoCartCount> call, @NonNull Response<EcoCartCount> response) {
                if (response.isSuccessful()) {

                    // Relies on a non-null body whenever the response is successful.
                    List<EcoCartCountItem> recentCount = response.body().getData();

                    cartItems.clear();
                    cartItems.addAll(recentCount);

                    if (!cartItems.isEmpty()) {
                        String count = ((EcoCartCountItem) cartItems.get(0)).getCount();
                        cartCountText.setText(count);
                    }
                }
            }

            @Override
            public final void onFailure(Call<EcoCartCount> call, Throwable t) {
            }

        });

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Refreshes the badge on returning from another activity, such as the cart, where the count
     * may have changed.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        updateCartCount();
    }

}
