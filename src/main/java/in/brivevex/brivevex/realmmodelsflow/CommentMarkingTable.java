/*
 * Realm table row that records one mark a user placed on a comment, keyed by markId. In this table
 * markedOn is an int, while the other tables store it as a string.
 */
package in.brivevex.brivevex.realmmodelsflow;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CommentMarkingTable extends RealmObject {
    @PrimaryKey
    public String markId;
    public String userId;
    public int markedOn;
    public String userType;
    public String markType;
    public String commentId;
    public String contextId;
    public String commentContext;
    public String bookId;

    public CommentMarkingTable(){}
}
