/*
 * Turns incoming Firebase data messages into system notifications. onMessageReceived checks
 * whether the screen is interactive and whether the app is in the foreground. It handles the
 * message only when the app is in the background or the screen is off. handleDataMessage opens a
 * Realm instance, routes on the "title" entry, and passes the "message" JSON to a handler. Each
 * handler parses that JSON with the shared Gson and looks up the local MatchDetailsRealmData by
 * matchId to add team names. It then calls showNotification, with generic text when no local match
 * exists. The Realm instance is closed in a finally block after dispatch.
 */
package in.brivevex.brivevex.notificationflow.fcm;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.commentflow.models.CommentInfo;
import in.brivevex.brivevex.matchflow.models.ParamUpdateMatchResult;
import in.brivevex.brivevex.matchflow.models.ParamUpdateMatchStatus;
import in.brivevex.brivevex.matchflow.realmModels.MatchDetailsRealmData;
import in.brivevex.brivevex.signupflow.activities.HomeScreenActivity;
import in.brivevex.brivevex.util.AppUtil;

import io.realm.Realm;

import java.util.List;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Assigned at the start of onMessageReceived; the handlers dereference it, so they depend on
     * that call running first.
     */
    private Gson gson;

    /**
     * Every notification shares request code 0 with FLAG_UPDATE_CURRENT, so they all reuse one
     * PendingIntent that opens HomeScreenActivity with the "notification" extra. The id is the
     * current time in milliseconds cast to int. Notifications posted in different milliseconds
     * therefore get different ids and stack instead of replacing each other.
     */
    private void showNotification(String title, String notificationBody) {
        Intent intent = new Intent(getApplicationContext(), HomeScreenActivity.class);
        intent.putExtra("notification", "notification");
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        //Creating the notification
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext())
                .setSmallIcon(R.mipmap.n_icon)
                .setContentTitle(title)
                .setContentText(notificationBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationBody))
                .setContentIntent(pendingIntent);
        NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }

    /**
     * Does nothing when the JSON is null, Gson yields null, or matchId is missing. With a stored
     * match, the title is "<teamOne> vs <teamTwo>". Otherwise the title is "Match Status Updated".
     * A null matchStatus appears as the text "Match is null".
     */
    private void handleMatchStatus(String json, Realm realm) {
        if (json != null) {
            ParamUpdateMatchStatus model = gson.fromJson(json, ParamUpdateMatchStatus.class);
            if (model != null && model.matchId != null) {
                MatchDetailsRealmData matchDetailsRealmData = realm.where(MatchDetailsRealmData.class)
                        .equalTo("matchId", model.matchId)
                        .findFirst();
                if (matchDetailsRealmData != null) {
                    String title = matchDetailsRealmData.teamOne + " vs " + matchDetailsRealmData.teamTwo;
                    String body = "Match is " + model.matchStatus;
                    showNotification(title, body);
                } else {
                    showNotification("Match Status Updated", "Match is " + model.matchStatus);
                }
            }
        }
    }

    /**
     * Comments whose userId equals AppUtil.getUserId() are skipped, so users are not notified of
     * their own comments. Only "bookContext" and "matchContext" produce a notification; any other
     * context is dropped.
     */
    private void handleNewComment(String json, Realm realm) {
        if (json != null) {
            CommentInfo model = gson.fromJson(json, CommentInfo.class);
            if (model != null && model.userId != null) {
                if (!model.userId.equals(AppUtil.getUserId())) {
                    if (model.commentContext.equals("bookContext")) {
                        String body = model.userInfo.userName + ": " + model.comment;
                        showNotification("New comment", body);
                    } else if (model.commentContext.equals("matchContext")) {
                        // For match comments, contextId is the matchId to look up.
                        MatchDetailsRealmData matchDetailsRealmData = realm.where(MatchDetailsRealmData.class)
                                .equalTo("matchId", model.contextId)
                                .findFirst();
                        if (matchDetailsRealmData != null) {
                            String title = "New comment on " + matchDetailsRealmData.teamOne + " vs " + matchDetailsRealmData.teamTwo;
                            // With a known match, the name and comment are joined by a space; the
                            // fallback below uses ": ".
                            String body = model.userInfo.userName + " " + model.comment;
                            showNotification(title, body);
                        } else {
                            String body = model.userInfo.userName + ": " + model.comment;
                            showNotification("New comment", body);
                        }
                    }
                }
            }
        }
    }

    /**
     * Used for both "updateMatchResult" and "updateTossBet" messages, and branches on the
     * payload's betType rather than the message type. battingTeam, winningTeam and tossTeam must
     * be the literal "teamOne" or "teamTwo" to choose which stored name to show. Any other value
     * on a known match produces no notification. For example, sessionBet with battingTeam
     * "teamTwo", sessionOver 10 and sessionEndRun 85 gives "After 10 overs, <teamTwo> has made 85
     * runs…".
     */
    private void handleMatchResult(String json, Realm realm) {
        if (json != null) {
            ParamUpdateMatchResult model = gson.fromJson(json, ParamUpdateMatchResult.class);
            if (model != null && model.matchId != null && model.betType != null) {
                MatchDetailsRealmData matchDetailsRealmData = realm.where(MatchDetailsRealmData.class)
                        .equalTo("matchId", model.matchId)
                        .findFirst();
                // A betType other than the three cases falls through the switch and posts nothing.
                switch (model.betType) {
                    case "sessionBet":
                        if (matchDetailsRealmData != null) {
                            String title = matchDetailsRealmData.teamOne + " vs " + matchDetailsRealmData.teamTwo;
                            String body;
                            if ("teamOne".equals(model.battingTeam)) {
                                body = "After " + model.sessionOver + " overs, "
                                        + matchDetailsRealmData.teamOne
                                        + " has made "
                                        + model.sessionEndRun
                                        + " runs.All session betting results has been updated.";
                                showNotification(title, body);
                            } else if ("teamTwo".equals(model.battingTeam)) {
                                body = "After " + model.sessionOver + " overs, "
                                        + matchDetailsRealmData.teamTwo
                                        + " has made "
                                        + model.sessionEndRun
                                        + " runs.All session betting results has been updated.";
                                showNotification(title, body);
                            }
                        } else {
                            // Without a local match, only the over count is shown, since no team
                            // names are available.
                            String title = model.sessionOver + " Session Updated";
                            String body = "All session betting results has been updated.";
                            showNotification(title, body);
                        }
                        break;
                    case "matchBet":
                        if (matchDetailsRealmData != null) {
                            String title = matchDetailsRealmData.teamOne + " vs " + matchDetailsRealmData.teamTwo;
                            String body;
                            if ("teamOne".equals(model.winningTeam)) {
                                body = "Match Over! " + matchDetailsRealmData.teamOne
                                        + " has won the match.All betting results has been updated.";
                                showNotification(title, body);
                            } else if ("teamTwo".equals(model.winningTeam)) {
                                body = "Match Over! " + matchDetailsRealmData.teamTwo
                                        + " has won the match.All betting results has been updated.";
                                showNotification(title, body);
                            }
                        } else {
                            // With no local match, the winner is not named at all.
                            showNotification("Match Over", "All betting results has been updated.");
                        }
                        break;
                    case "tossBet":
                        if (matchDetailsRealmData != null) {
                            String title = matchDetailsRealmData.teamOne + " vs " + matchDetailsRealmData.teamTwo;
                            String body;
                            if ("teamOne".equals(model.tossTeam)) {
                                body = matchDetailsRealmData.teamOne
                                        + " has won the Toss." +
                                        "Match is live now.All Toss betting results has been updated.";
                                showNotification(title, body);
                            } else if ("teamTwo".equals(model.tossTeam)) {
                                body = matchDetailsRealmData.teamTwo
                                        + " has won the Toss." +
                                        "Match is live now.All Toss betting results has been updated.";
                                showNotification(title, body);
                            }
                        } else {
                            // The generic toss text omits which team won, because the names come
                            // only from the local record.
                            showNotification("Toss Bets Updated", "Match is live now.All Toss betting results has been updated.");
                        }
                        break;
                }
            }
        }
    }

    /**
     * Defaults to true, so a null or empty list from ActivityManager counts as background. Above
     * API 20, the app counts as foreground if any IMPORTANCE_FOREGROUND process lists this
     * package. At API 20 and below, it checks whether the top activity of the most recent task
     * belongs to this package. onMessageReceived switches APIs at >= 20, so at exactly API 20 the
     * two methods take different branches.
     */
    private boolean isAppInBackground(final Context context) {
        boolean isInBackground = true;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
            if (processInfos != null && processInfos.size() > 0) {
                for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        // Every package in the process is checked, because one process can host
                        // several packages.
                        for (String packageName : processInfo.pkgList) {
                            if (packageName.equals(context.getPackageName())) {
                                isInBackground = false;
                            }
                        }
                    }
                }
            }
        } else {
            List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
            if (runningTasks != null && runningTasks.size() > 0) {
                ComponentName topActivity = runningTasks.get(0).topActivity;
                if (topActivity.getPackageName().equals(context.getPackageName())) {
                    isInBackground = false;
                }
            }
        }
        return isInBackground;
    }

    /**
     * Gson is recreated on every message before any handler can use it. isInteractive is used from
     * API 20, and the older isScreenOn below that. When the app is in the foreground and the
     * screen is on, the message is dropped here.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        gson = new Gson();
        boolean isScreenOn;
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            isScreenOn = powerManager.isInteractive();
        } else {
            //noinspection deprecation
            isScreenOn = powerManager.isScreenOn();
        }
        if (isAppInBackground(getApplicationContext()) || !isScreenOn) {
            handleDataMessage(remoteMessage.getData());
        }
    }

    /**
     * The "title" entry carries the message type, and "message" carries the JSON payload. Realm
     * instances are tied to the thread that opened them, so this one is opened per message, used
     * only inside this call, and closed in finally, even if Gson throws on malformed JSON.
     */
    private void handleDataMessage(Map<String, String> data) {
        Realm realm = Realm.getDefaultInstance();
        try {
            String type = data.get("title");
            String json = data.get("message");

            // A null or empty type is ignored, as is any type not listed below.
            if (type != null && !type.equals("")) {
                switch (type) {
                    case "newComment":
                        handleNewComment(json, realm);
                        break;
                    // "addMatch", "markComment" and "changeCommentStatus" are recognized but
                    // deliberately produce no notification.
                    case "addMatch":
                        break;
                    case "updateMatchStatus":
                        handleMatchStatus(json, realm);
                        break;
                    case "updateMatchResult":
                        handleMatchResult(json, realm);
                        break;
                    // Toss updates reuse the result handler, so their payload must set betType to
                    // "tossBet" to produce any notification.
                    case "updateTossBet":
                        handleMatchResult(json, realm);
                        break;
                    case "markComment":
                        break;
                    case "changeCommentStatus":
                        break;
                }
            }
        } finally {
            realm.close();
        }
    }
}
