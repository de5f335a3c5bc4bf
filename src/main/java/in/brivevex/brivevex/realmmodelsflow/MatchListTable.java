/*
 * Stores one match as a Realm object keyed by matchId. It holds the two teams and their
 * thumbnails, the status, date, venue and winning team, and four int counters of session and match
 * bets placed and won. Each field has a realmGet$/realmSet$ pair from the generated proxy
 * interface, which a managed copy overrides so values go to the stored row. The class has no logic
 * or convenience setters, so every value is assigned from outside.
 */
package in.brivevex.brivevex.realmmodelsflow;

import io.realm.MatchListTableRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MatchListTable extends RealmObject implements MatchListTableRealmProxyInterface {

    /**
     * matchId is the primary key. The betting, rate and session record types carry the same
     * matchId as a plain String, so they refer to a match by value rather than by a Realm link.
     * Changing it here does not update them.
     */
    @PrimaryKey
    public String matchId;
    public String bookId;
    public String teamOne;
    public String teamTwo;
    public String teamOneThumb;
    public String teamTwoThumb;
    public String matchStatus;
    /**
     * The date is plain text, so Realm cannot filter or order matches by it as a date.
     */
    public String dateOn;
    public String venue;
    public String winningTeam;
    /**
     * These four counters start at 0 and are not tied to each other in this class. For example,
     * sessionBetWon is not checked against totalSessionBets, so any caller updating them has to
     * keep them consistent.
     */
    public int totalSessionBets;
    public int totalMatchBets;
    public int sessionBetWon;
    public int matchBetWon;

    /**
     * Realm needs a public no-argument constructor to create instances and proxies. Nothing is set
     * here, so the Strings start as null and the counters start at 0.
     */
    public MatchListTable() {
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
    public String realmGet$bookId() {
        return bookId;
    }

    @Override
    public void realmSet$bookId(String bookId) {
        this.bookId = bookId;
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
    public String realmGet$matchStatus() {
        return matchStatus;
    }

    @Override
    public void realmSet$matchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    @Override
    public String realmGet$dateOn() {
        return dateOn;
    }

    @Override
    public void realmSet$dateOn(String dateOn) {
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
    public String realmGet$winningTeam() {
        return winningTeam;
    }

    @Override
    public void realmSet$winningTeam(String winningTeam) {
        this.winningTeam = winningTeam;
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
    public int realmGet$totalMatchBets() {
        return totalMatchBets;
    }

    @Override
    public void realmSet$totalMatchBets(int totalMatchBets) {
        this.totalMatchBets = totalMatchBets;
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
    public int realmGet$matchBetWon() {
        return matchBetWon;
    }

    @Override
    public void realmSet$matchBetWon(int matchBetWon) {
        this.matchBetWon = matchBetWon;
    }
}
