/*
 * Realm table row for one block entry. blockId is the primary key, and the remaining strings
 * record who blocked whom within a book.
 */
package in.brivevex.brivevex.realmmodelsflow;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class BlockRecordTable extends RealmObject {
    @PrimaryKey
    public String blockId;
    public String userId;
    public String bookId;
    public String blockType;
    public String blockedUserId;
    public String blockedUserType;
    public String markedOn;
    public String userType;

    /**
     * Realm needs this public no-argument constructor to create managed instances.
     */
    public BlockRecordTable(){}
}
