/*
 * Declares accessor pairs that Realm uses for a user's profile, bet tallies and balance. It has
 * every BookiesTable field and adds two links: commentStats to a CommentStatsRealmData object and
 * bookInfo to a BookiesTable object.
 */
package io.realm;

import in.brivevex.brivevex.realmmodelsflow.BookiesTable;
import in.brivevex.brivevex.signupflow.realmModels.CommentStatsRealmData;

public interface UserHomeRealmDataRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$bookId();
    public void realmSet$bookId(String value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$mobile();
    public void realmSet$mobile(String value);
    public String realmGet$userEmail();
    public void realmSet$userEmail(String value);
    public String realmGet$userType();
    public void realmSet$userType(String value);
    public String realmGet$userThumb();
    public void realmSet$userThumb(String value);
    public String realmGet$activeOn();
    public void realmSet$activeOn(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public int realmGet$matchBetWon();
    public void realmSet$matchBetWon(int value);
    public int realmGet$sessionBetWon();
    public void realmSet$sessionBetWon(int value);
    public int realmGet$totalMatchBets();
    public void realmSet$totalMatchBets(int value);
    public int realmGet$totalSessionBets();
    public void realmSet$totalSessionBets(int value);
    /**
     * balance is an int, while bet amounts in the betting records are doubles, so moving an amount
     * into balance drops any fraction.
     */
    public int realmGet$balance();
    public void realmSet$balance(int value);
    /**
     * commentStats links the same CommentStatsRealmData type that MatchDetailsRealmData links.
     */
    public CommentStatsRealmData realmGet$commentStats();
    public void realmSet$commentStats(CommentStatsRealmData value);
    /**
     * bookInfo links a BookiesTable object, while bookId above stays a separate String. Nothing
     * here keeps them in agreement.
     */
    public BookiesTable realmGet$bookInfo();
    public void realmSet$bookInfo(BookiesTable value);
    /**
     * The toss counters are plain ints, like the counters above.
     */
    public int realmGet$totalTossBets();
    public void realmSet$totalTossBets(int value);
    public int realmGet$totalTossBetsWon();
    public void realmSet$totalTossBetsWon(int value);
}
