/*
 * Stand-in for Firebase Auth's PhoneAuthProvider (not served by any registry; no SMS can be had
 * here): verifying a phone number completes at once, handing the callbacks a credential for that
 * number.
 */
package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);
    }

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        callbacks.onVerificationCompleted(new PhoneAuthCredential(phoneNumber));
    }
}
