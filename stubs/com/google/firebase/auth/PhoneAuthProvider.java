/*
 * Stand-in for Firebase Auth's PhoneAuthProvider (not served by any registry; no SMS can be had
 * here): verifying a phone number completes at once, handing the callbacks a credential for that
 * number. A number not in E.164 form (+, country code, at most 15 digits in all) fails, as
 * Firebase fails it.
 */
package com.google.firebase.auth;

import android.app.Activity;

import com.google.firebase.FirebaseException;

import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);
    }

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        if (phoneNumber == null || !phoneNumber.matches("\\+[1-9][0-9]{1,14}")) {
            callbacks.onVerificationFailed(new FirebaseException("not an E.164 number: " + phoneNumber));
            return;
        }
        callbacks.onVerificationCompleted(new PhoneAuthCredential(phoneNumber));
    }
}
