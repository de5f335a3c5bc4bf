/*
 * Request body for the status-change endpoint, identifying one comment by id and context and
 * carrying its new status.
 */
package in.brivevex.brivevex.commentflow.models;

public class ParamChangeCommentStatus {
    public String bookId;
    public String userId;
    public String userType;
    public String commentId;
    public String contextId;
    public String commentContext;
    public String commentStatus;
}
