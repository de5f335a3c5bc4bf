package in.brivevex.brivevex.signupflow.realmModels;

import in.brivevex.brivevex.realmmodelsflow.BookiesTable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserHomeRealmData extends RealmObject {

    /**
     * Realm rejects a second object with the same userId unless it is saved with an update method.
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

    public int balance;

    public String activeOn;

    public BookiesTable bookInfo;

    public CommentStatsRealmData commentStats;

    /**
     * Realm needs this no-argument constructor; both linked objects start empty and unmanaged.
     */
    public UserHomeRealmData(){
        this.bookInfo = new BookiesTable();
        this.commentStats = new CommentStatsRealmData();
    }
}
