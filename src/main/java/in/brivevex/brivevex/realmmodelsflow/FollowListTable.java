/*
 * Realm table row for one follow link between a parent and a child identifier, keyed by followId,
 * with string type and status values.
 */
package in.brivevex.brivevex.realmmodelsflow;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FollowListTable extends RealmObject {

    @PrimaryKey
    public String followId;
    public String parentId;
    public String bookId;
    public String markedOn;
    public String childId;
    public String followType;
    public String followStatus;

    public FollowListTable(){}
}
