/*
 * Stores one user account as a Realm object keyed by userId. It holds contact and profile text,
 * status and type, an active time, four int counters of match and session bets placed and won, and
 * an int balance. Each field has a realmGet$/realmSet$ pair required by the proxy interface, and a
 * managed copy's proxy overrides these to reach the stored row. No logic here links the counters
 * or balance to the betting records, so callers must update them together.
 */
package in.brivevex.brivevex.realmmodelsflow;

import io.realm.PuntersTableRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PuntersTable extends RealmObject implements PuntersTableRealmProxyInterface {

    /**
     * userId is the primary key and holds the same value as the userId String kept in each betting
     * record. That lets this row be found by a query on that id.
     */
    @PrimaryKey
    public String userId;
    public String bookId;
    public String status;
    public String mobile;
    public String userEmail;
    public String userName;
    public String userType;
    public String activeOn;
    /**
     * The counters start at 0 and are independent fields. For example, a won count such as
     * matchBetWon is not checked against totalMatchBets.
     */
    public int totalMatchBets;
    public int totalSessionBets;
    public int matchBetWon;
    public int sessionBetWon;
    /**
     * The balance is an int, while bet stakes and payouts are double. A stake of 12.5 therefore
     * cannot be taken from it without rounding or casting, and a cast to int drops the .5.
     */
    public int balance;
    public String userThumb;

    /**
     * Realm requires this no-argument constructor; the Strings start as null and the numbers start
     * at 0.
     */
    public PuntersTable() {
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
    public String realmGet$bookId() {
        return bookId;
    }

    @Override
    public void realmSet$bookId(String bookId) {
        this.bookId = bookId;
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
    public String realmGet$mobile() {
        return mobile;
    }

    @Override
    public void realmSet$mobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String realmGet$userEmail() {
        return userEmail;
    }

    @Override
    public void realmSet$userEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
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
    public String realmGet$activeOn() {
        return activeOn;
    }

    @Override
    public void realmSet$activeOn(String activeOn) {
        this.activeOn = activeOn;
    }

    @Override
    public int realmGet$totalMatchBets() {
        return totalMatchBets;
    }

    @Override
    public void realmSet$totalMatchBets(int totalMatchBets) {
        this.totalMatchBets = totalMatchBets;
    }

    @Override
    public int realmGet$totalSessionBets() {
        return totalSessionBets;
    }

    @Override
    public void realmSet$totalSessionBets(int totalSessionBets) {
        this.totalSessionBets = totalSessionBets;
    }

    @Override
    public int realmGet$matchBetWon() {
        return matchBetWon;
    }

    @Override
    public void realmSet$matchBetWon(int matchBetWon) {
        this.matchBetWon = matchBetWon;
    }

    @Override
    public int realmGet$sessionBetWon() {
        return sessionBetWon;
    }

    @Override
    public void realmSet$sessionBetWon(int sessionBetWon) {
        this.sessionBetWon = sessionBetWon;
    }

    @Override
    public int realmGet$balance() {
        return balance;
    }

    @Override
    public void realmSet$balance(int balance) {
        this.balance = balance;
    }

    @Override
    public String realmGet$userThumb() {
        return userThumb;
    }

    @Override
    public void realmSet$userThumb(String userThumb) {
        this.userThumb = userThumb;
    }
}
