/*
 * Robolectric tests that drive the listing screens and the listers' account screens by clicking,
 * typing and pulling to refresh. Each test checks adapter counts, row texts, the intents a screen
 * starts, snackbars and toasts, the rows left in `server().store()`, and the "listerLogin" shared
 * preferences. `listingExtras` fills a listing page the way institute 1 would, and `logInAsVikram`
 * writes the log-in state that the lister screens read. `pickPicture` answers a pending gallery
 * pick. `find`, `text`, `tap` and `rowText` reach into view trees and recycler rows. A test that
 * needs a logged-in lister calls `logInAsVikram` before launching the screen, and `pickPicture`
 * only works after the click that starts the pick.
 */
package com.zalririx.vcec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;
import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.activities.affilliates.AffilliateCoachingInstitutePhotos;
import com.zalririx.vcec.activities.affilliates.AffilliateCustomFilter;
import com.zalririx.vcec.activities.affilliates.AffilliateListing;
import com.zalririx.vcec.activities.affilliates.AffilliateListingTopApps;
import com.zalririx.vcec.activities.affilliates.AffilliateListingView;
import com.zalririx.vcec.activities.affilliates.AffilliatePreview;
import com.zalririx.vcec.activities.affilliates.AffilliateSubCategory;
import com.zalririx.vcec.activities.affilliates.AffilliateTopAppsView;
import com.zalririx.vcec.activities.affilliates.AffilliateUpcomingMessage;
import com.zalririx.vcec.activities.affilliates.AffilliateUpcomingMessageForm;
import com.zalririx.vcec.activities.affilliates.Apps;
import com.zalririx.vcec.activities.affilliates.Colleges;
import com.zalririx.vcec.activities.affilliates.Institutes;
import com.zalririx.vcec.activities.affilliates.Lister.ListerAccount;
import com.zalririx.vcec.activities.affilliates.Lister.ListerAddApps;
import com.zalririx.vcec.activities.affilliates.Lister.ListerAddCoachingInstitute;
import com.zalririx.vcec.activities.affilliates.Lister.ListerContactUs;
import com.zalririx.vcec.activities.affilliates.Lister.ListerEditCoachingInstituteActivity;
import com.zalririx.vcec.activities.affilliates.Lister.ListerFaq;
import com.zalririx.vcec.activities.affilliates.Lister.ListerForgotPassword;
import com.zalririx.vcec.activities.affilliates.Lister.ListerLogin;
import com.zalririx.vcec.activities.affilliates.Lister.ListerProfile;
import com.zalririx.vcec.activities.affilliates.Lister.ListerReferall;
import com.zalririx.vcec.activities.affilliates.Lister.ListerSignup;
import com.zalririx.vcec.activities.affilliates.Lister.ListerSubCategoryList;
import com.zalririx.vcec.activities.affilliates.Schools;
import com.zalririx.vcec.activities.affilliates.Websites;
import com.zalririx.vcec.activities.affilliates.YoutubeChannels;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Map;

import app.client.core.fragments.topapps.PremiumAppsFragment;
import stubs.server.Store;

/** Listings (schools, colleges, institutes, websites, channels, apps) and the listers' area. */
public class ListingsTest extends AppTest {

    /**
     * Checks the landing page: six categories, the six preview lists after a refresh, the URL a
     * preview row opens, the category and search navigation, and the link to the business log-in
     * page.
     */
    @Test
    public void landingPageShowsCategoriesPreviewsAndOpensLists() {
        // The landing page is launched from whatever intent the log-in screen starts when back is
        // pressed, so this test also covers that back navigation from log-in leads to the landing
        // page.
        ListerLogin login = launch(ListerLogin.class, null);
        login.onBackPressed();
        AffilliateListing landing = launch(AffilliateListing.class, nextStarted(login));
        waitFor(() -> landing.categoryList.getAdapter() != null);
        // The first category row is "Coaching Institutes", which matches the order the home screen
        // test uses: institutes first.
        assertEquals(6, landing.categoryList.getAdapter().getItemCount());
        assertEquals("Coaching Institutes", rowText(landing.categoryList, 0, R.id.tv_title));
        // The previews load with the page, before any refresh.
        waitFor(() -> landing.schoolList.getAdapter() != null && landing.appList.getAdapter() != null);

        // After the pull, the wait covers all six preview lists, not just the two that were
        // already loaded before the refresh.
        pull(landing.refreshLayout);
        waitFor(() -> landing.websiteList.getAdapter() != null && landing.appList.getAdapter() != null
                && landing.schoolList.getAdapter() != null && landing.collegeList.getAdapter() != null
                && landing.instituteList.getAdapter() != null && landing.channelList.getAdapter() != null);
        // The counts come from the store's starting rows: two schools and three apps, and the
        // first college is "City Science College".
        assertEquals(2, landing.schoolList.getAdapter().getItemCount());
        assertEquals("City Science College", rowText(landing.collegeList, 0, R.id.school_name));
        assertEquals(3, landing.appList.getAdapter().getItemCount());
        // Row 1 is the second school, so its URL carries id 2 and the slug of its name.
        tap(landing.schoolList, 1, R.id.rv_layout);
        assertTrue(nextStarted(landing).getStringExtra("url").endsWith("/school/2/lotus_public_school"));

        tap(landing.categoryList, 1, R.id.rv_layout);
        assertEquals(Schools.class.getName(), nextStarted(landing).getComponent().getClassName());
        // Position 6 of the spinner leads to Apps. In `categorySearchAsksForACategory` the
        // untouched spinner gives the "Please select category" snackbar instead of starting a
        // screen.
        landing.categorySpinner.setSelection(6);
        landing.findViewById(R.id.btn_search).performClick();
        assertEquals(Apps.class.getName(), nextStarted(landing).getComponent().getClassName());
        // The log-in link opens the in-app preview on the business-listing log-in URL rather than
        // the native `ListerLogin` screen.
        landing.loginLink.performClick();
        Intent portal = nextStarted(landing);
        assertEquals(AffilliatePreview.class.getName(), portal.getComponent().getClassName());
        assertTrue(portal.getStringExtra("url").endsWith("/business-listing/login"));
    }

