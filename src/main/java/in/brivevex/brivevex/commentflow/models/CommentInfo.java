/*
 * Data holder for one comment as returned by the comment-list call. It carries the comment's ids,
 * context, receiver, text, status and mark total, plus nested user and mark objects.
 */
package in.brivevex.brivevex.commentflow.models;

import in.brivevex.brivevex.userflow.models.UserInfo;

public class CommentInfo {
    public String commentId;
    public String bookId;
    public String userId;
    public String userType;
    public String contextId;
    public String commentContext;
    public String receiverId;
    public String receiverType;
    public String comment;
    public String commentStatus;
    public String markedOn;
    public int totalMark;
    public UserInfo userInfo = new UserInfo();
    public UserInfo receiverInfo = new UserInfo();
    public CommentMarkStats commentMarkStats = new CommentMarkStats();
}
