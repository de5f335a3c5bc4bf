/*
 * Stand-in for Firebase's FirebaseException (not served by any registry): what Firebase calls
 * back with when a request fails.
 */
package com.google.firebase;

public class FirebaseException extends Exception {

    public FirebaseException(String message) {
        super(message);
    }
}
