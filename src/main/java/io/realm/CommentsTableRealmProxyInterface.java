/*
 * Declares accessor pairs that Realm uses for a stored comment. It covers who wrote it in which
 * book, its text, its context and status, and a mark count.
 */
package io.realm;

public interface CommentsTableRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$bookId();
    public void realmSet$bookId(String value);
    public String realmGet$userType();
    public void realmSet$userType(String value);
    public String realmGet$commentId();
    public void realmSet$commentId(String value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public String realmGet$contextId();
    public void realmSet$contextId(String value);
    /**
     * markedOn is a String here, while CommentMarkingTable, which shares commentId, contextId and
     * commentContext, keeps markedOn as an int.
     */
    public String realmGet$markedOn();
    public void realmSet$markedOn(String value);
    public String realmGet$commentStatus();
    public void realmSet$commentStatus(String value);
    public String realmGet$commentContext();
    public void realmSet$commentContext(String value);
    /**
     * totalMark is the only int field. It is stored rather than counted from CommentMarkingTable
     * rows, so the two can disagree unless callers update both.
     */
    public int realmGet$totalMark();
    public void realmSet$totalMark(int value);
}
