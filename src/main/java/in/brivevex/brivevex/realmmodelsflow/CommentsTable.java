/*
 * Realm table row for one comment, keyed by commentId. contextId and commentContext link it to
 * what was commented on, and totalMark holds an integer tally.
 */
package in.brivevex.brivevex.realmmodelsflow;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CommentsTable extends RealmObject{
    @PrimaryKey
    public String commentId;
    public String userId;
    public String markedOn;
    public String userType;
    public String commentStatus;
    public String contextId;
    public String commentContext;
    public int totalMark;
    public String comment;
    public String bookId;


    public CommentsTable(){}
}
