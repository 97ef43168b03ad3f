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
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        return firebaseApp.getApplicationContext();
    }

    public PerfPreferences() {
    }
    
    public SharedPreferences prefs;

    /**
     * Synchronized so racing first writers open the file once. A null context leaves prefs null,
     * and the next write tries again.
     */
    public final synchronized void initPrefs(Context context) {
        if (prefs == null && context != null) {
            prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
        }
    }

    /**
     * Opens the file on first use. If there is still no context, the default Firebase app is not
     * up and the value is dropped without notice.
     */
    public final void putFloat2(String str, float f) {
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        this.prefs.edit().putFloat(str, f).apply();
    }

    public final void putLong2(String str, long j) {
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        this.prefs.edit().putLong(str, j).apply();
    }

    /**
     * A null value removes the key rather than storing null.
     */
    public final void putString2(String str, String str2) {
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        (str2 == null ? this.prefs.edit().remove(str) : this.prefs.edit().putString(str, str2)).apply();
    }
}
