/*
 * Drives the app's comment screens under Robolectric from end to end. Each test creates users,
 * matches and comments by posting JSON straight to the local backend, then signs a user in and
 * walks from home to book to match to chat by clicking views and starting each activity the
 * previous screen asked for. Assertions read the shown rows, the dialogs that taps open, the
 * request bodies the backend recorded, Realm records and the saved block list. Live updates are
 * tested only after the "book-1" subscription is confirmed, and every opened screen is torn down
 * in reverse order after each test.
 */
package in.brivevex.brivevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import in.brivevex.brivevex.commentflow.activities.CommentActivity;
import in.brivevex.brivevex.matchflow.activities.MatchDetailsActivity;
import in.brivevex.brivevex.matchflow.activities.SingleMatchDetailsActivity;
import in.brivevex.brivevex.matchflow.realmModels.MatchDetailsRealmData;
import in.brivevex.brivevex.signupflow.activities.HomeScreenActivity;
import in.brivevex.brivevex.signupflow.realmModels.UserHomeRealmData;
import in.brivevex.brivevex.userflow.activities.BlockedUsersActivity;
import in.brivevex.brivevex.userflow.models.SavedBlockUsers;
import in.brivevex.brivevex.util.PreferenceService;
import io.realm.Realm;

/**
 * Jobs J28-J31: reading a match or private chat, posting, liking and thanking, removing, blocking
 * and unblocking, from the book and match screens, against the stand-ins.
 */
public class CommentJobsTest extends JobTest {

    /**
     * Seeded from the clock, so separate runs are likely to start at different numbers. Being
     * static, it keeps counting across the test methods run in one JVM, so mobiles do not repeat
     * within a run.
     */
    private static int serial = (int) (System.currentTimeMillis() % 1000000);

    /** Screens this test opened; closed after it, so they stop taking later tests' events. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Screens are closed newest first, so a screen is destroyed before the one that started it.
     */
    @After
    public void closeScreens() {
        // This reverses the field in place, which is harmless because JUnit builds a fresh
        // instance and list for each test.
        Collections.reverse(opened);
        for (ActivityController<?> screen : opened) {
            // A controller already paused, stopped or destroyed by the test can throw on the next
            // lifecycle step, so each failure is swallowed to let the remaining screens still
            // close.
            try {
                screen.pause().stop().destroy();
            } catch (Throwable ignored) {
                // already stopped
            }
        }
    }

    // ---------------------------------------------------------------- J28

    @Test
    public void j28MatchChatListsCommentsMarksThemSeenAndHidesBlocked() throws Exception {
        User ann = punter("Ann", "1");
        User ben = punter("Ben", "1");
        User cal = punter("Cal", "1");
        String match = addMatch("Pune");
        say(ben, "1", "matchContext", match, "Ben says hi", null, null);
        say(cal, "1", "matchContext", match, "Cal says hi", null, null);
        // The block list is saved before any screen opens, so the chat loads with Cal already
        // blocked.
        blocked(cal);

        SingleMatchDetailsActivity single = openMatch(enterBook(ann), "Pune");
        // The badge counts both comments, including the one from the blocked user.
        assertEquals("2", ((TextView) single.findViewById(R.id.badgeComment)).getText().toString());
        single.findViewById(R.id.ivComments).performClick();
        CommentActivity chat = open(single, CommentActivity.class);
        RecyclerView list = chat.findViewById(R.id.rvChatItems);
        waitFor("comments", () -> list.getChildCount() == 2);

        assertTrue(texts(chat.getWindow().getDecorView()).contains("Match Comments"));
        assertTrue(texts(list).contains("Ben says hi"));
        // A blocked author's comment is left out of the list, but, as the Realm checks below show,
        // it still counts toward the stored totals.
        assertFalse("blocked user's comment hidden", texts(list).contains("Cal says hi"));
        String asked = backend.last("commentflow/GetAllComments.php").body;
        // Opening the chat asks for this match's comments and for them to be marked seen in the
        // same request.
        assertTrue(asked, asked.contains("\"contextId\":\"" + match + "\"") && asked.contains("\"toUpdateCommentSeen\":true"));
        MatchDetailsRealmData stored = Realm.getDefaultInstance().where(MatchDetailsRealmData.class).equalTo("matchId", match).findFirst();
        assertEquals(2, stored.commentStats.contextTotalComment);
        // Both counters read 2, so the hidden comment is also counted as seen.
        assertEquals(2, stored.commentStats.numCommentSeen);
        assertEquals(View.GONE, chat.findViewById(R.id.llShowPrevious).getVisibility());
    }

