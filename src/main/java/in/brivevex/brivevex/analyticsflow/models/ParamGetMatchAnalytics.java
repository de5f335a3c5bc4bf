/*
 * Request body for the match analytics call, adding matchId, timeSince and betType to the book and
 * user fields.
 */
package in.brivevex.brivevex.analyticsflow.models;

public class ParamGetMatchAnalytics {
    public String bookId;
    public String matchId;
    public String timeSince;
    public String betType;

    public String userId;
    public String userType;
}
