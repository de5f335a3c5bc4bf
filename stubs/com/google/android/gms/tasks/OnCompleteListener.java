/*
 * Stand-in for Google Play services' OnCompleteListener (not served by any registry): called by
 * Task.addOnCompleteListener.
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
