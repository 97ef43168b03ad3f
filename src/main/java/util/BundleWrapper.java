package util;

import android.os.Bundle;

import shared.SharedInstance;

/**
 * Keeps its own copy of a {@link android.os.Bundle}.
 */
public final class BundleWrapper {
    /**
     * Stores a shallow clone, so later puts on the caller's bundle do not show here.
     */
    public static final SharedInstance EMPTY = SharedInstance.getInstance();
    public final Bundle bundle;

    public BundleWrapper() {
        this(new Bundle());
    }
    public BundleWrapper(Bundle bundle) {
        this.bundle =  (Bundle) bundle.clone();
    }
}
