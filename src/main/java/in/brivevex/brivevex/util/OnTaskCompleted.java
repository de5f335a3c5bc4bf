/*
 * Callback interface that hands a finished task's message string to its listener.
 */
package in.brivevex.brivevex.util;

public interface OnTaskCompleted {
    void onTaskCompleted(String msg);
}
