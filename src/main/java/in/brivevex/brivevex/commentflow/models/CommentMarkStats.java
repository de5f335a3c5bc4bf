/*
 * Data holder for one mark placed on a comment. The mark-details call returns a list of these, and
 * the details dialog shows them.
 */
package in.brivevex.brivevex.commentflow.models;

import in.brivevex.brivevex.userflow.models.UserInfo;

public class CommentMarkStats{
    public String markId;
    public String commentId;
    public String bookId;
    public String userId;
    public String userType;
    public String contextId;
    public String commentContext;
    public int markedOn;
    public String markType;
    public UserInfo userInfo = new UserInfo();
}
