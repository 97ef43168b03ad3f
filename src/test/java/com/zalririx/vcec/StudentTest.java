/*
 * Exercises the student screens under Robolectric. A test writes the session into the
 * AccountSetupPref preferences and launches a screen, either directly or through the home drawer.
 * It waits for lists to load from the store behind server(), taps rows, reads the intent that was
 * started and launches that screen in turn. Helpers return a row's subview, a view's text and the
 * screen a tap opens, so a table of view ids and classes can check each entry of the dashboard and
 * account menus. Other checks read store rows, download requests, toasts and web view loads.
 */
package com.zalririx.vcec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalririx.vcec.activities.ContactUs;
import com.zalririx.vcec.activities.Faqs;
import com.zalririx.vcec.activities.HelpActivity;
import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.activities.NotificationActivity;
import com.zalririx.vcec.activities.learning.CourseDetail;
import com.zalririx.vcec.activities.learning.CoursesFromSubCategory;
import com.zalririx.vcec.activities.learning.StudentInquiry;
import com.zalririx.vcec.activities.learning.TeacherInquiry;
import com.zalririx.vcec.activities.learning.Student.CourseAssignment;
import com.zalririx.vcec.activities.learning.Student.DemoVideoLesson;
import com.zalririx.vcec.activities.learning.Student.DemoVideoListing;
import com.zalririx.vcec.activities.learning.Student.LearningCourses;
import com.zalririx.vcec.activities.learning.Student.PurchaseHistory;
import com.zalririx.vcec.activities.learning.Student.StudentAccount;
import com.zalririx.vcec.activities.learning.Student.StudentCourseDashboard;
import com.zalririx.vcec.activities.learning.Student.StudentDashboard;
import com.zalririx.vcec.activities.learning.Student.StudentExam;
import com.zalririx.vcec.activities.learning.Student.StudentFaq;
import com.zalririx.vcec.activities.learning.Student.StudentLogin;
import com.zalririx.vcec.activities.learning.Student.StudentProfile;
import com.zalririx.vcec.activities.learning.Student.StudentQuizInstruction;
import com.zalririx.vcec.activities.learning.Student.StudentRefer;
import com.zalririx.vcec.activities.learning.Student.TutorFollowerList;
import com.zalririx.vcec.activities.learning.Student.VideoChapter;
import com.zalririx.vcec.activities.learning.Student.VideoLesson;
import com.zalririx.vcec.activities.learning.Student.VideoPlayingActivity;
import com.zalririx.vcec.activities.learning.Student.YoutubeVideoFullScreen;
import com.zalririx.vcec.activities.learning.Tutor.TutorBilling;
import com.zalririx.vcec.activities.learning.Tutor.TutorLiveChat;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.home.handlers.GetStartedActivity;

/** The signed-in student: courses and lessons, demo videos, exams, assignments, profile and account. */
public class StudentTest extends AppTest {

    /** Stores the session that the student log-in stores. */
    private static void signIn(String id, String name) {
        // commit writes the session before the next screen launches. teacherID is blanked so only
        // the student id is set.
        RuntimeEnvironment.getApplication().getSharedPreferences("AccountSetupPref", Context.MODE_PRIVATE).edit()
                .putString("name", name).putString("type", "Student").putString("teacherID", "")
                .putString("studentID", id).commit();
    }

    private static SharedPreferences studentLogin() {
        // A separate preferences file holds the log-in flag. It is set true so a test can check
        // that logout or an unknown student removes it; the returned object is read after the
        // screen acts.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("studentLogin", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("isUserLogin", true).commit();
        return prefs;
    }

    /** Opens the home screen and taps that item of the student drawer; returns what it started. */
    private static Intent drawer(int item) {
        // Each call launches a new home screen. The drawer items sit in its navigation header
        // view.
        MainActivity main = launch(MainActivity.class, null);
        main.navHeaderView.findViewById(item).performClick();
        return nextStarted(main);
    }

