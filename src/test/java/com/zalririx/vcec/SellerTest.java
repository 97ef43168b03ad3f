/*
 * Robolectric tests for the seller side, each launching a seller screen, filling its fields,
 * clicking its buttons and checking the snackbar or field error, the next started activity and the
 * rows in server().store(). Log-in state lives in the sellerLogin preferences: loggedIn writes
 * isUserLogin and seller_id before a launch, and log-in screens are expected to write them. The
 * assertions rely on sellers, products and their owners already in the store; products 1 and 2
 * belong to seller 1, and seller 2 is not yet verified. placeOrder adds an order and one order
 * line, which is how orders reach a seller's tabs, home list and charts. fragment picks an
 * attached profile tab by class, and the After hook clears the static Facebook account between
 * tests.
 */
package com.zalririx.vcec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;
import com.zalririx.vcec.activities.ecommerce.Seller.SellProduct;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerAnalysis;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerContactUs;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerForgotPassword;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerHelp;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerHome;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerLogin;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerOrderActivity;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerOrderDetail;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerProductListing;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerProfile;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerSignup;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import app.orders.NewOrdersFragment;
import app.orders.SellerCompanyInfoFragment;
import app.orders.SellerDocumentsFragment;
import app.orders.SellerInfoFragment;
import stubs.server.Store;

/** The seller's side: sign-up and log-in, home, orders, products, profile and documents. */
public class SellerTest extends AppTest {

    @After
    public void noFacebookAccount() {
        // FacebookSdk.account is static, so it is reset after every test; otherwise the account
        // set by the Facebook test would reach later log-ins.
        FacebookSdk.account = null;
    }

    // ---- sign-up, log-in, reset ----------------------------------------------------------

    @Test
    public void signUpFromLoginRegistersTheSellerAndReturnsToLogin() {
        SellerLogin login = launch(SellerLogin.class, null);
        // The sign-up text starts SellerSignup; that started intent is used for the launch, as a
        // real tap would deliver it.
        login.signupText.performClick();
        SellerSignup signup = launch(SellerSignup.class, nextStarted(login));
        fillSignup(signup, "Meena Crafts", "meena.crafts@gmail.com", "meena123", "meena123");
        // The terms box must be checked before submitting, or the terms snackbar shows instead of
        // the registration.
        signup.termsCheckBox.setChecked(true);
        signup.signupButton.performClick();
        assertEquals("Registration Successfully Done", snackbar(signup));
        assertEquals("Meena Crafts", Store.s(server().store().find("sellers", "email", "meena.crafts@gmail.com"), "name"));
        // After registering, the sign-up screen must have moved on to SellerLogin.
        started(signup, SellerLogin.class);
    }

    @Test
    public void signUpRefusesMismatchUncheckedTermsAndATakenEmail() {
        SellerSignup signup = launch(SellerSignup.class, null);
        // The checks run in a fixed order: password mismatch first, then unchecked terms, then an
        // email already stored; each fix uncovers the next refusal.
        fillSignup(signup, "Meena Crafts", "meena.crafts@gmail.com", "meena123", "meena321");
        signup.signupButton.performClick();
        assertEquals("Password and confirm password is not match", snackbar(signup));
        signup.confirmPasswordField.setText("meena123");
        signup.signupButton.performClick();
        assertEquals("Read and Agree with our Terms and Conditions", snackbar(signup));
        // This email belongs to a stored seller, so the last attempt is refused even with matching
        // passwords and checked terms.
        signup.emailField.setText("sharma.seller@gmail.com");
        signup.termsCheckBox.setChecked(true);
        signup.signupButton.performClick();
        assertEquals("This email or password already associated with another account", snackbar(signup));
        // None of the three refused attempts may leave a seller row for the new email.
        assertNull(server().store().find("sellers", "email", "meena.crafts@gmail.com"));
    }

    @Test
    public void logInWithPasswordOpensHome() {
        SellerLogin login = launch(SellerLogin.class, null);
        login.emailField.setText("sharma.seller@gmail.com");
        login.passwordField.setText("seller123");
        login.loginButton.performClick();
        assertEquals("Login Successfully Done", snackbar(login));
        // The stored id of the seller owning this email is 1, which log-in must write to the
        // preferences.
        assertEquals("1", prefs().getString("seller_id", ""));
        started(login, SellerHome.class);
    }

