/*
 * Holds one match's details: its teams, venue, status, toss and winner, dateOn as a long, and bet
 * counts. It also holds lists of bet stats and rates, plus comment stats. The lists and
 * commentStats start non-null, so when parsing JSON through the no-argument constructor, keys that
 * are absent leave them empty. An explicit JSON null still sets them to null. Each @SerializedName
 * equals its field name, so the JSON keys match the field names.
 */
package in.brivevex.brivevex.matchflow.models;

import com.google.gson.annotations.SerializedName;

import in.brivevex.brivevex.bettingflow.models.BetInfo;
import in.brivevex.brivevex.bettingflow.models.MatchRateInfo;
import in.brivevex.brivevex.commentflow.models.CommentStats;

import java.util.ArrayList;
import java.util.List;

public class MatchInfo {

    //normal
    public String matchId;
    public String bookId;
    public String teamOne;
    public String teamTwo;
    public String venue;
    public String teamOneThumb;
    public String teamTwoThumb;
    public String matchStatus;
    public long dateOn;
    public String tossTeam;
    public String winningTeam;
    public int totalMatchBets;
    public int totalSessionBets;
    public int matchBetWon;
    public int sessionBetWon;
    public int totalTossBets;
    public int totalTeamOneBets;
    public int totalTeamTwoBets;
    public int totalTossBetsWon;
    //special
    @SerializedName("matchBetsStats")
    public List<BetInfo> matchBetsStats = new ArrayList<BetInfo>();
    @SerializedName("sessionBetsStats")
    public List<BetInfo> sessionBetsStats = new ArrayList<BetInfo>();
    @SerializedName("tossBetsStats")
    public List<BetInfo> tossBetsStats = new ArrayList<BetInfo>();
    @SerializedName("matchBetsRate")
    public List<MatchRateInfo> matchBetsRate = new ArrayList<MatchRateInfo>();
    public CommentStats commentStats = new CommentStats();

    //end special
}
