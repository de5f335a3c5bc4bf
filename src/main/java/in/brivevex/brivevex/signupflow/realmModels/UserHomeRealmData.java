/*
 * Realm-persisted snapshot of a user's home data: profile strings, bet counts, an int balance and
 * links to one BookiesTable and one CommentStatsRealmData object. Every realmGet$/realmSet$ pair
 * reads or writes the matching public field directly. The plain getters and the few setters go
 * through those pairs rather than the fields. userId is the primary key, so Realm keeps at most
 * one row per userId value.
 */
package in.brivevex.brivevex.signupflow.realmModels;

import in.brivevex.brivevex.realmmodelsflow.BookiesTable;

import io.realm.RealmObject;
import io.realm.UserHomeRealmDataRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class UserHomeRealmData extends RealmObject implements UserHomeRealmDataRealmProxyInterface {

    /**
     * As a primary key, a second object with the same userId cannot be inserted as a new row.
     * copyToRealm rejects it, while copyToRealmOrUpdate overwrites the existing row.
     */
    @PrimaryKey
    public String userId;

    public String userName;

    public String mobile;

    public String userEmail;

    public String userThumb;

    public String userType;

    public int totalSessionBets;

    public int sessionBetWon;

    public int totalMatchBets;

    public int matchBetWon;

    public int totalTossBets;

    public int totalTossBetsWon;

    public String bookId;

    public String status;

    /**
     * Held as an int, while User and UserInfoResponse carry balance as a String, so copying from
     * them needs a conversion.
     */
    public int balance;

    public String activeOn;

    /**
     * These fields link to other Realm objects. Deleting this row does not by itself remove the
     * linked BookiesTable or CommentStatsRealmData rows.
     */
    public BookiesTable bookInfo;

    public CommentStatsRealmData commentStats;

    /**
     * Gives each new object empty linked objects, so getBookInfo() and getCommentStats() return
     * non-null on a fresh instance. They become null only if realmSet$bookInfo or
     * realmSet$commentStats is later passed null. When the parent is copied into Realm, these two
     * child objects are saved as rows too.
     */
    public UserHomeRealmData(){
        this.bookInfo = new BookiesTable();
        this.commentStats = new CommentStatsRealmData();
    }

    /**
     * The accessor pairs below store and return values unchanged, with no trimming, range or null
     * check, so a negative count or a null name is kept as given.
     */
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
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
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
    public String realmGet$userType() {
        return userType;
    }

    @Override
    public void realmSet$userType(String userType) {
        this.userType = userType;
    }

    @Override
    public String realmGet$userThumb() {
        return userThumb;
    }

    @Override
    public void realmSet$userThumb(String userThumb) {
        this.userThumb = userThumb;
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
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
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
    public int realmGet$balance() {
        return balance;
    }

    @Override
    public void realmSet$balance(int balance) {
        this.balance = balance;
    }

    @Override
    public CommentStatsRealmData realmGet$commentStats() {
        return commentStats;
    }

    @Override
    public void realmSet$commentStats(CommentStatsRealmData commentStats) {
        this.commentStats = commentStats;
    }

    @Override
    public BookiesTable realmGet$bookInfo() {
        return bookInfo;
    }

    @Override
    public void realmSet$bookInfo(BookiesTable bookInfo) {
        this.bookInfo = bookInfo;
    }

    @Override
    public int realmGet$totalTossBets() {
        return totalTossBets;
    }

    @Override
    public void realmSet$totalTossBets(int totalTossBets) {
        this.totalTossBets = totalTossBets;
    }

    @Override
    public int realmGet$totalTossBetsWon() {
        return totalTossBetsWon;
    }

    @Override
    public void realmSet$totalTossBetsWon(int totalTossBetsWon) {
        this.totalTossBetsWon = totalTossBetsWon;
    }

    /**
     * Public getters delegate to the realmGet$ methods instead of reading fields, so a subclass
     * that overrides an accessor decides the returned value. activeOn and totalTossBetsWon have no
     * public getter here.
     */
    public String getUserId() {
        return realmGet$userId();
    }

    public String getUserName() {
        return realmGet$userName();
    }

    public String getMobile() {
        return realmGet$mobile();
    }

    public String getUserEmail() {
        return realmGet$userEmail();
    }

    public String getUserThumb() {
        return realmGet$userThumb();
    }

    public String getUserType() {
        return realmGet$userType();
    }

    public int getTotalSessionBets() {
        return realmGet$totalSessionBets();
    }

    /**
     * Only totalSessionBets, totalMatchBets, totalTossBets and balance have public setters; the
     * win counts and profile strings change only through realmSet$ calls or the fields.
     */
    public void setTotalSessionBets(int totalSessionBets) {
        realmSet$totalSessionBets(totalSessionBets);
    }

    public int getSessionBetWon() {
        return realmGet$sessionBetWon();
    }

    public int getTotalMatchBets() {
        return realmGet$totalMatchBets();
    }

    public void setTotalMatchBets(int totalMatchBets) {
        realmSet$totalMatchBets(totalMatchBets);
    }

    public int getMatchBetWon() {
        return realmGet$matchBetWon();
    }

    public int getTotalTossBets() {
        return realmGet$totalTossBets();
    }

    public void setTotalTossBets(int totalTossBets) {
        realmSet$totalTossBets(totalTossBets);
    }

    public String getBookId() {
        return realmGet$bookId();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public int getBalance() {
        return realmGet$balance();
    }

    /**
     * Example: setBalance(500) stores 500 through realmSet$balance, and getBalance() then returns
     * 500. There is no add or subtract helper, so a caller adjusting the balance reads it,
     * computes the new value and writes the whole value back.
     */
    public void setBalance(int balance) {
        realmSet$balance(balance);
    }

    /**
     * Returns the linked object itself, not a copy, so edits made through it change the linked
     * instance.
     */
    public BookiesTable getBookInfo() {
        return realmGet$bookInfo();
    }

    public CommentStatsRealmData getCommentStats() {
        return realmGet$commentStats();
    }
}
