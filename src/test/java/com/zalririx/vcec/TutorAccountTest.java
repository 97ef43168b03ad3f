/*
 * Robolectric tests that drive the tutor screens through their real views and then check both what
 * the screens show and what they wrote to the test server's store. Most tests log in through the
 * login screen first, launch a screen, wait for its asynchronous loads, click views, and read the
 * intent each click started. A started intent is then passed to launch, so the next screen gets
 * the same extras the app would give it. Store rows a screen should show are inserted before that
 * screen is launched, because the screens fetch their data when they open. The static Checkout
 * gateway is shared state: it is swapped for one test and restored in a finally block.
 */
package com.zalririx.vcec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.zalririx.vcec.activities.AppPolicy;
import com.zalririx.vcec.activities.affilliates.AffilliatePreview;
import com.zalririx.vcec.activities.learning.Tutor.InboxActivity;
import com.zalririx.vcec.activities.learning.Tutor.PelmeRiaList;
import com.zalririx.vcec.activities.learning.Tutor.TutorAccount;
import com.zalririx.vcec.activities.learning.Tutor.TutorAccountSetup;
import com.zalririx.vcec.activities.learning.Tutor.TutorBilling;
import com.zalririx.vcec.activities.learning.Tutor.TutorBio;
import com.zalririx.vcec.activities.learning.Tutor.TutorContactUs;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseList;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseListing;
import com.zalririx.vcec.activities.learning.Tutor.TutorCreateCode;
import com.zalririx.vcec.activities.learning.Tutor.TutorDashboard;
import com.zalririx.vcec.activities.learning.Tutor.TutorFaq;
import com.zalririx.vcec.activities.learning.Tutor.TutorGenerateCode;
import com.zalririx.vcec.activities.learning.Tutor.TutorHelp;
import com.zalririx.vcec.activities.learning.Tutor.TutorLiveChat;
import com.zalririx.vcec.activities.learning.Tutor.TutorLogin;
import com.zalririx.vcec.activities.learning.Tutor.TutorPricing;
import com.zalririx.vcec.activities.learning.Tutor.TutorPricingPremium;
import com.zalririx.vcec.activities.learning.Tutor.TutorProfile;
import com.zalririx.vcec.activities.learning.Tutor.TutorReferall;
import com.zalririx.vcec.activities.learning.Tutor.TutorTeachLiveFrom;
import com.zalririx.vcec.activities.learning.Tutor.TutorWallet;
import com.zalririx.vcec.activities.learning.TutorFollowingList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import tutorpricing.BasicPricingFragment;
import tutorpricing.EnterprisePricingFragment;
import tutorpricing.PremiumPricingFragment;

/** The tutor's own area: dashboard, account menu, profile, plans and billing, wallet, promo codes, followers, inbox, help. */
public class TutorAccountTest extends AppTest {
    /**
     * Login of the tutor whose store row has id "1", as the tutor("1") checks after this account's
     * actions show.
     */
    private static final String ASHA = "asha.tutor@gmail.com";
    /**
     * Login of the tutor whose store row has id "3"; its tutor_package_select stays empty until a
     * plan is taken.
     */
    private static final String NEHA = "neha.tutor@gmail.com";

    @Test
    public void dashboardCountsStudentsFollowersViewsAndEarnings() {
        // Inserted before the dashboard opens, because the dashboard fetches its counts on launch;
        // the expected follower count includes this row.
        server().store().insert("followers", Map.of("tutor_id", "1", "user_id", "2"));
        TutorDashboard dashboard = dashboard(ASHA);
        assertEquals("Hi Asha Verma", dashboard.usernameText.getText().toString());
        assertEquals("2", dashboard.studentText.getText().toString());
        assertEquals("2", dashboard.followersText.getText().toString());
        assertEquals("2", dashboard.profileViewText.getText().toString());
        assertEquals("2", dashboard.courseViewText.getText().toString());
        // The earnings appear as a bare number here, while the wallet screen shows the same value
        // with a rupee sign.
        assertEquals("4499", dashboard.earningText.getText().toString());
    }

