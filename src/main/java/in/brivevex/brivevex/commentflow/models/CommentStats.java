/*
 * Data holder for comment counts per book, context and receiver: an overall total, the total
 * within the context, and the number already seen.
 */
package in.brivevex.brivevex.commentflow.models;

public class CommentStats {
    public String statsId;
    public String bookId;
    public String userId;
    public String userType;
    public String contextId;
    public String receiverId;
    public String receiverType;
    public String commentContext;
    public String markedOn;
    public int numCommentsTotal;
    public int contextTotalComment;//Total Comments in context
    public int numCommentSeen;
}
