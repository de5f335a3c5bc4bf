/*
 * User profile decoded from UserInfo.php, GetAllBookPunters.php and SearchProfile.php, holding
 * account fields plus bet totals and wins for each kind of bet; balance is an int, while activeOn
 * is a String.
 */
package in.brivevex.brivevex.userflow.models;

public class UserInfo {

    public String userId;
    public String userName;
    public String userEmail;
    public String mobile;
    public String userThumb;
    public String status;
    public String bookId;
    public String userType;
    public int balance;
    public String activeOn;

    public int totalSessionBets;
    public int totalMatchBets;
    public int sessionBetWon;
    public int matchBetWon;
    public int totalTossBets;
    public int totalTossBetsWon;
}
