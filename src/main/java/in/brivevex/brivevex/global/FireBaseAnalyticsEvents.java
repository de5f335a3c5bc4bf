/*
 * Collects the event-name strings for user actions, one constant per action: betting, comment
 * likes and thanks, redeeming, rewards, sharing, feedback, logout and blocking. Several field
 * names differ from their values; PLACE_BET_LAGAI holds "BET_LAGAI" and PROFILE_PIC_CHANGE holds
 * "PIC_CHANGE". The value, not the field name, is the event key.
 */
package in.brivevex.brivevex.global;

public class FireBaseAnalyticsEvents {

    public static final String REDEEM_MONEY = "REDEEM_MONEY";
    public static final String PLACE_BET_LAGAI = "BET_LAGAI";
    public static final String PLACE_BET_KHAI = "BET_KHAI";
    public static final String PLACE_BET_YES = "BET_YES";
    public static final String PLACE_BET_NOT = "BET_NOT";
    public static final String PLACE_BET_TOSS = "BET_TOSS";
    public static final String MARK_COMMENT_LIKE = "COMMENT_LIKE";
    public static final String MARK_COMMENT_THANK = "COMMENT_THANK";
    public static final String ADD_COMMENT = "ADD_COMMENT";
    public static final String LOGOUT = "LOGOUT";
    public static final String PROFILE_PIC_CHANGE = "PIC_CHANGE";
    public static final String ADD_FEEDBACK = "ADD_FEEDBACK";
    public static final String APP_SHARE = "APP_SHARE";
    public static final String OFFLINE_GAME_MONEY = "OFFLINE_GAME";
    public static final String REWARD_ADS_MONEY = "REWARD_ADS";
    public static final String BLOCK_USER = "BLOCK_USER";
    public static final String UNBLOCK_USER = "UNBLOCK_USER";



}
