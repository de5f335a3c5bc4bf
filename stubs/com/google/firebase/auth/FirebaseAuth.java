/*
 * Stand-in for Firebase Auth (not served by any registry; a sign-in service, not rebuilt): keeps the
 * signed-in user in memory for the life of the process. Signing in with a phone credential makes
 * its phone number the current user, and succeeds at once.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    public synchronized Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        currentUser = new FirebaseUser(credential.getPhoneNumber());
        return Task.forResult(new AuthResult(currentUser));
    }
}
