/*
 * Declares accessor pairs that Realm uses for a user's profile and bet tallies. Identity and
 * contact fields are Strings, and counters and balance are ints. Its fields match PuntersTable
 * exactly, without the toss counters and links of UserHomeRealmData.
 */
package io.realm;

public interface UserInfoRealmDataRealmProxyInterface {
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
     * No rule here keeps matchBetWon at or below totalMatchBets, or sessionBetWon at or below
     * totalSessionBets.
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
