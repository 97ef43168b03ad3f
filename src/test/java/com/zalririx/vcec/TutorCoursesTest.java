/*
 * Robolectric tests that drive the tutor's course and product screens end to end: each test stores
 * a tutor sign-in in shared preferences, launches a screen, taps views, fills dialogs and then
 * checks both the visible rows and the records the server's store holds. Screens are chained by
 * taking the intent a screen started and launching the next screen from it, so each step depends
 * on the previous click having started exactly the expected activity. The private helpers at the
 * bottom wrap the recurring moves: finding a tab fragment, reading a row's text, picking a popup
 * menu item, filling the top dialog's fields by position, answering the post-add prompt, editing
 * then deleting rows, feeding a picked file back to a picker and reading stored fields joined with
 * "|". Payment tests swap Checkout.gateway for a success callback and restore Checkout.UNPAID in a
 * finally block, so later tests again see a cancelled payment.
 */
package com.zalririx.vcec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.server.Store.s;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.zalririx.vcec.activities.learning.RedirectionActivity;
import com.zalririx.vcec.activities.learning.Student.DemoVideoListing;
import com.zalririx.vcec.activities.learning.Tutor.CoursePreview;
import com.zalririx.vcec.activities.learning.Tutor.GatewaySelection;
import com.zalririx.vcec.activities.learning.Tutor.PelmeRiaAdd;
import com.zalririx.vcec.activities.learning.Tutor.PelmeRiaEdit;
import com.zalririx.vcec.activities.learning.Tutor.PelmeRiaList;
import com.zalririx.vcec.activities.learning.Tutor.TutorAccount;
import com.zalririx.vcec.activities.learning.Tutor.TutorAddCourseDemoVideo;
import com.zalririx.vcec.activities.learning.Tutor.TutorAddCourseFaq;
import com.zalririx.vcec.activities.learning.Tutor.TutorAddCourseVideo;
import com.zalririx.vcec.activities.learning.Tutor.TutorAddProductFaq;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseAdd;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseAddAssignment;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseCoveringTopic;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseCurriculam;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseFaq;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseInclude;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseList;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseListing;
import com.zalririx.vcec.activities.learning.Tutor.TutorCoursePublished;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseSubscription;
import com.zalririx.vcec.activities.learning.Tutor.TutorCreateDemoChapter;
import com.zalririx.vcec.activities.learning.Tutor.TutorCreateExam;
import com.zalririx.vcec.activities.learning.Tutor.TutorCreateTest;
import com.zalririx.vcec.activities.learning.Tutor.TutorCreateVideoChapter;
import com.zalririx.vcec.activities.learning.Tutor.TutorDashboard;
import com.zalririx.vcec.activities.learning.Tutor.TutorEditCourse;
import com.zalririx.vcec.activities.learning.Tutor.TutorPackage;
import com.zalririx.vcec.activities.learning.TutorProfileSection;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.course.ActiveFragment;
import app.course.DraftFragment;
import app.course.UnderReviewFragment;
import app.orders.FreeCourseFragment;
import app.orders.PremiumCourseFragment;
import pelmeria.ActiveProductFragment;
import pelmeria.DraftProductFragment;

/**
 * The tutor's courses and products: the lists by state, creating, building (sections, chapters,
 * videos, exams, assignments), editing, previewing and publishing them.
 */
public class TutorCoursesTest extends AppTest {

    /**
     * Runtime permissions granted to the application just before a thumbnail tap; the tests then
     * expect pick to find a picker started for a result, so the grant has to come before the tap.
     */
    private static final String[] PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CALL_PHONE"};

