/*
 * Declares accessor pairs that Realm uses for a prize entry in a book, with its type, name,
 * status, code, markedOn and an int redeemValue.
 */
package io.realm;

public interface PrizeTableRealmProxyInterface {
    public String realmGet$bookId();
    public void realmSet$bookId(String value);
    public String realmGet$prizeId();
    public void realmSet$prizeId(String value);
    public String realmGet$prizeType();
    public void realmSet$prizeType(String value);
    public String realmGet$prizeName();
    public void realmSet$prizeName(String value);
    public String realmGet$markedOn();
    public void realmSet$markedOn(String value);
    public String realmGet$prizeStatus();
    public void realmSet$prizeStatus(String value);
    /**
     * redeemValue is the only int field, and it has the same type as balance on the user records.
     */
    public int realmGet$redeemValue();
    public void realmSet$redeemValue(int value);
    public String realmGet$prizeCode();
    public void realmSet$prizeCode(String value);
}
