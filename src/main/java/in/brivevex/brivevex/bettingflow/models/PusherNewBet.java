/*
 * Payload for a new bet in which every field, including betMoney and userRateChoice, is a string,
 * while BetInfo holds amounts as numbers.
 */
package in.brivevex.brivevex.bettingflow.models;

public class PusherNewBet {
    public String betCode;
    public String betId;
    public String matchId;

    public String betMoney;
    public String bookId;

    public String betType;

    public String userName;
    public String userId;
    public String mobile;

    public String userTeamChoice;
    public String userRateChoice;

    public String favTeam;
    public String sessionOver;
    public String sessionRateOne;
    public String sessionRateTwo;

}
