/*
 * Stores one prize entry as a Realm object keyed by prizeId, with its code, name, type, status,
 * mark time and an int redeem value. The fields are reached through the realmGet$/realmSet$ pairs
 * the proxy interface requires. When the object is managed, the generated proxy overrides them to
 * read and write the stored row.
 */
package in.brivevex.brivevex.realmmodelsflow;

import io.realm.PrizeTableRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PrizeTable extends RealmObject implements PrizeTableRealmProxyInterface {

    /**
     * prizeId is the primary key, so only one prize row can exist per id, and Realm refuses to
     * change it once the object is managed.
     */
    @PrimaryKey
    public String prizeId;
    public String bookId;
    public String prizeCode;
    public String prizeName;
    public String prizeType;
    public String prizeStatus;
    /**
     * The redeem value is a whole number and defaults to 0, so a prize with no value set reads as
     * costing nothing.
     */
    public int redeemValue;
    public String markedOn;


    /**
     * Realm requires this no-argument constructor; the String fields start as null.
     */
    public PrizeTable() {
    }

    @Override
    public String realmGet$prizeId() {
        return prizeId;
    }

    @Override
    public void realmSet$prizeId(String prizeId) {
        this.prizeId = prizeId;
    }

    @Override
    public String realmGet$bookId() {
        return bookId;
    }

    @Override
    public void realmSet$bookId(String bookId) {
        this.bookId = bookId;
    }

    @Override
    public String realmGet$prizeCode() {
        return prizeCode;
    }

    @Override
    public void realmSet$prizeCode(String prizeCode) {
        this.prizeCode = prizeCode;
    }

    @Override
    public String realmGet$prizeName() {
        return prizeName;
    }

    @Override
    public void realmSet$prizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    @Override
    public String realmGet$prizeType() {
        return prizeType;
    }

    @Override
    public void realmSet$prizeType(String prizeType) {
        this.prizeType = prizeType;
    }

    @Override
    public String realmGet$prizeStatus() {
        return prizeStatus;
    }

    @Override
    public void realmSet$prizeStatus(String prizeStatus) {
        this.prizeStatus = prizeStatus;
    }

    @Override
    public int realmGet$redeemValue() {
        return redeemValue;
    }

    @Override
    public void realmSet$redeemValue(int redeemValue) {
        this.redeemValue = redeemValue;
    }

    @Override
    public String realmGet$markedOn() {
        return markedOn;
    }

    @Override
    public void realmSet$markedOn(String markedOn) {
        this.markedOn = markedOn;
    }
}
