/*
 * Robolectric tests drive the add-money, offline game, buy-leaf, wheel, prize and claim screens
 * against an HTTP backend, then check both the screens and the requests the backend recorded. Each
 * test first calls punter(), which signs up a fresh user, sets the balance on the backend, and
 * writes the matching preferences and local Realm row. punter() also fills the shared mobile and
 * userId fields, which balance(), claim() and spinScreen() then read, so it must run first. The
 * tests drive the main looper's clock by hand and poll with waitFor while network replies arrive.
 * They read balances from the local Realm row, not from the backend.
 */
package in.brivevex.brivevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import in.brivevex.brivevex.bettingflow.activities.EarnPoints;
import in.brivevex.brivevex.matchflow.activities.MatchDetailsActivity;
import in.brivevex.brivevex.notificationflow.pusher.events.PunterEvent;
import in.brivevex.brivevex.prizeflow.activities.CongratsEarnScreen;
import in.brivevex.brivevex.prizeflow.activities.GetAllClaimsActivity;
import in.brivevex.brivevex.prizeflow.activities.GetPrizeActivity;
import in.brivevex.brivevex.prizeflow.activities.SpinGiftActivity;
import in.brivevex.brivevex.realmmodelsflow.PrizeTable;
import in.brivevex.brivevex.signupflow.realmModels.UserHomeRealmData;
import in.brivevex.brivevex.userflow.activities.AddMoneyActivity;
import in.brivevex.brivevex.userflow.activities.BuyLeafActivity;
import in.brivevex.brivevex.util.PreferenceService;
import in.brivevex.brivevex.util.luckywheel.LuckyWheelView;
import in.brivevex.brivevex.util.luckywheel.model.LuckyItem;
import io.realm.Realm;

/** Jobs J39-J43: adding money, the offline game, buying leafs, the gift wheel, prizes and claims. */
public class PrizeJobsTest extends JobTest {

    /**
     * Each run starts at 7000000000 plus the current millis mod 100000000, so the first number
     * lies between 7000000000 and 7099999999. incrementAndGet then hands every sign-up in the run
     * its own 10-digit mobile.
     */
    private static final AtomicLong MOBILES = new AtomicLong(7000000000L + System.currentTimeMillis() % 100000000L);

    /**
     * Mobile of the punter made by the latest punter() call; claims, the wheel's match id and the
     * surprise-pack body are checked against it.
     */
    private String mobile;
    /**
     * Backend id of that punter, used by balance() to find the Realm row and placed in directly
     * posted request bodies.
     */
    private String userId;

    // ------------------------------------------------------------------ J39 add money

    @Test
    public void addMoneyListsPricesAndRewardVideoCredits500() {
        // Book 1 with a balance of 1000, so the reward below should give exactly 1500.
        punter("1", 1000);
        AddMoneyActivity screen = Robolectric.buildActivity(AddMoneyActivity.class).setup().get();
        RecyclerView prices = screen.findViewById(R.id.rvAddMoneyPrice);
        // The list fills asynchronously from AddMoneyPriceList.php, so the test polls until all
        // three rows are bound before reading them.
        waitFor("price list", () -> prices.getChildCount() == 3);
        assertTrue(backend.last("usersflow/AddMoneyPriceList.php").body.contains("\"bookId\":\"1\""));
        assertTrue(texts(prices).contains("60000"));
        assertEquals("1000", text(screen, R.id.tvUserBalance));

        // The reward control starts disabled and only becomes usable once its countdown has run.
        TextView reward = screen.findViewById(R.id.tvRemainingTime);
        assertFalse(reward.isEnabled());
        // Advancing the main looper's clock by six seconds runs the countdown without real
        // waiting; the control is then enabled and shows the watch-video text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(reward.isEnabled());
        assertEquals(screen.getString(R.string.watch_video), reward.getText().toString());

        reward.performClick();
        // 1000 plus the 500 reward gives 1500, read from the Realm row the screen updates once the
        // backend answers.
        waitFor("balance update", () -> balance() == 1500);
        assertTrue(backend.last("usersflow/UpdateUserBalance.php").body.contains("\"balance\":1500"));
        assertEquals("1500", text(screen, R.id.tvUserBalance));
        assertEquals("success", ShadowToast.getTextOfLatestToast());
    }