    /**
     * Tutor 1's course list splits its courses across three tabs: the draft tab must reach one
     * row, the active tab two, and the under-review tab shows its empty view instead of rows.
     */
    @Test
    public void courseListShowsCoursesByState() {
        signInTutor("1");
        TutorDashboard dashboard = launch(TutorDashboard.class, null);
        dashboard.findViewById(R.id.courses).performClick();
        // Robolectric records the intent started by the click without creating the screen, so the
        // list is launched from that recorded intent.
        TutorCourseList list = launch(TutorCourseList.class, nextStarted(dashboard));
        DraftFragment draft = tab(list, DraftFragment.class);
        UnderReviewFragment review = tab(list, UnderReviewFragment.class);
        ActiveFragment active = tab(list, ActiveFragment.class);
        // The three conditions are polled together so that no tab is read before its list has
        // loaded.
        waitFor(() -> count(draft.recyclerView) == 1 && count(active.recyclerView) == 2
                && review.emptyView.getVisibility() == View.VISIBLE);
        assertEquals("Kotlin for Android", text(draft.recyclerView, 0, R.id.tv_course_name));
        assertEquals("Web Development Basics", text(active.recyclerView, 1, R.id.tv_course_name));
        row(active.recyclerView, 0).findViewById(R.id.iv_share).performClick();
        // Sharing starts a chooser, so the real share intent is taken from the chooser's
        // EXTRA_INTENT; its text names the course and ends with the tutor's profile path built
        // from the name and id 1.
        Intent share = nextStarted(list).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Android App Development with Java"));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/tutor/Asha-Verma/1"));
        // The draft tab's add button leads to the course form, checked by class name only.
        draft.addButton.performClick();
        assertEquals(TutorCourseAdd.class.getName(), nextStarted(list).getComponent().getClassName());
    }

    /**
     * Skipping the course FAQ opens the course form; a full valid submission must store a draft
     * record for tutor 2, start the course list and finish the form. The stored final amount 450.0
     * is the 500 fee less the 10 percent discount; category position 3 comes back as category_id
     * 4, language position 2 as Hindi and certification position 1 as Yes.
     */
    @Test
    public void createCourseFromFaqSkip() {
        signInTutor("2");
        TutorAddCourseFaq faq = launch(TutorAddCourseFaq.class, new Intent().putExtra("course_listing_type", "Course"));
        waitFor(() -> count(faq.recyclerView) > 0);
        faq.skipText.performClick();
        TutorCourseAdd add = launch(TutorCourseAdd.class, nextStarted(faq));
        waitFor(() -> add.categorySpinner.getAdapter() != null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        add.thumbnail.performClick();
        idle();
        pick(add, "7");
        add.titleField.setText("Physics for Class 12");
        add.messageField.setText("Mechanics and optics");
        // Selecting a category loads its sub categories, so the sub category spinner has no
        // adapter until that load finishes; hence the wait before choosing one.
        add.categorySpinner.setSelection(3);
        waitFor(() -> add.subCategorySpinner.getAdapter() != null);
        add.subCategorySpinner.setSelection(0);
        // idle is called so work posted by the sub category selection runs before the remaining
        // fields are typed.
        idle();
        add.feesField.setText("500");
        add.discountField.setText("10");
        add.languageSpinner.setSelection(2);
        add.certificationSpinner.setSelection(1);
        add.hoursField.setText("20");
        add.monthField.setText("4");
        add.chapterField.setText("6");
        add.videoInput.setText("30");
        add.findViewById(R.id.btn_submit).performClick();
        // The progress bar hides once the request completes, so after this wait the store can be
        // queried.
        waitFor(() -> add.progressBar.getVisibility() == View.GONE);
        JsonObject c = server().store().find("courses", "course_name", "Physics for Class 12");
        // The fields are joined with "|" so one assertion shows every mismatch at once; ttableid
        // matches the id passed to signInTutor.
        assertEquals("2|4|5|450.0|Hindi|Yes|draft|Course", String.join("|", s(c, "ttableid"), s(c, "category_id"),
                s(c, "sub_category_id"), s(c, "course_final_amount"), s(c, "course_language"), s(c, "course_certification"),
                s(c, "course_status"), s(c, "course_listing_type")));
        // The form must also be finishing, so the list takes its place rather than stacking above
        // it.
        started(add, TutorCourseList.class);
        assertTrue(add.isFinishing());
    }

    /**
     * Submits the course form after each correction and checks the single complaint that comes
     * next, which pins the order of checks: thumbnail, name, category, sub category, language,
     * course duration, then course number. Fees and certification are filled along the way;
     * because every submit fails, no course named Algebra Basics may reach the store.
     */
    @Test
    public void createCourseFormChecksEachField() {
        signInTutor("2");
        TutorCourseAdd add = launch(TutorCourseAdd.class, new Intent().putExtra("course_listing_type", "Course"));
        waitFor(() -> add.categorySpinner.getAdapter() != null);
        View submit = add.findViewById(R.id.btn_submit);
        submit.performClick();
        // The thumbnail check reports through a snackbar, while text fields such as the name
        // report through setError.
        assertEquals("Please upload course thumbnail", snackbar(add));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        add.thumbnail.performClick();
        idle();
        pick(add, "9");
        submit.performClick();
        assertEquals("Name is required", add.titleField.getError().toString());
        add.titleField.setText("Algebra Basics");
        add.messageField.setText("Linear equations");
        submit.performClick();
        assertEquals("Please select course category", snackbar(add));
        add.categorySpinner.setSelection(3);
        waitFor(() -> add.subCategorySpinner.getAdapter() != null);
        submit.performClick();
        assertEquals("Please select course sub category", snackbar(add));
        add.subCategorySpinner.setSelection(0);
        add.feesField.setText("300");
        submit.performClick();
        assertEquals("Please select course language", snackbar(add));
        add.languageSpinner.setSelection(1);
        add.certificationSpinner.setSelection(2);
        submit.performClick();
        assertEquals("Course Duration is required", add.monthField.getError().toString());
        add.monthField.setText("2");
        add.chapterField.setText("5");
        submit.performClick();
        assertEquals("Course Number is required", add.videoInput.getError().toString());
        // idle flushes pending work, so the absence of the record is not merely a request still in
        // flight.
        idle();
        assertNull(server().store().find("courses", "course_name", "Algebra Basics"));
    }

    /**
     * Tutor 2's listing packages: row 0 is joined without payment and opens the course form, row 1
     * costs ₹ 999.00 and goes through Checkout. With the default gateway the payment is cancelled;
     * the swapped gateway reports success with pay_2 and the screen shows its success snackbar.
     */
    @Test
    public void listingPackagesJoinFreeOrPay() {
        signInTutor("2");
        TutorAccount account = launch(TutorAccount.class, null);
        account.findViewById(R.id.ll_listing).performClick();
        TutorCourseListing listing = launch(TutorCourseListing.class, nextStarted(account));
        // The listing screen must reach two package rows; row 1's price is shown with two
        // decimals.
        waitFor(() -> count(listing.courseRecycler) == 2);
        assertEquals("₹ 999.00", text(listing.courseRecycler, 1, R.id.tv_price));
        row(listing.courseRecycler, 0).findViewById(R.id.btn_join).performClick();
        assertEquals(TutorCourseAdd.class.getName(), nextStarted(listing).getComponent().getClassName());
        row(listing.courseRecycler, 1).findViewById(R.id.btn_join).performClick();
        // No gateway was swapped yet, so Checkout.UNPAID is in effect and the join ends cancelled.
        assertEquals("Transaction cancel", snackbar(listing));
        try {
            // The lambda calls onPaymentSuccess on the activity it is handed, so the cast fails
            // unless the paying screen implements PaymentResultListener.
            Checkout.gateway = (activity, options) -> ((PaymentResultListener) activity).onPaymentSuccess("pay_2");
            row(listing.courseRecycler, 1).findViewById(R.id.btn_join).performClick();
        } finally {
            Checkout.gateway = Checkout.UNPAID;
        }
        assertEquals("Transaction Successfully Done", snackbar(listing));
    }

    /**
     * Walks a draft course through every building screen in order: includes, covering topics,
     * curriculum, FAQ, demo chapters, video chapters, then a demo video and a lesson video. Each
     * add is done from the screen's fab and dialog, and the prompt that follows an add opens the
     * next screen. Once every part exists, the draft row in a freshly launched course list offers
     * an enabled Publish Now.
     */
    @Test
    public void buildCourseStepByStep() {
        signInTutor("1");
        TutorCourseList list = launch(TutorCourseList.class, null);
        DraftFragment draft = tab(list, DraftFragment.class);
        waitFor(() -> count(draft.recyclerView) == 1);
        menu(row(draft.recyclerView, 0).findViewById(R.id.menu), R.id.course_include);
        TutorCourseInclude include = launch(TutorCourseInclude.class, nextStarted(list));
        include.findViewById(R.id.fab_post).performClick();
        submit("Lifetime access");
        waitFor(() -> count(include.recyclerView) == 1);
        TutorCourseCoveringTopic topics = addNow(include, TutorCourseCoveringTopic.class);
        topics.findViewById(R.id.fab_post).performClick();
        submit("Coroutines");
        waitFor(() -> count(topics.recyclerView) == 1);
        TutorCourseCurriculam curriculum = addNow(topics, TutorCourseCurriculam.class);
        curriculum.findViewById(R.id.fab_post).performClick();
        submit("Week 1: Kotlin syntax");
        waitFor(() -> count(curriculum.recyclerView) == 1);
        TutorCourseFaq faq = addNow(curriculum, TutorCourseFaq.class);
        faq.findViewById(R.id.fab_post).performClick();
        submit("Do I need Java?", "No, we start from zero.");
        waitFor(() -> count(faq.recyclerView) == 1);
        TutorCreateDemoChapter demo = addNow(faq, TutorCreateDemoChapter.class);
        demo.findViewById(R.id.fab_post).performClick();
        // The demo chapter dialog takes the chapter number first, then its name; the list must
        // reach two rows after this add.
        submit("2", "Null safety");
        waitFor(() -> count(demo.chapterRecycler) == 2);
        TutorCreateVideoChapter chapters = addNow(demo, TutorCreateVideoChapter.class);
        // The chapters screen is kept for later while the demo chapter at row 1 is opened for its
        // demo videos.
        row(demo.chapterRecycler, 1).findViewById(R.id.rv_layout).performClick();
        TutorAddCourseDemoVideo demoVideos = launch(TutorAddCourseDemoVideo.class, nextStarted(demo));
        demoVideos.findViewById(R.id.fab_post).performClick();
        // Video dialogs take number, name, duration and link, in the order their fields appear.
        submit("1", "Nullable types", "06:00", "https://youtu.be/KtNull01");
        waitFor(() -> count(demoVideos.recyclerView) == 1);
        chapters.findViewById(R.id.fab_post).performClick();
        submit("1", "Basics");
        waitFor(() -> count(chapters.recyclerView) == 1);
        row(chapters.recyclerView, 0).findViewById(R.id.rv_layout).performClick();
        TutorAddCourseVideo videos = launch(TutorAddCourseVideo.class, nextStarted(chapters));
        videos.findViewById(R.id.fab_post).performClick();
        submit("1", "Val and var", "10:00", "https://youtu.be/KtBasic01");
        waitFor(() -> count(videos.recyclerView) == 1);
        // After this prompt, the next intent recorded on the chapters screen must be the course
        // list.
        prompt();
        assertEquals(TutorCourseList.class.getName(), nextStarted(chapters).getComponent().getClassName());
        // A new list instance is launched so the draft row reflects the completed course rather
        // than the state loaded at the start.
        TutorCourseList again = launch(TutorCourseList.class, null);
        DraftFragment ready = tab(again, DraftFragment.class);
        waitFor(() -> count(ready.recyclerView) == 1);
        TextView publish = row(ready.recyclerView, 0).findViewById(R.id.publish_course);
        assertEquals("Publish Now", publish.getText().toString());
        assertTrue(publish.isEnabled());
    }

    /**
     * Edits row 0 and deletes the last row on each section screen of course 1, then checks the
     * store. Starting from 2, 3, 3 and 2 rows, each table keeps one row fewer with the edited
     * title first; topics, for example, go from three rows to Activities and intents plus
     * RecyclerView lists.
     */
    @Test
    public void editAndDeleteCourseSections() {
        signInTutor("1");
        TutorCourseInclude include = launch(TutorCourseInclude.class, course("1"));
        waitFor(() -> count(include.recyclerView) == 2);
        editThenDelete(include.recyclerView, R.id.tv_menu, R.id.tv_title, 0, "40 hours of HD video");
        TutorCourseCoveringTopic topics = launch(TutorCourseCoveringTopic.class, course("1"));
        waitFor(() -> count(topics.recyclerView) == 3);
        editThenDelete(topics.recyclerView, R.id.tv_menu, R.id.tv_title, 0, "Activities and intents");
        TutorCourseCurriculam curriculum = launch(TutorCourseCurriculam.class, course("1"));
        waitFor(() -> count(curriculum.recyclerView) == 3);
        editThenDelete(curriculum.recyclerView, R.id.tv_menu, R.id.tv_title, 0, "Week 1: Java syntax");
        TutorCourseFaq faq = launch(TutorCourseFaq.class, course("1"));
        waitFor(() -> count(faq.recyclerView) == 2);
        // The FAQ dialog has question and answer fields; the row must show the question, texts[0],
        // while the store is checked on the answer's message field.
        editThenDelete(faq.recyclerView, R.id.tv_menu, R.id.tv_title, 0, "Do I need a PC?", "Any laptop or PC.");
        assertEquals("40 hours of HD video", titles("course_includes", "title", "course_id", "1"));
        assertEquals("Activities and intents|RecyclerView lists", titles("course_topics", "title", "course_id", "1"));
        assertEquals("Week 1: Java syntax|Week 2: First screen", titles("course_curriculum", "title", "course_id", "1"));
        assertEquals("Any laptop or PC.", titles("course_faqs", "message", "course_id", "1"));
    }

    /**
     * The same edit-then-delete pattern on chapters and videos: demo chapters and demo videos of
     * course 3, lesson chapters and lesson videos of course 1. Each screen starts with two rows,
     * so the checks at the end expect one stored record per table, carrying the edited name.
     */
    @Test
    public void editAndDeleteChaptersAndVideos() {
        signInTutor("1");
        TutorCreateDemoChapter demo = launch(TutorCreateDemoChapter.class, course("3"));
        waitFor(() -> count(demo.chapterRecycler) == 1);
        menu(row(demo.chapterRecycler, 0).findViewById(R.id.tv_menu), R.id.edit);
        submit("1", "Number systems made easy");
        waitFor(() -> text(demo.chapterRecycler, 0, R.id.tv_title).equals("Number systems made easy"));
        row(demo.chapterRecycler, 0).findViewById(R.id.rv_layout).performClick();
        TutorAddCourseDemoVideo demoVideos = launch(TutorAddCourseDemoVideo.class, nextStarted(demo));
        waitFor(() -> count(demoVideos.recyclerView) == 1);
        demoVideos.findViewById(R.id.fab_post).performClick();
        submit("2", "Irrational numbers", "07:00", "https://youtu.be/Xv7cMaths02");
        waitFor(() -> count(demoVideos.recyclerView) == 2);
        // shown is 1 here because the video row displays the lesson name, the second dialog field.
        editThenDelete(demoVideos.recyclerView, R.id.iv_menu, R.id.tv_lesson_name, 1, "1", "Real numbers", "08:30", "https://youtu.be/Xv7cMaths01");
        TutorCreateVideoChapter chapters = launch(TutorCreateVideoChapter.class, course("1"));
        waitFor(() -> count(chapters.recyclerView) == 2);
        row(chapters.recyclerView, 0).findViewById(R.id.rv_layout).performClick();
        TutorAddCourseVideo videos = launch(TutorAddCourseVideo.class, nextStarted(chapters));
        waitFor(() -> count(videos.recyclerView) == 2);
        editThenDelete(videos.recyclerView, R.id.iv_menu, R.id.tv_lesson_name, 1, "1", "Variables", "16:00", "https://youtu.be/Xv7cLesson1");
        // The chapters screen launched earlier is reused; its list still holds two rows when it is
        // edited.
        editThenDelete(chapters.recyclerView, R.id.tv_menu, R.id.tv_title, 1, "1", "Java fundamentals");
        assertEquals("Number systems made easy", titles("demo_chapters", "chapter_name", "course_id", "3"));
        assertEquals("Real numbers", titles("demo_videos", "lesson_name", "course_id", "3"));
        assertEquals("Java fundamentals", titles("lesson_chapters", "chapter_name", "course_id", "1"));
        assertEquals("Variables", titles("lesson_videos", "lesson_name", "course_id", "1"));
    }

    /**
     * Exams for course 6: two are added, row 0 is renamed and the last is removed, leaving Kotlin
     * syntax quiz. Questions on the remaining exam are added through addQuestion; a question tried
     * under offline must bring the failure toast and store nothing, since the same question added
     * afterwards makes the list reach just one row.
     */
    @Test
    public void examsAndTheirQuestions() {
        signInTutor("1");
        TutorCreateExam exams = launch(TutorCreateExam.class, new Intent().putExtra("course_id", "6"));
        exams.findViewById(R.id.fab_post).performClick();
        submit("Kotlin basics quiz");
        waitFor(() -> count(exams.recyclerView) == 1);
        exams.findViewById(R.id.fab_post).performClick();
        submit("Null safety quiz");
        waitFor(() -> count(exams.recyclerView) == 2);
        editThenDelete(exams.recyclerView, R.id.tv_menu, R.id.tv_title, 0, "Kotlin syntax quiz");
        row(exams.recyclerView, 0).findViewById(R.id.rv_layout).performClick();
        TutorCreateTest test = launch(TutorCreateTest.class, nextStarted(exams));
        // The block under offline must end in the failure toast instead of a new row.
        offline(() -> {
            addQuestion(test, 2, "Which keyword declares a constant?", "var", "let", "val", "def");
            waitFor(() -> "Could not add the question. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        });
        addQuestion(test, 2, "Which keyword declares a constant?", "var", "let", "val", "def");
        waitFor(() -> count(test.recyclerView) == 1);
        // Answer index 0 is shown on row 1 as Option A; the first question used index 2, stored as
        // Option C.
        addQuestion(test, 0, "Which type can hold null?", "String?", "String", "Int", "Char");
        waitFor(() -> count(test.recyclerView) == 2);
        assertEquals("Answer - Option A", text(test.recyclerView, 1, R.id.tv_answer));
        // Only the question text is replaced by the edit; the stored answer stays Option C, and
        // the second question is the one deleted.
        editThenDelete(test.recyclerView, R.id.tv_menu, R.id.tv_question, 0, "Which keyword declares a read-only value?");
        // The exam's id is read from the store because question records are matched by exam_id,
        // not by course.
        String exam = s(server().store().find("exams", "title", "Kotlin syntax quiz"), "id");
        assertEquals("1|Which keyword declares a read-only value?|Option C",
                titles("exam_questions", "question_no", "exam_id", exam) + "|" + titles("exam_questions", "question", "exam_id", exam)
                        + "|" + titles("exam_questions", "answer", "exam_id", exam));
        assertEquals("Kotlin syntax quiz", titles("exams", "title", "course_id", "6"));
    }

    /**
     * Assignments of course 3 for tutor 2: one exists, the fab opens a file picker and the picked
     * file becomes a second row named after the course. Downloading row 1 must queue exactly one
     * DownloadManager request; deleting row 0 leaves one stored assignment whose URL lies under
     * uploads/assignment_.
     */
    @Test
    public void assignmentsUploadDownloadDelete() {
        signInTutor("2");
        TutorCourseAddAssignment screen = launch(TutorCourseAddAssignment.class, new Intent().putExtra("course_id", "3"));
        waitFor(() -> count(screen.recyclerView) == 1);
        screen.findViewById(R.id.fab_post).performClick();
        // worksheet-2 is only the last path segment of the content URI that pick registers.
        pick(screen, "worksheet-2");
        waitFor(() -> count(screen.recyclerView) == 2);
        assertEquals("Class 10 Mathematics", text(screen.recyclerView, 1, R.id.tv_course_name));
        // The download goes through the system DownloadManager, whose shadow counts the queued
        // requests.
        row(screen.recyclerView, 1).findViewById(R.id.iv_download).performClick();
        DownloadManager downloads = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        menu(row(screen.recyclerView, 0).findViewById(R.id.tv_menu), R.id.delete);
        waitFor(() -> count(screen.recyclerView) == 1);
        assertEquals(1, server().store().where("assignments", "course_id", "3").size());
        assertTrue(s(server().store().find("assignments", "course_id", "3"), "assignment").startsWith("http://127.0.0.1/uploads/assignment_"));
    }

    /**
     * Edits draft course 6 from the row menu: the form opens prefilled, rejects an empty name and
     * an unparsable fee, then saves. The stored final amount 1500.0 is 2000 less 25 percent;
     * category position 3 again becomes category_id 4 and its first sub category id 5.
     */
    @Test
    public void editCourseFromRowMenu() {
        signInTutor("1");
        TutorCourseList list = launch(TutorCourseList.class, null);
        DraftFragment draft = tab(list, DraftFragment.class);
        waitFor(() -> count(draft.recyclerView) == 1);
        menu(row(draft.recyclerView, 0).findViewById(R.id.menu), R.id.edit_course);
        TutorEditCourse edit = launch(TutorEditCourse.class, nextStarted(list));
        assertEquals("Kotlin for Android", edit.titleField.getText().toString());
        assertEquals("Yes", edit.certificationSpinner.getSelectedItem());
        waitFor(() -> edit.subCategorySpinner.getAdapter() != null && edit.categorySpinner.getAdapter() != null);
        edit.titleField.setText("");
        edit.findViewById(R.id.btn_submit).performClick();
        assertEquals("Name is required", edit.titleField.getError().toString());
        edit.titleField.setText("Kotlin for Android Developers");
        edit.feesField.setText("2000");
        edit.discountField.setText("25");
        edit.categorySpinner.setSelection(3);
        // Waiting for Mathematics as the first item proves the sub category list was reloaded for
        // the new category rather than still holding the old one.
        waitFor(() -> edit.subCategorySpinner.getAdapter().getItem(0).equals("Mathematics"));
        edit.subCategorySpinner.setSelection(0);
        // A lone dot passes a non-empty check but fails number parsing, which is what the fees
        // error reports.
        edit.feesField.setText(".");
        edit.findViewById(R.id.btn_submit).performClick();
        assertEquals("Fees is not a valid number", edit.feesField.getError().toString());
        edit.feesField.setText("2000");
        edit.findViewById(R.id.btn_submit).performClick();
        assertEquals("Your course successfully edited", snackbar(edit));
        // Record 6 is the draft course edited above; course_price keeps the typed 2000 while
        // course_final_amount holds the discounted 1500.0.
        JsonObject c = server().store().find("courses", "id", "6");
        assertEquals("Kotlin for Android Developers|2000|1500.0|4|5|English|draft", String.join("|", s(c, "course_name"),
                s(c, "course_price"), s(c, "course_final_amount"), s(c, "category_id"), s(c, "sub_category_id"),
                s(c, "course_language"), s(c, "course_status")));
    }

    /**
     * Previews active course 1 and its subscribers. The preview must fill its demo videos,
     * includes, FAQ and reviews lists; playing a demo video opens the demo listing for chapter 1,
     * and the tutor name opens the profile of tutor 1.
     */
    @Test
    public void previewCourseAndItsSubscribers() {
        signInTutor("1");
        TutorCourseList list = launch(TutorCourseList.class, null);
        ActiveFragment active = tab(list, ActiveFragment.class);
        waitFor(() -> count(active.recyclerView) == 2);
        row(active.recyclerView, 0).findViewById(R.id.preview_course).performClick();
        CoursePreview preview = launch(CoursePreview.class, nextStarted(list));
        assertEquals("Your course is Active", preview.titleText.getText().toString());
        assertEquals("Android App Development with Java", preview.courseNameText.getText().toString());
        waitFor(() -> count(preview.demoVideosList) == 1 && count(preview.includesList) == 2
                && count(preview.faqList) == 2 && count(preview.reviewsList) == 2);
        assertEquals("Course by Asha Code School", preview.courseByText.getText().toString());
        row(preview.demoVideosList, 0).findViewById(R.id.iv_play).performClick();
        Intent demo = nextStarted(preview);
        assertEquals(DemoVideoListing.class.getName(), demo.getComponent().getClassName());
        assertEquals("1", demo.getStringExtra("chapter_id"));
        preview.tutorNameText.performClick();
        Intent tutor = nextStarted(preview);
        assertEquals(TutorProfileSection.class.getName(), tutor.getComponent().getClassName());
        assertEquals("1", tutor.getStringExtra("tutor_id"));
        // The subscription screen is opened from the list's row menu, so the list activity, not
        // the preview, records that start.
        menu(row(active.recyclerView, 0).findViewById(R.id.menu), R.id.course_subscription);
        TutorCourseSubscription subscribers = launch(TutorCourseSubscription.class, nextStarted(list));
        waitFor(() -> count(subscribers.courseRecycler) == 2);
        assertEquals("PromoCode", text(subscribers.courseRecycler, 1, R.id.item_payment_method));
    }

    /**
     * Course 1 is set back to draft, so the draft tab holds two rows: row 0 can be published and
     * row 1 shows a disabled Publish. Publishing row 0 moves it to review with the Free mode and
     * 182 days of validity, and the published screen's home link leads to a list whose
     * under-review tab holds it.
     */
    @Test
    public void publishFinishedDraftSendsItForReview() {
        signInTutor("1");
        JsonObject finished = server().store().find("courses", "id", "1");
        // Changed in the store before the list loads, so the list reads course 1 as a draft.
        server().store().update(finished, Map.of("course_status", "draft"));
        TutorCourseList list = launch(TutorCourseList.class, null);
        DraftFragment draft = tab(list, DraftFragment.class);
        waitFor(() -> count(draft.recyclerView) == 2);
        TextView unfinished = row(draft.recyclerView, 1).findViewById(R.id.publish_course);
        assertEquals("Publish", unfinished.getText().toString());
        assertFalse(unfinished.isEnabled());
        row(draft.recyclerView, 0).findViewById(R.id.publish_course).performClick();
        // peek leaves the intent queued, so nextStarted can still take it once the publish request
        // has started the screen.
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        TutorCoursePublished published = launch(TutorCoursePublished.class, nextStarted(list));
        // state joins status, listing mode and validity; free publishing gives review, Free and
        // 182.
        assertEquals("review|Free|182", state("1"));
        published.homeText.performClick();
        TutorCourseList after = launch(TutorCourseList.class, nextStarted(published));
        UnderReviewFragment review = tab(after, UnderReviewFragment.class);
        waitFor(() -> count(review.recyclerView) == 1);
        assertEquals("Android App Development with Java", text(review.recyclerView, 0, R.id.tv_course_name));
    }

    /**
     * The free package tab lists one package priced Free; publishing with it starts the published
     * screen with listing type Course passed along and moves course 6 to review, Free, 182.
     */
    @Test
    public void publishWithFreePackage() {
        signInTutor("1");
        TutorPackage screen = launch(TutorPackage.class, packageFor("6"));
        FreeCourseFragment free = tab(screen, FreeCourseFragment.class);
        waitFor(() -> count(free.courseList) == 1);
        assertEquals("Free", text(free.courseList, 0, R.id.tv_price));
        row(free.courseList, 0).findViewById(R.id.iv_publish).performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent published = nextStarted(screen);
        assertEquals(TutorCoursePublished.class.getName(), published.getComponent().getClassName());
        assertEquals("Course", published.getStringExtra("course_listing_type"));
        assertEquals("review|Free|182", state("6"));
    }

    /**
     * Premium packages need a payment before publishing. The second premium package costs ₹ 599,
     * and the gateway screen states its 182-day validity and that price. A cancelled payment
     * leaves course 6 as draft with empty mode and validity; a successful one moves it to review,
     * Premium, 182 and starts the published screen.
     */
    @Test
    public void publishWithPremiumPackageNeedsPayment() {
        signInTutor("1");
        TutorPackage screen = launch(TutorPackage.class, packageFor("6"));
        PremiumCourseFragment premium = tab(screen, PremiumCourseFragment.class);
        waitFor(() -> count(premium.courseList) == 2);
        // Premium prices show without decimals, unlike the listing screen's ₹ 999.00.
        assertEquals("₹ 599", text(premium.courseList, 1, R.id.tv_price));
        row(premium.courseList, 1).findViewById(R.id.iv_publish).performClick();
        GatewaySelection gateway = launch(GatewaySelection.class, nextStarted(screen));
        assertTrue(gateway.infoText.getText().toString().contains("validity is 182 days and charges for boosting is ₹ 599"));
        gateway.buyButton.performClick();
        assertEquals("Transaction cancel", snackbar(gateway));
        // Empty listing mode and validity show that the cancelled attempt wrote nothing.
        assertEquals("draft||", state("6"));
        try {
            Checkout.gateway = (activity, options) -> ((PaymentResultListener) activity).onPaymentSuccess("pay_1");
            gateway.buyButton.performClick();
        } finally {
            Checkout.gateway = Checkout.UNPAID;
        }
        waitFor(() -> shadowOf(gateway).peekNextStartedActivity() != null);
        assertEquals(TutorCoursePublished.class.getName(), nextStarted(gateway).getComponent().getClassName());
        assertEquals("review|Premium|182", state("6"));
    }

    /**
     * Tutor 3 adds a product: after skipping the product FAQ, the form demands a link before the
     * category, then stores a draft Product whose final amount 400.0 equals the undiscounted fee.
     * The product then appears in the draft tab of the product list.
     */
    @Test
    public void addProductFromFaqSkip() {
        signInTutor("3");
        TutorAddProductFaq faq = launch(TutorAddProductFaq.class, new Intent().putExtra("course_listing_type", "Product"));
        waitFor(() -> count(faq.recyclerView) > 0);
        faq.skipText.performClick();
        PelmeRiaAdd add = launch(PelmeRiaAdd.class, nextStarted(faq));
        waitFor(() -> add.categorySpinner.getAdapter() != null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        add.thumbnail.performClick();
        idle();
        pick(add, "8");
        add.titleInput.setText("Poster Templates Pack");
        add.messageInput.setText("Forty editable posters");
        add.findViewById(R.id.btn_submit).performClick();
        // Link is checked before category, so only the link error shows on the first submit.
        assertEquals("Link is required", add.linkInput.getError().toString());
        add.linkInput.setText("http://127.0.0.1/products/posters");
        add.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please select course category", snackbar(add));
        // Position 1 is stored as category_id 2, just as the course form stored position 3 as 4.
        add.categorySpinner.setSelection(1);
        waitFor(() -> add.subCategorySpinner.getAdapter() != null);
        add.subCategorySpinner.setSelection(0);
        add.feesInput.setText("400");
        add.languageSpinner.setSelection(1);
        add.certificationSpinner.setSelection(2);
        add.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> add.progressBar.getVisibility() == View.GONE);
        started(add, PelmeRiaList.class);
        // Products are stored in the courses collection and told apart by course_listing_type
        // Product.
        JsonObject p = server().store().find("courses", "course_name", "Poster Templates Pack");
        assertEquals("3|2|3|400.0|http://127.0.0.1/products/posters|Product|draft", String.join("|", s(p, "ttableid"),
                s(p, "category_id"), s(p, "sub_category_id"), s(p, "course_final_amount"), s(p, "product_link"),
                s(p, "course_listing_type"), s(p, "course_status")));
        // A fresh product list is launched so it reads the new draft from the store.
        PelmeRiaList list = launch(PelmeRiaList.class, null);
        DraftProductFragment draft = tab(list, DraftProductFragment.class);
        waitFor(() -> count(draft.recyclerView) == 1);
        assertEquals("Poster Templates Pack", text(draft.recyclerView, 0, R.id.tv_course_name));
    }

    /**
     * Active product 7 of tutor 1: the preview's buy button opens the redirection screen with the
     * product link, and the edit form saves a new link and discount. If the discount is applied as
     * a percentage, as in the course tests, 50 percent giving 399.5 means the stored fee is 799.
     */
    @Test
    public void previewAndEditActiveProduct() {
        signInTutor("1");
        TutorDashboard dashboard = launch(TutorDashboard.class, null);
        dashboard.findViewById(R.id.products).performClick();
        PelmeRiaList list = launch(PelmeRiaList.class, nextStarted(dashboard));
        ActiveProductFragment active = tab(list, ActiveProductFragment.class);
        waitFor(() -> count(active.recyclerView) == 1);
        assertEquals("Android UI Design Kit", text(active.recyclerView, 0, R.id.tv_course_name));
        row(active.recyclerView, 0).findViewById(R.id.preview_course).performClick();
        CoursePreview preview = launch(CoursePreview.class, nextStarted(list));
        preview.buyButton.performClick();
        Intent link = nextStarted(preview);
        assertEquals(RedirectionActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("http://127.0.0.1/products/uikit", link.getStringExtra("link"));
        // The edit menu sits on the list's row, so the list, not the preview, records the edit
        // screen's start.
        menu(row(active.recyclerView, 0).findViewById(R.id.menu), R.id.edit_course);
        PelmeRiaEdit edit = launch(PelmeRiaEdit.class, nextStarted(list));
        assertEquals("http://127.0.0.1/products/uikit", edit.linkField.getText().toString());
        edit.linkField.setText("http://127.0.0.1/products/uikit-v2");
        edit.discountField.setText("50");
        edit.findViewById(R.id.btn_submit).performClick();
        assertEquals("Your listing successfully edited", snackbar(edit));
        JsonObject p = server().store().find("courses", "id", "7");
        assertEquals("http://127.0.0.1/products/uikit-v2|399.5|2|3|Product", String.join("|", s(p, "product_link"),
                s(p, "course_final_amount"), s(p, "category_id"), s(p, "sub_category_id"), s(p, "course_listing_type")));
    }

    /** Signs the tutor of that id in, as TutorLogin stores it. */
    private static void signInTutor(String id) {
        // Both preference files are written: AccountSetupPref holds the account type and teacher
        // id, tutorLogin the login flag and tutor id. commit writes synchronously, so the values
        // are in place before the next screen is launched.
        RuntimeEnvironment.getApplication().getSharedPreferences("AccountSetupPref", Context.MODE_PRIVATE).edit()
                .putString("type", "Tutor").putString("teacherID", id).commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("tutorLogin", Context.MODE_PRIVATE).edit()
                .putBoolean("isUserLogin", true).putString("tutor_id", id).commit();
    }

    /** The extras the course-row menus pass to a course-building screen. */
    private static Intent course(String id) {
        // Returns a fresh Intent on each call, so extras never carry over from one launch to the
        // next.
        return new Intent().putExtra("course_id", id).putExtra("course_listing_type", "Course");
    }

    /**
     * Extras for TutorPackage: the course to publish and the listing type, which the published
     * screen later receives as course_listing_type Course.
     */
    private static Intent packageFor(String courseId) {
        return new Intent().putExtra("course_id", courseId).putExtra("course_listing_type", "Course");
    }

    /** The tab fragment of that type on a list screen. */
    private static <T extends Fragment> T tab(FragmentActivity screen, Class<T> type) {
        // Only fragments already added to the activity's fragment manager are searched, so the
        // tabs must exist by launch time; the first fragment of the type wins.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // An AssertionError fails the test with the absent tab's simple name rather than with a
        // null value later.
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** The text of that view in the list's row at that position. */
    private static String text(RecyclerView list, int position, int view) {
        // findViewById gives null for an id the row lacks, and the test then fails at getText.
        return ((TextView) row(list, position).findViewById(view)).getText().toString();
    }

    /** Opens the popup menu at that view and picks the item. */
    private static void menu(View anchor, int item) {
        // The item is delivered straight to the popup's click listener, and idle lets the work
        // that listener posts run before returning.
        anchor.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        idle();
    }

    /** Fills the text fields of the dialog on top in order and presses its positive button. */
    private static void submit(String... texts) {
        // Only the most recent dialog is used, so each submit must follow the click that opened
        // its dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<EditText> fields = new ArrayList<>();
        // Fields are gathered depth-first from the decor view in layout order; texts[i] goes to
        // the i-th field, extra fields keep their text, and more texts than fields throw
        // IndexOutOfBoundsException.
        collect(dialog.getWindow().getDecorView(), fields);
        for (int i = 0; i < texts.length; i++) {
            fields.get(i).setText(texts[i]);
        }
        // android.R.id.button1 is an AlertDialog's positive button; submit() with no texts just
        // presses it, as prompt does.
        dialog.findViewById(android.R.id.button1).performClick();
        idle();
    }

    /**
     * Depth-first walk: an EditText is recorded, and any other ViewGroup has its children visited
     * in index order.
     */
    private static void collect(View view, List<EditText> fields) {
        if (view instanceof EditText) {
            fields.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), fields);
            }
        }
    }

    /** Waits (letting delayed steps run) for the prompt that follows an add and presses "Add Now". */
    private static void prompt() {
        // The form dialog is remembered so the wait can tell the new prompt apart by identity.
        Dialog form = ShadowDialog.getLatestDialog();
        waitFor(() -> {
            // Each poll advances by later(100) so that a prompt shown after a delay gets its
            // chance to appear.
            later(100);
            return ShadowDialog.getLatestDialog() != form;
        });
        submit();
    }

    /** Presses "Add Now" on the prompt that follows an add and starts the screen it opens. */
    private static <T extends Activity> T addNow(Activity from, Class<T> next) {
        // The prompt must be answered before follow, since the next screen is only started by
        // pressing Add Now.
        prompt();
        return follow(from, next);
    }

    /**
     * Edits the first row through its menu (the dialog's fields get the texts) and waits until the
     * list shows texts[shown] in that view, then deletes the last row and waits until it is gone.
     */
    private static void editThenDelete(RecyclerView list, int menuView, int shownView, int shown, String... texts) {
        // Row 0 is edited and the last row deleted, so with two or more rows the edited row
        // survives; every caller starts with at least two rows.
        menu(row(list, 0).findViewById(menuView), R.id.edit);
        submit(texts);
        // texts[shown] picks which dialog field's value the row displays, for example the lesson
        // name at index 1 for videos.
        waitFor(() -> text(list, 0, shownView).equals(texts[shown]));
        // The count is copied into a local so the lambda can capture it as effectively final and
        // compare against one fewer.
        int before = count(list);
        menu(row(list, before - 1).findViewById(menuView), R.id.delete);
        waitFor(() -> count(list) == before - 1);
    }

    /** Adds a multiple-choice question through the test screen's dialog; answer 0..3 is A..D. */
    private static void addQuestion(TutorCreateTest test, int answer, String... texts) {
        // The answer spinner lives in the dialog the fab opens, so it is set before submit fills
        // the question and options.
        test.floatingActionButton.performClick();
        ((Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.sp_answer)).setSelection(answer);
        submit(texts);
    }

    /** Hands the screen's open picker request a picked file, as the gallery or file picker would. */
    private static void pick(Activity activity, String name) {
        // Each name gives a distinct content URI; the registered three bytes are what the screen
        // reads when it opens the stream.
        Uri uri = Uri.parse("content://media/external/images/media/" + name);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // The for-result record supplies the request intent that receiveResult needs to find the
        // request code.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        nextStarted(activity); // the picker, as started
        // RESULT_OK with the URI as data stands for a successful pick.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** The field of the stored records that match, joined with "|". */
    private static String titles(String collection, String field, String... where) {
        // where takes field and value pairs such as course_id, 1; values come in the store's
        // order, and no match gives an empty string.
        List<String> out = new ArrayList<>();
        server().store().where(collection, where).forEach(r -> out.add(s(r, field)));
        return String.join("|", out);
    }

    /** The publishing state of a stored course: status, listing mode and validity. */
    private static String state(String courseId) {
        // Three separate lookups joined with "|"; a field absent from the record contributes an
        // empty part, as in draft||.
        return titles("courses", "course_status", "id", courseId) + "|" + titles("courses", "listing_mode", "id", courseId)
                + "|" + titles("courses", "validity", "id", courseId);
    }
}