    /**
     * Searching with no category picked only shows a snackbar. `nextStarted` returns null because
     * no intent was started.
     */
    @Test
    public void categorySearchAsksForACategory() {
        AffilliateListing landing = launch(AffilliateListing.class, null);
        landing.findViewById(R.id.btn_search).performClick();
        idle();
        assertEquals("Please select category", snackbar(landing));
        assertNull(nextStarted(landing));
    }

    /**
     * Walks the six listing categories in one fixed order. For each, it checks that the drawer
     * entry and the home category row open the same list screen, and that the first item of that
     * list opens the right detail.
     */
    @Test
    public void homeCategoriesAndGuestDrawerOpenTheSixListsAndTheirItems() {
        MainActivity main = launch(MainActivity.class, null);
        waitFor(() -> main.affiliateCategoryList.getAdapter() != null);
        // The four arrays are parallel and indexed by i. `drawer[i]` must name the same category
        // as row i of `affiliateCategoryList`, because the loop taps row i of that list for the
        // same class.
        Class<?>[] lists = {Institutes.class, Schools.class, Colleges.class, YoutubeChannels.class, Websites.class, Apps.class};
        int[] drawer = {R.id.ll_institute, R.id.ll_school, R.id.ll_colleges, R.id.ll_youtube_channel, R.id.ll_website, R.id.ll_apps};
        String[] first = {"Bright Future Coaching", "Green Valley School", "City Science College", "Learn Physics Daily",
                "Maths Practice Online", "Formula Book"};
        String[] opens = {"/coaching/bright-future-coaching", "/school/1/green_valley_school", "/college/3/city_science_college",
                "/channel/1/learn_physics_daily", "http://127.0.0.1/sites/maths", "Formula Book"};
        // The home screen stays open for the whole loop. Each round launches a new list activity
        // from the intent the category row started, so any extras the row puts on it reach the
        // list.
        for (int i = 0; i < 6; i++) {
            main.findViewById(drawer[i]).performClick();
            assertEquals(lists[i].getName(), nextStarted(main).getComponent().getClassName());
            tap(main.affiliateCategoryList, i, R.id.rv_layout);
            Intent open = nextStarted(main);
            assertEquals(lists[i].getName(), open.getComponent().getClassName());
            Activity list = launch(lists[i].asSubclass(Activity.class), open);
            // `find` returns the first RecyclerView in a depth-first walk of the content view, so
            // each list screen's item list must come before any other RecyclerView in its layout.
            RecyclerView rv = find(list.findViewById(android.R.id.content), RecyclerView.class);
            waitFor(() -> rv.getAdapter() != null);
            assertTrue(list.getClass().getSimpleName(), text(row(rv, 0)).contains(first[i]));
            // Websites (i == 4) are opened through their `btn_preview` button instead of the whole
            // row. Apps (i == 5) open `AffilliateTopAppsView` and are identified by an "app_name"
            // extra instead of a URL.
            tap(rv, 0, i == 4 ? R.id.btn_preview : R.id.rv_layout);
            Intent item = nextStarted(list);
            assertEquals(i == 5 ? AffilliateTopAppsView.class.getName() : AffilliatePreview.class.getName(),
                    item.getComponent().getClassName());
            assertTrue(item.getStringExtra(i == 5 ? "app_name" : "url").endsWith(opens[i]));
        }
    }