    @Test
    public void j28PrivateChatFromBookScreen() throws Exception {
        User dev = punter("Dev", "1");
        // The operator (id "1", a bookie) writes to Dev, with Dev as both the context id and the
        // receiver.
        say(OPERATOR, "1", "privateChatContext", dev.id, "Welcome to the book", dev.id, "punter");

        MatchDetailsActivity book = enterBook(dev);
        book.findViewById(R.id.ivComments).performClick();
        CommentActivity chat = open(book, CommentActivity.class);
        RecyclerView list = chat.findViewById(R.id.rvChatItems);
        waitFor("comments", () -> list.getChildCount() == 1);

        assertTrue(texts(chat.getWindow().getDecorView()).contains("Private Comments"));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.tvChatInfo).getVisibility());
        assertTrue(texts(list).contains("Welcome to the book"));
        String asked = backend.last("commentflow/GetAllComments.php").body;
        // For a punter, the request names contextId "1" rather than the punter's own id, while the
        // message was stored under dev.id.
        assertTrue(asked, asked.contains("\"contextId\":\"1\"") && asked.contains("\"commentContext\":\"privateChatContext\"")
                && asked.contains("\"toUpdateCommentSeen\":true"));
        // Private-chat counts are kept on the user's home record rather than on a match record.
        UserHomeRealmData home = Realm.getDefaultInstance().where(UserHomeRealmData.class).equalTo("userId", dev.id).findFirst();
        assertEquals(1, home.commentStats.contextTotalComment);
        assertEquals(1, home.commentStats.numCommentSeen);

        // A punter gets no options on a private message.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(list, "Welcome to the book");
        // The latest dialog is unchanged, which shows the tap opened nothing.
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    // ---------------------------------------------------------------- J29

    @Test
    public void j29PostShowsAndOthersCommentArrivesLive() throws Exception {
        User eva = punter("Eva", "1");
        User fin = punter("Fin", "1");
        String match = addMatch("Nagpur");
        CommentActivity chat = openChat(openMatch(enterBook(eva), "Nagpur"));
        RecyclerView list = chat.findViewById(R.id.rvChatItems);

        type(chat, "Go India");
        waitFor("own comment", () -> texts(list).contains("Go India"));
        String sent = backend.last("commentflow/AddComment.php").body;
        assertTrue(sent, sent.contains("\"comment\":\"Go India\"") && sent.contains("\"contextId\":\"" + match + "\"")
                && sent.contains("\"commentContext\":\"matchContext\"") && sent.contains("\"userId\":\"" + eva.id + "\""));
        // The app labels the writer of one's own comment "You".
        assertTrue(texts(list).contains("You"));
        // The input box is cleared after a successful send.
        assertEquals("", ((EditText) chat.findViewById(R.id.etWriteComments)).getText().toString());

        // Own comment: no options.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(list, "Go India");
        assertSame(before, ShadowDialog.getLatestDialog());

        // Waits for the live channel before another user posts; otherwise the event could be sent
        // before the app listens, and the test would hang in waitFor.
        assertTrue(pusher.awaitSubscribed("book-1", 5000));
        say(fin, "1", "matchContext", match, "Fin replies live", null, null);
        waitFor("live comment", () -> texts(list).contains("Fin replies live"));
        assertTrue(texts(list).contains("Fin"));
        int total = matchStats(match).contextTotalComment;
        // With the chat open, the live comment is counted as seen as soon as it arrives, so seen
        // equals total.
        assertEquals("all seen while the chat is open", total, matchStats(match).numCommentSeen);

        // An empty comment: the stand-in refuses it and nothing is added.
        type(chat, "");
        // Waits for both the request carrying the empty comment and the end of the screen's
        // processingRequest flag, so the checks below run after the reply was handled.
        waitFor("refusal", () -> backend.last("commentflow/AddComment.php").body.contains("\"comment\":\"\"")
                && !chat.processingRequest);
        // Still two rows: Eva's own comment and Fin's live one.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(total, matchStats(match).contextTotalComment);
    }

    @Test
    public void j29NewCommentsShowAfterALiveMarkRedrewTheList() throws Exception {
        User ida = punter("Ida", "1");
        User jon = punter("Jon", "1");
        String match = addMatch("Surat");
        String first = say(jon, "1", "matchContext", match, "First ball", null, null);
        CommentActivity chat = openChat(openMatch(enterBook(ida), "Surat"));
        RecyclerView list = chat.findViewById(R.id.rvChatItems);
        assertTrue(pusher.awaitSubscribed("book-1", 5000));
        // Jon likes his own comment through the backend, which sends a live mark event that
        // redraws the list.
        post("commentflow/MarkComment.php", "{\"bookId\":\"1\",\"commentId\":\"" + first + "\",\"userId\":\"" + jon.id
                + "\",\"userType\":\"punter\",\"contextId\":\"" + match + "\",\"commentContext\":\"matchContext\",\"markType\":\"like\"}");
        waitFor("live mark", () -> marked(list, "First ball").equals("1"));

        type(chat, "Ida after the mark");
        waitFor("own comment", () -> texts(list).contains("Ida after the mark"));
        say(jon, "1", "matchContext", match, "Jon after the mark", null, null);
        // Three items: "First ball", Ida's comment and Jon's comment.
        waitFor("live comment", () -> list.getAdapter().getItemCount() == 3);
        // The third row may be off screen; scrolling to it and idling the main looper lays out its
        // view before its text is read.
        list.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(list).contains("Jon after the mark"));
    }

    // ---------------------------------------------------------------- J30

    @Test
    public void j30LikeThankAndSeeWhoMarked() throws Exception {
        User gia = punter("Gia", "1");
        User hal = punter("Hal", "1");
        String match = addMatch("Indore");
        String nice = say(hal, "1", "matchContext", match, "Nice shot", null, null);
        String well = say(hal, "1", "matchContext", match, "Well bowled", null, null);
        CommentActivity chat = openChat(openMatch(enterBook(gia), "Indore"));
        RecyclerView list = chat.findViewById(R.id.rvChatItems);
        waitFor("comments", () -> list.getChildCount() == 2);

        // No marks yet: "0 people marked" opens nothing.
        Dialog options = options(list, "Nice shot");
        assertEquals("0 people marked", ((TextView) options.findViewById(R.id.tvTotalMarked)).getText().toString());
        options.findViewById(R.id.tvTotalMarked).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click on the zero count must send no marking request naming this comment.
        assertEquals(0, asked("commentflow/GetCommentMarking.php", nice));

        options(list, "Nice shot").findViewById(R.id.llLike).performClick();
        waitFor("like", () -> marked(list, "Nice shot").equals("1"));
        String like = backend.last("commentflow/MarkComment.php").body;
        assertTrue(like, like.contains("\"markType\":\"like\"") && like.contains("\"commentId\":\"" + nice + "\""));
        // Marked once: its options offer no second mark.
        Dialog liked = options(list, "Nice shot");
        // After one mark, both the like and thank actions are disabled.
        assertFalse("a second mark offered", liked.findViewById(R.id.llLike).isEnabled() || liked.findViewById(R.id.llThanks).isEnabled());
        // The like label switches to the app's unlike text once the comment is liked.
        assertEquals(chat.getString(R.string.comment_unlike_text), ((TextView) liked.findViewById(R.id.tvLike)).getText().toString());
        // Cancel closes the sheet, so the next options() call compares against a fresh latest
        // dialog.
        liked.findViewById(R.id.llCancel).performClick();

        options(list, "Well bowled").findViewById(R.id.llThanks).performClick();
        waitFor("thank", () -> marked(list, "Well bowled").equals("1"));
        assertTrue(backend.last("commentflow/MarkComment.php").body.contains("\"markType\":\"thank\""));

        // Another user's mark arrives live.
        assertTrue(pusher.awaitSubscribed("book-1", 5000));
        post("commentflow/MarkComment.php", "{\"bookId\":\"1\",\"commentId\":\"" + well + "\",\"userId\":\"" + hal.id
                + "\",\"userType\":\"punter\",\"contextId\":\"" + match + "\",\"commentContext\":\"matchContext\",\"markType\":\"like\"}");
        waitFor("live mark", () -> marked(list, "Well bowled").equals("2"));

        Dialog again = options(list, "Well bowled");
        assertEquals("2 people marked", ((TextView) again.findViewById(R.id.tvTotalMarked)).getText().toString());
        again.findViewById(R.id.tvTotalMarked).performClick();
        // The marks dialog loads its list after the click, so the test waits for the dialog first
        // and then for its two rows.
        waitFor("marks dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.rvCommentsLikeDetails) != null);
        RecyclerView who = ShadowDialog.getLatestDialog().findViewById(R.id.rvCommentsLikeDetails);
        waitFor("marks listed", () -> who.getChildCount() == 2);
        assertTrue(backend.last("commentflow/GetCommentMarking.php").body.contains("\"commentId\":\"" + well + "\""));
        List<String> shown = texts(who);
        // Each marker is listed with the kind of mark: Gia thanked and Hal liked.
        assertTrue(shown.toString(), shown.contains("Gia") && shown.contains("Thanked") && shown.contains("Hal") && shown.contains("Liked"));
    }

    // ---------------------------------------------------------------- J31

    @Test
    public void j31BlockHidesCommenterAndBlockedUsersUnblocks() throws Exception {
        User ivy = punter("Ivy", "1");
        User jay = punter("Jay", "1");
        String match = addMatch("Ranchi");
        say(jay, "1", "matchContext", match, "Jay talks a lot", null, null);
        // The controller is kept so the chat can be paused, stopped and restarted around the
        // blocked-users screen.
        ActivityController<CommentActivity> chatting = openChatController(openMatch(enterBook(ivy), "Ranchi"));
        CommentActivity chat = chatting.get();
        RecyclerView list = chat.findViewById(R.id.rvChatItems);
        waitFor("comments", () -> texts(list).contains("Jay talks a lot"));

        Dialog options = options(list, "Jay talks a lot");
        // For another punter's comment, the shared block/delete action reads "Block User".
        assertEquals("Block User", ((TextView) options.findViewById(R.id.tvBlockDelete)).getText().toString());
        options.findViewById(R.id.llDelete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(texts(list).contains("Jay talks a lot"));
        // The block is stored on the device through PreferenceService as a one-entry list naming
        // Jay.
        List<SavedBlockUsers> saved = new PreferenceService().loadArray();
        assertEquals(1, saved.size());
        assertEquals(jay.id, saved.get(0).userId);

        // Here ivComments on the chat screen starts the blocked-users screen.
        chat.findViewById(R.id.ivComments).performClick();
        // The chat is stopped as Android would when another screen covers it, so restarting it
        // later runs its start and resume steps again.
        chatting.pause().stop();
        BlockedUsersActivity blockedScreen = open(chat, BlockedUsersActivity.class);
        RecyclerView blockedList = blockedScreen.findViewById(R.id.rvBlockedItems);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(blockedList).contains("Jay"));
        tap(blockedList, 0);
        // Tapping the only row unblocks that user at once, shows this toast, and empties both the
        // list and the saved block list.
        assertEquals("Unblocked Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(0, blockedList.getAdapter().getItemCount());
        assertTrue(new PreferenceService().loadArray().isEmpty());

        // Bringing the chat back to the front redraws it without the block, so Jay's comment shows
        // again.
        chatting.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(list).contains("Jay talks a lot"));
    }

    @Test
    public void j31RemoveBookieCommentAndSeeRemovalLive() throws Exception {
        User kim = punter("Kim", "1");
        User lee = punter("Lee", "1");
        // Max is a bookie added by Kim, so Max's bookId is Kim's id.
        User max = bookieAddedBy(kim, "Max");
        String match = addMatch("Jaipur");
        say(max, "1", "matchContext", match, "Bookie boasts", null, null);
        String leeSays = say(lee, "1", "matchContext", match, "Lee will be removed", null, null);
        CommentActivity chat = openChat(openMatch(enterBook(kim), "Jaipur"));
        RecyclerView list = chat.findViewById(R.id.rvChatItems);
        waitFor("comments", () -> list.getChildCount() == 2);

        Dialog options = options(list, "Bookie boasts");
        // On a bookie's comment, the same action reads "Delete Comment" for Kim.
        assertEquals("Delete Comment", ((TextView) options.findViewById(R.id.tvBlockDelete)).getText().toString());
        options.findViewById(R.id.llDelete).performClick();
        // A removed comment stays in the list with this placeholder text instead of its words.
        waitFor("removed", () -> texts(list).contains("This comment is removed by bookie"));
        String change = backend.last("commentflow/ChangeCommentStatus.php").body;
        // The removal is sent as a status change made by Kim, not as a deletion.
        assertTrue(change, change.contains("\"commentStatus\":\"removed\"") && change.contains("\"userId\":\"" + kim.id + "\""));

        // A removed comment opens no options.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(list, "This comment is removed by bookie");
        assertSame(before, ShadowDialog.getLatestDialog());

        // A removal made elsewhere arrives live.
        assertTrue(pusher.awaitSubscribed("book-1", 5000));
        // Bookie "1" removes Lee's comment through the backend, and the change arrives live.
        post("commentflow/ChangeCommentStatus.php", "{\"bookId\":\"1\",\"userId\":\"1\",\"userType\":\"bookie\",\"commentId\":\""
                + leeSays + "\",\"contextId\":\"" + match + "\",\"commentContext\":\"matchContext\",\"commentStatus\":\"removed\"}");
        waitFor("live removal", () -> !texts(list).contains("Lee will be removed"));
        // Both removed comments now show the placeholder, so the list keeps two rows.
        assertEquals(2, Collections.frequency(texts(list), "This comment is removed by bookie"));

        // Both stay removed when the chat is opened again.
        RecyclerView again = openChat(openMatch(enterBook(kim), "Jaipur")).findViewById(R.id.rvChatItems);
        waitFor("comments again", () -> again.getChildCount() == 2);
        assertEquals(2, Collections.frequency(texts(again), "This comment is removed by bookie"));
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void bookieReadsEveryPrivateChatAndRepliesToOnePunter() throws Exception {
        // Nia belongs to book "1", and Oli and Pat are her punters, each with Nia's id as bookId.
        User nia = bookieAddedBy(OPERATOR, "Nia");
        User oli = punterOf(nia, "Oli");
        User pat = punterOf(nia, "Pat");
        // Both punters write privately to Nia, with Nia as the context and the receiver.
        say(oli, nia.id, "privateChatContext", nia.id, "Oli asks for credit", nia.id, "bookie");
        say(pat, nia.id, "privateChatContext", nia.id, "Pat says hello", nia.id, "bookie");

        MatchDetailsActivity book = enterBook(nia);
        book.findViewById(R.id.ivComments).performClick();
        CommentActivity chat = open(book, CommentActivity.class);
        RecyclerView list = chat.findViewById(R.id.rvChatItems);
        waitFor("comments", () -> list.getChildCount() == 2);
        // A bookie gets no general input box in private chat; replies go through the options sheet
        // instead.
        assertEquals(View.GONE, chat.findViewById(R.id.llEditMessage).getVisibility());
        // A bookie's private-chat request asks for contextId "all", so it receives every punter's
        // messages.
        assertTrue(backend.last("commentflow/GetAllComments.php").body.contains("\"contextId\":\"all\""));

        Dialog options = options(list, "Oli asks for credit");
        assertEquals(View.VISIBLE, options.findViewById(R.id.llPrivateMessage).getVisibility());
        // On a private message, the sheet offers only the reply action, with no like or delete.
        assertEquals(View.GONE, options.findViewById(R.id.llLike).getVisibility());
        assertEquals(View.GONE, options.findViewById(R.id.llDelete).getVisibility());
        options.findViewById(R.id.llPrivateMessage).performClick();
        Dialog write = ShadowDialog.getLatestDialog();
        ((EditText) write.findViewById(R.id.etUserName)).setText("Credit added");
        write.findViewById(R.id.btnDone).performClick();
        waitFor("reply", () -> texts(list).contains("Credit added"));
        String sent = backend.last("commentflow/AddComment.php").body;
        // The reply is addressed to the single punter whose message was tapped, with that punter's
        // id also as the context id.
        assertTrue(sent, sent.contains("\"receiverId\":\"" + oli.id + "\"") && sent.contains("\"receiverType\":\"punter\"")
                && sent.contains("\"contextId\":\"" + oli.id + "\""));
    }

    @Test
    public void liveCommentsOfOtherChatsAreNotShown() throws Exception {
        User quin = punter("Quin", "1");
        User rex = punter("Rex", "1");
        String match = addMatch("Kochi");
        String other = addMatch("Goa");
        CommentActivity chat = openChat(openMatch(enterBook(quin), "Kochi"));
        RecyclerView list = chat.findViewById(R.id.rvChatItems);
        assertTrue(pusher.awaitSubscribed("book-1", 5000));

        // Of these three comments, only the last belongs to the open match's chat.
        say(rex, "1", "matchContext", other, "About the other match", null, null);
        say(rex, "1", "privateChatContext", "1", "To the bookie only", "1", "bookie");
        say(rex, "1", "matchContext", match, "About this match", null, null);
        // The test waits for the third comment and then counts rows; this relies on the events
        // arriving in the order they were sent, so the first two have already been handled and
        // dropped.
        waitFor("live comment", () -> texts(list).contains("About this match"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------- the user's path and helpers

    private static final class User {
        /**
         * Ids, tokens and book ids are kept as strings, as the backend's JSON carries them.
         */
        final String id;
        final String name;
        final String mobile;
        /**
         * Null for users that are never signed in through the backend here, such as OPERATOR and
         * punters added by a bookie.
         */
        final String token;
        /**
         * Either "punter" or "bookie"; it is sent as userType and passed to signedIn.
         */
        final String type;
        /**
         * The book the user belongs to; for a user added by another user, this is the adder's id.
         */
        final String bookId;

        User(String id, String name, String mobile, String token, String type, String bookId) {
            this.id = id;
            this.name = name;
            this.mobile = mobile;
            this.token = token;
            this.type = type;
            this.bookId = bookId;
        }
    }

    /**
     * The bookie with id "1" in book "1". It has no token because it is never logged in by these
     * helpers; it only writes comments through say.
     */
    private static final User OPERATOR = new User("1", "Brivevex Book", "5550000000", null, "bookie", "1");

    /**
     * Builds a ten-digit number: for example, serial 123456 gives "77" + "00123456" =
     * "7700123456". The counter advances on every call.
     */
    private static String mobile() {
        return "77" + String.format("%08d", serial++);
    }

    /** A punter signed up in a book, as SignUp leaves him on the backend. */
    private User punter(String name, String bookId) throws Exception {
        String mobile = mobile();
        // The name goes into the JSON unquoted and unescaped, so it must hold no quote or
        // backslash; it is also lower-cased to form the email.
        JsonObject r = post("signupflow/SignUp.php", "{\"mobile\":\"" + mobile + "\",\"userType\":\"punter\",\"bookId\":\"" + bookId
                + "\",\"userName\":\"" + name + "\",\"userEmail\":\"" + name.toLowerCase() + "@mail.example\"}");
        return new User(r.get("id").getAsString(), name, mobile, r.get("token").getAsString(), "punter", bookId);
    }

    /** A bookie that another user added (AddNewPunters); his bookId is that user's id. */
    private User bookieAddedBy(User adder, String name) throws Exception {
        String mobile = mobile();
        // The reply's id is read as the new bookie's id, and a separate Login call for the same
        // mobile supplies the token.
        JsonObject r = post("usersflow/AddNewUsers.php", "{\"userId\":\"" + adder.id + "\",\"newBookies\":[{\"userName\":\"" + name
                + "\",\"mobile\":\"" + mobile + "\"}]}");
        String token = post("signupflow/Login.php", "{\"mobile\":\"" + mobile + "\",\"userType\":\"bookie\"}").get("token").getAsString();
        return new User(r.get("id").getAsString(), name, mobile, token, "bookie", adder.id);
    }

    private User punterOf(User bookie, String name) throws Exception {
        String mobile = mobile();
        // The added punter is never logged in, so its token stays null and the user can only be a
        // subject of say, not of enterBook.
        JsonObject r = post("usersflow/AddNewUsers.php", "{\"userId\":\"" + bookie.id + "\",\"newPunters\":[{\"userName\":\"" + name
                + "\",\"mobile\":\"" + mobile + "\"}]}");
        return new User(r.get("id").getAsString(), name, mobile, null, "punter", bookie.id);
    }

    /** The operator adds a match that starts in an hour. */
    private String addMatch(String venue) throws Exception {
        // dateOn is in Unix seconds, one hour ahead; for example, a clock of 5,000,000 ms gives
        // 5000 + 3600 = 8600.
        return post("matchflow/AddNewMatch.php", "{\"bookId\":\"1\",\"teamOne\":\"India\",\"teamTwo\":\"Australia\",\"venue\":\""
                + venue + "\",\"dateOn\":" + (System.currentTimeMillis() / 1000 + 3600) + "}").get("id").getAsString();
    }

    /** A comment written by another user's app; returns its id. */
    private String say(User who, String bookId, String context, String contextId, String text, String receiverId,
            String receiverType) throws Exception {
        // Built with Gson, so the comment text is escaped; a null receiverId or receiverType is
        // written as JSON null.
        JsonObject p = new JsonObject();
        p.addProperty("bookId", bookId);
        p.addProperty("userId", who.id);
        p.addProperty("userType", who.type);
        p.addProperty("contextId", contextId);
        p.addProperty("commentContext", context);
        p.addProperty("receiverId", receiverId);
        p.addProperty("receiverType", receiverType);
        p.addProperty("comment", text);
        return post("commentflow/AddComment.php", p.toString()).get("id").getAsString();
    }

    /** The block list an earlier block on this device left. */
    private static void blocked(User who) {
        // Saves a list with this single entry, holding the user's id, name, book and type.
        SavedBlockUsers user = new SavedBlockUsers();
        user.userId = who.id;
        user.userName = who.name;
        user.bookId = who.bookId;
        user.userType = who.type;
        new PreferenceService().saveArray(Collections.singletonList(user));
    }

    /** Signed in: home lists the user's books; tapping the (only) book opens its matches. */
    private MatchDetailsActivity enterBook(User user) {
        // signedIn uses the user's type, mobile and token; a null token is passed through as it
        // is.
        signedIn(user.type, user.mobile, user.token);
        // setup() runs the screen through create, start and resume.
        ActivityController<HomeScreenActivity> screen = Robolectric.buildActivity(HomeScreenActivity.class).setup();
        opened.add(screen);
        HomeScreenActivity home = screen.get();
        RecyclerView books = home.findViewById(R.id.rvBookieList);
        // The book list loads after startup, so the test waits until it has a row before clicking
        // the first one.
        waitFor("books", () -> books.getChildCount() > 0);
        books.getChildAt(0).performClick();
        return open(home, MatchDetailsActivity.class);
    }

    private SingleMatchDetailsActivity openMatch(MatchDetailsActivity book, String venue) {
        RecyclerView matches = book.findViewById(R.id.rvMatchView);
        // Waits for the match row with this venue; row() only sees rows that are laid out, so the
        // match must be on screen.
        waitFor("match at " + venue, () -> row(matches, venue) != null);
        row(matches, venue).performClick();
        return open(book, SingleMatchDetailsActivity.class);
    }

    private CommentActivity openChat(SingleMatchDetailsActivity single) {
        return openChatController(single).get();
    }

    private ActivityController<CommentActivity> openChatController(SingleMatchDetailsActivity single) {
        single.findViewById(R.id.ivComments).performClick();
        // Reads the intent the match screen started instead of letting Android open it; it must
        // name CommentActivity.
        Intent intent = shadowOf(single).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<CommentActivity> controller = Robolectric.buildActivity(CommentActivity.class, intent).setup();
        opened.add(controller);
        // Waits until the swipe-refresh spinner stops, which marks the end of the first comment
        // fetch, so callers see loaded rows.
        waitFor("first fetch", () -> !((android.support.v4.widget.SwipeRefreshLayout)
                controller.get().findViewById(R.id.swipe_container)).isRefreshing());
        return controller;
    }

    /** Starts the activity the screen asked for, as Android would (JobTest.next), and keeps it to close. */
    private <T extends Activity> T open(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // opened only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    /**
     * Returns the first laid-out row whose texts include the given text, or null when no row on
     * screen holds it.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Sends whatever is in the box, an empty string included, so the refusal of an empty comment
     * can be tested.
     */
    private static void type(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.etWriteComments)).setText(text);
        chat.findViewById(R.id.btSendComments).performClick();
    }

    /** A finger tap on a list row (the lists take taps through RecyclerItemClickListener). */
    private static void tap(RecyclerView list, View child) {
        // getLeft and getTop are relative to the list, so the point is the row's centre in the
        // list's own coordinates.
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up 40 ms apart at the same point make a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs the click handlers, so any dialog the tap opens exists when
        // this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(RecyclerView list, String text) {
        View child = row(list, text);
        assertNotNull("no row with " + text, child);
        tap(list, child);
    }

    private static void tap(RecyclerView list, int position) {
        // The position must be laid out; otherwise findViewByPosition gives null and the tap
        // fails.
        tap(list, list.getLayoutManager().findViewByPosition(position));
    }

    /** Taps a comment and returns the options sheet it opened. */
    private static Dialog options(RecyclerView list, String text) {
        // A sheet only counts as opened if the latest dialog changed and it holds the like action;
        // otherwise the test fails.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(list, text);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("no options for " + text, sheet != before && sheet.findViewById(R.id.llLike) != null);
        return sheet;
    }

    private static String marked(RecyclerView list, String text) {
        View child = row(list, text);
        // Returns "" when the row is missing or its marks area is not shown, and otherwise the
        // shown count, so waitFor can poll it while the list redraws.
        return child == null || !child.findViewById(R.id.llMarkedDetails).isShown() ? ""
                : ((TextView) child.findViewById(R.id.tvTotalMark)).getText().toString();
    }

    private static in.brivevex.brivevex.signupflow.realmModels.CommentStatsRealmData matchStats(String matchId) {
        // The match must already be stored in Realm, because findFirst gives null otherwise.
        return Realm.getDefaultInstance().where(MatchDetailsRealmData.class).equalTo("matchId", matchId).findFirst().commentStats;
    }

    /** How many requests to the path named this comment. */
    private int asked(String path, String commentId) {
        // Counts recorded requests to this path whose body names the comment; for example, two
        // matching requests out of five give 2.
        int n = 0;
        for (standin.Backend.Request r : backend.requests()) {
            n += r.path.equals(path) && r.body.contains("\"commentId\":\"" + commentId + "\"") ? 1 : 0;
        }
        return n;
    }

    /** Posts JSON to the backend stand-in as another user's app would; returns the reply. */
    private JsonObject post(String path, String json) throws Exception {
        // Talks to the local backend on its port under /api/v1/.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/api/v1/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // The reply must be a JSON object; an error status (400 or above) makes getInputStream
        // throw, so the test fails here.
        return new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
