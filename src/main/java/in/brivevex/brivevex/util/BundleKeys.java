/*
 * Holds app-wide constants: server base URLs, a booking mobile number, Pusher key and cluster,
 * default amounts and payment keys. A MAIN set and an API set sit side by side. The four active
 * values (DEFAULT_URL, DEFAULT_BOOK_MOBILE, PUSHER_API, PUSHER_CLUSTER) each pick the MAIN one,
 * and isDevApp reports which set DEFAULT_URL points at.
 */
package in.brivevex.brivevex.util;

public class BundleKeys {
    public static final String DEFAULT_TEAM_HOLD = "TBH";

    public static final String DEFAULT_API_VERSION = "/v1/";
    public static final String DEFAULT_API_URL = "http://api.app.example/api";
    public static final String DEFAULT_MAIN_URL = "https://app.example/api";
    public static final String DEFAULT_API_BOOK_MOBILE = "5550100199";
    public static final String DEFAULT_MAIN_BOOK_MOBILE = "5550100199";
    public static final String DEFAULT_BOOKID = "1";
    public static final String DEFAULT_API_PUSHER_API = "DEV_PUSHER_APP_KEY";
    public static final String DEFAULT_MAIN_PUSHER_API = "PUSHER_APP_KEY";
    public static final String DEFAULT_API_PUSHER_CLUSTER = "ap2";
    public static final String DEFAULT_MAIN_PUSHER_CLUSTER = "ap1";

    /**
     * Decides by comparing DEFAULT_URL with DEFAULT_MAIN_URL. With DEFAULT_URL set to
     * DEFAULT_MAIN_URL, this returns false; pointing DEFAULT_URL at DEFAULT_API_URL would make it
     * return true.
     */
    public static boolean isDevApp() {
        if (DEFAULT_MAIN_URL.equals(DEFAULT_URL)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * These four lines choose the active set; change them together so the URL, mobile number and
     * Pusher settings all come from the same set.
     */
    public static final String DEFAULT_URL = DEFAULT_MAIN_URL;
    public static final String DEFAULT_BOOK_MOBILE = DEFAULT_MAIN_BOOK_MOBILE;
    public static final String PUSHER_API = DEFAULT_MAIN_PUSHER_API;
    public static final String PUSHER_CLUSTER = DEFAULT_MAIN_PUSHER_CLUSTER;

    /**
     * Built from the active base URL followed by DEFAULT_API_VERSION, so the result ends in a
     * slash and callers append paths without a leading one.
     */
    public static final String DEFAULT_END_URL = DEFAULT_URL + DEFAULT_API_VERSION;

    public static final String DEFAULT_LOCAL_URL = "http://192.168.1.4:8888/app.example/api/v1";
    public static final String DEFAULT_IMAGE_URL = "https://app.example/api/images/userthumbs/default-00.png";

    public static final int DEFAULT_AMOUNT = 20000;

    public static final int REQUEST_CODE_ADDMONEY_EARNPOINT = 111;
    public static final int REQUEST_CODE_ADDMONEY_IPAYY = 112;

    /**
     * Each value equals the number in its name, from 10 to 100 in steps of 10.
     */
    public static final int MOB_RICH_10 = 10;
    public static final int MOB_RICH_20 = 20;
    public static final int MOB_RICH_30 = 30;
    public static final int MOB_RICH_40 = 40;
    public static final int MOB_RICH_50 = 50;
    public static final int MOB_RICH_60 = 60;
    public static final int MOB_RICH_70 = 70;
    public static final int MOB_RICH_80 = 80;
    public static final int MOB_RICH_90 = 90;
    public static final int MOB_RICH_100 = 100;

    public static final String IPAYY_MERCHANT_KEY = "IPAYY_MERCHANT_KEY_PLACEHOLDER";
    public static final String IPAYY_APPLICATION_KEY = "IPAYY_APPLICATION_KEY_PLACEHOLDER";

}