    /**
     * On the Schools list, the search action shows the search view, a refresh picks up a newly
     * stored school, and that school's direction button opens a map. On the channel list, the play
     * button loads the video in the tapped row.
     */
    @Test
    public void listsSearchRefreshShowTheWayAndPlayDemos() {
        Schools schools = launch(Schools.class, null);
        waitFor(() -> schools.schoolList.getAdapter() != null);
        ((Toolbar) schools.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        assertEquals(View.VISIBLE, schools.searchView.getVisibility());

        // The store starts with two schools, so the inserted one appears as row 2 of three once
        // the refresh has reloaded the list.
        server().store().insert("listings", Map.of("affiliate_type", "school", "school_name", "Hill Top School", "address", "Mall Road, Shimla"));
        pull(schools.refreshLayout);
        waitFor(() -> schools.schoolList.getAdapter().getItemCount() == 3);
        assertEquals("Hill Top School", rowText(schools.schoolList, 2, R.id.school_name));
        // The direction button builds its map intent from the row's address field.
        tap(schools.schoolList, 2, R.id.direction);
        Intent map = nextStarted(schools);
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The address is percent-encoded into the query: "Mall Road, Shimla" becomes
        // "Mall%20Road%2C%20Shimla", with each space as %20 and the comma as %2C.
        assertEquals("http://maps.google.co.in/maps?q=Mall%20Road%2C%20Shimla", map.getDataString());

        YoutubeChannels channels = launch(YoutubeChannels.class, null);
        waitFor(() -> channels.recyclerView.getAdapter() != null);
        // Only row 1's player is checked, and the wait lasts until that player reports the row's
        // video id as loaded.
        tap(channels.recyclerView, 1, R.id.iv_play);
        YouTubePlayerView player = row(channels.recyclerView, 1).findViewById(R.id.video_view);
        waitFor(() -> "Xv7cCode001".equals(player.getLoadedVideoId()));
    }

    /**
     * On every list, typing into the search field leaves exactly one matching row, and clearing
     * the field brings back the full count. The match ignores case: "SURE" finds "Sure Success
     * Academy" and "lotus" finds "Lotus Public School".
     */
    @Test
    public void typingInEachListNarrowsItByName() {
        Class<?>[] lists = {Institutes.class, Schools.class, Colleges.class, YoutubeChannels.class, Websites.class, Apps.class};
        // The `typed` and `found` arrays are parallel to `lists`. Each typed text is meant to
        // match one item by name only.
        String[] typed = {"SURE", "lotus", "arts", "asha", "notes", "timer"};
        String[] found = {"Sure Success Academy", "Lotus Public School", "Western Arts College", "Code With Asha", "Science Notes Hub", "Exam Timer"};
        for (int i = 0; i < 6; i++) {
            Activity list = launch(lists[i].asSubclass(Activity.class), null);
            RecyclerView rv = find(list.findViewById(android.R.id.content), RecyclerView.class);
            waitFor(() -> rv.getAdapter() != null);
            // The full count is kept before typing so the check after clearing can compare against
            // it.
            int all = rv.getAdapter().getItemCount();
            ((Toolbar) list.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
            // The text field is searched for inside the search view's own tree, because the search
            // view itself is not the EditText.
            EditText search = find(list.findViewById(R.id.searchView), EditText.class);
            search.setText(typed[i]);
            // This is asserted right after `setText`, with no wait, so the filter has to be
            // applied as the text changes.
            assertEquals(1, rv.getAdapter().getItemCount());
            assertTrue(text(row(rv, 0)).contains(found[i]));
            search.setText("");
            assertEquals(all, rv.getAdapter().getItemCount());
        }
    }

    /**
     * Opens institute 1's page from `listingExtras`. It checks the title, courses, FAQ, services
     * and gallery, then the WhatsApp, directions, call and share actions, each through the intent
     * it starts.
     */
    @Test
    public void listingPageShowsDetailsFaqServicesPhotosAndContacts() {
        AffilliateListingView page = launch(AffilliateListingView.class, listingExtras());
        // The lister's name is not among `listingExtras`, so waiting for `nameText` also covers
        // the page's own loading, alongside the FAQ and services lists.
        waitFor(() -> page.faqRecycler.getAdapter() != null && page.servicesRecycler.getAdapter() != null
                && page.nameText.getText().toString().equals("Vikram Joshi"));
        assertEquals("Bright Future Coaching", page.getSupportActionBar().getTitle());
        assertEquals("JEE Main, JEE Advanced", page.coursesText.getText().toString());
        assertEquals("Is there a hostel?", rowText(page.faqRecycler, 0, R.id.tv_title));
        assertEquals(3, page.servicesRecycler.getAdapter().getItemCount());

        // The gallery gets the listing's "id" extra under the key "lid", and the photos screen
        // launched with that intent lists two photos.
        page.galleryButton.performClick();
        Intent gallery = nextStarted(page);
        assertEquals("1", gallery.getStringExtra("lid"));
        AffilliateCoachingInstitutePhotos photos = launch(AffilliateCoachingInstitutePhotos.class, gallery);
        waitFor(() -> photos.photosRecycler.getAdapter() != null);
        assertEquals(2, photos.photosRecycler.getAdapter().getItemCount());

        page.whatsappButton.performClick();
        // The country prefix 91 is put in front of the "whatsapp_number" extra: "9400000011"
        // becomes "919400000011".
        assertTrue(nextStarted(page).getDataString().startsWith("https://api.whatsapp.com/send?phone=919400000011"));
        page.directionButton.performClick();
        // The directions URL ends with the "location" extra ("Kota") as its destination.
        assertTrue(nextStarted(page).getDataString().endsWith("destination=Kota"));
        // Without the CALL_PHONE permission, the call button starts nothing. Once the permission
        // is granted, it dials the "contact" extra.
        page.callButton.performClick();
        assertNull(nextStarted(page));
        shadowOf(page.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        page.callButton.performClick();
        assertEquals("tel:0744-2400000", nextStarted(page).getDataString());
        page.shareFab.performClick();
        // The share button starts a chooser. The actual send intent is the chooser's EXTRA_INTENT,
        // whose text is the name, location and contact joined by newlines.
        Intent share = nextStarted(page).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Bright Future Coaching\nKota\n0744-2400000", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Rating, reviewing, reporting and marking as favourite each show a snackbar and leave a row
     * keyed by listing_id "1", which is taken from the page's "id" extra.
     */
    @Test
    public void ratingReviewReportAndFavouriteAreStoredAgainstTheListing() {
        AffilliateListingView page = launch(AffilliateListingView.class, listingExtras());
        page.rateFab.performClick();
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        // A rating of 3 is stored as the string "3", which is what the store lookup below matches.
        find(rate.getWindow().getDecorView(), RatingBar.class).setRating(3);
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Thanks for your rating", snackbar(page));
        assertNotNull(server().store().find("listing_ratings", "listing_id", "1", "rating", "3"));

        page.reviewFab.performClick();
        AlertDialog review = (AlertDialog) ShadowDialog.getLatestDialog();
        review.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Please write your review", snackbar(page));
        // The review dialog is opened again and the latest dialog is fetched anew, so the second
        // try types into a fresh dialog rather than the one already answered.
        page.reviewFab.performClick();
        review = (AlertDialog) ShadowDialog.getLatestDialog();
        find(review.getWindow().getDecorView(), EditText.class).setText("Good teachers");
        review.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Thanks for your review", snackbar(page));
        assertNotNull(server().store().find("listing_reviews", "listing_id", "1", "review", "Good teachers"));

        page.reportFab.performClick();
        AlertDialog report = (AlertDialog) ShadowDialog.getLatestDialog();
        find(report.getWindow().getDecorView(), EditText.class).setText("Wrong phone number");
        report.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Thanks, we will look into it", snackbar(page));
        assertNotNull(server().store().find("listing_reports", "listing_id", "1", "reason", "Wrong phone number"));

        // A single click must leave exactly one favourite row for listing 1, not just at least
        // one.
        page.favoriteFab.performClick();
        assertEquals("Added to your favourites", snackbar(page));
        assertEquals(1, server().store().where("listing_favourites", "listing_id", "1").size());
    }

    /**
     * Checks the top apps screen (six tabs, one premium app in tab 3, the app detail it opens),
     * the drawer filter with and without the free box ticked, and the detail page with its install
     * link.
     */
    @Test
    public void topAppsTabsFilterDetailAndInstall() {
        AffilliateListingTopApps top = launch(AffilliateListingTopApps.class, null);
        assertEquals(6, top.tabLayout.getTabCount());
        AffilliateListingTopApps.TabPagerAdapter tabs = (AffilliateListingTopApps.TabPagerAdapter) top.viewPager.getAdapter();
        // The cast relies on tab index 3 holding a `PremiumAppsFragment` in the adapter's
        // `fragments` list.
        PremiumAppsFragment premium = (PremiumAppsFragment) tabs.fragments.get(3);
        waitFor(() -> premium.appList != null && premium.appList.getAdapter() != null);
        // Only one stored app shows in the premium tab, and tapping it passes its name as
        // "app_name".
        assertEquals(1, premium.appList.getAdapter().getItemCount());
        tap(premium.appList, 0, R.id.rv_layout);
        Intent detail = nextStarted(top);
        assertEquals("Word Power", detail.getStringExtra("app_name"));

        // The apply button lives in the navigation drawer's header view, not in the activity
        // layout. With nothing ticked, the filter screen lists three apps.
        top.navigationView.getHeaderView(0).findViewById(R.id.btn_apply).performClick();
        AffilliateCustomFilter filter = launch(AffilliateCustomFilter.class, nextStarted(top));
        waitFor(() -> filter.appsRecycler.getAdapter() != null);
        assertEquals(3, filter.appsRecycler.getAdapter().getItemCount());
        // Only the ticked kind is asked for.
        ((CheckBox) top.navigationView.getHeaderView(0).findViewById(R.id.ch1_free)).setChecked(true);
        top.navigationView.getHeaderView(0).findViewById(R.id.btn_apply).performClick();
        // With only the free box ticked, the filter screen lists two apps, one fewer than the
        // unfiltered three.
        AffilliateCustomFilter free = launch(AffilliateCustomFilter.class, nextStarted(top));
        waitFor(() -> free.appsRecycler.getAdapter() != null);
        assertEquals(2, free.appsRecycler.getAdapter().getItemCount());

        // The detail intent from the premium tab is reused to launch the app page. Its install
        // button opens the stored app link.
        AffilliateTopAppsView app = launch(AffilliateTopAppsView.class, detail);
        waitFor(() -> app.freeAppsView.getAdapter() != null);
        assertEquals("Word Power", app.appNameView.getText().toString());
        assertEquals(2, app.freeAppsView.getAdapter().getItemCount());
        app.installButton.performClick();
        assertEquals("http://127.0.0.1/apps/word-power", nextStarted(app).getDataString());
    }

    /**
     * "Formula Book" (id 1) has two screenshots but no link, so install shows "Link not available"
     * and starts nothing.
     */
    @Test
    public void appPageWithScreenshotsAndAnAppWithoutLink() {
        Intent formula = new Intent().putExtra("id", "1").putExtra("app_name", "Formula Book");
        AffilliateTopAppsView app = launch(AffilliateTopAppsView.class, formula);
        waitFor(() -> app.screenshotsView.getAdapter() != null);
        assertEquals(2, app.screenshotsView.getAdapter().getItemCount());
        app.installButton.performClick();
        idle();
        assertEquals("Link not available", snackbar(app));
        assertNull(nextStarted(app));
    }

    /**
     * Category 1 is titled with the "name" extra and has two subcategories. The lister's
     * subcategory list for category 2 starts with "CBSE schools".
     */
    @Test
    public void subcategoriesOfACategory() {
        Intent coaching = new Intent().putExtra("category_id", "1").putExtra("name", "Coaching Institutes");
        AffilliateSubCategory sub = launch(AffilliateSubCategory.class, coaching);
        waitFor(() -> sub.categoryRecycler.getAdapter() != null);
        assertEquals("Coaching Institutes", sub.getSupportActionBar().getTitle());
        assertEquals(2, sub.categoryRecycler.getAdapter().getItemCount());
        // `ListerSubCategoryList` is launched with only "category_id", so no name extra is needed
        // there.
        ListerSubCategoryList schools = launch(ListerSubCategoryList.class, new Intent().putExtra("category_id", "2"));
        waitFor(() -> schools.categoryList.getAdapter() != null);
        assertEquals("CBSE schools", rowText(schools.categoryList, 0, R.id.tv_name));
    }

    /**
     * The enquiry form checks its fields in order, reporting the first missing one as a field
     * error. Once all fields are filled, it sends the details through a mail chooser.
     */
    @Test
    public void askToListABusinessChecksTheFormAndMailsIt() {
        // Nothing is asserted on this screen, so the test only requires that it launches.
        launch(AffilliateUpcomingMessage.class, null);
        AffilliateUpcomingMessageForm form = launch(AffilliateUpcomingMessageForm.class, null);
        form.sendButton.performClick();
        assertEquals("Name is required", form.nameField.getError().toString());
        form.nameField.setText("Kiran Rao");
        form.emailField.setText("kiran@gmail.com");
        form.contactField.setText("9800000001");
        form.sendButton.performClick();
        assertEquals("City is required", form.cityField.getError().toString());
        assertNull(nextStarted(form));
        form.cityField.setText("Nagpur");
        // Spinner position 4 is written into the mail body as "Website".
        form.categorySpinner.setSelection(4);
        form.sendButton.performClick();
        Intent mail = nextStarted(form).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Interested to list my business", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body lists name, email, contact and category, one per line in that order. Only its
        // start is checked.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Kiran Rao\nkiran@gmail.com\n9800000001\nWebsite\n"));
    }

    /**
     * A signup with a referral code stores it as "referred_by". Logging in with the new account
     * then fills the "listerLogin" preferences and opens `ListerAccount`.
     */
    @Test
    public void listerSignsUpThenLogsInToTheAccount() {
        ListerSignup signup = launch(ListerSignup.class, null);
        signup.nameInput.setText("Meera Nair");
        signup.emailInput.setText("meera.lister@gmail.com");
        signup.contactInput.setText("9400000099");
        signup.passwordInput.setText("meera123");
        signup.confirmPasswordInput.setText("meera123");
        signup.referralCodeInput.setText("DCL1");
        signup.signupButton.performClick();
        assertEquals("Registration Successfully Done", snackbar(signup));
        // `Store.s` reads one field of the stored lister row found by email.
        assertEquals("DCL1", Store.s(server().store().find("listers", "email", "meera.lister@gmail.com"), "referred_by"));
        // `follow` is used here to move from the signup screen to `ListerLogin`.
        ListerLogin login = follow(signup, ListerLogin.class);

        login.emailInput.setText("meera.lister@gmail.com");
        login.passwordInput.setText("meera123");
        login.loginButton.performClick();
        // The flag is polled with `waitFor` because the log-in result is not yet in place right
        // after the click.
        waitFor(() -> listerPrefs().getBoolean("isUserLogin", false));
        assertEquals("Meera Nair", listerPrefs().getString("name", ""));
        started(login, ListerAccount.class);
    }

    /**
     * Covers the validation of signup, log-in and forgot-password screens, where each failure
     * shows either a field error or a snackbar.
     */
    @Test
    public void listerSignUpAndLogInRules() {
        ListerSignup signup = launch(ListerSignup.class, null);
        signup.signupButton.performClick();
        assertEquals("Name is required", signup.nameInput.getError().toString());
        signup.nameInput.setText("Vikram");
        // An address with no dot after "@" ("@yahoo") is rejected as invalid, even though every
        // other field is filled.
        signup.emailInput.setText("vikram.lister@yahoo");
        signup.contactInput.setText("9400000001");
        signup.passwordInput.setText("abc12345");
        signup.confirmPasswordInput.setText("abc12345");
        signup.signupButton.performClick();
        assertEquals("Invalid Email", signup.emailInput.getError().toString());
        signup.emailInput.setText("vikram.lister@gmail.com");
        // A mismatched confirmation is reported through a snackbar, not as a field error.
        signup.confirmPasswordInput.setText("abc");
        signup.signupButton.performClick();
        idle();
        assertEquals("Password and confirm password is not match", snackbar(signup));
        signup.confirmPasswordInput.setText("abc12345");
        signup.signupButton.performClick();
        // This email already belongs to the lister with id 1, the one the profile test reads back,
        // so a valid signup with it is refused.
        assertEquals("This email or password already associated with another account", snackbar(signup));

        ListerLogin login = launch(ListerLogin.class, null);
        login.emailInput.setText("vikram.lister@gmail.com");
        // With the email filled but the password empty, the error lands on the password field.
        login.loginButton.performClick();
        assertEquals("Password is required", login.passwordInput.getError().toString());
        login.passwordInput.setText("wrong123");
        login.loginButton.performClick();
        assertEquals("Invalid email or password", snackbar(login));
        // A failed log-in must not write the "isUserLogin" key at all, not even as false.
        assertTrue(!listerPrefs().contains("isUserLogin"));

        // An empty email gets a field error. A filled one gets the reset-link snackbar.
        ListerForgotPassword forgot = launch(ListerForgotPassword.class, null);
        forgot.forgotButton.performClick();
        assertEquals("Email is required", forgot.emailInput.getError().toString());
        forgot.emailInput.setText("vikram.lister@gmail.com");
        forgot.forgotButton.performClick();
        assertEquals("We have sent reset password link on your register email", snackbar(forgot));
    }

    /**
     * A Google result of RESULT_OK creates a stored lister, fills the preferences and opens the
     * account screen. A cancelled result shows a toast. A Facebook account set on
     * `FacebookSdk.account` also fills the preferences.
     */
    @Test
    public void listerLogsInWithGoogleOrFacebook() throws Exception {
        ListerLogin login = launch(ListerLogin.class, null);
        ((ViewGroup) login.googleSignInButton).getChildAt(0).performClick();
        // The started-for-result intent is kept so the result can be sent back to the same
        // request.
        Intent picker = shadowOf(login).getNextStartedActivityForResult().intent;
        nextStarted(login); // the picker, as started
        // What the account picker hands back: the chosen account, as the library's own parcelable.
        GoogleSignInAccount anita = GoogleSignInAccount.zaa("g-41", null, "anita.g@gmail.com", "Anita Gupta", "Anita",
                "Gupta", null, 0L, "g-41", new HashSet<>());
        // The chosen account travels under the extra "googleSignInAccount". Its email and display
        // name end up in the preferences and in the "listers" row.
        shadowOf(login).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", anita));
        waitFor(() -> "anita.g@gmail.com".equals(listerPrefs().getString("email", "")));
        assertEquals("Anita Gupta", Store.s(server().store().find("listers", "email", "anita.g@gmail.com"), "name"));
        started(login, ListerAccount.class);

        ListerLogin again = launch(ListerLogin.class, null);
        ((ViewGroup) again.googleSignInButton).getChildAt(0).performClick();
        // A cancelled picker result leads only to the "Sign in cancel" toast.
        shadowOf(again).receiveResult(shadowOf(again).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, new Intent());
        assertEquals("Sign in cancel", ShadowToast.getTextOfLatestToast());

        // The Facebook account is a static field, so it is set just for this block.
        FacebookSdk.account = new JSONObject().put("id", "fb-77").put("name", "Ravi Kumar").put("email", "ravi.fb@gmail.com");
        try {
            again.findViewById(R.id.facebook).performClick();
            waitFor(() -> "ravi.fb@gmail.com".equals(listerPrefs().getString("email", "")));
            assertEquals("Ravi Kumar", listerPrefs().getString("name", ""));
        } finally {
            // The field is cleared in `finally` so it does not carry over into later tests, even
            // if an assertion above fails.
            FacebookSdk.account = null;
        }
    }

    /**
     * Each row of the account screen opens its page, with contact and feedback both going to
     * `ListerContactUs`. Logging out opens `ListerLogin` and removes "isUserLogin".
     */
    @Test
    public void listerAccountOpensItsPagesAndLogsOut() {
        logInAsVikram();
        ListerAccount account = launch(ListerAccount.class, null);
        waitFor(() -> account.usernameView.getText().toString().equals("Vikram Joshi"));
        assertEquals("9400000001", account.contactView.getText().toString());
        // `rows` and `pages` are parallel arrays. Their lengths must match, since the loop bound
        // comes from `rows` and indexes into `pages`.
        View[] rows = {account.accountLayout, account.faqLayout, account.contactLayout, account.feedbackLayout, account.referLayout};
        Class<?>[] pages = {ListerProfile.class, ListerFaq.class, ListerContactUs.class, ListerContactUs.class, ListerReferall.class};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            assertEquals(pages[i].getName(), nextStarted(account).getComponent().getClassName());
        }
        // After logout the key is gone entirely rather than set to false, which matches the check
        // used after a failed log-in.
        account.logoutView.performClick();
        assertEquals(ListerLogin.class.getName(), nextStarted(account).getComponent().getClassName());
        assertTrue(!listerPrefs().contains("isUserLogin"));
    }

    /**
     * With the lister logged in, this checks the FAQ list, the referral code with its share and
     * withdraw sheet, and the contact form's mail.
     */
    @Test
    public void listerFaqReferralAndContact() {
        logInAsVikram();
        ListerFaq faq = launch(ListerFaq.class, null);
        waitFor(() -> faq.faqRecyclerView.getAdapter() != null);
        assertEquals("What is this app?", rowText(faq.faqRecyclerView, 0, R.id.tv_title));

        ListerReferall referral = launch(ListerReferall.class, null);
        // The code shown is the "referall_code" value written by `logInAsVikram`.
        assertEquals("DCL1", referral.codeView.getText().toString());
        referral.shareImage.performClick();
        Intent share = nextStarted(referral).getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text puts the code on its own line.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("\nDCL1\n"));
        referral.withdrawButton.performClick();
        // The bottom sheet's expansion is awaited with `waitLater` rather than checked right after
        // the click.
        waitLater(() -> referral.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED);

        // The mail body starts with the name followed by a newline and ends with the message text.
        ListerContactUs contact = launch(ListerContactUs.class, null);
        contact.nameInput.setText("Vikram Joshi");
        contact.messageInput.setText("Please add a photo slot");
        contact.findViewById(R.id.btn_send).performClick();
        Intent mail = nextStarted(contact).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Vikram Joshi\n"));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("Please add a photo slot"));
    }

    /**
     * The profile form loads the stored lister. An empty name is refused. A new name, city and
     * picture are saved to the "listers" row with id 1.
     */
    @Test
    public void listerUpdatesProfileAndPhoto() throws Exception {
        logInAsVikram();
        ListerProfile profile = launch(ListerProfile.class, null);
        waitFor(() -> profile.usernameInput.getText().toString().equals("Vikram Joshi"));
        // The state spinner shows the stored state, which means the loaded value was selected in
        // the spinner.
        assertEquals("Rajasthan", profile.stateSpinner.getSelectedItem());
        assertEquals("vikram.lister@gmail.com", profile.emailInput.getText().toString());

        // Clearing the name and pressing update must give a field error.
        profile.usernameInput.setText("");
        profile.updateButton.performClick();
        assertEquals("Name is required", profile.usernameInput.getError().toString());

        profile.usernameInput.setText("Vikram S Joshi");
        profile.cityInput.setText("Jaipur");
        profile.profileImage.performClick();
        // `pickPicture` answers the gallery pick that the click on `profileImage` started, so it
        // must come after that click.
        pickPicture(profile, "vikram.png");
        profile.updateButton.performClick();
        // The header text ends with a newline followed by the new name, which means it is
        // refreshed after the update.
        waitFor(() -> profile.usernameView.getText().toString().endsWith("\nVikram S Joshi"));
        JsonObject stored = server().store().find("listers", "id", "1");
        assertEquals("Jaipur", Store.s(stored, "city"));
        // The stored profile path ends with the picked file's name.
        assertTrue(Store.s(stored, "profile").endsWith("/vikram.png"));
    }

    /**
     * Without `logInAsVikram`, both the profile and referral screens start `ListerLogin` as soon
     * as they launch.
     */
    @Test
    public void listerPagesAskForLoginWhenLoggedOut() {
        ListerProfile profile = launch(ListerProfile.class, null);
        assertEquals(ListerLogin.class.getName(), nextStarted(profile).getComponent().getClassName());
        ListerReferall referral = launch(ListerReferall.class, null);
        assertEquals(ListerLogin.class.getName(), nextStarted(referral).getComponent().getClassName());
    }

    /**
     * Adding an app needs a URL. The saved row carries the lister id from the preferences, the
     * chosen category and the picked icon, and the screen finishes afterwards.
     */
    @Test
    public void listerAddsAnApp() throws Exception {
        logInAsVikram();
        ListerAddApps add = launch(ListerAddApps.class, null);
        add.appName.setText("Quiz Master");
        add.saveButton.performClick();
        assertEquals("App url is required", add.appUrl.getError().toString());
        add.appUrl.setText("http://127.0.0.1/apps/quiz-master");
        add.appSize.setText("8");
        // Spinner position 1 is stored as the category "Language".
        add.categorySpinner.setSelection(1);
        add.thumbnail.performClick();
        pickPicture(add, "quiz.png");
        add.saveButton.performClick();
        assertEquals("App Successfully Added", snackbar(add));
        JsonObject app = server().store().find("apps", "app_name", "Quiz Master");
        // "lister_id" is the "id" that `logInAsVikram` wrote to the preferences.
        assertEquals("1", Store.s(app, "lister_id"));
        assertEquals("Language", Store.s(app, "app_category"));
        assertTrue(Store.s(app, "app_icon").endsWith("/quiz.png"));
        // `waitLater` waits until the add screen is finishing after the save.
        waitLater(add::isFinishing);
    }

    /**
     * Adds an institute, sees it as the third row of the Institutes list, then edits institute 1
     * and checks which stored fields change.
     */
    @Test
    public void listerAddsAnInstituteAndEditsIt() {
        logInAsVikram();
        ListerAddCoachingInstitute add = launch(ListerAddCoachingInstitute.class, null);
        add.instituteName.setText("Apex Classes");
        add.saveButton.performClick();
        assertEquals("Location is required", add.location.getError().toString());
        add.location.setText("Kota");
        // A ticked status box is stored as admission_info "Yes".
        add.statusCheckBox.setChecked(true);
        add.saveButton.performClick();
        assertEquals("Institute Successfully Added", snackbar(add));
        JsonObject made = server().store().find("institutes", "institute_name", "Apex Classes");
        assertEquals("1", Store.s(made, "lister_id"));
        assertEquals("Yes", Store.s(made, "admission_info"));
        Institutes institutes = launch(Institutes.class, null);
        waitFor(() -> institutes.instituteList.getAdapter() != null);
        // The store starts with two institutes, so the added one is row 2.
        assertEquals(3, institutes.instituteList.getAdapter().getItemCount());
        assertEquals("Apex Classes", rowText(institutes.instituteList, 2, R.id.school_name));

        // The edit screen is filled from extras. With admission_info "Yes", its box starts ticked.
        Intent extras = listingExtras().putExtra("institute_id", "1").putExtra("area", "Talwandi")
                .putExtra("admission_info", "Yes");
        ListerEditCoachingInstituteActivity edit = launch(ListerEditCoachingInstituteActivity.class, extras);
        assertEquals("Bright Future Coaching", edit.instituteNameInput.getText().toString());
        // The ticked box confirms that the "admission_info" extra was read.
        assertTrue(edit.statusCheckBox.isChecked());
        edit.workingHoursInput.setText("7 AM - 9 PM");
        // Unticking the box saves admission_info as "No".
        edit.statusCheckBox.setChecked(false);
        edit.saveButton.performClick();
        waitFor(() -> "7 AM - 9 PM".equals(Store.s(server().store().find("institutes", "id", "1"), "working_hours")));
        JsonObject edited = server().store().find("institutes", "id", "1");
        assertEquals("7 AM - 9 PM", Store.s(edited, "working_hours"));
        assertEquals("No", Store.s(edited, "admission_info"));
        // The location was left unchanged, so it stays "Kota" from the extras.
        assertEquals("Kota", Store.s(edited, "location"));
    }

    // ---- helpers ---------------------------------------------------------------------------

    /** The extras of the lister's institute 1, as its record has them. */
    private static Intent listingExtras() {
        // Every value is a string, ids included. The "id" here becomes the "lid" of the gallery
        // and the listing_id of ratings, reviews, reports and favourites.
        return new Intent().putExtra("id", "1").putExtra("lister_id", "1").putExtra("contact", "0744-2400000")
                .putExtra("institute_name", "Bright Future Coaching").putExtra("location", "Kota")
                .putExtra("working_hours", "8 AM - 8 PM").putExtra("established_year", "2008")
                .putExtra("about_institute", "Coaching for engineering entrance exams since 2008.")
                .putExtra("website_url", "http://127.0.0.1/sites/bright-future").putExtra("whatsapp_number", "9400000011")
                .putExtra("courses_offered", "JEE Main, JEE Advanced").putExtra("logo", "http://127.0.0.1/images/logo-bright-future.png");
    }

    /**
     * Every call opens the same "listerLogin" file, so values the screens write after a log-in can
     * be read back here.
     */
    private static SharedPreferences listerPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("listerLogin", Context.MODE_PRIVATE);
    }

    /** What a log-in as the sample lister stores. */
    private static void logInAsVikram() {
        // `commit()` writes synchronously, so a screen launched right after this call sees the
        // log-in state.
        listerPrefs().edit().putString("id", "1").putString("name", "Vikram Joshi").putString("contact", "9400000001")
                .putString("referall_code", "DCL1").putBoolean("isUserLogin", true).commit();
    }

    /** Answers the gallery the screen opened with a picture file, as the gallery app would. */
    private static void pickPicture(Activity screen, String name) throws IOException {
        // A three-byte file in the app's cache directory stands for the picked picture. Its name
        // is what the stored path is checked to end with.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // This takes the screen's next started-for-result intent and fails unless it is an
        // ACTION_PICK, so the click that opens the gallery must come first.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The result carries the file URI as its data, and it is sent back to the same intent the
        // screen started.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /**
     * Depth-first pre-order search: `v` itself is returned if it has the wanted type, otherwise
     * the first match among its children in child order.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        // Only ViewGroups are searched further. A leaf of another type ends that branch.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // If nothing matches, the result is null, and a caller that uses it straight away will
        // fail with a NullPointerException.
        return null;
    }

    /** Taps the view of that id in the row. */
    private static void tap(RecyclerView rv, int position, int id) {
        // The tap fails with a NullPointerException if the row has no view with that id.
        row(rv, position).findViewById(id).performClick();
        idle();
    }

    /**
     * The view with that id must be a TextView, otherwise the cast throws.
     */
    private static String rowText(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    /** All the texts under a view, joined. */
    private static String text(View v) {
        // A TextView adds its text plus "\n". A row holding two TextViews, "A" and "B", gives
        // "A\nB\n".
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "\n";
        }
        // Views that are neither TextViews nor groups add nothing, so an image-only row gives an
        // empty string.
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(text(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
