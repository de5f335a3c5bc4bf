/*
 * Stand-in for Firebase Auth's PhoneAuthCredential (not served by any registry): a verified phone
 * number, made by PhoneAuthProvider.verifyPhoneNumber.
 */
package com.google.firebase.auth;

public class PhoneAuthCredential {

    private final String phoneNumber;

    PhoneAuthCredential(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    String getPhoneNumber() {
        return phoneNumber;
    }
}
