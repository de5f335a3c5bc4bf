/*
 * Request body posted to the feedback endpoint; FeedBack sets all eight fields, two of them to
 * fixed strings.
 */
package in.brivevex.brivevex.extraflow;

public class ParamFeedBack {
    public String userId;
    public String userType;
    public String bookId;
    public String contextId;
    public String feedBackContext;
    public String subject;
    public String message;
    public String feedType;
}
