/*
 * Stores one session update for a match as a Realm object keyed by updateId, with the batting
 * team, status, session over, end run and mark time. All values are text, read and written through
 * the realmGet$/realmSet$ pairs the proxy interface requires. Once Realm manages the object, the
 * generated proxy overrides these pairs so they use the stored row.
 */
package in.brivevex.brivevex.realmmodelsflow;

import io.realm.RealmObject;
import io.realm.SessionRecordsTableRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class SessionRecordsTable extends RealmObject implements SessionRecordsTableRealmProxyInterface {

    /**
     * updateId is the primary key, so saving with copyToRealmOrUpdate and an id already present
     * overwrites that update instead of keeping both.
     */
    @PrimaryKey
    public String updateId;
    public String bookId;
    public String matchId;
    public String battingTeam;
    public String status;
    public String sessionOver;
    /**
     * The end run is kept as text, unlike the int sessionEndRun in SessionBettingRecordTable.
     * Comparing a bet against it needs parsing, which throws NumberFormatException on non-numeric
     * text.
     */
    public String sessionEndRun;
    public String markedOn;

    /**
     * Realm requires this no-argument constructor; every field starts as null.
     */
    public SessionRecordsTable() {
    }

    @Override
    public String realmGet$updateId() {
        return updateId;
    }

    @Override
    public void realmSet$updateId(String updateId) {
        this.updateId = updateId;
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
    public String realmGet$matchId() {
        return matchId;
    }

    @Override
    public void realmSet$matchId(String matchId) {
        this.matchId = matchId;
    }

    @Override
    public String realmGet$battingTeam() {
        return battingTeam;
    }

    @Override
    public void realmSet$battingTeam(String battingTeam) {
        this.battingTeam = battingTeam;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public String realmGet$sessionOver() {
        return sessionOver;
    }

    @Override
    public void realmSet$sessionOver(String sessionOver) {
        this.sessionOver = sessionOver;
    }

    @Override
    public String realmGet$sessionEndRun() {
        return sessionEndRun;
    }

    @Override
    public void realmSet$sessionEndRun(String sessionEndRun) {
        this.sessionEndRun = sessionEndRun;
    }

    @Override
    public String realmGet$markedOn() {
        return markedOn;
    }

    @Override
    public void realmSet$markedOn(String markedOn) {
        this.markedOn = markedOn;
    }
}
