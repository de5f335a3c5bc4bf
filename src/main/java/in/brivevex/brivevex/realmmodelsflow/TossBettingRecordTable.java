/*
 * Realm-persisted record of one toss bet, keyed by betId, holding the match and book it belongs
 * to, the betting user and a linked user profile, the chosen team, stake, win and loss amounts,
 * two session rates, a marked-on string and a status. Every field is read and written through the
 * realmGet$/realmSet$ pairs of the proxy interface; when the object is managed, Realm's generated
 * proxy overrides these accessors to read and write the database, so callers should use them or
 * the public setters rather than the fields. The constructor links a fresh empty
 * UserHomeRealmData, so a newly built unmanaged record never has a null userInfo.
 */
package in.brivevex.brivevex.realmmodelsflow;

import in.brivevex.brivevex.signupflow.realmModels.UserHomeRealmData;

import io.realm.RealmObject;
import io.realm.TossBettingRecordTableRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class TossBettingRecordTable extends RealmObject implements TossBettingRecordTableRealmProxyInterface {
    /**
     * Unique key of the record: copyToRealm throws on a second object with an existing betId,
     * while copyToRealmOrUpdate overwrites the stored one.
     */
    @PrimaryKey
    public String betId;

    public String matchId;
    public String bookId;
    public String userType;
    public String userId;
    /**
     * Stored by Realm as a link to a separate UserHomeRealmData object, not copied inline; a newly
     * constructed record starts with an empty profile.
     */
    public UserHomeRealmData userInfo;
    public String userTeamChoice;
    /**
     * Stake, win and loss amounts are plain doubles.
     */
    public double betMoney;
    public double winAmount;
    public double lossAmount;
    public String betType;
    public int sessionRateOne;
    public int sessionRateTwo;
    public String markedOn;
    public String betStatus;

    public TossBettingRecordTable() {
        // Goes through the accessor rather than assigning the field, so the value is routed
        // through the proxy's setter.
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
    public String realmGet$userType() {
        return userType;
    }

    @Override
    public void realmSet$userType(String userType) {
        this.userType = userType;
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
    public String realmGet$userTeamChoice() {
        return userTeamChoice;
    }

    @Override
    public void realmSet$userTeamChoice(String userTeamChoice) {
        this.userTeamChoice = userTeamChoice;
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
    public String realmGet$betType() {
        return betType;
    }

    @Override
    public void realmSet$betType(String betType) {
        this.betType = betType;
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
    public String realmGet$markedOn() {
        return markedOn;
    }

    @Override
    public void realmSet$markedOn(String markedOn) {
        this.markedOn = markedOn;
    }

    @Override
    public String realmGet$betStatus() {
        return betStatus;
    }

    @Override
    public void realmSet$betStatus(String betStatus) {
        this.betStatus = betStatus;
    }

    /**
     * The public setters delegate to realmSet$ so that, on a managed object, the value is written
     * through to the database instead of only to the Java field; writes to a managed object need
     * an open write transaction.
     */
    public void setBetId(String betId) {
        realmSet$betId(betId);
    }

    public void setBetStatus(String betStatus) {
        realmSet$betStatus(betStatus);
    }

    public void setUserInfo(UserHomeRealmData userInfo) {
        realmSet$userInfo(userInfo);
    }
}
