package com.zalririx.vcec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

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
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.provider.FirebaseInitProvider;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import app.setup.AccountStore;
import stubs.server.ApiServer;

/**
 * Base of the app's tests: the stand-in REST server runs once per test JVM and the app's base
 * URL setting points at it; each test starts with the server's store as its data file has it,
 * with no stored account and no state left by an earlier test.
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
                System.setProperty("api.base.url", server.baseUrl());
            }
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
        try {
            Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
            manager.setAccessible(true);
            manager.set(null, null);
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
        long end = System.currentTimeMillis() + 10000;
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
        throw new AssertionError("condition not met in 10 s");
    }

    /** The activity that the given one started last. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
