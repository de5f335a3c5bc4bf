/*
 * Realm table row of per-context comment counters for a user, keyed by statsId. It holds the seen
 * count next to the total counts, so a value such as 3 seen out of 10 total can be compared
 * directly.
 */
package in.brivevex.brivevex.realmmodelsflow;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CommentStatsTable extends RealmObject {
    @PrimaryKey
    public String statsId;
    public String contextId;
    public String commentContext;
    public String userId;
    public String bookId;
    public String userType;
    public String markedOn;
    public int numCommentSeen;
    public int numCommentsTotal;
    public int contextTotalComment;

    public CommentStatsTable(){}
}
