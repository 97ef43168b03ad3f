/*
 * Drives the app's sign-up, log-in, OTP and log-out screens in Robolectric tests. Each test
 * launches a screen, types into its public view fields and clicks them, then checks four things:
 * which screen starts next, what message appears, what the test server's store holds and what is
 * left in shared preferences. Two preference files carry the session between screens:
 * AccountSetupPref holds the account type, ids, name and email, and studentLogin or tutorLogin
 * holds the isUserLogin flag. Several tests write state on one screen and read it back on a later
 * launch of SplashActivity or TutorAccount. Private helpers fill forms, read issued OTP codes from
 * the store, log in and answer the Google account picker.
 */
package com.zalririx.vcec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.gson.JsonObject;
import com.zalririx.vcec.activities.AppPolicy;
import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.activities.SplashActivity;
import com.zalririx.vcec.activities.affilliates.AffilliatePreview;
import com.zalririx.vcec.activities.auth.AccountSetup;
import com.zalririx.vcec.activities.auth.Signup;
import com.zalririx.vcec.activities.auth.Verify;
import com.zalririx.vcec.activities.learning.Student.StudentAccount;
import com.zalririx.vcec.activities.learning.Student.StudentDashboard;
import com.zalririx.vcec.activities.learning.Student.StudentForgotPassword;
import com.zalririx.vcec.activities.learning.Student.StudentLogin;
import com.zalririx.vcec.activities.learning.Student.StudentRegistration;
import com.zalririx.vcec.activities.learning.Student.YoutubeVideoFullScreen;
import com.zalririx.vcec.activities.learning.Tutor.TutorAccount;
import com.zalririx.vcec.activities.learning.Tutor.TutorAccountSetup;
import com.zalririx.vcec.activities.learning.Tutor.TutorAccountSetupDetail;
import com.zalririx.vcec.activities.learning.Tutor.TutorDashboard;
import com.zalririx.vcec.activities.learning.Tutor.TutorForgotPassword;
import com.zalririx.vcec.activities.learning.Tutor.TutorLogin;
import com.zalririx.vcec.activities.learning.Tutor.TutorRegistration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.home.handlers.GetStartedActivity;

/** Sign-up, log-in, OTP onboarding and log-out of students and tutors. */
public class AuthTest extends AppTest {

    // 1. OTP onboarding

