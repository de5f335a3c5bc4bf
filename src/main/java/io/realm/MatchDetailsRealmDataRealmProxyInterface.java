/*
 * Declares accessor pairs that Realm uses for a match within one book: teams, venue, toss and
 * outcome, thumbnails, and bet tallies, plus a link to a CommentStatsRealmData object. It holds
 * every MatchListTable field and more, though dateOn has a different type.
 */
package io.realm;

import in.brivevex.brivevex.signupflow.realmModels.CommentStatsRealmData;

public interface MatchDetailsRealmDataRealmProxyInterface {
    public String realmGet$bookId();
    public void realmSet$bookId(String value);
    public String realmGet$matchId();
    public void realmSet$matchId(String value);
    /**
     * dateOn is a long here but a String in MatchListTable, so moving a date between the two needs
     * parsing or formatting.
     */
    public long realmGet$dateOn();
    public void realmSet$dateOn(long value);
    public String realmGet$venue();
    public void realmSet$venue(String value);
    public String realmGet$teamOne();
    public void realmSet$teamOne(String value);
    public String realmGet$teamTwo();
    public void realmSet$teamTwo(String value);
    /**
     * tossTeam has no counterpart in MatchListTable.
     */
    public String realmGet$tossTeam();
    public void realmSet$tossTeam(String value);
    public String realmGet$winningTeam();
    public void realmSet$winningTeam(String value);
    public String realmGet$matchStatus();
    public void realmSet$matchStatus(String value);
    public String realmGet$teamOneThumb();
    public void realmSet$teamOneThumb(String value);
    public String realmGet$teamTwoThumb();
    public void realmSet$teamTwoThumb(String value);
    public int realmGet$totalMatchBets();
    public void realmSet$totalMatchBets(int value);
    public int realmGet$totalSessionBets();
    public void realmSet$totalSessionBets(int value);
    public int realmGet$matchBetWon();
    public void realmSet$matchBetWon(int value);
    public int realmGet$sessionBetWon();
    public void realmSet$sessionBetWon(int value);
    /**
     * commentStats holds a linked CommentStatsRealmData object rather than copying its counts into
     * this row.
     */
    public CommentStatsRealmData realmGet$commentStats();
    public void realmSet$commentStats(CommentStatsRealmData value);
    /**
     * The per-team and toss counters are ints stored apart from totalMatchBets. Nothing here makes
     * totalTeamOneBets plus totalTeamTwoBets equal that total.
     */
    public int realmGet$totalTeamOneBets();
    public void realmSet$totalTeamOneBets(int value);
    public int realmGet$totalTeamTwoBets();
    public void realmSet$totalTeamTwoBets(int value);
    public int realmGet$totalTossBets();
    public void realmSet$totalTossBets(int value);
    public int realmGet$totalTossBetsWon();
    public void realmSet$totalTossBetsWon(int value);
}
