/*
 * Declares accessor pairs that Realm uses for one session bet. It shares the core bet fields with
 * the match and toss bet records. It adds sessionOver, userRateChoice, userOver and sessionEndRun.
 */
package io.realm;

import in.brivevex.brivevex.signupflow.realmModels.UserHomeRealmData;

public interface SessionBettingRecordTableRealmProxyInterface {
    public String realmGet$matchId();
    public void realmSet$matchId(String value);
    public String realmGet$betId();
    public void realmSet$betId(String value);
    public String realmGet$bookId();
    public void realmSet$bookId(String value);
    public double realmGet$betMoney();
    public void realmSet$betMoney(double value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$userType();
    public void realmSet$userType(String value);
    /**
     * The two rates are ints here, while MatchRateInfoTable keeps them as Strings.
     */
    public int realmGet$sessionRateOne();
    public void realmSet$sessionRateOne(int value);
    public int realmGet$sessionRateTwo();
    public void realmSet$sessionRateTwo(int value);
    public String realmGet$betType();
    public void realmSet$betType(String value);
    public String realmGet$betCode();
    public void realmSet$betCode(String value);
    public String realmGet$betStatus();
    public void realmSet$betStatus(String value);
    /**
     * sessionOver and userOver are Strings, not numbers.
     */
    public String realmGet$sessionOver();
    public void realmSet$sessionOver(String value);
    public int realmGet$userRateChoice();
    public void realmSet$userRateChoice(int value);
    public double realmGet$winAmount();
    public void realmSet$winAmount(double value);
    public String realmGet$markedOn();
    public void realmSet$markedOn(String value);
    public double realmGet$lossAmount();
    public void realmSet$lossAmount(double value);
    public String realmGet$userOver();
    public void realmSet$userOver(String value);
    /**
     * sessionEndRun is an int here but a String in SessionRecordsTable, so copying it from there
     * needs parsing.
     */
    public int realmGet$sessionEndRun();
    public void realmSet$sessionEndRun(int value);
    /**
     * userInfo links a UserHomeRealmData object and is kept separate from the userId String above.
     */
    public UserHomeRealmData realmGet$userInfo();
    public void realmSet$userInfo(UserHomeRealmData value);
}
