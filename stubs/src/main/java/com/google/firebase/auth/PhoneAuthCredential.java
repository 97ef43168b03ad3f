// Stand-in for PhoneAuthCredential of Firebase Authentication (com.google.firebase:firebase-auth),
// which no registry here serves: a verification id with the code the user typed.
package com.google.firebase.auth;

public final class PhoneAuthCredential extends AuthCredential {
    final String verificationId;
    final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
