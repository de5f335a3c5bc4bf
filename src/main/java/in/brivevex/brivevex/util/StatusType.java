/*
 * Collects the string codes exchanged for member roles, bets, matches, follows, claims, comments,
 * feedback and prizes, grouped under heading comments. Several groups share a literal: teamOne and
 * teamTwo, pending, active, success, punter, open, removed and canceled each appear in more than
 * one group. A raw string alone cannot say which group it came from, so a comparison must use the
 * constant for the field being read. All comparisons against these values are case-sensitive.
 */
package in.brivevex.brivevex.util;

public class StatusType {
    // MEMBER_TYPE
    public static final String MEMBER_TYPE_PUNTER = "punter";
    /**
     * MEMBER_TYPE_BOOKIE is bookie while FOLLOW_TYPE_BOOKIE further down is book, so the two are
     * not interchangeable.
     */
    public static final String MEMBER_TYPE_BOOKIE = "bookie";
    public static final String MEMBER_TYPE_ADMIN = "admin";
    // USER_TEAM_CHOICE
    public static final String USER_TEAM_CHOICE_ONE = "teamOne";
    /**
     * The same teamOne and teamTwo strings are reused by the WIN_TEAM_ and FAV_TEAM_ constants, so
     * these three groups compare equal to each other.
     */
    public static final String USER_TEAM_CHOICE_TWO = "teamTwo";
    // MESSAGE_STATUS
    public static final String MESSAGE_SUCCESS = "success";
    public static final String MESSAGE_REPEAT = "repeat";
    public static final String MESSAGE_ERROR = "error";
    // BALANCE_UPDATE
    public static final String  BALANCE_UPDATE_ADD= "addMoney";
    public static final String  BALANCE_UPDATE_SUBTRACT= "subtract";

