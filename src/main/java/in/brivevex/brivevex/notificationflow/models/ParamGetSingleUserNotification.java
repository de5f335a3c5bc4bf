/*
 * Plain holder of bookId, userId and timeSince, with timeSince kept as an int here.
 */
package in.brivevex.brivevex.notificationflow.models;

public class ParamGetSingleUserNotification {
    public String bookId;
    public String userId;
    public int timeSince;
}
