/*
 * Runs the app as a scripted walk instead of checking assertions: preferences from -Dprefs are
 * written first, then the starting activity is built and set up. After the start and after each
 * tap, settle gives pending replies time to arrive and show dumps the visible views and draws the
 * window to a numbered PNG. A tap that starts an activity with an explicit component makes that
 * new activity the one the next taps search; other taps leave the current one in place.
 */
package com.zalririx.vcec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (README): runs the app from SplashActivity against the stand-in server,
 * prints what each screen shows and writes a PNG of it to target/screens/. -Dclick=id1,id2 taps
 * those views in turn, following each screen that a tap opens; -Dscreen=class starts there;
 * -Dprefs=file:key=value,... stores what a log-in would have stored first ("true"/"false" as
 * booleans), e.g. -Dprefs=AccountSetupPref:type=Student,AccountSetupPref:studentID=1.
 * Not part of the test run (its name is no test's name).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void run() throws Exception {
        for (String pref : System.getProperty("prefs", "").split(",")) {
            if (pref.contains(":") && pref.contains("=")) {
                // Each entry splits at its first colon and first equals sign: file, key, value;
                // e.g. sellerLogin:seller_id=1 stores the string 1 under seller_id in sellerLogin.
                String key = pref.substring(pref.indexOf(':') + 1, pref.indexOf('='));
                String value = pref.substring(pref.indexOf('=') + 1);
                SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                        .getSharedPreferences(pref.substring(0, pref.indexOf(':')), Context.MODE_PRIVATE).edit();
                // Only exactly true or false become booleans; every other value, numbers included,
                // is stored as a string.
                if (value.equals("true") || value.equals("false")) {
                    editor.putBoolean(key, Boolean.parseBoolean(value)).commit();
                } else {
                    editor.putString(key, value).commit();
                }
            }
        }
        String start = System.getProperty("screen", SplashActivity.class.getName());
        // asSubclass throws unless the named class is an Activity; setup takes it through create,
        // start and resume.
        Activity activity = Robolectric.buildActivity(Class.forName(start).asSubclass(Activity.class)).setup().get();
        settle();
        show(activity, 0);
        String clicks = System.getProperty("click", "");
        int step = 1;
        // An empty property splits into one empty string, and doubled commas give empty entries;
        // both are skipped.
        for (String id : clicks.split(",")) {
            if (id.isEmpty()) {
                continue;
            }
            // The id name is looked up in the app's package and must name a view on the current
            // screen.
            View view = activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
            System.out.println("== tap " + id);
            view.performClick();
            settle();
            // Only the next started activity is followed, and only when it names an explicit
            // component.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                settle();
            }
            // The first screen is step 0, so taps number from 1 and the PNG names sort in tap
            // order.
            show(activity, step++);
        }
    }

    /** Lets the screen's server calls answer. */
    private static void settle() throws InterruptedException {
        // Forty rounds of idling with 50 ms sleeps give background replies about two seconds to
        // post their results and run.
        for (int i = 0; i < 40; i++) {
            idle();
            Thread.sleep(50);
        }
    }

    private static void show(Activity activity, int step) throws IOException {
        System.out.println("== screen " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // Measure and layout use the bitmap's exact 720 by 1280 size, so the drawing fills the
        // picture.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + step + "-" + activity.getClass().getSimpleName() + ".png");
        // Creates target/screens on first use.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture " + file.getPath());
    }

    private static void print(View view, String indent) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only views with a positive id get a name; an id with no resource entry prints as empty.
        String id = view.getId() > 0 && view.getResources() != null ? safeName(view) : "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + id + " \"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            System.out.println(indent + id + " list of " + ((RecyclerView) view).getAdapter().getItemCount());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children of a RecyclerView are indented two more spaces so rows nest under their
                // list line; other groups keep the same indent.
                print(((ViewGroup) view).getChildAt(i), indent + (view instanceof RecyclerView ? "  " : ""));
            }
        }
    }

    private static String safeName(View view) {
        try {
            // Ids without a resource entry make getResourceEntryName throw
            // Resources.NotFoundException, a RuntimeException caught below.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
