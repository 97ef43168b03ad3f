// Stand-in for FirebaseUser of Firebase Authentication (com.google.firebase:firebase-auth), which no
// registry here serves: this app only checks whether there is one.
package com.google.firebase.auth;

public class FirebaseUser {
    FirebaseUser() {
    }
}