    @Test
    public void dashboardRowsAndTabsOpenTheirScreens() {
        TutorDashboard dashboard = dashboard(ASHA);
        // Each pair is a clickable view id and the activity class it should start; the started
        // intent's component class name is compared with that class's name.
        Object[][] rows = {{R.id.ll_billing, TutorBilling.class}, {R.id.ll_guide, TutorAccountSetup.class},
                {R.id.ll_notification, InboxActivity.class}, {R.id.img_notification, InboxActivity.class},
                {R.id.ll_faq, TutorFaq.class}, {R.id.ll_code, TutorGenerateCode.class}, {R.id.ll_chat, TutorLiveChat.class},
                {R.id.iv_plan_upgrade, TutorPricing.class}, {R.id.courses, TutorCourseList.class},
                {R.id.products, PelmeRiaList.class}, {R.id.community, AffilliatePreview.class}, {R.id.profile, TutorAccount.class}};
        // Each click is read right after it is made, so every row is matched with the start it
        // caused.
        for (Object[] row : rows) {
            dashboard.findViewById((Integer) row[0]).performClick();
            assertEquals(((Class<?>) row[1]).getName(), nextStarted(dashboard).getComponent().getClassName());
        }
        // The rows below are checked one by one because their extras matter, not only their
        // target.
        dashboard.findViewById(R.id.ll_followers).performClick();
        assertEquals("1", nextStarted(dashboard).getStringExtra("tutor_id"));
        dashboard.findViewById(R.id.ll_earning).performClick();
        assertEquals("4499", nextStarted(dashboard).getStringExtra("amount"));
        dashboard.findViewById(R.id.ll_list_business).performClick();
        assertTrue(nextStarted(dashboard).getStringExtra("url").endsWith("/business-listing/"));
        dashboard.findViewById(R.id.ll_help).performClick();
        // The help row starts no screen; it only shows this snackbar message.
        assertEquals("We are currently working on it.", snackbar(dashboard));
        // Sign-out comes through the navigation menu; afterwards the "isUserLogin" key that
        // login() waits for must be gone from the tutorLogin preferences.
        shadowOf(dashboard).clickMenuItem(R.id.nav_signout);
        assertEquals(TutorLogin.class.getName(), nextStarted(dashboard).getComponent().getClassName());
        assertFalse(prefs("tutorLogin").contains("isUserLogin"));
        // The logout text leads to the login screen the same way the menu item does.
        dashboard.logoutText.performClick();
        assertEquals(TutorLogin.class.getName(), nextStarted(dashboard).getComponent().getClassName());
    }

    @Test
    public void pickedCoverImageIsUploaded() throws IOException {
        TutorDashboard dashboard = dashboard(ASHA);
        // pickImage answers the picker with a file named picked.png, so the stored cover path must
        // end with that name.
        pickImage(dashboard, dashboard.coverImage);
        assertEquals("Your cover image updated successfully", snackbar(dashboard));
        assertTrue(tutor("1").get("cover_image").getAsString().endsWith("picked.png"));
    }

    @Test
    public void tutorWithoutPlanIsAskedToUpgrade() {
        TutorDashboard dashboard = dashboard(NEHA);
        // The upgrade dialog only appears after the dashboard's data arrives, so the test polls
        // until a dialog exists.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The dialog's button is found by its label text, searching the dialog's view tree.
        button(ShadowDialog.getLatestDialog(), "Upgrade Now").performClick();
        assertEquals(TutorPricing.class.getName(), nextStarted(dashboard).getComponent().getClassName());
    }

