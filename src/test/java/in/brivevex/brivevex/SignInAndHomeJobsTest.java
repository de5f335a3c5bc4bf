/*
 * Drives the app's sign-in and home screens under Robolectric from the launcher onward, checking
 * both what the screens show and the requests the backend records. Each test starts with no
 * Firebase user, creates its accounts by posting JSON straight to the backend, and then steers
 * activities by clicks, idling the main looper, or polling with waitFor until asynchronous replies
 * land. The static serial counter is shared by every call to mobile(), so each generated number
 * differs within a run. Helpers at the end build users, open home or a book, read snackbar texts
 * from the view tree, fake foreground or background state, and feed data messages to the messaging
 * service.
 */
package in.brivevex.brivevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import in.brivevex.brivevex.extraflow.FeedBack;
import in.brivevex.brivevex.matchflow.activities.MatchDetailsActivity;
import in.brivevex.brivevex.notificationflow.fcm.MyFirebaseMessagingService;
import in.brivevex.brivevex.prizeflow.activities.GetCoupanActivity;
import in.brivevex.brivevex.signupflow.activities.GetRoleActivity;
import in.brivevex.brivevex.signupflow.activities.HomeScreenActivity;
import in.brivevex.brivevex.signupflow.activities.HowToPlay;
import in.brivevex.brivevex.signupflow.activities.LegalWebViewActivity;
import in.brivevex.brivevex.signupflow.activities.OnBoarding;
import in.brivevex.brivevex.signupflow.activities.PhoneAuthActivity;
import in.brivevex.brivevex.signupflow.activities.SignUp;
import in.brivevex.brivevex.signupflow.realmModels.UserHomeRealmData;
import in.brivevex.brivevex.util.AppUtil;
import in.brivevex.brivevex.util.PreferenceService;
import io.realm.Realm;

/**
 * Jobs J1-J12: onboarding, role, phone sign-in, sign-up, the home list with its settings sheet,
 * log out, feedback, push notifications, live book snackbars, and the two static screens, from the
 * launcher against the stand-ins.
 */
public class SignInAndHomeJobsTest extends JobTest {

    /**
     * Seeds the number counter from the clock so numbers made in separate runs are unlikely to
     * repeat. The remainder keeps the seed within six digits: a clock value ending in 123456 gives
     * 123456, which fits the eight-digit padding in mobile().
     */
    private static int serial = (int) (System.currentTimeMillis() % 1000000);

    /** Each test starts signed out, as after a fresh install. */
    @Before
    public void signedOutOfFirebase() {
        // OnBoarding and home decide on the current Firebase user, so a user left by an earlier
        // test would make launch skip the welcome pages.
        FirebaseAuth.getInstance().signOut();
    }

    // ---------------------------------------------------------------- J1

