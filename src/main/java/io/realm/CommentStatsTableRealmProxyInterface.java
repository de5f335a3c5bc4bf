/*
 * Declares accessor pairs that Realm uses for a stored comment statistics row. Its fields match
 * CommentStatsRealmDataRealmProxyInterface in name and type, plus statsId.
 */
package io.realm;

public interface CommentStatsTableRealmProxyInterface {
    public String realmGet$bookId();
    public void realmSet$bookId(String value);
    /**
     * statsId is the one accessor pair with no counterpart in CommentStatsRealmData, so converting
     * a row to that type has nowhere to put it.
     */
    public String realmGet$statsId();
    public void realmSet$statsId(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$userType();
    public void realmSet$userType(String value);
    public String realmGet$contextId();
    public void realmSet$contextId(String value);
    public String realmGet$commentContext();
    public void realmSet$commentContext(String value);
    /**
     * The counts are plain ints with no range rule here; the values they hold are up to the
     * callers.
     */
    public int realmGet$numCommentSeen();
    public void realmSet$numCommentSeen(int value);
    public int realmGet$numCommentsTotal();
    public void realmSet$numCommentsTotal(int value);
    public int realmGet$contextTotalComment();
    public void realmSet$contextTotalComment(int value);
    public String realmGet$markedOn();
    public void realmSet$markedOn(String value);
}
