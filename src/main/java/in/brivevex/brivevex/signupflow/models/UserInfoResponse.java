/*
 * Profile data that adds toss-bet counts, a linked book record, comment stats and a token to the
 * fields found in User. Bet counts are ints here while balance stays a String. bookInfo and
 * commentStats start as empty objects rather than null.
 */
package in.brivevex.brivevex.signupflow.models;

import in.brivevex.brivevex.commentflow.models.CommentStats;
import in.brivevex.brivevex.userflow.models.UserInfo;

public class UserInfoResponse {
    public String userId;
    public String userName;
    public String mobile;
    public String userEmail;
    public String userThumb;
    public String userType;
    public int totalSessionBets;
    public int sessionBetWon;
    public int totalMatchBets;
    public int matchBetWon;
    public int totalTossBets;
    public int totalTossBetsWon;
    public String bookId;
    public String status;
    public String balance;
    public String activeOn;
    public UserInfo bookInfo = new UserInfo();
    public CommentStats commentStats = new CommentStats();
    public String token;

}
