/*
 * Local database record for one match, holding its teams, venue, toss and result fields, status, a
 * link to comment statistics, and counters of bets placed and won. Realm stores it, keyed by
 * matchId. Each persisted field has a realmGet$/realmSet$ pair that reads or writes the field
 * directly. Five of the counters also have plain getters and setters that go through those pairs
 * rather than touching the field.
 */
package in.brivevex.brivevex.matchflow.realmModels;

import in.brivevex.brivevex.signupflow.realmModels.CommentStatsRealmData;

import io.realm.MatchDetailsRealmDataRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Implements the proxy interface itself, so every interface accessor here is a direct field read
 * or write. Other code, such as the notification service, reads fields like teamOne and teamTwo
 * directly rather than through the accessors.
 */
public class MatchDetailsRealmData extends RealmObject implements MatchDetailsRealmDataRealmProxyInterface {

    /**
     * Unique key for the table. The notification service finds records with equalTo("matchId",
     * ...) and findFirst, so renaming this field silently breaks those string-based queries.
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
    /**
     * Link to a separate Realm object; it is null until something assigns it.
     */
    public CommentStatsRealmData commentStats;
    /**
     * Plain int counters with no bounds check here. A fresh object starts them at zero, and the
     * setters store whatever value they are given, including negative values.
     */
    public int totalTossBets;
    public int totalTossBetsWon;
    public int totalTeamOneBets;
    public int totalTeamTwoBets;
    public int matchBetWon;
    public int sessionBetWon;
    public int totalMatchBets;
    public int totalSessionBets;

    /**
     * Each realmGet$/realmSet$ pair below only returns or assigns its own field, with no
     * validation or null handling.
     */
    @Override
    public String realmGet$bookId() {
        return bookId;
    }

    @Override
    public void realmSet$bookId(String bookId) {
        this.bookId = bookId;
    }

    @Override
    public String realmGet$matchId() {
        return matchId;
    }

    @Override
    public void realmSet$matchId(String matchId) {
        this.matchId = matchId;
    }

    @Override
    public long realmGet$dateOn() {
        return dateOn;
    }

    @Override
    public void realmSet$dateOn(long dateOn) {
        this.dateOn = dateOn;
    }

    @Override
    public String realmGet$venue() {
        return venue;
    }

    @Override
    public void realmSet$venue(String venue) {
        this.venue = venue;
    }

    @Override
    public String realmGet$teamOne() {
        return teamOne;
    }

    @Override
    public void realmSet$teamOne(String teamOne) {
        this.teamOne = teamOne;
    }

    @Override
    public String realmGet$teamTwo() {
        return teamTwo;
    }

    @Override
    public void realmSet$teamTwo(String teamTwo) {
        this.teamTwo = teamTwo;
    }

    @Override
    public String realmGet$tossTeam() {
        return tossTeam;
    }

    @Override
    public void realmSet$tossTeam(String tossTeam) {
        this.tossTeam = tossTeam;
    }

    @Override
    public String realmGet$winningTeam() {
        return winningTeam;
    }

    @Override
    public void realmSet$winningTeam(String winningTeam) {
        this.winningTeam = winningTeam;
    }

    @Override
    public String realmGet$matchStatus() {
        return matchStatus;
    }

    @Override
    public void realmSet$matchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    @Override
    public String realmGet$teamOneThumb() {
        return teamOneThumb;
    }

    @Override
    public void realmSet$teamOneThumb(String teamOneThumb) {
        this.teamOneThumb = teamOneThumb;
    }

    @Override
    public String realmGet$teamTwoThumb() {
        return teamTwoThumb;
    }

    @Override
    public void realmSet$teamTwoThumb(String teamTwoThumb) {
        this.teamTwoThumb = teamTwoThumb;
    }

    @Override
    public int realmGet$totalMatchBets() {
        return totalMatchBets;
    }

    @Override
    public void realmSet$totalMatchBets(int totalMatchBets) {
        this.totalMatchBets = totalMatchBets;
    }

    @Override
    public int realmGet$totalSessionBets() {
        return totalSessionBets;
    }

    @Override
    public void realmSet$totalSessionBets(int totalSessionBets) {
        this.totalSessionBets = totalSessionBets;
    }

    @Override
    public int realmGet$matchBetWon() {
        return matchBetWon;
    }

    @Override
    public void realmSet$matchBetWon(int matchBetWon) {
        this.matchBetWon = matchBetWon;
    }

    @Override
    public int realmGet$sessionBetWon() {
        return sessionBetWon;
    }

    @Override
    public void realmSet$sessionBetWon(int sessionBetWon) {
        this.sessionBetWon = sessionBetWon;
    }

    @Override
    public CommentStatsRealmData realmGet$commentStats() {
        return commentStats;
    }

    @Override
    public void realmSet$commentStats(CommentStatsRealmData commentStats) {
        this.commentStats = commentStats;
    }

    @Override
    public int realmGet$totalTeamOneBets() {
        return totalTeamOneBets;
    }

    @Override
    public void realmSet$totalTeamOneBets(int totalTeamOneBets) {
        this.totalTeamOneBets = totalTeamOneBets;
    }

    @Override
    public int realmGet$totalTeamTwoBets() {
        return totalTeamTwoBets;
    }

    @Override
    public void realmSet$totalTeamTwoBets(int totalTeamTwoBets) {
        this.totalTeamTwoBets = totalTeamTwoBets;
    }

    @Override
    public int realmGet$totalTossBets() {
        return totalTossBets;
    }

    @Override
    public void realmSet$totalTossBets(int totalTossBets) {
        this.totalTossBets = totalTossBets;
    }

    @Override
    public int realmGet$totalTossBetsWon() {
        return totalTossBetsWon;
    }

    @Override
    public void realmSet$totalTossBetsWon(int totalTossBetsWon) {
        this.totalTossBetsWon = totalTossBetsWon;
    }

    /**
     * Goes through realmGet$ rather than reading the field, so a subclass that overrides the
     * accessor is honoured. Only totalMatchBets, totalSessionBets, totalTeamOneBets,
     * totalTeamTwoBets and totalTossBets have wrappers like this one.
     */
    public int getTotalMatchBets() {
        return realmGet$totalMatchBets();
    }

    /**
     * Writes through realmSet$ for the same reason the getter reads through realmGet$.
     */
    public void setTotalMatchBets(int totalMatchBets) {
        realmSet$totalMatchBets(totalMatchBets);
    }

    public int getTotalSessionBets() {
        return realmGet$totalSessionBets();
    }

    public void setTotalSessionBets(int totalSessionBets) {
        realmSet$totalSessionBets(totalSessionBets);
    }

    public int getTotalTeamOneBets() {
        return realmGet$totalTeamOneBets();
    }

    public void setTotalTeamOneBets(int totalTeamOneBets) {
        realmSet$totalTeamOneBets(totalTeamOneBets);
    }

    public int getTotalTeamTwoBets() {
        return realmGet$totalTeamTwoBets();
    }

    public void setTotalTeamTwoBets(int totalTeamTwoBets) {
        realmSet$totalTeamTwoBets(totalTeamTwoBets);
    }

    public int getTotalTossBets() {
        return realmGet$totalTossBets();
    }

    public void setTotalTossBets(int totalTossBets) {
        realmSet$totalTossBets(totalTossBets);
    }
}
