package in.brivevex.brivevex.signupflow.realmModels;

import io.realm.RealmObject;

/**
 * Has no primary key, so Realm cannot update a stored row in place by id.
 */
public class CommentStatsRealmData extends RealmObject {

    public String bookId;

    public String commentContext;

    public String contextId;

    public int contextTotalComment;

    public String markedOn;

    public int numCommentSeen;

    public int numCommentsTotal;

    public String userId;

    public String userType;
}
