/*
 * Plain holder for a user's profile and bet tallies, in which every field, including balance and
 * the counts, is a String, so numeric use needs parsing first.
 */
package in.brivevex.brivevex.signupflow.models;

public class User {
    public String userId;
    public String userEmail;
    public String mobile;
    public String userName;
    public String userThumb;
    public String bookId;
    public String memberType;
    public String status;
    public String balance;
    public String activeOn;
    public String totalSessionBets;
    public String sessionBetWon;
    public String totalMatchBets;
    public String matchBetWon;
}