    @Test
    public void wrongPasswordOrMalformedEmailIsRefused() {
        SellerLogin login = launch(SellerLogin.class, null);
        // An address without a dotted domain is refused on the field itself; a well-formed unknown
        // address and a known address with a wrong password both get the same snackbar.
        login.emailField.setText("sharma.seller@yahoo");
        login.passwordField.setText("seller123");
        login.loginButton.performClick();
        assertEquals("Invalid Email", login.emailField.getError().toString());
        login.emailField.setText("sharma.seller@yahoo.com");
        login.loginButton.performClick();
        assertEquals("Invalid Email Or Password", snackbar(login));
        login.emailField.setText("sharma.seller@gmail.com");
        login.passwordField.setText("seller321");
        login.loginButton.performClick();
        assertEquals("Invalid Email Or Password", snackbar(login));
        // No refused attempt may store isUserLogin.
        assertFalse(prefs().contains("isUserLogin"));
    }

    @Test
    public void googleSignInLogsTheAccountInAndACancelDoesNot() {
        SellerLogin login = launch(SellerLogin.class, null);
        // The first child of the google container is the view that starts the account picker for a
        // result.
        View google = ((ViewGroup) login.findViewById(R.id.google)).getChildAt(0);
        google.performClick();
        Intent picker = shadowOf(login).getNextStartedActivityForResult().intent;
        // A cancelled result only shows a toast; the second round returns OK with an account for
        // the stored seller's email under googleSignInAccount.
        shadowOf(login).receiveResult(picker, Activity.RESULT_CANCELED, new Intent());
        assertEquals("Sign in cancel", ShadowToast.getTextOfLatestToast());
        google.performClick();
        picker = shadowOf(login).getNextStartedActivityForResult().intent;
        GoogleSignInAccount account = GoogleSignInAccount.fromAccount(new Account("sharma.seller@gmail.com", "com.google"));
        shadowOf(login).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        // Log-in after the picker finishes asynchronously, so the test waits until seller_id is
        // written before comparing it.
        waitFor(() -> !prefs().getString("seller_id", "").isEmpty());
        assertEquals("1", prefs().getString("seller_id", ""));
    }

    @Test
    public void facebookSignInMakesTheSellerOnFirstUse() throws Exception {
        // The fake account's email is not yet in the sellers table, so the first Facebook log-in
        // must create a row and store that row's id as seller_id.
        FacebookSdk.account = new JSONObject().put("id", "fb77").put("name", "Ravi Toys").put("email", "ravi.toys@gmail.com");
        SellerLogin login = launch(SellerLogin.class, null);
        login.findViewById(R.id.facebook).performClick();
        waitFor(() -> !prefs().getString("seller_id", "").isEmpty());
        JsonObject made = server().store().find("sellers", "email", "ravi.toys@gmail.com");
        assertEquals("Ravi Toys", Store.s(made, "name"));
        assertEquals(Store.s(made, "id"), prefs().getString("seller_id", ""));
        started(login, SellerHome.class);
    }

    @Test
    public void passwordResetIsSentOnlyForAKnownEmail() {
        SellerLogin login = launch(SellerLogin.class, null);
        login.forgotText.performClick();
        SellerForgotPassword forgot = launch(SellerForgotPassword.class, nextStarted(login));
        forgot.emailField.setText("nobody.here@gmail.com");
        forgot.forgotButton.performClick();
        // An unknown email shows no snackbar, so the test waits for the progress bar to hide
        // before checking that none is on screen.
        waitFor(() -> forgot.progressBar.getVisibility() == View.GONE);
        assertNull(forgot.findViewById(R.id.snackbar_text));
        forgot.emailField.setText("sharma.seller@gmail.com");
        forgot.forgotButton.performClick();
        assertEquals("We have sent reset password link on your register email", snackbar(forgot));
    }

    // ---- home ----------------------------------------------------------------------------

