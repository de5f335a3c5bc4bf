package in.brivevex.brivevex.matchflow.realmModels;

import in.brivevex.brivevex.signupflow.realmModels.CommentStatsRealmData;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Local Realm copy of a match. The notification service looks it up by matchId to put team names
 * into notification titles.
 */
public class MatchDetailsRealmData extends RealmObject {

    /**
     * Realm keeps matchId unique, so there is at most one stored row per match.
     */
    @PrimaryKey
    public String matchId;
    public String bookId;
    public String venue;
    public String teamOne;
    public String teamOneThumb;
    public String teamTwo;
    public String teamTwoThumb;
    public long dateOn;
    public String tossTeam;
    public String winningTeam;
    public String matchStatus;
    public CommentStatsRealmData commentStats;
    public int totalTossBets;
    public int totalTossBetsWon;
    public int totalTeamOneBets;
    public int totalTeamTwoBets;
    public int matchBetWon;
    public int sessionBetWon;
    public int totalMatchBets;
    public int totalSessionBets;

}