    @Test
    public void accountMenuShowsTutorAndOpensEveryRow() {
        login(ASHA);
        TutorAccount account = launch(TutorAccount.class, null);
        // The name arrives asynchronously, so the test waits for it before reading the other
        // fields.
        waitFor(() -> account.usernameText.length() > 0);
        assertEquals("Asha Verma", account.usernameText.getText().toString());
        assertEquals("9000000001", account.contactText.getText().toString());
        // The contact and feedback rows both open the same contact screen.
        Object[][] rows = {{account.bioLayout, TutorBio.class}, {account.accountLayout, TutorProfile.class},
                {account.planUpgradeImage, TutorPricing.class}, {account.listingLayout, TutorCourseListing.class},
                {account.codeLayout, TutorGenerateCode.class}, {account.referLayout, TutorReferall.class},
                {account.faqLayout, TutorFaq.class}, {account.helpLayout, TutorHelp.class},
                {account.contactLayout, TutorContactUs.class}, {account.feedbackLayout, TutorContactUs.class},
                {account.teachLiveLayout, TutorTeachLiveFrom.class}};
        for (Object[] row : rows) {
            ((View) row[0]).performClick();
            assertEquals(((Class<?>) row[1]).getName(), nextStarted(account).getComponent().getClassName());
        }
        account.ratingLayout.performClick();
        // The rating row opens the app's store page through a market URI built from its package
        // id.
        assertEquals("market://details?id=com.zalririx.vcec", nextStarted(account).getDataString());
    }

    @Test
    public void bioIsSavedAndRequiresEveryText() {
        login(ASHA);
        TutorBio bio = launch(TutorBio.class, null);
        // It waits for a filled education field and more than one category, so that selection 1
        // below picks a loaded item.
        waitFor(() -> bio.educationInput.length() > 0 && bio.categorySpinner.getCount() > 1);
        // The field is cleared first to check that saving an empty education field is refused.
        bio.educationInput.setText("");
        bio.findViewById(R.id.fab).performClick();
        assertEquals("Required", bio.educationInput.getError().toString());
        bio.educationInput.setText("M.Tech Computer Science");
        // Position 2 of the language spinner is stored as "Hindi", as the assertion below expects.
        bio.languageSpinner.setSelection(2);
        bio.categorySpinner.setSelection(1);
        bio.findViewById(R.id.fab).performClick();
        waitFor(() -> "M.Tech Computer Science".equals(tutor("1").get("education").getAsString()));
        assertEquals("M.Tech Computer Science", tutor("1").get("education").getAsString());
        assertEquals("Hindi", tutor("1").get("language_known").getAsString());
        // The category is compared with whatever the spinner shows at position 1, not with a fixed
        // name, so the check follows the loaded category list.
        assertEquals(bio.categorySpinner.getItemAtPosition(1), tutor("1").get("expert_category").getAsString());
    }

    @Test
    public void profileIsSavedWithPictureAndChecksFields() throws IOException {
        login(NEHA);
        TutorProfile profile = launch(TutorProfile.class, null);
        waitFor(() -> profile.cityInput.length() > 0 && profile.categorySpinner.getCount() > 0);
        // This tutor's account shows as under review.
        assertEquals("Under Review", profile.verifiedText.getText().toString());
        // Saving without a picture is refused with a snackbar before any field error is shown.
        profile.findViewById(R.id.fab).performClick();
        assertEquals("Please upload your profile picture", snackbar(profile));
        pickImage(profile, profile.profileImage);
        assertTrue(profile.imageFile.getName().endsWith("picked.png"));
        profile.languageSpinner.setSelection(1);
        // Position 3 of the company-type spinner is stored as "Company".
        profile.companyTypeSpinner.setSelection(3);
        profile.cityInput.setText("");
        profile.findViewById(R.id.fab).performClick();
        assertEquals("City required", profile.cityInput.getError().toString());
        profile.cityInput.setText("Noida");
        profile.categorySpinner.setSelection(0);
        profile.findViewById(R.id.fab).performClick();
        waitFor(() -> "Noida".equals(tutor("3").get("city").getAsString()));
        JsonObject saved = tutor("3");
        assertEquals("Noida", saved.get("city").getAsString());
        assertEquals("Company", saved.get("company_type").getAsString());
        assertEquals(profile.categorySpinner.getItemAtPosition(0), saved.get("expert_category").getAsString());
        assertTrue(saved.get("profile").getAsString().endsWith("picked.png"));
        // After saving, the tutor's name is also kept in the AccountSetupPref preferences.
        assertEquals("Neha Kapoor", prefs("AccountSetupPref").getString("name", ""));
    }

