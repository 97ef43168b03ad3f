// Stand-in for AuthResult of Firebase Authentication (com.google.firebase:firebase-auth), which no
// registry here serves: the result type of a sign-in task; this app reads nothing from it.
package com.google.firebase.auth;

public interface AuthResult {
}
