/*
 * Drives the analytics, leaderboard, profile, search, punter and profile-picture screens end to
 * end against a backend listening on 127.0.0.1. Each test first creates users, matches and bets by
 * posting JSON straight to the backend's API. It then writes the signed-in user's preferences and
 * sometimes seeds Realm rows, launches the screen under Robolectric, and checks both what the
 * screen shows and which requests it sent. Recorded requests are read through backend.last,
 * lastFor and count to prove that a call did or did not happen. List rows are only read after the
 * main looper has been idled. Results between activities are passed back by hand with
 * receiveResult.
 */
package in.brivevex.brivevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.soundcloud.android.crop.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import in.brivevex.brivevex.analyticsflow.activities.AnalyticsActivity;
import in.brivevex.brivevex.matchflow.realmModels.MatchDetailsRealmData;
import in.brivevex.brivevex.realmmodelsflow.MatchBettingRecordTable;
import in.brivevex.brivevex.signupflow.realmModels.UserHomeRealmData;
import in.brivevex.brivevex.userflow.activities.AddNewPuntersActivity;
import in.brivevex.brivevex.userflow.activities.GetAllBookPunters;
import in.brivevex.brivevex.userflow.activities.LeaderBoardActivity;
import in.brivevex.brivevex.userflow.activities.SearchProfile;
import in.brivevex.brivevex.userflow.activities.UserChangeProfilePic;
import in.brivevex.brivevex.userflow.activities.UserProfileActivity;
import in.brivevex.brivevex.util.PreferenceService;
import io.realm.Realm;

/** Jobs J32-J38: analytics, leaderboards, profiles, punters, profile picture. */
public class UserJobsTest extends JobTest {

