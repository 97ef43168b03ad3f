/*
 * Robolectric tests that drive the app's notification, push, link, offer, referral, FAQ, contact,
 * web-page, drawer and crash screens through the AppTest helpers. Each test launches a screen,
 * fakes input and checks what the screen shows or which Intent it starts. Input is faked by a
 * view's performClick, a service's onMessageReceived or a WebViewClient's
 * shouldOverrideUrlLoading. Where a screen lists server data, the expected row count is read from
 * server().store(), so it follows whatever the store holds. Shared preferences written before a
 * launch give the screen a logged-in student.
 */
package com.zalririx.vcec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.zalririx.vcec.activities.AppPolicy;
import com.zalririx.vcec.activities.ContactUs;
import com.zalririx.vcec.activities.CustomErrorActivity;
import com.zalririx.vcec.activities.DynamicLinks;
import com.zalririx.vcec.activities.Faqs;
import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.activities.NotificationActivity;
import com.zalririx.vcec.activities.OffersActivity;
import com.zalririx.vcec.activities.ReferEarnActivity;
import com.zalririx.vcec.activities.affilliates.AffilliatePreview;
import com.zalririx.vcec.activities.learning.CourseDetail;
import com.zalririx.vcec.activities.learning.TutorProfileSection;
import com.zalririx.vcec.activities.learning.Tutor.TutorBilling;
import com.zalririx.vcec.activities.learning.Tutor.TutorLiveChat;
import com.zalririx.vcec.service.fcmService;

import app.home.handlers.GetStartedActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.HashMap;
import java.util.Map;

/** Notifications, push messages, deep links, offers, refer and earn, FAQ, contact and web pages. */
public class MessagesTest extends AppTest {

    @Test
    public void notificationsListWhatTheServerHolds() {
        // The note has an empty tutor_id, the same filter the wait below counts by, so it is part
        // of the rows the screen must list.
        Map<String, String> note = new HashMap<>();
        note.put("tutor_id", "");
        note.put("title", "Exam dates out");
        server().store().insert("notifications", note);
        NotificationActivity screen = launch(NotificationActivity.class, null);
        // The list fills in asynchronously, so the test waits until the recycler's rows equal
        // every stored notification with an empty tutor_id, not just the one inserted here.
        waitFor(() -> count(screen.recyclerView) == server().store().where("notifications", "tutor_id", "").size());
        // anyMatch fails on an empty list, so this also proves at least one item was loaded into
        // the activity's field.
        assertTrue(screen.notifications.stream().anyMatch(n -> n.toString() != null));
    }

