/*
 * Holds the shared extra names that screens put on Intents, and the integer request codes that
 * tell apart results from activities they start; every member is a public static final constant,
 * so sender and receiver stay matched only while both use the same field rather than a literal.
 */
package in.brivevex.brivevex.util;

public class IntentKeys {
    public static final String PROFILE_DATA="profileData";
    public static final String NEW_PUNTER_INFO="newPunterInfo";
    public static final String CONTEXT_ID ="ContextId";
    public static final String RECEIVER_ID ="ReceiverId";
    public static final String COMMENT_CONTEXT="CommentContext";
    public static final String NUM_COMMENT_TOTAL="NumCOmmentTotal";
    public static final String RECEIVER_TYPE ="ReceiverType";
    public static final String TO_UPDATE_COMMENT_SEEN ="ToUpdateCommentSeen";
    public static final String GET_SELETED_TEAM_CODE ="selectedTeamName";
    public static final String TOSS_TEAM ="tossTeam";
    public static final String RATE_INFO ="rateInfo";
    public static final String MATCH_RATE_INFO="matchRateInfo";
    public static final String LEAF_EARN_BONUS="bonusLeaf";
    public static final String BUY_LEAF_OBJECT="buyLeafObject";
    public static final String EARNPOINT_TO_ADDMONEY_MONEY="moneyToBeUpdated";
    /**
     * LEGAL_ACTIVITY_PASSING_KEY is the extra name, and the five LEGAL_ACTIVITY_PASSING_VALUE_
     * strings below are distinct values that can be stored under it.
     */
    public static final String LEGAL_ACTIVITY_PASSING_KEY = "privacyTypeKey";
    public static final String LEGAL_ACTIVITY_PASSING_VALUE_TERMS = "termsTypeValue";
    public static final String LEGAL_ACTIVITY_PASSING_VALUE_PRIVACY = "privacyTypeValue";
    public static final String LEGAL_ACTIVITY_PASSING_VALUE_FAQ = "faqTypeValue";
    public static final String LEGAL_ACTIVITY_PASSING_VALUE_URL = "urlTypeValue";
    public static final String LEGAL_ACTIVITY_PASSING_VALUE_HOWTOPLAY = "howtoplayTypeValue";
    public static final String BET_TYPE="betType";
    public static final String BET_CODE="betCode";
    /**
     * Request codes run from 151 to 158 and are all distinct, so a result handler that switches on
     * them can tell each one apart; a new code must not reuse one.
     */
    public static final int REQUEST_CAMERA_REQUEST_CODE=151;
    public static final int SELECT_FILE_REQUEST_CODE=152;
    public static final int CROP_CAMERA_REQUEST_CODE=153;
    public static final int SELECT_IMAGE_FILE_REQUEST_CODE =154;
    public static final int SELECT_IMAGE_FILE_REQUEST_CODE_ONE =155;
    public static final int SELECT_IMAGE_FILE_REQUEST_CODE_TWO =156;
    public static final int SELECT_IMAGE_FILE_REQUEST_CODE_THREE =157;
    public static final int SELECT_IMAGE_FILE_REQUEST_CODE_FOUR =158;
}