    @Test
    public void otpOnboardingStoresTheAccountThatSplashReadsNextTime() {
        GetStartedActivity start = launch(GetStartedActivity.class, null);
        // Launching the start screen starts a phone-number hint picker; the test answers it with a
        // Credential carrying an international number, as the picker would.
        Intent hintPicker = nextStarted(start);
        shadowOf(start).receiveResult(hintPicker, Activity.RESULT_OK,
                new Intent().putExtra(Credential.EXTRA_KEY, new Credential.Builder("+919876500001").build()));
        // The +91 country prefix is dropped, so the input holds only the ten-digit number.
        assertEquals("9876500001", start.numberInput.getText().toString());
        start.verifyButton.performClick();
        Verify verify = follow(start, Verify.class);
        assertTrue(verify.messageText.getText().toString().endsWith("9876500001"));
        // The code is issued through the server, so the test polls the otps store until a record
        // for this contact exists before typing it.
        waitFor(() -> otp("contact", "9876500001") != null);
        verify.otpInput.setText(otp("contact", "9876500001"));
        // A full-length code enables submit; compare the five-digit code in the resend test, which
        // leaves it disabled.
        assertTrue(verify.submitButton.isEnabled());
        verify.submitButton.performClick();
        // A correct code moves on to AccountSetup, which needs a name and an account type card
        // before submit succeeds.
        AccountSetup setup = follow(verify, AccountSetup.class);
        setup.nameInput.setText("Kavya Nair");
        setup.studentCard.performClick();
        setup.submitButton.performClick();
        started(setup, MainActivity.class);

        // The record created for this contact carries the entered name under username.
        JsonObject made = server().store().find("students", "contact", "9876500001");
        assertEquals("Kavya Nair", made.get("username").getAsString());
        // AccountSetupPref now holds type Student and the server-assigned id under studentID,
        // which is what the next splash launch reads.
        SharedPreferences account = prefs("AccountSetupPref");
        assertEquals("Student", account.getString("type", ""));
        assertEquals(made.get("id").getAsString(), account.getString("studentID", ""));
        // A fresh splash sees the stored account and goes straight to MainActivity.
        SplashActivity splash = launch(SplashActivity.class, null);
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void otpResendAfterTimerAndWrongOrShortCodes() {
        // With verification_through set to Email, Verify sends its code to the stored email, so
        // the otps record is keyed by email rather than contact.
        prefs("AccountSetupPref").edit().putString("email", "kavya@gmail.com").putString("verification_through", "Email").commit();
        Verify verify = launch(Verify.class, null);
        waitFor(() -> otp("email", "kavya@gmail.com") != null);
        String first = otp("email", "kavya@gmail.com");
        // Resend stays hidden while the countdown runs.
        assertEquals(View.GONE, verify.resendText.getVisibility());
        // After 180 seconds of simulated time the countdown has ended and resend appears.
        later(180_000);
        assertEquals(View.VISIBLE, verify.resendText.getVisibility());
        verify.resendText.performClick();
        // Resend replaces the stored code, so the test waits until the store holds a code
        // different from the first one.
        waitFor(() -> !first.equals(otp("email", "kavya@gmail.com")));
        assertEquals(View.VISIBLE, verify.counterText.getVisibility());

        // Five digits keep submit disabled, so a short code can never be submitted.
        verify.otpInput.setText("12345");
        assertFalse(verify.submitButton.isEnabled());
        // The first code is stale after the resend, so submitting it produces an Invalid OTP
        // toast.
        verify.otpInput.setText(first);
        verify.submitButton.performClick();
        waitLater(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code starts no screen and leaves submit visible for another try.
        assertNull(nextStarted(verify));
        assertEquals(View.VISIBLE, verify.submitButton.getVisibility());
    }

    @Test
    public void accountSetupNeedsAName() {
        AccountSetup setup = launch(AccountSetup.class, null);
        // An empty name sets a field error and starts nothing.
        setup.submitButton.performClick();
        assertEquals("Name required", setup.nameInput.getError().toString());
        assertEquals(View.VISIBLE, setup.submitButton.getVisibility());
    }

    // 2. Registration type

    @Test
    public void signupLeadsToTheChosenRegistration() {
        GetStartedActivity start = launch(GetStartedActivity.class, null);
        nextStarted(start); // the phone-number hint picker, left unanswered
        // accountText opens Signup, whose submit stays disabled until a card is chosen.
        start.accountText.performClick();
        Signup signup = follow(start, Signup.class);
        assertFalse(signup.submitButton.isEnabled());
        // The last card tapped decides where submit goes; student, teacher and business are tried
        // in turn on the same Signup screen.
        signup.studentCard.performClick();
        signup.submitButton.performClick();
        assertEquals(StudentRegistration.class.getName(), nextStarted(signup).getComponent().getClassName());
        signup.teacherCard.performClick();
        signup.submitButton.performClick();
        assertEquals(TutorRegistration.class.getName(), nextStarted(signup).getComponent().getClassName());
        signup.businessCard.performClick();
        signup.submitButton.performClick();
        // The business choice opens the in-app web preview with a sign-up address in its url extra
        // instead of a native form.
        Intent web = nextStarted(signup);
        assertEquals(AffilliatePreview.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("business-listing/signup"));
    }

    // 3. Student sign-up

    @Test
    public void studentSignsUpFromSplashAndIsSentToLogin() {
        SplashActivity splash = launch(SplashActivity.class, null);
        splash.signUpButton.performClick();
        StudentRegistration form = follow(splash, StudentRegistration.class);
        // Every field passes validation: a ten-digit contact, a well-formed email and matching
        // passwords.
        fill(form.nameField, "Meera Iyer", form.emailField, "meera@gmail.com", form.contactField, "9123400001",
                form.passwordField, "meera123", form.confirmPasswordField, "meera123");
        form.termsCheckBox.setChecked(true);
        form.signUpButton.performClick();
        // The record appears asynchronously, so the test waits for it before checking that the
        // form moves on to StudentLogin.
        waitFor(() -> server().store().find("students", "email", "meera@gmail.com") != null);
        started(form, StudentLogin.class);
        // The stored password equals the one typed.
        assertEquals("meera123", server().store().find("students", "email", "meera@gmail.com").get("password").getAsString());
    }

    @Test
    public void studentSignUpRules() {
        // Counting students up front lets the last assertion show that no rejected attempt created
        // a record.
        int students = server().store().all("students").size();
        StudentRegistration form = launch(StudentRegistration.class, null);
        // Validation stops at the first failure, so each submit reveals one message, in this
        // order: name, contact, email, password match, terms, then the server's duplicate check.
        form.signUpButton.performClick();
        assertEquals("Name is required", form.nameField.getError().toString());
        // A nine-digit contact and an email without a domain suffix are both wrong, but only the
        // contact error shows because contact is checked first.
        fill(form.nameField, "Meera Iyer", form.emailField, "meera@yahoo", form.contactField, "912340000",
                form.passwordField, "meera123", form.confirmPasswordField, "meera124");
        form.signUpButton.performClick();
        assertEquals("Invalid Contact", form.contactField.getError().toString());
        form.contactField.setText("9123400001");
        form.signUpButton.performClick();
        assertEquals("Invalid Email", form.emailField.getError().toString());
        // Switching to an already registered email lets every local check pass, so the final
        // submit reaches the server's duplicate rejection.
        form.emailField.setText("priya@gmail.com");
        form.signUpButton.performClick();
        assertEquals("Password and confirm password is not match", snackbar(form));
        form.confirmPasswordField.setText("meera123");
        form.signUpButton.performClick();
        assertEquals("Read and Agree with our Terms and Conditions", snackbar(form));
        form.termsCheckBox.setChecked(true);
        form.signUpButton.performClick();
        assertEquals("This email or password already associated with another account", snackbar(form));
        assertEquals(students, server().store().all("students").size());
    }

    // 4. Student log-in, Google sign-in and password reset

    @Test
    public void studentLogsInWithEmailAndPassword() {
        StudentLogin login = launch(StudentLogin.class, null);
        // These credentials match an existing student whose id is 1.
        fill(login.emailField, "priya@gmail.com", login.passwordField, "student123");
        login.loginButton.performClick();
        started(login, MainActivity.class);
        // A successful log-in copies the student's id and name into AccountSetupPref and sets
        // isUserLogin in the studentLogin file.
        assertEquals("1", prefs("AccountSetupPref").getString("studentID", ""));
        assertEquals("Priya Singh", prefs("AccountSetupPref").getString("name", ""));
        assertTrue(prefs("studentLogin").getBoolean("isUserLogin", false));
    }

    @Test
    public void studentLoginRejectsEmptyFieldsAndWrongPassword() {
        StudentLogin login = launch(StudentLogin.class, null);
        // Empty fields are reported one at a time, email before password.
        login.loginButton.performClick();
        assertEquals("Email is required", login.emailField.getError().toString());
        fill(login.emailField, "priya@gmail.com");
        login.loginButton.performClick();
        assertEquals("Password is required", login.passwordField.getError().toString());
        // The password is one character off, so the server refuses it with a snackbar.
        fill(login.passwordField, "student124");
        login.loginButton.performClick();
        assertEquals("Invalid email or password", snackbar(login));
        // A second of simulated time passes, showing that no delayed navigation follows the
        // failure and that no id was stored.
        later(1000);
        assertNull(nextStarted(login));
        assertEquals("", prefs("AccountSetupPref").getString("studentID", ""));

        fill(login.passwordField, "student123");
        // With the right password but no connection, the message differs from the wrong-password
        // one.
        offline(() -> {
            login.loginButton.performClick();
            assertEquals("Login failed, please check your connection and try again", snackbar(login));
        });
        // The progress bar is hidden again after the failed request, and no screen opens.
        assertEquals(View.GONE, login.progressBar.getVisibility());
        assertNull(nextStarted(login));
    }

    @Test
    public void studentSignsInWithGoogle() {
        StudentLogin login = launch(StudentLogin.class, null);
        // After the picker returns an account, a student record exists for its email, and that
        // record's id is the one stored in AccountSetupPref.
        tapGoogle(login);
        googlePicks(login, "rohan@gmail.com");
        started(login, MainActivity.class);
        JsonObject made = server().store().find("students", "email", "rohan@gmail.com");
        assertEquals(made.get("id").getAsString(), prefs("AccountSetupPref").getString("studentID", ""));
        assertEquals("Student", prefs("AccountSetupPref").getString("type", ""));

        // A second launch answers the picker with a cancel, which shows a toast and starts
        // nothing.
        StudentLogin again = launch(StudentLogin.class, null);
        tapGoogle(again);
        googlePicks(again, null);
        assertEquals("Sign in cancel", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(again));
    }

    @Test
    public void studentForgotPassword() {
        StudentLogin login = launch(StudentLogin.class, null);
        login.forgotText.performClick();
        StudentForgotPassword forgot = follow(login, StudentForgotPassword.class);
        // Three outcomes are checked in order: empty email, an email with no account, then a
        // registered one that triggers the reset mail.
        forgot.forgotButton.performClick();
        assertEquals("Email is required", forgot.emailField.getError().toString());
        forgot.emailField.setText("nobody@gmail.com");
        forgot.forgotButton.performClick();
        assertEquals("This Email is not registered", snackbar(forgot));
        forgot.emailField.setText("priya@gmail.com");
        forgot.forgotButton.performClick();
        assertEquals("We have sent reset password link on your register email", snackbar(forgot));
    }

    // 5. Tutor sign-up

    @Test
    public void tutorSignsUpAndIsSentToLogin() {
        TutorLogin login = launch(TutorLogin.class, null);
        login.signUpText.performClick();
        TutorRegistration form = follow(login, TutorRegistration.class);
        // The tutor form has three fields beyond the student form's; the student-count choice is
        // saved on the record as tutor_no_of_students.
        fill(form.nameField, "Kiran Das", form.emailField, "kiran.tutor@gmail.com", form.contactField, "9988700001",
                form.wantToField, "Teach online", form.courseStatusField, "Have a course", form.studentCountField, "0-50",
                form.passwordField, "kiran1234", form.confirmPasswordField, "kiran1234");
        form.termsCheckBox.setChecked(true);
        form.signUpButton.performClick();
        // Waits for the tutors record, then checks that the form returns the tutor to TutorLogin.
        waitFor(() -> server().store().find("tutors", "email", "kiran.tutor@gmail.com") != null);
        started(form, TutorLogin.class);
        JsonObject made = server().store().find("tutors", "email", "kiran.tutor@gmail.com");
        assertEquals("Kiran Das", made.get("name").getAsString());
        assertEquals("0-50", made.get("tutor_no_of_students").getAsString());
    }

    @Test
    public void tutorSignUpRules() {
        // The tutor count taken first shows that no rejected attempt added a row.
        int tutors = server().store().all("tutors").size();
        TutorRegistration form = launch(TutorRegistration.class, null);
        form.signUpButton.performClick();
        assertEquals("Name is required", form.nameField.getError().toString());
        // A five-digit contact fails; the three tutor-only fields stay empty, yet once the contact
        // is fixed the next stop is the terms check, so they are not checked ahead of it.
        fill(form.nameField, "Kiran Das", form.emailField, "asha.tutor@gmail.com", form.contactField, "99887",
                form.passwordField, "kiran1234", form.confirmPasswordField, "kiran1234");
        form.signUpButton.performClick();
        assertEquals("Invalid Contact", form.contactField.getError().toString());
        form.contactField.setText("9988700001");
        form.signUpButton.performClick();
        assertEquals("Read and Agree with our Terms and Conditions", snackbar(form));
        // Tapping the terms text opens AppPolicy with the name extra Privacy Policy.
        form.termsText.performClick();
        assertEquals("Privacy Policy", started(form, AppPolicy.class).getStringExtra("name"));
        form.termsCheckBox.setChecked(true);
        form.signUpButton.performClick();
        // The email already belongs to a tutor, so the server refuses the sign-up.
        assertEquals("This email or password already associated with another account", snackbar(form));
        assertEquals(tutors, server().store().all("tutors").size());
    }

    // 6. Tutor log-in, Google sign-in, password reset and setup guide

    @Test
    public void tutorLogsInWithEmailAndPassword() {
        TutorLogin login = launch(TutorLogin.class, null);
        // A wrong password is refused first; the right one then logs in from the same screen.
        fill(login.emailField, "asha.tutor@gmail.com", login.passwordField, "tutor124");
        login.loginButton.performClick();
        assertEquals("Invalid email or password", snackbar(login));
        login.passwordField.setText("tutor123");
        login.loginButton.performClick();
        started(login, MainActivity.class);
        // Tutor log-in writes type Tutor, the id under teacherID rather than studentID, and the
        // email into AccountSetupPref, and sets isUserLogin in tutorLogin.
        assertEquals("Tutor", prefs("AccountSetupPref").getString("type", ""));
        assertEquals("1", prefs("AccountSetupPref").getString("teacherID", ""));
        assertEquals("asha.tutor@gmail.com", prefs("AccountSetupPref").getString("email", ""));
        assertTrue(prefs("tutorLogin").getBoolean("isUserLogin", false));
    }

    @Test
    public void tutorSignsInWithGoogle() {
        TutorLogin login = launch(TutorLogin.class, null);
        tapGoogle(login);
        googlePicks(login, "rahul.tutor@gmail.com");
        started(login, MainActivity.class);
        // The picked account maps to tutor id 2, which is written both to AccountSetupPref and as
        // tutor_id in tutorLogin.
        assertEquals("2", prefs("AccountSetupPref").getString("teacherID", ""));
        assertEquals("2", prefs("tutorLogin").getString("tutor_id", ""));
    }

    @Test
    public void tutorForgotPassword() {
        TutorLogin login = launch(TutorLogin.class, null);
        login.forgotPasswordText.performClick();
        TutorForgotPassword forgot = follow(login, TutorForgotPassword.class);
        forgot.forgotButton.performClick();
        assertEquals("Email is required", forgot.emailField.getError().toString());
        // A student's email counts as unregistered for the tutor reset, so the two account kinds
        // are looked up separately.
        forgot.emailField.setText("priya@gmail.com");
        forgot.forgotButton.performClick();
        assertEquals("This Email is not registered", snackbar(forgot));
        forgot.emailField.setText("asha.tutor@gmail.com");
        forgot.forgotButton.performClick();
        assertEquals("We have sent reset password link on your register email", snackbar(forgot));
    }

    @Test
    public void tutorSetupGuideOpensATopicsMedia() {
        TutorLogin login = launch(TutorLogin.class, null);
        // The tour view opens TutorAccountSetup, which loads its topics; the test waits until both
        // have arrived.
        login.findViewById(R.id.ll_tour).performClick();
        TutorAccountSetup guide = follow(login, TutorAccountSetup.class);
        waitFor(() -> guide.items.size() == 2);
        // The list is measured and laid out by hand so its adapter binds rows; until then
        // findViewHolderForAdapterPosition returns null.
        guide.recyclerView.measure(0, 0);
        guide.recyclerView.layout(0, 0, 720, 1280);
        RecyclerView.ViewHolder row = guide.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Create your profile", ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
        // Tapping the row opens the detail screen, whose action bar carries that topic's title.
        row.itemView.findViewById(R.id.rv_layout).performClick();
        TutorAccountSetupDetail detail = follow(guide, TutorAccountSetupDetail.class);
        assertEquals("Create your profile", detail.getSupportActionBar().getTitle());
        // The detail screen loads one media item; tapping it starts the full-screen video player
        // with the item's url extra.
        waitFor(() -> detail.items.size() == 1);
        detail.recyclerView.measure(0, 0);
        detail.recyclerView.layout(0, 0, 720, 1280);
        detail.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_layout).performClick();
        assertEquals("Xv7cSetup01", started(detail, YoutubeVideoFullScreen.class).getStringExtra("url"));
    }

    // 7. Log-out

    @Test
    public void studentLogsOutFromTheDrawerDashboardAndAccount() {
        // Each screen is tried after a fresh log-in, since every log-out clears the session the
        // next round needs.
        for (Class<? extends Activity> place : new Class[]{MainActivity.class, StudentDashboard.class, StudentAccount.class}) {
            logIn(StudentLogin.class, "priya@gmail.com", "student123");
            Activity screen = launch(place, null);
            // MainActivity keeps its log-out in the navigation drawer header; the other two
            // screens use a tv_logout view.
            View logout = place == MainActivity.class
                    ? ((MainActivity) screen).navHeaderView.findViewById(R.id.ll_student_logout)
                    : screen.findViewById(R.id.tv_logout);
            logout.performClick();
            nextStarted(follow(screen, GetStartedActivity.class)); // and its hint picker
            // Log-out removes the isUserLogin key rather than setting it false, and clears
            // studentID; the screen name labels any failure.
            assertFalse(place.getSimpleName(), prefs("studentLogin").contains("isUserLogin"));
            assertEquals(place.getSimpleName(), "", prefs("AccountSetupPref").getString("studentID", ""));
        }
        SplashActivity splash = launch(SplashActivity.class, null);
        // With no session left, the splash starts nothing.
        assertNull(nextStarted(splash));
    }

    @Test
    public void tutorLogsOutFromAccountAndDashboard() {
        // Three rounds: round 0 taps TutorAccount's logout view, round 1 taps TutorDashboard's
        // logout view, and round 2 uses the dashboard's nav_signout menu item.
        for (int place = 0; place < 3; place++) {
            logIn(TutorLogin.class, "asha.tutor@gmail.com", "tutor123");
            Class<? extends Activity> type = place == 0 ? TutorAccount.class : TutorDashboard.class;
            Activity screen = launch(type, null);
            if (place == 0) {
                assertNull(nextStarted(screen)); // logged in, so the account screen lets the tutor in
            }
            if (place == 2) {
                shadowOf(screen).clickMenuItem(R.id.nav_signout);
            } else {
                screen.findViewById(R.id.tv_logout).performClick();
            }
            // Every tutor log-out returns to TutorLogin, not to the start screen that student
            // log-out opens.
            assertEquals(TutorLogin.class.getName(), nextStarted(screen).getComponent().getClassName());
            assertFalse(prefs("tutorLogin").contains("isUserLogin"));
        }
        TutorAccount account = launch(TutorAccount.class, null);
        // Once logged out, TutorAccount sends the user straight to TutorLogin.
        assertEquals(TutorLogin.class.getName(), nextStarted(account).getComponent().getClassName());
    }

    // helpers

    /** Logs in through the log-in screen (students and tutors share its view ids). */
    private static void logIn(Class<? extends Activity> loginScreen, String email, String password) {
        Activity login = launch(loginScreen, null);
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        // The et_email, et_password and btn_login ids are looked up on the plain Activity, so one
        // helper serves both login classes.
        login.findViewById(R.id.btn_login).performClick();
        // Reaching MainActivity is required, so callers go on with a live session.
        started(login, MainActivity.class);
    }

    /**
     * Arguments alternate EditText and String, and each pair sets one field, so four arguments
     * fill two fields with i at 0 then 2. An odd count throws ArrayIndexOutOfBoundsException on
     * the last pair, and a wrong type throws ClassCastException.
     */
    private static void fill(Object... fieldsAndTexts) {
        for (int i = 0; i < fieldsAndTexts.length; i += 2) {
            ((EditText) fieldsAndTexts[i]).setText((String) fieldsAndTexts[i + 1]);
        }
    }

    private static String otp(String field, String value) {
        // The otps record is matched on the given field, contact or email, and a null result means
        // no code has been issued yet, which is the condition the tests poll on.
        JsonObject sent = server().store().find("otps", field, value);
        return sent == null ? null : sent.get("code").getAsString();
    }

    /** Taps the Google sign-in button (the button inside SignInButton takes the tap). */
    private static void tapGoogle(Activity screen) {
        ((ViewGroup) screen.findViewById(R.id.google)).getChildAt(0).performClick();
    }

    /**
     * Hands the sign-in screen the result the Google account picker (play-services-auth's
     * SignInHubActivity) gives back: the chosen account under the extra the library parses, or a
     * cancel when email is null.
     */
    private static void googlePicks(Activity screen, String email) {
        // The tap must have started play-services' SignInHubActivity, and its intent is the one
        // the result answers.
        Intent picker = nextStarted(screen);
        assertEquals(SignInHubActivity.class.getName(), picker.getComponent().getClassName());
        Intent result = new Intent();
        if (email != null) {
            // The account is built from a plain Account of type com.google, giving an email-only
            // GoogleSignInAccount.
            result.putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(new Account(email, "com.google")));
        }
        // A null email sends RESULT_CANCELED with an empty intent, the path that shows the cancel
        // toast.
        shadowOf(screen).receiveResult(picker, email == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
    }
}
