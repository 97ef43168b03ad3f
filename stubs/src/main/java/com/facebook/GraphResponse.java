// Stand-in for GraphResponse of the Facebook SDK (com.facebook.android:facebook-android-sdk), which
// no registry here serves: the answer to a Graph request; this app reads only the data handed
// beside it.
package com.facebook;

public final class GraphResponse {
    GraphResponse() {
    }
}
