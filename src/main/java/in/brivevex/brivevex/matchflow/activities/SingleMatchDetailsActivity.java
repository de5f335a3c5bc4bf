/*
 * Shows one match's details, rates, scores and money estimates, and lets users place bets or
 * change the match and its bet activation, with each control's behaviour depending on userType.
 * onCreate binds views, reads ids from AppUtil and the cached match from Realm, then chains
 * network loads from rates to scores to money stats, with session records fetched on their own.
 * Live updates arrive as EventBus events, are parsed from JSON with gson and go through the same
 * rendering helpers the network loads use. Shared fields such as matchDetails, the stored rates
 * and the two activation flags carry state between these paths. isDestroyed stops late callbacks
 * from touching views.
 */
package in.brivevex.brivevex.matchflow.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.analyticsflow.activities.AnalyticsActivity;
import in.brivevex.brivevex.bettingflow.activities.AddRateToMatchActivity;
import in.brivevex.brivevex.bettingflow.activities.PlaceNewBetActivity;
import in.brivevex.brivevex.bettingflow.models.MatchRateInfo;
import in.brivevex.brivevex.bettingflow.models.ParamBetRateStatus;
import in.brivevex.brivevex.bettingflow.models.ParamChangeBetActivation;
import in.brivevex.brivevex.bettingflow.models.ParamRequestCheckMatchBetRateStatus;
import in.brivevex.brivevex.bettingflow.service.BettingServices;
import in.brivevex.brivevex.commentflow.activities.CommentActivity;
import in.brivevex.brivevex.commentflow.models.CommentInfo;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.global.BaseSuccessModel;
import in.brivevex.brivevex.global.RealmController;
import in.brivevex.brivevex.matchflow.models.MatchBetRateStatus;
import in.brivevex.brivevex.matchflow.models.ParamGetMatchMoneyStats;
import in.brivevex.brivevex.matchflow.models.ParamMatchBetRate;
import in.brivevex.brivevex.matchflow.models.ParamMatchBetRateStatus;
import in.brivevex.brivevex.matchflow.models.ParamMatchScore;
import in.brivevex.brivevex.matchflow.models.ParamRequestGetMatchMoneyStats;
import in.brivevex.brivevex.matchflow.models.ParamRequestGetMatchScore;
import in.brivevex.brivevex.matchflow.models.ParamUpdateMatchResult;
import in.brivevex.brivevex.matchflow.models.ParamUpdateMatchStatus;
import in.brivevex.brivevex.matchflow.realmModels.MatchDetailsRealmData;
import in.brivevex.brivevex.matchflow.service.MatchServices;
import in.brivevex.brivevex.notificationflow.pusher.PusherForMatch;
import in.brivevex.brivevex.notificationflow.pusher.PusherForMatchRate;
import in.brivevex.brivevex.notificationflow.pusher.PusherForMatchRateBook;
import in.brivevex.brivevex.notificationflow.pusher.PusherForMatchScore;
import in.brivevex.brivevex.notificationflow.pusher.events.BookEvent;
import in.brivevex.brivevex.notificationflow.pusher.events.MatchEvent;
import in.brivevex.brivevex.notificationflow.pusher.events.MatchRateEvent;
import in.brivevex.brivevex.notificationflow.pusher.events.MatchScoreEvent;
import in.brivevex.brivevex.notificationflow.pusher.events.PunterEvent;
import in.brivevex.brivevex.prizeflow.activities.SpinGiftActivity;
import in.brivevex.brivevex.realmmodelsflow.SessionBettingRecordTable;
import in.brivevex.brivevex.realmmodelsflow.SessionRecordsTable;
import in.brivevex.brivevex.signupflow.realmModels.UserHomeRealmData;
import in.brivevex.brivevex.updatesessionflow.models.ParamRequestGetSessionRecords;
import in.brivevex.brivevex.updatesessionflow.models.UpdateSessionRecords;
import in.brivevex.brivevex.updatesessionflow.service.UpdateSessionRecordsServices;
import in.brivevex.brivevex.userflow.activities.LeaderBoardActivity;
import in.brivevex.brivevex.userflow.service.UserServices;
import in.brivevex.brivevex.util.AppUtil;
import in.brivevex.brivevex.util.ColorUtil;
import in.brivevex.brivevex.util.PreferenceService;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Nearly every method reads views bound in bindViews and the ids and userType set in initData
 * without null checks, so onCreate runs those two first. The fields below are shared state,
 * written by network callbacks and EventBus handlers alike; Retrofit delivers its callbacks on the
 * main thread, and every subscriber here except onMatchEvent asks for the main thread.
 */
public class SingleMatchDetailsActivity extends BaseActivity {
    /**
     * Opened from RealmController in initData and replaced by Realm.getDefaultInstance() in
     * onRestart. Every cached match, user, session record and session bet query in this class goes
     * through it.
     */
    private Realm realm;

    private LinearLayout pieChartLayout;
    private PieChart betResultsChart;

    /**
     * Legend labels for the pie chart: index 0 holds teamOneName and index 1 teamTwoName, matching
     * the x-index given to each entry in pieEntries. Both lists are replaced, not cleared, each
     * time updatePieChart draws a chart.
     */
    List<String> matchTeamNames = new ArrayList<>();
    List<Entry> pieEntries = new ArrayList<>();
    private LinearLayout betTypeInfoLayout;

    private ImageView winnerOneImage;
    private ImageView winnerTwoImage;

    private ImageView teamOneImage;
    private ImageView teamTwoImage;
    private boolean isSessionRateVisible = false;
    private RelativeLayout pauseMatchBetLayout;
    private RelativeLayout pauseSessionBetLayout;

    /**
     * Cached match row for matchId, read in initData and re-read in onMatchStatusJson and the
     * comments click. Its matchStatus string ("open", "live", "closed", "canceled", "noRecord")
     * decides which layouts updateMatchStatusView and showMatchScore show.
     */
    private MatchDetailsRealmData matchDetails;
    private UpdateSessionRecordsServices sessionRecordsServices = new UpdateSessionRecordsServices();

    private TextView userBalanceView;
    private TextView overClockIconView;
    private TextView sessionOverView;
    private TextView venueIconView;
    private TextView venueView;

    private PreferenceService preferenceService;
    private UserHomeRealmData userHome;

    private View teamUnderlineView;
    private View sessionUnderlineView;

    /**
     * Whether team and session betting are switched on for this book. They are set from the server
     * status lists, flipped by the pause buttons before changeBetActivation sends them, and
     * flipped back by that call's onFailure, so each flag goes back to its earlier value when the
     * change fails.
     */
    private boolean matchBetActive = false;
    private boolean sessionBetActive = false;

    /**
     * selectedBetType is either "matchBet" or "sessionBet" and is set by the tab selectors.
     * loadMatchScores and onMatchScoreJson read it to hide the session records while the team tab
     * is shown.
     */
    private String selectedTeam = "None";
    private String selectedBetType = "matchBet";
    private String matchBetStatus = "inActive";
    private String sessionBetStatus = "inActive";

    private NestedScrollView mainScrollView;

    private Toolbar toolbar;

    private String userType;
    private String matchId;
    private String bookId;
    private String userId;

    private TextView toolbarTitleView;

    private TextView teamBettingButton;
    private TextView sessionBettingButton;

    private TextView timeIconView;
    private TextView timeOfMatchView;
    private TextView liveMatchWarningView;
    private TextView blankMessageView;

    private TextView totalTeamBetView;
    private TextView totalSessionBetView;

    private TextView totalTeamBetWonView;
    private TextView totalSessionBetWonView;

    private TextView sessionRateOneBottomView;
    private TextView tossTeamOneView;
    private String teamOneName;
    private String teamTwoName;

    private TextView tossTeamTwoView;

    private TextView sessionRateTwoBottomView;
    private TextView teamOneMoneyView;

    private TextView tossMessageView;
    private TextView sessionRateMessageView;

    private TextView teamMessageView;
    private TextView teamTwoMoneyView;

    private LinearLayout matchMoneyStatsLayout;
    private TextView matchMoneyRecordView;
    private LinearLayout favTeamLayout;
    private LinearLayout sessionOversLayout;
    private TextView teamBetRateButton;
    private TextView sessionBetRateButton;

    private LinearLayout sessionBottomLayout;
    private LinearLayout tossBottomLayout;

    private LinearLayout sessionRecordsLayout;
    private LinearLayout liveMatchLayout;
    private LinearLayout scoresLayout;
    private LinearLayout liveScoreCardLayout;
    private LinearLayout scoreCardTeamTwoLayout;
    private LinearLayout scoreCardTeamOneLayout;
    private LinearLayout closedMatchLayout;
    private LinearLayout openMatchLayout;
    private LinearLayout betRecordLayout;

    private BettingServices bettingServices = new BettingServices();
    private MatchServices matchServices = new MatchServices();
    private UserServices userServices = new UserServices();

    /**
     * Last score drawn by the live ball animation in showMatchScore; scores whose specialMessage
     * is "Ib" are drawn on the team card instead and are not stored here.
     */
    private ParamMatchScore matchScore = new ParamMatchScore();
    /**
     * True while the session tab is shown. Only showMatchBetMode and showSessionBetMode set it,
     * and it decides whether sessionRecordsLayout may show on score updates.
     */
    private boolean isSessionMode = false;

    private LinearLayout sessionYesLayout;
    private LinearLayout sessionNotLayout;
    private LinearLayout matchLagaiLayout;
    private LinearLayout matchKhaiLayout;

    private TextView sessionRateOneView;
    private TextView sessionRateTwoView;
    private TextView matchRateOneView;

    private TextView matchRateTwoView;
    private TextView matchRateOneIconView;
    private TextView matchRateTwoIconView;
    private TextView sessionRateOneIconView;
    private TextView sessionRateTwoIconView;

    private TextView commentBadgeView;

    private SwipeRefreshLayout swipeRefreshLayout;
    private boolean isPushersStarted = false;
    private boolean isMatchRateVisible = false;
    private RelativeLayout matchCloseLayout;
    private RelativeLayout makeLiveLayout;

    private TextView commentsButton;
    private TextView analyticsButton;

    private TextView favTeamView;
    private TextView lagaiButton;
    private TextView khaiButton;
    private TextView yesKhaiButton;
    private TextView notLagaiButton;
    private TextView makeLiveButton;
    private TextView closeMatchButton;

    private TextView runPerBallView;
    private TextView battingTeamNameView;
    private TextView liveScoreBoardView;

    /**
     * Most recent rate of any type, of type "matchBet" and of type "sessionBet". The bet buttons
     * serialise the last two with gson into the PlaceNewBetActivity intent, so a bet is placed
     * against whatever rate was last applied here. Before any rate arrives they are empty
     * MatchRateInfo objects.
     */
    private MatchRateInfo latestRate = new MatchRateInfo();
    private MatchRateInfo matchBetRate = new MatchRateInfo();
    private MatchRateInfo sessionBetRate = new MatchRateInfo();
    private TextView favTeamIconView;

    /**
     * Spring animation state for the per-ball badge. springSystem is made in onCreate,
     * createSpring builds a fresh spring for each live score, and springListener is the single
     * listener attached to it. The tension and friction values feed SpringConfig.
     */
    private SpringSystem springSystem;
    private Spring spring;
    private final ScaleSpringListener springListener = new ScaleSpringListener();
    private double springTension = 1500;
    private double springFriction = 10;
    private TextView scoreBoardTeamOneView;
    private TextView scoreBoardTeamTwoView;
    /**
     * Set in onDestroy and cleared in onRestart. Each network callback checks it first, so a reply
     * that lands after the activity is gone does not touch its views or dialogs.
     */
    private boolean isDestroyed = false;

    private LinearLayout bottomSheetLayout;

    /**
     * Turns the session side back on by whitening its rate texts and enabling both session buttons
     * and their layouts. It sets no layout background, so the transparent colour left by
     * disableSessionControls stays.
     */
    private void enableSessionControls() {
        setSessionRateWhite();

        yesKhaiButton.setEnabled(true);
        notLagaiButton.setEnabled(true);
        sessionYesLayout.setEnabled(true);
        sessionNotLayout.setEnabled(true);

    }

