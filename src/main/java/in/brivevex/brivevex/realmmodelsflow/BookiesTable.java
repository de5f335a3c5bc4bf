/*
 * Realm table row for one user of a book, keyed by userId. It stores profile strings, an integer
 * balance and win and total counters for match, session and toss bets. Only the user name and the
 * three bet totals have accessors; all other fields are read and written directly.
 */
package in.brivevex.brivevex.realmmodelsflow;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class BookiesTable extends RealmObject{

    /**
     * As the primary key, userId allows only one row per user in this table.
     */
    @PrimaryKey
    public String userId;

    public String bookId;
    public String userName;
    public String userEmail;
    public String mobile;
    public String userThumb;
    public int balance;
    public String userType;
    public String status;
    public String activeOn;
    public int matchBetWon;
    public int sessionBetWon;
    public int totalMatchBets;
    public int totalSessionBets;
    public int totalTossBets;
    public int totalTossBetsWon;

    /**
     * Realm needs this public no-argument constructor when it creates objects itself.
     */
    public BookiesTable(){}

    public String getUserName() {
        return userName;
    }

    public int getTotalMatchBets() {
        return totalMatchBets;
    }

    public void setTotalMatchBets(int totalMatchBets) {
        this.totalMatchBets = totalMatchBets;
    }

    public int getTotalSessionBets() {
        return totalSessionBets;
    }

    public void setTotalSessionBets(int totalSessionBets) {
        this.totalSessionBets = totalSessionBets;
    }

    public int getTotalTossBets() {
        return totalTossBets;
    }

    public void setTotalTossBets(int totalTossBets) {
        this.totalTossBets = totalTossBets;
    }
}
