/*
 * Lets the user pick a stake for one match, session or toss bet, shows what that stake would win
 * or lose, and sends the bet to the server. The bet is described by a MatchRateInfo parsed from
 * JSON in the launching Intent. onCreate reads the extras before loadBetData, because the bet code
 * and favourite team they supply decide the team choice and the stake floor. The stake changes in
 * steps of 1000 through the plus and minus buttons, or is set directly from numbered chips;
 * increases are checked against the cached balance plus computeProfit. On a "success" reply the
 * bet is written to Realm as pending, the cached balance and bet counters are adjusted, and the
 * screen finishes with RESULT_OK carrying the bet type. Book events for match results or toss
 * updates close the screen.
 */
package in.brivevex.brivevex.bettingflow.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.bettingflow.models.MatchRateInfo;
import in.brivevex.brivevex.bettingflow.models.ParamPutMatchBet;
import in.brivevex.brivevex.bettingflow.service.BettingServices;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.global.BaseSuccessModel;
import in.brivevex.brivevex.global.RealmController;
import in.brivevex.brivevex.matchflow.realmModels.MatchDetailsRealmData;
import in.brivevex.brivevex.notificationflow.pusher.events.BookEvent;
import in.brivevex.brivevex.realmmodelsflow.MatchBettingRecordTable;
import in.brivevex.brivevex.realmmodelsflow.SessionBettingRecordTable;
import in.brivevex.brivevex.realmmodelsflow.TossBettingRecordTable;
import in.brivevex.brivevex.signupflow.realmModels.UserHomeRealmData;
import in.brivevex.brivevex.util.AppUtil;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlaceNewBetActivity extends BaseActivity {

    /**
     * Starts as an empty instance and is replaced by the JSON parsed from the "matchRateInfo"
     * extra when the Intent carries extras.
     */
    private MatchRateInfo matchRateInfo = new MatchRateInfo ();
    private TextView sessionBetText;
    private Button plusButton, minusButton, placeBetButton;
    private Toolbar toolbar;
    private HorizontalScrollView scrollView;
    private Realm realm;

    /**
     * Fifty group chips built in initViews and labelled 0 to 49; picking one relabels the ten
     * amount chips.
     */
    private TextView[] groupButtons = new TextView[50];
    /**
     * Ten amount chips taken from the layout. After group g is picked they read g*10 to g*10+9, so
     * group 3 gives 30 to 39, and a chip's number times 1000 becomes the stake.
     */
    private TextView[] amountButtons = new TextView[10];

    /**
     * Lowest stake the minus button and the chips accept; loadBetData sets it to 5000 for matchBet
     * and 1000 for sessionBet and tossBet.
     */
    private int minBet = 1000;
    int firstOver, secondOver;
    /**
     * Set only after a "success" reply, so that onBackPressed returns RESULT_OK to the caller.
     */
    private boolean betPlaced = false;
    private int groupIndex = 0;
    private int amountIndex = 0;
    private String betType, betCode;
    private String sessionRateOne, sessionRateTwo, teamChoice, favTeam, userRateChoice;
    private String sessionOver, userOver;
    /**
     * Holds the user's "betCode" extra for a matchBet with equal rates, because in that case
     * betCode itself is fixed to "lagai".
     */
    private String sameRateBetCode = "";
    /**
     * Current stake; loadBetData starts it at the bet type's floor, and the buttons move it by
     * 1000.
     */
    private int betAmount = 1000;
    private UserHomeRealmData userHome;
    private Context context = this;
    private MatchDetailsRealmData matchDetails;
    private String userName, mobile, matchId, userId, bookId;
    /**
     * winAmount, lossAmount and betMoney are a snapshot taken by setMoneyCalculation; placeBet and
     * saveBetRecord read them, so they must match the shown stake.
     */
    private int winAmount, lossAmount, balance, betMoney;
    /**
     * Checked by the network callbacks so that no dialog or progress change runs after onDestroy;
     * onRestart clears it.
     */
    private boolean destroyed = false;
    private TextView winText, lossText, moneyText, overText, toolbarTitle;
    private LinearLayout addLayout;

    private BettingServices bettingService = new BettingServices ();
    /**
     * Kept as a field so that saveBetRecord can turn the same parameters that were sent into the
     * local record.
     */
    private ParamPutMatchBet betParams;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        // Order matters: initViews opens the Realm, and readIntentExtras fills betCode, favTeam
        // and sameRateBetCode, which loadBetData reads before setMoneyCalculation shows the first
        // stake.
        super.onCreate (savedInstanceState);
        // Registered here and unregistered in onDestroy, so onBookEvent can close the screen while
        // it exists.
        EventBus.getDefault ().register (this);
        setContentView (R.layout.activity_place_new_bet);
        initViews ();
        readIntentExtras ();
        if (matchRateInfo != null) {
            loadBetData ();
            bindClickListeners ();
            setMoneyCalculation ();
            computeProfit ();
        }
    }

    @Override
    protected void onDestroy () {
        EventBus.getDefault ().unregister (this);
        super.onDestroy ();
        destroyed = true;
    }

    /**
     * Gets the book, match and user ids from AppUtil and loads the cached user and match rows from
     * Realm. It then works out the team (match bets) or the rate (session bets) the user is
     * backing, and sets the starting stake and floor.
     */
    private void loadBetData () {
        bookId = AppUtil.getBookId ();
        matchId = AppUtil.getMatchId ();
        userId = AppUtil.getUserId ();
        userHome = realm.where (UserHomeRealmData.class)
                .equalTo ("userId", userId).findFirst ();
        // Without a cached user row the balance stays 0, so the stake limit rests on computeProfit
        // alone.
        if (userHome != null) {
            userName = userHome.getUserName ();
            mobile = userHome.getMobile ();
            balance = userHome.getBalance ();
        }
        matchDetails = realm.where (MatchDetailsRealmData.class)
                .equalTo ("matchId", matchId).findFirst ();
        betType = matchRateInfo.betType;
        sessionRateOne = matchRateInfo.sessionRateOne;
        sessionRateTwo = matchRateInfo.sessionRateTwo;
        userOver = "NA";
        if (betType.equals ("matchBet")) {
            // With equal rates betCode is already "lagai", so the side comes from sameRateBetCode:
            // "lagai" gives teamOne and "khai" gives teamTwo.
            if (matchRateInfo.sessionRateOne.equals (matchRateInfo.sessionRateTwo)) {
                if (sameRateBetCode.equals ("lagai"))
                    teamChoice = "teamOne";
                else if (sameRateBetCode.equals ("khai"))
                    teamChoice = "teamTwo";
            } else {
                // With unequal rates "lagai" backs the favourite and "khai" the other team; for
                // example favTeam "teamTwo" with "khai" gives teamChoice "teamOne".
                if (favTeam.equals ("teamOne")) {
                    if (betCode.equals ("lagai"))
                        teamChoice = "teamOne";
                    else if (betCode.equals ("khai"))
                        teamChoice = "teamTwo";
                } else if (favTeam.equals ("teamTwo")) {
                    if (betCode.equals ("lagai"))
                        teamChoice = "teamTwo";
                    else if (betCode.equals ("khai"))
                        teamChoice = "teamOne";
                }
            }
        } else if (betType.equals ("sessionBet")) {
            sessionOver = matchRateInfo.sessionOver;
            // "yes" takes the second rate and "not" takes the first; for example rates "45" and
            // "47" with "yes" give userRateChoice "47".
            if (betCode.equals ("yes")) {
                userRateChoice = sessionRateTwo;
            }
            else if (betCode.equals ("not")) {
                userRateChoice = sessionRateOne;
            }
        }
        // Shows both rates and the bet code; the tossBet branch below replaces the text with the
        // rates alone.
        sessionBetText.setText (" " + sessionRateOne + " - " + sessionRateTwo + ",  " + betCode);
        if (betType.equals ("matchBet")) {
            // The stake starts at the floor, so the first display is the smallest bet allowed for
            // this type.
            betAmount = 5000;
            minBet = 5000;
        } else if (betType.equals ("sessionBet")) {
            betAmount = 1000;
            minBet = 1000;
        } else if (betType.equals ("tossBet")) {
            betAmount = 1000;
            minBet = 1000;
            sessionBetText.setText (" " + sessionRateOne + " - " + sessionRateTwo);
        }
    }

    /**
     * Binds the layout views, gets the Realm that loadBetData and computeProfit query, and builds
     * the group chips in code.
     */
    private void initViews () {
        toolbar = (Toolbar) findViewById (R.id.toolbar);
        sessionBetText = (TextView) findViewById (R.id.sessionBet);
        addLayout = (LinearLayout) findViewById (R.id.lladdLayout);
        moneyText = (TextView) findViewById (R.id.moneyTxt);
        overText = (TextView) findViewById (R.id.overTxt);
        winText = (TextView) findViewById (R.id.winTxt);
        lossText = (TextView) findViewById (R.id.lossText);
        plusButton = (Button) findViewById (R.id.plusBtn);
        minusButton = (Button) findViewById (R.id.minusBtn);
        placeBetButton = (Button) findViewById (R.id.btnPlaceBet);
        toolbarTitle = (TextView) findViewById (R.id.tvToolBarTitle);
        scrollView = (HorizontalScrollView) findViewById (R.id.llHorizontalScrollView);
        setTextViewFontAwesomeTypefaceFont (moneyText);
        setTextViewFontAwesomeTypefaceFont (winText);
        setTextViewFontAwesomeTypefaceFont (lossText);
        enableBackButton (toolbar);
        realm = RealmController.with (this).getRealm ();
        toolbarTitle.setText ("Set Bet Price");

        amountButtons[0] = (TextView) findViewById (R.id.txtPos1);
        amountButtons[1] = (TextView) findViewById (R.id.txtPos2);
        amountButtons[2] = (TextView) findViewById (R.id.txtPos3);
        amountButtons[3] = (TextView) findViewById (R.id.txtPos4);
        amountButtons[4] = (TextView) findViewById (R.id.txtPos5);
        amountButtons[5] = (TextView) findViewById (R.id.txtPos6);
        amountButtons[6] = (TextView) findViewById (R.id.txtPos7);
        amountButtons[7] = (TextView) findViewById (R.id.txtPos8);
        amountButtons[8] = (TextView) findViewById (R.id.txtPos9);
        amountButtons[9] = (TextView) findViewById (R.id.txtPos10);

        // Each chip is a round TextView labelled with its index; only the chip equal to
        // groupIndex, which is 0 at this point, starts highlighted.
        for (int i = 0; i < 50; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams (
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins (10, 10, 0, 10);

            groupButtons[i] = new TextView (context);
            groupButtons[i].setText (Integer.toString (i));
            groupButtons[i].setWidth ((int) context.getResources ().getDimension (R.dimen.dimen30dp));
            groupButtons[i].setHeight ((int) context.getResources ().getDimension (R.dimen.dimen30dp));
            groupButtons[i].setGravity (Gravity.CENTER);
            if (i == groupIndex) {
                groupButtons[i].setTextColor (Color.WHITE);
                groupButtons[i].setBackground (context.getResources ().getDrawable (R.drawable.circle_green));
            } else {
                groupButtons[i].setTextColor (context.getResources ().getColor (R.color.dgrey));
                groupButtons[i].setBackground (context.getResources ().getDrawable (R.drawable.circle_cloudy));
            }
            groupButtons[i].setLayoutParams (params);
            // A final copy of the loop index for the listener to capture.
            final int index = i;
            groupButtons[i].setOnClickListener (new View.OnClickListener () {
                public void onClick (View v) {
                    // Clears every group chip and every amount chip, because the amount labels
                    // change with the group, then highlights the tapped one.
                    resetGroupButtons ();
                    groupButtons[index].setTextColor (Color.WHITE);
                    groupButtons[index].setBackground (context.getResources ().getDrawable (R.drawable.circle_green));
                    selectGroup (index);
                    groupButtons[index].setLayoutParams (params);
                }
            });
            addLayout.addView (groupButtons[i]);
        }
        scrollView.setVerticalScrollBarEnabled (false);
        scrollView.setHorizontalScrollBarEnabled (false);
    }

    /**
     * Greys all fifty group chips and then, through resetAmountButtons, all ten amount chips.
     */
    private void resetGroupButtons () {
        for (int i = 0; i < 50; i++) {
            groupButtons[i].setTextColor (Color.BLACK);
            groupButtons[i].setBackground (context.getResources ().getDrawable (R.drawable.circle_cloudy));
        }
        resetAmountButtons ();
    }

    private void resetAmountButtons () {
        for (int i = 0; i < 10; i++) {
            amountButtons[i].setTextColor (Color.BLACK);
            amountButtons[i].setBackground (context.getResources ().getDrawable (R.drawable.circle_cloudy));
        }
    }

    /**
     * Relabels the amount chips for the chosen group; for example groupIndex 4 gives "40" to "49".
     * The stake does not change until a chip is tapped.
     */
    private void updateAmountLabels () {
        for (int i = 0; i < 10; i++) {
            amountButtons[i].setText ("" + (groupIndex * 10 + i));
        }
    }

    private void bindClickListeners () {
        plusButton.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                // Tries stake + 1000 and accepts it only if the loss it would carry is at most
                // balance + computeProfit(). For example, a khai matchBet with rateTwo 85 and
                // balance 10000 going from 10000 to 11000 has loss 9350 and is accepted.
                int newBetAmount = betAmount + 1000;
                int newLossAmount = calculateLossAmount (newBetAmount);
                if (newLossAmount <= (balance + computeProfit ())) {
                    betAmount = betAmount + 1000;
                    setMoneyCalculation ();
                } else
                    showToast ("Amount is exceeding the Limit !");
            }
        });
        minusButton.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                // A decrease needs no limit check, but the resulting loss must be at least 1000
                // and the stake at least minBet; for example a sessionBet at 1000 cannot go to 0.
                int potentialBetAmount = betAmount - 1000;
                int potentialLossAmount = calculateLossAmount (potentialBetAmount);
                boolean validAmount = isValidAmount (potentialLossAmount);
                if (!validAmount || potentialBetAmount < minBet)
                    showToast ("Bet Price is not valid !");
                else {
                    betAmount = betAmount - 1000;
                    setMoneyCalculation ();
                }
            }
        });
        placeBetButton.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                // Disabled before the request starts, so a second tap cannot submit the same bet
                // again.
                placeBetButton.setEnabled (false);
                showToast ("Bet Placed");
                placeBet (); // show dialog and send param put match bet
            }
        });
        // Each amount chip clears the amount highlights and then tries its own value;
        // applyAmountSelection highlights it again only if the stake is accepted.
        for (int i = 0; i < 10; i++) {
            final int index = i;
            amountButtons[i].setOnClickListener (new View.OnClickListener () {
                public void onClick (View v) {
                    resetAmountButtons ();
                    selectAmount (index);
                }
            });
        }
    }

    // Net result of the user's earlier match bets on this match, added to the balance as betting limit
    private double computeProfit () {
        // Adds five Realm sums over this user's match records for this match and book: wins and
        // losses on each team, and losses on all records. Only matchBet gives a nonzero amount, so
        // for session and toss bets the limit is the balance alone.
        double amount = 0.0;
        if (betType.equals ("matchBet")) {
            double teamOneWin = realm.where (MatchBettingRecordTable.class)
                    .equalTo ("matchId", matchId)
                    .equalTo ("bookId", bookId)
                    .equalTo ("userId", userId)
                    .equalTo ("userTeamChoice", "teamOne")
                    .sum ("winAmount").doubleValue ();

            double teamTwoWin = realm.where (MatchBettingRecordTable.class)
                    .equalTo ("matchId", matchId)
                    .equalTo ("bookId", bookId)
                    .equalTo ("userId", userId)
                    .equalTo ("userTeamChoice", "teamTwo")
                    .sum ("winAmount").doubleValue ();

            double teamOneLoss = realm.where (MatchBettingRecordTable.class)
                    .equalTo ("matchId", matchId)
                    .equalTo ("bookId", bookId)
                    .equalTo ("userId", userId)
                    .equalTo ("userTeamChoice", "teamOne")
                    .sum ("lossAmount").doubleValue ();

            double teamTwoLoss = realm.where (MatchBettingRecordTable.class)
                    .equalTo ("matchId", matchId)
                    .equalTo ("bookId", bookId)
                    .equalTo ("userId", userId)
                    .equalTo ("userTeamChoice", "teamTwo")
                    .sum ("lossAmount").doubleValue ();

            double teamBothLoss = realm.where (MatchBettingRecordTable.class)
                    .equalTo ("matchId", matchId)
                    .equalTo ("bookId", bookId)
                    .equalTo ("userId", userId)
                    .sum ("lossAmount").doubleValue ();

            if (betCode.equals ("lagai")) {
                if (favTeam.equals ("teamOne")) {
                    // With the favourite as teamOne, the result is the opposing team's wins minus
                    // the losses on both teams; for example teamTwoWin 3000, teamTwoLoss 2000 and
                    // teamOneLoss 5000 with teamChoice "teamOne" give -4000.
                    if (teamChoice.equals ("teamOne"))
                        amount = teamTwoWin - teamTwoLoss - teamOneLoss;
                    else if (teamChoice.equals ("teamTwo"))
                        amount = teamOneWin - teamTwoLoss - teamOneLoss;
                } else if (favTeam.equals ("teamTwo")) {
                    // The total loss minus the loss on teamTwo records, which is the loss on every
                    // record not tagged teamTwo.
                    double bothLoss = teamBothLoss - teamTwoLoss;
                    if (teamChoice.equals ("teamOne"))
                        amount = teamTwoWin - bothLoss;
                    else if (teamChoice.equals ("teamTwo"))
                        amount = teamOneWin - bothLoss;
                }
            } else if (betCode.equals ("khai")) {
                // For "khai" the favourite is ignored: the result is the other team's wins minus
                // every recorded loss.
                if (teamChoice.equals ("teamOne"))
                    amount = teamTwoWin - teamBothLoss;
                else if (teamChoice.equals ("teamTwo"))
                    amount = teamOneWin - teamBothLoss;
            }
        }
        return amount;
    }

    private int calculateWinAmount (int potentialBetAmount) {
        // Both rates must be integer strings; Integer.parseInt throws NumberFormatException on
        // anything else.
        int rateOne = Integer.parseInt (sessionRateOne);
        int rateTwo = Integer.parseInt (sessionRateTwo);
        int winAmount = 0;

        // Examples at a stake of 5000: lagai with rateOne 80 wins 4000, and khai wins the full
        // 5000. Equal rates use rateOne the same way as lagai.
        if (betType.equals ("matchBet")) {
            if (rateOne == rateTwo) {
                winAmount = (rateOne * potentialBetAmount) / 100;
            } else {
                if (betCode.equals ("lagai")) {
                    winAmount = (rateOne * potentialBetAmount) / 100;
                } else if (betCode.equals ("khai")) {
                    winAmount = potentialBetAmount;
                }
            }
        } else if (betType.equals ("sessionBet")) {
            // With equal session rates the win is the stake less a tenth, so 1000 wins 900; with
            // unequal rates the win equals the stake.
            if (rateOne == rateTwo)
                winAmount = (potentialBetAmount - potentialBetAmount / 10);
            else
                winAmount = potentialBetAmount;
        } else if (betType.equals ("tossBet")) {
            winAmount = (potentialBetAmount - potentialBetAmount / 10);
        }
        return winAmount;
    }

    /**
     * Only a khai matchBet with unequal rates scales the loss, by rateTwo/100, so rateTwo 85 at
     * 5000 loses 4250; every other case loses exactly the stake.
     */
    private int calculateLossAmount (int potentialBetAmount) {
        int rateOne = Integer.parseInt (sessionRateOne);
        int rateTwo = Integer.parseInt (sessionRateTwo);
        int lossAmount = 0;

        if (betType.equals ("matchBet")) {
            if (rateOne == rateTwo)
                lossAmount = potentialBetAmount;
            else if (betCode.equals ("lagai"))
                lossAmount = potentialBetAmount;
            else if (betCode.equals ("khai"))
                lossAmount = (rateTwo * potentialBetAmount) / 100;
        } else if (betType.equals ("sessionBet") || betType.equals ("tossBet"))
            lossAmount = potentialBetAmount;
        return lossAmount;
    }

    /**
     * The floor the minus button uses: a stake whose loss would fall below 1000 is refused.
     */
    private boolean isValidAmount (int potentialLossAmount) {
        return potentialLossAmount >= 1000;
    }

    /**
     * Refreshes the snapshot fields that placeBet sends and the stake, win and loss labels; it
     * must run after every stake change so the submitted figures match the screen.
     */
    public void setMoneyCalculation () {
        betMoney = betAmount;
        winAmount = calculateWinAmount (betAmount);
        lossAmount = calculateLossAmount (betAmount);
        moneyText.setText (getResources ().getString (R.string.icon_rupeey) + " " + betAmount);
        overText.setText ("  " + secondOver + " - " + firstOver + "  Overs");
        winText.setText (getResources ().getString (R.string.icon_rupeey) + " " + calculateWinAmount (betAmount));
        lossText.setText (getResources ().getString (R.string.icon_rupeey) + " " + calculateLossAmount (betAmount));
    }

    /**
     * Changes only the chip labels; betAmount stays as it was until an amount chip is tapped.
     */
    private void selectGroup (int index) {
        groupIndex = index;
        updateAmountLabels ();
    }

    private void selectAmount (int index) {
        amountIndex = index;
        applyAmountSelection ();
    }

    private void applyAmountSelection () {
        // The chip's label times 1000; for example chip "37" gives 37000, and chip "0" gives 0,
        // which the floor check below refuses.
        int potentialBetAmount = Integer.parseInt (amountButtons[amountIndex].getText ().toString ()) * 1000;
        int newLossAmount = calculateLossAmount (potentialBetAmount);
        // Same floor as the minus button and same limit as the plus button. On rejection the chip
        // stays unhighlighted and the stake is unchanged.
        if (potentialBetAmount < minBet)
            showToast ("Bet Price is not valid !");
        else if (newLossAmount <= (balance + computeProfit ())) {
            betAmount = potentialBetAmount;
            setMoneyCalculation ();
            amountButtons[amountIndex].setTextColor (Color.WHITE);
            amountButtons[amountIndex].setBackground (context.getResources ().getDrawable (R.drawable.circle_green));
        } else
            showToast ("Amount is exceeding the Limit !");
    }

    /**
     * For match and session bets, takes favTeam from the JSON and the bet code from the "betCode"
     * extra. A matchBet with equal rates instead fixes betCode to "lagai" and keeps the extra in
     * sameRateBetCode. A tossBet reads only the team from "tossTeam" and leaves betCode unset.
     */
    private void readIntentExtras () {
        Bundle extras = getIntent ().getExtras ();
        if (extras != null) {
            String matchRateInfoJson = extras.getString ("matchRateInfo");
            matchRateInfo = gson.fromJson (matchRateInfoJson, MatchRateInfo.class);
            if (!matchRateInfo.betType.equals ("tossBet")) {
                favTeam = matchRateInfo.favTeam;
                if (matchRateInfo.sessionRateOne.equals (matchRateInfo.sessionRateTwo)
                        && matchRateInfo.betType.equals ("matchBet")) {
                    betCode = "lagai";
                    sameRateBetCode = extras.getString ("betCode");
                } else {
                    betCode = extras.getString ("betCode");
                }
            } else {
                teamChoice = extras.getString ("tossTeam");
            }
        }
    }

    /**
     * Builds the request from the snapshot fields. Fields that apply to only one bet type are
     * filled per type: rate choice and over for sessions, favourite and team choice for matches,
     * and team choice for toss.
     */
    private void placeBet () {
        showProgressDialog (context, "Fetching Data...");
        // The amount sent as winAmount is win plus loss; for example a lagai bet with rateOne 80
        // at 5000 sends 4000 + 5000 = 9000, while lossAmount stays 5000.
        int betPrice = winAmount + lossAmount;
        betParams = new ParamPutMatchBet ();
        betParams.bookId = bookId;
        betParams.matchId = matchId;
        betParams.userId = userId;
        betParams.betType = betType;
        betParams.sessionRateOne = sessionRateOne;
        betParams.sessionRateTwo = sessionRateTwo;
        betParams.betMoney = betMoney;
        betParams.winAmount = betPrice;
        betParams.lossAmount = lossAmount;
        betParams.userName = AppUtil.getUserName ();
        betParams.mobile = AppUtil.getMobile ();
        if (betType.equals ("sessionBet")) {
            betParams.userRateChoice = userRateChoice;
            betParams.sessionOver = sessionOver;
            betParams.betCode = betCode;
            betParams.userOver = userOver;
        } else if (betType.equals ("matchBet")) {
            betParams.favTeam = favTeam;
            betParams.userTeamChoice = teamChoice;
            betParams.betCode = betCode;
            betParams.userOver = userOver;
        } else if (betType.equals ("tossBet")) {
            betParams.userTeamChoice = teamChoice;
        }

        // Enqueued asynchronously; Retrofit on Android delivers these callbacks on the main
        // thread, which is why they can touch views directly.
        bettingService.putMatchBet (betParams)
                .enqueue (new Callback<BaseSuccessModel>() {
                    @Override
                    public void onResponse (Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {
                        if (!destroyed) {
                            hideProgressBar ();
                            BaseSuccessModel baseSuccessModel = response.body ();
                            // Only the exact message "success" counts as placed. Any other
                            // non-null message is shown in an error dialog that closes the screen,
                            // and a null body or null message only hides the progress dialog.
                            if (baseSuccessModel != null && baseSuccessModel.message != null && baseSuccessModel.message.equals ("success")) {
                                betPlaced = true;
                                if (betType.equals ("sessionBet")) {
                                    if (betCode.equals ("yes"))
                                        AppUtil.sendAnalytics ("BET_YES");
                                    else if (betCode.equals ("not"))
                                        AppUtil.sendAnalytics ("BET_NOT");
                                } else if (betType.equals ("matchBet")) {
                                    if (betCode.equals ("lagai"))
                                        AppUtil.sendAnalytics ("BET_LAGAI");
                                    else if (betCode.equals ("khai"))
                                        AppUtil.sendAnalytics ("BET_KHAI");
                                } else if (betType.equals ("tossBet"))
                                    AppUtil.sendAnalytics ("BET_TOSS");
                                // The server's id becomes the local record's betId; it is saved
                                // before the dialog appears, so the local data is updated even if
                                // the user never confirms.
                                saveBetRecord (baseSuccessModel.id);
                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog (PlaceNewBetActivity.this, SweetAlertDialog.SUCCESS_TYPE);
                                sweetAlertDialog.setTitleText ("Success !")
                                        .setContentText ("Your bet has been placed successfully . You need to wait till the bookie verify it.")
                                        .setConfirmClickListener (new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick (SweetAlertDialog sweetAlertDialog) {
                                                sweetAlertDialog.dismiss ();
                                                // The caller receives betType so it can tell which
                                                // kind of bet changed.
                                                Intent returnIntent = new Intent ();
                                                returnIntent.putExtra ("betType", betType);
                                                setResult (Activity.RESULT_OK, returnIntent);
                                                finish ();
                                            }
                                        })
                                        .show ();
                            } else if (baseSuccessModel != null && baseSuccessModel.message != null) {
                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog (PlaceNewBetActivity.this, SweetAlertDialog.ERROR_TYPE);
                                sweetAlertDialog.setTitleText ("Failure !")
                                        .setContentText (baseSuccessModel.message)
                                        .setConfirmClickListener (new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick (SweetAlertDialog sweetAlertDialog) {
                                                sweetAlertDialog.dismiss ();
                                                finish ();
                                            }
                                        })
                                        .show ();
                            }
                        }
                    }

                    @Override
                    public void onFailure (Call<BaseSuccessModel> call, Throwable t) {
                        if (!destroyed) {
                            hideProgressBar ();
                            showToast ("Error");
                        }
                    }
                });

    }

    /**
     * Turns betParams into the record class for its bet type through a JSON round trip, so fields
     * with matching names carry over. It marks the record pending and links it to the user. It
     * then takes lossAmount off the cached balance, increments the user, book and match bet
     * counters, and writes all three objects inside one synchronous transaction.
     */
    private void saveBetRecord (final String betId) {
        realm.executeTransaction (new Realm.Transaction() {
            @Override
            public void execute (Realm realm) {
                if (betType.equals ("matchBet")) {
                    String betsInfoJson = gson.toJson (betParams);
                    final MatchBettingRecordTable matchBettingRecordTable = gson.fromJson (betsInfoJson, MatchBettingRecordTable.class);
                    matchBettingRecordTable.setBetId (betId);
                    matchBettingRecordTable.setBetStatus ("pending");
                    matchBettingRecordTable.setUserInfo (userHome);
                    userHome.setBalance (userHome.getBalance () - lossAmount);
                    userHome.setTotalMatchBets (userHome.getTotalMatchBets () + 1);
                    userHome.getBookInfo ().setTotalMatchBets (userHome.getBookInfo ().getTotalMatchBets () + 1);
                    matchDetails.setTotalMatchBets (matchDetails.getTotalMatchBets () + 1);
                    // Counts the bet against the team the user backed; a teamChoice other than
                    // "teamOne" or "teamTwo" leaves both team counters unchanged.
                    if (teamChoice.equals ("teamOne"))
                        matchDetails.setTotalTeamOneBets (matchDetails.getTotalTeamOneBets () + 1);
                    else if (teamChoice.equals ("teamTwo"))
                        matchDetails.setTotalTeamTwoBets (matchDetails.getTotalTeamTwoBets () + 1);
                    realm.copyToRealmOrUpdate (userHome);
                    realm.copyToRealmOrUpdate (matchDetails);
                    realm.copyToRealmOrUpdate (matchBettingRecordTable);
                } else if (betType.equals ("sessionBet")) {
                    String betsInfoJson = gson.toJson (betParams);
                    SessionBettingRecordTable sessionBettingRecordTable = gson.fromJson (betsInfoJson, SessionBettingRecordTable.class);
                    sessionBettingRecordTable.setBetId (betId);
                    sessionBettingRecordTable.setBetStatus ("pending");
                    sessionBettingRecordTable.setUserInfo (userHome);
                    userHome.setBalance (userHome.getBalance () - lossAmount);
                    userHome.setTotalSessionBets (userHome.getTotalSessionBets () + 1);
                    userHome.getBookInfo ().setTotalSessionBets (userHome.getBookInfo ().getTotalSessionBets () + 1);
                    matchDetails.setTotalSessionBets (matchDetails.getTotalSessionBets () + 1);
                    realm.copyToRealmOrUpdate (userHome);
                    realm.copyToRealmOrUpdate (matchDetails);
                    realm.copyToRealmOrUpdate (sessionBettingRecordTable);
                } else if (betType.equals ("tossBet")) {
                    String betsInfoJson = gson.toJson (betParams);
                    TossBettingRecordTable tossBettingRecordTable = gson.fromJson (betsInfoJson, TossBettingRecordTable.class);
                    tossBettingRecordTable.setBetId (betId);
                    tossBettingRecordTable.setBetStatus ("pending");
                    tossBettingRecordTable.setUserInfo (userHome);
                    userHome.setBalance (userHome.getBalance () - lossAmount);
                    userHome.setTotalTossBets (userHome.getTotalTossBets () + 1);
                    userHome.getBookInfo ().setTotalTossBets (userHome.getBookInfo ().getTotalTossBets () + 1);
                    matchDetails.setTotalTossBets (matchDetails.getTotalTossBets () + 1);
                    realm.copyToRealmOrUpdate (userHome);
                    realm.copyToRealmOrUpdate (matchDetails);
                    realm.copyToRealmOrUpdate (tossBettingRecordTable);
                }
            }
        });

    }

    @Override
    public void onBackPressed () {
        // Returns RESULT_OK with the bet type only after a successful placement; otherwise the
        // screen closes without setting a result.
        if (betPlaced) {
            Intent returnIntent = new Intent ();
            returnIntent.putExtra ("betType", betType);
            setResult (Activity.RESULT_OK, returnIntent);
        }
        finish ();
        super.onBackPressed ();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookEvent (BookEvent event) {
        // Called on the main thread. A match result or a toss update closes the screen, and any
        // other event name is ignored.
        switch (event.getBookEventName ()) {
            case "updateMatchResult":
                finish ();
                break;
            case "updateTossBet":
                finish ();
                break;
        }
    }

    @Override
    protected void onRestart () {
        super.onRestart ();
        // Gets a fresh default Realm instance and clears destroyed, so network callbacks can
        // update the screen again.
        realm = Realm.getDefaultInstance ();
        destroyed = false;
    }
}
