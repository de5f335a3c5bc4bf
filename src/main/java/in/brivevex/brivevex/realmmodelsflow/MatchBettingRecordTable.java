/*
 * Stores one match bet as a Realm object: its identifiers, the user who placed it, the chosen
 * team, over and rates, the stake, and the win and loss amounts. Every field has a
 * realmGet$/realmSet$ pair required by the generated proxy interface. When a Realm manages the
 * object, the generated proxy overrides these pairs so reads and writes reach the stored row. The
 * constructor and the three plain setters also write through the realmSet$ methods.
 */
package in.brivevex.brivevex.realmmodelsflow;

import in.brivevex.brivevex.signupflow.realmModels.UserHomeRealmData;

import io.realm.MatchBettingRecordTableRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MatchBettingRecordTable extends RealmObject implements MatchBettingRecordTableRealmProxyInterface {

    /**
     * betId is the primary key, so Realm keeps it unique for this type. Saving with
     * copyToRealmOrUpdate replaces an existing record that has the same betId, while copyToRealm
     * with a duplicate key throws.
     */
    @PrimaryKey
    public String betId;
    public String bookId;
    public String matchId;
    public String userId;
    /**
     * A link to a separate Realm object rather than a copy of its values, so the user data lives
     * in its own table and can be shared by several records.
     */
    public UserHomeRealmData userInfo;
    public String userType;
    public String favTeam;
    public String userTeamChoice;
    public String userOver;
    /**
     * The rates are whole numbers here, but MatchRateInfoTable keeps them as String, so values
     * copied from there must be parsed first.
     */
    public int sessionRateOne;
    public int sessionRateTwo;
    public String betType;
    public String betCode;
    public String betStatus;
    public double betMoney;
    public double winAmount;
    public double lossAmount;
    /**
     * markedOn is plain text, so any sort on it compares characters, not times.
     */
    public String markedOn;

    /**
     * Each new record starts with an empty UserHomeRealmData instead of null, so callers can fill
     * its fields at once without a null check. setUserInfo replaces that placeholder.
     */
    public MatchBettingRecordTable() {
        realmSet$userInfo(new UserHomeRealmData());
    }

    /**
     * On a managed object, the proxy's override of this method returns the stored value, not this
     * Java field.
     */
    @Override
    public String realmGet$betId() {
        return betId;
    }

    @Override
    public void realmSet$betId(String betId) {
        this.betId = betId;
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
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public UserHomeRealmData realmGet$userInfo() {
        return userInfo;
    }

    @Override
    public void realmSet$userInfo(UserHomeRealmData userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public String realmGet$userType() {
        return userType;
    }

    @Override
    public void realmSet$userType(String userType) {
        this.userType = userType;
    }

    @Override
    public String realmGet$favTeam() {
        return favTeam;
    }

    @Override
    public void realmSet$favTeam(String favTeam) {
        this.favTeam = favTeam;
    }

    @Override
    public String realmGet$userTeamChoice() {
        return userTeamChoice;
    }

    @Override
    public void realmSet$userTeamChoice(String userTeamChoice) {
        this.userTeamChoice = userTeamChoice;
    }

    @Override
    public String realmGet$userOver() {
        return userOver;
    }

    @Override
    public void realmSet$userOver(String userOver) {
        this.userOver = userOver;
    }

    @Override
    public int realmGet$sessionRateOne() {
        return sessionRateOne;
    }

    @Override
    public void realmSet$sessionRateOne(int sessionRateOne) {
        this.sessionRateOne = sessionRateOne;
    }

    @Override
    public int realmGet$sessionRateTwo() {
        return sessionRateTwo;
    }

    @Override
    public void realmSet$sessionRateTwo(int sessionRateTwo) {
        this.sessionRateTwo = sessionRateTwo;
    }

    @Override
    public String realmGet$betType() {
        return betType;
    }

    @Override
    public void realmSet$betType(String betType) {
        this.betType = betType;
    }

    @Override
    public String realmGet$betCode() {
        return betCode;
    }

    @Override
    public void realmSet$betCode(String betCode) {
        this.betCode = betCode;
    }

    @Override
    public String realmGet$betStatus() {
        return betStatus;
    }

    @Override
    public void realmSet$betStatus(String betStatus) {
        this.betStatus = betStatus;
    }

    @Override
    public double realmGet$betMoney() {
        return betMoney;
    }

    @Override
    public void realmSet$betMoney(double betMoney) {
        this.betMoney = betMoney;
    }

    @Override
    public double realmGet$winAmount() {
        return winAmount;
    }

    @Override
    public void realmSet$winAmount(double winAmount) {
        this.winAmount = winAmount;
    }

    @Override
    public double realmGet$lossAmount() {
        return lossAmount;
    }

    @Override
    public void realmSet$lossAmount(double lossAmount) {
        this.lossAmount = lossAmount;
    }

    @Override
    public String realmGet$markedOn() {
        return markedOn;
    }

    @Override
    public void realmSet$markedOn(String markedOn) {
        this.markedOn = markedOn;
    }

    /**
     * Realm rejects a change to the primary key of an object it already manages, so set betId
     * before the record is first saved.
     */
    public void setBetId(String betId) {
        realmSet$betId(betId);
    }

    /**
     * For a managed record, this write must run inside a Realm write transaction; outside one,
     * Realm throws IllegalStateException.
     */
    public void setBetStatus(String betStatus) {
        realmSet$betStatus(betStatus);
    }

    /**
     * This replaces the placeholder user object created by the constructor. Passing null leaves
     * the record with no linked user.
     */
    public void setUserInfo(UserHomeRealmData userInfo) {
        realmSet$userInfo(userInfo);
    }
}