    /**
     * Used for punters on an open match outside incognito mode. It shows both team names in the
     * toss row and makes each name open a toss bet for that side. Calling it again replaces the
     * listeners, so repeated status refreshes do not stack them.
     */
    private void setTossBetOptions() {
        tossMessageView.setText("Place Toss Bet:");

        tossTeamOneView.setText(teamOneName);
        tossTeamTwoView.setText(teamTwoName);

        tossTeamOneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTossBet("teamOne");
            }
        });

        tossTeamTwoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTossBet("teamTwo");
            }
        });
    }

    /**
     * The field initialiser runs when the activity object is built, so context is the activity
     * itself. Any method, including the callbacks, can use it for resources.
     */
    private Context context = this;

    /**
     * Computes the punter's expected session result at the current runs value (sessionRateTwo)
     * from session bets stored in Realm for this match, book, user and over. It shows NA when
     * there is no rate, the user is not a punter, no such bet exists, or the runs value is not
     * plain integer text. It runs after each new or activated session rate.
     */
    private void updateSessionEstimates() {
        if (sessionBetRate != null) {
            if (userType.equals("punter")) {

                // Only the size of this result is used, as the gate for the sums below; its sort
                // order has no effect on them.
                RealmResults<SessionBettingRecordTable> sessionBets = realm.where(SessionBettingRecordTable.class).equalTo("matchId", matchId).equalTo("bookId", bookId).
                        equalTo("userId", userId).equalTo("sessionOver", sessionBetRate.sessionOver).findAll().sort("userRateChoice", Sort.ASCENDING);
                if (sessionBets.size() > 0 && isIntegerText(sessionBetRate.sessionRateTwo)) {
                    // Every sum below parses sessionRateTwo with Integer.parseInt, so a rate that
                    // is not plain integer text, including inactive rates from
                    // onMatchActivationJson, shows the NA placeholders instead.
                    double teamOneWinAmount_less_bet = realm.where(SessionBettingRecordTable.class).equalTo("matchId", matchId).equalTo("bookId", bookId).
                            equalTo("userId", userId).equalTo("sessionOver", sessionBetRate.sessionOver).equalTo("betCode", "yes").
                            lessThanOrEqualTo("userRateChoice", Integer.parseInt(sessionBetRate.sessionRateTwo)).sum("winAmount").doubleValue();

                    // Every sum filters on the same match, book, user and over. "yes" bets at or
                    // below the runs give their lossAmount here, and "yes" bets above the runs
                    // give theirs further down, so the lossAmount of every "yes" bet ends up
                    // deducted.
                    double teamOneLossAmount_less_bet = realm.where(SessionBettingRecordTable.class).equalTo("matchId", matchId).equalTo("bookId", bookId).
                            equalTo("userId", userId).equalTo("sessionOver", sessionBetRate.sessionOver).equalTo("betCode", "yes").
                            lessThanOrEqualTo("userRateChoice", Integer.parseInt(sessionBetRate.sessionRateTwo)).sum("lossAmount").doubleValue();

                    // The winning side is "yes" bets whose userRateChoice is at or below the runs
                    // and "not" bets whose choice is above them; only those add their winAmount.
                    double teamOneWinAmount_greater_bet = realm.where(SessionBettingRecordTable.class).equalTo("matchId", matchId).equalTo("bookId", bookId).
                            equalTo("userId", userId).equalTo("sessionOver", sessionBetRate.sessionOver).equalTo("betCode", "not").
                            greaterThan("userRateChoice", Integer.parseInt(sessionBetRate.sessionRateTwo)).sum("winAmount").doubleValue();

                    double teamOneLossAmount_greater_bet = realm.where(SessionBettingRecordTable.class).equalTo("matchId", matchId).equalTo("bookId", bookId).
                            equalTo("userId", userId).equalTo("sessionOver", sessionBetRate.sessionOver).equalTo("betCode", "not").
                            greaterThan("userRateChoice", Integer.parseInt(sessionBetRate.sessionRateTwo)).sum("lossAmount").doubleValue();

                    // Together with the "not" loss sum above the runs, this deducts the lossAmount
                    // of all "not" bets, whichever side of the runs they sit on.
                    double teamTwoLossAmount_less_bet = realm.where(SessionBettingRecordTable.class).equalTo("matchId", matchId).equalTo("bookId", bookId).
                            equalTo("userId", userId).equalTo("sessionOver", sessionBetRate.sessionOver).equalTo("betCode", "not").
                            lessThanOrEqualTo("userRateChoice", Integer.parseInt(sessionBetRate.sessionRateTwo)).sum("lossAmount").doubleValue();

                    double teamTwoLossAmount_greater_bet = realm.where(SessionBettingRecordTable.class).equalTo("matchId", matchId).equalTo("bookId", bookId).
                            equalTo("userId", userId).equalTo("sessionOver", sessionBetRate.sessionOver).equalTo("betCode", "yes").
                            greaterThan("userRateChoice", Integer.parseInt(sessionBetRate.sessionRateTwo)).sum("lossAmount").doubleValue();

                    // Example with runs "45": a "yes" bet at 40 (win 90, loss 100) and a "not" bet
                    // at 50 (win 80, loss 100) give 90 + 80 - (100 + 100) = -30. The view shows it
                    // as -30.0, since a double is concatenated.
                    double teamOneEstimate = teamOneWinAmount_less_bet + teamOneWinAmount_greater_bet - (teamTwoLossAmount_greater_bet + teamTwoLossAmount_less_bet + teamOneLossAmount_greater_bet + teamOneLossAmount_less_bet);

                    sessionRateMessageView.setText("Estimates [ " + sessionBetRate.sessionOver + " over ]: ");
                    sessionRateOneBottomView.setText("Runs: " + sessionBetRate.sessionRateTwo);

                    sessionRateTwoBottomView.setText("[ " + context.getResources().getString(R.string.icon_rupeey) + " " + teamOneEstimate + " ]");
                    sessionRateOneBottomView.setBackgroundColor(context.getResources().getColor(R.color.greyColor));

                    // Zero counts as a non-loss and gets the green background; only a negative
                    // estimate turns red.
                    if (teamOneEstimate >= 0) {
                        sessionRateTwoBottomView.setBackgroundColor(context.getResources().getColor(R.color.radicalgreen));
                    } else {
                        sessionRateTwoBottomView.setBackgroundColor(context.getResources().getColor(R.color.red_500));
                    }
                } else {
                    showSessionEstimatesNA();
                }
            } else {
                showSessionEstimatesNA();
            }
        } else {

            showSessionEstimatesNA();
        }
    }

    /**
     * Writes NA placeholders into the three session estimate views. onCreate uses it before any
     * rate exists, and so does every failed condition in updateSessionEstimates. The backgrounds
     * set by an earlier estimate are left as they were.
     */
    private void showSessionEstimatesNA() {
        sessionRateMessageView.setText("Estimates [ NA ]: ");
        sessionRateOneBottomView.setText("Runs: NA");
        sessionRateTwoBottomView.setText("[ NA ] ");
    }

    /**
     * Reports whether Integer.parseInt accepts the text. "45" and "-3" pass, while null, "",
     * "45.5", " 45" and values beyond the int range throw NumberFormatException and return false.
     */
    private boolean isIntegerText(String text) {
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Last link of the startup chain, reached from both outcomes of loadMatchScores. It always
     * asks for "matchBet" totals and hides the progress dialog that loadMatchRates opened. A null
     * body leaves the money row untouched.
     */
    private void loadMatchMoneyStats() {
        ParamRequestGetMatchMoneyStats stats = new ParamRequestGetMatchMoneyStats();
        stats.bookId = bookId;
        stats.matchId = matchId;
        stats.userId = userId;
        stats.userType = userType;
        stats.betType = "matchBet";
        matchServices.getMatchMoneyStats(stats).enqueue(new retrofit2.Callback<ParamGetMatchMoneyStats>() {
            @Override
            public void onResponse(Call<ParamGetMatchMoneyStats> call, Response<ParamGetMatchMoneyStats> response) {
                if (!isDestroyed) {
                    hideProgressBar();
                    if (response.body() != null) {
                        showMoneyStats(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ParamGetMatchMoneyStats> call, Throwable t) {
                if (!isDestroyed) {
                    hideProgressBar();
                }
            }
        });
    }

    /**
     * Dialog for a non-punter in incognito mode whose match has no toss stored. Done dismisses and
     * sends the checked team as a "tossBet" result, and does nothing when no radio is checked. The
     * rate button opens AddRateToMatchActivity and keeps this screen.
     */
    private void showTossBetDialog() {
        final Dialog tossDialog = new Dialog(this);
        tossDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tossDialog.setContentView(R.layout.dialog_update_toss_bets);

        final Button doneButton = (Button) tossDialog.findViewById(R.id.btnDone);

        final Button cancelButton = (Button) tossDialog.findViewById(R.id.btnCancel);

        final RadioButton teamOneRadio = (RadioButton) tossDialog.findViewById(R.id.rbTeamOne);

        final RadioButton teamTwoRadio = (RadioButton) tossDialog.findViewById(R.id.rbTeamTwo);
        final RadioGroup teamRadioGroup = (RadioGroup) tossDialog.findViewById(R.id.radioTeams);

        final Button setRateButton = (Button) tossDialog.findViewById(R.id.btnSetPreMatchRate);

        teamOneRadio.setText(teamOneName);
        teamTwoRadio.setText(teamTwoName);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tossDialog.dismiss();
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tossDialog.dismiss();
                int selectedId = teamRadioGroup.getCheckedRadioButtonId();

                if (selectedId == teamOneRadio.getId()) {
                    submitTossBet("tossBet", "teamOne");
                } else if (selectedId == teamTwoRadio.getId()) {
                    submitTossBet("tossBet", "teamTwo");
                }
            }
        });

        setRateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tossDialog.dismiss();
                Intent intent = new Intent(SingleMatchDetailsActivity.this, AddRateToMatchActivity.class);
                startActivity(intent);
            }
        });

        tossDialog.show();
    }

    /**
     * Creates the three live-update listeners for this match. Users for whom AppUtil.isAppUser is
     * true and bookies get the match-wide rate feed; everyone else gets a feed keyed by both
     * matchId and bookId. Nothing is created when matchId is null.
     */
    private void subscribeToPushers() {
        if (matchId != null) {
            if (AppUtil.isAppUser(userType, bookId)) {
                new PusherForMatchRate(matchId);
            } else if (userType.equals("bookie")) {
                new PusherForMatchRate(matchId);
            } else {
                new PusherForMatchRateBook(matchId, bookId);
            }
            new PusherForMatch(matchId);
            new PusherForMatchScore(matchId);
        }
    }

    /**
     * Fills one inflated update_session_item_layout row with plain text and hides its icon view;
     * setHeaderItem styles the same row type as a section header instead.
     */
    private void setAttachmentItem(View convertView, String stringrep) {
        TextView ivAttachmentImage = (TextView) convertView.findViewById(R.id.ivAttachmentImage);
        ivAttachmentImage.setVisibility(View.GONE);

        TextView tvAttachmentName = (TextView) convertView.findViewById(R.id.tvAttachmentName);
        tvAttachmentName.setText(stringrep);
    }

    /**
     * Hides all three state layouts before showing the one passed, so given one of the three,
     * exactly one is visible afterwards. showTwoLayouts is the variant used for open matches.
     */
    private void showOnlyLayout(LinearLayout visibleLayout) {
        liveMatchLayout.setVisibility(View.GONE);
        closedMatchLayout.setVisibility(View.GONE);
        openMatchLayout.setVisibility(View.GONE);
        visibleLayout.setVisibility(View.VISIBLE);
    }

    private void setLayoutColor(LinearLayout layout, int color) {
        layout.setBackgroundColor(context.getResources().getColor(color));
    }

    private void showTwoLayouts(LinearLayout firstLayout, LinearLayout secondLayout) {
        liveMatchLayout.setVisibility(View.GONE);
        closedMatchLayout.setVisibility(View.GONE);
        openMatchLayout.setVisibility(View.GONE);
        firstLayout.setVisibility(View.VISIBLE);
        secondLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Maps a rate's betActiveCode onto the controls. "active" enables the side named by betType,
     * and "inActive" and "close" disable only that side. The in-play codes from "inningBreak" to
     * "delayed" disable both sides whatever the betType. Any other code, or a betType other than
     * "matchBet" or "sessionBet", changes nothing.
     */
    private void updateBetControls(MatchRateInfo rate) {
        switch (rate.betActiveCode) {
            case "active":
                if (rate.betType.equals("matchBet")) {
                    enableMatchControls();
                } else if (rate.betType.equals("sessionBet")) {
                    enableSessionControls();
                }

                break;
            case "inActive":
                if (rate.betType.equals("matchBet")) {
                    disableMatchControls();
                } else if (rate.betType.equals("sessionBet")) {
                    disableSessionControls();
                }
                break;
            case "close":
                if (rate.betType.equals("matchBet")) {
                    disableMatchControls();
                } else if (rate.betType.equals("sessionBet")) {
                    disableSessionControls();
                }
                break;
            case "inningBreak":
                resetBetControls();
                break;
            case "wicket":
                resetBetControls();
                break;
            case "four":
                resetBetControls();
                break;
            case "six":
                resetBetControls();
                break;
            case "delayed":
                resetBetControls();
                break;
        }
    }

    /**
     * Shows the book's money per team as returned by the server. Each label is green when its
     * amount is zero or above and red when negative; for example, totalTeamOneAmount -250 gives a
     * red team-one label.
     */
    private void showMoneyStats(ParamGetMatchMoneyStats stats) {
        teamMessageView.setText("Team Money: ");
        teamOneMoneyView.setText(teamOneName + " [ " + context.getResources().getString(R.string.icon_rupeey) + " " + stats.totalTeamOneAmount + " ]");
        teamTwoMoneyView.setText(teamTwoName + " [ " + context.getResources().getString(R.string.icon_rupeey) + " " + stats.totalTeamTwoAmount + " ]");

        if (stats.totalTeamOneAmount >= 0) {
            teamOneMoneyView.setBackgroundColor(context.getResources().getColor(R.color.radicalgreen));
        } else {
            teamOneMoneyView.setBackgroundColor(context.getResources().getColor(R.color.red_500));
        }

        if (stats.totalTeamTwoAmount >= 0) {
            teamTwoMoneyView.setBackgroundColor(context.getResources().getColor(R.color.radicalgreen));
        } else {
            teamTwoMoneyView.setBackgroundColor(context.getResources().getColor(R.color.red_500));
        }

    }


    /**
     * Draws one score according to the cached match status, after first hiding the three score
     * cards. "open" hides everything score related. "live" either fills the team-one card
     * (specialMessage "Ib") or animates the ball badge and live board. "closed" fills card one for
     * "Ib" scores and card two otherwise. Any other status hides scoresLayout.
     */
    private void showMatchScore(ParamMatchScore score) {
        scoreCardTeamTwoLayout.setVisibility(View.GONE);
        scoreCardTeamOneLayout.setVisibility(View.GONE);
        liveScoreCardLayout.setVisibility(View.GONE);

        // Session records follow the current tab here, but the "open" branch below hides them
        // again whatever the tab.
        if (isSessionMode) {
            sessionRecordsLayout.setVisibility(View.VISIBLE);
        } else {
            sessionRecordsLayout.setVisibility(View.GONE);
        }

        if (matchDetails.realmGet$matchStatus().equals("open")) {
            // no scores available
            scoresLayout.setVisibility(View.GONE);
            sessionRecordsLayout.setVisibility(View.GONE);
        } else if (matchDetails.realmGet$matchStatus().equals("live")) {
            scoresLayout.setVisibility(View.VISIBLE);
            liveScoreCardLayout.setVisibility(View.VISIBLE);
            if (score.specialMessage.equals("Ib")) {
                scoreCardTeamOneLayout.setVisibility(View.VISIBLE);
                if (score.battingTeam.equals("teamOne")) {
                    // Overs are the ball count split into whole overs and the remaining balls; for
                    // an integer count, 45 balls prints as "7.3".
                    scoreBoardTeamOneView.setText("" + matchDetails.realmGet$teamOne() + ": " + score.score + " / " + score.wickets + ", Overs: " + score.totalBalls / 6 + "." + score.totalBalls % 6);
                } else {
                    scoreBoardTeamOneView.setText("" + matchDetails.realmGet$teamTwo() + ": " + score.score + " / " + score.wickets + ", Overs: " + score.totalBalls / 6 + "." + score.totalBalls % 6);
                }
            } else {
                matchScore = score;
                if (score != null) {
                    // A new spring is built for every animated ball, and the one shared listener
                    // is attached to it. Moving the end value to 1 grows the badge toward 1.1
                    // times its size through ScaleSpringListener.
                    createSpring();
                    setBallBackground(matchScore.specialMessage, runPerBallView);
                    spring.addListener(springListener);
                    spring.setEndValue(1);

                    if (score.battingTeam.equals("teamOne")) {
                        battingTeamNameView.setText(matchDetails.realmGet$teamOne());
                    } else {
                        battingTeamNameView.setText(matchDetails.realmGet$teamTwo());
                    }
                    liveScoreBoardView.setText("Runs: " + score.score + " / " + score.wickets + ", Overs: " + score.totalBalls / 6 + "." + score.totalBalls % 6);
                }
            }
        } else if (matchDetails.realmGet$matchStatus().equals("closed")) {
            if (score != null) {
                scoresLayout.setVisibility(View.VISIBLE);

                scoreCardTeamTwoLayout.setVisibility(View.VISIBLE);
                scoreCardTeamOneLayout.setVisibility(View.VISIBLE);

                String battingTeam = score.battingTeam;
                // In a closed match the score marked "Ib" goes to the first card and any other
                // score to the second, each with the batting team's avatar. The winner mark beside
                // a card shows only when that batting team equals winningTeam.
                if (score.specialMessage.equals("Ib")) {
                    if (battingTeam.equals("teamOne")) {
                        AppUtil.showAvatar(context, matchDetails.realmGet$teamOneThumb(), teamOneImage);
                        scoreBoardTeamOneView.setText("" + matchDetails.realmGet$teamOne() + ":  " + score.score + " / " + score.wickets + ", Overs: " + score.totalBalls / 6 + "." + score.totalBalls % 6);
                    } else if (battingTeam.equals("teamTwo")) {
                        AppUtil.showAvatar(context, matchDetails.realmGet$teamTwoThumb(), teamOneImage);
                        scoreBoardTeamOneView.setText("" + matchDetails.realmGet$teamTwo() + ":  " + score.score + " / " + score.wickets + ", Overs: " + score.totalBalls / 6 + "." + score.totalBalls % 6);
                    }
                    if (matchDetails.realmGet$winningTeam().equals(battingTeam)) {
                        winnerOneImage.setVisibility(View.VISIBLE);
                    } else {
                        winnerOneImage.setVisibility(View.GONE);
                    }
                } else {
                    if (battingTeam.equals("teamOne")) {
                        AppUtil.showAvatar(context, matchDetails.realmGet$teamOneThumb(), teamTwoImage);
                        scoreBoardTeamTwoView.setText("" + matchDetails.realmGet$teamOne() + ":  " + score.score + " / " + score.wickets + ", Overs: " + score.totalBalls / 6 + "." + score.totalBalls % 6);
                    } else if (battingTeam.equals("teamTwo")) {
                        AppUtil.showAvatar(context, matchDetails.realmGet$teamTwoThumb(), teamTwoImage);
                        scoreBoardTeamTwoView.setText("" + matchDetails.realmGet$teamTwo() + ":  " + score.score + " / " + score.wickets + ", Overs: " + score.totalBalls / 6 + "." + score.totalBalls % 6);
                    }
                    if (matchDetails.realmGet$winningTeam().equals(battingTeam)) {
                        winnerTwoImage.setVisibility(View.VISIBLE);
                    } else {
                        winnerTwoImage.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            scoresLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Adds a row for each stored session record of the given batting team and skips rows missing
     * the over, team or end run. It is called once per team on the same results, so every record
     * is tested twice and appears under one header only.
     */
    private void addSessionRecords(RealmResults<SessionRecordsTable> records, String battingTeam) {
        for (SessionRecordsTable record : records) {
            View convertView = null;
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.update_session_item_layout, null);


            if (record.realmGet$sessionOver() != null && record.realmGet$battingTeam() != null && record.realmGet$sessionEndRun() != null) {
                if (record.realmGet$battingTeam().equals(battingTeam)) {
                    setAttachmentItem(convertView, record.realmGet$sessionOver() + " over session,  Runs: " + record.realmGet$sessionEndRun());
                    sessionRecordsLayout.addView(convertView);
                }
            }
        }
    }


    /**
     * Handles a status change pushed for a match and ignores it unless matchId matches. It
     * re-reads the row from Realm, writes the new status inside a transaction, then rebuilds the
     * layouts with updateMatchStatusView.
     */
    private void onMatchStatusJson(String event) {
        final ParamUpdateMatchStatus status = gson.fromJson(event, ParamUpdateMatchStatus.class);
        if (status != null) {
            if (status.matchId.equals(matchId)) {
                matchDetails = realm.where(MatchDetailsRealmData.class).equalTo("matchId", status.matchId).findFirst();
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        matchDetails.realmSet$matchStatus(status.matchStatus);
                        // executeTransaction runs and commits synchronously, so the view refresh
                        // that follows already sees the new status.
                        realm.copyToRealmOrUpdate(matchDetails);
                    }
                });
                updateMatchStatusView();
            }
        }
    }

    /**
     * Puts the ball code itself on the badge and colours it by exact match. "W", "0", "4", "6",
     * "Wd", "Nb" and "Ib" each have a colour; any other code, such as "1" or "2", falls to yellow.
     */
    private void setBallBackground(String specialMessage, TextView runPerBallView) {
        runPerBallView.setText(specialMessage);
        switch (specialMessage) {
            case "W":
                runPerBallView.setBackgroundColor(context.getResources().getColor(R.color.red_maroom));
                break;
            case "0":
                runPerBallView.setBackgroundColor(context.getResources().getColor(R.color.dgrey));
                break;
            case "4":
                runPerBallView.setBackgroundColor(context.getResources().getColor(R.color.blueColor));
                break;
            case "6":
                runPerBallView.setBackgroundColor(context.getResources().getColor(R.color.green_500));
                break;
            case "Wd":
                runPerBallView.setBackgroundColor(context.getResources().getColor(R.color.cyanColor));
                break;
            case "Nb":
                runPerBallView.setBackgroundColor(context.getResources().getColor(R.color.radicalbrown));
                break;
            case "Ib":
                runPerBallView.setBackgroundColor(context.getResources().getColor(R.color.loader_orange));
                break;
            default:
                runPerBallView.setBackgroundColor(context.getResources().getColor(R.color.yellow_700));
                break;
        }

    }

    /**
     * Records the toss winner for the match as betType "tossBet". Only an HTTP 200 reply leads to
     * the go-live confirmation, whose confirm button calls updateMatchStatus("live"). Other
     * replies just close the progress dialog, and a network failure shows an "Error" toast.
     */
    private void submitTossBet(String betType, String tossTeam) {
        showProgressDialog(context, "");
        ParamUpdateMatchResult result = new ParamUpdateMatchResult();
        result.bookId = bookId;
        result.matchId = matchId;
        result.betType = betType;
        result.tossTeam = tossTeam;

        matchServices.updateMatchResult(result).enqueue(new retrofit2.Callback<BaseSuccessModel>() {
            @Override
            public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {
                if (!isDestroyed) {
                    hideProgressBar();
                    if (response.code() == 200) {
                        new SweetAlertDialog(SingleMatchDetailsActivity.this, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("Make Match Live?")
                                .setContentText("Once the Match is live, you need to update the session and match rate till the match ends !")
                                .setConfirmText("Yes, Live it")
                                .setCancelText("Cancel")
                                .showCancelButton(true)
                                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismiss();
                                    }
                                }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismiss();
                                updateMatchStatus("live");
                            }
                        })
                                .show();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseSuccessModel> call, Throwable t) {
                if (!isDestroyed) {
                    hideProgressBar();
                    showToast("Error");
                }
            }
        });
    }

    /**
     * Applies one named colour, resolved by ColorUtil for each view, to any number of views and
     * skips null entries.
     */
    private void setTextColorForViews(String color, TextView... views) {
        for (TextView view : views) {
            if (view != null) {
                view.setTextColor(ColorUtil.getColorIdFromString(context, color));
            }
        }
    }

    /**
     * Saves the server's session records into Realm, then redraws from Realm, so records stored
     * earlier for this match appear too. Each record is converted by a gson round trip that maps
     * fields by JSON name, and copyToRealmOrUpdate overwrites a row with the same key instead of
     * adding a second one.
     */
    private void showSessionRecordSections(final List<UpdateSessionRecords> records, LinearLayout parentLayout) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (UpdateSessionRecords record : records) {
                    SessionRecordsTable table = gson.fromJson(gson.toJson(record), SessionRecordsTable.class);
                    realm.copyToRealmOrUpdate(table);
                }
            }
        });

        // Rows are ordered by markedOn, so the earliest record's batting team decides which
        // section comes first. For example, if it is "teamTwo", the teamTwoName header and rows
        // are added before teamOneName's.
        RealmResults<SessionRecordsTable> sectionData = realm.where(SessionRecordsTable.class).equalTo("matchId", matchId).findAllSorted("markedOn", Sort.ASCENDING);
        if (sectionData.size() > 0) {
            SessionRecordsTable firstItem = sectionData.get(0);
            if (firstItem.realmGet$battingTeam().equals("teamOne")) {
                View convertView = null;
                LayoutInflater inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(R.layout.update_session_item_layout, null);
                setHeaderItem(convertView, teamOneName + " Batting Sessions:");
                parentLayout.addView(convertView);
                addSessionRecords(sectionData, "teamOne");

                inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(R.layout.update_session_item_layout, null);
                setHeaderItem(convertView, teamTwoName + " Batting Sessions:");
                parentLayout.addView(convertView);
                addSessionRecords(sectionData, "teamTwo");
            } else {
                View convertView = null;
                LayoutInflater inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(R.layout.update_session_item_layout, null);
                setHeaderItem(convertView, teamTwoName + " Batting Sessions:");
                parentLayout.addView(convertView);
                addSessionRecords(sectionData, "teamTwo");

                inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(R.layout.update_session_item_layout, null);
                setHeaderItem(convertView, teamOneName + " Batting Sessions:");
                parentLayout.addView(convertView);
                addSessionRecords(sectionData, "teamOne");
            }
        }
    }

    /**
     * Sets the icon glyphs, which display as icons because bindViews gave these views the icon
     * typeface. The go-live button shows the bet icon for punters and the make-live icon for
     * bookies and admins; any other userType keeps the layout's own look. It reads userType, so it
     * runs after initData.
     */
    private void setIconTexts() {
        favTeamIconView.setText(context.getResources().getString(R.string.icon_singlematch_fav_team));
        overClockIconView.setText(context.getResources().getString(R.string.icon_singlematch_over_clock));
        venueIconView.setText(context.getResources().getString(R.string.icons_location));

        if (userType.equals("punter")) {
            makeLiveButton.setBackground(context.getResources().getDrawable(R.drawable.circle_oil));
            makeLiveButton.setText(context.getResources().getString(R.string.icon_match_bet));
        } else if (userType.equals("bookie") || userType.equals("admin")) {
            makeLiveButton.setBackground(context.getResources().getDrawable(R.drawable.circle_green));
            makeLiveButton.setText(context.getResources().getString(R.string.icon_make_live));
        }
        closeMatchButton.setText(context.getResources().getString(R.string.icon_complete_match));
        timeIconView.setText(context.getResources().getString(R.string.icon_singlematch_clock));
    }

    /**
     * Uses the same row layout as setAttachmentItem, restyled as a section header with the primary
     * colour behind white text.
     */
    private void setHeaderItem(View convertView, String header) {
        TextView ivAttachmentImage = (TextView) convertView.findViewById(R.id.ivAttachmentImage);
        ivAttachmentImage.setVisibility(View.GONE);

        TextView tvAttachmentName = (TextView) convertView.findViewById(R.id.tvAttachmentName);
        tvAttachmentName.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        tvAttachmentName.setTextColor(ContextCompat.getColor(context, R.color.white));
        tvAttachmentName.setText(header);
    }

    /**
     * Fetches the session records for the match. A non-empty list replaces the parent's rows with
     * team sections. An empty or missing list appends a "No session records yet!" row without
     * clearing, and a failure is ignored, leaving the layout as it was.
     */
    private void loadSessionRecords(final LinearLayout parentLayout) {
        ParamRequestGetSessionRecords sessionRequest = new ParamRequestGetSessionRecords();
        sessionRequest.bookId = bookId;
        sessionRequest.matchId = matchId;
        sessionRecordsServices.getUpdatedMatchSessions(sessionRequest).enqueue(new retrofit2.Callback<List<UpdateSessionRecords>>() {
            @Override
            public void onResponse(Call<List<UpdateSessionRecords>> call, Response<List<UpdateSessionRecords>> response) {
                if (!isDestroyed) {
                    if (response != null && response.body() != null && response.body().size() > 0) {
                        parentLayout.removeAllViews();
                        showSessionRecordSections(response.body(), parentLayout);
                    } else {
                        View convertView = null;
                        LayoutInflater inflater = LayoutInflater.from(context);
                        convertView = inflater.inflate(R.layout.update_session_item_layout, null);
                        setAttachmentItem(convertView, "No session records yet!");
                        parentLayout.addView(convertView);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<UpdateSessionRecords>> call, Throwable t) {
            }
        });
    }

    /**
     * Applies one rate from a server list. Only "active" rates are stored and drawn; any other
     * code only goes through updateBetControls, so matchBetRate and sessionBetRate keep their last
     * active values. Equal match rates show "Both" and put the team names on the buttons;
     * otherwise the buttons keep the khai and lagai texts reset just before.
     */
    private void applyMatchRate(MatchRateInfo rate) {
        if (rate != null) {
            if (rate.betActiveCode.equals("active")) {
                latestRate = rate;
                if (rate != null) {
                    khaiButton.setText(context.getResources().getString(R.string.khai_text));
                    lagaiButton.setText(context.getResources().getString(R.string.lagai_text));
                    if (rate.betType.equals("matchBet")) {
                        matchBetRate = rate;
                        // A rate that is null or empty counts as missing and shows "NA".
                        if (rate.sessionRateOne != null && !rate.sessionRateOne.equals("")) {
                            if (rate.sessionRateOne.equals(rate.sessionRateTwo)) {
                                favTeamView.setText("Both");
                                lagaiButton.setText(teamOneName);
                                khaiButton.setText(teamTwoName);
                            } else {
                                if (rate.favTeam != null) {
                                    if (rate.favTeam.equals("teamOne")) {
                                        favTeamView.setText(teamOneName);
                                    } else if (rate.favTeam.equals("teamTwo")) {
                                        favTeamView.setText(teamTwoName);
                                    }
                                }
                            }
                            matchRateOneView.setText(rate.sessionRateOne);
                        } else {
                            matchRateOneView.setText("NA");
                        }
                        if (rate.sessionRateTwo != null && !rate.sessionRateTwo.equals("")) {
                            matchRateTwoView.setText(rate.sessionRateTwo);
                        } else {
                            matchRateTwoView.setText("NA");
                        }
                        // Inside the active branch this test holds, so the match side is enabled.
                        // The session branch below works the same way and also recomputes
                        // estimates with the new sessionBetRate.
                        if (rate.betActiveCode.equals("active")) {
                            enableMatchControls();
                        } else {
                            disableMatchControls();
                        }
                    } else if (rate.betType.equals("sessionBet")) {
                        sessionBetRate = rate;
                        if (rate.sessionOver != null) {
                            sessionOverView.setText(rate.sessionOver);
                        }
                        if (rate.sessionRateOne != null && !rate.sessionRateOne.equals("")) {
                            sessionRateOneView.setText(rate.sessionRateOne);
                        } else {
                            sessionRateOneView.setText("NA");
                        }
                        if (rate.sessionRateTwo != null && !rate.sessionRateTwo.equals("")) {
                            sessionRateTwoView.setText(rate.sessionRateTwo);
                        } else {
                            sessionRateTwoView.setText("NA");
                        }
                        if (rate.betActiveCode.equals("active")) {
                            enableSessionControls();
                            updateSessionEstimates();
                        } else {
                            disableSessionControls();
                        }
                    }
                }
            } else {
                if (rate != null) {
                    updateBetControls(rate);
                }
            }
        }
    }

    /**
     * Handles a pushed activation change for this match. Unlike applyMatchRate, it stores the rate
     * whatever its betActiveCode, and takes it as latestRate only when sessionRateOne is set.
     * Session estimates are recomputed before the texts are redrawn. The drawing and the final
     * updateBetControls call go through runOnUiThread, which runs at once because onMatchRateEvent
     * already delivers on the main thread.
     */
    private void onMatchActivationJson(String event) {
        if (event != null) {
            final MatchRateInfo rate = gson.fromJson(event, MatchRateInfo.class);
            if (rate != null) {
                if (rate.matchId.equals(matchId)) {
                    khaiButton.setText(context.getResources().getString(R.string.khai_text));
                    lagaiButton.setText(context.getResources().getString(R.string.lagai_text));
                    if (rate.sessionRateOne != null) {
                        latestRate = rate;
                    }

                    if (rate.betType.equals("matchBet")) {
                        matchBetRate = rate;
                    } else if (rate.betType.equals("sessionBet")) {
                        sessionBetRate = rate;
                        updateSessionEstimates();
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (rate.betType.equals("matchBet")) {
                                if (rate.sessionRateOne != null && !rate.sessionRateOne.equals("")) {
                                    if (rate.sessionRateOne.equals(rate.sessionRateTwo)) {
                                        favTeamView.setText("Both");
                                        lagaiButton.setText(teamOneName);
                                        khaiButton.setText(teamTwoName);
                                    } else {
                                        if (rate.favTeam != null) {
                                            if (rate.favTeam.equals("teamOne")) {
                                                favTeamView.setText(teamOneName);
                                            } else if (rate.favTeam.equals("teamTwo")) {
                                                favTeamView.setText(teamTwoName);
                                            }
                                        }
                                    }
                                    matchRateOneView.setText(rate.sessionRateOne);
                                } else {
                                    matchRateOneView.setText("NA");
                                }
                                if (rate.sessionRateTwo != null && !rate.sessionRateTwo.equals("")) {
                                    matchRateTwoView.setText(rate.sessionRateTwo);
                                } else {
                                    matchRateTwoView.setText("NA");
                                }
                            } else if (rate.betType.equals("sessionBet")) {
                                if (rate.sessionOver != null) {
                                    sessionOverView.setText(rate.sessionOver);
                                }
                                if (rate.sessionRateOne != null && !rate.sessionRateOne.equals("")) {
                                    sessionRateOneView.setText(rate.sessionRateOne);
                                } else {
                                    sessionRateOneView.setText("NA");
                                }
                                if (rate.sessionRateTwo != null && !rate.sessionRateTwo.equals("")) {
                                    sessionRateTwoView.setText(rate.sessionRateTwo);
                                } else {
                                    sessionRateTwoView.setText("NA");
                                }
                            }
                            updateBetControls(rate);
                        }
                    });
                }
            }
        }
    }

    /**
     * Reads the ids and userType from AppUtil and the user and match rows from Realm. It writes
     * the toolbar title and button visibility, so bindViews must run first. The pause toggles show
     * only for a bookie whose userId is not "1", and only while the cached match is "open" or
     * "live". A missing match row leaves the team names null and skips that block.
     */
    private void initData() {
        preferenceService = new PreferenceService();
        realm = RealmController.with(this).getRealm();
        matchId = AppUtil.getMatchId();
        bookId = AppUtil.getBookId();
        userId = AppUtil.getUserId();
        userType = AppUtil.getUserType();

        userHome = realm.where(UserHomeRealmData.class).equalTo("userId", userId).findFirst();

        matchDetails = realm.where(MatchDetailsRealmData.class).equalTo("matchId", matchId).findFirst();
        if (matchDetails != null) {
            teamOneName = matchDetails.realmGet$teamOne();
            teamTwoName = matchDetails.realmGet$teamTwo();
            toolbarTitleView.setText(teamOneName + " vs " + teamTwoName);

            if (matchDetails.realmGet$matchStatus().equals("open") || matchDetails.realmGet$matchStatus().equals("live")) {
                if (userType.equals("bookie")) {
                    if (!userId.equals("1")) {
                        pauseMatchBetLayout.setVisibility(View.VISIBLE);
                        pauseSessionBetLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        if (AppUtil.isAppUser(userType, bookId)) {
            commentsButton.setVisibility(View.VISIBLE);
        } else {
            commentsButton.setVisibility(View.GONE);
        }
        showBalance();
    }

    /**
     * Handles a pushed score for this match. Session records hide on the team tab and follow
     * isSessionMode on the session tab; showMatchScore then applies its own status rules, which
     * may change that visibility again.
     */
    private void onMatchScoreJson(String event) {
        if (event != null) {
            final ParamMatchScore score = gson.fromJson(event, ParamMatchScore.class);
            if (score != null) {
                if (score.matchId.equals(matchId)) {
                    if (selectedBetType.equals("matchBet")) {
                        sessionRecordsLayout.setVisibility(View.GONE);
                    } else {
                        if (isSessionMode) {
                            sessionRecordsLayout.setVisibility(View.VISIBLE);
                        } else {
                            sessionRecordsLayout.setVisibility(View.GONE);
                        }
                    }
                    showMatchScore(score);
                }
            }
        }
    }

    /**
     * Draws the team split only for book "1", only when the match has bets and at least one team
     * has some. Any failed condition hides both the layout and the chart.
     */
    private void updatePieChart() {
        if (bookId.equals("1")) {
            if (matchDetails.realmGet$totalMatchBets() > 0) {
                if (matchDetails.realmGet$totalTeamOneBets() > 0 || matchDetails.realmGet$totalTeamTwoBets() > 0) {
                    pieEntries = new ArrayList<>();
                    matchTeamNames = new ArrayList<>();
                    matchTeamNames.add(teamOneName);
                    matchTeamNames.add(teamTwoName);

                    pieChartLayout.setVisibility(View.VISIBLE);
                    float teamOnePercent = matchDetails.realmGet$totalTeamOneBets() * 100 / matchDetails.realmGet$totalMatchBets();
                    // The second slice is the remainder, so the two always sum to 100; for
                    // example, 3 of 4 bets on team one give 75 and 25, which PercentFormatter
                    // prints as percentages.
                    float teamTwoPercent = 100 - teamOnePercent;

                    Entry pieEntry = null;
                    pieEntry = new Entry(teamOnePercent, 0);
                    pieEntries.add(pieEntry);
                    pieEntry = new Entry(teamTwoPercent, 1);
                    pieEntries.add(pieEntry);

                    betResultsChart.setDescription("Team Betting Results");
                    betResultsChart.setDrawHoleEnabled(true);
                    betResultsChart.setTransparentCircleRadius(30f);
                    betResultsChart.setHoleRadius(30f);

                    PieDataSet dataset = new PieDataSet(pieEntries, "");
                    PieData data = new PieData(matchTeamNames, dataset);
                    data.setValueTextSize(10f);
                    data.setValueTextColor(Color.WHITE);
                    dataset.setColors(ColorTemplate.COLORFUL_COLORS);
                    data.setValueFormatter(new PercentFormatter());

                    betResultsChart.setData(data);
                } else {
                    pieChartLayout.setVisibility(View.GONE);
                    betResultsChart.setVisibility(View.GONE);
                }
            } else {
                pieChartLayout.setVisibility(View.GONE);
                betResultsChart.setVisibility(View.GONE);
            }
        } else {
            pieChartLayout.setVisibility(View.GONE);
            betResultsChart.setVisibility(View.GONE);
        }
    }

    /**
     * Handles pushed team or session rates for this match. Any such rate, whatever its
     * betActiveCode, becomes the current rate of its type and enables that side. Session rates
     * also recompute estimates before the texts change. The khai and lagai texts are reset before
     * the null and matchId checks, so a rate for another match also resets them.
     */
    private void onMatchRateJson(String event) {
        if (event != null) {
            final MatchRateInfo rate = gson.fromJson(event, MatchRateInfo.class);
            khaiButton.setText(context.getResources().getString(R.string.khai_text));
            lagaiButton.setText(context.getResources().getString(R.string.lagai_text));
            if (rate != null) {
                if (rate.matchId.equals(matchId)) {
                    latestRate = rate;
                    if (rate.betType.equals("matchBet")) {
                        matchBetRate = rate;
                        enableMatchControls();
                        if (rate.sessionRateOne != null && !rate.sessionRateOne.equals("")) {
                            if (rate.sessionRateOne.equals(rate.sessionRateTwo)) {
                                favTeamView.setText("Both");
                                lagaiButton.setText(teamOneName);
                                khaiButton.setText(teamTwoName);
                            } else {
                                if (rate.favTeam != null) {
                                    if (rate.favTeam.equals("teamOne")) {
                                        favTeamView.setText(teamOneName);
                                    } else if (rate.favTeam.equals("teamTwo")) {
                                        favTeamView.setText(teamTwoName);
                                    }
                                }
                            }
                            matchRateOneView.setText(rate.sessionRateOne);
                        } else {
                            matchRateOneView.setText("NA");
                        }
                        if (rate.sessionRateTwo != null && !rate.sessionRateTwo.equals("")) {
                            matchRateTwoView.setText(rate.sessionRateTwo);
                        } else {
                            matchRateTwoView.setText("NA");
                        }
                    } else if (rate.betType.equals("sessionBet")) {
                        sessionBetRate = rate;
                        enableSessionControls();
                        updateSessionEstimates();
                        if (rate.sessionOver != null) {
                            sessionOverView.setText(rate.sessionOver);
                        }
                        if (rate.sessionRateOne != null && !rate.sessionRateOne.equals("")) {
                            sessionRateOneView.setText(rate.sessionRateOne);
                        } else {
                            sessionRateOneView.setText("NA");
                        }
                        if (rate.sessionRateTwo != null && !rate.sessionRateTwo.equals("")) {
                            sessionRateTwoView.setText(rate.sessionRateTwo);
                        } else {
                            sessionRateTwoView.setText("NA");
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a toss rate locally instead of taking one from the server: betType "tossBet", an
     * empty rateId and the fixed string "90" for both rates. It is passed to PlaceNewBetActivity
     * with the chosen side as "tossTeam". Request code 1 makes onActivityResult refresh the
     * balance afterwards.
     */
    private void openTossBet(String betOn) {
        MatchRateInfo matchRateInfo = new MatchRateInfo();
        matchRateInfo.rateId = "";
        matchRateInfo.betType = "tossBet";
        matchRateInfo.matchId = matchId;
        matchRateInfo.sessionRateOne = "90";
        matchRateInfo.sessionRateTwo = "90";
        Intent intent = new Intent(this, PlaceNewBetActivity.class);
        intent.putExtra("matchRateInfo", gson.toJson(matchRateInfo));
        intent.putExtra("tossTeam", betOn);

        startActivityForResult(intent, 1);
    }

    /**
     * Both helpers whiten the icon and value of each rate; the disable methods grey the same four
     * views per side.
     */
    private void setMatchRateWhite() {
        setTextColorForViews("white", matchRateOneIconView, matchRateOneView);
        setTextColorForViews("white", matchRateTwoIconView, matchRateTwoView);
    }

    private void setSessionRateWhite() {
        setTextColorForViews("white", sessionRateOneIconView, sessionRateOneView);
        setTextColorForViews("white", sessionRateTwoIconView, sessionRateTwoView);
    }

    /**
     * Marks the chosen tab with the primary colour behind it and clears the other. Both underlines
     * stay invisible and both labels share the pressed-white text colour. A tab string other than
     * the two bet types leaves the backgrounds as they were.
     */
    private void highlightBetTab(String tab) {
        teamUnderlineView.setVisibility(View.INVISIBLE);
        sessionUnderlineView.setVisibility(View.INVISIBLE);

        teamBettingButton.setTextColor(context.getResources().getColor(R.color.white_pressed));
        sessionBettingButton.setTextColor(context.getResources().getColor(R.color.white_pressed));

        if (tab.equals("matchBet")) {
            teamBettingButton.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            sessionBettingButton.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        } else if (tab.equals("sessionBet")) {
            teamBettingButton.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            sessionBettingButton.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * Scales the ball badge from the spring's value: 0 gives 1.0 and 1 gives 1.1, so the badge
     * grows by a tenth as the spring reaches its end value.
     */
    private class ScaleSpringListener extends SimpleSpringListener {

        @Override
        public void onSpringUpdate(Spring spring) {
            float mappedValue = (float) spring.getCurrentValue();

            float scale = mappedValue * 0.1f + 1f;

            runPerBallView.setScaleX(scale);
            runPerBallView.setScaleY(scale);
        }
    }

    /**
     * Builds a spring from springSystem with the class's tension and friction. springSystem is
     * created in onCreate, so this must not run before it.
     */
    private void createSpring() {

        SpringConfig config =
                new SpringConfig(springTension, springFriction);

        spring = springSystem.createSpring();
        spring.setSpringConfig(config);
    }

    /**
     * Sends a new status ("live" or "canceled") with winningTeam "TBH" and the user's id in the
     * bookId field. For "live", the reply writes the change into Realm, then opens
     * AddRateToMatchActivity and closes this screen. For other statuses only the progress dialog
     * is hidden and the local row is not changed here.
     */
    private void updateMatchStatus(final String status) {
        showProgressDialog(context, "Fetching Data...");
        ParamUpdateMatchStatus matchStatus = new ParamUpdateMatchStatus();
        matchStatus.bookId = userId;
        matchStatus.matchId = matchId;
        matchStatus.winningTeam = "TBH";
        matchStatus.matchStatus = status;
        matchServices.updateMatchStatus(matchStatus).enqueue(new retrofit2.Callback<BaseSuccessModel>() {
            @Override
            public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {
                if (!isDestroyed) {
                    hideProgressBar();
                    if (status.equals("live")) {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                matchDetails.realmSet$matchStatus(status);
                                realm.copyToRealmOrUpdate(matchDetails);
                            }
                        });

                        // finish() removes this screen, so going back from the rate screen does
                        // not return to the pre-live layout.
                        Intent intent = new Intent(SingleMatchDetailsActivity.this, AddRateToMatchActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseSuccessModel> call, Throwable t) {
                if (!isDestroyed) {
                    hideProgressBar();
                }
            }
        });
    }

    private void doNothing() {
    }

    /**
     * Head of the startup chain. It fetches and applies rates, then reads the book's bet status
     * for punters outside AppUtil.isAppUser, loads scores (which go on to money stats), and checks
     * activation for bookies other than userId "1". Bookies apply only rates whose bookId is "1";
     * everyone else applies all. A failure skips the rates and the bookie check but still
     * continues the chain, so loadMatchMoneyStats hides the progress dialog.
     */
    private void loadMatchRates() {
        showProgressDialog(context, "");
        ParamMatchBetRate matchBetRateRequest = new ParamMatchBetRate();
        matchBetRateRequest.bookId = bookId;
        matchBetRateRequest.matchId = matchId;
        matchBetRateRequest.userType = userType;

        matchServices.getMatchBetRate(matchBetRateRequest).enqueue(new retrofit2.Callback<List<MatchRateInfo>>() {
            @Override
            public void onResponse(Call<List<MatchRateInfo>> call, Response<List<MatchRateInfo>> response) {
                if (!isDestroyed) {
                    // A null body is treated as an empty list, so no rate is applied.
                    for (MatchRateInfo rate : response.body() != null ? response.body() : new ArrayList<MatchRateInfo>()) {
                        if (AppUtil.isAppUser(userType, bookId)) {
                            applyMatchRate(rate);
                        } else if (userType.equals("bookie")) {
                            if (rate.bookId.equals("1")) {
                                applyMatchRate(rate);
                            }
                        } else {
                            applyMatchRate(rate);
                        }
                    }
                    if (!AppUtil.isAppUser(userType, bookId)) {
                        if (userType.equals("punter")) {
                            loadMatchBetRateStatus();
                        }
                    }
                    loadMatchScores();
                    if (userType.equals("bookie")) {
                        if (!userId.equals("1")) {
                            checkMatchBetRateStatus();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<MatchRateInfo>> call, Throwable t) {
                if (!isDestroyed) {
                    if (!AppUtil.isAppUser(userType, bookId)) {
                        if (userType.equals("punter")) {
                            loadMatchBetRateStatus();
                        }
                    }
                    loadMatchScores();
                }
            }
        });
    }

    /**
     * Reacts only to comments in "matchContext" whose contextId is this match. The badge is
     * recomputed from the Realm comment stats, not from the event itself.
     */
    private void onCommentJson(String event) {
        if (event != null) {
            final CommentInfo info = gson.fromJson(event, CommentInfo.class);
            if (info != null) {
                if (info.commentContext.equals("matchContext")) {
                    if (matchId.equals(info.contextId)) {
                        checkForCommentBadge();
                    }
                }
            }
        }
    }

    /**
     * For punters outside AppUtil.isAppUser, reads this book's on/off state per bet type. Entries
     * are applied in order, so a later entry for the same type wins. "tossBet" entries change no
     * flag, and updateBetStatusIcon ignores them. A failure leaves the flags and icons as they
     * were.
     */
    private void loadMatchBetRateStatus() {
        ParamMatchBetRateStatus status = new ParamMatchBetRateStatus();
        status.bookId = bookId;
        status.matchId = matchId;
        matchServices.getMatchBetRateStatus(status).enqueue(new retrofit2.Callback<List<MatchBetRateStatus>>() {
            @Override
            public void onResponse(Call<List<MatchBetRateStatus>> call, Response<List<MatchBetRateStatus>> response) {
                if (!isDestroyed) {
                    List<MatchBetRateStatus> statuses = response.body();
                    for (MatchBetRateStatus item : statuses != null ? statuses : new ArrayList<MatchBetRateStatus>()) {
                        if (item.betType.equals("matchBet")) {
                            if (item.betStatus.equals("active")) {
                                matchBetActive = true;
                            } else {
                                matchBetActive = false;
                            }
                        } else if (item.betType.equals("sessionBet")) {
                            if (item.betStatus.equals("active")) {
                                sessionBetActive = true;
                            } else {
                                sessionBetActive = false;
                            }
                        } else if (item.betType.equals("tossBet")) {
                            if (item.betStatus.equals("active")) {
                            }
                        }
                        updateBetStatusIcon(item.betType);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<MatchBetRateStatus>> call, Throwable t) {

            }
        });
    }

    /**
     * Paints a yellow circle when the given type's flag is on and a grey one when it is off; only
     * "matchBet" and "sessionBet" have an icon.
     */
    private void updateBetStatusIcon(String betType) {
        if (betType.equals("matchBet")) {
            if (!matchBetActive) {
                teamBetRateButton.setBackground(context.getResources().getDrawable(R.drawable.circle_grey));
            } else {
                teamBetRateButton.setBackground(context.getResources().getDrawable(R.drawable.circle_yellow));
            }
        } else if (betType.equals("sessionBet")) {
            if (!sessionBetActive) {
                sessionBetRateButton.setBackground(context.getResources().getDrawable(R.drawable.circle_grey));
            } else {
                sessionBetRateButton.setBackground(context.getResources().getDrawable(R.drawable.circle_yellow));
            }
        }
    }

    /**
     * Bookie counterpart of loadMatchBetRateStatus, asked through bettingServices. It sets the
     * same flags and icons and applies entries in the same order.
     */
    private void checkMatchBetRateStatus() {
        ParamRequestCheckMatchBetRateStatus request = new ParamRequestCheckMatchBetRateStatus();
        request.bookId = bookId;
        request.matchId = matchId;
        bettingServices.checkMatchBetRateStatus(request).enqueue(new retrofit2.Callback<List<ParamBetRateStatus>>() {
            @Override
            public void onResponse(Call<List<ParamBetRateStatus>> call, Response<List<ParamBetRateStatus>> response) {
                if (!isDestroyed) {
                    List<ParamBetRateStatus> statuses = response.body();
                    for (ParamBetRateStatus item : statuses != null ? statuses : new ArrayList<ParamBetRateStatus>()) {
                        if (item.betType.equals("matchBet")) {
                            if (item.betStatus.equals("active")) {
                                matchBetActive = true;
                            } else {
                                matchBetActive = false;
                            }
                        } else if (item.betType.equals("sessionBet")) {
                            if (item.betStatus.equals("active")) {
                                sessionBetActive = true;
                            } else {
                                sessionBetActive = false;
                            }
                        } else if (item.betType.equals("tossBet")) {
                            if (item.betStatus.equals("active")) {
                            }
                        }
                        updateBetStatusIcon(item.betType);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ParamBetRateStatus>> call, Throwable t) {

            }
        });
    }

    /**
     * Sends the already-toggled flag for one bet type together with the last stored rate of that
     * type. A non-2xx reply is routed into onFailure with a null throwable, which flips the flag
     * back. For example, clicking with matchBetActive false sends "active", and a failed call
     * returns the flag to false. The icon is repainted only after success.
     */
    private void changeBetActivation(final String betType) {
        showProgressDialog(context, "Fetching Data...");
        ParamChangeBetActivation activation = new ParamChangeBetActivation();
        activation.bookId = userId;
        activation.betType = betType;
        activation.matchId = matchId;

        if (betType.equals("matchBet")) {
            if (matchBetActive) {
                activation.betActiveCode = "active";
            } else {
                activation.betActiveCode = "inActive";
            }
            activation.favTeam = matchBetRate.favTeam;
            activation.sessionRateOne = matchBetRate.sessionRateOne;
            activation.sessionRateTwo = matchBetRate.sessionRateTwo;
        } else if (betType.equals("sessionBet")) {
            if (sessionBetActive) {
                activation.betActiveCode = "active";
            } else {
                activation.betActiveCode = "inActive";
            }
            activation.sessionOver = sessionBetRate.sessionOver;
            activation.sessionRateOne = sessionBetRate.sessionRateOne;
            activation.sessionRateTwo = sessionBetRate.sessionRateTwo;
        }

        bettingServices.changeBetActivation(activation).enqueue(new retrofit2.Callback<BaseSuccessModel>() {
            @Override
            public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {
                if (!response.isSuccessful()) {
                    onFailure(call, null);
                    return;
                }
                if (!isDestroyed) {
                    hideProgressBar();
                    updateBetStatusIcon(betType);
                }
            }

            @Override
            public void onFailure(Call<BaseSuccessModel> call, Throwable t) {
                if (betType.equals("matchBet")) {
                    // The flag is reverted before the isDestroyed check, so it is restored even
                    // when the screen is gone.
                    matchBetActive = !matchBetActive;
                } else if (betType.equals("sessionBet")) {
                    sessionBetActive = !sessionBetActive;
                }
                if (!isDestroyed) {
                    hideProgressBar();
                    showToast("Error");
                }
            }
        });
    }

    /**
     * Loads the match's scores and shows each one in list order through showMatchScore, so for a
     * closed match the entries fill both team cards. An empty or missing list hides the score
     * area. Money stats load next after either outcome.
     */
    private void loadMatchScores() {
        ParamRequestGetMatchScore scoreRequest = new ParamRequestGetMatchScore();
        scoreRequest.bookId = bookId;
        scoreRequest.matchId = matchId;
        matchServices.getMatchScore(scoreRequest).enqueue(new retrofit2.Callback<List<ParamMatchScore>>() {
            @Override
            public void onResponse(Call<List<ParamMatchScore>> call, Response<List<ParamMatchScore>> response) {
                if (!isDestroyed) {
                    if (response != null && response.body() != null && response.body().size() > 0) {
                        for (ParamMatchScore score : response.body()) {
                            showMatchScore(score);
                        }
                    } else {
                        scoresLayout.setVisibility(View.GONE);
                    }
                    // Runs after the scores are drawn, so the tab, not showMatchScore, finally
                    // decides whether the session records show.
                    if (selectedBetType.equals("matchBet")) {
                        sessionRecordsLayout.setVisibility(View.GONE);
                    } else {
                        if (isSessionMode) {
                            sessionRecordsLayout.setVisibility(View.VISIBLE);
                        } else {
                            sessionRecordsLayout.setVisibility(View.GONE);
                        }
                    }
                    loadMatchMoneyStats();
                }
            }

            @Override
            public void onFailure(Call<List<ParamMatchScore>> call, Throwable t) {
                if (!isDestroyed) {
                    loadMatchMoneyStats();
                }
            }
        });
    }

    /**
     * Re-fetches and applies rates with the same per-userType filter as loadMatchRates but starts
     * no follow-on loads; the analytics button calls it on live matches.
     */
    private void refreshMatchRates() {
        showProgressDialog(context, "");
        ParamMatchBetRate matchBetRateRequest = new ParamMatchBetRate();
        matchBetRateRequest.bookId = bookId;
        matchBetRateRequest.matchId = matchId;
        matchBetRateRequest.userType = userType;

        matchServices.getMatchBetRate(matchBetRateRequest).enqueue(new retrofit2.Callback<List<MatchRateInfo>>() {
            @Override
            public void onResponse(Call<List<MatchRateInfo>> call, Response<List<MatchRateInfo>> response) {
                if (!isDestroyed) {
                    hideProgressBar();
                    for (MatchRateInfo rate : response.body() != null ? response.body() : new ArrayList<MatchRateInfo>()) {
                        if (AppUtil.isAppUser(userType, bookId)) {
                            applyMatchRate(rate);
                        } else if (userType.equals("bookie")) {
                            if (rate.bookId.equals("1")) {
                                applyMatchRate(rate);
                            }
                        } else {
                            applyMatchRate(rate);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<MatchRateInfo>> call, Throwable t) {
                if (!isDestroyed) {
                    hideProgressBar();
                }
            }
        });
    }

    /**
     * Request code 1 covers every PlaceNewBetActivity launch. The balance is shown again from
     * userHome whatever the result code.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            case 1:
                showBalance();
                if (resultCode == RESULT_OK) {
                    String betType = data.getStringExtra("betType");
                    if (betType != null) {
                    }
                }
                break;
        }
    }

    /**
     * Book events arrive on the main thread. A status change re-renders this screen, and toss or
     * result updates close it. New comments update the badge only for users for whom
     * AppUtil.isAppUser is true. Other names are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookEvent(BookEvent event) {
        switch (event.getBookEventName()) {
            case "updateMatchStatus":
                onMatchStatusJson(event.getBookData());
                break;
            case "updateTossBet":
                finish();
                break;
            case "updateMatchResult":
                finish();
                break;
            case "newComment":
                if (AppUtil.isAppUser(userType, bookId)) {
                    onCommentJson(event.getBookData());
                }
                break;
            case "markComment":
                break;
            case "changeCommentStatus":
                break;
            case "addMatch":
                break;
        }
    }

    /**
     * A second subscriber for BookEvent with an empty body, so every BookEvent also reaches it,
     * with no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookieEvent(BookEvent event) {

    }

    /**
     * The order of these calls matters. EventBus and springSystem are set up before any event or
     * score can arrive, bindViews comes before everything that touches views, and initData comes
     * before the steps that read userType or matchDetails. resetBetControls runs after
     * loadMatchRates is enqueued but before its reply, which Retrofit delivers later on the main
     * thread, so controls start disabled and incoming rates enable them.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        springSystem = SpringSystem.create();

        setContentView(R.layout.activity_single_match);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        enableBackButton(toolbar);

        bindViews();
        showSessionEstimatesNA();
        initData();
        checkForCommentBadge();
        setClickListeners();
        setIconTexts();
        setMatchRateWhite();
        setSessionRateWhite();
        selectMatchBetTab();
        showMatchBetMode();
        loadMatchRates();
        // In incognito mode no live-update listeners are created here.
        if (!AppUtil.isIncognito()) {
            subscribeToPushers();
        }
        resetBetControls();
        updateMatchStatusView();
        doNothing();
        // Drawn from the cached bet counts in matchDetails, before any network reply.
        updatePieChart();
        // Session records are fetched into sessionRecordsLayout independently of the rate, score
        // and money chain.
        loadSessionRecords(sessionRecordsLayout);
    }

    /**
     * Unregisters from EventBus so no more events reach this instance, then sets isDestroyed for
     * the network callbacks still in flight.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        isDestroyed = true;
    }

    /**
     * No threadMode is given, so EventBus calls it on the posting thread. It touches no views, and
     * the named events do nothing.
     */
    @Subscribe
    public void onMatchEvent(MatchEvent event) {
        switch (event.getMatchEventName()) {
            case "newBet":
                break;
            case "editMatch":
                break;
        }

    }

    /**
     * Team and session rate updates share onMatchRateJson, which enables the matching side;
     * activation changes go to onMatchActivationJson, which can also disable it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchRateEvent(MatchRateEvent event) {
        switch (event.getMatchRateEventName()) {
            case "teamRate":
                onMatchRateJson(event.getMatchRateData());
                break;
            case "sessionRate":
                onMatchRateJson(event.getMatchRateData());
                break;
            case "matchActivation":
                onMatchActivationJson(event.getMatchRateData());
                break;
        }
    }

    /**
     * Only "matchScore" events are handled; onMatchScoreJson parses and draws them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchScoreEvent(MatchScoreEvent event) {
        switch (event.getMatchScoreEventName()) {
            case "matchScore":
                onMatchScoreJson(event.getMatchScoreData());
                break;
        }
    }

    /**
     * Detaches the listener from the latest spring so a paused screen stops rescaling the badge.
     * It is not reattached on resume; the next live score attaches it to a new spring.
     */
    @Override
    public void onPause() {
        if (spring != null) {
            spring.removeListener(springListener);
        }
        super.onPause();
    }

    /**
     * Reads the punter data, and "betVerified" takes no action; other names are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPunterEvent(PunterEvent event) {
        event.getPunterData();
        switch (event.getPunterEventName()) {
            case "betVerified":
                break;
        }

    }

    /**
     * On return to this screen, the comment badge is recomputed, the Realm field is replaced with
     * the default instance and isDestroyed is cleared.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        checkForCommentBadge();
        realm = Realm.getDefaultInstance();
        isDestroyed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows the icon_rupeey glyph and the balance stored on the user's Realm row; with no row the
     * view keeps its current text.
     */
    private void showBalance() {
        if (userHome != null) {
            userBalanceView.setText(context.getResources().getString(R.string.icon_rupeey) + " " + userHome.realmGet$balance());
        }
    }

    /**
     * Rebuilds the status-dependent layout from matchDetails; it runs at startup and after a
     * pushed status change. It first resets the live warning, scores and analytics button, then
     * handles the toss row for every status except "open", then sets layouts and buttons per
     * status. With no cached row, only the resets happen.
     */
    private void updateMatchStatusView() {

        liveMatchWarningView.setVisibility(View.GONE);

        liveScoreCardLayout.setVisibility(View.GONE);
        scoresLayout.setVisibility(View.GONE);
        tossBottomLayout.setVisibility(View.VISIBLE);
        analyticsButton.setVisibility(View.INVISIBLE);
        if (matchDetails != null) {
            if (!matchDetails.realmGet$matchStatus().equals("open")) {
                // A toss team of "TBH" hides the toss row. Otherwise the toss winner gets a star
                // and orange text, and the other team grey text.
                if (!matchDetails.realmGet$tossTeam().equals("TBH")) {
                    tossBottomLayout.setVisibility(View.VISIBLE);
                    tossMessageView.setText("Toss Won:");
                    String teamNameWithStar;
                    if (matchDetails.realmGet$tossTeam().equals("teamOne")) {
                        String teamNameTemp = matchDetails.realmGet$teamOne();
                        teamNameWithStar = teamNameTemp + "*";
                        SpannableStringBuilder str = new SpannableStringBuilder(teamNameWithStar);
                        // The span colours only the trailing star. For a name "Lions", the
                        // six-character text gets the colour on range 5 to 6, and the whole text
                        // is then set to the same orange.
                        str.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.lorange)), teamNameTemp.length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tossTeamOneView.setText(str);
                        tossTeamOneView.setTextColor(context.getResources().getColor(R.color.lorange));

                        tossTeamTwoView.setText(matchDetails.realmGet$teamTwo());
                        tossTeamTwoView.setTextColor(context.getResources().getColor(R.color.lgrey));

                    } else if (matchDetails.realmGet$tossTeam().equals("teamTwo")) {
                        String teamNameTemp = matchDetails.realmGet$teamTwo();
                        teamNameWithStar = teamNameTemp + "*";
                        SpannableStringBuilder str = new SpannableStringBuilder(teamNameWithStar);
                        str.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.lorange)), teamNameTemp.length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tossTeamTwoView.setText(str);
                        tossTeamTwoView.setTextColor(context.getResources().getColor(R.color.lorange));

                        tossTeamOneView.setText(matchDetails.realmGet$teamOne());
                        tossTeamOneView.setTextColor(context.getResources().getColor(R.color.lgrey));
                    }
                } else {
                    tossBottomLayout.setVisibility(View.GONE);
                }
            }

            switch (matchDetails.realmGet$matchStatus()) {
                case "open":

                    if (matchDetails.realmGet$venue() != null) {
                        venueView.setText(matchDetails.realmGet$venue());
                    }

                    timeOfMatchView.setText(AppUtil.getFullDateFromUnixTime(matchDetails.realmGet$dateOn()) + ", " + AppUtil.getStringDateFormatFromUnixTime(matchDetails.realmGet$dateOn(), "hh:mm aa"));

                    // Open matches show both the open and the live layouts.
                    showTwoLayouts(openMatchLayout, liveMatchLayout);
                    // In incognito mode the cancel and go-live controls show with the bookie
                    // message. Otherwise punters get the go-live layout and the toss bet row, and
                    // other users get neither.
                    if (AppUtil.isIncognito()) {
                        matchCloseLayout.setVisibility(View.VISIBLE);
                        makeLiveLayout.setVisibility(View.VISIBLE);
                        blankMessageView.setText(context.getResources().getString(R.string.empty_open_match_bookie));
                    } else {
                        matchCloseLayout.setVisibility(View.GONE);
                        if (userType.equals("punter")) {
                            makeLiveLayout.setVisibility(View.VISIBLE);
                            tossBottomLayout.setVisibility(View.VISIBLE);
                            setTossBetOptions();
                        } else {
                            makeLiveLayout.setVisibility(View.GONE);
                            tossBottomLayout.setVisibility(View.GONE);
                        }
                        blankMessageView.setText(context.getResources().getString(R.string.empty_open_match_punter));
                    }


                    // Users for whom AppUtil.isAppUser is true get a red gift icon; for book "1"
                    // the analytics button then opens SpinGiftActivity.
                    if (AppUtil.isAppUser(userType, bookId)) {
                        analyticsButton.setText(context.getResources().getString(R.string.icon_gift));
                        analyticsButton.setVisibility(View.VISIBLE);
                        analyticsButton.setTextColor(context.getResources().getColor(R.color.red_500));
                    }
                    break;

                case "live":
                    // Punters see the live warning and keep the go-live layout, whose button opens
                    // analytics for them. Bookies and admins lose that layout and see the cancel
                    // layout only in incognito mode.
                    if (userType.equals("punter")) {
                        liveMatchWarningView.setVisibility(View.VISIBLE);
                        makeLiveLayout.setVisibility(View.VISIBLE);
                        showOnlyLayout(liveMatchLayout);
                        scoresLayout.setVisibility(View.VISIBLE);
                        liveScoreCardLayout.setVisibility(View.VISIBLE);
                        matchCloseLayout.setVisibility(View.GONE);

                    } else if (userType.equals("bookie") || userType.equals("admin")) {
                        showOnlyLayout(liveMatchLayout);
                        scoresLayout.setVisibility(View.VISIBLE);
                        liveScoreCardLayout.setVisibility(View.VISIBLE);
                        makeLiveLayout.setVisibility(View.GONE);
                        if (AppUtil.isIncognito()) {
                            matchCloseLayout.setVisibility(View.VISIBLE);
                        }
                    }


                    // For punters the analytics button becomes a refresh icon, which reloads rates
                    // for book "1".
                    if (userType.equals("punter")) {
                        analyticsButton.setText(context.getResources().getString(R.string.icon_refresh));
                        analyticsButton.setVisibility(View.VISIBLE);
                    }
                    blankMessageView.setText(context.getResources().getString(R.string.empty_live_match));
                    blankMessageView.setVisibility(View.GONE);
                    break;

                case "closed":

                    scoresLayout.setVisibility(View.VISIBLE);

                    matchCloseLayout.setVisibility(View.GONE);
                    if (userType.equals("punter")) {
                        makeLiveLayout.setVisibility(View.VISIBLE);
                    } else {
                        makeLiveLayout.setVisibility(View.GONE);
                    }

                    // showOnlyLayout makes closedMatchLayout visible and the next line hides it
                    // again, so a closed match ends with none of the three state layouts shown.
                    // updateClosedMatchStats fills its counters in incognito mode.
                    showOnlyLayout(closedMatchLayout);
                    closedMatchLayout.setVisibility(View.GONE);
                    updateClosedMatchStats();
                    // Book "1" gets a trophy icon, which opens the leaderboard for this match.
                    if (bookId.equals("1")) {
                        analyticsButton.setText(context.getResources().getString(R.string.icon_trophy));
                        analyticsButton.setVisibility(View.VISIBLE);
                        analyticsButton.setTextColor(context.getResources().getColor(R.color.lorange));
                    }

                    blankMessageView.setText(context.getResources().getString(R.string.empty_closed_match));
                    break;

                // Canceled and noRecord matches show the venue, the time and the open layout with
                // a message; for a canceled match the message depends on userType.
                case "canceled":
                    if (matchDetails.realmGet$venue() != null) {
                        venueView.setText(matchDetails.realmGet$venue());
                    }

                    timeOfMatchView.setText(AppUtil.getFullDateFromUnixTime(matchDetails.realmGet$dateOn()) + ", " + AppUtil.getStringDateFormatFromUnixTime(matchDetails.realmGet$dateOn(), "hh:mm aa"));

                    showOnlyLayout(openMatchLayout);
                    matchCloseLayout.setVisibility(View.GONE);
                    if (userType.equals("punter")) {
                        makeLiveLayout.setVisibility(View.VISIBLE);
                    } else {
                        makeLiveLayout.setVisibility(View.GONE);
                    }

                    blankMessageView.setVisibility(View.VISIBLE);

                    if (userType.equals("punter")) {
                        blankMessageView.setText(context.getResources().getString(R.string.empty_canceled_match_punter));

                    } else if (userType.equals("bookie") || userType.equals("admin")) {
                        blankMessageView.setText(context.getResources().getString(R.string.empty_canceled_match_bookie));
                    }
                    break;
                case "noRecord":
                    if (matchDetails.realmGet$venue() != null) {
                        venueView.setText(matchDetails.realmGet$venue());
                    }
                    timeOfMatchView.setText(AppUtil.getFullDateFromUnixTime(matchDetails.realmGet$dateOn()) + ", " + AppUtil.getStringDateFormatFromUnixTime(matchDetails.realmGet$dateOn(), "hh:mm aa"));

                    showOnlyLayout(openMatchLayout);
                    matchCloseLayout.setVisibility(View.GONE);
                    if (userType.equals("punter")) {
                        makeLiveLayout.setVisibility(View.VISIBLE);
                    } else {
                        makeLiveLayout.setVisibility(View.GONE);
                    }

                    blankMessageView.setVisibility(View.VISIBLE);

                    blankMessageView.setText(context.getResources().getString(R.string.empty_norecord_match));

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * In incognito mode, writes the bet and win counts from matchDetails into the closed-match
     * counters; otherwise it hides the closed layout for every userType.
     */
    private void updateClosedMatchStats() {
        if (AppUtil.isIncognito()) {
            if (matchDetails != null) {
                totalTeamBetView.setText("" + matchDetails.realmGet$totalMatchBets());
                totalSessionBetView.setText("" + matchDetails.realmGet$totalSessionBets());

                totalTeamBetWonView.setText("" + matchDetails.realmGet$matchBetWon());
                totalSessionBetWonView.setText("" + matchDetails.realmGet$sessionBetWon());
            }

        } else {
            if (userType.equals("punter")) {
                closedMatchLayout.setVisibility(View.GONE);
            } else {
                closedMatchLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Disables both sides; onCreate calls it so no bet control is usable before a rate arrives.
     */
    private void resetBetControls() {
        disableSessionControls();
        disableMatchControls();
    }

    /**
     * Greys the session rate texts, clears the layout backgrounds, and disables the buttons and
     * layouts. Disabled views do not deliver clicks, so the session bet listeners in
     * setClickListeners cannot fire.
     */
    private void disableSessionControls() {
        setTextColorForViews("grey", sessionRateOneIconView, sessionRateOneView);
        setTextColorForViews("grey", sessionRateTwoIconView, sessionRateTwoView);

        setLayoutColor(sessionNotLayout, R.color.transparent);
        setLayoutColor(sessionYesLayout, R.color.transparent);

        yesKhaiButton.setEnabled(false);
        notLagaiButton.setEnabled(false);

        sessionYesLayout.setEnabled(false);
        sessionNotLayout.setEnabled(false);
    }

    /**
     * Same as disableSessionControls, for the khai and lagai side.
     */
    private void disableMatchControls() {
        setTextColorForViews("grey", matchRateOneIconView, matchRateOneView);
        setTextColorForViews("grey", matchRateTwoIconView, matchRateTwoView);

        setLayoutColor(matchKhaiLayout, R.color.transparent);
        setLayoutColor(matchLagaiLayout, R.color.transparent);

        matchKhaiLayout.setEnabled(false);
        matchLagaiLayout.setEnabled(false);

        khaiButton.setEnabled(false);
        lagaiButton.setEnabled(false);
    }

    /**
     * Re-enables the match-side buttons and layouts and whitens their texts; like
     * enableSessionControls, it does not reset layout backgrounds.
     */
    private void enableMatchControls() {
        setMatchRateWhite();
        khaiButton.setEnabled(true);
        lagaiButton.setEnabled(true);
        matchKhaiLayout.setEnabled(true);
        matchLagaiLayout.setEnabled(true);
    }

    /**
     * Computes the badge from the match's comment stats in Realm, only for users for whom
     * AppUtil.isAppUser is true. With nothing seen it shows the total, otherwise total minus seen,
     * capped as "99+". For example, total 10 and seen 4 shows 6, total 150 and seen 0 shows "99+",
     * and total 5 and seen 5 hides it. Other users never see the badge, and bookies get the
     * analytics icon on the comments button.
     */
    public void checkForCommentBadge() {

        if (AppUtil.isAppUser(userType, bookId)) {

            int totalComments = 0;
            int seenComments = 0;

            MatchDetailsRealmData data = realm.where(MatchDetailsRealmData.class).equalTo("matchId", matchId).findFirst();

            if (data != null) {
                if (data.realmGet$commentStats() != null) {
                    if (data.realmGet$commentStats().realmGet$contextTotalComment() > 0) {
                        totalComments = data.realmGet$commentStats().realmGet$contextTotalComment();
                    }
                }
            }

            if (data != null && data.realmGet$commentStats() != null) {
                if (data.realmGet$commentStats().realmGet$numCommentSeen() > 0) {
                    seenComments = data.realmGet$commentStats().realmGet$numCommentSeen();
                }
            }

            if (totalComments == 0) {
                if (commentBadgeView.getVisibility() == View.VISIBLE) {
                    commentBadgeView.setVisibility(View.GONE);
                }
            } else {
                if (seenComments == 0) {
                    if (commentBadgeView.getVisibility() == View.GONE) {
                        commentBadgeView.setVisibility(View.VISIBLE);
                    }
                    if (totalComments > 0) {
                        if (commentBadgeView.getVisibility() == View.GONE) {
                            commentBadgeView.setVisibility(View.VISIBLE);
                        }
                        if (totalComments > 99) {
                            commentBadgeView.setText("99+");
                        } else {
                            commentBadgeView.setText("" + totalComments);
                        }
                    } else {
                        if (commentBadgeView.getVisibility() == View.VISIBLE) {
                            commentBadgeView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A difference of zero or below, including seen above total, hides the badge.
                    int numUnseen = totalComments - seenComments;
                    if (numUnseen > 0) {
                        if (commentBadgeView.getVisibility() == View.GONE) {
                            commentBadgeView.setVisibility(View.VISIBLE);
                        }
                        if (numUnseen > 99) {
                            commentBadgeView.setText("99+");
                        } else {
                            commentBadgeView.setText("" + numUnseen);
                        }
                    } else {
                        if (commentBadgeView.getVisibility() == View.VISIBLE) {
                            commentBadgeView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {
            if (userType.equals("bookie")) {
                commentsButton.setVisibility(View.VISIBLE);
                commentsButton.setText(context.getResources().getString(R.string.icons_analytics));
            }
            commentBadgeView.setVisibility(View.GONE);
        }
    }

    /**
     * Wires every control on the screen. It relies on bindViews and initData having run, since the
     * handlers read views, ids, userType and matchDetails.
     */
    private void setClickListeners() {
        // Toggles the money stats and session estimate rows together, keyed on the money row's
        // visibility, so after a tap both are shown or both hidden.
        matchMoneyRecordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (matchMoneyStatsLayout.getVisibility() == View.VISIBLE) {
                    matchMoneyStatsLayout.setVisibility(View.GONE);
                    sessionBottomLayout.setVisibility(View.GONE);
                } else {
                    matchMoneyStatsLayout.setVisibility(View.VISIBLE);
                    sessionBottomLayout.setVisibility(View.VISIBLE);
                }
            }
        });


        // The flag flips before the request, and the snackbar reports the new state at once. If
        // the request fails, changeBetActivation flips it back and shows an error toast.
        teamBetRateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                matchBetActive = !matchBetActive;
                changeBetActivation("matchBet");
                if (matchBetActive) {
                    showSnackbarMessage("Team Betting enabled on your book!", context.getResources().getColor(R.color.yellow_700));
                } else {
                    showSnackbarMessage("Team Betting disabled on your book!", context.getResources().getColor(R.color.greyColor));
                }
            }
        });

        // Session counterpart of the team toggle, with the same flip before the request and
        // rollback on failure.
        sessionBetRateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sessionBetActive = !sessionBetActive;
                changeBetActivation("sessionBet");
                if (sessionBetActive) {
                    showSnackbarMessage("Session Betting enabled on your book!", context.getResources().getColor(R.color.yellow_700));
                } else {
                    showSnackbarMessage("Session Betting disabled on your book!", context.getResources().getColor(R.color.greyColor));
                }
            }
        });

        // Bookies go to AnalyticsActivity. Punters on book "1" open the match comments with the
        // stored total, and ToUpdateCommentSeen is true exactly when the badge is showing. Other
        // users get no action.
        commentsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (userType.equals("bookie")) {
                    Intent analysisIntent = new Intent(SingleMatchDetailsActivity.this, AnalyticsActivity.class);
                    analysisIntent.putExtra("CommentContext", "matchContext");
                    startActivity(analysisIntent);

                } else if (userType.equals("punter")) {
                    if (bookId.equals("1")) {
                        matchDetails = realm.where(MatchDetailsRealmData.class).equalTo("matchId", matchId).findFirst();
                        int numTotalComments = matchDetails != null && matchDetails.realmGet$commentStats() != null ? matchDetails.realmGet$commentStats().realmGet$contextTotalComment() : 0;
                        Intent commentIntent = new Intent(SingleMatchDetailsActivity.this, CommentActivity.class);
                        commentIntent.putExtra("CommentContext", "matchContext");
                        commentIntent.putExtra("ContextId", AppUtil.getMatchId());
                        commentIntent.putExtra("NumCOmmentTotal", numTotalComments);

                        if (commentBadgeView.getVisibility() == View.VISIBLE) {
                            commentIntent.putExtra("ToUpdateCommentSeen", true);
                        } else {
                            commentIntent.putExtra("ToUpdateCommentSeen", false);
                        }
                        startActivity(commentIntent);
                    }
                }
            }
        });

        // Acts only for book "1": it refreshes rates while the match is live, opens the spin gift
        // while it is open, and opens the leaderboard once it is closed. Other statuses do
        // nothing.
        analyticsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bookId.equals("1")) {
                    if (matchDetails.realmGet$matchStatus().equals("live")) {
                        refreshMatchRates();
                    } else if (matchDetails.realmGet$matchStatus().equals("open")) {
                        Intent intent = new Intent(SingleMatchDetailsActivity.this, SpinGiftActivity.class);
                        startActivity(intent);
                    } else if (matchDetails.realmGet$matchStatus().equals("closed")) {
                        Intent leaderboardIntent = new Intent(SingleMatchDetailsActivity.this, LeaderBoardActivity.class);
                        leaderboardIntent.putExtra("CommentContext", "matchContext");
                        leaderboardIntent.putExtra("ContextId", matchId);
                        startActivity(leaderboardIntent);
                    }
                }
            }
        });

        // Session "yes" bets, from the button or its layout, send sessionBetRate as JSON with
        // betCode "yes". Only punters can start them, and request code 1 refreshes the balance
        // afterwards.
        yesKhaiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userType.equals("punter")) {
                    Intent intent = new Intent(SingleMatchDetailsActivity.this, PlaceNewBetActivity.class);
                    intent.putExtra("matchRateInfo", gson.toJson(sessionBetRate));
                    intent.putExtra("betCode", "yes");
                    startActivityForResult(intent, 1);
                }
            }
        });

        sessionYesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userType.equals("punter")) {
                    Intent intent = new Intent(SingleMatchDetailsActivity.this, PlaceNewBetActivity.class);
                    intent.putExtra("matchRateInfo", gson.toJson(sessionBetRate));
                    intent.putExtra("betCode", "yes");
                    startActivityForResult(intent, 1);
                }
            }
        });

        // Session "not" bets mirror the "yes" pair, with betCode "not".
        notLagaiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userType.equals("punter")) {
                    Intent intent = new Intent(SingleMatchDetailsActivity.this, PlaceNewBetActivity.class);
                    intent.putExtra("matchRateInfo", gson.toJson(sessionBetRate));
                    intent.putExtra("betCode", "not");
                    startActivityForResult(intent, 1);
                }
            }
        });

        sessionNotLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userType.equals("punter")) {
                    Intent intent = new Intent(SingleMatchDetailsActivity.this, PlaceNewBetActivity.class);
                    intent.putExtra("matchRateInfo", gson.toJson(sessionBetRate));
                    intent.putExtra("betCode", "not");
                    startActivityForResult(intent, 1);
                }
            }
        });

        // Match bets send matchBetRate, with betCode "lagai" here and "khai" below, again for
        // punters only.
        lagaiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userType.equals("punter")) {
                    Intent intent = new Intent(SingleMatchDetailsActivity.this, PlaceNewBetActivity.class);
                    intent.putExtra("matchRateInfo", gson.toJson(matchBetRate));
                    intent.putExtra("betCode", "lagai");
                    startActivityForResult(intent, 1);
                }
            }
        });

        matchLagaiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userType.equals("punter")) {
                    Intent intent = new Intent(SingleMatchDetailsActivity.this, PlaceNewBetActivity.class);
                    intent.putExtra("matchRateInfo", gson.toJson(matchBetRate));
                    intent.putExtra("betCode", "lagai");
                    startActivityForResult(intent, 1);
                }
            }
        });

        khaiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userType.equals("punter")) {
                    Intent intent = new Intent(SingleMatchDetailsActivity.this, PlaceNewBetActivity.class);
                    intent.putExtra("matchRateInfo", gson.toJson(matchBetRate));
                    intent.putExtra("betCode", "khai");
                    startActivityForResult(intent, 1);
                }
            }
        });

        matchKhaiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userType.equals("punter")) {
                    Intent intent = new Intent(SingleMatchDetailsActivity.this, PlaceNewBetActivity.class);
                    intent.putExtra("matchRateInfo", gson.toJson(matchBetRate));
                    intent.putExtra("betCode", "khai");
                    startActivityForResult(intent, 1);
                }
            }
        });

        // Pull to refresh reloads rates only for a live match on book "1", with the same
        // per-userType filter as loadMatchRates. Every other case stops the spinner at once.
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (bookId.equals("1")) {
                            if (matchDetails.realmGet$matchStatus().equals("live")) {
                                swipeRefreshLayout.setRefreshing(true);
                                ParamMatchBetRate matchBetRateRequest = new ParamMatchBetRate();
                                matchBetRateRequest.bookId = bookId;
                                matchBetRateRequest.matchId = matchId;
                                matchBetRateRequest.userType = userType;
                                matchServices.getMatchBetRate(matchBetRateRequest).enqueue(new retrofit2.Callback<List<MatchRateInfo>>() {
                                    @Override
                                    public void onResponse(Call<List<MatchRateInfo>> call, Response<List<MatchRateInfo>> response) {
                                        if (!isDestroyed) {
                                            swipeRefreshLayout.setRefreshing(false);
                                            for (MatchRateInfo rate : response.body() != null ? response.body() : new ArrayList<MatchRateInfo>()) {
                                                if (AppUtil.isAppUser(userType, bookId)) {
                                                    applyMatchRate(rate);
                                                } else if (userType.equals("bookie")) {
                                                    if (rate.bookId.equals("1")) {
                                                        applyMatchRate(rate);
                                                    }
                                                } else {
                                                    applyMatchRate(rate);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<List<MatchRateInfo>> call, Throwable t) {
                                        if (!isDestroyed) {
                                            swipeRefreshLayout.setRefreshing(false);
                                        }
                                    }
                                });

                            } else {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        } else {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }
        );

        sessionBettingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectSessionBetTab();
            }
        });

        teamBettingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectMatchBetTab();
            }
        });

        // Punters open analytics. In incognito mode, other users go live after a confirmation once
        // a toss team other than empty or "TBH" is stored; without one they get the toss dialog,
        // which can lead to the same confirmation. Outside incognito mode, non-punters get no
        // action.
        makeLiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userType.equals("punter")) {
                    Intent analysisIntent = new Intent(SingleMatchDetailsActivity.this, AnalyticsActivity.class);
                    analysisIntent.putExtra("CommentContext", "matchContext");
                    startActivity(analysisIntent);
                } else if (AppUtil.isIncognito()) {
                    if (matchDetails.realmGet$tossTeam() != null && !matchDetails.realmGet$tossTeam().equals("") && !matchDetails.realmGet$tossTeam().equals("TBH")) {
                        new SweetAlertDialog(SingleMatchDetailsActivity.this, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("Make Match Live?")
                                .setContentText("Once the Match is live, you need to update the session and match rate till the match ends !")
                                .setConfirmText("Yes, Live it")
                                .setCancelText("Cancel")
                                .showCancelButton(true)
                                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismiss();
                                    }
                                }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismiss();
                                updateMatchStatus("live");
                            }
                        })
                                .show();
                    } else {
                        showTossBetDialog();
                    }
                }
            }
        });

        // Asks for confirmation, then sends status "canceled". updateMatchStatus acts locally only
        // for "live", so this screen itself stays as it is.
        closeMatchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SweetAlertDialog(SingleMatchDetailsActivity.this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Cancel Match?")
                        .setContentText("Since you are not taking this so you want to cancel it. Once cancel this match, you wont be able to recover it !")
                        .setConfirmText("Yes, Cancel it")
                        .setCancelText("Not now")
                        .showCancelButton(true)
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismiss();
                            }
                        }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                        updateMatchStatus("canceled");
                    }
                })
                        .show();
            }
        });
    }

    /**
     * Shows the khai and lagai layouts, hides the session ones and the session records, and
     * re-evaluates the pie chart, which showSessionBetMode hides.
     */
    private void showMatchBetMode() {
        matchLagaiLayout.setVisibility(View.VISIBLE);
        matchKhaiLayout.setVisibility(View.VISIBLE);
        sessionNotLayout.setVisibility(View.GONE);
        sessionYesLayout.setVisibility(View.GONE);
        sessionRecordsLayout.setVisibility(View.GONE);
        isSessionMode = false;
        updatePieChart();
    }

    private void showSessionBetMode() {
        matchLagaiLayout.setVisibility(View.GONE);
        matchKhaiLayout.setVisibility(View.GONE);
        sessionNotLayout.setVisibility(View.VISIBLE);
        sessionYesLayout.setVisibility(View.VISIBLE);
        sessionRecordsLayout.setVisibility(View.VISIBLE);
        pieChartLayout.setVisibility(View.GONE);

        isSessionMode = true;

    }


    /**
     * Switches to the team tab after showMatchBetMode. The khai and lagai texts are reset,
     * replacing any team names that equal rates put on the buttons.
     */
    private void selectMatchBetTab() {
        showMatchBetMode();
        selectedBetType = "matchBet";
        highlightBetTab("matchBet");
        favTeamLayout.setVisibility(View.VISIBLE);
        sessionOversLayout.setVisibility(View.GONE);
        khaiButton.setText(context.getResources().getString(R.string.khai_text));
        lagaiButton.setText(context.getResources().getString(R.string.lagai_text));
        matchRateOneIconView.setText(context.getResources().getString(R.string.icon_match_bet_khai));
        matchRateTwoIconView.setText(context.getResources().getString(R.string.icon_match_bet_lagai));
    }

    /**
     * Switches to the session tab and sets the yes and not button texts and icons.
     */
    private void selectSessionBetTab() {
        showSessionBetMode();
        selectedBetType = "sessionBet";
        highlightBetTab("sessionBet");
        favTeamLayout.setVisibility(View.GONE);
        sessionOversLayout.setVisibility(View.VISIBLE);
        yesKhaiButton.setText(context.getResources().getString(R.string.yes_text));
        notLagaiButton.setText(context.getResources().getString(R.string.not_text));
        sessionRateOneIconView.setText(context.getResources().getString(R.string.icon_session_bet_not));
        sessionRateTwoIconView.setText(context.getResources().getString(R.string.icon_session_bet_yes));
    }

    /**
     * Looks up every view. It must run before any other setup, because almost every method uses
     * these fields. It also gives the icon views the icon typeface and sets the pause buttons'
     * glyphs. The comments button and badge stay visible until initData and checkForCommentBadge
     * decide, and the bet record layout is hidden.
     */
    private void bindViews() {
        bottomSheetLayout = (LinearLayout) findViewById(R.id.btmSheet);

        pauseMatchBetLayout = (RelativeLayout) findViewById(R.id.llPauseMatchBet);
        pauseSessionBetLayout = (RelativeLayout) findViewById(R.id.llPauseSessionBet);
        teamBetRateButton = (TextView) findViewById(R.id.btnPauseTeamRate);
        sessionBetRateButton = (TextView) findViewById(R.id.btnPauseSessionRate);
        tossBottomLayout = (LinearLayout) findViewById(R.id.llTossBottomLayout);

        pieChartLayout = (LinearLayout) findViewById(R.id.llpieChart);

        betTypeInfoLayout = (LinearLayout) findViewById(R.id.llBetTypeInfo);

        matchMoneyStatsLayout = (LinearLayout) findViewById(R.id.llMatchMoneyStatsRecord);

        commentsButton = (TextView) findViewById(R.id.ivComments);
        analyticsButton = (TextView) findViewById(R.id.ivAnalytics);

        commentBadgeView = (TextView) findViewById(R.id.badgeComment);

        userBalanceView = (TextView) findViewById(R.id.tvUserBalance);

        winnerOneImage = (ImageView) findViewById(R.id.ivWinnerOne);

        winnerTwoImage = (ImageView) findViewById(R.id.ivWinnerTwo);

        teamOneImage = (ImageView) findViewById(R.id.imgTeamOne);

        teamTwoImage = (ImageView) findViewById(R.id.imgTeamTwo);

        betResultsChart = (PieChart) findViewById(R.id.pieChart);
        // Percent values make the chart treat each slice as a share of the whole, which
        // PercentFormatter then labels.
        betResultsChart.setUsePercentValues(true);

        scoreBoardTeamOneView = (TextView) findViewById(R.id.tvScoreBoardTeamOne);

        scoreBoardTeamTwoView = (TextView) findViewById(R.id.tvScoreBoardTeamTwo);

        runPerBallView = (TextView) findViewById(R.id.tvRunPerBall);
        battingTeamNameView = (TextView) findViewById(R.id.tvBattingTeamName);

        liveScoreBoardView = (TextView) findViewById(R.id.tvLiveScoreBoard);

        sessionRateOneView = (TextView) findViewById(R.id.tvSessionRateOne);
        sessionRateTwoView = (TextView) findViewById(R.id.tvSessionRateTwo);

        matchRateOneView = (TextView) findViewById(R.id.tvMatchRateOne);
        matchRateTwoView = (TextView) findViewById(R.id.tvMatchRateTwo);

        favTeamView = (TextView) findViewById(R.id.tvFavTeam);

        sessionOverView = (TextView) findViewById(R.id.tvSessionOver);

        teamBettingButton = (TextView) findViewById(R.id.btnTeamBetting);
        sessionBettingButton = (TextView) findViewById(R.id.btnSessionBetting);

        yesKhaiButton = (TextView) findViewById(R.id.btnYesKhai);
        notLagaiButton = (TextView) findViewById(R.id.btnNotLagai);

        khaiButton = (TextView) findViewById(R.id.btnKhai);
        lagaiButton = (TextView) findViewById(R.id.btnLagai);

        makeLiveButton = (TextView) findViewById(R.id.btnMakeLive);
        closeMatchButton = (TextView) findViewById(R.id.btnCloseMatch);
        blankMessageView = (TextView) findViewById(R.id.blankMessage);
        timeIconView = (TextView) findViewById(R.id.tvTimeIcon);
        timeOfMatchView = (TextView) findViewById(R.id.tvTimeOfMatch);

        liveMatchWarningView = (TextView) findViewById(R.id.tvLiveMatchWarning);

        totalTeamBetView = (TextView) findViewById(R.id.tvTotalTeamBet);

        totalSessionBetView = (TextView) findViewById(R.id.tvTotalSessionBet);

        totalTeamBetWonView = (TextView) findViewById(R.id.tvTotalTeamBetWon);

        totalSessionBetWonView = (TextView) findViewById(R.id.tvTotalSessionBetWon);

        toolbarTitleView = (TextView) findViewById(R.id.tvToolBarTitle);

        tossMessageView = (TextView) findViewById(R.id.tvTossTeamBottomMessage);
        tossTeamOneView = (TextView) findViewById(R.id.tvTossTeamOneBottom);
        tossTeamTwoView = (TextView) findViewById(R.id.tvTossTeamTwoBottom);

        sessionRateMessageView = (TextView) findViewById(R.id.tvSessionRateBottomMessage);
        sessionRateOneBottomView = (TextView) findViewById(R.id.tvSessionRateOneBottom);
        sessionRateTwoBottomView = (TextView) findViewById(R.id.tvSessionRateTwoBottom);

        teamMessageView = (TextView) findViewById(R.id.tvTeamBottomMessage);
        teamOneMoneyView = (TextView) findViewById(R.id.tvTeamOneBottom);
        teamTwoMoneyView = (TextView) findViewById(R.id.tvTeamTwoBottom);
        matchMoneyRecordView = (TextView) findViewById(R.id.tvMatchMoneyRecord);

        mainScrollView = (NestedScrollView) findViewById(R.id.mainLayout);
        favTeamLayout = (LinearLayout) findViewById(R.id.llFavTeam);

        sessionOversLayout = (LinearLayout) findViewById(R.id.llSessionOvers);
        sessionRecordsLayout = (LinearLayout) findViewById(R.id.llSessionRecords);
        liveMatchLayout = (LinearLayout) findViewById(R.id.llLiveMatch);
        liveScoreCardLayout = (LinearLayout) findViewById(R.id.llLiveScoreCard);
        scoreCardTeamTwoLayout = (LinearLayout) findViewById(R.id.llScoreCardTeamTwo);
        scoreCardTeamOneLayout = (LinearLayout) findViewById(R.id.llScoreCardTeamOne);
        closedMatchLayout = (LinearLayout) findViewById(R.id.llClosedMatch);
        openMatchLayout = (LinearLayout) findViewById(R.id.llOpenMatch);
        scoresLayout = (LinearLayout) findViewById(R.id.llScores);

        betRecordLayout = (LinearLayout) findViewById(R.id.llBetRecord);
        matchCloseLayout = (RelativeLayout) findViewById(R.id.llMatchClose);
        makeLiveLayout = (RelativeLayout) findViewById(R.id.llMakeLive);

        sessionBottomLayout = (LinearLayout) findViewById(R.id.llSessionBottomLayout);
        sessionYesLayout = (LinearLayout) findViewById(R.id.llSessionYesView);
        sessionNotLayout = (LinearLayout) findViewById(R.id.llSessionNotView);
        matchLagaiLayout = (LinearLayout) findViewById(R.id.llMatchLagaiView);
        matchKhaiLayout = (LinearLayout) findViewById(R.id.llMatchKhaiView);

        teamUnderlineView = (View) findViewById(R.id.vLineUnderTeam);
        sessionUnderlineView = (View) findViewById(R.id.vLineUnderSession);

        sessionRateOneIconView = (TextView) findViewById(R.id.tvSessionRateOneIcon);
        matchRateOneIconView = (TextView) findViewById(R.id.tvMatchRateOneIcon);
        sessionRateTwoIconView = (TextView) findViewById(R.id.tvSessionRateTwoIcon);
        matchRateTwoIconView = (TextView) findViewById(R.id.tvMatchRateTwoIcon);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);

        favTeamIconView = (TextView) findViewById(R.id.tvFavTeamIcon);
        overClockIconView = (TextView) findViewById(R.id.tvOverClockIcon);
        venueIconView = (TextView) findViewById(R.id.tvVenueIcon);
        venueView = (TextView) findViewById(R.id.tvVenue);

        commentsButton.setVisibility(View.VISIBLE);
        commentBadgeView.setVisibility(View.VISIBLE);

        setTextViewFontAwesomeTypefaceFont(commentsButton);
        setTextViewFontAwesomeTypefaceFont(analyticsButton);
        setTextViewFontAwesomeTypefaceFont(teamBetRateButton);
        setTextViewFontAwesomeTypefaceFont(sessionBetRateButton);
        setTextViewFontAwesomeTypefaceFont(timeIconView);
        setTextViewFontAwesomeTypefaceFont(sessionRateOneIconView);
        setTextViewFontAwesomeTypefaceFont(sessionRateTwoIconView);
        setTextViewFontAwesomeTypefaceFont(matchRateOneIconView);
        setTextViewFontAwesomeTypefaceFont(matchRateTwoIconView);
        setTextViewFontAwesomeTypefaceFont(favTeamIconView);
        setTextViewFontAwesomeTypefaceFont(overClockIconView);
        setTextViewFontAwesomeTypefaceFont(venueIconView);
        setTextViewFontAwesomeTypefaceFont(userBalanceView);
        setTextViewFontAwesomeTypefaceFont(sessionRateTwoBottomView);
        setTextViewFontAwesomeTypefaceFont(teamOneMoneyView);
        setTextViewFontAwesomeTypefaceFont(teamTwoMoneyView);
        setTextViewFontAwesomeTypefaceFont(makeLiveButton);
        setTextViewFontAwesomeTypefaceFont(closeMatchButton);

        teamBetRateButton.setText(context.getResources().getString(R.string.icon_match_bet));
        sessionBetRateButton.setText(context.getResources().getString(R.string.icon_session_bet));

        betRecordLayout.setVisibility(View.GONE);
    }
}