    @Test
    public void pushMessageShowsNotificationThatOpensItsClickAction() {
        // RemoteMessage is built straight from this Bundle; the gcm.notification keys supply the
        // title, body and click action, and openURL is plain data.
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.notification.title", "Live class");
        data.putString("gcm.notification.body", "Starts at 6");
        data.putString("gcm.notification.click_action", "OPEN_OFFERS");
        data.putString("openURL", "https://elearn.example/offers");
        // setupService creates the service and runs its onCreate before the message is delivered.
        fcmService service = Robolectric.setupService(fcmService.class);
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) expects the manager to hold at least the one notification built from the message;
        // an empty list would throw here.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Live class", shadowOf(shown).getContentTitle().toString());
        // The saved intent is what a tap on the notification would start: its action is the click
        // action and the openURL data is carried as an extra.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("OPEN_OFFERS", open.getAction());
        assertEquals("https://elearn.example/offers", open.getStringExtra("openURL"));
    }

    @Test
    public void deepLinksOpenTutorProfileOrTheCoursePage() {
        // A tapped tutor link as the tutor's course share builds it
        Intent tapped = new Intent(Intent.ACTION_VIEW, Uri.parse("https://brightpath.example/e-learning/tutor/Rahul-Mehta/2"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Checks that the manifest routes this browsable view link to DynamicLinks before the
        // activity is launched with it.
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(tapped, 0).stream()
                .anyMatch(app -> app.activityInfo.name.equals(DynamicLinks.class.getName())));
        DynamicLinks tutorLink = launch(DynamicLinks.class, tapped);
        // started returns the intent DynamicLinks sent to TutorProfileSection; launching with it
        // must end with the tutor's name shown, hyphen turned into a space.
        Intent profile = started(tutorLink, TutorProfileSection.class);
        TutorProfileSection tutor = launch(TutorProfileSection.class, profile);
        waitFor(() -> "Rahul Mehta".equals(tutor.tutorNameView.getText().toString()));

        DynamicLinks courseLink = launch(DynamicLinks.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://elearn.example/e-learning/course/12")));
        // For a course link only the data URL of the started intent is compared, not the class it
        // targets.
        Intent page = started(courseLink);
        assertEquals("https://elearn.example/e-learning/course/12", page.getDataString());
    }

    @Test
    public void offersListCoursesAndOpenTheCoursePage() {
        OffersActivity offers = launch(OffersActivity.class, null);
        waitFor(() -> count(offers.coursesRecycler) > 0);
        RecyclerView list = offers.coursesRecycler;
        // Measuring and laying out the list in a fixed 1080 by 4000 box makes it bind rows, so a
        // view holder exists for position 0 to be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_layout).performClick();
        assertEquals(CourseDetail.class.getName(), nextStarted(offers).getComponent().getClassName());
    }

    @Test
    public void referAndEarnLoadsTheStudentsPageAndPricingLinksOpenBilling() {
        // commit writes at once, so the id is stored before ReferEarnActivity reads it; that id
        // becomes the last path segment of the loaded page.
        RuntimeEnvironment.getApplication().getSharedPreferences("AccountSetupPref", Context.MODE_PRIVATE)
                .edit().putString("studentID", "7").commit();
        ReferEarnActivity refer = launch(ReferEarnActivity.class, null);
        ShadowWebView web = shadowOf(refer.webView);
        assertEquals("https://elearn.example/e-learning/refer-and-earn/7", web.getLastLoadedUrl());
        // Calling the client directly acts as a link tap inside the page; a pricing link must
        // start TutorBilling and finish the refer screen.
        web.getWebViewClient().shouldOverrideUrlLoading(refer.webView, "pricing://plans");
        assertEquals(TutorBilling.class.getName(), nextStarted(refer).getComponent().getClassName());
        assertTrue(refer.isFinishing());
    }

    @Test
    public void faqPageListsTheAppsQuestions() {
        Faqs faqs = launch(Faqs.class, null);
        // Only faqs rows with scope app are counted, so rows of any other scope must not show.
        waitFor(() -> count(faqs.recyclerView) == server().store().where("faqs", "scope", "app").size());
    }

    @Test
    public void contactFormSendsEveryFieldByMail() {
        ContactUs contact = launch(ContactUs.class, null);
        // The name ends with a space and the message has spaces on both sides; the expected body
        // shows every field trimmed and joined by newlines in form order.
        contact.nameInput.setText("Ravi ");
        contact.emailInput.setText("ravi@mail.example");
        contact.contactInput.setText("9200000002");
        contact.titleInput.setText("Refund");
        contact.messageInput.setText(" Please help ");
        contact.findViewById(R.id.btn_send).performClick();
        // The started intent wraps the mail intent under EXTRA_INTENT, so the body is read from
        // the inner intent.
        Intent mail = nextStarted(contact).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Ravi\nravi@mail.example\n9200000002\nRefund\nPlease help", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void webPagesShowTheirAddressAndFollowTheLinkRules() {
        // AppPolicy takes its action bar title from the name extra and loads the url extra.
        Intent policyIntent = new Intent().putExtra("name", "Terms").putExtra("url", "https://elearn.example/terms");
        AppPolicy policy = launch(AppPolicy.class, policyIntent);
        assertEquals("Terms", policy.getSupportActionBar().getTitle());
        assertEquals("https://elearn.example/terms", shadowOf(policy.webView).getLastLoadedUrl());

        AffilliatePreview preview = launch(AffilliatePreview.class, new Intent().putExtra("url", "https://elearn.example/a"));
        ShadowWebView web = shadowOf(preview.webView);
        // Returning true means the web view does not load the tel link itself; the screen starts
        // an intent with it as data instead, while an ordinary web link loads in the same view.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(preview.webView, "tel:9100000001"));
        assertEquals("tel:9100000001", nextStarted(preview).getDataString());
        web.getWebViewClient().shouldOverrideUrlLoading(preview.webView, "https://elearn.example/b");
        assertEquals("https://elearn.example/b", web.getLastLoadedUrl());
        web.getWebViewClient().shouldOverrideUrlLoading(preview.webView, "pricing://plans");
        assertEquals(TutorBilling.class.getName(), nextStarted(preview).getComponent().getClassName());
    }

    @Test
    public void studentDrawerOffersReferLiveSupportAndLogOut() {
        Context app = RuntimeEnvironment.getApplication();
        // Type Student with a student id and isUserLogin true make MainActivity show the student
        // entries in its drawer header.
        app.getSharedPreferences("AccountSetupPref", Context.MODE_PRIVATE).edit()
                .putString("type", "Student").putString("studentID", "1").commit();
        app.getSharedPreferences("studentLogin", Context.MODE_PRIVATE).edit().putBoolean("isUserLogin", true).commit();
        MainActivity main = launch(MainActivity.class, null);
        main.navHeaderView.findViewById(R.id.ll_student_refer_earn).performClick();
        assertEquals(ReferEarnActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        main.navHeaderView.findViewById(R.id.ll_student_live_support_team).performClick();
        assertEquals(TutorLiveChat.class.getName(), nextStarted(main).getComponent().getClassName());
        main.navHeaderView.findViewById(R.id.ll_student_logout).performClick();
        assertEquals(GetStartedActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // Log-out removes the isUserLogin key altogether instead of setting it false.
        assertTrue(!app.getSharedPreferences("studentLogin", Context.MODE_PRIVATE).contains("isUserLogin"));
    }

    @Test
    public void crashScreenLeadsBackHome() {
        // Launched with no intent; its back view must start MainActivity.
        CustomErrorActivity crash = launch(CustomErrorActivity.class, null);
        crash.findViewById(R.id.tv_back).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(crash).getComponent().getClassName());
    }
}
