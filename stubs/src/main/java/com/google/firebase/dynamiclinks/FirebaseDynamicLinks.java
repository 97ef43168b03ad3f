// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links), which no
// registry here serves: only the members this app calls. Links are built locally; no network.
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
