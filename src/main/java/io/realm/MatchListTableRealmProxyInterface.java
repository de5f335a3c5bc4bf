/*
 * Declares accessor pairs that Realm uses for a row in a list of matches, with teams, venue,
 * status, thumbnails and four int bet tallies. Every field except those four counters is a String.
 */
package io.realm;

public interface MatchListTableRealmProxyInterface {
    public String realmGet$matchId();
    public void realmSet$matchId(String value);
    /**
     * dateOn is a String here, while MatchDetailsRealmData stores dateOn as a long.
     */
    public String realmGet$dateOn();
    public void realmSet$dateOn(String value);
    public String realmGet$venue();
    public void realmSet$venue(String value);
    public String realmGet$teamOne();
    public void realmSet$teamOne(String value);
    public String realmGet$teamTwo();
    public void realmSet$teamTwo(String value);
    public String realmGet$winningTeam();
    public void realmSet$winningTeam(String value);
    public String realmGet$matchStatus();
    public void realmSet$matchStatus(String value);
    public String realmGet$teamOneThumb();
    public void realmSet$teamOneThumb(String value);
    public String realmGet$teamTwoThumb();
    public void realmSet$teamTwoThumb(String value);
    /**
     * These four counters share names and int type with MatchDetailsRealmData, which also has the
     * team and toss counters this list omits.
     */
    public int realmGet$totalMatchBets();
    public void realmSet$totalMatchBets(int value);
    public int realmGet$totalSessionBets();
    public void realmSet$totalSessionBets(int value);
    public int realmGet$matchBetWon();
    public void realmSet$matchBetWon(int value);
    public int realmGet$sessionBetWon();
    public void realmSet$sessionBetWon(int value);
    public String realmGet$bookId();
    public void realmSet$bookId(String value);
}
