/*
 * Static helpers used across screens: they read and write session values through
 * PreferenceService, turn Unix-second timestamps into formatted date parts, load images into views
 * with Picasso, pick random or code-based backgrounds, rate bet records in stars and style money
 * labels with an icon font. The class keeps no state between calls apart from one static field,
 * the icon typeface. That field is loaded when the class is first used, so BaseApplication's
 * context must already exist before any method here runs.
 */
package in.brivevex.brivevex.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.global.BaseApplication;
import in.brivevex.brivevex.util.pinchzoom.PhotoView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class AppUtil {

    /**
     * Loaded during class initialisation; a missing asset or an unset app context makes the first
     * use of any AppUtil member fail with an initialisation error, not only setMoneyTextView.
     */
    private static Typeface iconTypeface =
            Typeface.createFromAsset(BaseApplication.getAppContext().getAssets(),
                    "fontawesome-webfont.ttf");

    /**
     * Each getter builds a new PreferenceService and reads one key at call time; this class caches
     * no value.
     */
    public static String getUserToken() {
        return new PreferenceService().getString("PFUserToken");
    }

    public static String getUserId() {
        return new PreferenceService().getString("PFUserId");
    }

    public static String getUserName() {
        return new PreferenceService().getString("PFUserName");
    }

    /**
     * The user type is stored under PFRole, and isIncognito compares it with bookie.
     */
    public static String getUserType() {
        return new PreferenceService().getString("PFRole");
    }

    public static String getBookId() {
        return new PreferenceService().getString("PFBookId");
    }

    public static String getMatchId() {
        return new PreferenceService().getString("PFMatchId");
    }

    public static String getMobile() {
        return new PreferenceService().getString("PFMobile");
    }

    public static boolean getIsAppInstance() {
        return new PreferenceService().getBoolean("PFIsAppInstance");
    }

    public static String getFcmToken() {
        return new PreferenceService().getString("PFFcmToken");
    }

    /**
     * Both arguments are dereferenced, so a null userType throws NullPointerException. A null
     * isAppInstall throws only when userType is punter, because && skips the second test
     * otherwise. The install flag is a string and counts only when it is exactly 1.
     */
    public static boolean isAppUser(String userType, String isAppInstall) {
        return userType.equals("punter") && isAppInstall.equals("1");
    }

    /**
     * Unknown codes fall back to 10. A null code throws NullPointerException from the string
     * switch.
     */
    public static int getPrizeMoney(String prizeCode) {

        int prizeMoney = 10;

        // Matching is exact and case-sensitive: MOB_RICH_10 maps to the BundleKeys.MOB_RICH_10
        // constant, while mob_rich_10 or MOB_RICH_15 keeps the default.
        switch (prizeCode) {

            case "MOB_RICH_10":
                prizeMoney = BundleKeys.MOB_RICH_10;
                break;
            case "MOB_RICH_20":
                prizeMoney = BundleKeys.MOB_RICH_20;
                break;
            case "MOB_RICH_30":
                prizeMoney = BundleKeys.MOB_RICH_30;
                break;
            case "MOB_RICH_40":
                prizeMoney = BundleKeys.MOB_RICH_40;
                break;
            case "MOB_RICH_50":
                prizeMoney = BundleKeys.MOB_RICH_50;
                break;
            case "MOB_RICH_60":
                prizeMoney = BundleKeys.MOB_RICH_60;
                break;
            case "MOB_RICH_70":
                prizeMoney = BundleKeys.MOB_RICH_70;
                break;
            case "MOB_RICH_80":
                prizeMoney = BundleKeys.MOB_RICH_80;
                break;
            case "MOB_RICH_90":
                prizeMoney = BundleKeys.MOB_RICH_90;
                break;
            case "MOB_RICH_100":
                prizeMoney = BundleKeys.MOB_RICH_100;
                break;
        }

        return prizeMoney;
    }

    /**
     * Logs the named event through BaseApplication.getFireBaseContext() with a null parameter
     * bundle, so no extra parameters are attached.
     */
    public static void sendAnalytics(String eventName) {
        BaseApplication.getFireBaseContext().logEvent(eventName, null);
    }

    public static void setBackgroundColor(LinearLayout lLayout, Context context) {

        // randInt(1, 8) returns 1 to 8 inclusive: 1 to 7 select their own case and 8 falls to the
        // default red, so repeated calls may colour the same layout differently.
        int generatedNumber = randInt(1, 8);
        switch (generatedNumber) {
            case 0:
                lLayout.setBackgroundColor(context.getResources().getColor(R.color.chatred));
                break;
            case 1:
                lLayout.setBackgroundColor(context.getResources().getColor(R.color.chatblue));
                break;
            case 2:
                lLayout.setBackgroundColor(context.getResources().getColor(R.color.chatbrown));
                break;
            case 3:
                lLayout.setBackgroundColor(context.getResources().getColor(R.color.chatcream));
                break;
            case 4:
                lLayout.setBackgroundColor(context.getResources().getColor(R.color.chatgrey));
                break;
            case 5:
                lLayout.setBackgroundColor(context.getResources().getColor(R.color.chatpink));
                break;
            case 6:
                lLayout.setBackgroundColor(context.getResources().getColor(R.color.chatyellow));
                break;
            case 7:
                lLayout.setBackgroundColor(context.getResources().getColor(R.color.chatlyellow));
                break;
            default:
                lLayout.setBackgroundColor(context.getResources().getColor(R.color.chatred));
                break;
        }
    }

    /**
     * Unlike the random overload, the number picks the colour directly. Only the exact values 0 to
     * 70 in steps of 10 have their own colour; 25 or 80 fall through to loader_green.
     */
    public static void setBackgroundColor(LinearLayout lLayout, Context context, int generatedNumber) {
        switch (generatedNumber) {
            case 0:
                lLayout.setBackgroundColor(context.getResources().getColor(R.color.lgrey));
                break;
            case 10:
                lLayout.setBackgroundColor(context.getResources().getColor(R.color.radicalbrown));
                break;
            case 20:
                lLayout.setBackgroundColor(context.getResources().getColor(R.color.radicaloil));
                break;
            case 30:
                lLayout.setBackgroundColor(context.getResources().getColor(R.color.radicalgreen));
                break;
            case 40:
                lLayout.setBackgroundColor(context.getResources().getColor(R.color.radicalblue));
                break;
            case 50:
                lLayout.setBackgroundColor(context.getResources().getColor(R.color.loader_orange));
                break;
            case 60:
                lLayout.setBackgroundColor(context.getResources().getColor(R.color.dyellow));
                break;
            case 70:
                lLayout.setBackgroundColor(context.getResources().getColor(R.color.dgreen));
                break;
            default:
                lLayout.setBackgroundColor(context.getResources().getColor(R.color.loader_green));
                break;
        }
    }

    /**
     * Example: randInt(1, 8) calls nextInt(8), which yields 0 to 7, then adds 1 to give 1 to 8.
     * max must be at least min, because nextInt throws IllegalArgumentException for a bound of
     * zero or less. A new Random is made on every call.
     */
    public static int randInt(int min, int max) {
        Random rand = new Random();
        // nextInt is normally exclusive of the top value, so add 1 to make it inclusive
        int randomNum = rand.nextInt((max - min) + 1) + min;
        return randomNum;
    }

    /**
     * Integer division drops the milliseconds, so the result is whole Unix seconds as a decimal
     * string, the unit the date helpers below expect.
     */
    public static String getCurrentTimeStamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static void setUserToken(String userToken) {
        new PreferenceService().setString("PFUserToken", userToken);
    }

    public static void setMobile(String mobile) {
        new PreferenceService().setString("PFMobile", mobile);
    }

    /**
     * True only when the stored mobile equals one fixed number and the stored role is bookie; both
     * values are read from preferences on every call.
     */
    public static boolean isIncognito() {
        return AppUtil.getMobile().equals("5550000000") &&
                AppUtil.getUserType().equals("bookie");
    }

    /**
     * Returns whatever PreferenceService.setBoolean reports.
     */
    public static boolean putIsAppInstance(boolean isAppInstance) {
        return new PreferenceService().setBoolean("PFIsAppInstance", isAppInstance);
    }

    /**
     * The String overloads parse with Integer.parseInt, so non-numeric text or a value above
     * Integer.MAX_VALUE throws NumberFormatException. Multiplying by 1000L widens to long before
     * the scaling to milliseconds, which avoids int overflow for any value that parses. dd is the
     * two-digit day of the month in the default time zone.
     */
    public static String getDateFromUnixTime(String unixTime) {
        int unixSeconds = Integer.parseInt(unixTime);
        Date date = new Date(unixSeconds * 1000L);
        SimpleDateFormat sdf = new SimpleDateFormat("dd", Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * The long overloads also take seconds; values above Long.MAX_VALUE / 1000 overflow in the
     * multiplication.
     */
    public static String getDateFromUnixTime(long unixTime) {
        Date date = new Date(unixTime * 1000L);
        SimpleDateFormat sdf = new SimpleDateFormat("dd", Locale.getDefault());
        return sdf.format(date);
    }

    public static String getFullDateFromUnixTime(long unixTime) {
        Date date = new Date(unixTime * 1000L);
        // This pattern is built without a Locale argument, so the full month name comes from the
        // default formatting locale.
        SimpleDateFormat sdfTime = new SimpleDateFormat("MMMM dd, yyyy");
        return sdfTime.format(date);
    }

    public static String getFullDateFromUnixTime(String unixTime) {
        int unixSeconds = Integer.parseInt(unixTime);
        Date date = new Date(unixSeconds * 1000L);
        SimpleDateFormat sdfTime = new SimpleDateFormat("MMMM dd, yyyy");
        return sdfTime.format(date);
    }

    public static String getMonthFromUnixTime(long unixTime) {
        Date date = new Date(unixTime * 1000L);
        // MMM gives the abbreviated month name in the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM", Locale.getDefault());
        return sdf.format(date);
    }

    public static String getMonthFromUnixTime(String unixTime) {
        int unixSeconds = Integer.parseInt(unixTime);
        Date date = new Date(unixSeconds * 1000L);
        SimpleDateFormat sdf = new SimpleDateFormat("MMM", Locale.getDefault());
        return sdf.format(date);
    }

    public static String getDayFromUnixTime(long unixTime) {
        Date date = new Date(unixTime * 1000L);
        // EE gives the abbreviated weekday name in the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("EE", Locale.getDefault());
        return sdf.format(date);
    }

    public static String getDayFromUnixTime(String unixTime) {
        int unixSeconds = Integer.parseInt(unixTime);
        Date date = new Date(unixSeconds * 1000L);
        SimpleDateFormat sdf = new SimpleDateFormat("EE", Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * A zero timestamp means now: the current time is formatted with the same pattern, not the
     * Unix epoch. An invalid pattern makes SimpleDateFormat throw IllegalArgumentException in
     * either branch.
     */
    public static String getStringDateFormatFromUnixTime(long unixTime, String dateFormat) {

        String dateFormatFinalString = "";

        Date date;
        SimpleDateFormat sdf;

        if (unixTime != 0) {

            date = new Date(unixTime * 1000L);
            sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());

            dateFormatFinalString = sdf.format(date);

        } else {

            date = new Date(System.currentTimeMillis());
            sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());

            dateFormatFinalString = sdf.format(date);
        }

        return dateFormatFinalString;
    }

    public static String getStringDateFormatFromUnixTime(String unixTime, String dateFormat) {

        String dateFormatFinalString = "";

        Date date;
        SimpleDateFormat sdf;

        // Only null or exactly "0" means now, and null is tested first so it never reaches equals
        // or parseInt. Other text goes to parseInt: "00" parses to 0 and formats the epoch, while
        // " 0" throws NumberFormatException.
        if (unixTime == null || unixTime.equals("0")) {

            date = new Date(System.currentTimeMillis());
            sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());

            dateFormatFinalString = sdf.format(date);

        } else {
            int unixSeconds = Integer.parseInt(unixTime);
            date = new Date(unixSeconds * 1000L);
            sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());

            dateFormatFinalString = sdf.format(date);
        }

        return dateFormatFinalString;
    }

    public static void showCircularAvatar(Context context, String avatarUrl, ImageView profileImageView) {

        // Picasso shows n_icon while the image loads and applies CircleTransform. fit() waits
        // until the view is measured and then resizes the image to its bounds; the call returns
        // before the image arrives.
        Picasso.with(context)
                .load(avatarUrl)
                .placeholder(R.mipmap.n_icon)
                .transform(new CircleTransform())
                .fit()
                .into(profileImageView);

    }

    public static void showAvatar(Context context, String avatarUrl, ImageView profileImageView) {


        // Same request as showCircularAvatar, with SquareTransform in place of CircleTransform.
        Picasso.with(context)
                .load(avatarUrl)
                .placeholder(R.mipmap.n_icon)
                .transform(new SquareTransform())
                .fit()
                .into(profileImageView);

    }

    public static Bitmap scaleBitmap(Bitmap realImage, int width, int height) {
        // Scales to exactly width by height and ignores the aspect ratio; a false filter flag
        // turns off bilinear filtering, so enlarged images look blockier.
        return Bitmap.createScaledBitmap(realImage, width, height, false);
    }

    public static boolean isStoragePermissionGranted(Activity activity) {
        // Runtime permissions start at API 23; below that the permission is granted at install, so
        // the method returns true without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {

                // Starts the system permission prompt with request code 1 and returns false at
                // once. The user's answer arrives later in the activity's
                // onRequestPermissionsResult, so the caller has to retry the action there.
                ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else {
            return true;
        }
    }

    public static void showImageZoom(Context context, String avatarUrl) {

        // Each call builds a new full-screen dialog, and the window animation is set before show
        // so it applies when the dialog appears.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.dialog_image_zoom);

        PhotoView zoomImageView = (PhotoView) dialog.findViewById(R.id.expanded_image);
        TextView imgCrossBtn = (TextView) dialog.findViewById(R.id.imgCrossBtn);

        // No placeholder is set here, so the PhotoView stays blank until Picasso delivers the
        // image.
        Picasso.with(context)
                .load(avatarUrl)
                .into(zoomImageView);

        // Dismisses the dialog; a back press also closes it, because the dialog keeps Dialog's
        // default cancelable setting.
        imgCrossBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Adds up two kinds of bets, turns the share of wins into a percentage and maps it to
     * half-star steps from 0.5 to 5.0.
     */
    public static void ratingCalculation(RatingBar ratingStar, int firstTotalBets, int secondTotalBets,
                                         int firstBetsWon, int secondBetsWon) {

        int totalBets = firstTotalBets + secondTotalBets;
        int totalBetsWon = firstBetsWon + secondBetsWon;

        // Ten or fewer bets in total always give 0 stars, so 5 wins of 10 shows nothing, while 6
        // wins of 11 gives 600 / 11 = 54 and shows 3.0.
        if (totalBets > 10) {

            // Integer division runs before the conversion to float, so the percentage is truncated:
            // 7 won of 12 gives 700 / 12 = 58, hence 3.0 stars.
            float rate = (totalBetsWon * 100) / totalBets;

            // Each band covers (lower, upper], so 50 gives 2.5 and 51 gives 3.0. A rate of 0, or
            // above 100 when wins exceed totals, matches no band and reaches the final 0.0.
            if (0 < rate && rate <= 10) {
                ratingStar.setRating(0.5f);
            } else if (10 < rate && rate <= 20) {
                ratingStar.setRating(1.0f);
            } else if (20 < rate && rate <= 30) {
                ratingStar.setRating(1.5f);
            } else if (30 < rate && rate <= 40) {
                ratingStar.setRating(2.0f);
            } else if (40 < rate && rate <= 50) {
                ratingStar.setRating(2.5f);
            } else if (50 < rate && rate <= 60) {
                ratingStar.setRating(3.0f);
            } else if (60 < rate && rate <= 70) {
                ratingStar.setRating(3.5f);
            } else if (70 < rate && rate <= 80) {
                ratingStar.setRating(4.0f);
            } else if (80 < rate && rate <= 90) {
                ratingStar.setRating(4.5f);
            } else if (90 < rate && rate <= 100) {
                ratingStar.setRating(5.0f);
            } else {
                ratingStar.setRating(0.0f);
            }
        } else {

            ratingStar.setRating(0.0f);
        }
    }

    public static void setRandomBackground(TextView textView) {
        // randInt(1, 8) yields 1 to 8: 1 to 7 pick their own circle and 8 lands on the yellow
        // default, whose place first in the switch does not affect matching. Every branch sets
        // white text.
        int generatedNumber = randInt(1, 8);
        switch (generatedNumber) {
            default:
                textView.setBackgroundResource(R.drawable.circle_yellow);
                textView.setTextColor(Color.WHITE);
                break;
            case 1:
                textView.setBackgroundResource(R.drawable.circle_red);
                textView.setTextColor(Color.WHITE);
                break;
            case 2:
                textView.setBackgroundResource(R.drawable.circle_brown);
                textView.setTextColor(Color.WHITE);
                break;
            case 3:
                textView.setBackgroundResource(R.drawable.circle_oil);
                textView.setTextColor(Color.WHITE);
                break;
            case 4:
                textView.setBackgroundResource(R.drawable.circle_orange);
                textView.setTextColor(Color.WHITE);
                break;
            case 5:
                textView.setBackgroundResource(R.drawable.circle_sky);
                textView.setTextColor(Color.WHITE);
                break;
            case 6:
                textView.setBackgroundResource(R.drawable.circle_purple);
                textView.setTextColor(Color.WHITE);
                break;
            case 7:
                textView.setBackgroundResource(R.drawable.circle_green);
                textView.setTextColor(Color.WHITE);
                break;
        }
    }

    /**
     * Only amountWin, amountLoss and amountPending change the view; any other type leaves it
     * untouched, and a null type throws NullPointerException from the string switch.
     */
    public static void setMoneyTextView(String amount, TextView textView, String type) {

        switch (type) {

            case "amountWin":
                // Each case sets the icon typeface and writes the icon_rupeey string, a space and
                // the amount; the cases differ only in colour: dgreen for a win, dred for a loss,
                // dyellow for pending.
                textView.setTypeface(iconTypeface);
                textView.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.dgreen));
                textView.setText(BaseApplication.getAppContext().getResources().getString(R.string.icon_rupeey) + " " + amount);
                break;

            case "amountLoss":
                textView.setTypeface(iconTypeface);
                textView.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.dred));
                textView.setText(BaseApplication.getAppContext().getResources().getString(R.string.icon_rupeey) + " " + amount);
                break;

            case "amountPending":
                textView.setTypeface(iconTypeface);
                textView.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.dyellow));
                textView.setText(BaseApplication.getAppContext().getResources().getString(R.string.icon_rupeey) + " " + amount);
                break;
        }
    }
}
