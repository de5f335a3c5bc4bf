/*
 * Declares accessor pairs that Realm uses for one match bet. Amounts are doubles, rates are ints,
 * and codes and labels are Strings. userInfo links the bet to a UserHomeRealmData object instead
 * of holding the user's fields in this row.
 */
package io.realm;

import in.brivevex.brivevex.signupflow.realmModels.UserHomeRealmData;

public interface MatchBettingRecordTableRealmProxyInterface {
    public String realmGet$matchId();
    public void realmSet$matchId(String value);
    public String realmGet$betId();
    public void realmSet$betId(String value);
    public String realmGet$bookId();
    public void realmSet$bookId(String value);
    /**
     * betMoney, winAmount and lossAmount are doubles, so they can hold fractions that the int
     * balance on user records cannot.
     */
    public double realmGet$betMoney();
    public void realmSet$betMoney(double value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$userType();
    public void realmSet$userType(String value);
    /**
     * The rates are ints here and in the other betting records, but Strings in MatchRateInfoTable,
     * so copying a rate from there needs parsing.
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
    public String realmGet$favTeam();
    public void realmSet$favTeam(String value);
    public double realmGet$winAmount();
    public void realmSet$winAmount(double value);
    public String realmGet$markedOn();
    public void realmSet$markedOn(String value);
    public String realmGet$userTeamChoice();
    public void realmSet$userTeamChoice(String value);
    public String realmGet$userOver();
    public void realmSet$userOver(String value);
    public double realmGet$lossAmount();
    public void realmSet$lossAmount(double value);
    /**
     * userInfo holds a UserHomeRealmData object, while userId above is kept as a separate String.
     * Nothing here keeps the two in agreement.
     */
    public UserHomeRealmData realmGet$userInfo();
    public void realmSet$userInfo(UserHomeRealmData value);
}
