/*
 * Realm-stored comment counts tagged with book, user and context ids, plus when they were marked.
 * Each realmGet$/realmSet$ pair reads or writes the matching public field with no checks, so null
 * strings and any int value are kept as given. The class has no @PrimaryKey, so nothing stops two
 * rows with the same userId, bookId and contextId.
 */
package in.brivevex.brivevex.signupflow.realmModels;

import io.realm.CommentStatsRealmDataRealmProxyInterface;
import io.realm.RealmObject;

public class CommentStatsRealmData extends RealmObject implements CommentStatsRealmDataRealmProxyInterface {

    public String bookId;

    public String commentContext;

    public String contextId;

    /**
     * contextTotalComment and numCommentsTotal are separate ints with no code keeping them in
     * step; unset, they default to 0.
     */
    public int contextTotalComment;

    public String markedOn;

    public int numCommentSeen;

    public int numCommentsTotal;

    public String userId;

    public String userType;

    @Override
    public String realmGet$bookId() {
        return bookId;
    }

    @Override
    public void realmSet$bookId(String bookId) {
        this.bookId = bookId;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public String realmGet$userType() {
        return userType;
    }

    @Override
    public void realmSet$userType(String userType) {
        this.userType = userType;
    }

    @Override
    public String realmGet$contextId() {
        return contextId;
    }

    @Override
    public void realmSet$contextId(String contextId) {
        this.contextId = contextId;
    }

    @Override
    public String realmGet$commentContext() {
        return commentContext;
    }

    @Override
    public void realmSet$commentContext(String commentContext) {
        this.commentContext = commentContext;
    }

    @Override
    public int realmGet$numCommentSeen() {
        return numCommentSeen;
    }

    @Override
    public void realmSet$numCommentSeen(int numCommentSeen) {
        this.numCommentSeen = numCommentSeen;
    }

    @Override
    public int realmGet$numCommentsTotal() {
        return numCommentsTotal;
    }

    @Override
    public void realmSet$numCommentsTotal(int numCommentsTotal) {
        this.numCommentsTotal = numCommentsTotal;
    }

    @Override
    public int realmGet$contextTotalComment() {
        return contextTotalComment;
    }

    @Override
    public void realmSet$contextTotalComment(int contextTotalComment) {
        this.contextTotalComment = contextTotalComment;
    }

    @Override
    public String realmGet$markedOn() {
        return markedOn;
    }

    @Override
    public void realmSet$markedOn(String markedOn) {
        this.markedOn = markedOn;
    }

    /**
     * Goes through the accessor rather than the field, so a subclass that overrides
     * realmGet$contextTotalComment supplies the value returned here.
     */
    public int getContextTotalComment() {
        return realmGet$contextTotalComment();
    }

    /**
     * Same delegation as above; only these two counts have public getters, and the rest are read
     * through the realmGet$ methods or the fields.
     */
    public int getNumCommentSeen() {
        return realmGet$numCommentSeen();
    }
}
