// Stand-in for AuthCredential of Firebase Authentication (com.google.firebase:firebase-auth), which
// no registry here serves: the base type of the credentials a sign-in takes.
package com.google.firebase.auth;

public abstract class AuthCredential {
    AuthCredential() {
    }
}
