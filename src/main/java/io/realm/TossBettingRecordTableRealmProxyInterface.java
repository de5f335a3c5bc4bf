/*
 * Declares accessor pairs that Realm uses for one toss bet. It has the core fields of the match
 * bet record and keeps userTeamChoice. It has no betCode, favTeam or userOver.
 */
package io.realm;

import in.brivevex.brivevex.signupflow.realmModels.UserHomeRealmData;

public interface TossBettingRecordTableRealmProxyInterface {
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
     * The two rate fields are ints, as in the other betting records.
     */
    public int realmGet$sessionRateOne();
    public void realmSet$sessionRateOne(int value);
    public int realmGet$sessionRateTwo();
    public void realmSet$sessionRateTwo(int value);
    public String realmGet$betType();
    public void realmSet$betType(String value);
    public String realmGet$betStatus();
    public void realmSet$betStatus(String value);
    /**
     * winAmount and lossAmount are separate doubles, and nothing here stops both being set on one
     * bet.
     */
    public double realmGet$winAmount();
    public void realmSet$winAmount(double value);
    public String realmGet$markedOn();
    public void realmSet$markedOn(String value);
    public String realmGet$userTeamChoice();
    public void realmSet$userTeamChoice(String value);
    public double realmGet$lossAmount();
    public void realmSet$lossAmount(double value);
    /**
     * userInfo links a UserHomeRealmData object alongside the separate userId String.
     */
    public UserHomeRealmData realmGet$userInfo();
    public void realmSet$userInfo(UserHomeRealmData value);
}