    @Test
    public void freePlanIsTakenAtOnceAndEnterpriseOpensForm() {
        login(NEHA);
        TutorPricing pricing = launch(TutorPricing.class, null);
        // plans also asserts that each tab lists exactly one plan.
        RecyclerView basic = plans(pricing, BasicPricingFragment.class);
        assertEquals("Starter", text(basic, 0, R.id.package_heading));
        // The premium tab is read only so that plans can check it holds one plan.
        plans(pricing, PremiumPricingFragment.class);
        RecyclerView enterprise = plans(pricing, EnterprisePricingFragment.class);
        row(enterprise, 0).findViewById(R.id.btn_selling).performClick();
        Intent form = nextStarted(pricing);
        assertEquals(AppPolicy.class.getName(), form.getComponent().getClassName());
        // The form's "name" extra is compared with the exact text the screen sends.
        assertEquals("Enterprice Package", form.getStringExtra("name"));
        row(basic, 0).findViewById(R.id.btn_selling).performClick();
        // Taking the free plan starts the dashboard only after an asynchronous step, so the test
        // waits until a start is recorded.
        waitFor(() -> shadowOf(pricing).peekNextStartedActivity() != null);
        assertEquals(TutorDashboard.class.getName(), nextStarted(pricing).getComponent().getClassName());
        assertEquals("Free", tutor("3").get("tutor_package_select").getAsString());
    }

    @Test
    public void unpaidPremiumPlanRecordsNothing() {
        login(NEHA);
        TutorPricingPremium premium = premiumCheckout();
        // With the default unpaid gateway the payment fails, and the screen shows its failure
        // button and image.
        waitFor(() -> premium.failedButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, premium.paymentFailedImage.getVisibility());
        premium.failedButton.performClick();
        assertEquals(TutorPricing.class.getName(), nextStarted(premium).getComponent().getClassName());
        // After a failed payment the package field stays empty and no transaction row exists for
        // tutor "3".
        assertEquals("", tutor("3").get("tutor_package_select").getAsString());
        assertTrue(server().store().where("transactions", "tutor_id", "3").isEmpty());
    }

    @Test
    public void paidPremiumPlanShowsInBilling() {
        login(ASHA);
        // The gateway answers at once by calling the activity's success callback with a payment id
        // built from the "amount" option; the cast needs the checkout activity to be the listener.
        Checkout.gateway = (activity, options) -> ((PaymentResultListener) activity).onPaymentSuccess("pay_" + options.optInt("amount"));
        TutorPricingPremium premium;
        try {
            premium = premiumCheckout();
        } finally {
            // The gateway is static, so it is put back to the unpaid default even if
            // premiumCheckout throws; other tests rely on that default.
            Checkout.gateway = Checkout.UNPAID;
        }
        waitFor(() -> premium.successButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, premium.paymentSuccessImage.getVisibility());
        assertEquals(View.GONE, premium.paymentFailedImage.getVisibility());
        premium.successButton.performClick();
        assertEquals(TutorDashboard.class.getName(), nextStarted(premium).getComponent().getClassName());
        TutorBilling billing = launch(TutorBilling.class, null);
        waitFor(() -> billing.recyclerView.getAdapter() != null);
        // Two billing rows: the stored transaction at position 0 and the premium payment just made
        // at position 1.
        assertEquals(2, billing.recyclerView.getAdapter().getItemCount());
        assertEquals("TXN1001", text(billing.recyclerView, 0, R.id.tv_transaction_id));
        assertEquals("Premium", text(billing.recyclerView, 1, R.id.tv_package_name));
        assertEquals("RazorPay", text(billing.recyclerView, 1, R.id.tv_payment_method));
        billing.findViewById(R.id.tv_pricing).performClick();
        // The pricing link ends with this tutor's id, 1.
        assertTrue(nextStarted(billing).getStringExtra("url").endsWith("/pricing-for-app/1"));
    }