    //BET_TYPE
    public static final String BET_TYPE_MATCH = "matchBet";
    public static final String BET_TYPE_TOSS = "tossBet";
    public static final String BET_TYPE_SESSION = "sessionBet";
    //BET_STATUS
    public static final String BET_STATUS_PENDING = "pending";
    public static final String BET_STATUS_LOST = "lost";
    public static final String BET_STATUS_WIN = "win";
    public static final String BET_STATUS_UNVERIFIED = "unverified";
    public static final String BET_STATUS_DRAW = "draw";
    /**
     * BET_STATUS_CANCELED and MATCH_STATUS_CANCELLED both hold the string canceled despite the
     * different field spellings.
     */
    public static final String BET_STATUS_CANCELED = "canceled";
    // WIN_TEAM
    public static final String WIN_TEAM_ONE ="teamOne";
    public static final String WIN_TEAM_TWO ="teamTwo";
    //BET_CODE
    public static final String BET_CODE_LAGAI = "lagai" ;
    public static final String BET_CODE_KHAI = "khai" ;
    public static final String BET_CODE_YES = "yes" ;
    public static final String BET_CODE_NOT = "not" ;
    //BET_ACTIVE_TYPE
    public static final String BET_ACTIVE ="active";
    public static final String BET_CLOSE = "close";
    public static final String BET_DELAYED ="delayed";
    public static final String BET_INNING_BREAK ="inningBreak";
    public static final String BET_IN_ACTIVE ="inActive";
    //CODE
    public static final String CODE_WICKET ="W";
    /**
     * These score codes are short and case-sensitive, and W is a prefix of Wd, so a startsWith
     * test on W would also match a wide.
     */
    public static final String CODE_WIDE ="Wd";
    public static final String CODE_NOBALL ="Nb";
    public static final String CODE_INNING_BREAK ="Ib";
    //BET_STATUS
    public static final String BET_SIX ="six";
    /**
     * BET_SIX, BET_FOUR and BET_WICKET sit under a second BET_STATUS heading and share no string
     * with the earlier bet status group; BET_WICKET is wicket while CODE_WICKET is W.
     */
    public static final String BET_FOUR ="four";
    public static final String BET_WICKET ="wicket";
    //CONTEXT
    public static final String CONTEXT_BOOK = "bookContext";
    public static final String CONTEXT_FAN_CHAT = "fanChatContext";
    public static final String CONTEXT_PRIVATE_CHAT = "privateChatContext";
    public static final String CONTEXT_MATCH="matchContext";
    public static final String CONTEXT_DISCUSSION="discussionContext";
    //MATCH_STATUS
    public static final String MATCH_STATUS_CLOSED = "closed";
    public static final String MATCH_STATUS_OPEN = "open";
    public static final String MATCH_STATUS_NO_RECORD = "noRecord";
    public static final String MATCH_STATUS_CANCELLED = "canceled";
    public static final String MATCH_STATUS_LIVE = "live";
    //FOLLOW_STATUS
    public static final String FOLLOW_STATUS_ACCEPTED = "accepted";
    public static final String FOLLOW_STATUS_DECLINED = "declined";
    /**
     * pending is shared with BET_STATUS_PENDING and CLAIM_PENDING.
     */
    public static final String FOLLOW_STATUS_PENDING = "pending";
    //FOLLOW_TYPE
    public static final String FOLLOW_TYPE_BOOKIE = "book";
    public static final String FOLLOW_TYPE_PUNTER = "punter";
    //POINT_TYPE
    public static final String AMOUNT_WIN = "amountWin";
    public static final String AMOUNT_LOSS = "amountLoss";
    public static final String AMOUNT_PENDING = "amountPending";
    //CANCEL_BET
    public static final String CANCEL_SESSION_BET = "cancelSessionBets";
    public static final String CANCEL_ALL_BETS = "cancelAllBets";
    public static final String CANCEL_TEAM_BETS = "cancelTeamBets";
    // CLAIM_STATUS
    public static final String CLAIM_SUCCESS = "success";
    /**
     * CLAIM_SUCCESS holds the same success string as MESSAGE_SUCCESS, and CLAIM_FAILED is failed
     * while the message group uses error.
     */
    public static final String CLAIM_FAILED = "failed";
    public static final String CLAIM_RECLAIM = "reclaimed";
    public static final String CLAIM_PENDING = "pending";
    public static final String CLAIM_INPROGRESS = "inProgress";
    // FEEDBACK TYPE
    public static final String FEEDBACK_REPORT_TYPE = "report";
    public static final String FEEDBACK_COMPLAINT_TYPE = "complaint";
    public static final String FEEDBACK_SUGGESTION_TYPE = "suggestion";
    //MEMBER STATUS
    public static final String MEMBER_STATUS_ACTIVE = "active";
    public static final String MEMBER_STATUS_REMOVED = "removed";
    public static final String MEMBER_STATUS_VERIFIED = "verified";
    //FAV TEAM
    public static final String FAV_TEAM_ONE= "teamOne";
    public static final String FAV_TEAM_TWO ="teamTwo";
    /**
     * FAV_BOTH adds a third choice, both, that has no counterpart among the WIN_TEAM_ values.
     */
    public static final String FAV_BOTH ="both";
    //BLOCK BOOKIE_USER
    public static final String BLOCK_BOOKIE = "blockBookie";
    public static final String BLOCK_PUNTER ="blockPunter";
    //COMMENT_STATUS
    public static final String COMMENT_STATUS_OPEN = "open";
    public static final String COMMENT_STATUS_REMOVED ="removed";
    /**
     * Marks come in pairs, thank/unthank and like/unlike, each undo value being its base value
     * with an un prefix.
     */
    public static final String COMMENT_MARK_THANK ="thank";
    public static final String COMMENT_MARK_UNTHANK ="unthank";
    public static final String COMMENT_MARK_LIKE ="like";
    public static final String COMMENT_MARK_UNLIKE ="unlike";
    //PRIZE_KEY
    public static final String PRIZE_MOB_RICH_10 = "MOB_RICH_10";
    /**
     * Each prize constant's value equals its own field name, with suffixes stepping by 10 from 10
     * to 100.
     */
    public static final String PRIZE_MOB_RICH_20 = "MOB_RICH_20";
    public static final String PRIZE_MOB_RICH_30 = "MOB_RICH_30";
    public static final String PRIZE_MOB_RICH_40 = "MOB_RICH_40";
    public static final String PRIZE_MOB_RICH_50 = "MOB_RICH_50";
    public static final String PRIZE_MOB_RICH_60 = "MOB_RICH_60";
    public static final String PRIZE_MOB_RICH_70 = "MOB_RICH_70";
    public static final String PRIZE_MOB_RICH_80 = "MOB_RICH_80";
    public static final String PRIZE_MOB_RICH_90 = "MOB_RICH_90";
    public static final String PRIZE_MOB_RICH_100 = "MOB_RICH_100";
}