    /**
     * Random suffixes keep names and mobile numbers apart between tests and runs, so rows left on
     * the backend by earlier runs do not match a new test's lookups.
     */
    private static final Random RANDOM = new Random();
    /**
     * One client is shared by every post call.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    // ------------------------------------------------------------ J32 analytics

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bookieSeesEachBettorOnceAndOpensTheirRecords() {
        // The bookie signs up under book "1", and its returned id becomes the bookId of the
        // punters that follow.
        String bookie = signUp("Bookie", "1", "bookie");
        String ravi = signUp("Ravi", bookie, "punter");
        String sita = signUp("Sita", bookie, "punter");
        String match = newMatch();
        bet(ravi, bookie, match, "matchBet", 100);
        bet(sita, bookie, match, "matchBet", 200);
        // Ravi bets twice and Sita once: three records in all, but only two distinct bettors.
        bet(ravi, bookie, match, "matchBet", 300);
        as("bookie", bookie, bookie, match);
        storeMatch(match);

        AnalyticsActivity screen = start(AnalyticsActivity.class, "matchContext", null);
        // The screen fetches analytics asynchronously and stores them in Realm, so the test waits
        // until all three records for this match are stored.
        waitFor("analytics stored", () -> Realm.getDefaultInstance().where(MatchBettingRecordTable.class)
                .equalTo("matchId", match).findAll().size() == 3);
        assertTrue(backend.last("analyticsflow/GetMatchAnalytics.php").body.contains("\"matchId\":\"" + match + "\""));
        assertEquals("Bet Slips", text(screen, R.id.tvToolBarTitle));
        // "2" here equals both the number of distinct bettors and the totalMatchBets value that
        // storeMatch wrote.
        assertEquals("2", text(screen, R.id.tvTotalTeamBet));

        screen.findViewById(R.id.llTeamBetsRecords).performClick();
        RecyclerView bettors = screen.findViewById(R.id.rvMatchBet);
        List<String> shown = rowsText(bettors);
        // Three bets collapse to two rows, one for each bettor.
        assertEquals(2, bettors.getAdapter().getItemCount());
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("Ravi ")));

        // Tapping Ravi's row opens a dialog that lists only his records: two of the three.
        rowWith(bettors, "Ravi ").performClick();
        RecyclerView records = ShadowDialog.getLatestDialog().findViewById(R.id.rvBookieList);
        // The dialog's list binds its rows on the main looper, so it must be idled before the
        // count is read.
        idle();
        assertEquals(2, records.getAdapter().getItemCount());
        // A bet type that wraps beside the rate shows whole.
        TextView type = row(records, 0).findViewById(R.id.tvBetType);
        // The bet type's bottom edge must fall inside its parent, so wrapped text is not clipped.
        assertTrue(type.getBottom() <= ((View) type.getParent()).getHeight());

        // No toss bets: that section shows its blank message.
        screen.findViewById(R.id.llTossBetsRecords).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.blankTossMessage).getVisibility());
    }

    @Test
    public void punterSeesOwnBetsAndBookStatsReadRealm() {
        String bookie = signUp("Bookie", "1", "bookie");
        String ravi = signUp("Ravi", bookie, "punter");
        String other = signUp("Other", bookie, "punter");
        String match = newMatch();
        bet(ravi, bookie, match, "matchBet", 100);
        bet(other, bookie, match, "matchBet", 500);
        as("punter", ravi, bookie, match);
        storeMatch(match);
        // Seven match bets with three won; the book-stats view must echo these stored numbers.
        storeUser(ravi, "Ravi", 7, 3);

        AnalyticsActivity screen = start(AnalyticsActivity.class, "matchContext", null);
        // Only Ravi's bet reaches Realm; the other punter's 500 bet is not stored for him.
        waitFor("own bet stored", () -> Realm.getDefaultInstance().where(MatchBettingRecordTable.class).findAll().size() == 1);
        screen.findViewById(R.id.llTeamBetsRecords).performClick();
        RecyclerView rows = screen.findViewById(R.id.rvMatchBet);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(rowsText(rows).toString(), rowsText(rows).contains("Ravi"));

        // The book-stats view reads the stored user and asks nothing of the backend.
        int asked = backend.requests().size();
        AnalyticsActivity stats = start(AnalyticsActivity.class, "bookContext", null);
        assertEquals("Book Stats", text(stats, R.id.tvToolBarTitle));
        assertEquals("7", text(stats, R.id.tvTotalTeamBet));
        assertEquals("3", text(stats, R.id.tvTotalTeamBetWon));
        idle();
        assertEquals(asked, backend.requests().size());
    }

    // ------------------------------------------------------------ J33, J34 leaderboards and profiles

    @Test
    public void bookLeadersRankWinnersAndOwnRowOffersShare() {
        // Sita's thumbnail URL points at the backend's own /thumbs path on its live port, so the
        // row can load a real image.
        String bookie = signUp("Bookie", "1", "bookie");
        String ravi = signUp("Ravi", bookie, "punter");
        String sita = signUp("Sita", bookie, "punter", "http://127.0.0.1:" + backend.port() + "/thumbs/sita.png");
        String match = newMatch();
        // settle marks Sita's bet as won and Ravi's as lost, which sets their order on the board.
        settle(bet(sita, bookie, match, "matchBet", 100), "win");
        settle(bet(ravi, bookie, match, "matchBet", 100), "lost");
        as("punter", ravi, bookie, match);

        // The leaderboard reads its mode from CommentContext and the book from ContextId, both set
        // by start.
        LeaderBoardActivity board = start(LeaderBoardActivity.class, "bookContext", bookie);
        RecyclerView list = board.findViewById(R.id.rvPunterView);
        // The list fills asynchronously; the wait ends once both punters are bound.
        waitFor("leaders", () -> list.getAdapter().getItemCount() == 2);
        idle();
        assertTrue(backend.last("usersflow/LeaderBoard.php").body.contains("\"bookId\":\"" + bookie + "\""));
        assertEquals("Book Leaders", text(board, R.id.tvToolBarTitle));
        assertEquals(View.GONE, board.findViewById(R.id.llBetType).getVisibility());
        assertEquals("Sita", rowText(list, 0, R.id.tvUserName));
        // Ravi is the signed-in user, so his own row reads "You" instead of his name.
        assertEquals("You", rowText(list, 1, R.id.tvUserName));
        assertTrue(rowText(list, 0, R.id.tvUserBalance).endsWith(" 100"));
        // The top three cards are blue: the user type and bet counts still read on them.
        for (int id : new int[] {R.id.tvUserType, R.id.numMatchBetRecord, R.id.numSessionBetRecord, R.id.tvUserBalance}) {
            TextView shown = row(list, 0).findViewById(id);
            // Each listed text view must reach a contrast ratio of at least 4.5 against the
            // nearest solid colour behind it, as found by behind.
            assertTrue(ColorUtils.calculateContrast(shown.getCurrentTextColor(), behind(shown)) >= 4.5);
        }
        TextView rank = row(list, 0).findViewById(R.id.tvRank);
        // The rank badge is a GradientDrawable, so its colour comes from its ColorStateList; the
        // badge text needs a ratio of at least 3 against it.
        int badge = ((GradientDrawable) rank.getBackground()).getColor().getDefaultColor();
        assertTrue(ColorUtils.calculateContrast(rank.getCurrentTextColor(), badge) >= 3);

        // A tap on one's own row opens the share dialog instead of a profile.
        row(list, 1).findViewById(R.id.llMainLayout).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertEquals("Rank: 2", ((TextView) share.findViewById(R.id.tvLordsRank)).getText().toString());
        assertEquals("Total Leafs: 0", ((TextView) share.findViewById(R.id.tvLordsTotalLeaf)).getText().toString());
        share.findViewById(R.id.btnOkay).performClick();
        // With no sharing app installed under Robolectric, Okay ends in this toast.
        assertEquals("Facebook app is not installed", ShadowToast.getTextOfLatestToast());

        // J34: another's row opens the profile; the avatar tap shows it zoomed.
        row(list, 0).findViewById(R.id.llMainLayout).performClick();
        // Sita's won bet gives "1 of 1" on her profile.
        UserProfileActivity profile = next(board, UserProfileActivity.class);
        assertEquals("Sita", text(profile, R.id.tvToolBarTitle));
        assertEquals("Team Bets Win - 1 of 1", text(profile, R.id.tvTotalTeamBets));
        profile.findViewById(R.id.ivAvatar).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.expanded_image));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A home row's Leaders names its book, whichever book was entered last.
        new PreferenceService().setString(PreferenceService.PFBookId, "1");
        // Though the preference now names book "1", the board still lists the bookie's punters,
        // because the book comes from ContextId.
        RecyclerView again = start(LeaderBoardActivity.class, "bookContext", bookie).findViewById(R.id.rvPunterView);
        waitFor("that book's leaders", () -> again.getAdapter().getItemCount() == 2);
        idle();
        assertEquals("Sita", rowText(again, 0, R.id.tvUserName));
    }

    @Test
    public void matchLeadersHaveTeamAndSessionTabs() throws Exception {
        String bookie = signUp("Bookie", "1", "bookie");
        // Ravi's thumbnail is a file URI to a JPEG written by picture, so his row gets a real
        // drawable.
        String ravi = signUp("Ravi", bookie, "punter", Uri.fromFile(picture()).toString());
        String sita = signUp("Sita", bookie, "punter");
        String match = newMatch();
        settle(bet(ravi, bookie, match, "matchBet", 100), "win");
        settle(bet(sita, bookie, match, "sessionBet", 100), "win");
        as("bookie", bookie, bookie, match);

        LeaderBoardActivity board = start(LeaderBoardActivity.class, "matchContext", match);
        RecyclerView list = board.findViewById(R.id.rvPunterView);
        // Only the team-bet winner is listed at first; Sita's session bet belongs to the other
        // tab.
        waitFor("match leaders", () -> list.getAdapter().getItemCount() == 1);
        idle();
        assertEquals("Match Leaders", text(board, R.id.tvToolBarTitle));
        assertEquals("Ravi", rowText(list, 0, R.id.tvUserName));
        assertNotNull(((ImageView) row(list, 0).findViewById(R.id.ivUserImage)).getDrawable());

        // Switching tabs must reuse data already fetched; an unchanged request count proves no new
        // call was made.
        int asked = backend.requests().size();
        board.findViewById(R.id.btnSessionBetting).performClick();
        idle();
        assertEquals("Sita", rowText(list, 0, R.id.tvUserName));
        assertEquals(asked, backend.requests().size());
        // Sita has no picture: her card doesn't keep Ravi's.
        assertNull(((ImageView) row(list, 0).findViewById(R.id.ivUserImage)).getDrawable());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void profileRatingNeedsMoreThanTenBets() {
        // The arguments are session bets, match bets, session won and match won.
        assertEquals(3.0f, profileRating(5, 7, 3, 4), 0f);   // 7 of 12: 58 %
        // Ten bets exactly still gives zero stars, because the rating needs more than ten.
        assertEquals(0.0f, profileRating(4, 6, 4, 6), 0f);   // 10 bets only
        assertEquals(5.0f, profileRating(6, 6, 6, 6), 0f);

        // Without profile data the screen keeps its layout.
        UserProfileActivity empty = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        RatingBar stars = empty.findViewById(R.id.ratingBar);
        assertEquals(0.0f, stars.getRating(), 0f);
        // Its empty stars can be seen on the white page.
        Bitmap drawn = Bitmap.createBitmap(stars.getWidth(), stars.getHeight(), Bitmap.Config.ARGB_8888);
        drawn.eraseColor(Color.WHITE);
        stars.draw(new Canvas(drawn));
        // The sample point is a tenth of the way across and halfway down, which lands inside the
        // first star.
        assertTrue(ColorUtils.calculateContrast(drawn.getPixel(stars.getWidth() / 10, stars.getHeight() / 2), Color.WHITE) >= 3);
    }

    // ------------------------------------------------------------ J35 search

    @Test
    public void searchListsMatchesAndOpensProfile() {
        String bookie = signUp("Bookie", "1", "bookie");
        // A random suffix gives a name that no other test's user shares, so exactly one result is
        // expected.
        String name = "Zed" + RANDOM.nextInt(100000);
        signUp(name, bookie, "punter");
        // The searcher is a separate punter in the same book, with no match set.
        as("punter", signUp("Me", bookie, "punter"), bookie, null);

        SearchProfile search = Robolectric.buildActivity(SearchProfile.class).setup().get();
        SearchView box = search.findViewById(R.id.searchView);
        // The query is lowercased to show that the search matches names regardless of case; the
        // lowercased text is what gets sent.
        box.setQuery(name.toLowerCase(), true);
        RecyclerView list = search.findViewById(R.id.rvPunterView);
        waitFor("results", () -> list.getAdapter().getItemCount() == 1);
        idle();
        String sent = backend.last("usersflow/SearchProfile.php").body;
        assertTrue(sent, sent.contains("\"searchParams\":\"" + name.toLowerCase() + "\"") && sent.contains("\"bookId\":\"" + bookie + "\""));
        assertEquals(name, rowText(list, 0, R.id.tvUserName));

        // tap sends real touch events, because a plain performClick would bypass the list's
        // touch-based item listener.
        tap(list, 0);
        UserProfileActivity profile = next(search, UserProfileActivity.class);
        assertEquals(name, text(profile, R.id.tvToolBarTitle));
        // No picture to zoom: the avatar tap opens nothing.
        Dialog before = ShadowDialog.getLatestDialog();
        profile.findViewById(R.id.ivAvatar).performClick();
        assertSame(before, ShadowDialog.getLatestDialog());

        // A name that matches nobody shows a toast and leaves the earlier single result in place.
        box.setQuery("nobody-" + RANDOM.nextInt(100000), true);
        waitFor("toast", () -> "No profile found for this name".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    // ------------------------------------------------------------ J36, J37 punters

    @Test
    public void bookieAddsMoneyToPunterAndAddsNewPunter() {
        // Ravi signs up with balance 500.
        String bookie = signUp("Bookie", "1", "bookie");
        String ravi = signUp("Ravi", bookie, "punter");
        as("bookie", bookie, bookie, null);

        GetAllBookPunters punters = Robolectric.buildActivity(GetAllBookPunters.class).setup().get();
        RecyclerView list = punters.findViewById(R.id.rvPunterView);
        waitFor("punters", () -> list.getAdapter().getItemCount() == 1);
        idle();
        assertEquals("My Punters", text(punters, R.id.tvToolBarTitle));
        assertEquals("Ravi", rowText(list, 0, R.id.tvUserName));

        // An empty amount sends nothing.
        row(list, 0).findViewById(R.id.tvAddBalance).performClick();
        pressYes("");
        // lastFor returns null when no UpdateUserBalance request carried Ravi's id.
        assertNull(lastFor("usersflow/UpdateUserBalance.php", ravi));

        row(list, 0).findViewById(R.id.tvAddBalance).performClick();
        // 250 is added to the starting 500, so both the row and the request body should show 750.
        pressYes("250");
        waitFor("balance updated", () -> rowText(list, 0, R.id.tvUserBalance).endsWith(" 750"));
        assertTrue(lastFor("usersflow/UpdateUserBalance.php", ravi).contains("\"balance\":750"));
        assertEquals("success", ShadowToast.getTextOfLatestToast());

        // J37: add a punter; the new one shows in the list.
        punters.findViewById(R.id.btnAddPunter).performClick();
        // The add screen is started for a result; the intent is caught here and used to build that
        // screen by hand.
        Intent asked = shadowOf(punters).getNextStartedActivityForResult().intent;
        AddNewPuntersActivity add = Robolectric.buildActivity(AddNewPuntersActivity.class, asked).setup().get();
        assertEquals("Add Punter", text(add, R.id.tvToolBarTitle));
        String mobile = mobile();
        type(add, R.id.editName, "Gopal");
        type(add, R.id.editMobile, mobile);
        type(add, R.id.editEmail, "gopal@example.com");
        add.findViewById(R.id.btnSave).performClick();
        // The first save lacks a balance, so the screen must stay open.
        assertFalse("saved without a balance", add.isFinishing());
        type(add, R.id.editBalance, "300");
        add.findViewById(R.id.btnSave).performClick();
        waitFor("added", add::isFinishing);
        String sent = backend.last("usersflow/AddNewUsers.php").body;
        assertTrue(sent, sent.contains("\"newPunters\":[{\"userName\":\"Gopal\"") && sent.contains("\"balance\":300"));
        // The add screen's result intent is handed back to the list by hand, which then appends
        // the new punter as a second row.
        shadowOf(punters).receiveResult(asked, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
        // The type line joins the role and mobile number with " | ".
        assertEquals("punter | " + mobile, rowText(list, 1, R.id.tvUserType));
    }

    @Test
    public void adminListsBooksAndAddsBookieWithoutMoney() {
        String admin = signUp("Admin", "1", "admin");
        // A bookie is created straight through the API, so the admin's list has exactly one book
        // to show.
        post("usersflow/AddNewUsers.php", "{\"userId\":\"" + admin + "\",\"userType\":\"admin\",\"newBookies\":[{\"userName\":\"Book A\",\"mobile\":\""
                + mobile() + "\"}]}");
        as("admin", admin, admin, null);

        GetAllBookPunters books = Robolectric.buildActivity(GetAllBookPunters.class).setup().get();
        RecyclerView list = books.findViewById(R.id.rvPunterView);
        waitFor("books", () -> list.getAdapter().getItemCount() == 1);
        idle();
        assertEquals("All Books", text(books, R.id.tvToolBarTitle));
        // Admins get no add-balance control on book rows.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tvAddBalance).getVisibility());

        books.findViewById(R.id.btnAddPunter).performClick();
        AddNewPuntersActivity add = next(books, AddNewPuntersActivity.class);
        assertEquals("Add Bookie", text(add, R.id.tvToolBarTitle));
        // When adding a bookie, the starting-money section is hidden, so no balance is typed.
        assertEquals(View.GONE, add.findViewById(R.id.llAddPunterMoney).getVisibility());
        type(add, R.id.editName, "Book B");
        type(add, R.id.editMobile, mobile());
        add.findViewById(R.id.btnSave).performClick();
        waitFor("added", add::isFinishing);
        assertTrue(backend.last("usersflow/AddNewUsers.php").body.contains("\"newBookies\":[{\"userName\":\"Book B\""));
        // The result intent carries the new user as JSON under newPunterInfo, with userType
        // bookie.
        assertTrue(shadowOf(add).getResultIntent().getStringExtra("newPunterInfo").contains("\"userType\":\"bookie\""));
    }

    // ------------------------------------------------------------ J38 profile picture

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void galleryPictureIsCroppedAndUploaded() throws Exception {
        String bookie = signUp("Bookie", "1", "bookie");
        String ravi = signUp("Ravi", bookie, "punter");
        as("punter", ravi, bookie, null);
        storeUser(ravi, "Ravi", 0, 0);
        // The storage permission is granted before the screen starts, so the upload button opens
        // the chooser directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        UserChangeProfilePic screen = Robolectric.buildActivity(UserChangeProfilePic.class).setup().get();
        // Next before any new picture sends nothing.
        int before = count("usersflow/UploadUserProfile.php");
        screen.findViewById(R.id.tvNext).performClick();
        idle();
        assertEquals(before, count("usersflow/UploadUserProfile.php"));

        screen.findViewById(R.id.btUploadImage).performClick();
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 in the chooser is the library; the gallery result carries the JPEG file's URI.
        choose.getListView().performItemClick(null, 1, 1);   // Choose from Library
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));

        // Handling the gallery result at once starts the crop activity; its intent is caught to
        // build that activity here.
        Intent cropAsked = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), cropAsked.getComponent().getClassName());
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropAsked).setup().get();
        // Done does nothing until the crop frame is up (it is set up off the main thread).
        waitFor("crop saved", () -> crop.findViewById(com.soundcloud.android.crop.R.id.btn_done).performClick() && crop.isFinishing());
        // The crop's result code and intent are passed back so the screen can pick up the cropped
        // image.
        shadowOf(screen).receiveResult(cropAsked, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        screen.findViewById(R.id.tvNext).performClick();
        waitFor("uploaded", () -> "Profile Image Changed Successfully".equals(ShadowToast.getTextOfLatestToast()));
        String sent = backend.last("usersflow/UploadUserProfile.php").body;
        // The upload is a multipart form; its image part is named myimage and its bytes open as a
        // JPEG.
        assertTrue(sent.contains("name=\"myimage\"") && sent.contains("\u00ff\u00d8\u00ff"));
        assertTrue(sent.contains("name=\"userId\"") && sent.contains("\"" + ravi + "\""));
        // After upload the stored user's thumb must point at the backend's /uploads path on the
        // live port.
        String thumb = Realm.getDefaultInstance().where(UserHomeRealmData.class).equalTo("userId", ravi).findFirst().realmGet$userThumb();
        assertTrue(thumb, thumb.startsWith("http://127.0.0.1:" + backend.port() + "/uploads/"));

        // A default avatar only changes the preview; Next then sends nothing new.
        int uploads = count("usersflow/UploadUserProfile.php");
        ImageView preview = screen.findViewById(R.id.ivCurrentAvatar);
        screen.findViewById(R.id.default01).performClick();
        // The preview is checked by the resource it was created from, not by comparing pixels.
        assertEquals(R.mipmap.n_icon, shadowOf(preview.getDrawable()).getCreatedFromResId());
        screen.findViewById(R.id.tvNext).performClick();
        idle();
        assertEquals(uploads, count("usersflow/UploadUserProfile.php"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cameraNeedsStorageThenItsPhotoGoesToCrop() throws Exception {
        // Plain ids "1" are enough here; no backend data is needed because the test stops when
        // cropping is requested.
        as("punter", "1", "1", null);
        UserChangeProfilePic screen = Robolectric.buildActivity(UserChangeProfilePic.class).setup().get();
        screen.findViewById(R.id.btUploadImage).performClick();
        // Without the storage permission no chooser dialog opens; the screen requests the
        // permission instead.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.btUploadImage).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);   // Take Photo
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap thumbnail = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        // The camera result is mimicked as a small bitmap in the "data" extra, as capture intents
        // return without an output URI.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));

        Intent cropAsked = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), cropAsked.getComponent().getClassName());
        File photo = new File(cropAsked.getData().getPath());
        // The screen must have written that bitmap to a non-empty .jpg file and passed its path to
        // the crop step.
        assertTrue(photo.getName().endsWith(".jpg") && photo.length() > 0);
    }

    // ------------------------------------------------------------ helpers

    private static String mobile() {
        // Always a ten-digit string: "66" plus an eight-digit number from 10000000 to 99999998;
        // nextInt returning 5 gives "6610000005".
        return "66" + (10000000 + RANDOM.nextInt(89999999));
    }

    /**
     * Posts JSON to the backend's /api/v1/ path and parses the reply as a JSON object; a network
     * failure becomes an AssertionError, so the test fails instead of throwing a checked
     * exception.
     */
    private JsonObject post(String path, String json) {
        try {
            Request request = new Request.Builder().url("http://127.0.0.1:" + backend.port() + "/api/v1/" + path)
                    .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
            return new Gson().fromJson(HTTP.newCall(request).execute().body().string(), JsonObject.class);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs a user up through the backend, as SignUp does; returns the user id. */
    private String signUp(String name, String bookId, String type) {
        // With no thumbnail argument the user is created with an empty userThumb.
        return signUp(name, bookId, type, "");
    }

    /**
     * Every user starts with balance 500 and a fresh random mobile; the id is read from the
     * reply's "id" field.
     */
    private String signUp(String name, String bookId, String type, String thumb) {
        return post("signupflow/SignUp.php", "{\"userName\":\"" + name + "\",\"userThumb\":\"" + thumb + "\",\"userEmail\":\"x@example.com\",\"mobile\":\"" + mobile()
                + "\",\"bookId\":\"" + bookId + "\",\"userType\":\"" + type + "\",\"balance\":500}").get("id").getAsString();
    }

    /**
     * The match is always placed in book "1", and dateOn is the current time in whole seconds
     * since the epoch.
     */
    private String newMatch() {
        return post("matchflow/AddNewMatch.php", "{\"bookId\":\"1\",\"teamOne\":\"India\",\"teamTwo\":\"Australia\",\"venue\":\"Pune\","
                + "\"dateOn\":" + (System.currentTimeMillis() / 1000) + "}").get("id").getAsString();
    }

    /** A punter's bet, placed as PlaceNewBetActivity sends it. */
    private String bet(String userId, String bookId, String matchId, String type, int money) {
        // A match bet gets code "lagai" and any other type "yes"; winAmount is twice the stake and
        // lossAmount the stake, so money 100 gives 200 and 100. The reply's id is returned so
        // settle can use it.
        return post("bettingflow/PutMatchBet.php", "{\"userId\":\"" + userId + "\",\"bookId\":\"" + bookId + "\",\"matchId\":\"" + matchId
                + "\",\"betType\":\"" + type + "\",\"betCode\":\"" + (type.equals("matchBet") ? "lagai" : "yes") + "\",\"betMoney\":" + money
                + ",\"favTeam\":\"teamOne\",\"userTeamChoice\":\"teamOne\",\"sessionRateOne\":\"40\",\"sessionRateTwo\":\"45\","
                + "\"sessionOver\":\"6\",\"userRateChoice\":\"40\",\"winAmount\":" + 2 * money + ",\"lossAmount\":" + money + "}").get("id").getAsString();
    }

    /**
     * Sets the bet's status, such as "win" or "lost", through the verify endpoint.
     */
    private void settle(String betId, String status) {
        post("bettingflow/VerifyUserBet.php", "{\"betId\":\"" + betId + "\",\"betStatus\":\"" + status + "\"}");
    }

    /** The preferences a signed-in user in a book (and on a match) leaves. */
    private static void as(String role, String userId, String bookId, String matchId) {
        signedIn(role, mobile(), "token");
        PreferenceService prefs = new PreferenceService();
        prefs.setString(PreferenceService.PFUserId, userId);
        prefs.setString(PreferenceService.PFBookId, bookId);
        // A null matchId leaves any stored PFMatchId untouched.
        if (matchId != null) {
            prefs.setString(PreferenceService.PFMatchId, matchId);
        }
    }

    /** The match row the match screens store. */
    private static void storeMatch(String matchId) {
        // copyToRealmOrUpdate replaces any existing row with the same primary key, so storing a
        // match twice keeps one row.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            MatchDetailsRealmData m = new MatchDetailsRealmData();
            m.realmSet$matchId(matchId);
            m.realmSet$teamOne("India");
            m.realmSet$teamTwo("Australia");
            m.realmSet$venue("Pune");
            // totalMatchBets is fixed at 2, whatever bets the test placed.
            m.realmSet$totalMatchBets(2);
            realm.copyToRealmOrUpdate(m);
        });
    }