    @Test
    public void walletShowsNameAndEarnings() {
        TutorDashboard dashboard = dashboard(ASHA);
        dashboard.findViewById(R.id.ll_earning).performClick();
        // The wallet is launched with the dashboard's own intent, so it receives the "amount"
        // extra.
        TutorWallet wallet = launch(TutorWallet.class, nextStarted(dashboard));
        // The amount comes straight from the extra and is there at once; the name is loaded later,
        // hence the wait below.
        assertEquals("\u20B9 4499", wallet.amountView.getText().toString());
        waitFor(() -> wallet.usernameView.length() > 0);
        assertEquals("Hi Asha Verma", wallet.usernameView.getText().toString());
    }

    @Test
    public void createdPromoCodeJoinsTheList() {
        login(ASHA);
        TutorGenerateCode codes = launch(TutorGenerateCode.class, null);
        waitFor(() -> codes.recyclerView.getAdapter() != null);
        // The tutor starts with two codes in the list.
        assertEquals(2, codes.recyclerView.getAdapter().getItemCount());
        codes.findViewById(R.id.fab_post).performClick();
        TutorCreateCode create = launch(TutorCreateCode.class, nextStarted(codes));
        // codePrefix is only set once the screen has loaded the tutor's data, so the form is not
        // used before that.
        waitFor(() -> create.codePrefix != null);
        // The touch makes the screen fetch the course list, which then fills the spinner with two
        // courses.
        touch(create.courseSpinner);
        waitFor(() -> create.courseSpinner.getCount() == 2);
        create.courseSpinner.setSelection(1);
        // Letting the main looper run lets the spinner's selection reach the screen before the
        // fields are filled.
        idle();
        // The values are the student count, validity, discount and purpose, in that order.
        fill(create, "20", "30", "25", "Diwali offer");
        create.sendButton.performClick();
        waitFor(() -> create.codeText.length() > 0);
        String code = create.codeText.getText().toString();
        // The generated code starts with "ASH" and ends with 20, the student count entered.
        assertTrue(code.startsWith("ASH") && code.endsWith("20"));
        JsonObject saved = server().store().find("tutor_codes", "tutorcode", code);
        String chosen = (String) create.courseSpinner.getSelectedItem();
        // The saved course_id is matched through the store row whose course name is the one chosen
        // in the spinner.
        assertEquals(server().store().find("courses", "course_name", chosen).get("id").getAsString(), saved.get("course_id").getAsString());
        assertEquals("25", saved.get("discount").getAsString());
        TutorGenerateCode again = launch(TutorGenerateCode.class, null);
        waitFor(() -> again.recyclerView.getAdapter() != null);
        // Reopening the list shows three codes, with the new code last, at position 2.
        assertEquals(3, again.recyclerView.getAdapter().getItemCount());
        assertEquals(code, text(again.recyclerView, 2, R.id.tv_code));
        row(again.recyclerView, 2).findViewById(R.id.iv_share).performClick();
        // Sharing goes through a chooser, so the actual share intent is the chooser's
        // EXTRA_INTENT.
        Intent share = nextStarted(again).getParcelableExtra(Intent.EXTRA_INTENT);
        // The prefix includes the double space exactly as the screen builds the message.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Use promo code " + code + " to get  exciting offers on " + chosen));
    }

    @Test
    public void promoCodeFormChecksCourseAndFields() {
        login(ASHA);
        TutorCreateCode create = launch(TutorCreateCode.class, null);
        // Sending before any course is loaded or chosen is refused with this snackbar.
        create.sendButton.performClick();
        assertEquals("Please select your course which is active now.", snackbar(create));
        touch(create.courseSpinner);
        waitFor(() -> create.courseSpinner.getCount() == 2);
        create.courseSpinner.setSelection(0);
        idle();
        create.sendButton.performClick();
        assertEquals("No of students required", create.studentCountInput.getError().toString());
        // 1000 students is refused as an invalid number.
        fill(create, "1000", "30", "25", "Free week");
        create.sendButton.performClick();
        assertEquals("Please enter valid number", create.studentCountInput.getError().toString());
        // A discount of 0 is refused.
        fill(create, "20", "30", "0", "Free week");
        create.sendButton.performClick();
        assertEquals("Please enter valid discount", create.discountInput.getError().toString());
        // The store still holds five codes, so none of the refused sends wrote a row.
        assertEquals(5, server().store().all("tutor_codes").size());
    }

