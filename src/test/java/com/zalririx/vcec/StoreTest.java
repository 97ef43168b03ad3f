/*
 * Exercises the store screens end to end under Robolectric, against the store behind server(),
 * with a fixed Android device id set before every test. A test launches a screen, waits for its
 * lists to fill, taps rows or buttons, and reads the intent that was started. It then launches the
 * next screen with that intent, so a purchase runs from home through the product page, cart,
 * checkout and billing to order success. Helpers seed cart rows straight into the store, build the
 * product page's extras from a product row, fill the billing address and sign in by phone code.
 * Assertions read both the views and the rows the app wrote to the store.
 */
package com.zalririx.vcec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.JsonObject;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.zalririx.vcec.activities.ecommerce.EcoProductDetail;
import com.zalririx.vcec.activities.ecommerce.EcommerceBilling;
import com.zalririx.vcec.activities.ecommerce.EcommerceCart;
import com.zalririx.vcec.activities.ecommerce.EcommerceCategoryListing;
import com.zalririx.vcec.activities.ecommerce.EcommerceCheckout;
import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.activities.ecommerce.EcommerceOrder;
import com.zalririx.vcec.activities.ecommerce.EcommerceOrderReview;
import com.zalririx.vcec.activities.ecommerce.EcommerceOrderSuccess;
import com.zalririx.vcec.activities.ecommerce.EcommerceProductListing;
import com.zalririx.vcec.activities.ecommerce.EcommerceSearch;
import com.zalririx.vcec.activities.ecommerce.LoginActivity;
import com.zalririx.vcec.activities.ecommerce.VerificationActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The store: home, browsing, search, the product page, cart, shopper sign-in, checkout and orders. */
public class StoreTest extends AppTest {

    /**
     * This is the user_id of every seeded cart row, and the assertions check it against the cart
     * and offer-claim rows the app writes. It must therefore match the ANDROID_ID set in
     * newDevice.
     */
    private static final String DEVICE = "device-7";

    @Before
    public void newDevice() {
        // Runs before each test so the app reads DEVICE as the device id. The orders test later
        // overwrites it with device-1 for one screen.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
    }