    /** The updateBalance events the app's punter channel hands its open screens. */
    public static class BalanceEvents {
        final List<String> seen = new java.util.concurrent.CopyOnWriteArrayList<>();

        @Subscribe
        public void on(PunterEvent event) {
            // Only updateBalance events are recorded, as their data strings; every other punter
            // event name is ignored.
            if (event.getPunterEventName().equals("updateBalance")) {
                seen.add(event.getPunterData());
            }
        }
    }

    /**
     * Checks that a balance change the punter makes herself is not echoed back over her channel,
     * which would credit the reward twice.
     */
    @Test
    public void rewardVideoOverTheOpenMatchListCreditsOnce() throws Exception {
        punter("1", 2500);
        // The match list she came from stays open underneath, setting her balance from her channel's events.
        Robolectric.buildActivity(MatchDetailsActivity.class).setup();
        // Waits up to 5000 ms for the open match list to subscribe to channel punter-<userId>;
        // without this, the absence of events below would prove nothing.
        assertTrue(pusher.awaitSubscribed("punter-" + userId, 5000));
        BalanceEvents events = new BalanceEvents();
        EventBus.getDefault().register(events);
        // The finally block unregisters the collector even when an assertion fails, so it never
        // stays on the default bus for later tests.
        try {
            AddMoneyActivity screen = Robolectric.buildActivity(AddMoneyActivity.class).setup().get();
            // Six seconds of looper time again enable the reward control before it is tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            screen.findViewById(R.id.tvRemainingTime).performClick();
            waitFor("credited", () -> "success".equals(ShadowToast.getTextOfLatestToast()));
            // The half-second pause leaves room for a late channel event to arrive, and idle()
            // then runs anything it posted to the main thread before the checks.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            // Her own change brings back no event: the list would set it and the screen then add the 500 again.
            assertEquals(List.of(), events.seen);
            // 2500 plus 500 is 3000; a second credit from an echoed event would give 3500.
            assertEquals(3000, balance());
            assertEquals("3000", text(screen, R.id.tvUserBalance));
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    /**
     * Native graphics mode makes drawing into a Bitmap produce real pixels, which the contrast
     * check needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void offlineGameCreditsItsNetAmount() {
        punter("1", 1000);
        AddMoneyActivity screen = Robolectric.buildActivity(AddMoneyActivity.class).setup().get();
        // The offline button is only tapped after the price list request has gone out, so the
        // screen has finished its start-up call.
        waitFor("price list", () -> backend.last("usersflow/AddMoneyPriceList.php") != null);
        screen.findViewById(R.id.tvPlayOffline).performClick();
        // The game is built from the exact intent the screen started for a result, so its extras
        // match what the app sends.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        EarnPoints game = Robolectric.buildActivity(EarnPoints.class, started.intent).setup().get();
        // The back arrow reads on the blue toolbar.
        Toolbar bar = game.findViewById(R.id.toolbarEarnPoints);
        // The navigation icon is drawn into a 48 by 48 bitmap, and its centre pixel (24, 24) is
        // compared with the toolbar's solid background colour. The contrast ratio runs from 1 to
        // 21 and must reach at least 3.
        Bitmap arrow = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        bar.getNavigationIcon().setBounds(0, 0, 48, 48);
        bar.getNavigationIcon().draw(new Canvas(arrow));
        assertTrue(ColorUtils.calculateContrast(arrow.getPixel(24, 24), ((ColorDrawable) bar.getBackground()).getColor()) >= 3);

        // Tapping Yes with the runs field empty only shows the prompt toast and places no bet.
        game.findViewById(R.id.btnEarnPointsYes).performClick();
        assertEquals(game.getString(R.string.earn_points_enter_runs), ShadowToast.getTextOfLatestToast());
        // Yes on 0 runs always passes: a session makes 5 runs an over or more.
        call(game, "0", R.id.btnEarnPointsYes);
        // One winning 1000 bet takes the net from 0 to 1000.
        assertEquals("Net : 1000", text(game, R.id.tvEarnPointsNet));
        ListView bets = game.findViewById(R.id.lvEarnPointsBets);
        // The shadow lays the list rows out so their texts can be read.
        shadowOf(bets).populateItems();
        assertTrue(texts(bets).contains("0 - Yes"));

        game.findViewById(R.id.btnEarnPointsFinish).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(game).getResultCode());
        // The game's result intent is handed back to the add-money screen, which adds the net:
        // 1000 plus 1000 is 2000.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(game).getResultIntent());
        waitFor("balance update", () -> balance() == 2000);
        assertTrue(backend.last("usersflow/UpdateUserBalance.php").body.contains("\"balance\":2000"));
        assertEquals("2000", text(screen, R.id.tvUserBalance));
    }

    @Test
    public void offlineGameYesNotRulesAndNothingWonShowsToast() {
        punter("1", 1000);
        AddMoneyActivity screen = Robolectric.buildActivity(AddMoneyActivity.class).setup().get();
        waitFor("price list", () -> backend.last("usersflow/AddMoneyPriceList.php") != null);
        screen.findViewById(R.id.tvPlayOffline).performClick();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        EarnPoints game = Robolectric.buildActivity(EarnPoints.class, started.intent).setup().get();

        // No session reaches 999 runs (20 overs at 10 an over at most): Yes fails, Not passes.
        call(game, "999", R.id.btnEarnPointsYes);
        // The lost Yes bet gives a net of -1000; the Not bet that follows passes and brings it
        // back to 0.
        assertEquals("Net : -1000", text(game, R.id.tvEarnPointsNet));
        call(game, "999", R.id.btnEarnPointsNot);
        assertEquals("Net : 0", text(game, R.id.tvEarnPointsNet));
        ListView bets = game.findViewById(R.id.lvEarnPointsBets);
        shadowOf(bets).populateItems();
        // The later bet comes first: entries 1 and 3 belong to the Not bet, entries 6 and 8 to the
        // Yes bet.
        List<String> rows = texts(bets);
        assertEquals("999 - Not", rows.get(1));
        assertTrue(rows.get(3).endsWith("[ Pass ]"));
        assertEquals("999 - Yes", rows.get(6));
        assertTrue(rows.get(8).endsWith("[ Fail ]"));
        // A won row drawn in a lost row's place shows its amount in green.
        View reused = bets.getAdapter().getView(0, bets.getAdapter().getView(1, null, bets), bets);
        assertEquals(game.getResources().getColor(R.color.green_text_color),
                ((TextView) reused.findViewById(R.id.edit_money)).getCurrentTextColor());

        // The last recorded request object is kept so the identity check below can prove no new
        // balance update was sent.
        Object lastUpdate = backend.last("usersflow/UpdateUserBalance.php");
        // Pressing back still returns a result; with a net of 0, the add-money screen shows the
        // no-leaf toast and the balance stays at 1000.
        game.onBackPressed();
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(game).getResultIntent());
        assertEquals(screen.getString(R.string.earn_no_leaf), ShadowToast.getTextOfLatestToast());
        assertTrue(lastUpdate == backend.last("usersflow/UpdateUserBalance.php"));
        assertEquals(1000, balance());
    }

    // ------------------------------------------------------------------ J40 buy leaf

    @Test
    public void buyLeafShowsTheItemItIsGiven() {
        punter("1", 0);
        // The item comes straight from the backend's price list for book 1; index 1 is the entry
        // whose 50 and 60000 appear in the expected text. It is passed as a JSON string extra.
        JsonObject item = post("usersflow/AddMoneyPriceList.php", "{\"bookId\":\"1\"}").getAsJsonArray().get(1).getAsJsonObject();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BuyLeafActivity.class)
                .putExtra("buyLeafObject", item.toString());
        // The screen builds its purchase text from that extra alone, so no waiting on the network
        // is needed.
        BuyLeafActivity screen = Robolectric.buildActivity(BuyLeafActivity.class, intent).setup().get();
        String info = text(screen, R.id.tvPurchaseInfo);
        assertTrue(info, info.startsWith("You need to pay " + screen.getString(R.string.icon_leaf) + " 50 in order to buy "
                + screen.getString(R.string.icon_rupeey) + " 60000 Sampleplay leafs."));

        // Without the item the screen stays blank rather than failing.
        BuyLeafActivity blank = Robolectric.buildActivity(BuyLeafActivity.class,
                new Intent(intent).putExtra("buyLeafObject", "")).setup().get();
        // The blank copy differs only in its buyLeafObject extra; the info text is then empty and
        // building the screen throws nothing.
        assertEquals("", text(blank, R.id.tvPurchaseInfo));
    }

    // ------------------------------------------------------------------ J41 spin the wheel

    @Test
    public void spinPaysTheItemItStopsOnAndShowsCongrats() {
        // spinScreen gives a punter with 100 and a match id unique to that punter.
        SpinGiftActivity screen = spinScreen();
        LuckyWheelView wheel = screen.findViewById(R.id.lwWheelView);
        screen.findViewById(R.id.btnSpin).performClick();
        // Five seconds of looper time let the spin animation finish; the screen then pays and
        // finishes asynchronously.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor("spin paid", screen::isFinishing);

        // The paid amount is read back from the wheel's final angle, not from the screen, so the
        // check ties the payment to where the wheel visibly stopped.
        String amount = itemUnderCursor(wheel);
        // The trailing comma after the amount makes the match exact; without it, an amount of 50
        // would also match a body holding 500.
        assertTrue(backend.last("usersflow/RequestMoney.php").body.contains("\"requestAmount\":" + amount + ","));
        // Expected balance is the starting 100 plus the won amount, for example 100 + 250 = 350.
        assertEquals(100 + Integer.parseInt(amount), balance());
        CongratsEarnScreen congrats = next(screen, CongratsEarnScreen.class);
        assertEquals(amount, text(congrats, R.id.tvMoney));
        assertTrue(text(congrats, R.id.tvMoneyWon).startsWith("You have earned " + amount + " "));
    }

    @Test
    public void spinTappedAgainWhileTurningStopsOnTheNewDrawAndPaysItOnce() {
        SpinGiftActivity screen = spinScreen();
        LuckyWheelView wheel = screen.findViewById(R.id.lwWheelView);
        View spin = screen.findViewById(R.id.btnSpin);
        spin.performClick();
        // The index the first tap drew, read by reflection.
        int first = ReflectionHelpers.getField(screen, "selectedIndex");
        // Tapped again while it turns (a few frames on: idling would run the turn to its end),
        // until a tap draws another amount.
        do {
            // Ten single tasks advance the turn by a few frames only; idling here would run the
            // turn to its end before the next tap.
            for (int frame = 0; frame < 10; frame++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            spin.performClick();
        } while (ReflectionHelpers.<Integer>getField(screen, "selectedIndex") == first);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor("spin paid", screen::isFinishing);

        String amount = itemUnderCursor(wheel);
        // Across every recorded request, exactly one RequestMoney call carries this punter's id,
        // so the second tap did not cause a second payment.
        assertEquals(1, backend.requests().stream().filter(r -> r.path.equals("usersflow/RequestMoney.php")
                && r.body.contains("\"userId\":\"" + userId + "\"")).count());
        String paid = backend.last("usersflow/RequestMoney.php").body;
        // The failure message shows both where the wheel stopped and what was paid, for when they
        // differ.
        assertTrue("stopped on " + amount + ", paid " + paid, paid.contains("\"requestAmount\":" + amount + ","));
        assertEquals(100 + Integer.parseInt(amount), balance());
    }

    @Test
    public void spinForAnAlreadyRedeemedMatchShowsRedeemedAlert() {
        punter("1", 100);
        // The match id includes the punter's fresh mobile, so no earlier run has redeemed it.
        String matchId = "spin-" + mobile;
        new PreferenceService().setString("PFMatchId", matchId);
        // Redeeming that match directly on the backend first makes the screen's own request a
        // repeat. This post does not touch the local Realm row, which is why the balance below is
        // still 100.
        post("usersflow/RequestMoney.php", "{\"userId\":\"" + userId + "\",\"matchId\":\"" + matchId + "\",\"requestAmount\":500}");

        SpinGiftActivity screen = Robolectric.buildActivity(SpinGiftActivity.class).setup().get();
        screen.findViewById(R.id.btnSpin).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Waits until a dialog appears whose text includes the redeemed title, since the answer
        // arrives asynchronously.
        waitFor("alert", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Redeemed !"));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(screen.getString(R.string.request_money_repeat_message)));
        // On a repeat, the screen shows the alert and stays open instead of finishing to the
        // congrats screen.
        assertFalse(screen.isFinishing());
        assertEquals(100, balance());
    }

    // ------------------------------------------------------------------ J42 prizes

    @Test
    public void prizesMarkedByBalanceAndClaimedWithinIt() {
        punter("1", 50000);
        GetPrizeActivity screen = Robolectric.buildActivity(GetPrizeActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvPrizeList);
        waitFor("prizes", () -> list.getChildCount() == 3);
        // The screen stores each of the three prizes it loaded as a PrizeTable row.
        assertEquals(3, Realm.getDefaultInstance().where(PrizeTable.class).findAll().size());
        assertEquals(screen.getString(R.string.icon_rupeey) + " 10000", tileText(list, 0, R.id.tvLeafPrice));
        assertEquals(color(screen, R.color.radicalbrown), tileColor(list, 0));   // MOB_RICH_10 within 50000
        assertEquals(color(screen, R.color.loader_orange), tileColor(list, 1));  // MOB_RICH_50 within 50000
        assertEquals(color(screen, R.color.lgrey), tileColor(list, 2));          // 90000 above it

        tile(list, 0).performClick();
        // Tapping a tile within the balance opens the claim dialog. A claim with the mobile field
        // empty is refused with a toast before any request is sent.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnClaim).performClick();
        assertEquals("Please add a mobile number to which you want to claim recharge", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.etRedeemClaimMobile)).setText("9811122233");
        dialog.findViewById(R.id.btnClaim).performClick();
        // The claim takes its 10000 from the 50000 balance, leaving 40000.
        waitFor("claim", () -> balance() == 40000);
        String body = backend.last("prizeflow/ClaimReward.php").body;
        assertTrue(body, body.contains("\"prizeId\":\"P1\"") && body.contains("\"claimMobile\":\"9811122233\"")
                && body.contains("\"claimAmount\":\"10000\"") && body.contains("\"isReclaim\":\"0\""));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Your claim has been registered. You will get the recharge on 9811122233"));
        // The tiles are rebound after the claim, so the tile colours follow the new balance.
        waitFor("rebind", () -> tileColor(list, 1) == color(screen, R.color.lgrey));  // 45000 now above 40000
    }

    @Test
    public void prizeAboveBalanceCannotBeClaimed() {
        punter("1", 50000);
        GetPrizeActivity screen = Robolectric.buildActivity(GetPrizeActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvPrizeList);
        waitFor("prizes", () -> list.getChildCount() == 3);
        // In book 1, a punter gets the comments icon and not the surprise-pack panel.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivComments).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.llPrizeClaim).getVisibility());
        // The last dialog shown before the tap is kept; the identity check below proves the tap
        // over the balance opened no new one.
        Dialog before = ShadowDialog.getLatestDialog();

        tile(list, 2).performClick();
        assertEquals(screen.getString(R.string.no_redeem_balance), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() == before);
        assertEquals(50000, balance());

        screen.findViewById(R.id.ivComments).performClick();
        // The comments icon is expected to start the claim history screen.
        next(screen, GetAllClaimsActivity.class);
    }

    @Test
    public void surprisePackClaimedFromTheBalance() {
        // A bookie signed up with a fresh mobile; its id then serves as the punter's book id.
        JsonObject bookie = post("signupflow/SignUp.php", "{\"userName\":\"Prize Bookie\",\"mobile\":\"" + MOBILES.incrementAndGet()
                + "\",\"userType\":\"bookie\",\"bookId\":\"1\"}").getAsJsonObject();
        punter(bookie.get("id").getAsString(), 3000);
        GetPrizeActivity screen = Robolectric.buildActivity(GetPrizeActivity.class).setup().get();
        waitFor("prizes", () -> ((RecyclerView) screen.findViewById(R.id.rvPrizeList)).getChildCount() == 3);
        // In this book the surprise-pack panel shows and the comments icon is hidden, the reverse
        // of book 1.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llPrizeClaim).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ivComments).getVisibility());

        screen.findViewById(R.id.btnGetSurprisePack).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnClaim).performClick();
        assertEquals("Please add a mobile number to which you want to claim recharge", ShadowToast.getTextOfLatestToast());
        // The refused claim leaves the dialog open so the punter can correct it.
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.etRedeemClaimMoney)).setText("1200");
        // This claim goes through with only the amount typed, and the body carries the punter's
        // own mobile.
        dialog.findViewById(R.id.btnClaim).performClick();
        // 3000 minus the 1200 claimed leaves 1800.
        waitFor("claim", () -> balance() == 1800);
        String body = backend.last("prizeflow/ClaimReward.php").body;
        assertTrue(body, body.contains("\"prizeId\":\"S\"") && body.contains("\"claimAmount\":\"1200\"")
                && body.contains("\"claimMobile\":\"" + mobile + "\""));

        // More than the backend's balance: its answer is shown and nothing is deducted.
        screen.findViewById(R.id.btnGetSurprisePack).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etRedeemClaimMoney)).setText("5000");
        dialog.findViewById(R.id.btnClaim).performClick();
        // The toast text is the backend's refusal; the 5000 asked for is above the 1800 left.
        waitFor("answer", () -> "Not enough balance for this claim".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1800, balance());
    }

    // ------------------------------------------------------------------ J43 claims

    @Test
    public void claimHistoryListsClaimsAndReclaimsToAnotherMobile() {
        punter("1", 20000);
        // The claims screen is opened here without the prize screen, so the prize rows that screen
        // would have stored are written first.
        storePrizes();
        // One pending claim of prize P1 posted directly, to be listed and then reclaimed.
        claim("9800000001");
        GetAllClaimsActivity screen = Robolectric.buildActivity(GetAllClaimsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvClaimList);
        waitFor("claims", () -> list.getChildCount() == 1);
        assertEquals(View.GONE, screen.findViewById(R.id.tvBlankClaims).getVisibility());
        List<String> row = texts(list);
        assertTrue(row.toString(), row.contains(screen.getString(R.string.icon_leaf) + " 10 Recharge on - 9800000001")
                && row.contains("pending") && row.contains("just now"));

        View reclaim = list.getChildAt(0).findViewById(R.id.tvReclaim);
        assertEquals(screen.getString(R.string.reclaim), ((TextView) reclaim).getText().toString());
        // The punter's row offers reclaim; an empty mobile is refused with its own reclaim
        // wording.
        reclaim.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnClaim).performClick();
        assertEquals("Please add a mobile number to which you want to reclaim recharge", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.etRedeemClaimMobile)).setText("9800000002");
        dialog.findViewById(R.id.btnClaim).performClick();
        // Polls until the row's status text has turned to reclaimed after the backend's answer.
        waitFor("reclaim", () -> texts(list).contains("reclaimed"));
        String body = backend.last("prizeflow/ClaimReward.php").body;
        // A reclaim sends isReclaim "1", the new mobile and the reclaimed status, and the row then
        // shows the new mobile.
        assertTrue(body, body.contains("\"isReclaim\":\"1\"") && body.contains("\"claimMobile\":\"9800000002\"")
                && body.contains("\"claimStatus\":\"reclaimed\""));
        assertTrue(texts(list).contains(screen.getString(R.string.icon_leaf) + " 10 Recharge on - 9800000002"));
        assertEquals(20000, balance());   // a reclaim deducts nothing more
    }

    @Test
    public void noClaimsShowTheBlankText() {
        punter("1", 0);
        GetAllClaimsActivity screen = Robolectric.buildActivity(GetAllClaimsActivity.class).setup().get();
        // Both the request and the visible blank text are waited for, so the list's hidden state
        // is checked after the empty answer has been handled.
        waitFor("claims", () -> backend.last("prizeflow/GetAllClaims.php") != null
                && screen.findViewById(R.id.tvBlankClaims).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.rvClaimList).getVisibility());
    }

    @Test
    public void operatorSetsClaimsToSuccessOrFailed() {
        punter("1", 30000);
        storePrizes();
        // Two claims with fresh mobiles; each mobile then serves as the key to find its row.
        String first = claim(String.valueOf(MOBILES.incrementAndGet()));
        String second = claim(String.valueOf(MOBILES.incrementAndGet()));
        // The app is then signed in as a bookie with id 1, whose claim screen lists the punter's
        // claims with a status action instead of reclaim.
        signedIn("bookie", "5550000000", "operator-token");
        new PreferenceService().setString("PFUserId", "1");

        GetAllClaimsActivity screen = Robolectric.buildActivity(GetAllClaimsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvClaimList);
        waitFor("claims", () -> list.getChildCount() > 0);
        View row = row(list, first);
        // For the operator, the reclaim slot reads as the set-status action.
        assertEquals(screen.getString(R.string.set_claim_status), text(row, R.id.tvReclaim));

        row.findViewById(R.id.tvReclaim).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Setting a status before choosing Yes or Not only shows a toast and sends nothing.
        dialog.findViewById(R.id.btnSetStatus).performClick();
        assertEquals("Please select a claim status first !", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.btnYes).performClick();
        dialog.findViewById(R.id.btnSetStatus).performClick();
        // The row is looked up again on each poll, since the list may rebind and move views after
        // the update.
        waitFor("status", () -> "success".equals(text(row(list, first), R.id.tvClaimStatus)));
        assertTrue(backend.last("prizeflow/ClaimReward.php").body.contains("\"claimStatus\":\"success\""));
        // Once a claim succeeds, its reclaim area is hidden.
        assertEquals(View.GONE, row(list, first).findViewById(R.id.llReclaim).getVisibility());

        row(list, second).findViewById(R.id.tvReclaim).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnSetStatus).performClick();
        assertEquals("Please select a claim status first !", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.btnNot).performClick();
        dialog.findViewById(R.id.btnSetStatus).performClick();
        waitFor("status", () -> "failed".equals(text(row(list, second), R.id.tvClaimStatus)));
        assertEquals("Claim status changed successfully", ShadowToast.getTextOfLatestToast());
        // The punter's claims are fetched straight from the backend, showing both statuses were
        // stored and not only shown.
        JsonArray mine = post("prizeflow/GetAllClaims.php", "{\"userId\":\"" + userId + "\",\"userType\":\"punter\"}").getAsJsonArray();
        assertEquals("success", status(mine, first));
        assertEquals("failed", status(mine, second));
    }

    // ------------------------------------------------------------------ helpers

    /** A punter signed up through the backend in the given book, holding a balance, with the row home stores. */
    private void punter(String bookId, int balance) {
        // A fresh mobile for each punter, so sign-up never meets an existing user.
        mobile = String.valueOf(MOBILES.incrementAndGet());
        JsonObject signUp = post("signupflow/SignUp.php", "{\"userName\":\"Prize " + mobile + "\",\"mobile\":\"" + mobile
                + "\",\"userType\":\"punter\",\"bookId\":\"" + bookId + "\"}").getAsJsonObject();
        userId = signUp.get("id").getAsString();
        // The balance is set on the backend, apart from sign-up, before the same value is mirrored
        // locally below.
        post("usersflow/UpdateUserBalance.php", "{\"userId\":\"" + userId + "\",\"balance\":" + balance + "}");
        // The sign-up token signs the app in as this punter.
        signedIn("punter", mobile, signUp.get("token").getAsString());
        // The screens take the user, book and type from these preferences.
        new PreferenceService().setString("PFUserId", userId);
        new PreferenceService().setString("PFBookId", bookId);
        new PreferenceService().setString("PFUserType", "punter");
        // The local home row carries the same balance, so the screens can show it and balance()
        // can read it before any network reply.
        UserHomeRealmData row = new UserHomeRealmData();
        row.realmSet$userId(userId);
        row.realmSet$bookId(bookId);
        row.realmSet$userType("punter");
        row.realmSet$mobile(mobile);
        row.realmSet$userThumb("");
        row.realmSet$balance(balance);
        // copyToRealmOrUpdate inserts the row, or replaces one with the same primary key.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.copyToRealmOrUpdate(row));
    }

    /** The prize rows GetPrizeActivity stores. */
    private void storePrizes() {
        // Gson maps each prize object's fields onto PrizeTable by name, and the rows are stored in
        // a single transaction.
        JsonArray prizes = post("prizeflow/GetPrizesList.php", "{\"bookId\":\"1\"}").getAsJsonArray();
        Realm.getDefaultInstance().executeTransaction(realm -> {
            for (JsonElement p : prizes) {
                realm.copyToRealmOrUpdate(new Gson().fromJson(p, PrizeTable.class));
            }
        });
    }

    /** A claim of prize P1 made earlier by the current punter, as GetPrizeActivity sends it. */
    private String claim(String claimMobile) {
        // The body carries the same fields the prize screen sends, with the amount as the string
        // "10000".
        post("prizeflow/ClaimReward.php", "{\"prizeId\":\"P1\",\"userId\":\"" + userId + "\",\"bookId\":\"1\",\"userType\":\"punter\","
                + "\"claimMobile\":\"" + claimMobile + "\",\"claimAmount\":\"10000\",\"isReclaim\":\"0\"}");
        // The mobile is returned because the claim screens and status() find a claim by its
        // mobile.
        return claimMobile;
    }

    private int balance() {
        // Requires punter() to have stored the row for userId; findFirst gives null when no row
        // matches.
        return Realm.getDefaultInstance().where(UserHomeRealmData.class).equalTo("userId", userId).findFirst().realmGet$balance();
    }

    /**
     * Types the runs and taps the given bet button, placing one bet on the game screen.
     */
    private static void call(EarnPoints game, String runs, int button) {
        ((EditText) game.findViewById(R.id.editEarnPointsRuns)).setText(runs);
        game.findViewById(button).performClick();
    }

    /** A punter with 100 opens the wheel, for a match of his own. */
    private SpinGiftActivity spinScreen() {
        punter("1", 100);
        // The wheel pays for the match in PFMatchId; a per-punter id keeps it from being already
        // redeemed.
        new PreferenceService().setString("PFMatchId", "spin-" + mobile);
        return Robolectric.buildActivity(SpinGiftActivity.class).setup().get();
    }

    /** The text of the wheel item under the cursor (at the top) where the wheel stopped. */
    private static String itemUnderCursor(LuckyWheelView wheel) {
        // The wheel's items and final angle are read by reflection.
        List<LuckyItem> items = ReflectionHelpers.getField(wheel, "items");
        float angle = ReflectionHelpers.getField(wheel, "wheelAngle");
        float sweep = 360f / items.size();
        // With 8 items, sweep is 45; at angle 1000, 1000 % 360 = 280, 360 - 280 = 80, 80 / 45
        // rounds to 2, giving item 2. At an angle of 0, (360 - 0) / 45 = 8, and % 8 wraps it back
        // to item 0.
        int sector = Math.round((360f - angle % 360f) / sweep) % items.size();
        return items.get(sector).text;
    }

    private static View tile(RecyclerView list, int position) {
        // Position must already be laid out; otherwise findViewHolderForAdapterPosition gives
        // null.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.llPrizeBackground);
    }

    private static int tileColor(RecyclerView list, int position) {
        return ((ColorDrawable) tile(list, position).getBackground()).getColor();
    }

    private static String tileText(RecyclerView list, int position, int id) {
        return text(list.findViewHolderForAdapterPosition(position).itemView, id);
    }

    /** The claim row that shows the given mobile, scrolled into view. */
    private static View row(RecyclerView list, String claimMobile) {
        // Each position is scrolled into view, and the looper idled so layout runs, because
        // off-screen rows have no view holder.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(p);
            // The info text ends with " - " and the claim mobile, which is what identifies the
            // row.
            if (holder != null && text(holder.itemView, R.id.tvClaimInfo).endsWith(" - " + claimMobile)) {
                return holder.itemView;
            }
        }
        // No row matched any position, so the test fails with the mobile it looked for.
        throw new AssertionError("no claim row for " + claimMobile);
    }

    private static String status(JsonArray claims, String claimMobile) {
        for (JsonElement c : claims) {
            if (claimMobile.equals(c.getAsJsonObject().get("claimMobile").getAsString())) {
                return c.getAsJsonObject().get("claimStatus").getAsString();
            }
        }
        // Null when no claim in the array has that mobile.
        return null;
    }

    private static int color(Activity activity, int id) {
        return activity.getResources().getColor(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A POST to the backend stand-in, as another client of it (the earlier step of the user's path). */
    private static JsonElement post(String path, String json) {
        try {
            // The path is appended directly to the base URL taken from the brivevex.api.url system
            // property.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("brivevex.api.url") + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // The reply body is parsed as JSON whatever its shape; callers pick an object or array
            // from it.
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return new JsonParser().parse(in);
            }
        } catch (java.io.IOException e) {
            // Any I/O failure, including an error status that makes getInputStream throw, fails
            // the test as an assertion.
            throw new AssertionError(e);
        }
    }
}
