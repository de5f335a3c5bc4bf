/*
 * Declares paired String accessors that Realm uses to read and write each persisted field of a
 * block record. Each getter returns the same type that its setter takes.
 */
package io.realm;

public interface BlockRecordTableRealmProxyInterface {
    public String realmGet$blockId();
    public void realmSet$blockId(String value);
    public String realmGet$bookId();
    public void realmSet$bookId(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$userType();
    public void realmSet$userType(String value);
    public String realmGet$blockedUserId();
    public void realmSet$blockedUserId(String value);
    public String realmGet$blockedUserType();
    public void realmSet$blockedUserType(String value);
    public String realmGet$blockType();
    public void realmSet$blockType(String value);
    /**
     * markedOn is a String here, while CommentMarkingTable stores its markedOn as an int.
     */
    public String realmGet$markedOn();
    public void realmSet$markedOn(String value);
}
