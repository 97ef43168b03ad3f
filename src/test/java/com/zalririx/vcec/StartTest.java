/*
 * Drives the splash screen under Robolectric. Each test either taps a button or first stores an
 * account, then launches the splash and checks which screen it starts next and whether it
 * finishes.
 */
package com.zalririx.vcec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.zalririx.vcec.activities.AppPolicy;
import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.activities.SplashActivity;
import com.zalririx.vcec.activities.learning.Student.StudentRegistration;

import org.junit.Test;

/** The start: SplashActivity leads a new user on, and a known one straight home. */
public class StartTest extends AppTest {

    @Test
    public void skipOpensHomeAndSignUpOpensRegistration() {
        SplashActivity splash = launch(SplashActivity.class, null);
        // Sign-up is tapped before skip, so each started screen is read in the order of the taps.
        // Finishing is checked only after the skip tap.
        splash.signUpButton.performClick();
        assertEquals(StudentRegistration.class.getName(), nextStarted(splash).getComponent().getClassName());
        splash.skipButton.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void privacyLinkOpensTitledPolicyPage() {
        SplashActivity splash = launch(SplashActivity.class, null);
        splash.findViewById(R.id.tv_account).performClick();
        Intent policy = nextStarted(splash);
        assertEquals(AppPolicy.class.getName(), policy.getComponent().getClassName());
        // The policy screen gets its title as the name extra, here the privacy heading.
        assertEquals("Privacy Policy", policy.getStringExtra("name"));
    }

    @Test
    public void storedAccountGoesStraightHome() {
        // The account is written with commit, not apply, so it is in place before the splash reads
        // it at launch. Name and type are the only two keys this test stores.
        RuntimeEnvironment.getApplication().getSharedPreferences("AccountSetupPref", Context.MODE_PRIVATE)
                .edit().putString("name", "Priya").putString("type", "Student").commit();
        SplashActivity splash = launch(SplashActivity.class, null);
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
