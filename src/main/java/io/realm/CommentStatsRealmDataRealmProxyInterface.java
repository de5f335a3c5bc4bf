/*
 * Declares accessor pairs that Realm uses for per-user comment counts within a book and a comment
 * context. MatchDetailsRealmData and UserHomeRealmData link to this type through their
 * commentStats accessors.
 */
package io.realm;

public interface CommentStatsRealmDataRealmProxyInterface {
    public String realmGet$bookId();
    public void realmSet$bookId(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$userType();
    public void realmSet$userType(String value);
    public String realmGet$contextId();
    public void realmSet$contextId(String value);
    public String realmGet$commentContext();
    public void realmSet$commentContext(String value);
    /**
     * These three int counts are set independently. Nothing in this interface keeps numCommentSeen
     * at or below numCommentsTotal.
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
