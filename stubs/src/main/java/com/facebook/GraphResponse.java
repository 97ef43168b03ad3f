// Stand-in for GraphResponse of the Facebook SDK (com.facebook.android:facebook-android-sdk), which
// works through Facebook's sign-in and event service, and that service can't be had here: the
// answer to a Graph request; this app reads only the data handed beside it.
package com.facebook;

public final class GraphResponse {
    GraphResponse() {
    }
}