    /** Lays the list out at that row and returns the row's view of that id. */
    private static View row(RecyclerView list, int position, int view) {
        return row(list, position).findViewById(view);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the view and returns the class of the screen that the tap started. */
    private static String opens(Activity screen, int id) {
        screen.findViewById(id).performClick();
        Intent next = nextStarted(screen);
        // Returns null when the tap started nothing, so a mismatch then fails as the expected
        // class name against null.
        return next == null ? null : next.getComponent().getClassName();
    }

    private static void assertOpens(Activity screen, Object[][] rows) {
        // Each row is {view id, expected screen class}, tapped in order on the same screen. A row
        // with other types fails on the casts.
        for (Object[] r : rows) {
            assertEquals(((Class<?>) r[1]).getName(), opens(screen, (Integer) r[0]));
        }
    }

    @Test
    public void myCourseOpensChaptersLessonsAndPlaysTheLesson() {
        // Student 1 owns one course. Its row opens two chapters, the first of which has two
        // lessons, and lesson row 1 hands its video id to the player.
        signIn("1", "Priya Singh");
        StudentCourseDashboard courses = launch(StudentCourseDashboard.class, drawer(R.id.ll_student_active_course));
        waitFor(() -> count(courses.recyclerView) == 1);
        row(courses.recyclerView, 0, R.id.rv_layout).performClick();
        VideoChapter chapters = launch(VideoChapter.class, nextStarted(courses));
        waitFor(() -> count(chapters.courseRecycler) == 2);
        row(chapters.courseRecycler, 0, R.id.rv_layout).performClick();
        VideoLesson lessons = launch(VideoLesson.class, nextStarted(chapters));
        waitFor(() -> count(lessons.lessonList) == 2);
        assertEquals("Loops", ((TextView) row(lessons.lessonList, 1, R.id.tv_lesson_name)).getText().toString());
        row(lessons.lessonList, 1, R.id.rv_layout).performClick();
        YoutubeVideoFullScreen player = launch(YoutubeVideoFullScreen.class, nextStarted(lessons));
        assertEquals("Xv7cLesson2", player.playerView.getLoadedVideoId());
    }

    @Test
    public void coursesAndAssignmentsAreThoseOfTheStudentsPurchases() {
        // Student 2 has two purchased courses and two assignments. The new student inserted below
        // has neither, so both screens show their no-data layout.
        signIn("2", "Arjun Rao");
        LearningCourses mine = launch(LearningCourses.class, null);
        waitFor(() -> count(mine.recyclerView) == 2);
        assertEquals("Class 10 Mathematics", ((TextView) row(mine.recyclerView, 0, R.id.tv_course_name)).getText().toString());
        CourseAssignment notes = launch(CourseAssignment.class, null);
        waitFor(() -> count(notes.recyclerView) == 2);

        // The insert returns the new row, whose generated id becomes the signed-in student id.
        JsonObject fresh = server().store().insert("students", Map.of("username", "Meera Iyer", "email", "meera@gmail.com"));
        signIn(fresh.get("id").getAsString(), "Meera Iyer");
        StudentCourseDashboard none = launch(StudentCourseDashboard.class, null);
        waitFor(() -> none.noDataLayout.getVisibility() == View.VISIBLE);
        CourseAssignment noNotes = launch(CourseAssignment.class, null);
        waitFor(() -> noNotes.noDataLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, count(noNotes.recyclerView));
    }

    @Test
    public void olderVideoScreenOpensForItsCourse() {
        signIn("1", "Priya Singh");
        Intent open = new Intent().putExtra("course_id", "1").putExtra("course_name", "Android App Development with Java");
        VideoPlayingActivity videos = launch(VideoPlayingActivity.class, open);
        // Right after launch the video list is still empty.
        assertEquals(0, videos.videoList.size());
    }

    @Test
    public void courseDemoVideoOpensItsChapterAndPlays() {
        // No session is stored here: the featured course on home leads to its demo videos, one
        // chapter and that chapter's second lesson.
        MainActivity main = launch(MainActivity.class, null);
        waitFor(() -> count(main.featuredList) > 0);
        row(main.featuredList, 0, R.id.rv_layout).performClick();
        CourseDetail detail = launch(CourseDetail.class, nextStarted(main));
        waitFor(() -> count(detail.demoVideosList) == 1);
        row(detail.demoVideosList, 0, R.id.iv_play).performClick();
        DemoVideoListing chapters = launch(DemoVideoListing.class, nextStarted(detail));
        waitFor(() -> count(chapters.recyclerView) == 1);
        row(chapters.recyclerView, 0, R.id.rv_layout).performClick();
        DemoVideoLesson lessons = launch(DemoVideoLesson.class, nextStarted(chapters));
        waitFor(() -> count(lessons.recyclerView) == 2);
        row(lessons.recyclerView, 1, R.id.rv_layout).performClick();
        YoutubeVideoFullScreen player = launch(YoutubeVideoFullScreen.class, nextStarted(lessons));
        assertEquals("Xv7cAndro02", player.playerView.getLoadedVideoId());
    }

    @Test
    public void examIsAnsweredQuestionByQuestionAndScored() {
        Intent quiz = new Intent().putExtra("course_id", "1").putExtra("test_for", "Android App Development with Java");
        StudentQuizInstruction rules = launch(StudentQuizInstruction.class, quiz);
        // The instruction screen passes the course on to the exam list, whose one exam opens the
        // test screen.
        rules.findViewById(R.id.fab_next).performClick();
        StudentExam exams = launch(StudentExam.class, nextStarted(rules));
        waitFor(() -> count(exams.recyclerView) == 1);
        assertEquals("Java basics test", ((TextView) row(exams.recyclerView, 0, R.id.tv_title)).getText().toString());
        row(exams.recyclerView, 0, R.id.rv_layout).performClick();
        // The fully qualified name is needed because this test class is also named StudentTest.
        com.zalririx.vcec.activities.learning.Student.StudentTest test =
                launch(com.zalririx.vcec.activities.learning.Student.StudentTest.class, nextStarted(exams));
        waitFor(() -> test.questionView.getText().toString().equals("Which keyword makes a constant in Java?"));
        assertEquals("Option B - final", test.optionBView.getText().toString());

        // The first next press is made with no option chosen, after which questionIndex is 1.
        test.nextButton.performClick();
        idle();
        assertEquals(1, test.questionIndex);
        // Two answers follow, B then A, and the result dialog counts one correct and one wrong.
        test.optionBRadio.setChecked(true);
        test.nextButton.performClick();
        waitFor(() -> test.questionView.getText().toString().equals("Which type holds true or false?"));
        test.optionARadio.setChecked(true);
        test.nextButton.performClick();
        waitFor(() -> test.resultDialog != null);
        assertEquals("1", ((TextView) test.resultDialog.findViewById(R.id.tv_correct)).getText().toString());
        assertEquals("1", ((TextView) test.resultDialog.findViewById(R.id.tv_wrong)).getText().toString());
        // Retest clears both counters to zero and finishes the test screen.
        test.resultDialog.findViewById(R.id.btn_retest).performClick();
        assertEquals(0, test.correctCount + test.wrongCount);
        assertTrue(test.isFinishing());
    }

    @Test
    public void assignmentDownloadsTheCourseFile() {
        signIn("1", "Priya Singh");
        CourseAssignment notes = launch(CourseAssignment.class, drawer(R.id.ll_student_notes));
        waitFor(() -> count(notes.recyclerView) == 1);
        assertEquals("Added on 2026-10-01", ((TextView) row(notes.recyclerView, 0, R.id.tv_date)).getText().toString());
        // The tap queues exactly one request with the download manager for the assignment file and
        // shows a toast naming the course.
        row(notes.recyclerView, 0, R.id.iv_download).performClick();
        DownloadManager downloads = (DownloadManager) notes.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("http://127.0.0.1/uploads/java-basics-assignment.pdf", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        assertEquals("Downloading Android App Development with Java", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileSaveStoresTheEditedFields() {
        signIn("1", "Priya Singh");
        StudentProfile profile = launch(StudentProfile.class, drawer(R.id.tv_student_view_profile));
        // The profile fills from student 1's stored row, so its city and state are awaited before
        // editing.
        waitFor(() -> profile.cityField.getText().toString().equals("Mumbai"));
        assertEquals("Maharashtra", profile.stateSpinner.getSelectedItem().toString());
        profile.usernameField.setText("Priya S");
        profile.cityField.setText("Pune");
        profile.areaField.setText("Kothrud");
        // State position 1 is stored as Delhi. Pincode and address were not edited, so the saved
        // row keeps their loaded values.
        profile.stateSpinner.setSelection(1);
        profile.editFab.performClick();
        JsonObject stored = server().store().find("students", "id", "1");
        waitFor(() -> stored.get("city").getAsString().equals("Pune"));
        assertEquals("Priya S", stored.get("username").getAsString());
        assertEquals("Kothrud", stored.get("area").getAsString());
        assertEquals("Delhi", stored.get("state").getAsString());
        assertEquals("400053", stored.get("pincode").getAsString());
        assertEquals("21 Link Road, Mumbai", stored.get("address").getAsString());
        // Saving also updates the greeting and the name kept in the profile's preferences.
        waitFor(() -> profile.usernameLabel.getText().toString().equals("Hi Priya S"));
        assertEquals("Priya S", profile.prefs.getString("name", ""));
    }

    @Test
    public void profileWithAnEmptyRequiredFieldIsNotSent() {
        signIn("2", "Arjun Rao");
        StudentProfile profile = launch(StudentProfile.class, null);
        waitFor(() -> profile.cityField.getText().toString().equals("Bengaluru"));
        // An empty required field gets an error and nothing is sent, first for city and then for
        // name. The stored city stays the loaded one.
        profile.cityField.setText("");
        profile.editFab.performClick();
        assertEquals("City Required", profile.cityField.getError().toString());
        profile.cityField.setText("Mysuru");
        profile.usernameField.setText("");
        profile.editFab.performClick();
        assertEquals("Name Required", profile.usernameField.getError().toString());
        idle();
        assertEquals("Bengaluru", server().store().find("students", "id", "2").get("city").getAsString());
        // The progress bar stays hidden after a refused save.
        assertEquals(View.GONE, profile.progressBar.getVisibility());
    }

    @Test
    public void dashboardShowsTheStudentAndOpensEveryRow() {
        signIn("1", "Priya Singh");
        // The login flag is set before launch; logout, the last row of the table, must remove it.
        SharedPreferences login = studentLogin();
        StudentDashboard dashboard = launch(StudentDashboard.class, null);
        waitFor(() -> dashboard.usernameView.getText().toString().equals("Hi Priya Singh"));
        assertEquals("9100000001", dashboard.contactView.getText().toString());
        // Some rows share a target: course and test both open the course dashboard. Help opens
        // contact here but the help screen from the account page.
        assertOpens(dashboard, new Object[][]{
                {R.id.ll_course, StudentCourseDashboard.class}, {R.id.ll_assignment, CourseAssignment.class},
                {R.id.ll_test, StudentCourseDashboard.class}, {R.id.ll_chat, TutorLiveChat.class},
                {R.id.ll_followers, TutorFollowerList.class}, {R.id.ll_profile, StudentProfile.class},
                {R.id.ll_refer, StudentRefer.class}, {R.id.ll_faq, StudentFaq.class}, {R.id.ll_help, ContactUs.class},
                {R.id.img_profile, StudentProfile.class}, {R.id.img_notification, NotificationActivity.class},
                {R.id.tv_logout, GetStartedActivity.class}});
        assertFalse(login.contains("isUserLogin"));
    }

    @Test
    public void accountShowsTheStudentAndOpensEveryRow() {
        signIn("2", "Arjun Rao");
        SharedPreferences login = studentLogin();
        StudentAccount account = launch(StudentAccount.class, null);
        // Only the start of the greeting is compared, so the word after Good is left open.
        waitFor(() -> account.usernameView.getText().toString().startsWith("Hi Arjun Rao Good "));
        assertEquals("9100000002", account.contactView.getText().toString());
        assertEquals("Version 47", account.versionView.getText().toString());
        assertOpens(account, new Object[][]{
                {R.id.ll_account, StudentProfile.class}, {R.id.ll_refer, StudentRefer.class}, {R.id.ll_faq, Faqs.class},
                {R.id.ll_help, HelpActivity.class}, {R.id.ll_contact, ContactUs.class}, {R.id.tv_logout, GetStartedActivity.class}});
        assertFalse(login.contains("isUserLogin"));
    }

    @Test
    public void unknownStudentIsSentToLogInFromDashboardAndAccount() {
        // Student 99 is not in the store, so each screen clears the login flag and starts student
        // log-in. The flag is set again between the two launches because the dashboard removed it.
        signIn("99", "Nobody");
        SharedPreferences login = studentLogin();
        StudentDashboard dashboard = launch(StudentDashboard.class, null);
        waitFor(() -> !login.contains("isUserLogin"));
        assertEquals(StudentLogin.class.getName(), nextStarted(dashboard).getComponent().getClassName());
        studentLogin();
        StudentAccount account = launch(StudentAccount.class, null);
        waitFor(() -> !login.contains("isUserLogin"));
        assertEquals(StudentLogin.class.getName(), nextStarted(account).getComponent().getClassName());
    }

    @Test
    public void studentFaqListsTheStudentQuestions() {
        signIn("1", "Priya Singh");
        StudentDashboard dashboard = launch(StudentDashboard.class, null);
        dashboard.faqLayout.performClick();
        StudentFaq faq = launch(StudentFaq.class, nextStarted(dashboard));
        // The list length must equal the store's student-scoped FAQ rows, so the expected count
        // follows the data rather than a fixed number.
        waitFor(() -> count(faq.rvfaqs) == server().store().where("faqs", "scope", "student").size());
        assertEquals("How do I buy a course?", ((TextView) row(faq.rvfaqs, 0, R.id.tv_title)).getText().toString());
    }

    @Test
    public void referPageIsTheStudentsAndPricingLinksOpenBilling() {
        signIn("2", "Arjun Rao");
        StudentAccount account = launch(StudentAccount.class, null);
        account.referLayout.performClick();
        StudentRefer refer = launch(StudentRefer.class, nextStarted(account));
        // The loaded page path ends with the signed-in student id, 2. A pricing-scheme URL given
        // to the web view client opens tutor billing and finishes the page.
        assertTrue(shadowOf(refer.webView).getLastLoadedUrl().endsWith("/refer-and-earn/2"));
        shadowOf(refer.webView).getWebViewClient().shouldOverrideUrlLoading(refer.webView, "pricing://basic");
        assertEquals(TutorBilling.class.getName(), nextStarted(refer).getComponent().getClassName());
        assertTrue(refer.isFinishing());
    }

    @Test
    public void purchaseHistoryIsTheStudentsPage() {
        signIn("1", "Priya Singh");
        PurchaseHistory history = launch(PurchaseHistory.class, drawer(R.id.ll_purchase_history));
        assertTrue(shadowOf(history.webView).getLastLoadedUrl().endsWith("/mobile-purchase-history/1"));
        // A tel URL is handed on as an intent carrying that URL as its data. A pricing URL opens
        // tutor billing, as on the refer page.
        shadowOf(history.webView).getWebViewClient().shouldOverrideUrlLoading(history.webView, "tel:9100000001");
        assertEquals("tel:9100000001", nextStarted(history).getDataString());
        shadowOf(history.webView).getWebViewClient().shouldOverrideUrlLoading(history.webView, "pricing://basic");
        assertEquals(TutorBilling.class.getName(), nextStarted(history).getComponent().getClassName());
    }

    @Test
    public void inquiriesAreCheckedThenHandedToAnEmailApp() {
        // The subcategory course list has student and teacher images that open the two inquiry
        // forms.
        CoursesFromSubCategory courses = launch(CoursesFromSubCategory.class, new Intent().putExtra("id", "1").putExtra("name", "Android Development"));
        courses.studentImage.performClick();
        StudentInquiry student = launch(StudentInquiry.class, nextStarted(courses));
        student.nameInput.setText("Priya");
        student.emailInput.setText("priya@gmail.com");
        // With contact empty, the form sets an error on that field and starts nothing.
        student.findViewById(R.id.btn_send).performClick();
        assertEquals("Contact is required", student.contactInput.getError().toString());
        assertNull(nextStarted(student));
        student.contactInput.setText("9100000001");
        student.titleInput.setText("Batch timing");
        student.cityInput.setText("Mumbai");
        student.feedbackInput.setText("Is there an evening batch?");
        student.findViewById(R.id.btn_send).performClick();
        // The started intent wraps the mail intent in EXTRA_INTENT, as a chooser does. The body
        // joins the six fields with newlines in form order.
        Intent mail = nextStarted(student).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Student Inquiry", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Priya\npriya@gmail.com\n9100000001\nBatch timing\nMumbai\nIs there an evening batch?", mail.getStringExtra(Intent.EXTRA_TEXT));

        courses.teacherImage.performClick();
        TeacherInquiry teacher = launch(TeacherInquiry.class, nextStarted(courses));
        teacher.nameInput.setText("Asha");
        teacher.emailInput.setText("asha.tutor@gmail.com");
        teacher.contactInput.setText("9000000001");
        teacher.titleInput.setText("Listing");
        teacher.cityInput.setText("Pune");
        teacher.typeSpinner.setSelection(2);
        teacher.findViewById(R.id.btn_send).performClick();
        Intent tutorMail = nextStarted(teacher).getParcelableExtra(Intent.EXTRA_INTENT);
        // The teacher form leaves one field between city and type empty, which gives a blank line.
        // Type position 2 appears at the end as Institute.
        assertTrue(tutorMail.getStringExtra(Intent.EXTRA_TEXT).endsWith("Pune\n\nInstitute"));
    }
}
