/*
 * One bet record as Gson reads it from analytics and bet record responses: money amounts are
 * doubles, session rates and end run are ints, and the rest are strings.
 */
package in.brivevex.brivevex.bettingflow.models;

import in.brivevex.brivevex.matchflow.models.MatchInfo;
import in.brivevex.brivevex.userflow.models.UserInfo;

public class BetInfo {
    public String betCode;
    public String betId;

    public double winAmount;
    public double lossAmount;
    public double betMoney;

    public String betType;
    public String betStatus;

    public String matchId;
    /**
     * Starts as an empty MatchInfo, so it is non-null unless the JSON sets it to null; userInfo
     * works the same way.
     */
    public MatchInfo matchInfo = new MatchInfo();

    public String userTeamChoice;
    public String favTeam;

    public String sessionOver;
    public int sessionRateOne;
    public int sessionRateTwo;
    public int sessionEndRun;

    public String userOver;
    public int userRateChoice;
    public String userId;
    public String bookId;
    public String markedOn;

    public String userType;
    public UserInfo userInfo = new UserInfo();


}