    @Test
    public void homeShowsNewOrdersChartAndGreeting() {
        // Products 1 and 2 have one New order each and product 1 one Delivered order; for seller 1
        // the home lists two new orders and charts two statuses.
        placeOrder("1", "New");
        placeOrder("2", "New");
        placeOrder("1", "Delivered");
        loggedIn("1");
        SellerHome home = launch(SellerHome.class, null);
        // The list, greeting and chart fill in asynchronously, so all three are awaited before any
        // assertion.
        waitFor(() -> home.orderRecycler.getAdapter() != null && home.usernameText.getText().length() > 0
                && home.analysisItems.size() == 2);
        assertEquals(2, home.orderRecycler.getAdapter().getItemCount());
        // Only the end of the greeting is fixed: a space then seller 1's stored name.
        assertTrue(home.usernameText.getText().toString().endsWith(" Sharma Electronics"));
        // Entry 0 counts the New orders, two here; the Delivered order makes the second entry.
        assertEquals(2f, home.analysisItems.get(0).getY(), 0);
        home.postButton.performClick();
        assertEquals(SellProduct.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void homeSendsToLoginWithoutALoginOrAProfile() {
        // With no log-in the home goes straight to SellerLogin; with seller 99, who is not stored,
        // it clears isUserLogin after the failed lookup and then goes to SellerLogin.
        SellerHome out = launch(SellerHome.class, null);
        assertEquals(SellerLogin.class.getName(), nextStarted(out).getComponent().getClassName());
        loggedIn("99");
        SellerHome gone = launch(SellerHome.class, null);
        waitFor(() -> !prefs().contains("isUserLogin"));
        assertEquals(SellerLogin.class.getName(), nextStarted(gone).getComponent().getClassName());
    }

    @Test
    public void sellProductWarnsOnlyAnUnverifiedAccount() {
        // Both screens wait for their one item to load before the snackbar is checked, so the
        // check comes after the account's state is known.
        loggedIn("2");
        SellProduct unverified = launch(SellProduct.class, null);
        waitFor(() -> unverified.items.size() == 1);
        assertEquals("we are processing your account verifation till you can not post your product", snackbar(unverified));
        loggedIn("1");
        SellProduct verified = launch(SellProduct.class, null);
        waitFor(() -> verified.items.size() == 1);
        assertNull(verified.findViewById(R.id.snackbar_text));
    }

    // ---- orders --------------------------------------------------------------------------

    @Test
    public void orderTabsListEachStatusAndOpenTheDetail() {
        // Product 4 is not seller 1's, so for seller 1 the New tab has one order, Accepted two and
        // the other three tabs none; expected follows tab order.
        String fresh = placeOrder("1", "New");
        placeOrder("2", "Accepted");
        placeOrder("1", "Accepted");
        placeOrder("4", "Pending");
        loggedIn("1");
        SellerOrderActivity orders = launch(SellerOrderActivity.class, null);
        assertEquals(5, orders.tabLayout.getTabCount());
        assertEquals("Accepted", orders.tabLayout.getTabAt(1).getText().toString());
        int[] expected = {1, 2, 0, 0, 0};
        for (int i = 0; i < 5; i++) {
            // Fragments are taken by index, which assumes all five tabs are attached in tab order.
            RecyclerView list = orders.getSupportFragmentManager().getFragments().get(i).getView().findViewById(R.id.rv_order);
            int want = expected[i];
            // want is copied into an effectively final local for the lambda; a list with no
            // adapter yet counts as zero rows.
            waitFor(() -> (list.getAdapter() == null ? 0 : list.getAdapter().getItemCount()) == want);
        }
        NewOrdersFragment newTab = (NewOrdersFragment) orders.getSupportFragmentManager().getFragments().get(0);
        // The first New row is the order placed first; its detail button must pass that order
        // number as order_no.
        row(newTab.ordersList, 0).findViewById(R.id.tv_detail).performClick();
        Intent detail = nextStarted(orders);
        assertEquals(SellerOrderDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(fresh, detail.getStringExtra("order_no"));
    }

    @Test
    public void detailStatusChangeIsStoredAndReturnsHome() {
        // The order is on product 2, which seller 1 owns, so seller 1's detail screen lists its
        // line.
        String orderNo = placeOrder("2", "New");
        loggedIn("1");
        SellerOrderDetail detail = launch(SellerOrderDetail.class, new Intent().putExtra("order_no", orderNo));
        waitFor(() -> detail.itemsRecycler.getAdapter() != null);
        View line = row(detail.itemsRecycler, 0);
        assertEquals("Budget Laptop 15 inch", ((TextView) line.findViewById(R.id.tv_product_name)).getText().toString());
        ((Spinner) line.findViewById(R.id.sp_accept)).setSelection(1);
        assertEquals("Order Accepted Done", snackbar(detail));
        assertEquals("Accepted", Store.s(server().store().find("orders", "order_no", orderNo), "order_status"));
        assertEquals(SellerHome.class.getName(), nextStarted(detail).getComponent().getClassName());
    }

    // ---- products ------------------------------------------------------------------------

    @Test
    public void productListShowsTheSellersProductsAndDeactivatesOne() {
        loggedIn("1");
        SellerProductListing listing = launch(SellerProductListing.class, null);
        waitFor(() -> listing.productRecycler.getAdapter() != null);
        // Seller 1 has two products; product 2 is in row 1, and row 0 shows its price prefixed
        // with the rupee sign.
        assertEquals(2, listing.productRecycler.getAdapter().getItemCount());
        assertEquals("Budget Laptop 15 inch", ((TextView) row(listing.productRecycler, 1).findViewById(R.id.tv_product_name)).getText().toString());
        View first = row(listing.productRecycler, 0);
        assertEquals("\u20b932000", ((TextView) first.findViewById(R.id.tv_product_price)).getText().toString());
        // The row's menu opens a popup; invoking its listener with the deactive item must mark
        // only product 1 inactive.
        first.findViewById(R.id.menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.deactive));
        assertEquals("Your product deactiveted successfully", snackbar(listing));
        assertEquals("inactive", Store.s(server().store().find("products", "id", "1"), "product_status"));
        assertEquals("active", Store.s(server().store().find("products", "id", "2"), "product_status"));
    }

    // ---- profile and documents -----------------------------------------------------------

    @Test
    public void profileInfoTabLoadsChecksAndSavesTheSeller() {
        loggedIn("1");
        SellerProfile profile = launch(SellerProfile.class, null);
        assertEquals(3, profile.tabLayout.getTabCount());
        // The wait lets the stored profile fill the name field and the state spinner before they
        // are read.
        SellerInfoFragment info = fragment(profile, SellerInfoFragment.class);
        waitFor(() -> info.nameField.getText().toString().equals("Sharma Electronics"));
        assertEquals("Maharashtra", info.stateSpinner.getSelectedItem().toString());
        // An empty PAN is refused on the field; once set, the changed city is saved to seller 1.
        info.panNoField.setText("");
        info.submitButton.performClick();
        assertEquals("Pan Number is required", info.panNoField.getError().toString());
        info.panNoField.setText("ABCDE1234F");
        info.cityField.setText("Nashik");
        info.submitButton.performClick();
        assertEquals("Your profile infomation updated successfully it is under review", snackbar(profile));
        assertEquals("Nashik", Store.s(server().store().find("sellers", "id", "1"), "city"));
    }

    @Test
    public void profileReplyThatComesAfterLeavingTheTabIsTakenWithoutACrash() {
        loggedIn("3");
        // Seller 3's state is blanked in the store before the launch, so the info tab loads a
        // profile with an empty state.
        server().store().update(server().store().find("sellers", "id", "3"), Map.of("state", ""));
        SellerInfoFragment left = fragment(launch(SellerProfile.class, null), SellerInfoFragment.class);
        waitFor(() -> left.nameField.getText().toString().equals("Classroom Gear Manufacturing"));
        // The pull starts a reload and the fragment is removed at once; clearing the name and
        // waiting for it to refill shows the late reply is still applied without a crash.
        pull(left.swipeRefresh); // the tab is gone before the reply comes
        left.getParentFragmentManager().beginTransaction().remove(left).commitNow();
        left.nameField.setText("");
        waitFor(() -> left.nameField.getText().toString().equals("Classroom Gear Manufacturing"));
    }

    @Test
    public void companyTabSavesCompanyAndBank() {
        // Seller 2's company tab refuses a missing account number on that field, then saves GST
        // and account number with the full bank details.
        loggedIn("2");
        SellerProfile profile = launch(SellerProfile.class, null);
        SellerCompanyInfoFragment company = fragment(profile, SellerCompanyInfoFragment.class);
        waitFor(() -> company.companyName.getText().toString().equals("BookHouse"));
        company.gstNo.setText("07AAACB1234C1Z2");
        company.accountHolderName.setText("Anil Gupta");
        company.submitButton.performClick();
        assertEquals("Account Number is required", company.accountNo.getError().toString());
        company.accountNo.setText("445566778899");
        company.branchName.setText("Daryaganj");
        company.ifscCode.setText("PUNB0001000");
        company.submitButton.performClick();
        assertEquals("Your company infomation successfully updated it is under review", snackbar(profile));
        JsonObject seller = server().store().find("sellers", "id", "2");
        assertEquals("07AAACB1234C1Z2", Store.s(seller, "gst_no"));
        assertEquals("445566778899", Store.s(seller, "ac_no"));
    }

    @Test
    public void documentsTabUploadsThePickedProof() throws Exception {
        loggedIn("2");
        SellerProfile profile = launch(SellerProfile.class, null);
        SellerDocumentsFragment documents = fragment(profile, SellerDocumentsFragment.class);
        // Clicking the PAN proof starts ACTION_PICK for a result; the test writes an 8 by 8 PNG to
        // the cache folder and returns its file Uri as the picked image.
        documents.panProofView.performClick();
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pan-card.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        documents.submitButton.performClick();
        assertEquals("Your company infomation successfully updated it is under review", snackbar(profile));
        // The uploaded proof is stored as a URL ending in uploads and the picked file's name.
        assertEquals("http://127.0.0.1/uploads/pan-card.png", Store.s(server().store().find("sellers", "id", "2"), "pan_proof"));
    }

    // ---- analysis, help, contact ---------------------------------------------------------

    @Test
    public void analysisChartsOrdersPerStatus() {
        // For seller 1 the chart has two statuses: New labelled first with one order, Delivered at
        // index 1 with two.
        placeOrder("1", "New");
        placeOrder("2", "Delivered");
        placeOrder("1", "Delivered");
        loggedIn("1");
        SellerAnalysis analysis = launch(SellerAnalysis.class, null);
        waitFor(() -> analysis.analysisItems.size() == 2);
        assertEquals("New", analysis.yLabels.get(0));
        assertEquals(2f, analysis.analysisItems.get(1).getY(), 0);
    }

    @Test
    public void contactUsMailsTheFormAndHelpGoesBack() {
        SellerContactUs contact = launch(SellerContactUs.class, null);
        contact.nameField.setText("Ramesh");
        contact.emailField.setText("sharma.seller@gmail.com");
        contact.titleField.setText("Payout");
        // The message ends with a space, so the body must end with it trimmed; name and title need
        // only appear somewhere.
        contact.messageField.setText("When is my payout? ");
        contact.findViewById(R.id.btn_send).performClick();
        Intent mail = nextStarted(contact).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("Ramesh") && body.contains("Payout") && body.endsWith("When is my payout?"));
        SellerHelp help = launch(SellerHelp.class, null);
        // Navigating up must finish the help screen.
        help.onSupportNavigateUp();
        assertTrue(help.isFinishing());
    }

    // ---- helpers -------------------------------------------------------------------------

    private static SharedPreferences prefs() {
        // The same preferences file the seller screens read and write for log-in state.
        return RuntimeEnvironment.getApplication().getSharedPreferences("sellerLogin", Context.MODE_PRIVATE);
    }

    private static void loggedIn(String sellerId) {
        // commit writes at once, so the next launched screen already sees the seller id.
        prefs().edit().putBoolean("isUserLogin", true).putString("seller_id", sellerId).commit();
    }

    /** An order of one line of that product, as a buyer's checkout stores it; returns its number. */
    private static String placeOrder(String productId, String status) {
        Store db = server().store();
        // Numbers count up from 2001 by the orders already stored; with two orders stored the next
        // is ORD2003.
        String orderNo = "ORD" + (2001 + db.all("orders").size());
        JsonObject product = db.find("products", "id", productId);
        // Total and line price both copy the product's price, and the line's seller_id copies the
        // product's owner, which routes the order to that seller.
        db.insert("orders", Map.of("order_no", orderNo, "username", "Kiran Rao", "contact", "9300000001",
                "shipping_address", "4 MG Road, Pune", "total_item", "1", "total_amount", Store.s(product, "product_price"),
                "payment_gateway", "RazorPay", "order_status", status, "order_date", "2026-12-01"));
        db.insert("order_items", Map.of("order_no", orderNo, "product_id", productId, "seller_id", Store.s(product, "seller_id"),
                "qty", "1", "price", Store.s(product, "product_price")));
        return orderNo;
    }

    private static void fillSignup(SellerSignup signup, String name, String email, String password, String confirm) {
        signup.nameField.setText(name);
        signup.emailField.setText(email);
        // The contact number is fixed; the callers vary only name, email and the two passwords.
        signup.contactField.setText("9300000009");
        signup.passwordField.setText(password);
        signup.confirmPasswordField.setText(confirm);
    }

    private static <T extends Fragment> T fragment(SellerProfile profile, Class<T> type) {
        // Returns the first attached fragment of the type, else fails the test with an
        // AssertionError naming it.
        for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

}
