// Stand-in for PhoneAuthProvider of Firebase Authentication (com.google.firebase:firebase-auth),
// which no registry here serves: only the members this app calls. Nothing goes out: a "sent" code
// is kept in memory (lastSentCode) where a test can read it, and there is no automatic retrieval,
// so the code has to be typed.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class PhoneAuthProvider {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Code sent, by verification id. */
    private static final Map<String, String> SENT = new ConcurrentHashMap<>();

    /** The last code "sent" by SMS and its verification id; null until one is sent. */
    public static volatile String lastSentCode;
    public static volatile String lastVerificationId;

    private PhoneAuthProvider() {
    }

    /** "Sends" a 6-digit code to the options' number and tells its callbacks the verification id. */
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        final OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        final String phoneNumber = options.phoneNumber;
        final String verificationId = UUID.randomUUID().toString();
        if (phoneNumber != null && phoneNumber.matches("\\+[0-9]{6,15}")) {
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            SENT.put(verificationId, code);
            lastVerificationId = verificationId;
            lastSentCode = code;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (SENT.containsKey(verificationId)) {
                    callbacks.onCodeSent(verificationId, new ForceResendingToken());
                } else {
                    callbacks.onVerificationFailed(new FirebaseException("The format of the phone number provided is incorrect: " + phoneNumber));
                }
            }
        });
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** Whether the credential's code is the one sent for its id (for a null id: the last one sent). */
    static boolean isSentCode(PhoneAuthCredential credential) {
        String sent = credential.verificationId == null ? lastSentCode : SENT.get(credential.verificationId);
        return sent != null && sent.equals(credential.smsCode);
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
