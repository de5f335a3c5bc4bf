/*
 * Drives the match screens (current list, archive, new match, scoring, match detail, rates and
 * name change) under Robolectric and checks them against the local backend and pusher server that
 * JobTest provides. Each test first builds its world: it posts to the backend over HTTP as another
 * user's app would, or writes Realm rows and preferences directly, and it must do so before
 * opening a screen, because screens read both on creation. Screens are then opened through open(),
 * and the test waits with waitFor for replies and pushed events to land. The checks cover the
 * views, the request bodies the backend recorded, and the Realm rows. Names, mobiles and ids are
 * made unique per call, because data on the backend outlives each test while Realm is emptied
 * before every one.
 */
package in.brivevex.brivevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


import in.brivevex.brivevex.global.BaseApplication;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import android.app.Dialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TimePicker;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.robolectric.shadows.ShadowDialog;

import in.brivevex.brivevex.bettingflow.activities.AddRateToMatchActivity;
import in.brivevex.brivevex.matchflow.activities.AddMatchScore;
import in.brivevex.brivevex.matchflow.activities.AddNewMatch;
import in.brivevex.brivevex.matchflow.activities.GetAllTeamActivity;
import in.brivevex.brivevex.matchflow.activities.SingleMatchDetailsActivity;
import in.brivevex.brivevex.matchflow.activities.ArchiveMatches;
import in.brivevex.brivevex.matchflow.activities.MatchDetailsActivity;
import in.brivevex.brivevex.matchflow.realmModels.MatchDetailsRealmData;
import in.brivevex.brivevex.notificationflow.pusher.events.MatchRateEvent;
import in.brivevex.brivevex.realmmodelsflow.MatchBettingRecordTable;
import in.brivevex.brivevex.signupflow.realmModels.CommentStatsRealmData;
import in.brivevex.brivevex.signupflow.realmModels.UserHomeRealmData;
import in.brivevex.brivevex.util.PreferenceService;
import io.realm.Realm;
import standin.Backend;

/**
 * Jobs J13-J20 (matches), driven from the screens against the stand-ins.
 */
public class MatchJobsTest extends JobTest {

    /**
     * Counter appended by uniq; it is never reset, so two names made within the same nanosecond
     * remainder still differ.
     */
    private static int unique = 0;
    /**
     * Controllers of the screens opened through open() or added by hand; closeScreens walks them
     * after each test, so a screen built any other way is not closed there.
     */
    private final List<ActivityController<?>> opened = new java.util.ArrayList<>();

    /** Starts a screen and keeps it to be closed after the test, so it no longer hears later tests' events. */
    private <T extends Activity> T open(Class<T> type) {
        // setup() runs the activity through create, start and resume, so any requests its
        // lifecycle makes have already gone out when this returns.
        ActivityController<T> c = Robolectric.buildActivity(type).setup();
        opened.add(c);
        return c.get();
    }

