/*
 * Lazily opened wrapper over the private SharedPreferences file FirebasePerfSharedPrefs: each put
 * opens the file on first use through the default Firebase app's context and drops the write when
 * no context is available. Writes use apply, so they are asynchronous.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

public final class PerfPreferences {

    public static PerfPreferences instance;

    // Returns null while the default Firebase app is not initialized.
    public static Context getAppContext() {
        try {
            FirebaseApp.getInstance();
        } catch (IllegalStateException e) {
            return null;
        }
        return FirebaseApp.getInstance().getApplicationContext();
    }

    public PerfPreferences() {
    }
    
    public SharedPreferences prefs;

    /**
     * Synchronized so first use opens the file once; later calls with another context keep the
     * first.
     */
    public final synchronized void initPrefs(Context context) {
        if (prefs == null && context != null) {
            prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
        }
    }

    public final void putFloat2(String key, float value) {
        if (this.prefs == null) {
            initPrefs(getAppContext());
            // Before Firebase is initialized the value is dropped, not queued.
            if (this.prefs == null) {
                return;
            }
        }
        this.prefs.edit().putFloat(key, value).apply();
    }

    public final void putLong2(String key, long value) {
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        this.prefs.edit().putLong(key, value).apply();
    }

    /**
     * A null value removes the key instead of storing it.
     */
    public final void putString2(String key, String value) {
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        (value == null ? this.prefs.edit().remove(key) : this.prefs.edit().putString(key, value)).apply();
    }
}