    @Test
    public void followersAndInboxList() {
        server().store().insert("followers", Map.of("tutor_id", "1", "user_id", "2"));
        TutorDashboard dashboard = dashboard(ASHA);
        dashboard.findViewById(R.id.ll_followers).performClick();
        TutorFollowingList followers = launch(TutorFollowingList.class, nextStarted(dashboard));
        waitFor(() -> followers.followList.getAdapter() != null);
        // The followers appear in this order at positions 0 and 1.
        assertEquals("Priya Singh", text(followers.followList, 0, R.id.tv_username));
        assertEquals("Arjun Rao", text(followers.followList, 1, R.id.tv_username));
        // Inserted after the dashboard opened but before the inbox launches, so only the inbox
        // sees it.
        server().store().insert("notifications", Map.of("tutor_id", "1", "title", "New follower", "message", "Arjun follows you."));
        dashboard.findViewById(R.id.ll_notification).performClick();
        InboxActivity inbox = launch(InboxActivity.class, nextStarted(dashboard));
        waitFor(() -> inbox.notificationList.getAdapter() != null);
        assertEquals(2, inbox.notificationList.getAdapter().getItemCount());
        // The new notification comes second, at position 1.
        assertEquals("New follower", text(inbox.notificationList, 1, R.id.title));
    }

    @Test
    public void helpFaqAndContactForm() {
        login(ASHA);
        // Only rows scoped to tutors are expected in this FAQ list, which then holds two entries.
        server().store().insert("faqs", Map.of("scope", "tutor", "title", "How do I get paid?", "message", "Add your bank details."));
        TutorFaq faq = launch(TutorFaq.class, null);
        waitFor(() -> faq.faqRecycler.getAdapter() != null);
        assertEquals(2, faq.faqRecycler.getAdapter().getItemCount());
        assertEquals("How do I get paid?", text(faq.faqRecycler, 1, R.id.tv_title));
        // The help and teach-live screens are only launched, to check that they open without
        // failing.
        launch(TutorHelp.class, null);
        launch(TutorTeachLiveFrom.class, null);
        TutorContactUs contact = launch(TutorContactUs.class, null);
        contact.findViewById(R.id.tv_faq).performClick();
        assertEquals(TutorFaq.class.getName(), nextStarted(contact).getComponent().getClassName());
        contact.nameInput.setText("Asha");
        contact.sendButton.performClick();
        // With only a name given, the email field gets the first error.
        assertEquals("Email is required", contact.emailInput.getError().toString());
        contact.emailInput.setText("asha.tutor@gmail.com");
        contact.contactInput.setText("9000000001");
        contact.titleInput.setText("Payout");
        // The padding around the message is dropped, as the expected body shows.
        contact.messageInput.setText(" When is the payout? ");
        contact.sendButton.performClick();
        // The mail intent is wrapped in a chooser; its body joins name, email, contact, title and
        // message with newlines.
        Intent mail = nextStarted(contact).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Asha\nasha.tutor@gmail.com\n9000000001\nPayout\nWhen is the payout?", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void liveChatAndReferralPages() {
        login(ASHA);
        TutorLiveChat chat = launch(TutorLiveChat.class, null);
        // The live chat screen loads a fixed support page in its web view.
        assertEquals("https://brightpath.example/e-learning/live-support", shadowOf(chat.webView).getLastLoadedUrl());
        TutorReferall referral = launch(TutorReferall.class, null);
        assertTrue(shadowOf(referral.webView).getLastLoadedUrl().endsWith("/tutor-refer-and-earn/1"));
        shadowOf(referral.webView).getWebViewClient().shouldOverrideUrlLoading(referral.webView, "pricing://plans");
        assertEquals(TutorBilling.class.getName(), nextStarted(referral).getComponent().getClassName());
        assertTrue(referral.isFinishing());
    }

