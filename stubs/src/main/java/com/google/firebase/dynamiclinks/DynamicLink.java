// Stand-in for DynamicLink of Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links),
// which can't do the work here (see FirebaseDynamicLinks): only the members this app calls.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public final class DynamicLink {
    private final Uri uri;

    DynamicLink(Uri uri) {
        this.uri = uri;
    }

    /** The link to share. No link domain is set by this app, so it is the deep link itself. */
    public Uri getUri() {
        return uri;
    }

    public static final class Builder {
        private Uri link;

        Builder() {
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public DynamicLink buildDynamicLink() {
            if (link == null) {
                throw new IllegalArgumentException("Link is missing. Set with setLink().");
            }
            return new DynamicLink(link);
        }
    }
}
