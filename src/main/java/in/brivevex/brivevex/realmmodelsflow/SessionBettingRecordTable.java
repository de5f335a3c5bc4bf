/*
 * Stores one session bet as a Realm object. It holds the bet, book, match and user ids, a link to
 * the user's data, the user's rate choice, the session over and end run, the two rates, type, code
 * and status, and the stake and result amounts. Each field has a realmGet$/realmSet$ pair required
 * by the proxy interface, and a managed copy's proxy overrides them to reach the stored row. The
 * constructor gives every new record an empty linked user object, and the three convenience
 * setters write through the same realmSet$ methods.
 */
package in.brivevex.brivevex.realmmodelsflow;

import in.brivevex.brivevex.signupflow.realmModels.UserHomeRealmData;

import io.realm.RealmObject;
import io.realm.SessionBettingRecordTableRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class SessionBettingRecordTable extends RealmObject implements SessionBettingRecordTableRealmProxyInterface {

    /**
     * betId is the primary key, unique within this type only. A match bet in
     * MatchBettingRecordTable may carry the same id string without a clash.
     */
    @PrimaryKey
    public String betId;
    public String bookId;
    public String matchId;
    public String userId;
    /**
     * A link to a separate UserHomeRealmData object. Deleting this record does not delete the
     * linked user data.
     */
    public UserHomeRealmData userInfo;
    public String userType;
    /**
     * The user's rate choice is stored as a whole number, in the same int form as sessionRateOne
     * and sessionRateTwo below.
     */
    public int userRateChoice;
    public String sessionOver;
    /**
     * The end run is an int here but a String in SessionRecordsTable, so a value copied from there
     * must be parsed first. Integer.parseInt throws on null or non-numeric text.
     */
    public int sessionEndRun;
    public String userOver;
    public int sessionRateOne;
    public int sessionRateTwo;
    public String betType;
    public String betCode;
    public String betStatus;
    /**
     * The stake and the win and loss amounts are double, while the balance in PuntersTable is an
     * int. Settling a stake of 12.5 against that balance needs rounding.
     */
    public double betMoney;
    public double winAmount;
    public double lossAmount;
    public String markedOn;

    /**
     * A new record starts with an empty UserHomeRealmData instead of null, so the user fields can
     * be filled at once. setUserInfo swaps in a different object.
     */
    public SessionBettingRecordTable() {
        realmSet$userInfo(new UserHomeRealmData());
    }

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
    public int realmGet$userRateChoice() {
        return userRateChoice;
    }

    @Override
    public void realmSet$userRateChoice(int userRateChoice) {
        this.userRateChoice = userRateChoice;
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
    public int realmGet$sessionEndRun() {
        return sessionEndRun;
    }

    @Override
    public void realmSet$sessionEndRun(int sessionEndRun) {
        this.sessionEndRun = sessionEndRun;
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
     * Set the primary key before the first save, because Realm refuses to change it once it
     * manages the object.
     */
    public void setBetId(String betId) {
        realmSet$betId(betId);
    }

    /**
     * On a managed record, this must run inside a write transaction, or Realm throws
     * IllegalStateException.
     */
    public void setBetStatus(String betStatus) {
        realmSet$betStatus(betStatus);
    }

    /**
     * This replaces the placeholder from the constructor. Passing null removes the user link.
     */
    public void setUserInfo(UserHomeRealmData userInfo) {
        realmSet$userInfo(userInfo);
    }
}
