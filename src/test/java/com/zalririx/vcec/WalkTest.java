/*
 * Walks the app under Robolectric from the splash screen, pressing controls by sending a down and
 * an up touch at the middle of each one's visible part, and checks every screen it reaches on the
 * way. check walks the view tree. It asserts that each visible clickable view and each TextView
 * with text has a size and fits across the window, unless it sits inside a scrolling container,
 * and that a touch at its visible centre reaches it. reached imitates touch dispatch by trying
 * children from last to first, so a closed drawer panel counts as absent and an open one blocks
 * what lies under it. The Activity form of touch checks the whole screen before touching, and
 * every touch ends by drawing frames so that moving views come to rest.
 */
package com.zalririx.vcec;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalririx.vcec.activities.AppPolicy;
import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.activities.SplashActivity;
import com.zalririx.vcec.activities.affilliates.Institutes;
import com.zalririx.vcec.activities.learning.CourseDetail;
import com.zalririx.vcec.activities.learning.Student.StudentLogin;
import com.zalririx.vcec.activities.learning.Student.StudentRegistration;
import com.zalririx.vcec.activities.learning.TutorProfileSection;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app on a phone of 360 by 740 dp, drawn with native graphics: the ways in from the start are
 * followed by touch, and on each screen every control and text that shows has a size, lies on the
 * screen and is what a touch at its middle reaches.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class WalkTest extends AppTest {

    @Test
    public void theWaysInFromTheStartAreReachedByTouch() {
        SplashActivity splash = launch(SplashActivity.class, null);
        touch(splash, splash.findViewById(R.id.btn_signup));
        StudentRegistration registration = follow(splash, StudentRegistration.class);
        touch(registration, registration.findViewById(R.id.tv_login));
        check(window(follow(registration, StudentLogin.class)));
        // The touch goes straight to the splash window, even though activities followed since then
        // were started from it.
        touch(splash, splash.findViewById(R.id.tv_account));
        check(window(follow(splash, AppPolicy.class)));

        touch(splash, splash.findViewById(R.id.btn_skip));
        MainActivity home = follow(splash, MainActivity.class);
        // The home screen is expected to have shown a dialog on opening; Robolectric's latest
        // dialog is taken as that one.
        Dialog terms = ShadowDialog.getLatestDialog();
        check(terms.getWindow().getDecorView());
        // The dialog has a window of its own, so the touch is sent to the dialog's decor view
        // rather than the activity's; button2 is the id AlertDialog uses for its negative button.
        touch(terms.getWindow().getDecorView(), terms.findViewById(android.R.id.button2));
        check(window(home));
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Only toolbar children with click listeners are touched, and the assertion below expects
        // one of them to open the navigation drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i).hasOnClickListeners()) {
                touch(home, toolbar.getChildAt(i));
            }
        }
        assertTrue(drawer.isDrawerOpen(home.findViewById(R.id.nav_view)));
        check(window(home));
        // closeDrawers only starts the slide, so frames are drawn until the drawer is out of the
        // way of the next touches.
        drawer.closeDrawers();
        frames(window(home));

        touch(home, firstRow(home.findViewById(R.id.rv_affilliate_category)));
        check(window(follow(home, Institutes.class)));
        touch(home, firstRow(home.findViewById(R.id.rv_feaured)));
        CourseDetail course = follow(home, CourseDetail.class);
        touch(course, course.findViewById(R.id.cv_profile));
        check(window(follow(course, TutorProfileSection.class)));
    }

    private static View window(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static View firstRow(RecyclerView list) {
        // The first row comes back as itself or as the first view inside it with a listener; if
        // there is none it is null, and the touch that follows fails on it.
        waitFor(() -> count(list) > 0);
        idle();
        return tapped(list.getChildAt(0));
    }

    /** The view itself or the first one inside it that takes a tap. */
    private static View tapped(View view) {
        // The search stops as soon as the view has a listener itself and otherwise goes depth
        // first, so the first listener in child order wins: a card row with a listener is returned
        // as it is, and a plain row gives its first clickable child.
        for (int i = 0; !view.hasOnClickListeners() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View inner = tapped(((ViewGroup) view).getChildAt(i));
            if (inner != null) {
                return inner;
            }
        }
        return view.hasOnClickListeners() ? view : null;
    }

    /** Checks the screen, then touches the view at its middle, as a finger would. */
    private static void touch(Activity activity, View view) {
        check(window(activity));
        touch(window(activity), view);
    }

    private static void touch(View window, View view) {
        // The rectangle is the whole view in its own coordinates, and true asks scrolling
        // ancestors to jump rather than animate, so a control below the fold can be reached.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        Rect shown = new Rect();
        // The visible rectangle is in the root's coordinates and is aimed at its centre, so a
        // partly hidden view is hit in the part that shows.
        assertTrue(name(view) + " is on the screen", view.getGlobalVisibleRect(shown) && !shown.isEmpty());
        // If something else covers the view, this fails and names the cover, rather than sending a
        // touch that goes elsewhere.
        assertReached(window, view, shown.centerX(), shown.centerY());
        long now = SystemClock.uptimeMillis();
        // A down and an up at one point, 50 ms apart and sharing one down time, make a single tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.centerX(), shown.centerY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, shown.centerX(), shown.centerY(), 0));
        idle();
        frames(window);
    }

    /** Draws frames, as the screen would, so that what moves on draw (a drawer) comes to rest. */
    private static void frames(View window) {
        // The bitmap takes the window's size, so a window of zero width or height would make
        // createBitmap throw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // later(20) is called before each of 30 draws, 600 in all.
        for (int i = 0; i < 30; i++) {
            later(20);
            window.draw(canvas);
        }
    }

    /**
     * Every control and text that shows has a size and lies across the screen; those that take a
     * tap and are in sight are reached by a touch at their middle.
     */
    private static void check(View window) {
        check(window, window, false);
    }

    private static void check(View window, View view, boolean scrolled) {
        // A hidden or gone view is skipped along with everything inside it, and INVISIBLE counts
        // as hidden here.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean tapped = view.hasOnClickListeners();
        // Only clickable views and TextViews with text are measured; a layout without a listener
        // is not, but its children still are.
        if (tapped || view instanceof TextView && ((TextView) view).getText().length() > 0) {
            assertTrue(name(view) + " has a size", view.getWidth() > 0 && view.getHeight() > 0);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // The window is 720 px wide (360 dp at xhdpi), so a view at x 700 that is 40 wide ends
            // at 740 and fails, unless it lies in a scrolling container where running off screen
            // is by design.
            assertTrue(name(view) + " lies across the screen", scrolled || at[0] >= 0 && at[0] + view.getWidth() <= window.getWidth());
            Rect shown = new Rect();
            // intersect clips the visible part to the window, so the centre that is checked lies
            // inside the window.
            if (tapped && view.getGlobalVisibleRect(shown) && shown.intersect(0, 0, window.getWidth(), window.getHeight())) {
                assertReached(window, view, shown.centerX(), shown.centerY());
            }
        }
        // While a drawer is open, only its open panel is checked, and the content it covers is
        // skipped.
        if (view instanceof DrawerLayout) {
            DrawerLayout drawer = (DrawerLayout) view;
            for (int i = 0; i < drawer.getChildCount(); i++) {
                View child = drawer.getChildAt(i);
                if (drawerSide(child) && drawer.isDrawerOpen(child)) {
                    check(window, child, scrolled);
                    return;
                }
            }
        }
        // The flag covers pagers, horizontal scrollers and all lists, vertical ones included, and
        // once set it holds for the whole subtree below.
        boolean sideways = scrolled || view instanceof ViewPager || view instanceof HorizontalScrollView
                || view instanceof RecyclerView || view instanceof AbsListView;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            // Closed side panels lie off screen and are not checked here.
            if (!(view instanceof DrawerLayout && drawerSide(child))) {
                check(window, child, sideways);
            }
        }
    }

    /**
     * A child with any gravity is a side panel, and the content child keeps gravity 0 (no
     * gravity); the cast requires the child to belong to a DrawerLayout.
     */
    private static boolean drawerSide(View child) {
        return ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != 0;
    }

    private static void assertReached(View window, View view, int x, int y) {
        View reached = reached(window, x, y);
        // This passes when the view reached is the target, a view inside it (a label in a card),
        // or a view around it (a card that takes touches for what it holds).
        assertTrue(name(view) + " is reached by a touch, not covered by " + (reached == null ? "nothing" : name(reached)),
                reached != null && (inside(reached, view) || inside(view, reached)));
    }

    /** The view a touch at that point goes to: the topmost one that takes touches under it. */
    private static View reached(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The point and the bounds are both in window coordinates, and an invisible view and its
        // subtree take no touch.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        // Children are tried from last to first, since later children draw on top, as in ViewGroup
        // dispatch.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View child = ((ViewGroup) view).getChildAt(i);
            boolean closed = view instanceof DrawerLayout && drawerSide(child) && !((DrawerLayout) view).isDrawerOpen(child);
            View reached = closed ? null : reached(child, x, y);
            if (reached != null) {
                return reached;
            }
            // An open panel that took no touch still blocks what lies under it, so a tap beside an
            // open drawer, or on a bare part of it, goes to the DrawerLayout.
            if (view instanceof DrawerLayout && drawerSide(child) && !closed) {
                return view;
            }
        }
        // A leaf, or a group where no child took the touch, takes it only if it is clickable or
        // has a listener; null lets the parent try.
        return view.isClickable() || view.hasOnClickListeners() ? view : null;
    }

    private static boolean inside(View inner, View outer) {
        // This climbs until the parent is no longer a View, which is the root's non-View parent or
        // null for a detached view.
        for (Object v = inner; v instanceof View; v = ((View) v).getParent()) {
            if (v == outer) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        try {
            // A view without an id, or with an id missing from resources, throws
            // Resources.NotFoundException, so the name falls back to the class name and any text.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return view.getClass().getSimpleName() + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
        }
    }
}