    @Test
    public void storeHomeFillsItsSectionsAndCartCount() {
        // Two seeded lines make the home cart badge read 2. Adding from a product row later brings
        // it to 3.
        cart("1", "3");
        EcommerceHome home = launch(EcommerceHome.class, null);
        // The sections fill asynchronously, so they are all awaited in one condition. The exact
        // counts below are then read without further waiting.
        waitFor(() -> count(home.productsList) == 4 && count(home.recommendedList) == 2 && count(home.whySellList) == 2
                && home.slider2.getAdapter() != null && "2".equals(home.cartCountView.getText().toString()));
        assertEquals(2, count(home.largeSliderList));
        assertEquals(2, home.slider1.getAdapter().getCount());
        assertEquals(3, count(home.categoryList));
        assertEquals(2, count(home.discountList));
        assertEquals(2, count(home.latestProductList));
        assertEquals(2, count(home.trendingList));
        assertEquals(2, count(home.suggestList));
        assertEquals(2, count(home.sponsoredList));
        assertEquals(3, count(home.bestSellerList));
        assertEquals(4, count(home.searchHistoryList));
        assertTrue(count(home.courseList) > 0);
        assertTrue(count(home.brandsList) > 0);
        assertTrue(count(home.offersList) > 0);
        assertEquals(2, home.slider2.getAdapter().getCount());

        // Adding from a list row updates the same badge as the product page: 2 seeded lines plus
        // this one give 3.
        row(home.productsList, 1).findViewById(R.id.img_cart).performClick();
        waitFor(() -> "3".equals(home.cartCountView.getText().toString()));
        assertEquals("item added to cart", snackbar(home));
        home.cartIcon.performClick();
        assertEquals(EcommerceCart.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void browseCategoryAndSellerTypeOpenProductPage() {
        EcommerceHome home = launch(EcommerceHome.class, null);
        waitFor(() -> count(home.categoryList) == 3);
        // Category row 0 carries category_id 1. Its listing is launched with that same intent, so
        // the listing reads the id the home screen sent.
        tap(home.categoryList, 0);
        Intent laptops = nextStarted(home);
        assertEquals("1", laptops.getStringExtra("category_id"));
        EcommerceCategoryListing listing = launch(EcommerceCategoryListing.class, laptops);
        waitFor(() -> count(listing.productList) == 2);
        tap(listing.productList, 1);
        Intent page = nextStarted(listing);
        assertEquals(EcoProductDetail.class.getName(), page.getComponent().getClassName());
        assertEquals("Budget Laptop 15 inch", page.getStringExtra("product_name"));

        // The product listing can also be opened by seller type alone. With Distributor it shows
        // one product, and that product's id, 3, is passed on to the product page.
        EcommerceProductListing distributors = launch(EcommerceProductListing.class, new Intent().putExtra("seller_type", "Distributor"));
        waitFor(() -> count(distributors.productList) == 1);
        tap(distributors.productList, 0);
        assertEquals("3", nextStarted(distributors).getStringExtra("product_id"));
    }

    @Test
    public void sellerTypeRowsFillAndOpenTheirListing() {
        EcommerceHome home = launch(EcommerceHome.class, null);
        waitFor(() -> count(home.manufacturerList) == 1 && count(home.retailerList) == 2 && count(home.distributorList) == 1);
        // Seller-type rows do not open a product. They open the product listing with their own
        // seller_type: Retailer for this retailer row, Manufacturer for the manufacturer row.
        tap(home.retailerList, 1);
        Intent listing = nextStarted(home);
        assertEquals(EcommerceProductListing.class.getName(), listing.getComponent().getClassName());
        assertEquals("Retailer", listing.getStringExtra("seller_type"));
        tap(home.manufacturerList, 0);
        assertEquals("Manufacturer", nextStarted(home).getStringExtra("seller_type"));
    }

    @Test
    public void homeProductAndRelatedRowsOpenTheProductPageWithItsDiscountCode() {
        EcommerceHome home = launch(EcommerceHome.class, null);
        waitFor(() -> count(home.productsList) == 4);
        tap(home.productsList, 1);
        // The page opened from home row 1 keeps its discount area hidden. The page opened from its
        // first related row shows that product's discount code.
        EcoProductDetail page = launch(EcoProductDetail.class, nextStarted(home));
        assertEquals(View.GONE, page.discountLayout.getVisibility());
        waitFor(() -> count(page.relatedRecycler) == 2);
        tap(page.relatedRecycler, 0);
        EcoProductDetail related = launch(EcoProductDetail.class, nextStarted(page));
        assertEquals("NOVA10", related.discountText.getText().toString());
    }

    @Test
    public void searchShowsKeywordsAndResultsThatOpenProductPage() {
        EcommerceHome home = launch(EcommerceHome.class, null);
        // The search layout on home is a tap target, not a text field. It starts the search
        // screen, which loads its own keywords and products.
        home.searchLayout.performClick();
        EcommerceSearch search = launch(EcommerceSearch.class, nextStarted(home));
        waitFor(() -> count(search.keywordList) == 3 && count(search.productList) == 2);
        tap(search.productList, 0);
        Intent page = nextStarted(search);
        assertEquals(EcoProductDetail.class.getName(), page.getComponent().getClassName());
        assertEquals("1", page.getStringExtra("product_id"));
    }

    @Test
    public void productPageShowsMediaRewardAndAddsToCart() {
        // productIntent fills every extra the page reads from product 1's stored row. This device
        // has no cart lines yet, so the badge is awaited at 0.
        EcoProductDetail page = launch(EcoProductDetail.class, productIntent("1"));
        waitFor(() -> page.productMediaPager.getAdapter() != null && count(page.relatedRecycler) == 2
                && count(page.recommendedRecycler) == 2 && "0".equals(page.cartCountText.getText().toString()));
        assertEquals(2, page.productMediaPager.getAdapter().getCount());
        // The first visit shows the reward dialog and records an offer claim for DEVICE on product
        // 1.
        assertTrue(((TextView) page.rewardDialog.findViewById(R.id.tv_reward)).getText().toString().startsWith("Your won"));
        assertEquals("1", server().store().find("offer_claims", "user_id", DEVICE).get("product_id").getAsString());
        // Spinner positions start at quantity 1, so position 1 is quantity 2 and the price
        // doubles: 2 × 32000 = 64000.0. idle lets the selection listener run before the text is
        // read.
        page.qtySpinner.setSelection(1);
        idle();
        assertEquals("\u20B964000.0", page.itemPriceText.getText().toString());
        page.cartButton.performClick();
        waitFor(() -> "1".equals(page.cartCountText.getText().toString()));
        assertEquals("item added to cart", snackbar(page));
        page.cartIcon.performClick();
        assertEquals(EcommerceCart.class.getName(), nextStarted(page).getComponent().getClassName());

        // On a second visit, after the claim has been stored, no reward dialog appears. Product 1
        // is already a cart line from the tap above, so adding it again is refused with a message.
        EcoProductDetail again = launch(EcoProductDetail.class, productIntent("1"));
        assertNull(again.rewardDialog);
        again.cartButton.performClick();
        assertEquals("item already added to cart", snackbar(again));
    }

    @Test
    public void cartChangesQuantityAndRemovesLines() {
        // Lines are seeded in order 1 then 3, so row 0 is product 1 at 32000 and row 1 is product
        // 3.
        cart("1", "3");
        EcommerceCart cart = launch(EcommerceCart.class, null);
        waitFor(() -> count(cart.cartRecycler) == 2 && count(cart.relatedRecycler) == 1);
        // Once the row is laid out, the quantity spinner's first selection shows price times quantity.
        assertEquals("\u20B932000.0", ((TextView) row(cart.cartRecycler, 0).findViewById(R.id.item_price)).getText().toString());
        // Position 2 is quantity 3. The store line for product 3 then holds qty 3 and price
        // 1350.0, its unit price of 450 times 3.
        View row = row(cart.cartRecycler, 1);
        ((Spinner) row.findViewById(R.id.item_qty)).setSelection(2);
        // The update reaches the store asynchronously, so qty is polled before the price is
        // compared.
        waitFor(() -> "3".equals(line("3").get("qty").getAsString()));
        assertEquals("1350.0", line("3").get("price").getAsString());
        // Removing row 0 deletes product 1's line from the store. The remaining line then moves to
        // row 0, which is why the second removal also uses position 0.
        row(cart.cartRecycler, 0).findViewById(R.id.img_remove).performClick();
        waitFor(() -> count(cart.cartRecycler) == 1);
        assertNull(line("1"));
        row(cart.cartRecycler, 0).findViewById(R.id.img_remove).performClick();
        waitFor(() -> cart.emptyLayout.getVisibility() == View.VISIBLE);
        // A line seeded after the list emptied shows up through the swipe refresh, which also
        // hides the empty layout.
        cart("3");
        pull(cart.swipeRefresh);
        waitFor(() -> count(cart.cartRecycler) == 1);
        assertEquals(View.GONE, cart.emptyLayout.getVisibility());
    }

    @Test
    public void shopperSignsInWithPhoneCodeAndReturnsToCart() {
        // With one line in the cart the checkout button becomes visible. Pressing it before any
        // sign-in starts the phone log-in screen.
        cart("4");
        EcommerceCart cart = launch(EcommerceCart.class, null);
        waitFor(() -> cart.checkoutButton.getVisibility() == View.VISIBLE);
        cart.checkoutButton.performClick();
        LoginActivity login = launch(LoginActivity.class, nextStarted(cart));
        // A five-digit number is rejected with a snackbar. The ten-digit number is accepted and
        // passed on as the contact extra.
        login.numberField.setText("98765");
        login.loginButton.performClick();
        assertEquals("Number is required", snackbar(login));
        login.numberField.setText("9876543210");
        login.loginButton.performClick();
        Intent verify = started(login, VerificationActivity.class);
        assertEquals("9876543210", verify.getStringExtra("contact"));
        VerificationActivity verification = launch(VerificationActivity.class, verify);
        // The wrong code always differs from the sent one in its first digit. A sent code starting
        // with 1 is answered with 222222, any other with 111111, so the first attempt cannot match
        // and no user is signed in.
        String code = PhoneAuthProvider.lastSentCode;
        verification.codeField.setText(code.startsWith("1") ? "222222" : "111111");
        verification.verifyButton.performClick();
        idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        verification.codeField.setText(code);
        verification.verifyButton.performClick();
        idle();
        // The correct code signs in and sends the shopper back to the cart.
        Intent back = nextStarted(verification);
        assertEquals(EcommerceCart.class.getName(), back.getComponent().getClassName());
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void checkoutPaysCashOnDeliveryAndPlacesOrder() {
        // Signing in first makes checkout continue to the checkout screen rather than to log-in.
        signIn();
        cart("1", "3");
        EcommerceCart cart = launch(EcommerceCart.class, null);
        waitFor(() -> cart.checkoutButton.getVisibility() == View.VISIBLE);
        cart.checkoutButton.performClick();
        Intent checkoutIntent = nextStarted(cart);
        assertEquals("cart", checkoutIntent.getStringExtra("type"));
        EcommerceCheckout checkout = launch(EcommerceCheckout.class, checkoutIntent);
        waitFor(() -> count(checkout.checkoutList) == 2);
        // The total is the two seeded lines at quantity 1: 32000 for product 1 plus 450 for
        // product 3 gives 32450.0. Billing repeats it as the subtotal, with 2 items and 2 units.
        assertEquals("Confirm my order with 32450.0 amount", checkout.checkoutButton.getText().toString());
        checkout.checkoutButton.performClick();
        EcommerceBilling billing = launch(EcommerceBilling.class, nextStarted(checkout));
        assertEquals("\u20B9 32450.0", billing.subTotalText.getText().toString());
        assertEquals("2", billing.totalItemsText.getText().toString());
        assertEquals("2", billing.totalQtyText.getText().toString());
        fillAddress(billing);
        billing.continueButton.performClick();
        // The payment sheet is awaited in its expanded state once the address passes its checks.
        // Only then is the cash-on-delivery box checked and pay pressed.
        waitLater(() -> billing.bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        ((CheckBox) billing.findViewById(R.id.cod)).setChecked(true);
        billing.findViewById(R.id.btn_pay).performClick();
        Intent success = started(billing);
        assertEquals(EcommerceOrderSuccess.class.getName(), success.getComponent().getClassName());
        // The order number from the success intent is the key for the order and its item rows in
        // the store. There is one item row per cart line, the type is Home from address-type
        // position 1, and the device's cart is emptied.
        String orderNo = success.getStringExtra("order_no");
        JsonObject order = server().store().find("orders", "order_no", orderNo);
        assertEquals("Home", order.get("type").getAsString());
        assertEquals("COD", order.get("payment_gateway").getAsString());
        assertEquals(2, server().store().where("order_items", "order_no", orderNo).size());
        assertTrue(server().store().where("cart", "user_id", DEVICE).isEmpty());
        EcommerceOrderSuccess done = launch(EcommerceOrderSuccess.class, success);
        assertEquals("ORDER-NO #" + orderNo, done.orderNoText.getText().toString());
        done.homeLink.performClick();
        assertEquals(EcommerceHome.class.getName(), nextStarted(done).getComponent().getClassName());
    }

    @Test
    public void billingChecksAddressAndPaymentMethod() {
        // Billing can be launched with just the totals as extras, so the address and payment
        // checks run without going through the cart.
        EcommerceBilling billing = launch(EcommerceBilling.class, new Intent()
                .putExtra("total_amount", 450.0).putExtra("total_items", 1).putExtra("total_qty", 1));
        fillAddress(billing);
        // Each continue press shows the first failed check as a snackbar. A missing house number
        // keeps the payment sheet hidden.
        billing.houseNoInput.setText("");
        billing.continueButton.performClick();
        assertEquals("Enter your house no / building name", snackbar(billing));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, billing.bottomSheet.getState());
        fillAddress(billing);
        // Position 0 of the address-type spinner counts as no choice, which is why fillAddress
        // uses position 1.
        billing.typeSpinner.setSelection(0);
        billing.continueButton.performClick();
        assertEquals("Please select address type", snackbar(billing));
        billing.typeSpinner.setSelection(1);
        billing.continueButton.performClick();
        // With a valid address and no payment box checked, pay is refused.
        billing.findViewById(R.id.btn_pay).performClick();
        assertEquals("Please select payment method", snackbar(billing));
    }

    @Test
    public void razorpayOrderIsPlacedOnlyWhenPaid() {
        // buyNow takes product 3 at quantity 2 through the product page and checkout: 2 × 450 =
        // 900.0.
        EcommerceBilling billing = launch(EcommerceBilling.class, buyNow("3", 2));
        assertEquals("\u20B9 900.0", billing.subTotalText.getText().toString());
        fillAddress(billing);
        billing.continueButton.performClick();
        ((CheckBox) billing.findViewById(R.id.razor_pay)).setChecked(true);
        // Under the default gateway, Checkout.UNPAID, the payment reports a cancel, and the orders
        // table still holds a single row.
        billing.findViewById(R.id.btn_pay).performClick();
        assertEquals("Transaction cancel", snackbar(billing));
        assertEquals(1, server().store().all("orders").size());
        try {
            // The gateway is a static field shared by every test, so the paying lambda is set only
            // for this tap and restored in finally even if the tap throws. The lambda casts the
            // billing activity to PaymentResultListener and calls onPaymentSuccess on it.
            Checkout.gateway = (activity, options) -> ((PaymentResultListener) activity).onPaymentSuccess("pay_1");
            billing.findViewById(R.id.btn_pay).performClick();
        } finally {
            Checkout.gateway = Checkout.UNPAID;
        }
        Intent success = started(billing);
        // The paid order records Razorpay as its gateway, and its item row keeps the bought
        // quantity of 2.
        JsonObject order = server().store().find("orders", "order_no", success.getStringExtra("order_no"));
        assertEquals("Razorpay", order.get("payment_gateway").getAsString());
        assertEquals("2", server().store().find("order_items", "order_no", order.get("order_no").getAsString()).get("qty").getAsString());
    }

    @Test
    public void ordersListOpensOrderReview() {
        EcommerceHome home = launch(EcommerceHome.class, null);
        // Opening orders before any sign-in starts log-in and finishes the orders screen. The same
        // intent is launched again after signing in.
        home.findViewById(R.id.order).performClick();
        Intent ordersIntent = nextStarted(home);
        EcommerceOrder signedOut = launch(EcommerceOrder.class, ordersIntent);
        assertEquals(LoginActivity.class.getName(), nextStarted(signedOut).getComponent().getClassName());
        assertTrue(signedOut.isFinishing());
        signIn();
        // With the device id switched to device-1, the list shows one order. The search field then
        // filters by order-number text: 1001 matches, ORD9 does not, and the list changes without
        // waiting.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        EcommerceOrder orders = launch(EcommerceOrder.class, ordersIntent);
        waitFor(() -> count(orders.orderList) == 1);
        orders.searchField.setText("ORD9");
        assertEquals(0, count(orders.orderList));
        orders.searchField.setText("1001");
        assertEquals(1, count(orders.orderList));
        // The review screen receives the order number, and each of its rows shows an item's
        // product name and seller.
        row(orders.orderList, 0).findViewById(R.id.rv_layout).performClick();
        Intent review = nextStarted(orders);
        assertEquals("ORD1001", review.getStringExtra("order_no"));
        EcommerceOrderReview page = launch(EcommerceOrderReview.class, review);
        waitFor(() -> count(page.reviewList) == 1);
        View row = row(page.reviewList, 0);
        assertEquals("Class 10 Maths Guide", ((TextView) row.findViewById(R.id.tv_product_name)).getText().toString());
        assertEquals("BookHouse Distributors", ((TextView) row.findViewById(R.id.seller_name)).getText().toString());
    }

    // helpers

    /** Puts these products in this device's cart, one each. */
    private static void cart(String... productIds) {
        // Each line takes the product's stored price as a string, at quantity 1. An unknown
        // product id leaves p null and fails on p.get.
        for (String id : productIds) {
            JsonObject p = server().store().find("products", "id", id);
            server().store().insert("cart", Map.of("user_id", DEVICE, "product_id", id, "type", "cart", "qty", "1",
                    "price", p.get("product_price").getAsString()));
        }
    }

    /** Buy now on the product page, then confirms the checkout: the billing screen's intent. */
    private static Intent buyNow(String productId, int qty) {
        // Sign-in comes first so the product page's checkout continues to the checkout screen. The
        // spinner position is qty - 1 because position 0 is quantity 1.
        signIn();
        EcoProductDetail page = launch(EcoProductDetail.class, productIntent(productId));
        page.qtySpinner.setSelection(qty - 1);
        idle();
        // The product page starts checkout with type buy, which lists just this one product.
        page.checkoutButton.performClick();
        Intent buy = started(page);
        assertEquals("buy", buy.getStringExtra("type"));
        EcommerceCheckout checkout = launch(EcommerceCheckout.class, buy);
        waitFor(() -> count(checkout.checkoutList) == 1);
        checkout.checkoutButton.performClick();
        // Returns the intent the checkout starts, which the tests launch as the billing screen.
        return nextStarted(checkout);
    }

    private static JsonObject line(String productId) {
        // Returns null once the line has been removed, which the cart test asserts.
        return server().store().find("cart", "user_id", DEVICE, "product_id", productId);
    }

    private static Intent productIntent(String id) {
        // Every extra is read from the stored product row with getAsString, so each of these
        // fields must be present on the row.
        JsonObject p = server().store().find("products", "id", id);
        return new Intent().putExtra("product_id", id).putExtra("product_name", p.get("product_name").getAsString())
                .putExtra("product_mfr", p.get("product_manufacturer").getAsString())
                .putExtra("product_price", p.get("product_price").getAsString())
                .putExtra("product_discount", p.get("product_discount").getAsString())
                .putExtra("product_info", p.get("product_info").getAsString())
                .putExtra("product_desc", p.get("product_desc").getAsString())
                .putExtra("product_offer", p.get("product_offer").getAsString())
                .putExtra("product_type", p.get("product_type").getAsString())
                .putExtra("discount_code", p.get("discount_code").getAsString());
    }

    private static void fillAddress(EcommerceBilling billing) {
        billing.usernameInput.setText("Ravi Kumar");
        billing.emailInput.setText("ravi@gmail.com");
        billing.contactInput.setText("9876543210");
        billing.houseNoInput.setText("12");
        billing.streetInput.setText("MG Road");
        billing.shippingInput.setText("12 MG Road, Pune");
        billing.pincodeInput.setText("411001");
        billing.areaInput.setText("Camp");
        billing.cityInput.setText("Pune");
        // Type position 1 is the first real address type; the checkout test finds it stored on the
        // order as Home.
        billing.stateSpinner.setSelection(3);
        billing.typeSpinner.setSelection(1);
    }

    /** Signs in by phone as the verification screen does. */
    private static void signIn() {
        VerificationActivity verification = launch(VerificationActivity.class, new Intent().putExtra("contact", "9876543210"));
        // Calls the screen's static verifyCode with the last code the phone provider sent, without
        // typing into the field. On success the screen starts the cart, which is checked next.
        VerificationActivity.verifyCode(verification, PhoneAuthProvider.lastSentCode);
        idle();
        assertEquals(EcommerceCart.class.getName(), nextStarted(verification).getComponent().getClassName());
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    /** Scrolls the list to that position, lays it out a screen high and gives the row there. */
    private static void tap(RecyclerView list, int position) {
        // Clicks the row's rv_layout view, the row container whose click opens the next screen in
        // these lists.
        row(list, position).findViewById(R.id.rv_layout).performClick();
    }
}
