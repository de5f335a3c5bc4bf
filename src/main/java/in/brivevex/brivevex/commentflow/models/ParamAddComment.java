/*
 * Request body sent to the add-comment endpoint, naming the author, the context, the receiver and
 * the comment text.
 */
package in.brivevex.brivevex.commentflow.models;

public class ParamAddComment {
    public String bookId;
    public String userId;
    public String userType;
    public String contextId;
    public String commentContext;
    public String receiverId;
    public String receiverType;
    public String comment;
}