    /**
     * Overrides JobTest.closeScreens, so JUnit runs this method in place of the base one. It ends
     * each kept screen through its controller, which lets the activity's own stop and destroy code
     * run.
     */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            try {
                // The full pause, stop and destroy path can throw, for example for a screen that
                // already finished itself (the AddMatchScore or SingleMatchDetailsActivity that
                // closes after making a match live).
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // Falls back to destroy alone, so one screen in an odd state does not leave the
                // remaining controllers in the list unclosed.
                c.destroy();
            }
        }
    }

    /**
     * For example, uniq("Alpha") at a nanoTime remainder of 12345678 with the counter at 3 gives
     * "Alpha12345678x3". The time part keeps names apart across JVM runs against the same backend,
     * and the counter keeps them apart within a run.
     */
    private static String uniq(String prefix) {
        return prefix + System.nanoTime() % 100000000 + "x" + (++unique);
    }

    /**
     * Seconds since the epoch: the unit of dateOn in matches and of the timeSince sent by the
     * archive.
     */
    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** A write to the backend stand-in over HTTP, as another user's app would send it. */
    private JsonObject post(String path, Object... kv) throws Exception {
        // kv alternates key and value, so its length must be even; an odd length throws
        // ArrayIndexOutOfBoundsException at kv[i + 1].
        JsonObject body = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            // Numbers stay JSON numbers, e.g. "dateOn", 1700000000L or "balance", 5000. That
            // matters wherever the backend or a test reads them with getAsLong or getAsInt.
            if (kv[i + 1] instanceof Number) {
                body.addProperty((String) kv[i], (Number) kv[i + 1]);
            } else {
                // Any other value is sent as its String.valueOf text, so a null value becomes the
                // string "null" rather than JSON null.
                body.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
            }
        }
        // Every write goes to the backend's /api/v1/ root on loopback, at the port the backend
        // object reports. The path keeps the .php names the app itself calls, so
        // backend.last(path) lookups line up with the app's own requests.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/api/v1/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // try-with-resources closes the request body before the reply is read; HttpURLConnection
        // sends the request when getInputStream is first called.
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws an IOException on an HTTP error status, so a refused write fails
        // the test at once instead of yielding an empty reply.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body in one token; an empty body leaves hasNext false and gives "".
            String text = s.useDelimiter("\\A").hasNext() ? s.next() : "";
            // Any reply that is not a JSON object yields an empty JsonObject. Callers that then
            // read get("id") get null and fail with a NullPointerException.
            return new JsonParser().parse(text).isJsonObject() ? new JsonParser().parse(text).getAsJsonObject() : new JsonObject();
        }
    }

    private String addMatch(String teamOne, String teamTwo, long dateOn) throws Exception {
        // Always files the match under book "1", the operator's book, with venue Pune; dateOn is
        // in epoch seconds, so now() + 86400 is a match a day ahead. It returns the "id" of the
        // reply, which later calls use as matchId.
        return post("matchflow/AddNewMatch.php", "bookId", "1", "teamOne", teamOne, "teamTwo", teamTwo, "venue", "Pune",
                "dateOn", dateOn).get("id").getAsString();
    }

    /** A match live since an hour ago, with the operator's team rate (team one favoured) and session rate on over 6. */
    private String liveWithOperatorRates(String teamOne, String teamTwo, String one, String two, String sessionOne, String sessionTwo)
            throws Exception {
        // An hour in the past, so the backend and screens see a match whose start time has passed
        // before it is marked live.
        String matchId = addMatch(teamOne, teamTwo, now() - 3600);
        // The status change must come before the rates, since the rates go to a match that is live
        // already.
        post("matchflow/UpdateMatchStatus.php", "matchId", matchId, "matchStatus", "live", "bookId", "1");
        // The team rate is sent as betType matchBet, with its two rates under the sessionRate keys
        // and favTeam teamOne.
        post("bettingflow/AddRateToMatch.php", "matchId", matchId, "bookId", "1", "betType", "matchBet", "favTeam", "teamOne",
                "sessionRateOne", one, "sessionRateTwo", two);
        // The session rate is a second AddRateToMatch call with betType sessionBet, tied to over 6
        // through sessionOver.
        post("bettingflow/AddRateToMatch.php", "matchId", matchId, "bookId", "1", "betType", "sessionBet", "sessionOver", "6",
                "sessionRateOne", sessionOne, "sessionRateTwo", sessionTwo);
        return matchId;
    }

    /**
     * Every user starts with a balance of 5000; the J19 balance checks (5900 after a won toss bet,
     * 5000 after a cancel) count from it. The email is built from the name, and the backend's "id"
     * for the new user is returned.
     */
    private String signUp(String role, String mobile, String name, String bookId) throws Exception {
        return post("signupflow/SignUp.php", "mobile", mobile, "userName", name, "userEmail", name + "@x.example",
                "userType", role, "bookId", bookId, "balance", 5000).get("id").getAsString();
    }

    /** The preferences and user row that entering a book from the home list leaves. */
    private static void inBook(String role, String mobile, String userId, String bookId, String name, String thumb,
                               int commentsTotal, int commentsSeen) {
        // The token is derived from the mobile, so each test user gets its own token without a
        // separate argument.
        signedIn(role, mobile, "token-" + mobile);
        PreferenceService p = new PreferenceService();
        // Sets the user id, type and book id preferences under their literal keys; screens read
        // them to fill request fields such as userId and bookId.
        p.setString("PFUserId", userId);
        p.setString("PFUserType", role);
        p.setString("PFBookId", bookId);
        // A Realm row for the user as the home list would store it, with a balance of 5000 to
        // match signUp; the nav header and the comment badge read from it.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            UserHomeRealmData u = new UserHomeRealmData();
            u.userId = userId;
            u.userName = name;
            u.mobile = mobile;
            u.userType = role;
            u.bookId = bookId;
            u.userThumb = thumb;
            u.balance = 5000;
            // commentsTotal and commentsSeen feed the badge: 30 and 25 show "5", 120 and 0 show
            // "99+", and 30 and 30 hide it, as the tests below check.
            CommentStatsRealmData stats = new CommentStatsRealmData();
            stats.contextTotalComment = commentsTotal;
            stats.numCommentSeen = commentsSeen;
            u.commentStats = stats;
            // copyToRealmOrUpdate replaces any row with the same userId, so calling inBook twice
            // in one test (punter, then bookie) leaves two user rows, one per id.
            realm.copyToRealmOrUpdate(u);
        });
    }

    private static List<String> rowTexts(RecyclerView list) {
        List<String> out = new java.util.ArrayList<>();
        // The list lays out only as many rows as fit its height, so it is measured at 1080 by
        // 20000 pixels to make every row of a short list a real child view before reading texts.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // Reads laid-out children, not adapter items, so a row is missed if the measured height is
        // too small to hold it.
        for (int i = 0; i < list.getChildCount(); i++) {
            // Texts of one row, joined with "|" in view order; "300.0|won money" therefore means
            // the amount text sits straight before the label.
            out.add(String.join("|", texts(list.getChildAt(i))));
        }
        return out;
    }

    /**
     * Throws ClassCastException if the id is not a TextView and NullPointerException on later use
     * if the screen lacks it.
     */
    private static TextView text(Activity a, int id) {
        return (TextView) a.findViewById(id);
    }

    // ------------------------------------------------------------------ J13

    @Test
    public void j13PunterBrowsesBookMatches() throws Exception {
        // A "7" followed by up to nine digits of nanoTime; if the remainder is small the number is
        // shorter than ten digits.
        String mobile = "7" + (System.nanoTime() % 1000000000L);
        String punter = signUp("punter", mobile, "Ravi", "1");
        String a = uniq("Alpha"), b = uniq("Beta"), c = uniq("Gamma");
        // Three matches of book "1" at distinct times: a in two days, b in one day, and c one
        // second ago, which is then made live.
        String later = addMatch(a, "Kenya", now() + 2 * 86400);
        String sooner = addMatch(b, "Nepal", now() + 86400);
        // A start one second back makes c a match that has begun, so once live it belongs on the
        // pager cards rather than on the list.
        String started = addMatch(c, "Oman", now() - 1);
        post("matchflow/UpdateMatchStatus.php", "matchId", started, "matchStatus", "live", "bookId", "1");
        // Team rate 80 and 85 with team one favoured on the sooner match; the row must then read
        // "80-85" and "<b> fav.".
        post("bettingflow/AddRateToMatch.php", "matchId", sooner, "bookId", "1", "betType", "matchBet", "favTeam", "teamOne",
                "sessionRateOne", "80", "sessionRateTwo", "85");
        // The punter's bet on the sooner match: win 500, loss 200. Once verified as "win", the row
        // is expected to show 300.0, which equals 500 minus 200, next to "won money".
        String bet = post("bettingflow/PutMatchBet.php", "matchId", sooner, "bookId", "1", "userId", punter, "betType", "matchBet",
                "userTeamChoice", "teamOne", "winAmount", 500, "lossAmount", 200).get("id").getAsString();
        // Settles the bet as won before the screen opens, so the first fetch already carries a
        // settled bet.
        post("bettingflow/VerifyUserBet.php", "betId", bet, "betStatus", "win");
        // Comment stats of 30 total and 25 seen make the badge read "5". The thumbnail points at
        // port 1 on loopback, where the image load has nothing to fetch.
        inBook("punter", mobile, punter, "1", "Ravi", "http://127.0.0.1:1/none.png", 30, 25);

        // Opened only after all backend writes and preferences are in place, because its first
        // fetch reads them.
        MatchDetailsActivity screen = open(MatchDetailsActivity.class);
        // Waits for both the request and at least two rows: the reply comes on another thread, and
        // the adapter fills only after waitFor idles the main looper.
        waitFor("current matches", () -> backend.last("matchflow/CurrentMatches.php") != null
                && ((RecyclerView) screen.findViewById(R.id.rvMatchView)).getAdapter().getItemCount() >= 2);

        // The body the app sent for its match list, as the backend recorded it; bookId and userId
        // must come from the preferences inBook set.
        JsonObject sent = new JsonParser().parse(backend.last("matchflow/CurrentMatches.php").body).getAsJsonObject();
        assertEquals("1", sent.get("bookId").getAsString());
        assertEquals(punter, sent.get("userId").getAsString());
        // Rows are read in screen order, so their indices give the display order the next lines
        // check.
        List<String> rows = rowTexts((RecyclerView) screen.findViewById(R.id.rvMatchView));
        int soonerRow = -1, laterRow = -1;
        // Each pass keeps the last index whose text holds the name, so a missing name leaves -1
        // and fails the order check below.
        for (int i = 0; i < rows.size(); i++) {
            soonerRow = rows.get(i).contains(b) ? i : soonerRow;
            laterRow = rows.get(i).contains(a) ? i : laterRow;
        }
        // Sooner (one day out) must sit above later (two days out): earliest start first.
        assertTrue("earliest first: " + rows, soonerRow >= 0 && laterRow > soonerRow);
        assertTrue(rows.get(soonerRow), rows.get(soonerRow).contains("80-85"));
        assertTrue(rows.get(soonerRow), rows.get(soonerRow).contains(b + " fav."));
        // The "|" join makes this a check that the amount and the label are adjacent texts in the
        // row.
        assertTrue(rows.get(soonerRow), rows.get(soonerRow).contains("300.0|won money"));
        // The bet must also be stored in Realm under its betId, so the list writes bets it
        // receives into MatchBettingRecordTable.
        assertNotNull(Realm.getDefaultInstance().where(MatchBettingRecordTable.class).equalTo("betId", bet).findFirst());
        assertEquals("5", text(screen, R.id.badgeComment).getText().toString());
        // The pager holds the cards of matches that have begun; each page is selected in turn so
        // that its views exist before their texts are read.
        ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
        List<String> pages = new java.util.ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // No smooth scroll, and the idle that follows lets the adapter build that page's views
            // before reading.
            pager.setCurrentItem(i, false);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            pages.addAll(allTexts(pager));
        }
        // allTexts includes hidden TextViews too, so c need only be on some page, not on the one
        // shown.
        assertTrue(pages.toString(), pages.contains(c));

        // The navigation drawer's Archives item must start ArchiveMatches; the test only checks
        // the started intent and does not build that screen.
        NavigationView drawer = (NavigationView) screen.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.navArchives, 0);
        assertEquals(ArchiveMatches.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j13MatchStartingWhileTheBookIsOpenGetsItsCard() throws Exception {
        // This match starts a minute ago but is never made live; the pager still shows it, as the
        // first waitFor proves.
        String mobile = mobile();
        String punter = signUp("punter", mobile, "Ravi", "1");
        String first = uniq("Kanpur"), next = uniq("Bhopal");
        addMatch(first, "Agra", now() - 60);
        inBook("punter", mobile, punter, "1", "Ravi", "", 0, 0);
        MatchDetailsActivity screen = open(MatchDetailsActivity.class);
        ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
        // Pager cards are read with allTexts, which also counts texts of pages not on screen.
        waitFor("started match card", () -> allTexts(pager).contains(first));
        // Waits until the app has subscribed to the book's channel; a match added before that
        // would not be pushed to this screen.
        assertTrue(pusher.awaitSubscribed("book-1", 5000));
        // Three seconds ahead: late enough that the match is not yet a card when its push arrives,
        // soon enough for the test to wait it out.
        long startsAt = now() + 3;
        String starting = addMatch(next, "Indore", startsAt);
        // The pushed match lands in Realm, yet the pager must not show it, since it has not
        // started.
        waitFor("pushed match", () -> Realm.getDefaultInstance().where(MatchDetailsRealmData.class).equalTo("matchId", starting)
                .findFirst() != null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Checked after an extra idle, so a card added on the main looper by the push would
        // already be there.
        assertTrue(!allTexts(pager).contains(next));

        // Spins until the clock's seconds are past startsAt, so the match has truly begun when the
        // live status is posted.
        while (now() <= startsAt) {
            Thread.sleep(100);
        }
        // The live status comes as another push; the card must appear once Realm holds "live" for
        // the match.
        post("matchflow/UpdateMatchStatus.php", "matchId", starting, "matchStatus", "live", "bookId", "1");
        waitFor("live", () -> "live".equals(Realm.getDefaultInstance().where(MatchDetailsRealmData.class)
                .equalTo("matchId", starting).findFirst().matchStatus));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The failure message lists every text on the pager, to show what was there instead.
        assertTrue(allTexts(pager).toString(), allTexts(pager).contains(next));
    }

    /**
     * Fails with a message naming the path when the backend recorded no request for it, instead of
     * a bare NullPointerException.
     */
    private static JsonObject body(String path, Backend.Request r) {
        assertNotNull("nothing reached " + path, r);
        return new JsonParser().parse(r.body).getAsJsonObject();
    }

    /**
     * The body of the latest request the backend recorded for path, parsed as a JSON object.
     */
    private JsonObject last(String path) {
        return body(path, backend.last(path));
    }

    /**
     * A ten-digit number from 6000000000 up to 6999999999, built from nanoTime, so each call gives
     * a different mobile in practice.
     */
    private static String mobile() {
        return String.valueOf(6000000000L + (System.nanoTime() % 1000000000L));
    }

    /** The match row the match list stores for a match of book "1". */
    private static void storeMatch(String matchId, String teamOne, String teamTwo, String status, long dateOn,
                                   int teamOneBets, int teamTwoBets) {
        // Writes the row directly, without the backend, for tests that need a match in a given
        // state before the screen fetches anything.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            MatchDetailsRealmData m = new MatchDetailsRealmData();
            m.matchId = matchId;
            m.bookId = "1";
            m.teamOne = teamOne;
            m.teamTwo = teamTwo;
            m.venue = "Pune";
            m.dateOn = dateOn;
            m.matchStatus = status;
            // "TBH" is put in both toss and winner fields as the app's placeholder for an unknown
            // result.
            m.tossTeam = "TBH";
            m.winningTeam = "TBH";
            m.totalTeamOneBets = teamOneBets;
            m.totalTeamTwoBets = teamTwoBets;
            // The total is kept as the sum of the two team counts, e.g. 1 and 2 give 3.
            m.totalMatchBets = teamOneBets + teamTwoBets;
            // An empty stats object, so later code that reads or sets commentStats fields (such as
            // inBookWithComments) finds a non-null one.
            m.commentStats = new CommentStatsRealmData();
            // Replaces any stored row with the same matchId, so it also overwrites a row a push or
            // fetch stored earlier.
            realm.copyToRealmOrUpdate(m);
        });
    }

    /** The operator's app opens no channels (incognito): a client without other tests' subscriptions. */
    private static void operatorOn(String matchId) {
        // Drops and remakes the pusher connection before the operator's preferences are written,
        // so subscriptions left by earlier screens of this test run are gone.
        BaseApplication.disconnectPusher();
        BaseApplication.setPusherConnection();
        // The operator is user "1" in book "1", the same book addMatch files every match under.
        inBook("bookie", "5550000000", "1", "1", "Brivevex Book", "", 0, 0);
        // The match screens read the current match id from PFMatchId, so it must be set before the
        // screen opens.
        new PreferenceService().setString("PFMatchId", matchId);
    }

    /**
     * Measures to 200000 pixels, ten times rowTexts, so that long archive lists still lay out
     * every row as a child view.
     */
    private static View rowWith(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matches a row only if one of its shown texts equals text exactly; a name inside a
            // longer text does not match.
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // null when no laid-out row shows the text, which the archive test uses to prove a row is
        // absent.
        return null;
    }

    /**
     * A real touch pair dispatched to the list, so the row's click handler in the adapter runs as
     * for a user's tap.
     */
    private static void tap(RecyclerView list, View row) {
        long t = SystemClock.uptimeMillis();
        // Row positions are relative to the list, which is also where the events are dispatched,
        // so 10 pixels in from the row's corner lands inside that row.
        float x = row.getLeft() + 10, y = row.getTop() + 10;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up follows 50 ms after the down at the same point: a short tap, neither a long press
        // nor a scroll.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void confirmSweetAlert() {
        // ShadowDialog keeps the most recently shown dialog; the assertion makes sure it is the
        // confirmation, not an older dialog.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert instanceof cn.pedant.SweetAlert.SweetAlertDialog);
        // Confirm button from the SweetAlert library's own resources, not the app's R.
        alert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    }

    // ------------------------------------------------------------------ J14

    @Test
    public void j14ArchivePagesFromLastDateOnAndOpensMatch() throws Exception {
        // A punter of book "1" with twelve old matches, one hour apart, starting twenty days back.
        String mobile = mobile();
        String punter = signUp("punter", mobile, "Asha", "1");
        String first = null;
        for (int i = 0; i < 12; i++) {
            // Twelve is more than one page: the first archive page must hold exactly 10 of them.
            String id = addMatch(uniq("Old"), "Team" + i, now() - 20 * 86400 - i * 3600);
            first = first == null ? id : first;
        }
        inBook("punter", mobile, punter, "1", "Asha", "", 0, 0);
        // Screens left open by earlier tests of this JVM still hear the addMatch events: let them land, then drop their rows.
        Thread.sleep(300);
        // Idling the main looper delivers those late events before the rows are cleared, so they
        // cannot refill Realm after the delete.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Clears every stored match, so the count after the first page holds only what the archive
        // fetched.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.where(MatchDetailsRealmData.class).findAll().deleteAllFromRealm());

        // The archive screen requests its first page on opening.
        ArchiveMatches screen = open(ArchiveMatches.class);
        waitFor("first archive page", () -> backend.last("matchflow/ArchiveMatches.php") != null
                && Realm.getDefaultInstance().where(MatchDetailsRealmData.class).findAll().size() > 0);
        // A page holds 10 matches, though at least 12 exist.
        assertEquals(10, Realm.getDefaultInstance().where(MatchDetailsRealmData.class).findAll().size());
        // The first request pages back from the present: timeSince is within 30 seconds of now.
        long firstSince = last("matchflow/ArchiveMatches.php").get("timeSince").getAsLong();
        // 30 seconds leaves room for the time between the request and this check.
        assertTrue(Math.abs(firstSince - now()) < 30);
        long oldest = Long.MAX_VALUE;
        for (MatchDetailsRealmData m : Realm.getDefaultInstance().where(MatchDetailsRealmData.class).findAll()) {
            oldest = Math.min(oldest, m.dateOn);
        }

        SwipeRefreshLayout swipe = (SwipeRefreshLayout) screen.findViewById(R.id.swipe_container);
        // The refresh listener is a private field of SwipeRefreshLayout, read by reflection so
        // onRefresh can be called without a swipe gesture; getDeclaredField throws if the support
        // library names it otherwise.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // A pull loads the next page, so the stored count must grow past the first page's 10.
        waitFor("second archive page", () -> Realm.getDefaultInstance().where(MatchDetailsRealmData.class).findAll().size() > 10);
        // The next page is asked for from the oldest dateOn of the first page, so paging moves
        // back from the last match shown.
        assertEquals(oldest, last("matchflow/ArchiveMatches.php").get("timeSince").getAsLong());
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rvMatchView);
        // The list holds exactly the stored book "1" matches older than now minus 32400 seconds;
        // rows newer than that stay off the archive.
        assertEquals(Realm.getDefaultInstance().where(MatchDetailsRealmData.class).equalTo("bookId", "1")
                .lessThan("dateOn", (int) now() - 32400).findAll().size(), list.getAdapter().getItemCount());

        // After two pages the oldest stored match is the last one the archive received, so its row
        // tests a tap far down the list.
        MatchDetailsRealmData earliest = Realm.getDefaultInstance().where(MatchDetailsRealmData.class)
                .findAllSorted("dateOn", io.realm.Sort.ASCENDING).get(0);
        View row = rowWith(list, earliest.teamOne);
        assertNotNull(row);
        // Tapping a row of a punter's archive opens SingleMatchDetailsActivity.
        tap(list, row);
        assertEquals(SingleMatchDetailsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The tap stores the tapped row's matchId in PFMatchId, which the opened screen reads.
        assertEquals(earliest.matchId, new PreferenceService().getString("PFMatchId"));
    }

    @Test
    public void j14TappedRowOpensTheMatchItShows() throws Exception {
        String mobile = mobile();
        String punter = signUp("punter", mobile, "Bela", "1");
        String team = uniq("Surrey");
        // 400 days back, older than any match other tests add, so it sorts as the oldest row.
        String matchId = addMatch(team, "Kent", now() - 400 * 86400);
        // A match the app stored before this page came: the oldest row, though not the last one stored.
        storeMatch(matchId, team, "Kent", "closed", now() - 400 * 86400, 0, 0);
        // Preferences are set after the row is stored, and the screen opens only after both.
        inBook("punter", mobile, punter, "1", "Bela", "", 0, 0);

        ArchiveMatches screen = open(ArchiveMatches.class);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rvMatchView);
        // More than one row: the stored match plus at least one fetched from the backend.
        waitFor("first archive page", () -> list.getAdapter().getItemCount() > 1);
        // The stored row is not the last one written, so the tap must open the match of the row
        // touched, not of some other row.
        tap(list, rowWith(list, team));
        assertEquals(SingleMatchDetailsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // PFMatchId must hold this match's id after the tap.
        assertEquals(matchId, new PreferenceService().getString("PFMatchId"));
    }

    /** A stored match moved to another book, with its comment count; bets of a book as the analytics screen stores them. */
    private static void inBookWithComments(String matchId, String bookId, int comments, MatchBettingRecordTable... bets) {
        // Must follow storeMatch for the same id: findFirst returns null for an unknown match, and
        // commentStats must already be set, or this throws.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            MatchDetailsRealmData m = realm.where(MatchDetailsRealmData.class).equalTo("matchId", matchId).findFirst();
            m.bookId = bookId;
            m.commentStats.contextTotalComment = comments;
            realm.copyToRealmOrUpdate(m);
            // Each bet is stored under its own betId, which bet() makes unique, so several bets
            // per match do not overwrite each other.
            for (MatchBettingRecordTable bet : bets) {
                realm.copyToRealmOrUpdate(bet);
            }
        });
    }

    /**
     * A settled matchBet row in the shape the analytics screen stores; amounts are doubles, so the
     * rows show them as e.g. 200.0.
     */
    private static MatchBettingRecordTable bet(String matchId, String bookId, String userId, String status, double win, double loss) {
        MatchBettingRecordTable bet = new MatchBettingRecordTable();
        // Unique id per call, so two bets in one transaction stay two rows.
        bet.betId = uniq("bet");
        bet.matchId = matchId;
        bet.bookId = bookId;
        bet.userId = userId;
        bet.betType = "matchBet";
        bet.betStatus = status;
        bet.winAmount = win;
        bet.lossAmount = loss;
        return bet;
    }

    @Test
    public void j14ArchiveRowsShowOwnBookOwnMoneyAndUnreadComments() throws Exception {
        String mobile = mobile();
        String punter = signUp("punter", mobile, "Gita", "1");
        String old = uniq("Essex"), today = uniq("Derby"), elsewhere = uniq("Notts");
        String oldId = uniq("m"), todayId = uniq("m"), elsewhereId = uniq("m");
        // Two days back and closed, with one bet on each team: the match that must appear in the
        // punter's archive.
        storeMatch(oldId, old, "Kent", "closed", now() - 2 * 86400, 1, 1);
        // An hour old and live: a match of today, which must stay off the archive.
        storeMatch(todayId, today, "Kent", "live", now() - 3600, 0, 0);
        storeMatch(elsewhereId, elsewhere, "Kent", "closed", now() - 2 * 86400, 0, 0);
        // The punter's own lost bet (loss 200) and another user's won bet (win 900, loss 100) on
        // the old match, with 3 comments.
        inBookWithComments(oldId, "1", 3, bet(oldId, "1", punter, "lost", 0, 200), bet(oldId, "1", uniq("u"), "win", 900, 100));
        // Moved to book "77", so a punter of book "1" must not see it.
        inBookWithComments(elsewhereId, "77", 0);
        // Only a backend match, three days old, so the archive fetch has at least one row to
        // return and the waitFor can end.
        addMatch(uniq("Past"), "Kent", now() - 3 * 86400);
        inBook("punter", mobile, punter, "1", "Gita", "", 0, 0);

        ArchiveMatches screen = open(ArchiveMatches.class);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rvMatchView);
        // Waits for any row, since the fetched match fills the list even if the stored ones are
        // not shown.
        waitFor("first archive page", () -> list.getAdapter().getItemCount() > 0);
        // A match of the current day stays on the current list, and another book's match is not this book's.
        assertEquals(null, rowWith(list, today));
        assertEquals(null, rowWith(list, elsewhere));
        // Throws NullPointerException below if the old match's row is missing.
        View row = rowWith(list, old);
        // Only the punter's own bet counts: 200.0 lost money, not the other user's 900 win.
        assertTrue(texts(row).toString(), texts(row).contains("200.0") && texts(row).contains("lost money"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvComments).getVisibility());
        // The comment count 3 set by inBookWithComments shows on the row, and its view is visible.
        assertEquals("3", ((TextView) row.findViewById(R.id.tvComments)).getText().toString());

        // A bookie whose punters won 800 net and lost 200 has lost 600.
        String bookieMobile = mobile();
        // A second user in the same test: the bookie's own id also serves as his book id.
        String bookie = signUp("bookie", bookieMobile, "Hari", "1");
        String booked = uniq("Sussex"), bookedId = uniq("m");
        storeMatch(bookedId, booked, "Kent", "closed", now() - 2 * 86400, 1, 1);
        // One punter won 900 and lost 100 (net 800 against the book), another lost 200: 800 minus
        // 200 leaves the bookie 600 down.
        inBookWithComments(bookedId, bookie, 0, bet(bookedId, bookie, uniq("u"), "win", 900, 100), bet(bookedId, bookie, uniq("u"), "lost", 0, 200));
        inBook("bookie", bookieMobile, bookie, bookie, "Hari", "", 0, 0);
        // A second archive screen, opened after inBook switched the preferences to the bookie.
        ArchiveMatches books = open(ArchiveMatches.class);
        RecyclerView bookList = (RecyclerView) books.findViewById(R.id.rvMatchView);
        // The row may come after the first page, so the wait is on this row rather than on any
        // row.
        waitFor("bookie's archive page", () -> rowWith(bookList, booked) != null);
        List<String> bookieRow = texts(rowWith(bookList, booked));
        // The amount is shown as a positive 600.0 with "lost money".
        assertTrue(bookieRow.toString(), bookieRow.contains("600.0") && bookieRow.contains("lost money"));
    }

    // ------------------------------------------------------------------ J15

    private GetAllTeamActivity pickTeam(AddNewMatch add, int field, int typePosition, String team) {
        // field is the team box to fill, typePosition the team type to pick in the filter, and
        // team the row to tap.
        add.findViewById(field).performClick();
        // The team box starts GetAllTeamActivity for a result; the intent is read back to build
        // that screen and to deliver its answer.
        Intent ask = shadowOf(add).getNextStartedActivityForResult().intent;
        // Built from the same intent, so extras the add screen put in reach the picker.
        GetAllTeamActivity teams = Robolectric.buildActivity(GetAllTeamActivity.class, ask).setup().get();
        RecyclerView list = (RecyclerView) teams.findViewById(R.id.rvTeamList);
        // Six teams load before any filter: the unfiltered list.
        waitFor("teams", () -> list.getAdapter().getItemCount() == 6);
        AutoCompleteTextView filter = (AutoCompleteTextView) teams.findViewById(R.id.tvTeamTypeAutoComplete);
        // Calls the filter's item listener directly with the position, as a dropdown choice would;
        // parent and view are null.
        filter.getOnItemClickListener().onItemClick(null, null, typePosition, typePosition);
        // performClick on the row runs the picker's selection, which must finish the picker.
        rowWith(list, team).performClick();
        assertTrue(teams.isFinishing());
        // Hands the picker's result code and data back to the add screen, as Android would when
        // the picker closes.
        shadowOf(add).receiveResult(ask, shadowOf(teams).getResultCode(), shadowOf(teams).getResultIntent());
        // Returned so the caller can inspect the picker's filtered list.
        return teams;
    }

    @Test
    public void j15BookieAddsMatchThroughTeamPicker() throws Exception {
        String mobile = mobile();
        // The bookie's own id is his book id, which AddNewMatch must send as bookId.
        String bookie = signUp("bookie", mobile, "Bina", "1");
        String earlier = uniq("Eden");
        addMatch(earlier, "Chile", now() + 86400);
        // The thumbnail URL points to port 1 on loopback, where the image load has nothing to
        // fetch.
        inBook("bookie", mobile, bookie, bookie, "Bina", "http://127.0.0.1:1/b.png", 0, 0);
        // Built by hand rather than through open(), so the test keeps the controller to drive its
        // lifecycle later; it is still added to opened for cleanup.
        ActivityController<MatchDetailsActivity> home = Robolectric.buildActivity(MatchDetailsActivity.class).setup();
        opened.add(home);
        waitFor("current matches", () -> rowWith((RecyclerView) home.get().findViewById(R.id.rvMatchView), earlier) != null);
        // For a bookie this button reads "+" and starts AddNewMatch.
        TextView plus = text(home.get(), R.id.btnAddMatch);
        assertEquals("+", plus.getText().toString());
        plus.performClick();
        AddNewMatch add = next(home.get(), AddNewMatch.class);

        // Team type at position 2 leaves 4 of the 6 teams, one of them India.
        GetAllTeamActivity teams = pickTeam(add, R.id.editTeamOne, 2, "India");
        RecyclerView list = (RecyclerView) teams.findViewById(R.id.rvTeamList);
        // The picker's filtered list, checked after the pick: 4 teams remain.
        assertEquals(4, list.getAdapter().getItemCount());
        // Position 0 leaves Mumbai on the list for team two.
        pickTeam(add, R.id.editTeamTwo, 0, "Mumbai");
        assertEquals("India", text(add, R.id.editTeamOne).getText().toString());
        assertEquals("Mumbai", text(add, R.id.editTeamTwo).getText().toString());

        // A unique venue finds the saved match in Realm afterwards.
        String venue = uniq("Wankhede");
        ((EditText) add.findViewById(R.id.editVenue)).setText(venue);
        // Opens the date and time pickers; btnSetDateTime takes their values.
        add.findViewById(R.id.btnDateTime).performClick();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        ((DatePicker) add.findViewById(R.id.pickerDate)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        ((TimePicker) add.findViewById(R.id.pickerTime)).setCurrentHour(19);
        ((TimePicker) add.findViewById(R.id.pickerTime)).setCurrentMinute(30);
        add.findViewById(R.id.btnSetDateTime).performClick();
        // The same moment as the pickers, in the default time zone with seconds at zero, turned
        // into epoch seconds to compare with the sent dateOn.
        long dateOn = new GregorianCalendar(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), 19, 30)
                .getTimeInMillis() / 1000;
        add.findViewById(R.id.btnSave).performClick();
        // Saving finishes the add screen once the backend replies.
        waitFor("match saved", add::isFinishing);

        // The body AddNewMatch sent: book, teams, venue, time and India's thumbnail.
        JsonObject sent = last("matchflow/AddNewMatch.php");
        assertEquals(bookie, sent.get("bookId").getAsString());
        assertEquals("India", sent.get("teamOne").getAsString());
        assertEquals("Mumbai", sent.get("teamTwo").getAsString());
        assertEquals(venue, sent.get("venue").getAsString());
        assertEquals(dateOn, sent.get("dateOn").getAsLong());
        // The team's thumbnail comes from the picker's choice, not from typed text.
        assertTrue(sent.get("teamOneThumb").getAsString().endsWith("india.png"));
        MatchDetailsRealmData stored = Realm.getDefaultInstance().where(MatchDetailsRealmData.class).equalTo("venue", venue).findFirst();
        // A new match is stored as "open", at the chosen time.
        assertEquals("open", stored.matchStatus);
        assertEquals(dateOn, stored.dateOn);

        // Brings the home screen back to the front, so its resume code refreshes the list with the
        // new match.
        home.pause().stop().restart().start().resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The new match by its venue, and the match added earlier, must both be rows.
        assertNotNull(rowWith((RecyclerView) home.get().findViewById(R.id.rvMatchView), venue));
        // The picker replaced only its teams: the match listed before stays, and the user's row, which the chat reads.
        assertNotNull(rowWith((RecyclerView) home.get().findViewById(R.id.rvMatchView), earlier));
        // The comment icon opens CommentActivity, which reads the user's Realm row.
        home.get().findViewById(R.id.ivComments).performClick();
        assertEquals(in.brivevex.brivevex.commentflow.activities.CommentActivity.class.getName(),
                shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j15PunterListGetsAddedMatchLive() throws Exception {
        String mobile = mobile();
        String punter = signUp("punter", mobile, "Chetan", "1");
        inBook("punter", mobile, punter, "1", "Chetan", "", 0, 0);
        // A punter's current list, left open while another user adds a match.
        MatchDetailsActivity screen = open(MatchDetailsActivity.class);
        waitFor("current matches", () -> backend.last("matchflow/CurrentMatches.php") != null);
        // Waits for the subscription, so the push of the added match is not missed.
        assertTrue(pusher.awaitSubscribed("book-1", 5000));
        String team = uniq("Live");
        addMatch(team, "Fiji", now() + 3 * 86400);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rvMatchView);
        // The new row appears from the push alone, with no reload by the test.
        waitFor("pushed match", () -> rowWith(list, team) != null);
        // The pushed match is also stored in Realm.
        assertNotNull(Realm.getDefaultInstance().where(MatchDetailsRealmData.class).equalTo("teamOne", team).findFirst());
    }

    // ------------------------------------------------------------------ J16

    @Test
    public void j16OperatorScoresBallByBall() throws Exception {
        // The operator scores a live match that already has one ball on record.
        String one = uniq("Score"), two = uniq("Board");
        String matchId = addMatch(one, two, now() - 1800);
        post("matchflow/UpdateMatchStatus.php", "matchId", matchId, "matchStatus", "live", "bookId", "1");
        // 8 balls for 10 runs and 1 wicket: 8 balls is 1 over and 2 balls, shown as Overs: 1.2.
        post("matchflow/AddMatchScore.php", "matchId", matchId, "bookId", "1", "battingTeam", "teamOne", "specialMessage", "4",
                "totalBalls", 8, "score", 10, "wickets", 1);
        // The score screen reads the match from Realm, so the row is stored as live.
        storeMatch(matchId, one, two, "live", now() - 1800, 0, 0);
        // The operator's preferences and PFMatchId, set before the screen opens.
        operatorOn(matchId);

        AddMatchScore screen = open(AddMatchScore.class);
        // The screen fetches the last score and shows it; team one is the batting team.
        waitFor("last score", () -> text(screen, R.id.tvLiveScoreBoard).getText().toString().equals("Runs: 10 / 1, Overs: 1.2"));
        assertEquals("Runs: 10 / 1, Overs: 1.2", text(screen, R.id.tvLiveScoreBoard).getText().toString());
        assertEquals(one, text(screen, R.id.tvBatTeam).getText().toString());

        // Recorded requests before the click, to prove the click sends nothing.
        int before = backend.requests().size();
        screen.findViewById(R.id.btnDoneScore).performClick();
        assertEquals("Runs not set.Please choose the runs first.", ShadowToast.getTextOfLatestToast());
        // With no runs chosen, only a toast: no request reaches the backend.
        assertEquals(before, backend.requests().size());

        // Four runs chosen for the ball.
        screen.findViewById(R.id.tvRunFour).performClick();
        // The ball field opens a panel of add buttons; tvBallAddOne counts this ball.
        screen.findViewById(R.id.llOverBall).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llBallAdd).getVisibility());
        screen.findViewById(R.id.tvBallAddOne).performClick();
        screen.findViewById(R.id.btnDoneScore).performClick();
        // 10 plus 4 gives 14, and 9 balls is 1 over and 3 balls: Overs: 1.3.
        waitFor("ball sent", () -> "Runs: 14 / 1, Overs: 1.3".equals(text(screen, R.id.tvLiveScoreBoard).getText().toString()));
        JsonObject ball = last("matchflow/AddMatchScore.php");
        assertEquals(matchId, ball.get("matchId").getAsString());
        assertEquals("14", ball.get("score").getAsString());
        // Numbers the screen sends come as strings: totalBalls "9", one more than 8.
        assertEquals("9", ball.get("totalBalls").getAsString());
        assertEquals("4", ball.get("specialMessage").getAsString());
        assertEquals("teamOne", ball.get("battingTeam").getAsString());

        // A dot ball chosen together with the innings break.
        screen.findViewById(R.id.tvDotBall).performClick();
        screen.findViewById(R.id.btnInningBreak).performClick();
        screen.findViewById(R.id.btnDoneScore).performClick();
        // The innings break resets the board to zero for the other side.
        waitFor("innings break", () -> "Runs: 0 / 0, Overs: 0.0".equals(text(screen, R.id.tvLiveScoreBoard).getText().toString()));
        // The innings break goes out as specialMessage "Ib".
        assertEquals("Ib", last("matchflow/AddMatchScore.php").get("specialMessage").getAsString());
        // After the break, team two bats.
        assertEquals(two, text(screen, R.id.tvBatTeam).getText().toString());

        // A match with no score yet has no batting team until one is chosen.
        String fresh = addMatch(uniq("Fresh"), uniq("Start"), now() - 600);
        // Stored only under the placeholder names, since this part reads no names; only the
        // missing batting team matters.
        storeMatch(fresh, "Fresh", "Start", "live", now() - 600, 0, 0);
        // operatorOn remakes the pusher connection and points PFMatchId at the fresh match.
        operatorOn(fresh);
        AddMatchScore first = open(AddMatchScore.class);
        first.findViewById(R.id.tvRunFour).performClick();
        first.findViewById(R.id.btnDoneScore).performClick();
        // Runs alone are not enough: without a batting team the screen only shows a toast.
        assertEquals("Batting team not set.Please choose the batting team first.", ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ J17

    @Test
    public void j17PunterSeesMatchAndLiveUpdates() throws Exception {
        String mobile = mobile();
        String punter = signUp("punter", mobile, "Dev", "1");
        String one = uniq("Rates"), two = uniq("Sessions");
        // Team rate 80 and 85 with team one favoured, and session rate 40 and 42 on over 6.
        String matchId = liveWithOperatorRates(one, two, "80", "85", "40", "42");
        // 36 balls for 52 runs and 2 wickets: 36 balls is exactly 6 overs, shown as 6.0.
        post("matchflow/AddMatchScore.php", "matchId", matchId, "bookId", "1", "battingTeam", "teamOne", "specialMessage", "6",
                "totalBalls", 36, "score", 52, "wickets", 2);
        // A session result: over 6 ended at 45 runs for team one, shown in the session records.
        post("updatesessionflow/UpdateMatchSession.php", "matchId", matchId, "bookId", "1", "sessionOver", "6", "sessionEndRun", "45",
                "battingTeam", "teamOne");
        // The punter's bet on team one: win 500, loss 200, so team one's figure is expected at 300
        // and team two's at -200.
        post("bettingflow/PutMatchBet.php", "matchId", matchId, "bookId", "1", "userId", punter, "betType", "matchBet",
                "userTeamChoice", "teamOne", "winAmount", 500, "lossAmount", 200);
        // One bet on team one and two on team two, for the stats row.
        storeMatch(matchId, one, two, "live", now() - 3600, 1, 2);
        inBook("punter", mobile, punter, "1", "Dev", "", 0, 0);
        // The screen opens on the match named in PFMatchId.
        new PreferenceService().setString("PFMatchId", matchId);

        SingleMatchDetailsActivity screen = open(SingleMatchDetailsActivity.class);
        // Team one's money figure is filled last, so waiting for it waits for the money stats
        // reply.
        waitFor("money stats", () -> text(screen, R.id.tvTeamOneBottom).getText().toString().startsWith(one + " [ "));
        assertEquals(one + " vs " + two, text(screen, R.id.tvToolBarTitle).getText().toString());
        assertEquals("80", text(screen, R.id.tvMatchRateOne).getText().toString());
        assertEquals("85", text(screen, R.id.tvMatchRateTwo).getText().toString());
        assertEquals(one, text(screen, R.id.tvFavTeam).getText().toString());
        assertEquals("6", text(screen, R.id.tvSessionOver).getText().toString());
        assertEquals("40", text(screen, R.id.tvSessionRateOne).getText().toString());
        assertEquals("Runs: 52 / 2, Overs: 6.0", text(screen, R.id.tvLiveScoreBoard).getText().toString());
        // Team one's figure ends in 300, that is 500 minus 200.
        assertTrue(text(screen, R.id.tvTeamOneBottom).getText().toString().endsWith(" 300 ]"));
        // Team two's figure ends in -200, the stake lost if team two wins.
        assertTrue(text(screen, R.id.tvTeamTwoBottom).getText().toString().endsWith(" -200 ]"));
        // In book "1" the pie chart is shown.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llpieChart).getVisibility());
        // Records are read with allTexts, so the record need not be on screen.
        waitFor("session records", () -> allTexts(screen.findViewById(R.id.llSessionRecords)).contains("6 over session,  Runs: 45"));

        // Both the rate and score channels are subscribed before any push is sent, so neither push
        // is lost.
        assertTrue(pusher.awaitSubscribed("match-rate-" + matchId, 5000));
        assertTrue(pusher.awaitSubscribed("match-score-" + matchId, 5000));
        // Counts the team rate events reaching EventBus while the new rate is pushed.
        TeamRates heard = new TeamRates();
        EventBus.getDefault().register(heard);
        // Rate changes to 60 and 65 with team two favoured.
        post("bettingflow/AddRateToMatch.php", "matchId", matchId, "bookId", "1", "betType", "matchBet", "favTeam", "teamTwo",
                "sessionRateOne", "60", "sessionRateTwo", "65");
        waitFor("live rate", () -> text(screen, R.id.tvMatchRateOne).getText().toString().equals("60"));
        assertEquals(two, text(screen, R.id.tvFavTeam).getText().toString());
        // A short wait lets any repeat post arrive before counting.
        Thread.sleep(300);
        EventBus.getDefault().unregister(heard);
        // One push must give exactly one team rate event on the bus.
        assertEquals("one post per team rate", 1, heard.posts.get());
        // Ball 37 scores 4: 56 runs at 6.1 overs.
        post("matchflow/AddMatchScore.php", "matchId", matchId, "bookId", "1", "battingTeam", "teamOne", "specialMessage", "4",
                "totalBalls", 37, "score", 56, "wickets", 2);
        waitFor("live score", () -> text(screen, R.id.tvLiveScoreBoard).getText().toString().equals("Runs: 56 / 2, Overs: 6.1"));
        // The latest ball's runs, "4", are shown on their own.
        assertEquals("4", text(screen, R.id.tvRunPerBall).getText().toString());
    }

    /** Counts the team rate events that reach the app's event bus. */
    public static class TeamRates {
        /**
         * Atomic because EventBus may deliver posts on the posting thread, which need not be the
         * test's.
         */
        final AtomicInteger posts = new AtomicInteger();

        /**
         * EventBus finds this method by the annotation and calls it for each MatchRateEvent
         * posted.
         */
        @Subscribe
        public void on(MatchRateEvent event) {
            // Only team rate events count; others are ignored.
            if ("teamRate".equals(event.matchRateEventName)) {
                posts.incrementAndGet();
            }
        }
    }

    /**
     * Unlike texts() in JobTest, it also collects TextViews that are not shown, e.g. pager pages
     * off screen, snackbars and hidden records.
     */
    private static List<String> allTexts(View view) {
        List<String> out = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(allTexts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ J18

    @Test
    public void j18BookieSwitchesTeamAndSessionBetting() throws Exception {
        String mobile = mobile();
        // The bookie's own book is his user id; the rate below is posted to it.
        String bookie = signUp("bookie", mobile, "Esha", "1");
        String one = uniq("Pause"), two = uniq("Play");
        String matchId = addMatch(one, two, now() - 3600);
        post("matchflow/UpdateMatchStatus.php", "matchId", matchId, "matchStatus", "live", "bookId", "1");
        // A rate posted in the bookie's own book, so the screen can show its pause buttons.
        post("bettingflow/AddRateToMatch.php", "matchId", matchId, "bookId", bookie, "betType", "matchBet", "favTeam", "teamOne",
                "sessionRateOne", "70", "sessionRateTwo", "75");
        storeMatch(matchId, one, two, "live", now() - 3600, 0, 0);
        // The bookie's own book, so the pause row is shown.
        inBook("bookie", mobile, bookie, bookie, "Esha", "", 0, 0);
        new PreferenceService().setString("PFMatchId", matchId);

        SingleMatchDetailsActivity screen = open(SingleMatchDetailsActivity.class);
        View teamButton = screen.findViewById(R.id.btnPauseTeamRate);
        // The button's background is first set from the match's rate status; circle_yellow here is
        // the starting state.
        waitFor("rate status", () -> teamButton.getBackground() != null
                && shadowOf(teamButton.getBackground()).getCreatedFromResId() == R.drawable.circle_yellow);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llPauseMatchBet).getVisibility());

        // The first click turns team betting off, shown by the snackbar and an inActive request.
        screen.findViewById(R.id.btnPauseTeamRate).performClick();
        waitFor("snackbar", () -> allTexts(screen.getWindow().getDecorView()).contains("Team Betting disabled on your book!"));
        // Waits for a matchBet request, since the recorded last may be some other bet type.
        waitFor("team betting off", () -> backend.last("bettingflow/ChangeBetActivation.php") != null
                && last("bettingflow/ChangeBetActivation.php").get("betType").getAsString().equals("matchBet"));
        JsonObject off = last("bettingflow/ChangeBetActivation.php");
        // Team betting turned off for this bookie's book and match.
        assertEquals("inActive", off.get("betActiveCode").getAsString());
        assertEquals(bookie, off.get("bookId").getAsString());
        assertEquals(matchId, off.get("matchId").getAsString());

        // The session button turns session betting on: the opposite direction from the team
        // button.
        screen.findViewById(R.id.btnPauseSessionRate).performClick();
        waitFor("session betting on", () -> last("bettingflow/ChangeBetActivation.php").get("betType").getAsString().equals("sessionBet"));
        // The session request carries betActiveCode "active".
        assertEquals("active", last("bettingflow/ChangeBetActivation.php").get("betActiveCode").getAsString());
        waitFor("snackbar", () -> allTexts(screen.getWindow().getDecorView()).contains("Session Betting enabled on your book!"));
    }

    @Test
    public void j18BettingSwitchedOnAtTheOperatorsRatesReachesThePunterOnReopen() throws Exception {
        String one = uniq("Switch"), two = uniq("On");
        // The operator's rates in book "1": team 77 and 80, session 58 and 59.
        String matchId = liveWithOperatorRates(one, two, "77", "80", "58", "59");
        storeMatch(matchId, one, two, "live", now() - 3600, 0, 0);
        String mobile = mobile();
        String bookie = signUp("bookie", mobile, "Ira", "1");
        inBook("bookie", mobile, bookie, bookie, "Ira", "", 0, 0);
        new PreferenceService().setString("PFMatchId", matchId);

        // The bookie has posted no rate: he switches both on at the operator's.
        SingleMatchDetailsActivity screen = open(SingleMatchDetailsActivity.class);
        // With no rate of his own, the bookie's screen shows the operator's session rate 58.
        waitFor("operator's rates", () -> text(screen, R.id.tvSessionRateOne).getText().toString().equals("58"));
        // Both clicks turn betting on in the bookie's book at the rates shown.
        screen.findViewById(R.id.btnPauseTeamRate).performClick();
        screen.findViewById(R.id.btnPauseSessionRate).performClick();
        // Counts this match's activation requests: both clicks must reach the backend.
        waitFor("both on", () -> backend.requests().stream().filter(r -> r.path.equals("bettingflow/ChangeBetActivation.php")
                && body(r.path, r).get("matchId").getAsString().equals(matchId)).count() == 2);

        String punterMobile = mobile();
        // A punter who signs up in the bookie's book, with his preferences set in place of the
        // bookie's.
        inBook("punter", punterMobile, signUp("punter", punterMobile, "Uma", bookie), bookie, "Uma", "", 0, 0);
        SingleMatchDetailsActivity punter = open(SingleMatchDetailsActivity.class);
        // The punter sees the book's rates, which are the operator's rates the bookie turned on.
        waitFor("the book's rates", () -> text(punter, R.id.tvSessionRateOne).getText().toString().equals("58")
                && text(punter, R.id.tvMatchRateOne).getText().toString().equals("77"));
        assertEquals("80", text(punter, R.id.tvMatchRateTwo).getText().toString());
        assertEquals("59", text(punter, R.id.tvSessionRateTwo).getText().toString());
    }

    // ------------------------------------------------------------------ J19

    @Test
    public void j19OperatorSetsTossAndMakesMatchLive() throws Exception {
        String one = uniq("Toss"), two = uniq("Coin");
        // An hour ahead and not live: the match is still open for toss bets.
        String matchId = addMatch(one, two, now() + 3600);
        String punter = signUp("punter", mobile(), "Nina", "1");
        // A toss bet of 1000 on team one, paying 1900 on a win; the punter's balance is 4000 after
        // placing it.
        post("bettingflow/PutMatchBet.php", "matchId", matchId, "bookId", "1", "userId", punter, "betType", "tossBet",
                "userTeamChoice", "teamOne", "betMoney", 1000, "winAmount", 1900, "lossAmount", 1000);
        // Stored as "open", so the screen shows the make-live row and no pause row.
        storeMatch(matchId, one, two, "open", now() + 3600, 0, 0);
        operatorOn(matchId);

        SingleMatchDetailsActivity screen = open(SingleMatchDetailsActivity.class);
        // Team one's money figure is filled last, so waiting for it waits for the money stats
        // reply.
        waitFor("money stats", () -> text(screen, R.id.tvTeamOneBottom).getText().toString().startsWith(one + " [ "));
        // An open match shows the make-live row to the operator.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llMakeLive).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.llPauseMatchBet).getVisibility());

        // Opens the toss dialog, with the teams named on its radio buttons.
        screen.findViewById(R.id.btnMakeLive).performClick();
        Dialog toss = ShadowDialog.getLatestDialog();
        assertEquals(one, ((RadioButton) toss.findViewById(R.id.rbTeamOne)).getText().toString());
        int before = backend.requests().size();
        // Done with no team chosen.
        toss.findViewById(R.id.btnDone).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Nothing is sent without a toss team.
        assertEquals(before, backend.requests().size());

        screen.findViewById(R.id.btnMakeLive).performClick();
        toss = ShadowDialog.getLatestDialog();
        ((RadioButton) toss.findViewById(R.id.rbTeamOne)).setChecked(true);
        // Done with team one chosen.
        toss.findViewById(R.id.btnDone).performClick();
        // Waits for the toss result request and the confirmation that follows it.
        waitFor("toss set", () -> backend.last("matchflow/UpdateMatchResult.php") != null
                && ShadowDialog.getLatestDialog() instanceof cn.pedant.SweetAlert.SweetAlertDialog);
        // The toss result is sent with betType tossBet and the chosen team.
        JsonObject tossSent = last("matchflow/UpdateMatchResult.php");
        assertEquals(matchId, tossSent.get("matchId").getAsString());
        assertEquals("tossBet", tossSent.get("betType").getAsString());
        assertEquals("teamOne", tossSent.get("tossTeam").getAsString());
        // The punter's toss bet on it won: 4000 left after placing, 1900 paid back.
        assertEquals("win", post("bettingflow/GetUserMatchBetRecord.php", "matchId", matchId, "bookId", "1", "userId", punter,
                "userType", "punter").getAsJsonArray("tossBets").get(0).getAsJsonObject().get("betStatus").getAsString());
        // 5000, less 1000 staked, plus 1900 paid on the win, gives 5900.
        assertEquals(5900, post("usersflow/UserInfo.php", "userId", punter).get("balance").getAsInt());

        // Confirming makes the match live and closes the screen.
        confirmSweetAlert();
        // The match is made live only after the confirmation, which also finishes the screen.
        waitFor("match live", screen::isFinishing);
        JsonObject status = last("matchflow/UpdateMatchStatus.php");
        assertEquals(matchId, status.get("matchId").getAsString());
        assertEquals("live", status.get("matchStatus").getAsString());
        assertEquals("live", Realm.getDefaultInstance().where(MatchDetailsRealmData.class).equalTo("matchId", matchId).findFirst().matchStatus);
        // Making the match live opens the rate screen next.
        Intent rates = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddRateToMatchActivity.class.getName(), rates.getComponent().getClassName());
        // Built and kept in opened, so the rate screen is closed after the test.
        ActivityController<AddRateToMatchActivity> ratesScreen = Robolectric.buildActivity(AddRateToMatchActivity.class, rates).setup();
        opened.add(ratesScreen);
    }

    @Test
    public void j19OperatorCancelsMatch() throws Exception {
        String one = uniq("Rain"), two = uniq("Out");
        // Two hours ahead and open.
        String matchId = addMatch(one, two, now() + 7200);
        storeMatch(matchId, one, two, "open", now() + 7200, 0, 0);
        String punter = signUp("punter", mobile(), "Rae", "1");
        // A match bet of 9000 and 4000 on the match.
        post("bettingflow/PutMatchBet.php", "matchId", matchId, "bookId", "1", "userId", punter, "betType", "matchBet",
                "userTeamChoice", "teamOne", "winAmount", 9000, "lossAmount", 4000);
        operatorOn(matchId);

        SingleMatchDetailsActivity screen = open(SingleMatchDetailsActivity.class);
        // The screen's buttons depend on the money stats reply, so it is awaited first.
        waitFor("money stats", () -> backend.last("matchflow/GetMatchMoneyStats.php") != null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llMatchClose).getVisibility());
        // The close button asks for confirmation, and the confirmation cancels the match.
        screen.findViewById(R.id.btnCloseMatch).performClick();
        confirmSweetAlert();
        waitFor("canceled", () -> backend.last("matchflow/UpdateMatchStatus.php") != null
                && last("matchflow/UpdateMatchStatus.php").get("matchId").getAsString().equals(matchId));
        assertEquals("canceled", last("matchflow/UpdateMatchStatus.php").get("matchStatus").getAsString());
        // Cancelling leaves the screen open, unlike making live.
        assertTrue(!screen.isFinishing());
        // The punter's bet on it is cancelled and its stake given back.
        assertEquals(5000, post("usersflow/UserInfo.php", "userId", punter).get("balance").getAsLong());
    }

    // ------------------------------------------------------------------ J20

    @Test
    public void j20ChangeUserName() throws Exception {
        String mobile = mobile();
        String punter = signUp("punter", mobile, "Farah", "1");
        // Without a picture, as after signing up herself.
        inBook("punter", mobile, punter, "1", "Farah", "", 0, 0);
        MatchDetailsActivity screen = open(MatchDetailsActivity.class);
        waitFor("current matches", () -> backend.last("matchflow/CurrentMatches.php") != null);
        // The drawer's header holds the user's name and balance from Realm.
        View header = ((NavigationView) screen.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("Farah", ((TextView) header.findViewById(R.id.tvUserName)).getText().toString());
        // The balance is shown after the rupee icon string: " 5000".
        assertEquals(screen.getString(R.string.icon_rupeey) + " 5000", ((TextView) header.findViewById(R.id.tvUserBalance)).getText().toString());

        // Opens the name dialog.
        header.findViewById(R.id.tvChangeUserName).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String name = uniq("Farah K");
        ((EditText) dialog.findViewById(R.id.etUserName)).setText(name);
        dialog.findViewById(R.id.btnDone).performClick();
        // The header changes once the backend replies.
        waitFor("name changed", () -> name.equals(((TextView) header.findViewById(R.id.tvUserName)).getText().toString()));
        JsonObject sent = last("usersflow/ChangeUserName.php");
        assertEquals(punter, sent.get("userId").getAsString());
        assertEquals(name, sent.get("userName").getAsString());
        assertEquals("User Name successfully updated", ShadowToast.getTextOfLatestToast());
        // The new name is also written to the user's Realm row.
        assertEquals(name, Realm.getDefaultInstance().where(UserHomeRealmData.class).equalTo("userId", punter).findFirst().userName);
    }

    // ------------------------------------------------------------------ rules and branches

    @Test
    public void j13BadgeSwipeRowAndRoleButtons() throws Exception {
        String mobile = mobile();
        String punter = signUp("punter", mobile, "Gita", "1");
        // 120 unread comments, more than the badge shows.
        inBook("punter", mobile, punter, "1", "Gita", "", 120, 0);
        MatchDetailsActivity screen = open(MatchDetailsActivity.class);
        waitFor("current matches", () -> backend.last("matchflow/CurrentMatches.php") != null);
        // Past 99 the badge shows "99+".
        assertEquals("99+", text(screen, R.id.badgeComment).getText().toString());
        // Punters get no analytics icon.
        assertEquals(View.GONE, screen.findViewById(R.id.ivAnalytics).getVisibility());

        // Closing the swipe hint hides it and remembers that in PFHideSwipe.
        screen.findViewById(R.id.tvCloseSwipe).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.llSwipe).getVisibility());
        assertTrue(new PreferenceService().getBoolean("PFHideSwipe"));
        // Archive requests before the click, to see the click make a new one.
        int archives = (int) backend.requests().stream().filter(r -> r.path.equals("matchflow/ArchiveMatches.php")).count();
        // Show previous brings the hint back and asks for an archive page.
        screen.findViewById(R.id.llShowPrevious).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llSwipe).getVisibility());
        waitFor("archive page", () -> backend.requests().stream().filter(r -> r.path.equals("matchflow/ArchiveMatches.php")).count() > archives);
        // The archive request carries the punter's user id.
        assertEquals(punter, last("matchflow/ArchiveMatches.php").get("userId").getAsString());

        // For a punter this button opens AddMoneyActivity, not the add-match screen.
        screen.findViewById(R.id.btnAddMatch).performClick();
        assertEquals(in.brivevex.brivevex.userflow.activities.AddMoneyActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        ((NavigationView) screen.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.navLeaderBoard, 0);
        Intent leaders = shadowOf(screen).getNextStartedActivity();
        assertEquals(in.brivevex.brivevex.userflow.activities.LeaderBoardActivity.class.getName(), leaders.getComponent().getClassName());
        // The leaderboard is opened with the book id in ContextId.
        assertEquals("1", leaders.getStringExtra("ContextId"));

        // A bookie who has seen every comment: no badge; the analytics icon opens his punters.
        String bookieMobile = mobile();
        String bookie = signUp("bookie", bookieMobile, "Hari", "1");
        // 30 comments and 30 seen: nothing unread.
        inBook("bookie", bookieMobile, bookie, bookie, "Hari", "", 30, 30);
        MatchDetailsActivity bookieScreen = open(MatchDetailsActivity.class);
        // No unread comments: the badge is hidden.
        assertEquals(View.GONE, bookieScreen.findViewById(R.id.badgeComment).getVisibility());
        // The bookie's analytics icon opens his punters.
        bookieScreen.findViewById(R.id.ivAnalytics).performClick();
        assertEquals(in.brivevex.brivevex.userflow.activities.GetAllBookPunters.class.getName(),
                shadowOf(bookieScreen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j14BookieOpensLiveMatchRatesAndPagingEnds() throws Exception {
        String mobile = mobile();
        String bookie = signUp("bookie", mobile, "Isha", "1");
        String team = uniq("Now");
        // 36000 seconds back, more than the 32400 seconds by which the first archive test filters
        // its expected rows.
        String live = addMatch(team, "Peru", now() - 10 * 3600);
        // Made live in book "1".
        post("matchflow/UpdateMatchStatus.php", "matchId", live, "matchStatus", "live", "bookId", "1");
        inBook("bookie", mobile, bookie, bookie, "Isha", "", 0, 0);
        // Lets events for other screens land before the rows are cleared.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Clears every stored match, so the archive list is built from fetched pages only.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.where(MatchDetailsRealmData.class).findAll().deleteAllFromRealm());

        ArchiveMatches screen = open(ArchiveMatches.class);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rvMatchView);
        waitFor("first archive page", () -> list.getAdapter().getItemCount() > 0);

        SwipeRefreshLayout swipe = (SwipeRefreshLayout) screen.findViewById(R.id.swipe_container);
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Pulls until show previous hides, with at most 50 pages so the loop ends even if it never
        // hides.
        for (int page = 0; page < 50 && screen.findViewById(R.id.llShowPrevious).getVisibility() == View.VISIBLE; page++) {
            int before = backend.requests().size();
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
            // Each page waits for a new request and the end of the refresh.
            waitFor("archive page", () -> backend.requests().size() > before && !swipe.isRefreshing());
        }
        // show previous is gone after the last page.
        assertEquals(View.GONE, screen.findViewById(R.id.llShowPrevious).getVisibility());
        View row = rowWith(list, team);
        assertNotNull(row);
        tap(list, row);
        // A bookie tapping a live match in the archive opens the rate screen, not the match
        // screen.
        assertEquals(AddRateToMatchActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(live, new PreferenceService().getString("PFMatchId"));
        // Requests before a pull after the last page.
        int before = backend.requests().size();
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertTrue(!swipe.isRefreshing());
        // After the last page, a pull sends nothing and does not start refreshing.
        assertEquals(before, backend.requests().size());
    }

    @Test
    public void j16BallCodesByPriorityAndBallWrap() throws Exception {
        String one = uniq("Extra"), two = uniq("Balls");
        // No score exists yet for this match.
        String matchId = addMatch(one, two, now() - 1800);
        // Stored as live, which the score screen reads.
        storeMatch(matchId, one, two, "live", now() - 1800, 0, 0);
        operatorOn(matchId);
        AddMatchScore screen = open(AddMatchScore.class);
        waitFor("score request", () -> backend.last("matchflow/GetMatchScore.php") != null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Team two chosen to bat, since no score names one.
        screen.findViewById(R.id.btnTeamTwo).performClick();
        assertEquals(two, text(screen, R.id.tvBatTeam).getText().toString());

        screen.findViewById(R.id.tvRunOne).performClick();
        screen.findViewById(R.id.btnWide).performClick();
        screen.findViewById(R.id.btnNoBall).performClick();
        // One run, wide, no ball and wicket all chosen for one ball.
        screen.findViewById(R.id.btnWicket).performClick();
        screen.findViewById(R.id.btnDoneScore).performClick();
        waitFor("wicket ball", () -> backend.last("matchflow/AddMatchScore.php") != null
                && last("matchflow/AddMatchScore.php").get("matchId").getAsString().equals(matchId));
        // With all four chosen, the ball goes out as "W": wicket comes first.
        assertEquals("W", last("matchflow/AddMatchScore.php").get("specialMessage").getAsString());
        // Batting team sent as teamTwo, as chosen.
        assertEquals("teamTwo", last("matchflow/AddMatchScore.php").get("battingTeam").getAsString());
        // The ball field resets to "-" after a ball.
        waitFor("reset", () -> "-".equals(text(screen, R.id.tvBallRun).getText().toString()));

        screen.findViewById(R.id.tvRunTwo).performClick();
        screen.findViewById(R.id.btnWide).performClick();
        screen.findViewById(R.id.btnNoBall).performClick();
        screen.findViewById(R.id.btnDoneScore).performClick();
        // Two runs with wide and no ball: "Nb" wins over wide.
        waitFor("no ball", () -> "Nb".equals(last("matchflow/AddMatchScore.php").get("specialMessage").getAsString()));
        // The score reaches 3, matching the 1 and 2 runs chosen for the two balls.
        assertEquals("3", last("matchflow/AddMatchScore.php").get("score").getAsString());

        // Seven presses of the add-ball button.
        for (int i = 0; i < 7; i++) {
            screen.findViewById(R.id.tvBallAddOne).performClick();
        }
        // The field reads 1 after seven presses, so the count wraps rather than climbing past an
        // over.
        assertEquals("1", text(screen, R.id.tvOverBall).getText().toString());
    }

    @Test
    public void j17PunterInBookieBookFollowsBookRatesAndPause() throws Exception {
        String bookieMobile = mobile();
        // The bookie's own id is his book id.
        String bookie = signUp("bookie", bookieMobile, "Jai", "1");
        String mobile = mobile();
        // The punter is signed up in the bookie's book.
        String punter = signUp("punter", mobile, "Kiran", bookie);
        String one = uniq("Book"), two = uniq("Rate");
        String matchId = addMatch(one, two, now() - 3600);
        post("matchflow/UpdateMatchStatus.php", "matchId", matchId, "matchStatus", "live", "bookId", "1");
        // The operator's rate in book "1": 80 and 85, team one favoured.
        post("bettingflow/AddRateToMatch.php", "matchId", matchId, "bookId", "1", "betType", "matchBet", "favTeam", "teamOne",
                "sessionRateOne", "80", "sessionRateTwo", "85");
        // The bookie's rate in his book: 90 and 95, team two favoured.
        post("bettingflow/AddRateToMatch.php", "matchId", matchId, "bookId", bookie, "betType", "matchBet", "favTeam", "teamTwo",
                "sessionRateOne", "90", "sessionRateTwo", "95");
        storeMatch(matchId, one, two, "live", now() - 3600, 0, 0);
        // The punter's book is the bookie's, so the screen must use the bookie's rates.
        inBook("punter", mobile, punter, bookie, "Kiran", "", 0, 0);
        new PreferenceService().setString("PFMatchId", matchId);

        SingleMatchDetailsActivity screen = open(SingleMatchDetailsActivity.class);
        // Waits for both the rate status for this match and the money stats.
        waitFor("rate status", () -> backend.last("matchflow/GetMatchBetRateStatus.php") != null
                && last("matchflow/GetMatchBetRateStatus.php").get("matchId").getAsString().equals(matchId)
                && backend.last("matchflow/GetMatchMoneyStats.php") != null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(bookie, last("matchflow/GetMatchBetRateStatus.php").get("bookId").getAsString());
        assertEquals("90", text(screen, R.id.tvMatchRateOne).getText().toString());
        assertEquals(two, text(screen, R.id.tvFavTeam).getText().toString());
        // Betting is open, so the bet button is on.
        assertTrue(screen.findViewById(R.id.btnKhai).isEnabled());
        // In a bookie's book the pie chart is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.llpieChart).getVisibility());

        // The bookie's rate channel carries the match and bookie ids.
        assertTrue(pusher.awaitSubscribed("match-rate-" + matchId + "-bookie-" + bookie, 5000));
        // Pausing team betting in the bookie's book, pushed to the punter.
        post("bettingflow/ChangeBetActivation.php", "matchId", matchId, "bookId", bookie, "betType", "matchBet",
                "betActiveCode", "inActive", "favTeam", "teamTwo", "sessionRateOne", "90", "sessionRateTwo", "95");
        // The pause disables the bet button.
        waitFor("paused", () -> !screen.findViewById(R.id.btnKhai).isEnabled());

        // Opened before the first ball: the scores were hidden, and the first ball shows them.
        waitFor("no balls yet", () -> screen.findViewById(R.id.llScores).getVisibility() == View.GONE);
        // The score channel must be subscribed before the first ball is posted.
        assertTrue(pusher.awaitSubscribed("match-score-" + matchId, 5000));
        // One ball for one run.
        post("matchflow/AddMatchScore.php", "matchId", matchId, "bookId", "1", "battingTeam", "teamOne", "specialMessage", "1",
                "totalBalls", 1, "score", 1, "wickets", 0);
        // The first ball shows the score board.
        waitFor("first ball", () -> text(screen, R.id.tvLiveScoreBoard).getText().toString().equals("Runs: 1 / 0, Overs: 0.1"));
        assertTrue(text(screen, R.id.tvLiveScoreBoard).isShown());
    }

    @Test
    public void j20NameChangeRefusedKeepsOldName() throws Exception {
        String mobile = mobile();
        // A user id the backend does not know, so the name change is refused.
        inBook("punter", mobile, "no-such-user", "1", "Lata", "http://127.0.0.1:1/l.png", 0, 0);
        MatchDetailsActivity screen = open(MatchDetailsActivity.class);
        waitFor("current matches", () -> backend.last("matchflow/CurrentMatches.php") != null);
        View header = ((NavigationView) screen.findViewById(R.id.nav_view)).getHeaderView(0);
        header.findViewById(R.id.tvChangeUserName).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etUserName)).setText("Lata M");
        dialog.findViewById(R.id.btnDone).performClick();
        // The refusal shows an error toast.
        waitFor("reply", () -> "Some error. Try again later! ".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Lata", ((TextView) header.findViewById(R.id.tvUserName)).getText().toString());
        // The Realm row keeps the old name.
        assertEquals("Lata", Realm.getDefaultInstance().where(UserHomeRealmData.class).equalTo("userId", "no-such-user").findFirst().userName);
    }

    @Test
    public void j19PunterListHearsTossAndLiveStatus() throws Exception {
        String mobile = mobile();
        String punter = signUp("punter", mobile, "Mira", "1");
        String one = uniq("Heads"), two = uniq("Tails");
        // Five days ahead, open.
        String matchId = addMatch(one, two, now() + 5 * 86400);
        inBook("punter", mobile, punter, "1", "Mira", "", 0, 0);
        MatchDetailsActivity screen = open(MatchDetailsActivity.class);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rvMatchView);
        waitFor("current matches", () -> rowWith(list, one) != null);
        // Waits for the book channel before the toss is posted.
        assertTrue(pusher.awaitSubscribed("book-1", 5000));

        // List requests before the toss, to see it reload.
        int reloads = (int) backend.requests().stream().filter(r -> r.path.equals("matchflow/CurrentMatches.php")).count();
        // The toss result posted as the operator would.
        post("matchflow/UpdateMatchResult.php", "matchId", matchId, "bookId", "1", "betType", "tossBet", "tossTeam", "teamTwo");
        // The snackbar names both teams and the toss winner.
        waitFor("toss snackbar", () -> allTexts(screen.getWindow().getDecorView()).contains(one + " vs " + two + " \n" + two
                + " has won the Toss.Match is live now.All Toss betting results has been updated."));
        // The toss reloads the list and the punter's info.
        waitFor("list reloaded", () -> backend.requests().stream().filter(r -> r.path.equals("matchflow/CurrentMatches.php")).count() > reloads);
        assertEquals(punter, last("usersflow/UserInfo.php").get("userId").getAsString());

        // Making the match live updates its row.
        post("matchflow/UpdateMatchStatus.php", "matchId", matchId, "matchStatus", "live", "bookId", "1");
        // The Realm status turns "live" and the row shows "live".
        waitFor("live row", () -> "live".equals(Realm.getDefaultInstance().where(MatchDetailsRealmData.class)
                .equalTo("matchId", matchId).findFirst().matchStatus) && rowWith(list, one) != null
                && texts(rowWith(list, one)).contains("live"));
    }
}