    /** The user row the home screen stores. */
    private static void storeUser(String userId, String name, int matchBets, int matchWon) {
        // Only the bet counts matter to the tests; the rest of the row holds just what the screens
        // read.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            UserHomeRealmData u = new UserHomeRealmData();
            u.realmSet$userId(userId);
            u.realmSet$userName(name);
            u.realmSet$userThumb("");
            u.realmSet$totalMatchBets(matchBets);
            u.realmSet$matchBetWon(matchWon);
            realm.copyToRealmOrUpdate(u);
        });
    }

    /**
     * Builds the screen with CommentContext as its mode and, only when given, ContextId naming the
     * book or match; the activity is set up before being returned.
     */
    private static <T extends Activity> T start(Class<T> type, String context, String contextId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("CommentContext", context);
        if (contextId != null) {
            intent.putExtra("ContextId", contextId);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static float profileRating(int sessionBets, int matchBets, int sessionWon, int matchWon) {
        // The JSON goes in the profileData extra; the rating bar is read straight after setup, so
        // the rating must be computed while the screen is created.
        String json = "{\"userId\":\"9\",\"userName\":\"R\",\"userThumb\":\"\",\"totalSessionBets\":" + sessionBets + ",\"totalMatchBets\":"
                + matchBets + ",\"sessionBetWon\":" + sessionWon + ",\"matchBetWon\":" + matchWon + "}";
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class).putExtra("profileData", json)).setup().get();
        return ((RatingBar) profile.findViewById(R.id.ratingBar)).getRating();
    }

    /** The colour a view is drawn on: the nearest background colour at or above it. */
    private static int behind(View view) {
        while (!(view.getBackground() instanceof ColorDrawable)) {
            view = (View) view.getParent();
        }
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static void idle() {
        // Runs the main looper's tasks due within the next 100 ms, letting posted layout and
        // binding happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /**
     * Idles first so that pending layout has created the holder; asserts instead of returning null
     * when the position has no bound row.
     */
    private static View row(RecyclerView list, int position) {
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * Idles, then collects the texts of every bound row.
     */
    private static List<String> rowsText(RecyclerView list) {
        idle();
        return texts(list);
    }

    /**
     * Scans rows in adapter order and returns the first whose texts include one that starts with
     * the prefix; the prefix "Ravi " avoids matching a longer name.
     */
    private static View rowWith(RecyclerView list, String prefix) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (texts(row(list, i)).stream().anyMatch(t -> t.startsWith(prefix))) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row " + prefix);
    }

    /** A finger tap on a row, as RecyclerItemClickListener reads it. */
    private static void tap(RecyclerView list, int position) {
        View child = row(list, position);
        // The child's left and top are relative to the list, so the centre point is in the list's
        // own coordinates.
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The down and up events share one point and are 50 ms apart, short enough to count as a
        // tap.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Types the amount into the add-money dialog and presses "Yes, Add". */
    private static void pressYes(String amount) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's field is found by searching its decor view, since the test knows no id for
        // it.
        editText(dialog.getWindow().getDecorView()).setText(amount);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Depth-first search that returns the first EditText found, or null if the tree holds none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Walks every recorded request and keeps the last body to that path naming the user; null when
     * none does.
     */
    private String lastFor(String path, String userId) {
        String found = null;
        for (standin.Backend.Request r : backend.requests()) {
            if (r.path.equals(path) && r.body.contains("\"userId\":\"" + userId + "\"")) {
                found = r.body;
            }
        }
        return found;
    }

    /**
     * Counts every recorded request to the path, whatever its body.
     */
    private int count(String path) {
        return (int) backend.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    /** A small real JPEG, as the gallery would hand over. */
    private static File picture() throws Exception {
        // A 64 by 48 solid-colour bitmap, saved at quality 90 into the app's files directory, so
        // the same file is overwritten on each call.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 120, 200));
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "gallery.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
