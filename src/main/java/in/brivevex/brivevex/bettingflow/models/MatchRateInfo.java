/*
 * Rate state for one bet type of a match, holding every field ParamChangeBetActivation sends plus
 * rateId and markedOn.
 */
package in.brivevex.brivevex.bettingflow.models;

public class MatchRateInfo {

    public String betType;
    public String betActiveCode;
    public String rateId;
    public String matchId;
    public String favTeam;

    public String sessionRateOne;
    public String sessionRateTwo;
    public String sessionOver;

    public String bookId;
    public String markedOn;
}
