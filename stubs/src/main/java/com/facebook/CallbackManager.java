// Stand-in for CallbackManager of the Facebook SDK (com.facebook.android:facebook-android-sdk),
// which works through Facebook's sign-in and event service, and that service can't be had here.
// Log-ins here answer at once, with no activity of their own, so no activity result is ever the
// SDK's.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
