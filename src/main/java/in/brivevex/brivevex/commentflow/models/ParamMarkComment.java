/*
 * Request body for marking a comment, with the marking user, the comment's context and the kind of
 * mark.
 */
package in.brivevex.brivevex.commentflow.models;

public class ParamMarkComment {
    public String bookId;
    public String commentId;
    public String userId;
    public String userType;
    public String contextId;
    public String commentContext;
    public String markType;
}
