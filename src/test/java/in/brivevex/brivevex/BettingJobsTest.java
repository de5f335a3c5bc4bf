package in.brivevex.brivevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import in.brivevex.brivevex.bettingflow.activities.AddRateToMatchActivity;
import in.brivevex.brivevex.bettingflow.activities.PlaceNewBetActivity;
import in.brivevex.brivevex.matchflow.activities.ArchiveMatches;
import in.brivevex.brivevex.matchflow.activities.MatchDetailsActivity;
import in.brivevex.brivevex.matchflow.activities.SingleMatchDetailsActivity;
import in.brivevex.brivevex.matchflow.realmModels.MatchDetailsRealmData;
import in.brivevex.brivevex.notificationflow.pusher.PusherTest;
import in.brivevex.brivevex.realmmodelsflow.MatchBettingRecordTable;
import in.brivevex.brivevex.realmmodelsflow.SessionBettingRecordTable;
import in.brivevex.brivevex.realmmodelsflow.TossBettingRecordTable;
import in.brivevex.brivevex.signupflow.realmModels.UserHomeRealmData;
import in.brivevex.brivevex.util.AppUtil;
import in.brivevex.brivevex.util.EnterNumber;
import in.brivevex.brivevex.util.PreferenceService;
import io.realm.Realm;

/**
 * Jobs J21-J27 (rates and bets), driven from the screens against the stand-ins. The operator
 * (mobile 5550000000, user "1", book "1") posts rates; punters of book "1" bet on them.
 */
public class BettingJobsTest extends JobTest {

    /**
     * Mobile the operator logs in with. His user rows come back from GetMobileDetails.php for this
     * number.
     */
    private static final String OPERATOR = "5550000000";
    /**
     * Slot views in display order, so POS[n] is the n-th slot within the page chip currently
     * chosen.
     */
    private static final int[] POS = {R.id.txtPos1, R.id.txtPos2, R.id.txtPos3, R.id.txtPos4, R.id.txtPos5,
            R.id.txtPos6, R.id.txtPos7, R.id.txtPos8, R.id.txtPos9, R.id.txtPos10};
    /**
     * Maps backend JSON onto the Realm model classes by field name before the rows are stored.
     */
    private static final Gson GSON = new Gson();
    /**
     * Shared by uniq and asPunter, so names and mobiles made within the same microsecond still
     * differ.
     */
    private static int unique = 0;