    /** Logs in through TutorLogin as the given tutor (password tutor123). */
    private static void login(String email) {
        // Each call launches a fresh login screen, so it can be used again inside one test.
        TutorLogin login = launch(TutorLogin.class, null);
        login.emailField.setText(email);
        login.passwordField.setText("tutor123");
        login.loginButton.performClick();
        // Callers only go on once the login flag is saved in the tutorLogin preferences.
        waitFor(() -> prefs("tutorLogin").contains("isUserLogin"));
    }

    /** The dashboard of the given tutor, once all its counts have arrived. */
    private static TutorDashboard dashboard(String email) {
        login(email);
        TutorDashboard dashboard = launch(TutorDashboard.class, null);
        // The fields fill as their answers arrive, so waiting for all six keeps tests from reading
        // empty text.
        waitFor(() -> dashboard.usernameText.length() > 0 && dashboard.studentText.length() > 0
                && dashboard.followersText.length() > 0 && dashboard.profileViewText.length() > 0
                && dashboard.courseViewText.length() > 0 && dashboard.earningText.length() > 0);
        return dashboard;
    }

    /** Opens the checkout of the premium plan from its tab, as TutorPricing passes it on. */
    private static TutorPricingPremium premiumCheckout() {
        TutorPricing pricing = launch(TutorPricing.class, null);
        row(plans(pricing, PremiumPricingFragment.class), 0).findViewById(R.id.btn_selling).performClick();
        Intent checkout = nextStarted(pricing);
        // The pricing screen passes the plan price on as the "price" extra.
        assertEquals("4999", checkout.getStringExtra("price"));
        // Launching with the started intent gives the checkout the same extras the app would give
        // it.
        return launch(TutorPricingPremium.class, checkout);
    }

    /** The plan list of the given tab, once loaded. */
    private static RecyclerView plans(TutorPricing pricing, Class<?> tab) {
        // Only fragments the manager holds are searched, so the requested tab must have been
        // created.
        for (androidx.fragment.app.Fragment f : pricing.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                RecyclerView list = f.getView().findViewById(R.id.rv_pricing);
                waitFor(() -> list.getAdapter() != null);
                // Each tab is expected to list exactly one plan.
                assertEquals(1, list.getAdapter().getItemCount());
                return list;
            }
        }
        // Reached when no fragment of the given tab class is found.
        throw new AssertionError(tab + " not shown");
    }

    /** Grants the picker's permissions, taps the view and answers the picker with a new picture. */
    private static void pickImage(Activity screen, View view) throws IOException {
        // The permissions are granted first so that the tap goes straight to the picker and not to
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
        view.performClick();
        idle();
        // The result must answer this exact intent, so it is taken from the activity's record of
        // starts for result.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 64 by 48 PNG is written, so the screen can read and upload an actual image
            // file.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's answer is a file URI pointing at the picture just written.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    /**
     * Sets all four fields each time, replacing earlier values, so each validation case starts
     * from full input.
     */
    private static void fill(TutorCreateCode create, String students, String validity, String discount, String purpose) {
        create.studentCountInput.setText(students);
        create.validityInput.setText(validity);
        create.discountInput.setText(discount);
        create.purposeInput.setText(purpose);
    }

    private static void touch(View view) {
        // The down and event times are both set to the current uptime.
        long now = SystemClock.uptimeMillis();
        // One event: the screen asks for its list on every touch event, and two answers racing
        // each other would reset the choice made between them.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /** Row view of the list's adapter at the given position, as the list would bind it. */
    private static String text(RecyclerView list, int position, int id) {
        // The row comes from the helper that binds it at that position, and the view with the
        // given id inside it is read as text.
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * The dialog's buttons are found by label, searching its decor view.
     */
    private static View button(Dialog dialog, String label) {
        return find(dialog.getWindow().getDecorView(), label);
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals the
     * label, or null when none matches.
     */
    private static View find(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The instanceof test is part of the loop condition, so a view that is not a group has no
        // children searched.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The store row of the tutor with the given id, looked up as a string.
     */
    private static JsonObject tutor(String id) {
        return server().store().find("tutors", "id", id);
    }
}
