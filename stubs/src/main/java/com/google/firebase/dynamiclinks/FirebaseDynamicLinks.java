// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links). The real
// library is served, but it can't do the work here: its links live on a link domain set up in a
// Firebase project and are opened through Google Play services on the device, and its builder
// refuses a link without that domain, which this app never sets. Only the members this app calls;
// links are built locally, with no network.
package com.google.firebase.dynamiclinks;

public final class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
