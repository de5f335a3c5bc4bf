/*
 * Request body for fetching a context's comments; Gson sends timeSince and toUpdateCommentSeen as
 * they are set.
 */
package in.brivevex.brivevex.commentflow.models;

public class ParamGetAllComments {
    public String userId;
    public String userType;
    public String bookId;
    public String contextId;
    public String commentContext;
    public int timeSince;
    public boolean toUpdateCommentSeen;
}