    @Test
    public void j1LauncherShowsWelcomePagesWithDotsAndStartOpensRole() {
        OnBoarding onBoarding = launch();
        LinearLayout dots = onBoarding.findViewById(R.id.llOnBoardingDots);
        // Six dots, and before any swipe the first one is the active colour.
        assertEquals(6, dots.getChildCount());
        assertEquals(0, activeDot(onBoarding, dots));

        ViewPager pager = onBoarding.findViewById(R.id.vpOnBoarding);
        // Pages 1 and 2 are set in turn, idling after each so the page-change handling can
        // recolour the dots. Afterwards the dot count must still be six and dot 2 must be the only
        // active one.
        for (int page = 1; page <= 2; page++) {
            pager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(6, dots.getChildCount());
        assertEquals(2, activeDot(onBoarding, dots));

        // Start leads to the role screen, checked by its punter button being present.
        onBoarding.findViewById(R.id.btnOnBoardingStart).performClick();
        GetRoleActivity role = next(onBoarding, GetRoleActivity.class);
        assertNotNull(role.findViewById(R.id.btnPunter));
    }

    @Test
    public void j1OnlyAFirebaseUserWithATokenSkipsTheWelcomePages() {
        // A token left from an earlier user, with nobody signed in to Firebase: the pages show.
        signedIn("punter", mobile(), "old-token");
        OnBoarding onBoarding = launch();
        assertFalse(onBoarding.isFinishing());
        // getNextStartedActivity removes the intent it returns, so a null here means launch
        // started nothing even though a token is stored.
        assertNull(shadowOf(onBoarding).getNextStartedActivity());

        // Only once a Firebase user exists does a second launch finish at once and go straight to
        // home.
        firebaseSignIn(AppUtil.getMobile());
        OnBoarding again = launch();
        assertTrue(again.isFinishing());
        assertEquals(HomeScreenActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    // ---------------------------------------------------------------- J2

    @Test
    public void j2EachRoleIsSavedAndOpensPhoneSignInBackCloses() {
        // Each row pairs the stored role value with the button's resource name. getIdentifier
        // turns the name into an id; an unknown name yields 0, findViewById then returns null, and
        // the click fails.
        String[][] roles = {{"punter", "btnPunter"}, {"bookie", "btnBookie"}, {"admin", "btnAdmin"}};
        // A single role screen takes all three clicks, so it must stay open while phone sign-in is
        // started for each role in turn.
        GetRoleActivity role = Robolectric.buildActivity(GetRoleActivity.class).setup().get();
        for (String[] r : roles) {
            role.findViewById(role.getResources().getIdentifier(r[1], "id", role.getPackageName())).performClick();
            assertEquals(r[0], new PreferenceService().getString(PreferenceService.PFRole));
            next(role, PhoneAuthActivity.class);
        }
        role.findViewById(R.id.txtBack).performClick();
        assertTrue(role.isFinishing());
    }

    // ---------------------------------------------------------------- J3

    @Test
    public void j3KnownNumberSignsInAndGoesHome() throws Exception {
        User ann = punter("Ann");
        PhoneAuthActivity auth = phoneAuth("punter");
        // Later checks compare against this count rather than zero, so requests from earlier steps
        // or tests don't matter. before + 1 means exactly one login was sent.
        int before = count("signupflow/Login.php");
        enter(auth, R.id.editPhoneAuthMobile, ann.mobile);
        auth.findViewById(R.id.btnPhoneAuthContinue).performClick();
        // Polls with peek, which leaves the started intent queued so next() can still take it
        // afterwards.
        waitFor("home", () -> shadowOf(auth).peekNextStartedActivity() != null);

        assertEquals(before + 1, count("signupflow/Login.php"));
        String body = backend.last("signupflow/Login.php").body;
        // The body is passed as the failure message so a mismatch shows what was actually sent,
        // both the mobile number and the stored role.
        assertTrue(body, body.contains("\"mobile\":\"" + ann.mobile + "\"") && body.contains("\"userType\":\"punter\""));
        assertEquals(ann.token, AppUtil.getUserToken());
        assertEquals(ann.mobile, AppUtil.getMobile());
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(auth.isFinishing());
        HomeScreenActivity home = next(auth, HomeScreenActivity.class);
        // The signed-in punter's single book shows as one row once the home list loads.
        waitFor("books", () -> ((RecyclerView) home.findViewById(R.id.rvBookieList)).getChildCount() == 1);
    }

    @Test
    public void j3NewNumberGoesToSignUpAndAShortNumberSendsNothing() {
        PhoneAuthActivity auth = phoneAuth("punter");
        int before = count("signupflow/Login.php");
        // An empty number is rejected on the spot with the invalid-number toast.
        enter(auth, R.id.editPhoneAuthMobile, "");
        auth.findViewById(R.id.btnPhoneAuthContinue).performClick();
        assertEquals(auth.getString(R.string.phone_auth_invalid_number), ShadowToast.getTextOfLatestToast());
        // Five digits: nothing is sent and no screen opens. Idling 300 ms gives any delayed work
        // time to run before those checks.
        enter(auth, R.id.editPhoneAuthMobile, "98765");
        auth.findViewById(R.id.btnPhoneAuthContinue).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(before, count("signupflow/Login.php"));
        assertNull(shadowOf(auth).getNextStartedActivity());
        // A number Firebase can't verify: told so, the loader gone, nothing sent.
        enter(auth, R.id.editPhoneAuthMobile, "98765,4321");
        auth.findViewById(R.id.btnPhoneAuthContinue).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("Verification failed", ShadowToast.getTextOfLatestToast());
        assertFalse(auth.processingRequest);
        assertEquals(before, count("signupflow/Login.php"));
        assertNull(shadowOf(auth).getNextStartedActivity());

        // A fresh number has no backend account, so sign-in leads to SignUp, stores the mobile and
        // leaves no user token.
        String mobile = mobile();
        enter(auth, R.id.editPhoneAuthMobile, mobile);
        auth.findViewById(R.id.btnPhoneAuthContinue).performClick();
        waitFor("sign-up", () -> shadowOf(auth).peekNextStartedActivity() != null);
        next(auth, SignUp.class);
        assertEquals(mobile, AppUtil.getMobile());
        assertNull(AppUtil.getUserToken());
    }

    // ---------------------------------------------------------------- J4

    @Test
    public void j4NameAndEmailCreateTheAccountAndGoHome() {
        String mobile = mobile();
        // Sets the role and mobile that phone sign-in would have left, since SignUp sends both.
        new PreferenceService().setString(PreferenceService.PFRole, "punter");
        AppUtil.setMobile(mobile);
        SignUp signUp = Robolectric.buildActivity(SignUp.class).setup().get();

        // Only the email is filled in, so the missing-field toast appears and nothing opens.
        enter(signUp, R.id.editEmail, "eve@mail.example");
        signUp.findViewById(R.id.btnSignUp).performClick();
        assertEquals("Some field missing", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(signUp).getNextStartedActivity());

        enter(signUp, R.id.editName, "Eve");
        signUp.findViewById(R.id.btnSignUp).performClick();
        waitFor("home", () -> shadowOf(signUp).peekNextStartedActivity() != null);
        // The sign-up request carries the stored mobile and role, the typed name and email, and
        // book "1".
        JsonObject sent = json(backend.last("signupflow/SignUp.php").body);
        assertEquals(mobile, sent.get("mobile").getAsString());
        assertEquals("Eve", sent.get("userName").getAsString());
        assertEquals("eve@mail.example", sent.get("userEmail").getAsString());
        assertEquals("punter", sent.get("userType").getAsString());
        assertEquals("1", sent.get("bookId").getAsString());
        assertNotNull(AppUtil.getUserToken());

        HomeScreenActivity home = next(signUp, HomeScreenActivity.class);
        RecyclerView books = home.findViewById(R.id.rvBookieList);
        waitFor("books", () -> books.getChildCount() == 1);
        // The new user's name appears among the texts of the single book row.
        assertTrue(texts(books).contains("Eve"));
    }

    // ---------------------------------------------------------------- J5

    @Test
    public void j5HomeListsMyBooksRegistersTheFcmTokenAndPromptsNoUpdateForTheSameVersion() throws Exception {
        User gus = punter("Gus");
        // Counts are taken before home is built, because home sends the FCM registration and the
        // store version check while it starts.
        int fcm = count("notificationflow/RegisterFCMToken.php");
        int store = count("store/details");
        HomeScreenActivity home = home(gus);
        RecyclerView books = home.findViewById(R.id.rvBookieList);

        List<String> shown = texts(books);
        assertTrue(shown.toString(), shown.contains("Brivevex Book") && shown.contains("Gus") && shown.contains("punter"));
        // The balance shown is the 20000 sent at sign-up, prefixed with the rupee icon string and
        // a space.
        assertTrue(shown.toString(), shown.contains(home.getString(R.string.icon_rupeey) + " 20000"));
        assertEquals(home.getString(R.string.app_name), ((TextView) home.findViewById(R.id.tvToolBarTitle)).getText().toString());
        // Home also writes the user's row to Realm, keyed here by mobile, holding the backend user
        // id and book "1".
        UserHomeRealmData row = Realm.getDefaultInstance().where(UserHomeRealmData.class).equalTo("mobile", gus.mobile).findFirst();
        assertEquals(gus.id, row.getUserId());
        assertEquals("1", row.getBookId());

        // The FCM registration is awaited separately because it can arrive after the list is
        // already drawn.
        waitFor("fcm token", () -> count("notificationflow/RegisterFCMToken.php") == fcm + 1);
        JsonObject sent = json(backend.last("notificationflow/RegisterFCMToken.php").body);
        assertEquals(FirebaseInstanceId.getInstance().getToken(), sent.get("fcmToken").getAsString());
        assertEquals(gus.mobile, sent.get("mobile").getAsString());
        assertEquals("punter", sent.get("userType").getAsString());
        assertEquals("android", sent.get("agent").getAsString());
        // The version check ran exactly once, and with the default listed version no update prompt
        // is showing.
        assertEquals("version checked", store + 1, count("store/details"));
        assertNull("no update prompt", alert());
    }

    @Test
    public void j5ANewerStoreVersionAsksToUpdate() throws Exception {
        User hal = punter("Hal");
        // The listed version is saved and restored in finally, so later tests see the default even
        // if an assertion fails.
        String listed = backend.storeVersion;
        // This listed version produces the must-update prompt. Its positive button opens a view
        // intent whose data names this app's package id.
        backend.storeVersion = "1.4.0";
        try {
            HomeScreenActivity home = home(hal);
            android.support.v7.app.AlertDialog prompt = alert(home, R.string.mustUpdate);
            prompt.getButton(Dialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent store = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertTrue(store.getDataString(), store.getDataString().contains("id=" + home.getPackageName()));

            // A newer third part only offers the update, and it can be skipped.
            backend.storeVersion = "1.0.2";
            // A second home with a version differing only in its third part shows the optional
            // prompt instead. Its negative button closes it and starts nothing.
            HomeScreenActivity again = home(hal);
            android.support.v7.app.AlertDialog offer = alert(again, R.string.notrequiredUpdate);
            offer.getButton(Dialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(offer.isShowing());
            assertNull(shadowOf(again).getNextStartedActivity());
        } finally {
            backend.storeVersion = listed;
        }
    }

    @Test
    public void j5RegistersNoTokenWithoutARole() throws Exception {
        User ida = punter("Ida");
        // The role is stored as "defaultValue" while the token is valid: home must finish loading
        // without registering an FCM token and without listing rows.
        signedIn("defaultValue", ida.mobile, ida.token);
        int fcm = count("notificationflow/RegisterFCMToken.php");
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        // Waits on processingRequest rather than on rows, since no rows are expected.
        waitFor("details", () -> !home.processingRequest);
        assertEquals(fcm, count("notificationflow/RegisterFCMToken.php"));
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.rvBookieList)).getChildCount());
    }

    // ---------------------------------------------------------------- J6

    @Test
    public void j6TappingABookStoresItsIdsAndOpensItsMatches() throws Exception {
        User jo = punter("Jo");
        HomeScreenActivity home = home(jo);
        ((RecyclerView) home.findViewById(R.id.rvBookieList)).getChildAt(0).performClick();

        // Tapping the row copies the book id, user id, name and type into preferences before
        // opening the book's matches.
        PreferenceService prefs = new PreferenceService();
        assertEquals("1", prefs.getString(PreferenceService.PFBookId));
        assertEquals(jo.id, prefs.getString(PreferenceService.PFUserId));
        assertEquals("Jo", prefs.getString(PreferenceService.PFUserName));
        assertEquals("punter", prefs.getString(PreferenceService.PFUserType));
        MatchDetailsActivity book = next(home, MatchDetailsActivity.class);
        assertFalse(book.isFinishing());
    }

    @Test
    public void j6AnUnverifiedBookieGetsTheSnackbarInstead() throws Exception {
        // A bookie account is created the same way as a punter's, but with role "bookie".
        User kai = signUp("Kai", "bookie", mobile());
        HomeScreenActivity home = home(kai);
        ((RecyclerView) home.findViewById(R.id.rvBookieList)).getChildAt(0).performClick();
        // For this bookie the tap shows the activation snackbar instead of opening the book. No
        // intent is started and no book id is stored.
        waitFor("snackbar", () -> snackbars(home).toString().contains("activate your Bookie Section"));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNull(new PreferenceService().getString(PreferenceService.PFBookId));
    }

    // ---------------------------------------------------------------- J7

    @Test
    public void j7SettingsSheetSharesAndOpensTheWebPages() throws Exception {
        User lea = punter("Lea");
        HomeScreenActivity home = home(lea);

        // For a punter, the sheet hides the llPunter row and shows the llBookie row.
        Dialog sheet = settings(home);
        assertEquals(View.GONE, sheet.findViewById(R.id.llPunter).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.llBookie).getVisibility());
        // Share closes the sheet and starts a chooser wrapping a plain-text ACTION_SEND that
        // carries the share message.
        choose(sheet, R.id.llShareApp);
        assertFalse(sheet.isShowing());
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(home.getString(R.string.share_message), share.getStringExtra(Intent.EXTRA_TEXT));

        // Each row holds the sheet row id, the expected toolbar title string and the expected URL
        // string.
        int[][] pages = {{R.id.llWebApp, R.string.web_url, R.string.web_link}, {R.id.llPrivacy, R.string.privacy, R.string.privacy_link},
                {R.id.llHowToPlay, R.string.how_to_play, R.string.howtoplay_link}, {R.id.llFaq, R.string.faq_title, R.string.faq_link},
                {R.id.llTerms, R.string.terms, R.string.terms_link}};
        for (int[] page : pages) {
            choose(settings(home), page[0]);
            LegalWebViewActivity legal = next(home, LegalWebViewActivity.class);
            assertEquals(home.getString(page[1]), ((TextView) legal.findViewById(R.id.tvToolBarTitle)).getText().toString());
            // The title must appear exactly once among the toolbar's texts, not only as the
            // tvToolBarTitle text.
            assertEquals("the title once", List.of(home.getString(page[1])), texts(legal.findViewById(R.id.toolbar)));
            assertEquals(home.getString(page[2]), shadowOf((WebView) legal.findViewById(R.id.wvLegalTerms)).getLastLoadedUrl());
        }

        // No network for the page: the loader goes and the error is shown.
        choose(settings(home), R.id.llFaq);
        LegalWebViewActivity faq = next(home, LegalWebViewActivity.class);
        WebView page = faq.findViewById(R.id.wvLegalTerms);
        // The loader stays on while the page loads, until the client reports either an error or
        // the end of loading.
        assertTrue(faq.processingRequest);
        // Calls the page's client error callback directly to simulate a failed load. Its
        // description becomes the toast and the loader is cleared.
        shadowOf(page).getWebViewClient().onReceivedError(page, -2, "net::ERR_INTERNET_DISCONNECTED", home.getString(R.string.faq_link));
        assertFalse(faq.processingRequest);
        assertEquals("net::ERR_INTERNET_DISCONNECTED", ShadowToast.getTextOfLatestToast());

        // Cancel just closes the sheet and starts nothing.
        choose(settings(home), R.id.llCancel);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- J8

    @Test
    public void j8LogOutClearsThePreferencesAndReturnsToOnBoarding() throws Exception {
        User max = punter("Max");
        HomeScreenActivity home = home(max);
        int before = count("usersflow/Logout.php");
        choose(settings(home), R.id.llLogout);
        // Log out sends one Logout request, clears the token, the mobile and the Firebase user,
        // finishes home, and opens a fresh OnBoarding with its six dots.
        waitFor("log out", () -> shadowOf(home).peekNextStartedActivity() != null);

        assertEquals(before + 1, count("usersflow/Logout.php"));
        assertNull(AppUtil.getUserToken());
        assertNull(AppUtil.getMobile());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(home.isFinishing());
        OnBoarding onBoarding = next(home, OnBoarding.class);
        assertFalse(onBoarding.isFinishing());
        assertEquals(6, ((LinearLayout) onBoarding.findViewById(R.id.llOnBoardingDots)).getChildCount());
    }

    @Test
    public void j8ARefusedTokenReturnsToOnBoarding() throws Exception {
        User ned = punter("Ned");
        // The stored token gets a "not-" prefix so the backend refuses it, while Firebase still
        // has a signed-in user.
        signedIn("punter", ned.mobile, "not-" + ned.token);
        firebaseSignIn(ned.mobile);
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        // On the refusal, home signs out of Firebase, finishes, and returns to OnBoarding.
        waitFor("onboarding", () -> shadowOf(home).peekNextStartedActivity() != null);
        assertTrue(home.isFinishing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        next(home, OnBoarding.class);
    }

    // ---------------------------------------------------------------- J9

    @Test
    public void j9FeedBackSendsSubjectAndMessageWithTheBooksIds() throws Exception {
        User ola = punter("Ola");
        HomeScreenActivity home = home(ola);
        // Sets the book and user ids that tapping a book would leave, since FeedBack sends them.
        new PreferenceService().setString(PreferenceService.PFBookId, "1");
        new PreferenceService().setString(PreferenceService.PFUserId, ola.id);
        home.findViewById(R.id.btnFeedBack).performClick();
        FeedBack feedBack = next(home, FeedBack.class);
        int before = count("extraflow/FeedBack.php");

        // With only the subject filled in, the empty-field toast shows and no request is sent.
        enter(feedBack, R.id.etFeedBackTitle, "Rates");
        feedBack.findViewById(R.id.btnSubmitFeedBack).performClick();
        assertEquals("Please do not leave any field empty", ShadowToast.getTextOfLatestToast());
        assertEquals(before, count("extraflow/FeedBack.php"));

        enter(feedBack, R.id.etFeedBackMessage, "Post session rates sooner");
        feedBack.findViewById(R.id.btnSubmitFeedBack).performClick();
        // String.valueOf keeps the check from failing on a null toast text while no toast has been
        // shown yet.
        waitFor("thanks", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Thank you for your feedback"));
        JsonObject sent = json(backend.last("extraflow/FeedBack.php").body);
        assertEquals("Rates", sent.get("subject").getAsString());
        assertEquals("Post session rates sooner", sent.get("message").getAsString());
        assertEquals("1", sent.get("bookId").getAsString());
        assertEquals("1", sent.get("contextId").getAsString());
        assertEquals(ola.id, sent.get("userId").getAsString());
        assertEquals("punter", sent.get("userType").getAsString());
        // The message carries the subject and message as typed, book "1" both as bookId and
        // contextId, the stored user id and type, and the bookContext context.
        assertEquals("bookContext", sent.get("feedBackContext").getAsString());
    }

    // ---------------------------------------------------------------- J10

    @Test
    public void j10APushInTheBackgroundPostsANotificationThatOpensHome() {
        // Marks the app's only process as cached, which the messaging service treats as being in
        // the background.
        inBackground(true);
        push("newComment", "{\"userId\":\"42\",\"commentContext\":\"bookContext\",\"comment\":\"Rates are up\",\"userInfo\":{\"userName\":\"Pia\"}}");

        // A newComment push yields one notification titled "New comment", whose text is the
        // userName, a colon and the comment.
        List<Notification> posted = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("New comment", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Pia: Rates are up", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Its content intent opens home with the extra "notification" set to "notification".
        Intent opens = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(HomeScreenActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("notification", opens.getStringExtra("notification"));
    }

    @Test
    public void j10PushesThatShowNothing() {
        // In the foreground with the screen on, nothing is shown.
        inBackground(false);
        push("newComment", "{\"userId\":\"42\",\"commentContext\":\"bookContext\",\"comment\":\"Hi\",\"userInfo\":{\"userName\":\"Pia\"}}");
        // In the background: my own comment, an empty type and an event with nothing to show.
        inBackground(true);
        // Storing the message's userId as the user's own id makes this comment count as one's own,
        // so it is skipped.
        new PreferenceService().setString(PreferenceService.PFUserId, "42");
        push("newComment", "{\"userId\":\"42\",\"commentContext\":\"bookContext\",\"comment\":\"Hi\",\"userInfo\":{\"userName\":\"Pia\"}}");
        // An empty type and an addMatch event post nothing either, so after all four pushes the
        // count is zero.
        push("", "{}");
        push("addMatch", "{\"matchId\":\"9\"}");
        assertEquals(0, shadowOf(notifications()).size());

        // A status change of a match not stored here gets the generic title.
        push("updateMatchStatus", "{\"matchId\":\"9\",\"matchStatus\":\"live\"}");
        Notification n = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Match Status Updated", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Match is live", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    // ---------------------------------------------------------------- J11

    @Test
    public void j11AnotherUsersBookCommentShowsItsSnackbarOnThePuntersScreen() throws Exception {
        User quin = punter("Quin");
        User rae = punter("Rae");
        // The test waits up to 5000 ms for the screen to subscribe to the "book-1" channel. An
        // event sent before that would never reach the screen.
        MatchDetailsActivity book = enterBook(quin);
        assertTrue("subscribed", pusher.awaitSubscribed("book-1", 5000));

        say(rae, "Who is batting first?");
        // The comment snackbar text is "New comment ", a line break, then the writer's name and
        // the comment.
        waitFor("comment snackbar", () -> snackbars(book).contains("New comment \nRae Who is batting first?"));
    }

    @Test
    public void j11MatchStatusAndTossSnackbarsButNoneForMyOwnCommentOrABookie() throws Exception {
        User sam = punter("Sam");
        MatchDetailsActivity book = enterBook(sam);
        assertTrue("subscribed", pusher.awaitSubscribed("book-1", 5000));
        // Adds a match starting an hour from now (current seconds plus 3600) and keeps the id the
        // backend returns.
        String match = post("matchflow/AddNewMatch.php", "{\"bookId\":\"1\",\"teamOne\":\"Mumbai\",\"teamTwo\":\"Chennai\",\"venue\":\"Wankhede\","
                + "\"dateOn\":" + (System.currentTimeMillis() / 1000 + 3600) + "}").get("id").getAsString();
        // Waits for the match to reach Realm, since the status snackbar names the teams from the
        // stored match, unlike the generic title used in j10.
        waitFor("match stored", () -> Realm.getDefaultInstance().where(
                in.brivevex.brivevex.matchflow.realmModels.MatchDetailsRealmData.class).equalTo("matchId", match).findFirst() != null);

        // The own comment is sent before the status change, so by the time the status snackbar
        // shows it has had its chance to appear, and must not have.
        say(sam, "My own words");
        post("matchflow/UpdateMatchStatus.php", "{\"matchId\":\"" + match + "\",\"bookId\":\"1\",\"matchStatus\":\"live\"}");
        waitFor("status snackbar", () -> snackbars(book).contains("Mumbai vs Chennai\nMatch is live"));
        assertFalse(snackbars(book).toString().contains("My own words"));

        // A toss result naming teamTwo is shown with the second team's name.
        post("matchflow/UpdateMatchResult.php", "{\"matchId\":\"" + match + "\",\"bookId\":\"1\",\"betType\":\"tossBet\",\"tossTeam\":\"teamTwo\"}");
        waitFor("toss snackbar", () -> snackbars(book).toString().contains("Chennai has won the Toss."));

        // A bookie's screen shows no book snackbars.
        new PreferenceService().setString(PreferenceService.PFRole, "bookie");
        // Snackbars can be dismissed meanwhile, so the count may shrink but must not grow.
        int shown = snackbars(book).size();
        say(punter("Tia"), "Anyone there?");
        // Idles the looper, waits in real time for deliveries from other threads, then idles again
        // to run anything they posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(snackbars(book).toString().contains("Anyone there?"));
        assertTrue(snackbars(book).size() <= shown);
    }

    // ---------------------------------------------------------------- J12

    @Test
    public void j12HowToPlayAndCouponScreensOpen() {
        // Both static screens build and show their titles, one taken from a string resource and
        // one written as literal text.
        HowToPlay howToPlay = Robolectric.buildActivity(HowToPlay.class).setup().get();
        assertTrue(texts(howToPlay.getWindow().getDecorView()).contains(howToPlay.getString(R.string.how_to_play)));
        GetCoupanActivity coupons = Robolectric.buildActivity(GetCoupanActivity.class).setup().get();
        assertTrue(texts(coupons.getWindow().getDecorView()).contains("Coupons"));
    }

    // ---------------------------------------------------------------- the user's path and helpers

    private static final class User {
        /**
         * The id and token come from the sign-up reply; type is the role that was sent.
         */
        final String id;
        final String name;
        final String mobile;
        final String token;
        final String type;

        User(String id, String name, String mobile, String token, String type) {
            this.id = id;
            this.name = name;
            this.mobile = mobile;
            this.token = token;
            this.type = type;
        }
    }

    /**
     * "66" plus the counter zero-padded to eight digits: serial 123456 gives 6600123456. The
     * post-increment makes each call's number differ.
     */
    private static String mobile() {
        return "66" + String.format("%08d", serial++);
    }

    /** An account made on the backend as SignUp makes it (book "1"). */
    private User signUp(String name, String role, String mobile) throws Exception {
        // Builds the JSON by concatenation, so names must not contain quotes or backslashes. The
        // email is the lowercased name at mail.example, with balance 20000 and book "1".
        JsonObject r = post("signupflow/SignUp.php", "{\"mobile\":\"" + mobile + "\",\"userType\":\"" + role + "\",\"bookId\":\"1\","
                + "\"balance\":20000,\"userName\":\"" + name + "\",\"userEmail\":\"" + name.toLowerCase() + "@mail.example\"}");
        return new User(r.get("id").getAsString(), name, mobile, r.get("token").getAsString(), role);
    }

    private User punter(String name) throws Exception {
        return signUp(name, "punter", mobile());
    }

    private OnBoarding launch() {
        Context app = RuntimeEnvironment.getApplication();
        // Resolves the launcher entry from the manifest and asserts it is OnBoarding before
        // building that activity with the launcher intent.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(OnBoarding.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(OnBoarding.class, launch).setup().get();
    }

    /** The Firebase user PhoneAuthActivity's verification leaves. */
    private static void firebaseSignIn(String mobile) {
        // Verifies "+91" plus the number with a 60-second timeout and no activity. Completion
        // signs in with the credential it receives, and failure throws an AssertionError that
        // fails the test.
        PhoneAuthProvider.getInstance().verifyPhoneNumber("+91" + mobile, 60, TimeUnit.SECONDS, null,
                new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    @Override
                    public void onVerificationCompleted(PhoneAuthCredential credential) {
                        FirebaseAuth.getInstance().signInWithCredential(credential);
                    }

                    @Override
                    public void onVerificationFailed(FirebaseException e) {
                        throw new AssertionError(e);
                    }
                });
    }

    /**
     * Compares each dot's text colour with the active colour and asserts that at most one dot
     * matches. Returns that dot's index, or -1 if none matches.
     */
    private static int activeDot(Activity activity, LinearLayout dots) {
        int active = ContextCompat.getColor(activity, R.color.onboarding_dot_active);
        int found = -1;
        for (int i = 0; i < dots.getChildCount(); i++) {
            if (((TextView) dots.getChildAt(i)).getCurrentTextColor() == active) {
                assertEquals("one active dot", -1, found);
                found = i;
            }
        }
        return found;
    }

    private static PhoneAuthActivity phoneAuth(String role) {
        // The role is stored before the activity is created, since the login request sends it as
        // userType.
        new PreferenceService().setString(PreferenceService.PFRole, role);
        return Robolectric.buildActivity(PhoneAuthActivity.class).setup().get();
    }

    private static void enter(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Signed in: home has listed the user's books and finished its version check. */
    private HomeScreenActivity home(User user) {
        // Stores the role, mobile and token, signs in to Firebase, then builds home.
        signedIn(user.type, user.mobile, user.token);
        firebaseSignIn(user.mobile);
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        RecyclerView books = home.findViewById(R.id.rvBookieList);
        // Waits both for rows to be drawn and for processingRequest to clear, so callers don't act
        // while a request is still running.
        waitFor("books", () -> books.getChildCount() > 0 && !home.processingRequest);
        return home;
    }

    private MatchDetailsActivity enterBook(User user) {
        HomeScreenActivity home = home(user);
        ((RecyclerView) home.findViewById(R.id.rvBookieList)).getChildAt(0).performClick();
        MatchDetailsActivity book = next(home, MatchDetailsActivity.class);
        waitFor("matches", () -> !book.processingRequest);
        return book;
    }

    /** Opens the settings sheet from the home toolbar. */
    private static Dialog settings(HomeScreenActivity home) {
        // The ivComments toolbar icon opens the sheet. The newest dialog is taken as the sheet and
        // must contain llMainLayout.
        home.findViewById(R.id.ivComments).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertNotNull(sheet.findViewById(R.id.llMainLayout));
        return sheet;
    }

    /** Taps a row of the sheet and lets its slide-down play out. */
    private static void choose(Dialog sheet, int row) {
        // Idles 500 ms so the sheet's slide-down, and the action that runs after it, complete
        // before the caller checks.
        sheet.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The update prompt, if one is showing. */
    private static android.support.v7.app.AlertDialog alert() {
        // Returns the first showing support AlertDialog among those shown, or null if none is
        // showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof android.support.v7.app.AlertDialog && d.isShowing()) {
                return (android.support.v7.app.AlertDialog) d;
            }
        }
        return null;
    }

    /** The update prompt showing on home, with the given message. */
    private static android.support.v7.app.AlertDialog alert(Activity home, int message) {
        android.support.v7.app.AlertDialog prompt = alert();
        assertNotNull("update prompt", prompt);
        // The prompt's message view must hold the given string resource.
        assertEquals(home.getString(message), ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        return prompt;
    }

    /** Texts of the snackbars on the screen. */
    private static List<String> snackbars(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * Walks the view tree depth-first and collects the text of every view with the snackbar_text
     * id, in tree order.
     */
    private static void collect(View view, List<String> out) {
        if (view.getId() == R.id.snackbar_text) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Replaces the running process list with a single entry for this package, marked cached for
     * background or foreground otherwise.
     */
    private static void inBackground(boolean background) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = RuntimeEnvironment.getApplication().getPackageName();
        process.pkgList = new String[]{process.processName};
        process.importance = background ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
    }

    /** A data message as FCM delivers it to the app's messaging service. */
    private static void push(String title, String message) {
        Map<String, String> data = new HashMap<>();
        data.put("title", title);
        data.put("message", message);
        // Builds and creates a new service on each call, then hands it a RemoteMessage whose data
        // holds the title and message keys.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
    }

    /** A book comment written by another user's app. */
    private void say(User who, String text) throws Exception {
        // Builds a bookContext comment on book "1" as the given user and posts it to the backend.
        JsonObject p = new JsonObject();
        p.addProperty("bookId", "1");
        p.addProperty("userId", who.id);
        p.addProperty("userType", who.type);
        p.addProperty("contextId", "1");
        p.addProperty("commentContext", "bookContext");
        p.addProperty("comment", text);
        post("commentflow/AddComment.php", p.toString());
    }

    /**
     * Counts every recorded request whose path equals the given one exactly.
     */
    private int count(String path) {
        int n = 0;
        for (standin.Backend.Request r : backend.requests()) {
            n += r.path.equals(path) ? 1 : 0;
        }
        return n;
    }

    private static JsonObject json(String text) {
        return new JsonParser().parse(text).getAsJsonObject();
    }

    /** Posts JSON to the backend stand-in as another user's app would; returns the reply. */
    private JsonObject post(String path, String json) throws Exception {
        // Posts to the backend's loopback port under /api/v1/ with a UTF-8 body. Closing the
        // stream sends it, and getInputStream throws an IOException on an error status.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/api/v1/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return json(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }
}
