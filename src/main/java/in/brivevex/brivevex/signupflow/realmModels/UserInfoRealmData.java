/*
 * Realm table of a user's profile, bet counts and int balance, keyed by userId and stored as plain
 * fields with no accessors. Unlike UserHomeRealmData, it has no toss-bet counts and no linked book
 * or comment rows.
 */
package in.brivevex.brivevex.signupflow.realmModels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserInfoRealmData extends RealmObject {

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

    public String bookId;

    public int balance;

    public String activeOn;

    public String status;
}
