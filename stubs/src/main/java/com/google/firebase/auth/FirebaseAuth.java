// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry here
// serves: only the members this app calls. A plain local phone sign-in with no network: a
// credential signs in when its code is the one PhoneAuthProvider "sent".
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in user, or null when nobody has signed in. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof PhoneAuthCredential
                && PhoneAuthProvider.isSentCode((PhoneAuthCredential) credential)) {
            currentUser = new FirebaseUser();
            return Tasks.forResult(new AuthResult() {
            });
        }
        return Tasks.forException(new FirebaseException("The sms verification code is invalid."));
    }
}
