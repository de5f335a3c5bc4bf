/*
 * Plain holder of two public string fields, bookId and timeSince, with no behavior.
 */
package in.brivevex.brivevex.notificationflow.models;

public class ParamGetAllNotification {
    public String bookId;
    public String timeSince;

}
