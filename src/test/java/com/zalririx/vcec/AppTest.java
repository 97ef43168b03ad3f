package com.zalririx.vcec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowPackageManager;

import com.facebook.FacebookSdk;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.provider.FirebaseInitProvider;

import java.io.IOException;
import java.net.ServerSocket;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.api.ApiClient;
import app.setup.AccountStore;
import stubs.server.ApiServer;

/**
 * Base of the app's tests: the stand-in REST server runs once per test JVM and sandbox, and the
 * app's base URL setting points at it; each test starts with the server's store as its data file
 * has it, with no stored account and no state left by an earlier test.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    private static ApiServer server;

    @Before
    public void startServer() throws IOException, IntentFilter.MalformedMimeTypeException {
        synchronized (AppTest.class) {
            if (server == null) {
                server = ApiServer.start(0);
            }
        }
        // Each Robolectric sandbox (native graphics has its own) runs its own server: the setting
        // points at this one.
        if (!server.baseUrl().equals(System.getProperty("api.base.url"))) {
            System.setProperty("api.base.url", server.baseUrl());
            newClient();
        }
        server.store().reload(Paths.get(System.getProperty("stubs.store", "stubs/data/store.json")));
        AccountStore.instance = null;
        clearSharedState();
        // As on a device, starting an activity that no manifest registers fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        installDeviceApps();
        // On a device FirebaseInitProvider starts Firebase with the process; Robolectric starts no
        // providers.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zalririx.vcec.firebaseinitprovider");
        }
    }

    /**
     * State that outlives a test in one JVM: Material's snackbar queue (a snackbar left showing
     * holds back the next one), the phone sign-in's user and the Facebook account of the run.
     */
    private static void clearSharedState() {
        clearSnackbarQueue();
        try {
            Field user = FirebaseAuth.class.getDeclaredField("currentUser");
            user.setAccessible(true);
            user.set(FirebaseAuth.getInstance(), null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        FacebookSdk.account = null;
    }

    /**
     * The apps of a device that answer the app's outside starts: the browser and the links it
     * hands on, calls, the gallery and file picker, the share chooser, the permission dialog and
     * Play services' number picker.
     */
    private static final String[][] DEVICE_APPS = {
            {"com.android.chrome", Intent.ACTION_VIEW, "http", "https", "market", "tel", "mailto", "whatsapp"},
            {"com.android.server.telecom", Intent.ACTION_CALL, "tel"},
            {"com.google.android.apps.photos", Intent.ACTION_PICK, "content"},
            {"com.android.documentsui", Intent.ACTION_GET_CONTENT, "*/*"},
            {"android", Intent.ACTION_CHOOSER},
            // (the permission dialog under the package name Robolectric gives it)
            {"org.robolectric.permissioncontroller", "android.content.pm.action.REQUEST_PERMISSIONS"},
            {"com.google.android.gms", "com.google.android.gms.auth.api.credentials.PICKER"}};

    private static void installDeviceApps() throws IntentFilter.MalformedMimeTypeException {
        ShadowPackageManager apps = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        for (String[] app : DEVICE_APPS) {
            ComponentName component = new ComponentName(app[0], app[0] + "." + app[1].hashCode());
            IntentFilter filter = new IntentFilter(app[1]);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addCategory(Intent.CATEGORY_OPENABLE);
            for (int i = 2; i < app.length; i++) {
                if (app[i].contains("/")) {
                    filter.addDataType(app[i]);
                } else {
                    filter.addDataScheme(app[i]);
                }
            }
            apps.addActivityIfNotPresent(component);
            apps.addIntentFilterForActivity(component, filter);
        }
    }

    private static void clearSnackbarQueue() {
        try {
            Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static ApiServer server() {
        return server;
    }

    /** Starts an activity through its whole start-up, as the system would. */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controller.setup();
        idle();
        return controller.get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (server answers arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        throw new AssertionError("condition not met in 30 s");
    }

    /** Lets the main looper's clock run on by that much, for the screens' delayed steps. */
    protected static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The activity that the given one started last. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Idles the main looper with its clock running on (the screens' delayed steps) until the condition holds. */
    protected static void waitLater(BooleanSupplier condition) {
        waitFor(() -> {
            later(100);
            return condition.getAsBoolean();
        });
    }

    /** Waits (letting delayed steps run) until the activity has started something, and gives it. */
    protected static Intent started(Activity from) {
        Intent[] next = new Intent[1];
        waitLater(() -> (next[0] = nextStarted(from)) != null);
        return next[0];
    }

    /** Waits (letting delayed steps run) until the activity has started the expected screen. */
    protected static Intent started(Activity from, Class<? extends Activity> expected) {
        Intent next = started(from);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Goes on to the screen the activity started, as the system would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        return launch(expected, started(from, expected));
    }

    /**
     * Waits until the screen shows a snackbar and gives its text, then takes the snackbar down so
     * that the screen's next one shows at once: Material's queue holds a snackbar that waits
     * behind another only weakly, and a garbage collection meanwhile loses it.
     */
    protected static String snackbar(Activity activity) {
        TextView[] text = new TextView[1];
        waitFor(() -> (text[0] = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text)) != null);
        View bar = text[0];
        while (!(bar instanceof Snackbar.SnackbarLayout)) {
            bar = (View) bar.getParent();
        }
        ((ViewGroup) bar.getParent()).removeView(bar);
        clearSnackbarQueue();
        return text[0].getText().toString();
    }

    /** Lays the list out on the test window and gives its row at that position. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** The rows the list's adapter holds (none before it has one). */
    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Pulls the list down, as a user's swipe would. */
    protected static void pull(SwipeRefreshLayout layout) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** Runs the steps with the app's server out of reach, as with no network: every call fails. */
    protected static void offline(Runnable steps) {
        String url = System.getProperty("api.base.url");
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("api.base.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        try {
            newClient();
            steps.run();
        } finally {
            System.setProperty("api.base.url", url);
            newClient();
        }
    }

    private static void newClient() {
        try {
            Field service = ApiClient.class.getDeclaredField("service");
            service.setAccessible(true);
            service.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
