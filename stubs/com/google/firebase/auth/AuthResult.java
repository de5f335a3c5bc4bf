/*
 * Stand-in for Firebase Auth's AuthResult (not served by any registry): the result of
 * FirebaseAuth.signInWithCredential, holding the signed-in user.
 */
package com.google.firebase.auth;

public class AuthResult {

    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
