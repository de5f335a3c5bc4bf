/*
 * Request body for placing a bet, holding who places it, the match and book, the bet's code, money
 * and type, and the choices it depends on. betMoney, winAmount and lossAmount are ints here, while
 * BetInfo holds them as doubles. userRateChoice is a string here but an int in BetInfo.
 */
package in.brivevex.brivevex.bettingflow.models;

public class ParamPutMatchBet {

    public String userId;
    public String mobile;
    public String matchId;
    public String userName;
    public String bookId;

    public String betCode;
    public int betMoney;
    public String betType;

    public String favTeam;
    public String sessionRateOne;
    public String sessionRateTwo;
    public String sessionOver;
    public String userTeamChoice;
    public String userRateChoice;
    public String sessionEndChoice;
    public int winAmount;
    public int lossAmount;
    public String userOver;

}