    /**
     * Every controller opened through open, or added by hand, so that closeScreens can take each
     * one down.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void closeScreens() {
        // Screens left open would keep their EventBus subscriptions into the next test.
        for (ActivityController<?> c : started) {
            try {
                // Any RuntimeException from the pause or stop steps falls back to a bare destroy.
                // One screen's state therefore cannot skip the teardown of the remaining ones.
                c.pause().stop().destroy();
            } catch (RuntimeException paused) {
                c.destroy();
            }
        }
    }

    private <T extends Activity> T open(Class<T> type) {
        // setup runs the activity through create, start, resume and visible, so the returned
        // screen is ready for clicks.
        ActivityController<T> c = Robolectric.buildActivity(type).setup();
        started.add(c);
        return c.get();
    }

    // ---------------------------------------------------------------- backend, as other users' apps

    private JsonElement post(String path, JsonObject body, String... headers) throws Exception {
        // The path is relative to /api/v1/ on the backend's local port.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/api/v1/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Headers come as name/value pairs; an odd count would read past the end of the array.
        for (int i = 0; i < headers.length; i += 2) {
            c.setRequestProperty(headers[i], headers[i + 1]);
        }
        // The body is written and its stream closed before getInputStream sends the request and
        // reads the reply.
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // \A matches only at the start of input, so the whole response becomes one token. An
            // empty body parses as an empty object.
            return new JsonParser().parse(s.useDelimiter("\\A").hasNext() ? s.next() : "{}");
        }
    }

    /**
     * Builds a flat object from key/value pairs. Numbers stay JSON numbers; any other value is
     * sent as String.valueOf of it, so a null value goes out as the text "null".
     */
    private static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof Number) {
                o.addProperty((String) kv[i], (Number) kv[i + 1]);
            } else {
                o.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
            }
        }
        return o;
    }

    /**
     * Expects the key to be present: get returns null for a missing key, and the next call then
     * throws.
     */
    private static String field(JsonElement e, String k) {
        return e.getAsJsonObject().get(k).getAsString();
    }

    private static String uniq(String prefix) {
        // Appends microseconds modulo a million and then the counter. Prefix "X" at 123456
        // microseconds on the third call gives "X1234563".
        return prefix + (System.nanoTime() / 1000 % 1000000) + (++unique);
    }

    /** A match of book "1" added by the operator for an hour from now (so in no archive page), then given the status. */
    private String match(String teamOne, String teamTwo, String status) throws Exception {
        // Both teams share one thumbnail path on the same backend.
        String thumb = "http://127.0.0.1:" + backend.port() + "/thumbs/none.png";
        // dateOn is in Unix seconds, hence the division of the millisecond clock by 1000.
        String id = field(post("matchflow/AddNewMatch.php", json("bookId", "1", "teamOne", teamOne, "teamTwo", teamTwo,
                "venue", "Pune", "teamOneThumb", thumb, "teamTwoThumb", thumb, "dateOn", System.currentTimeMillis() / 1000 + 3600)), "id");
        // A new match needs no status update to stay open, so only other statuses cost a second
        // request. winningTeam carries a fixed value there.
        if (!status.equals("open")) {
            post("matchflow/UpdateMatchStatus.php", json("matchId", id, "bookId", "1", "matchStatus", status, "winningTeam", "TBH"));
        }
        return id;
    }

    private static void prefs(String... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            // Values are written pair by pair; an odd number of arguments fails on the missing
            // value.
            new PreferenceService().setString(kv[i], kv[i + 1]);
        }
    }

    /** The match row MatchDetailsActivity stores from CurrentMatches.php. */
    private void storeMatch(String matchId, String userId, String userType) throws Exception {
        // Asks for the list as this user and type would, and keeps only the row of this match.
        // Nothing is stored if the match is not in the list.
        for (JsonElement e : post("matchflow/CurrentMatches.php", json("bookId", "1", "userId", userId, "userType", userType)).getAsJsonArray()) {
            if (field(e, "matchId").equals(matchId)) {
                final MatchDetailsRealmData row = GSON.fromJson(e, MatchDetailsRealmData.class);
                // copyToRealmOrUpdate replaces a row with the same primary key, so storing the
                // match again after a status change overwrites the old row.
                Realm.getDefaultInstance().executeTransaction(realm -> realm.copyToRealmOrUpdate(row));
            }
        }
    }

    /** The user rows HomeScreenActivity stores from GetMobileDetails.php. */
    private void storeHome(String mobile, String token) throws Exception {
        // The login token and mobile go as headers, as the signed-in app sends them.
        for (JsonElement e : post("usersflow/GetMobileDetails.php", json("mobile", mobile), "Auth-Token", token, "Mud-Id", mobile).getAsJsonArray()) {
            final UserHomeRealmData row = GSON.fromJson(e, UserHomeRealmData.class);
            Realm.getDefaultInstance().executeTransaction(realm -> realm.copyToRealmOrUpdate(row));
        }
    }

    /** The operator signed in, in his book "1", on the match (as MatchDetailsActivity's row tap leaves it). */
    private void asOperator(String matchId) throws Exception {
        // Logging in yields a fresh token. Both signedIn and the GetMobileDetails call need it.
        String token = field(post("signupflow/Login.php", json("mobile", OPERATOR, "userType", "bookie")), "token");
        signedIn("bookie", OPERATOR, token);
        storeHome(OPERATOR, token);
        // The preference keys the screens read to know who is signed in, in which book, and which
        // match is open.
        prefs("PFUserId", "1", "PFBookId", "1", "PFUserType", "bookie", "PFUserName", "Brivevex Book", "PFMatchId", matchId);
        storeMatch(matchId, "1", "bookie");
    }

    /** A new punter of book "1" with the balance, signed in and on the match, with the rows HomeScreen stores. */
    private String asPunter(String name, int balance, String matchId) throws Exception {
        // "66" is followed by up to eight digits of microseconds and one digit of the counter, so
        // each punter signs up with a new mobile.
        String mobile = "66" + (System.nanoTime() / 1000 % 100000000L) + (++unique % 10);
        JsonElement up = post("signupflow/SignUp.php", json("mobile", mobile, "userName", name, "userEmail", name + "@mail.example",
                "userType", "punter", "bookId", "1"));
        String id = field(up, "id");
        String token = field(up, "token");
        // The balance is set by its own request after sign-up, before any screen or stored row
        // reads it.
        post("usersflow/UpdateUserBalance.php", json("userId", id, "balance", balance));
        signedIn("punter", mobile, token);
        prefs("PFUserId", id, "PFBookId", "1", "PFUserType", "punter", "PFUserName", name, "PFMatchId", matchId);
        storeHome(mobile, token);
        storeMatch(matchId, id, "punter");
        return id;
    }

    /** A rate posted by the operator's app for book "1". */
    private void operatorRate(String matchId, String betType, String favTeam, String over, String one, String two) throws Exception {
        // The rates go as strings. A null over or team goes out as the text "null" through json.
        post("bettingflow/AddRateToMatch.php", json("bookId", "1", "matchId", matchId, "betType", betType, "favTeam", favTeam,
                "sessionOver", over, "sessionRateOne", one, "sessionRateTwo", two));
    }

    /** A punter's 5000 bet in book "1" as her app sends it (losing 5000; winAmount is what a win pays back), with the type's fields. */
    private String bet(String punterId, String matchId, int winAmount, String... fields) throws Exception {
        // The fixed 5000 stake and loss come first. The fields pairs then add the type's keys, or
        // replace a key already set, as strings.
        JsonObject body = json("bookId", "1", "matchId", matchId, "userId", punterId, "betMoney", 5000, "winAmount", winAmount,
                "lossAmount", 5000);
        for (int i = 0; i < fields.length; i += 2) {
            body.addProperty(fields[i], fields[i + 1]);
        }
        // The new bet's id from the response, used later to find the bet's status.
        return field(post("bettingflow/PutMatchBet.php", body), "id");
    }

    /** A bet's status as the backend holds it for the punter's screens. */
    private String status(String punterId, String matchId, String betId) throws Exception {
        JsonObject lists = post("bettingflow/GetUserMatchBetRecord.php", json("matchId", matchId, "bookId", "1", "userId", punterId,
                "userType", "punter")).getAsJsonObject();
        // The backend returns the punter's bets in three arrays by type. Each array is searched
        // for the id, and null means no array holds it.
        for (String type : new String[]{"matchBets", "sessionBets", "tossBets"}) {
            for (JsonElement b : lists.getAsJsonArray(type)) {
                if (field(b, "betId").equals(betId)) {
                    return field(b, "betStatus");
                }
            }
        }
        return null;
    }

    private long balance(String userId) throws Exception {
        // Reads the balance from the backend itself, independent of any Realm copy the screens
        // keep.
        return post("usersflow/UserInfo.php", json("userId", userId)).getAsJsonObject().get("balance").getAsLong();
    }

    // ---------------------------------------------------------------- screens

    private static void click(Activity a, int id) {
        // performClick returns false when the view has no click listener, so this fails on a dead
        // view. Idling the main looper then runs whatever the click posted.
        assertTrue(a.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A text of the dialog, or null while another dialog (the progress one) is the latest. */
    private static String text(Dialog d, int id) {
        // findViewById returns null when the newest dialog lacks the view, which is the case while
        // the progress dialog is on top.
        TextView view = d.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** On a rate or bet screen: the page (tens) chip, then the slot in it. */
    private static void pick(Activity a, int page, int slot) {
        // The page chips are lladdLayout's children in order. The chip click is not idled
        // separately; the slot click's idle runs both.
        assertTrue(((LinearLayout) a.findViewById(R.id.lladdLayout)).getChildAt(page).performClick());
        click(a, POS[slot]);
    }

    /** The bodies of the requests to the path about the match, in arrival order. */
    private List<JsonObject> sent(String path, String matchId) {
        List<JsonObject> out = new ArrayList<>();
        for (standin.Backend.Request r : backend.requests()) {
            // Only bodies of the requested path are parsed. A body whose matchId is missing or
            // different is skipped, because s returns null and equals then fails.
            JsonObject body = r.path.equals(path) ? new JsonParser().parse(r.body).getAsJsonObject() : null;
            if (body != null && matchId.equals(s(body, "matchId"))) {
                out.add(body);
            }
        }
        return out;
    }

    private JsonObject lastBody(String path, String matchId) {
        List<JsonObject> all = sent(path, matchId);
        // An empty list fails with the path in the message, instead of an index error.
        assertFalse("nothing sent to " + path, all.isEmpty());
        return all.get(all.size() - 1);
    }

    private static String s(JsonObject o, String k) {
        // A missing field and a JSON null both read as null, which lets tests assert that a field
        // was not sent.
        return o.get(k) == null || o.get(k).isJsonNull() ? null : o.get(k).getAsString();
    }

    private static void settle(int millis) {
        // Moves the main looper's clock forward, running the delayed posts that fall due within
        // millis.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The complete-match sheet's row, after its slide-down delay. */
    private static void sheet(AddRateToMatchActivity rates, int row) {
        // ivComments opens the sheet, the row is clicked in the newest dialog, and 500 ms of
        // looper time let the row's delayed action run.
        click(rates, R.id.ivComments);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.findViewById(row).performClick());
        settle(500);
    }

    // ---------------------------------------------------------------- J21

    @Test
    public void bookiePostsTeamAndSessionRatesThatAPunterSees() throws Exception {
        // The punter's screen opens first. The wait for its rate-channel subscription makes sure
        // the later rate push reaches a listening screen.
        String matchId = match("Kings", "Royals", "live");
        asPunter(uniq("Ravi"), 50000, matchId);
        SingleMatchDetailsActivity punter = open(SingleMatchDetailsActivity.class);
        assertTrue(pusher.awaitSubscribed("match-rate-" + matchId, 5000));

        // The operator's preferences and rows now overwrite the punter's. The punter screen stays
        // open underneath.
        asOperator(matchId);
        AddRateToMatchActivity rates = open(AddRateToMatchActivity.class);
        assertEquals("Kings", text(rates, R.id.btnTeamOne));
        // Pause stays disabled until a team rate has been posted.
        assertFalse(rates.findViewById(R.id.btnPauseTeamRate).isEnabled());

        click(rates, R.id.btnTeamRate);
        click(rates, R.id.btnTeamOne);
        // Page 8, slot 5 gives a first rate of 85, with the second shown as 86.
        pick(rates, 8, 5);
        assertEquals("85 - 86", text(rates, R.id.tvBetRate));
        // tvAddFive sets the second rate to the first plus five, 85 + 5 = 90.
        click(rates, R.id.tvAddFive);
        assertEquals("85 - 90", text(rates, R.id.tvBetRate));
        click(rates, R.id.btnDoneRate);
        // The push carries the rates and the favourite to the punter's screen. The body check
        // below uses the request the backend recorded.
        waitFor("team rate on the punter's screen", () -> text(punter, R.id.tvMatchRateOne).equals("85"));
        JsonObject sent = lastBody("bettingflow/AddRateToMatch.php", matchId);
        assertEquals("matchBet", s(sent, "betType"));
        assertEquals("teamOne", s(sent, "favTeam"));
        assertEquals("1", s(sent, "bookId"));
        assertEquals(matchId, s(sent, "matchId"));
        assertEquals("90", text(punter, R.id.tvMatchRateTwo));
        assertEquals("Kings", text(punter, R.id.tvFavTeam));
        // Pause enables only after the rate request completes, hence the wait rather than a direct
        // check.
        waitFor("pause enabled", () -> rates.findViewById(R.id.btnPauseTeamRate).isEnabled());

        click(rates, R.id.btnSessionRate);
        EditText over = rates.findViewById(R.id.etSessionOver);
        over.setText("10");
        // Done commits the over, as the label shows next.
        over.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Session Over :10", text(rates, R.id.tvSessOver));
        // Page 4, slot 2 gives 42. tvAddOne then makes the pair 42 - 43.
        pick(rates, 4, 2);
        click(rates, R.id.tvAddOne);
        click(rates, R.id.btnDoneRate);
        waitFor("session rate on the punter's screen", () -> text(punter, R.id.tvSessionOver).equals("10"));
        sent = lastBody("bettingflow/AddRateToMatch.php", matchId);
        assertEquals("sessionBet", s(sent, "betType"));
        // A session rate leaves favTeam out of the body.
        assertNull(s(sent, "favTeam"));
        assertEquals("42", text(punter, R.id.tvSessionRateOne));
        assertEquals("43", text(punter, R.id.tvSessionRateTwo));
        waitFor("session pause enabled", () -> rates.findViewById(R.id.btnPauseSessionRate).isEnabled());
    }

    @Test
    public void aRateNeedsTypeTeamOrOverAndARate() throws Exception {
        String matchId = match("Eagles", "Hawks", "live");
        asOperator(matchId);
        AddRateToMatchActivity rates = open(AddRateToMatchActivity.class);

        click(rates, R.id.tvBetRate);
        pick(rates, 0, 2);
        click(rates, R.id.btnDoneRate);
        // The checks run in order: first the type, then the team or the over. Each is reported as
        // a toast before anything is sent.
        assertEquals("Please Set The Betting Type First", ShadowToast.getTextOfLatestToast());

        click(rates, R.id.btnTeamRate);
        click(rates, R.id.tvBetRate);
        pick(rates, 0, 2);
        click(rates, R.id.btnDoneRate);
        assertEquals("Please Set The Favorite Team", ShadowToast.getTextOfLatestToast());

        click(rates, R.id.btnSessionRate);
        click(rates, R.id.tvBetRate);
        pick(rates, 0, 2);
        click(rates, R.id.btnDoneRate);
        assertEquals("Please Set The Session Over First", ShadowToast.getTextOfLatestToast());

        // Picking the team clears the rate: Done then does nothing at all.
        ShadowToast.reset();
        click(rates, R.id.btnTeamRate);
        click(rates, R.id.btnTeamOne);
        click(rates, R.id.btnDoneRate);
        // No toast at all, and after the 300 ms settle no request either.
        assertNull(ShadowToast.getTextOfLatestToast());
        settle(300);
        assertTrue(sent("bettingflow/AddRateToMatch.php", matchId).isEmpty());
    }

    // ---------------------------------------------------------------- J22

    @Test
    public void pauseSendsInactiveAndLeavingALiveMatchPausesBoth() throws Exception {
        String matchId = match("Bulls", "Bears", "live");
        asOperator(matchId);
        // Built by hand instead of with open, because the test needs the controller to pause the
        // screen. It is still added to started for teardown.
        ActivityController<AddRateToMatchActivity> screen = Robolectric.buildActivity(AddRateToMatchActivity.class).setup();
        started.add(screen);
        AddRateToMatchActivity rates = screen.get();
        assertFalse(rates.findViewById(R.id.btnPauseTeamRate).isEnabled());
        click(rates, R.id.btnTeamRate);
        click(rates, R.id.btnTeamTwo);
        pick(rates, 9, 0);
        click(rates, R.id.btnDoneRate);
        waitFor("pause enabled", () -> rates.findViewById(R.id.btnPauseTeamRate).isEnabled());

        click(rates, R.id.btnPauseTeamRate);
        // Pause turning disabled again shows the inActive request went through.
        waitFor("pause sent", () -> !rates.findViewById(R.id.btnPauseTeamRate).isEnabled());
        JsonObject sent = lastBody("bettingflow/ChangeBetActivation.php", matchId);
        assertEquals("matchBet", s(sent, "betType"));
        assertEquals("inActive", s(sent, "betActiveCode"));
        assertEquals(matchId, s(sent, "matchId"));

        // Pausing the screen of a live match sends one ChangeBetActivation per bet type, so the
        // count goes from 1 to 3.
        screen.pause();
        waitFor("both types paused", () -> sent("bettingflow/ChangeBetActivation.php", matchId).size() == 3);
        // Entries 1 and 2 are the two sent on pause. They must have different bet types, in either
        // order.
        List<JsonObject> paused = sent("bettingflow/ChangeBetActivation.php", matchId).subList(1, 3);
        assertEquals("inActive", s(paused.get(0), "betActiveCode"));
        assertEquals("inActive", s(paused.get(1), "betActiveCode"));
        assertFalse(s(paused.get(0), "betType").equals(s(paused.get(1), "betType")));
        // The backend now reports the match's rate to punters as inActive.
        assertEquals("inActive", field(post("matchflow/GetMatchBetRate.php", json("matchId", matchId, "bookId", "1",
                "userType", "punter")).getAsJsonArray().get(0), "betActiveCode"));

        // Leaving the rate screen of a match that is not live pauses nothing.
        String openId = match("Bulls", "Bears", "open");
        asOperator(openId);
        // This open-match screen is paused without any rate having been posted.
        ActivityController<AddRateToMatchActivity> open = Robolectric.buildActivity(AddRateToMatchActivity.class).setup();
        started.add(open);
        open.pause();
        settle(300);
        assertTrue(sent("bettingflow/ChangeBetActivation.php", openId).isEmpty());
    }

    // ---------------------------------------------------------------- J23

    @Test
    public void aNewBetSnackbarsOnTheRateScreenAndOkayVerifiesIt() throws Exception {
        String matchId = match("Tigers", "Sharks", "live");
        String punterId = asPunter(uniq("Mohan"), 50000, matchId);
        asOperator(matchId);
        // The operator's archive screen (its live match tap leads to the rate screen) listens on bookie-1.
        open(ArchiveMatches.class);
        assertTrue(pusher.awaitSubscribed("bookie-1", 5000));
        AddRateToMatchActivity rates = open(AddRateToMatchActivity.class);

        // A toss bet gets no snackbar here (the session bet right after it does, alone).
        post("bettingflow/PutMatchBet.php", json("bookId", "1", "matchId", matchId, "userId", punterId, "betType", "tossBet",
                "betMoney", 1000, "winAmount", 1900, "lossAmount", 1000, "userTeamChoice", "teamOne", "userName", "Mohan"));
        // Only this session bet reaches the snackbar. Its text is built from its stake, over, name
        // and mobile.
        String betId = field(post("bettingflow/PutMatchBet.php", json("bookId", "1", "matchId", matchId, "userId", punterId,
                "betType", "sessionBet", "betCode", "yes", "betMoney", 2000, "winAmount", 4000, "lossAmount", 2000,
                "sessionOver", "6", "sessionRateOne", "30", "sessionRateTwo", "31", "userRateChoice", "31",
                "userName", "Mohan", "mobile", "6612345678")), "id");
        waitFor("new bet snackbar", () -> rates.findViewById(R.id.snackbar_text) != null);
        // First line: type, stake and over. Second line: the punter's name and mobile.
        assertEquals("Session: Rs.2000, 6 Overs\nMohan, 6612345678", text(rates, R.id.snackbar_text));
        assertEquals("Okay", text(rates, R.id.snackbar_action));

        // Okay verifies the bet, sending its id, type and user with the status pending.
        click(rates, R.id.snackbar_action);
        waitFor("verified", () -> "Successfully verified".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject sent = lastBody("bettingflow/VerifyUserBet.php", matchId);
        assertEquals(betId, s(sent, "betId"));
        assertEquals("pending", s(sent, "betStatus"));
        assertEquals(punterId, s(sent, "userId"));
        assertEquals("sessionBet", s(sent, "betType"));
    }

    // ---------------------------------------------------------------- J24

    @Test
    public void settlingTheMatchBetClosesTheRateAndPunterScreens() throws Exception {
        String matchId = match("Lions", "Pumas", "live");
        String punterId = asPunter(uniq("Arjun"), 50000, matchId);
        // Two 5000 bets on opposite teams, so whichever team wins, one bet wins and one loses.
        String lions = bet(punterId, matchId, 9500, "betType", "matchBet", "userTeamChoice", "teamOne");
        String pumas = bet(punterId, matchId, 9000, "betType", "matchBet", "userTeamChoice", "teamTwo");
        // The punter's match list listens on book-1; its row tap opened this screen.
        open(MatchDetailsActivity.class);
        assertTrue(pusher.awaitSubscribed("book-1", 5000));
        SingleMatchDetailsActivity punter = open(SingleMatchDetailsActivity.class);

        asOperator(matchId);
        AddRateToMatchActivity rates = open(AddRateToMatchActivity.class);
        // The result row opens a dialog with one radio button per team. Team two is chosen here.
        sheet(rates, R.id.llUpdateMatchBetResult);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("Pumas", ((RadioButton) result.findViewById(R.id.rbTeamTwo)).getText().toString());
        ((RadioButton) result.findViewById(R.id.rbTeamTwo)).setChecked(true);
        assertTrue(result.findViewById(R.id.btnDone).performClick());

        // The operator's screen finishes once the result is accepted.
        waitFor("rate screen closed", rates::isFinishing);
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        JsonObject sent = lastBody("matchflow/UpdateMatchResult.php", matchId);
        assertEquals("matchBet", s(sent, "betType"));
        assertEquals("teamTwo", s(sent, "winningTeam"));
        assertEquals(matchId, s(sent, "matchId"));
        // The punter's open match screen is finished by the pushed result.
        waitFor("punter screen closed by updateMatchResult", punter::isFinishing);

        // Her match list reloads the match closed, her Pumas bet won and paid back (40000 + 9000).
        Realm realm = Realm.getDefaultInstance();
        waitFor("her won bet", () -> realm.where(MatchBettingRecordTable.class).equalTo("betId", pumas).equalTo("betStatus", "win")
                .findFirst() != null);
        // In the punter's Realm rows, team one's bet is now lost and the match is closed.
        assertEquals("lost", realm.where(MatchBettingRecordTable.class).equalTo("betId", lions).findFirst().realmGet$betStatus());
        assertEquals("closed", realm.where(MatchDetailsRealmData.class).equalTo("matchId", matchId).findFirst().realmGet$matchStatus());
        waitFor("her balance", () -> realm.where(UserHomeRealmData.class).equalTo("userId", punterId).findFirst()
                .realmGet$balance() == 49000);
    }

    @Test
    public void settlingASessionSendsOverAndEndRunAndNoTeamSendsNothing() throws Exception {
        String matchId = match("Rhinos", "Cobras", "live");
        String punterId = asPunter(uniq("Kavi"), 50000, matchId);
        // Yes and not bets on over 10 at 78. Each stakes 5000 and returns 10000 on a win.
        String yes = bet(punterId, matchId, 10000, "betType", "sessionBet", "sessionOver", "10", "betCode", "yes", "userRateChoice", "78");
        String not = bet(punterId, matchId, 10000, "betType", "sessionBet", "sessionOver", "10", "betCode", "not", "userRateChoice", "78");
        asOperator(matchId);
        AddRateToMatchActivity rates = open(AddRateToMatchActivity.class);

        // First attempt: over and run are filled, but no batting team is chosen.
        sheet(rates, R.id.llUpdateSessionBetResult);
        Dialog session = ShadowDialog.getLatestDialog();
        ((EditText) session.findViewById(R.id.etFinalSessionOver)).setText("10");
        ((EditText) session.findViewById(R.id.etFinalSessionRun)).setText("78");
        assertTrue(session.findViewById(R.id.btnDone).performClick());
        // The dialog closes, yet no result is sent and the rate screen stays open.
        settle(300);
        assertFalse(session.isShowing());
        assertTrue(sent("matchflow/UpdateMatchResult.php", matchId).isEmpty());
        assertFalse(rates.isFinishing());

        sheet(rates, R.id.llUpdateSessionBetResult);
        session = ShadowDialog.getLatestDialog();
        ((EditText) session.findViewById(R.id.etFinalSessionOver)).setText("10");
        ((EditText) session.findViewById(R.id.etFinalSessionRun)).setText("78");
        ((RadioButton) session.findViewById(R.id.rbTeamOne)).setChecked(true);
        assertTrue(session.findViewById(R.id.btnDone).performClick());
        waitFor("rate screen closed", rates::isFinishing);
        JsonObject sent = lastBody("matchflow/UpdateMatchResult.php", matchId);
        assertEquals("sessionBet", s(sent, "betType"));
        assertEquals("teamOne", s(sent, "battingTeam"));
        assertEquals("10", s(sent, "sessionOver"));
        assertEquals("78", s(sent, "sessionEndRun"));
        assertNull(s(sent, "winningTeam"));
        // 78 runs: yes at 78 won, not at 78 lost.
        assertEquals("win", status(punterId, matchId, yes));
        assertEquals("lost", status(punterId, matchId, not));
        // 50000 less two 5000 stakes is 40000. Adding the yes bet's 10000 return brings it back to
        // 50000.
        assertEquals(50000, balance(punterId));
    }

    // ---------------------------------------------------------------- J25

    @Test
    public void cancellingAllTeamOrSessionBetsAfterTheConfirm() throws Exception {
        String matchId = match("Falcons", "Ravens", "live");
        String punterId = asPunter(uniq("Dev"), 50000, matchId);
        bet(punterId, matchId, 9500, "betType", "matchBet", "userTeamChoice", "teamOne");
        asOperator(matchId);
        AddRateToMatchActivity rates = open(AddRateToMatchActivity.class);

        sheet(rates, R.id.llCancelAllTeamBets);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure?", ((TextView) confirm.findViewById(R.id.title_text)).getText().toString());
        // Cancelling the confirm dialog sends nothing.
        assertTrue(confirm.findViewById(R.id.cancel_button).performClick());
        settle(300);
        assertTrue(sent("matchflow/CancelAllBets.php", matchId).isEmpty());

        sheet(rates, R.id.llCancelAllTeamBets);
        Dialog team = ShadowDialog.getLatestDialog();
        // Confirm sends cancelTeamBets. The same dialog then changes into the Canceled! message.
        assertTrue(team.findViewById(R.id.confirm_button).performClick());
        waitFor("team bets canceled", () -> "Canceled!".equals(((TextView) team.findViewById(R.id.title_text)).getText().toString()));
        assertEquals("Team Bets has been canceled !", ((TextView) team.findViewById(R.id.content_text)).getText().toString());
        assertEquals("cancelTeamBets", s(lastBody("matchflow/CancelAllBets.php", matchId), "cancelType"));
        assertEquals("canceled", field(post("bettingflow/GetUserMatchBetRecord.php", json("matchId", matchId, "bookId", "1",
                "userId", punterId, "userType", "punter")).getAsJsonObject().getAsJsonArray("matchBets").get(0), "betStatus"));
        // The cancelled 5000 stake is returned: 45000 + 5000 = 50000.
        assertEquals(50000, balance(punterId));

        sheet(rates, R.id.llCancelAllSessionBets);
        Dialog session = ShadowDialog.getLatestDialog();
        // No session bet exists here. Only the request's cancelType and the dialog message are
        // checked.
        assertTrue(session.findViewById(R.id.confirm_button).performClick());
        waitFor("session bets canceled", () -> "Session Bets has been canceled !".equals(
                ((TextView) session.findViewById(R.id.content_text)).getText().toString()));
        assertEquals("cancelSessionBets", s(lastBody("matchflow/CancelAllBets.php", matchId), "cancelType"));
    }

    // ---------------------------------------------------------------- J26

    /** The punter's match screen on a live match with the operator's team rate and his session rate 30 - 31 on over 6. */
    private SingleMatchDetailsActivity punterOnRates(String name, int balance, String matchId, String favTeam, String one, String two)
            throws Exception {
        // Both rates exist before the punter's screen opens. The wait below holds until the Lagai
        // and YesKhai buttons are both enabled.
        operatorRate(matchId, "matchBet", favTeam, null, one, two);
        operatorRate(matchId, "sessionBet", null, "6", "30", "31");
        asPunter(name, balance, matchId);
        SingleMatchDetailsActivity screen = open(SingleMatchDetailsActivity.class);
        waitFor("rates shown", () -> screen.findViewById(R.id.btnLagai).isEnabled() && screen.findViewById(R.id.btnYesKhai).isEnabled());
        return screen;
    }

    @Test
    public void punterPlacesALagaiBet() throws Exception {
        String matchId = match("Panthers", "Jaguars", "live");
        String name = uniq("Sita");
        SingleMatchDetailsActivity screen = punterOnRates(name, 20000, matchId, "teamOne", "90", "95");
        String punterId = AppUtil.getUserId();

        click(screen, R.id.btnLagai);
        PlaceNewBetActivity bet = next(screen, PlaceNewBetActivity.class);
        // The default stake of 5000 at rate 90 wins 90% of it, 4500, and risks the whole 5000.
        assertEquals(" 90 - 95,  lagai", text(bet, R.id.sessionBet));
        assertTrue(text(bet, R.id.moneyTxt).endsWith(" 5000"));
        assertTrue(text(bet, R.id.winTxt).endsWith(" 4500"));
        assertTrue(text(bet, R.id.lossText).endsWith(" 5000"));
        // plusBtn adds 1000, so 6000 now wins 5400.
        click(bet, R.id.plusBtn);
        assertTrue(text(bet, R.id.moneyTxt).endsWith(" 6000"));
        assertTrue(text(bet, R.id.winTxt).endsWith(" 5400"));

        click(bet, R.id.btnPlaceBet);
        assertEquals("Bet Placed", ShadowToast.getTextOfLatestToast());
        // Placing shows the toast at once and disables the button against a second tap.
        assertFalse(bet.findViewById(R.id.btnPlaceBet).isEnabled());
        Realm realm = Realm.getDefaultInstance();
        waitFor("bet stored", () -> realm.where(MatchBettingRecordTable.class).equalTo("matchId", matchId).findFirst() != null);
        JsonObject sent = lastBody("bettingflow/PutMatchBet.php", matchId);
        assertEquals("matchBet", s(sent, "betType"));
        assertEquals("teamOne", s(sent, "userTeamChoice"));
        assertEquals("lagai", s(sent, "betCode"));
        assertEquals("6000", s(sent, "betMoney"));
        // winAmount is the stake plus the win, 6000 + 5400 = 11400. lossAmount is the stake.
        assertEquals("11400", s(sent, "winAmount"));
        assertEquals("6000", s(sent, "lossAmount"));
        assertEquals(punterId, s(sent, "userId"));

        MatchBettingRecordTable stored = realm.where(MatchBettingRecordTable.class).equalTo("matchId", matchId).findFirst();
        assertEquals("pending", stored.realmGet$betStatus());
        UserHomeRealmData me = realm.where(UserHomeRealmData.class).equalTo("userId", punterId).findFirst();
        // The local balance drops by the stake, 20000 - 6000 = 14000, and the user's and the
        // match's bet counters reach one.
        assertEquals(14000, me.realmGet$balance());
        assertEquals(1, me.realmGet$totalMatchBets());
        MatchDetailsRealmData row = realm.where(MatchDetailsRealmData.class).equalTo("matchId", matchId).findFirst();
        assertEquals(1, row.realmGet$totalMatchBets());
        assertEquals(1, row.realmGet$totalTeamOneBets());
    }

    @Test
    public void stakeStepsMinimumAndTheLossAgainstBalanceLimit() throws Exception {
        String matchId = match("Stags", "Bisons", "live");
        SingleMatchDetailsActivity screen = punterOnRates(uniq("Gita"), 9000, matchId, "teamTwo", "80", "90");

        // khai on team two as favourite: the other team, losing 90% of the stake.
        click(screen, R.id.btnKhai);
        PlaceNewBetActivity bet = next(screen, PlaceNewBetActivity.class);
        // Khai against the favourite at 80 - 90: 5000 wins 5000 and loses 90% of the stake, 4500.
        assertTrue(text(bet, R.id.winTxt).endsWith(" 5000"));
        assertTrue(text(bet, R.id.lossText).endsWith(" 4500"));

        // A stake under 5000 is refused with a toast and left as it was.
        click(bet, R.id.minusBtn);
        assertEquals("Bet Price is not valid !", ShadowToast.getTextOfLatestToast());
        assertTrue(text(bet, R.id.moneyTxt).endsWith(" 5000"));

        click(bet, R.id.plusBtn);
        assertTrue(text(bet, R.id.moneyTxt).endsWith(" 6000"));
        assertTrue(text(bet, R.id.lossText).endsWith(" 5400"));
        ShadowToast.reset();
        // Four more presses give 7000, 8000, 9000 and 10000, each with a loss within the 9000
        // balance.
        for (int i = 0; i < 4; i++) {
            click(bet, R.id.plusBtn);
        }
        // 10000 loses 9000 (the balance); 11000 would lose 9900.
        assertTrue(text(bet, R.id.moneyTxt).endsWith(" 10000"));
        assertNull(ShadowToast.getTextOfLatestToast());
        click(bet, R.id.plusBtn);
        assertEquals("Amount is exceeding the Limit !", ShadowToast.getTextOfLatestToast());
        assertTrue(text(bet, R.id.moneyTxt).endsWith(" 10000"));

        // A stake chip of 20 (thousand) is past the limit too; 7 is taken.
        pick(bet, 2, 0);
        assertEquals("Amount is exceeding the Limit !", ShadowToast.getTextOfLatestToast());
        assertTrue(text(bet, R.id.moneyTxt).endsWith(" 10000"));
        // Page 0, slot 7 stakes 7000, which loses 6300.
        pick(bet, 0, 7);
        assertTrue(text(bet, R.id.moneyTxt).endsWith(" 7000"));
        assertTrue(text(bet, R.id.lossText).endsWith(" 6300"));
        // Chip 0 would stake nothing, below the 5000 minimum.
        pick(bet, 0, 0);
        assertEquals("Bet Price is not valid !", ShadowToast.getTextOfLatestToast());
        assertTrue(text(bet, R.id.moneyTxt).endsWith(" 7000"));
        settle(300);
        // None of these steps placed a bet.
        assertTrue(sent("bettingflow/PutMatchBet.php", matchId).isEmpty());
    }

    @Test
    public void aBetHerBalanceCannotCoverIsRefused() throws Exception {
        SingleMatchDetailsActivity screen = punterOnRates(uniq("Lata"), 3160, match("Moths", "Wasps", "live"), "teamOne", "90", "95");

        // The default stake of 5000 loses 5000, more than her 3160.
        click(screen, R.id.btnLagai);
        click(next(screen, PlaceNewBetActivity.class), R.id.btnPlaceBet);
        // The refusal comes back from the backend as a dialog. The text is null while the progress
        // dialog is still the newest, so the wait polls until the result dialog replaces it.
        waitFor("refusal", () -> "Failure !".equals(text(ShadowDialog.getLatestDialog(), R.id.title_text)));
        assertEquals("Not enough balance for this bet", text(ShadowDialog.getLatestDialog(), R.id.content_text));
        // The backend balance is untouched by the refused bet.
        assertEquals(3160, balance(AppUtil.getUserId()));
    }

    @Test
    public void sessionYesAndNotAndTheTossBet() throws Exception {
        String matchId = match("Owls", "Crows", "live");
        SingleMatchDetailsActivity screen = punterOnRates(uniq("Hari"), 20000, matchId, "teamOne", "90", "95");
        String punterId = AppUtil.getUserId();
        Realm realm = Realm.getDefaultInstance();

        click(screen, R.id.btnYesKhai);
        PlaceNewBetActivity yes = next(screen, PlaceNewBetActivity.class);
        // YesKhai takes the session's second rate, 31, as the choice.
        assertEquals(" 30 - 31,  yes", text(yes, R.id.sessionBet));
        assertTrue(text(yes, R.id.winTxt).endsWith(" 1000"));
        click(yes, R.id.btnPlaceBet);
        waitFor("yes stored", () -> realm.where(SessionBettingRecordTable.class).equalTo("betCode", "yes").findFirst() != null);
        JsonObject sent = lastBody("bettingflow/PutMatchBet.php", matchId);
        assertEquals("31", s(sent, "userRateChoice"));
        assertEquals("6", s(sent, "sessionOver"));

        // NotLagai takes the session's first rate, 30.
        click(screen, R.id.btnNotLagai);
        PlaceNewBetActivity not = next(screen, PlaceNewBetActivity.class);
        click(not, R.id.btnPlaceBet);
        waitFor("not stored", () -> realm.where(SessionBettingRecordTable.class).equalTo("betCode", "not").findFirst() != null);
        assertEquals("30", s(lastBody("bettingflow/PutMatchBet.php", matchId), "userRateChoice"));
        // The two session bets bring the local balance from 20000 to 18000.
        assertEquals(18000, realm.where(UserHomeRealmData.class).equalTo("userId", punterId).findFirst().realmGet$balance());

        // The toss bet is offered on an open match, at 90 - 90.
        String openId = match("Owls", "Crows", "open");
        // Only the match preference changes; the same punter stays signed in.
        new PreferenceService().setString("PFMatchId", openId);
        storeMatch(openId, punterId, "punter");
        SingleMatchDetailsActivity before = open(SingleMatchDetailsActivity.class);
        assertEquals("Crows", text(before, R.id.tvTossTeamTwoBottom));
        // On an open match the toss offer is shown. Tapping team two bets on it.
        click(before, R.id.tvTossTeamTwoBottom);
        PlaceNewBetActivity toss = next(before, PlaceNewBetActivity.class);
        assertEquals(" 90 - 90", text(toss, R.id.sessionBet));
        // At 90 - 90 the win is 900. winAmount 1900 is that win plus a 1000 stake.
        assertTrue(text(toss, R.id.winTxt).endsWith(" 900"));
        click(toss, R.id.btnPlaceBet);
        waitFor("toss stored", () -> realm.where(TossBettingRecordTable.class).equalTo("matchId", openId).findFirst() != null);
        sent = lastBody("bettingflow/PutMatchBet.php", openId);
        assertEquals("tossBet", s(sent, "betType"));
        assertEquals("teamTwo", s(sent, "userTeamChoice"));
        assertEquals("1900", s(sent, "winAmount"));
    }

    // ---------------------------------------------------------------- J27

    @Test
    public void enterNumberBuildsABetAndShowsMyEvent() throws Exception {
        EnterNumber screen = open(EnterNumber.class);

        click(screen, R.id.btnSessionRate);
        assertEquals("Bet : Session Bet", text(screen, R.id.tvBetType));
        EditText over = screen.findViewById(R.id.etSessionOver);
        over.setText("15");
        // Only Done (or Enter) commits the over.
        over.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        // Next leaves the label without the over.
        assertFalse(text(screen, R.id.tvSessOver).contains("15"));
        over.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Session Over :15", text(screen, R.id.tvSessOver));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llRateChoose).getVisibility());
        // On this screen page 2, slot 4 gives 34 - 35. tvAddFour then sets the second rate to the
        // first plus four, 38.
        pick(screen, 2, 4);
        assertEquals("Rate : 34 - 35", text(screen, R.id.tvBetRate));
        click(screen, R.id.tvAddFour);
        assertEquals("Rate : 34 - 38", text(screen, R.id.tvBetRate));

        click(screen, R.id.btnTeamRate);
        assertEquals("Bet : Team Bet", text(screen, R.id.tvBetType));
        // Switching to a team bet hides the session over label.
        assertEquals(View.GONE, screen.findViewById(R.id.tvSessOver).getVisibility());
        click(screen, R.id.btnTeamTwo);
        assertEquals("Fav Team : RR", text(screen, R.id.tvFavTeam));

        // Publishing inside the condition repeats the event until the screen's subscription is
        // live and the snackbar shows.
        waitFor("my-event snackbar", () -> {
            pusher.publish("my-channel", "my-event", "{\"message\":\"hello world\"}");
            return screen.findViewById(R.id.snackbar_text) != null;
        });
        assertEquals("{\"message\":\"hello world\"}", text(screen, R.id.snackbar_text));
        assertEquals("Verify", text(screen, R.id.snackbar_action));

        // Also checks that this screen opened its own connection.
        closesItsPusherClient();
    }

    /** The newest screen, destroyed, takes its own Pusher connection with it. */
    private void closesItsPusherClient() {
        // Counts connections before tearing down the newest controller. Exactly one fewer
        // afterwards means the screen closed the client it owned.
        int connections = pusher.connections().size();
        // Removing the controller from started keeps closeScreens from tearing it down a second
        // time.
        started.remove(started.size() - 1).pause().stop().destroy();
        waitFor("its client disconnected", () -> pusher.connections().size() == connections - 1);
    }

    @Test
    public void pusherTestPrintsMyEvent() {
        // System.out is swapped to capture what the screen prints, and restored in finally even
        // when the wait fails.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            open(PusherTest.class);
            // The event is republished on each poll until the printed output contains it.
            waitFor("my-event printed", () -> {
                pusher.publish("my-channel", "my-event", "{\"message\":\"ping 27\"}");
                return printed.toString().contains("{\"message\":\"ping 27\"}");
            });
            closesItsPusherClient();
        } finally {
            System.setOut(out);
        }
    }
}
