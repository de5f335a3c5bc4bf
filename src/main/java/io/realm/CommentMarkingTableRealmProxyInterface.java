/*
 * Declares accessor pairs that Realm uses for a record marking one comment. It ties a user, user
 * type and book to a comment id, a mark id and type, and the comment's context.
 */
package io.realm;

public interface CommentMarkingTableRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$bookId();
    public void realmSet$bookId(String value);
    public String realmGet$userType();
    public void realmSet$userType(String value);
    public String realmGet$commentId();
    public void realmSet$commentId(String value);
    public String realmGet$markId();
    public void realmSet$markId(String value);
    public String realmGet$markType();
    public void realmSet$markType(String value);
    /**
     * markedOn is an int here, while CommentsTable and every other table in this package keep
     * markedOn as a String. Values can't be copied between them without conversion.
     */
    public int realmGet$markedOn();
    public void realmSet$markedOn(int value);
    public String realmGet$contextId();
    public void realmSet$contextId(String value);
    public String realmGet$commentContext();
    public void realmSet$commentContext(String value);
}
