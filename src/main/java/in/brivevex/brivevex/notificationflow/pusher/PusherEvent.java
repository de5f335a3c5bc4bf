/*
 * Gathers the event names used with Pusher. Each channel wrapper binds a listener under one of
 * these strings and compares the incoming name against the same constant. It then passes that name
 * on as the posted event's name, so subscribers can switch on these constants. Changing a value
 * changes which server event is received and what name receivers see.
 */
package in.brivevex.brivevex.notificationflow.pusher;

public class PusherEvent {

    public static final String EVENT_ADD_MATCH = "addMatch";
    public static final String EVENT_NEW_BET = "newBet";
    public static final String EVENT_NEW_FOLLOW = "newFollow";
    public static final String EVENT_NEW_COMMENT = "newComment";
    public static final String EVENT_UN_FOLLOW = "unFollow";
    public static final String EVENT_BET_VERIFIED = "betVerified";
    public static final String EVENT_MARK_COMMENT = "markComment";
    public static final String EVENT_UPDATE_BALANCE = "updateBalance";
    public static final String EVENT_UPDATE_FOLLOW_STATUS = "updateFollowStatus";
    public static final String EVENT_UPDATE_MATCH_STATUS = "updateMatchStatus";
    public static final String EVENT_UPDATE_MATCH_RESULT = "updateMatchResult";
    public static final String EVENT_UPDATE_TOSS_BET = "updateTossBet";
    public static final String EVENT_COMMENT_STATUS_CHANGED = "changeCommentStatus";
    public static final String EVENT_EDIT_MATCH = "editMatch";
    /**
     * Bound on both the match-rate and the match-score channels; the first posts it as
     * MatchRateEvent, the second as MatchScoreEvent.
     */
    public static final String EVENT_MATCH_SCORE = "matchScore";
    public static final String EVENT_SESSION_RATE = "sessionRate";
    public static final String EVENT_TEAM_RATE = "teamRate";
    public static final String EVENT_MATCH_ACTIVATION = "matchActivation";

}
