/*
 * Declares accessor pairs that Realm uses for a punter's profile and bet tallies. Its fields match
 * UserInfoRealmData in name and type. BookiesTable has the same fields plus two toss counters.
 */
package io.realm;

public interface PuntersTableRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$bookId();
    public void realmSet$bookId(String value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$mobile();
    public void realmSet$mobile(String value);
    public String realmGet$userEmail();
    public void realmSet$userEmail(String value);
    public String realmGet$userType();
    public void realmSet$userType(String value);
    public String realmGet$userThumb();
    public void realmSet$userThumb(String value);
    public String realmGet$activeOn();
    public void realmSet$activeOn(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * The counters and balance are ints. Nothing in this interface ties the won counts to the
     * matching totals.
     */
    public int realmGet$matchBetWon();
    public void realmSet$matchBetWon(int value);
    public int realmGet$sessionBetWon();
    public void realmSet$sessionBetWon(int value);
    public int realmGet$totalMatchBets();
    public void realmSet$totalMatchBets(int value);
    public int realmGet$totalSessionBets();
    public void realmSet$totalSessionBets(int value);
    public int realmGet$balance();
    public void realmSet$balance(int value);
}
