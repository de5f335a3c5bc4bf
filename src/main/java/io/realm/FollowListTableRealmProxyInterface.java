/*
 * Declares String accessor pairs that Realm uses for a follow link between a parent id and a child
 * id within a book. The link also carries a type, a status and markedOn.
 */
package io.realm;

public interface FollowListTableRealmProxyInterface {
    public String realmGet$followId();
    public void realmSet$followId(String value);
    public String realmGet$parentId();
    public void realmSet$parentId(String value);
    public String realmGet$childId();
    public void realmSet$childId(String value);
    public String realmGet$followType();
    public void realmSet$followType(String value);
    public String realmGet$followStatus();
    public void realmSet$followStatus(String value);
    public String realmGet$bookId();
    public void realmSet$bookId(String value);
    /**
     * markedOn is a String, matching most tables in this package.
     */
    public String realmGet$markedOn();
    public void realmSet$markedOn(String value);
}
