/*
 * Stand-in for Firebase Auth's FirebaseUser (not served by any registry): the user signed in by
 * phone number.
 */
package com.google.firebase.auth;

public class FirebaseUser {

    private final String phoneNumber;

    FirebaseUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
