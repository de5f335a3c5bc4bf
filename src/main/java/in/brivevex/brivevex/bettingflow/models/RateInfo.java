/*
 * Rate state of one bet type in a match, holding a status string where MatchRateInfo has
 * betActiveCode, rateId and markedOn.
 */
package in.brivevex.brivevex.bettingflow.models;

public class RateInfo {

    public String bookId;
    public String betType;
    public String status;
    public String matchId;
    public String favTeam;
    public String sessionRateOne;
    public String sessionRateTwo;
    public String sessionOver;
}
