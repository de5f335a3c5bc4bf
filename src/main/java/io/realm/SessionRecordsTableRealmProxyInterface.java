/*
 * Declares String accessor pairs that Realm uses for a session update on a match in a book, with
 * its session over, batting team, end run, status and markedOn.
 */
package io.realm;

public interface SessionRecordsTableRealmProxyInterface {
    public String realmGet$updateId();
    public void realmSet$updateId(String value);
    public String realmGet$bookId();
    public void realmSet$bookId(String value);
    public String realmGet$matchId();
    public void realmSet$matchId(String value);
    public String realmGet$sessionOver();
    public void realmSet$sessionOver(String value);
    public String realmGet$battingTeam();
    public void realmSet$battingTeam(String value);
    /**
     * sessionEndRun is a String here but an int in SessionBettingRecordTable.
     */
    public String realmGet$sessionEndRun();
    public void realmSet$sessionEndRun(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$markedOn();
    public void realmSet$markedOn(String value);
}
