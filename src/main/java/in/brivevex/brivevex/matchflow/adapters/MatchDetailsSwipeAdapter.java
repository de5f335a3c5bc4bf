/*
 * Shows the current user's most recent past matches as swipeable pages. Each page is inflated from
 * one layout and filled from the match record plus Realm queries over the user's match bets,
 * session bets and active rate info. swap() loads up to four matches into matchList.
 * instantiateItem() then builds each page by calling setIdsForSubClassView() and bindMatch() in
 * that order. The many view fields are shared state: each page build reassigns them, so they
 * always point at the most recently inflated page. Tapping a page saves its match id in
 * preferences, then either opens a dialog with update options or opens the single-match screen.
 */
package in.brivevex.brivevex.matchflow.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.bettingflow.activities.AddRateToMatchActivity;
import in.brivevex.brivevex.global.RealmController;
import in.brivevex.brivevex.matchflow.activities.AddMatchScore;
import in.brivevex.brivevex.matchflow.activities.MatchDetailsActivity;
import in.brivevex.brivevex.matchflow.activities.SingleMatchDetailsActivity;
import in.brivevex.brivevex.matchflow.realmModels.MatchDetailsRealmData;
import in.brivevex.brivevex.realmmodelsflow.MatchBettingRecordTable;
import in.brivevex.brivevex.realmmodelsflow.MatchRateInfoTable;
import in.brivevex.brivevex.realmmodelsflow.SessionBettingRecordTable;
import in.brivevex.brivevex.util.AppUtil;
import in.brivevex.brivevex.util.PreferenceService;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.concurrent.TimeUnit;

public class MatchDetailsSwipeAdapter extends PagerAdapter {

    /**
     * The Activity this adapter lives in. The constructor casts it to Activity and bindMatch casts
     * it to MatchDetailsActivity, so it must be that activity.
     */
    Context context;
    /**
     * User type, user id and book id are read once in the constructor and reused by every query
     * and click handler, so later changes are not picked up by this adapter instance.
     */
    private String userType;
    private String userId;
    // get text views
    private TextView dateText;
    private TextView dayText;
    private TextView monthText;
    private TextView matchStatusText;
    private TextView timeText;
    private TextView venueText;
    private TextView teamOneText;
    private TextView teamTwoText;
    private TextView commentsBadge;
    private TextView noBetPlacedText;
    private TextView shapeIndicator;
    private TextView matchBetsIconText;
    private LinearLayout matchPercentLayout;
    private LinearLayout sessionPercentLayout;
    private View matchBetBar;
    private View matchBetBarLeft;
    private View sessionBetBar;
    private View sessionBetBarLeft;

    // get image view
    private ImageView teamOneImage;
    private ImageView teamTwoImage;
    private TextView matchRateText;
    private TextView favTeamText;
    private TextView sessionRateText;
    private TextView oversText;
    private TextView sessionBetsIconText;
    private ImageView winTeamImage;

    //get layout
    private LinearLayout matchResultLayout;
    private LinearLayout matchRatesLayout;
    private LinearLayout sessionRatesLayout;
    private LinearLayout moneyLayout;
    private LinearLayout openMatchLayout;
    private LinearLayout liveMatchLayout;
    private LinearLayout canceledMatchLayout;
    private LinearLayout closedMatchLayout;
    private LinearLayout graphLayout;

    private View topSeparator;
    private View bottomSeparator;
    // Realm
    private Realm realm;

    // Lists to hold realm results
    RealmList<MatchDetailsRealmData> matchList = new RealmList<>();

    private TextView matchBetsLabel;
    private TextView teamBetsSummaryText;
    private TextView userStakeStatusText;
    private TextView userStakeText;
    private TextView sessionBetsLabel;
    private TextView sessionBetsSummaryText;
    private TextView remainingDaysText;
    private TextView remainingHoursText;
    private TextView remainingMinsText;
    private TextView remainingSecsText;
    private TextView venueIconText;
    private LinearLayout dateVenueLayout;
    private TextView vsText;
    private LinearLayout teamBetsLayout;
    private LinearLayout sessionBetsLayout;
    private LinearLayout matchWithBetsLayout;

    private PreferenceService preferences;

    private String bookId;
    Handler handler = new Handler();

    /**
     * RealmController.with must be called before getInstance() so that the Realm instance read on
     * the next line is tied to this activity.
     */
    public MatchDetailsSwipeAdapter(Context context) {
        this.context = context;

        RealmController.with((Activity) this.context);
        realm = RealmController.getInstance().getRealm();
        userId = AppUtil.getUserId();
        userType = AppUtil.getUserType();
        bookId = AppUtil.getBookId();
        preferences = new PreferenceService();
    }

    /**
     * Builds an untitled dialog with two buttons: one opens the rate-update screen, the other
     * opens the score-update screen. The page click handler stores the match id under PFMatchId
     * before this dialog is shown.
     */
    private void showUpdateDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_update_match_rate_score);

        Button matchScore = (Button) dialog.findViewById(R.id.btnUpdateMatchScore);
        Button matchRates = (Button) dialog.findViewById(R.id.btnUpdateMatchRate);

        // Each button closes the dialog before starting its activity, so the dialog does not
        // remain over the screen it launched.
        matchRates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent addRateIntent = new Intent(context, AddRateToMatchActivity.class);
                context.startActivity(addRateIntent);
            }
        });

        matchScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                Intent addScoreIntent = new Intent(context, AddMatchScore.class);
                context.startActivity(addScoreIntent);
            }
        });

        dialog.show();
    }

    /**
     * Hides every layout in the list and only then shows visibleLayout. Because showing comes
     * last, callers can pass the visible layout inside the hide list too. For example,
     * showOnlyLayout(open, open, closed, canceled) leaves open visible and the other two gone.
     */
    private void showOnlyLayout(LinearLayout visibleLayout, LinearLayout... layoutsToHide) {
        for (LinearLayout gone : layoutsToHide) {
            gone.setVisibility(View.GONE);
        }
        visibleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the current page's views from one match. It must run after setIdsForSubClassView for
     * the same page, because every write goes through the shared view fields. The steps are: date
     * and countdown, team names and images, the bet bars, the money summary, status-specific
     * layouts, and finally the no-bets panel and comment badge.
     */
    private void bindMatch(MatchDetailsRealmData match) {
        monthText.setText(AppUtil.getFullDateFromUnixTime(match.realmGet$dateOn()).toUpperCase());
        dateText.setText(AppUtil.getDateFromUnixTime(match.realmGet$dateOn()) + ", ");
        dayText.setText(AppUtil.getDayFromUnixTime(match.realmGet$dateOn()) + ", ");
        venueIconText.setText(context.getResources().getString(R.string.icons_location));
        updateTimeRemaining(match);

        ((MatchDetailsActivity)context).setTextViewFontAwesomeTypefaceFont(venueIconText);
        ((MatchDetailsActivity)context).setTextViewFontAwesomeTypefaceFont(shapeIndicator);
        ((MatchDetailsActivity)context).setTextViewFontAwesomeTypefaceFont(sessionBetsLabel);
        ((MatchDetailsActivity)context).setTextViewFontAwesomeTypefaceFont(matchBetsLabel);

        teamOneText.setText(match.realmGet$teamOne());
        teamTwoText.setText(match.realmGet$teamTwo());

        // Team thumbnails are loaded only for book "1". For any other book, both image views are
        // removed from the layout.
        if (match.realmGet$bookId().equals("1")) {
            Picasso.with(context)
                    .load(match.realmGet$teamOneThumb())
                    .placeholder(R.mipmap.n_icon)
                    .into(teamOneImage);
            Picasso.with(context)
                    .load(match.realmGet$teamTwoThumb())
                    .placeholder(R.mipmap.n_icon)
                    .into(teamTwoImage);
        } else {
            teamOneImage.setVisibility(View.GONE);
            teamTwoImage.setVisibility(View.GONE);
        }
        // Both helpers are called before the check below, so each one shows or hides its own label
        // and bar regardless of the other's result.
        boolean teamBetsAvailable = updateMatchBetsView(match);
        boolean sessionBetsAvailable = updateSessionBetsView(match);


        // The combined bets section is hidden only when neither the team-bet query nor the
        // session-bet query found any bets for this user.
        if (!teamBetsAvailable && !sessionBetsAvailable) {
            matchWithBetsLayout.setVisibility(View.GONE);
        } else {
            matchWithBetsLayout.setVisibility(View.VISIBLE);

            if (teamBetsAvailable) teamBetsLayout.setVisibility(View.VISIBLE);
            else teamBetsLayout.setVisibility(View.GONE);
            if (sessionBetsAvailable) sessionBetsLayout.setVisibility(View.VISIBLE);
            else sessionBetsLayout.setVisibility(View.GONE);
        }
        updateMoneySummary(match);

        if (match.realmGet$venue() != null) {
            venueText.setText(match.realmGet$venue());
        }
        timeText.setText(AppUtil.getStringDateFormatFromUnixTime(match.realmGet$dateOn(), "hh:mm aa") + ", ");
        // Unix seconds, to match dateOn, which the comparisons below treat as seconds.
        long currentTime = System.currentTimeMillis() / 1000;
        long matchTime = match.realmGet$dateOn();

        // Resets the optional sections to gone before the switch, so each status case turns on
        // only what it needs. Pages therefore never show a leftover section from the layout's
        // default state.
        matchResultLayout.setVisibility(View.GONE);
        liveMatchLayout.setVisibility(View.GONE);
        sessionRatesLayout.setVisibility(View.GONE);
        matchStatusText.setVisibility(View.GONE);
        vsText.setVisibility(View.GONE);

        // Chooses the page layout by the status string. "live" and "closed" both show the closed
        // layout; "canceled" and any unrecognized status both show the canceled layout.
        switch (match.realmGet$matchStatus()) {
            // In the open case the status text gets its background but stays hidden from the reset
            // above, since this case never makes it visible.
            case "open":
                showOnlyLayout(openMatchLayout, openMatchLayout, closedMatchLayout, canceledMatchLayout);
                liveMatchLayout.setVisibility(View.VISIBLE);
                updateMatchRates(match);
                matchStatusText.setText(match.realmGet$matchStatus());
                // With the start 90,000 s away (more than 86,400) the first branch runs, and with
                // 3,600 s away the second runs; both give the open capsule. A start time already
                // in the past gives the closed capsule.
                if (matchTime > (24 * 60 * 60) + currentTime) {
                    matchStatusText.setBackground(context.getResources().getDrawable(R.drawable.capsule_shape_button_open));
                } else if (matchTime > currentTime) {
                    matchStatusText.setBackground(context.getResources().getDrawable(R.drawable.capsule_shape_button_open));
                } else {
                    matchStatusText.setBackground(context.getResources().getDrawable(R.drawable.capsule_shape_button_closed));
                }
                break;
            case "live":
                showOnlyLayout(closedMatchLayout, openMatchLayout, closedMatchLayout, canceledMatchLayout);
                updateMatchRates(match);
                liveMatchLayout.setVisibility(View.VISIBLE);
                sessionRatesLayout.setVisibility(View.VISIBLE);
                matchStatusText.setVisibility(View.VISIBLE);
                matchStatusText.setText(match.realmGet$matchStatus());
                matchStatusText.setBackgroundColor(context.getResources().getColor(R.color.green_500));
                break;
            case "closed":
                showOnlyLayout(closedMatchLayout, openMatchLayout, closedMatchLayout, canceledMatchLayout);
                matchStatusText.setVisibility(View.VISIBLE);
                matchStatusText.setText("Betting closed");
                vsText.setVisibility(View.VISIBLE);
                matchStatusText.setBackgroundColor(context.getResources().getColor(R.color.redColor));
                // Shows the winner only when winningTeam is exactly "teamOne" or "teamTwo". Any
                // other value leaves the result section hidden.
                if (match.realmGet$winningTeam().equals("teamOne")) {
                    matchResultLayout.setVisibility(View.VISIBLE);
                    Picasso.with(context)
                            .load(match.realmGet$teamOneThumb())
                            .placeholder(R.mipmap.n_icon)
                            .into(winTeamImage);
                    winTeamNameText.setText(match.realmGet$teamOne() + " WON");

                } else if (match.realmGet$winningTeam().equals("teamTwo")) {
                    matchResultLayout.setVisibility(View.VISIBLE);
                    Picasso.with(context)
                            .load(match.realmGet$teamTwoThumb())
                            .placeholder(R.mipmap.n_icon)
                            .into(winTeamImage);
                    winTeamNameText.setText(match.realmGet$teamTwo() + " WON");

                } else {
                    matchResultLayout.setVisibility(View.GONE);
                }
                break;
            case "canceled":
                showOnlyLayout(canceledMatchLayout, openMatchLayout, closedMatchLayout, canceledMatchLayout);
                matchStatusText.setText("Match Cancelled");
                matchStatusText.setVisibility(View.VISIBLE);
                vsText.setVisibility(View.VISIBLE);
                matchStatusText.setBackgroundColor(context.getResources().getColor(R.color.red_maroom));
                break;
            default:
                showOnlyLayout(canceledMatchLayout, openMatchLayout, closedMatchLayout, canceledMatchLayout);
                matchStatusText.setBackground(context.getResources().getDrawable(R.drawable.capsule_shape_button_closed));
                matchStatusText.setText("Match Cancelled");
                matchStatusText.setVisibility(View.VISIBLE);
                vsText.setVisibility(View.VISIBLE);
                matchStatusText.setBackgroundColor(context.getResources().getColor(R.color.red_maroom));
        }

        updateBetsAndComments(match);
    }

    /**
     * Counts this user's match bets for the match's book and match id. When there are any, it
     * sizes the two bar views by won versus not-won bets, sets the summary text, and returns true.
     * With zero bets it hides the label and bar and returns false.
     */
    private boolean updateMatchBetsView(MatchDetailsRealmData match) {
        boolean hasMatchBets = false;
        int totalMatchBets = realm.where(MatchBettingRecordTable.class)
                .equalTo("bookId", match.realmGet$bookId())
                .equalTo("matchId", match.realmGet$matchId())
                .equalTo("userId", userId)
                .findAll().size();
        if (totalMatchBets > 0) {
            matchBetsLabel.setVisibility(View.VISIBLE);
            matchPercentLayout.setVisibility(View.VISIBLE);
            int totalWonBets = realm.where(MatchBettingRecordTable.class)
                    .equalTo("bookId", match.realmGet$bookId())
                    .equalTo("matchId", match.realmGet$matchId())
                    .equalTo("userId", userId)
                    .equalTo("betStatus", "win")
                    .findAll().size();
            // The weight sum equals the bet count, so each bar's share is its count divided by the
            // total. For example, 5 bets with 3 won gives the left view weight 3 and the other
            // view weight 2, so the left view takes three fifths of the width.
            matchPercentLayout.setWeightSum(totalMatchBets);
            LinearLayout.LayoutParams paramsBar = (LinearLayout.LayoutParams) matchBetBar.getLayoutParams();
            LinearLayout.LayoutParams paramsBarLeft = (LinearLayout.LayoutParams) matchBetBarLeft.getLayoutParams();
            // Counts every bet not marked "win" (lost, pending or anything else) in the right-hand
            // bar.
            paramsBar.weight = totalMatchBets - totalWonBets;
            paramsBarLeft.weight = totalWonBets;
            // Layout params are reassigned so the LinearLayout picks up the changed weights.
            matchBetBar.setLayoutParams(paramsBar);
            matchBetBarLeft.setLayoutParams(paramsBarLeft);
            teamBetsSummaryText.setText("Team Bets Win - " + totalWonBets + " of " + totalMatchBets);
            hasMatchBets = true;
        } else {
            matchBetsLabel.setVisibility(View.GONE);
            matchPercentLayout.setVisibility(View.GONE);
        }
        return hasMatchBets;
    }

    /**
     * Looks up the first active session-rate row and the first active match-rate row for this
     * match. Each one fills its own text views, or "NA" and "-" when the row or one of its fields
     * is missing. Both sections are shown in either case.
     */
    private void updateMatchRates(MatchDetailsRealmData match) {
        // set rates
        MatchRateInfoTable info = realm.where(MatchRateInfoTable.class)
                .equalTo("bookId", match.realmGet$bookId())
                .equalTo("matchId", match.realmGet$matchId())
                .equalTo("betType", "sessionBet")
                .equalTo("betActiveCode", "active")
                .findFirst();

        if (info != null && info.realmGet$sessionRateOne() != null && info.realmGet$sessionRateTwo() != null && info.realmGet$sessionOver() != null) {
            sessionRatesLayout.setVisibility(View.VISIBLE);
            sessionRateText.setText(info.realmGet$sessionRateOne() + "-" + info.realmGet$sessionRateTwo());
            oversText.setText(info.realmGet$sessionOver() + " overs");
        } else {
            sessionRatesLayout.setVisibility(View.VISIBLE);
            sessionRateText.setText("NA");
            oversText.setText("-");
        }

        // The match-bet rate row also keeps its two rates in the sessionRateOne and sessionRateTwo
        // fields, which is why the same getters are read below.
        MatchRateInfoTable rateInfoTable = realm.where(MatchRateInfoTable.class)
                .equalTo("bookId", match.realmGet$bookId())
                .equalTo("matchId", match.realmGet$matchId())
                .equalTo("betType", "matchBet")
                .equalTo("betActiveCode", "active")
                .findFirst();

        if (rateInfoTable != null && rateInfoTable.realmGet$sessionRateOne() != null && rateInfoTable.realmGet$sessionRateTwo() != null && rateInfoTable.realmGet$favTeam() != null) {
            matchRatesLayout.setVisibility(View.VISIBLE);
            matchRateText.setText(rateInfoTable.realmGet$sessionRateOne() + "-" + rateInfoTable.realmGet$sessionRateTwo());
            // A favTeam value other than "teamOne" or "teamTwo" leaves favTeamText with whatever
            // text it already had.
            if (rateInfoTable.realmGet$favTeam().equals("teamOne")) {
                favTeamText.setText(match.realmGet$teamOne() + " fav.");
            } else if (rateInfoTable.realmGet$favTeam().equals("teamTwo")) {
                favTeamText.setText(match.realmGet$teamTwo() + " fav.");
            }
        } else {
            matchRatesLayout.setVisibility(View.VISIBLE);
            matchRateText.setText("NA");
            favTeamText.setText("-");
        }
    }

    /**
     * Same counting and bar-sizing as updateMatchBetsView, applied to the user's session bets for
     * this match. Returns true only when at least one session bet exists.
     */
    private boolean updateSessionBetsView(MatchDetailsRealmData match) {
        boolean available = false;
        int totalSessionBets = realm.where(SessionBettingRecordTable.class)
                .equalTo("bookId", match.realmGet$bookId())
                .equalTo("matchId", match.realmGet$matchId())
                .equalTo("userId", userId)
                .findAll().size();
        if (totalSessionBets > 0) {
            sessionBetsLabel.setVisibility(View.VISIBLE);
            sessionPercentLayout.setVisibility(View.VISIBLE);
            int totalSessionWon = realm.where(SessionBettingRecordTable.class)
                    .equalTo("bookId", match.realmGet$bookId())
                    .equalTo("matchId", match.realmGet$matchId())
                    .equalTo("userId", userId)
                    .equalTo("betStatus", "win")
                    .findAll().size();
            sessionPercentLayout.setWeightSum(totalSessionBets);
            LinearLayout.LayoutParams paramsBar = (LinearLayout.LayoutParams) sessionBetBar.getLayoutParams();
            LinearLayout.LayoutParams paramsBarLeft = (LinearLayout.LayoutParams) sessionBetBarLeft.getLayoutParams();
            paramsBar.weight = totalSessionBets - totalSessionWon;
            paramsBarLeft.weight = totalSessionWon;
            sessionBetBar.setLayoutParams(paramsBar);
            sessionBetBarLeft.setLayoutParams(paramsBarLeft);
            sessionBetsSummaryText.setText("Session Bet Win - " + totalSessionWon + " of " + totalSessionBets);
            available = true;
        } else {
            sessionBetsLabel.setVisibility(View.GONE);
            sessionPercentLayout.setVisibility(View.GONE);
        }
        return available;
    }

    /**
     * Works out the user's net result for this match across both bet tables and shows it in the
     * money section. The result is shown as a win, a loss or pending money, or the section is
     * hidden when everything is zero. Each Realm sum is cast to Double, which holds only when
     * winAmount and lossAmount are floating-point fields.
     */
    private void updateMoneySummary(MatchDetailsRealmData match) {
        // For bets marked "win", the net gain is winAmount minus lossAmount, summed over the match
        // bets.
        double totalNetUsersWinningMoney = (Double) realm.where(MatchBettingRecordTable.class)
                .equalTo("bookId", match.realmGet$bookId())
                .equalTo("matchId", match.realmGet$matchId())
                .equalTo("userId", userId)
                .equalTo("betStatus", "win")
                .sum("winAmount") -
                (Double) realm.where(MatchBettingRecordTable.class)
                        .equalTo("bookId", match.realmGet$bookId())
                        .equalTo("matchId", match.realmGet$matchId())
                        .equalTo("userId", userId)
                        .equalTo("betStatus", "win")
                        .sum("lossAmount");

        double totalNetUsersSessionWinningMoney = (Double) realm.where(SessionBettingRecordTable.class)
                .equalTo("bookId", match.realmGet$bookId())
                .equalTo("matchId", match.realmGet$matchId())
                .equalTo("userId", userId)
                .equalTo("betStatus", "win")
                .sum("winAmount") -
                (Double) realm.where(SessionBettingRecordTable.class)
                        .equalTo("bookId", match.realmGet$bookId())
                        .equalTo("matchId", match.realmGet$matchId())
                        .equalTo("userId", userId)
                        .equalTo("betStatus", "win")
                        .sum("lossAmount");
        // The stake lost is the lossAmount summed over bets marked "lost"; pending stake is the
        // same sum over bets marked "pending".
        double totalUserStake = (Double) realm.where(MatchBettingRecordTable.class)
                .equalTo("bookId", match.realmGet$bookId())
                .equalTo("matchId", match.realmGet$matchId())
                .equalTo("userId", userId)
                .equalTo("betStatus", "lost")
                .sum("lossAmount");

        double totalUserSessionStake = (Double) realm.where(SessionBettingRecordTable.class)
                .equalTo("bookId", match.realmGet$bookId())
                .equalTo("matchId", match.realmGet$matchId())
                .equalTo("userId", userId)
                .equalTo("betStatus", "lost")
                .sum("lossAmount");

        double totalUserPendingStake = (Double) realm.where(MatchBettingRecordTable.class)
                .equalTo("bookId", match.realmGet$bookId())
                .equalTo("matchId", match.realmGet$matchId())
                .equalTo("userId", userId)
                .equalTo("betStatus", "pending")
                .sum("lossAmount");

        double totalUserSessionPendingStake = (Double) realm.where(SessionBettingRecordTable.class)
                .equalTo("bookId", match.realmGet$bookId())
                .equalTo("matchId", match.realmGet$matchId())
                .equalTo("userId", userId)
                .equalTo("betStatus", "pending")
                .sum("lossAmount");

        double netWinMoney = totalNetUsersWinningMoney + totalNetUsersSessionWinningMoney;
        double netStake = totalUserStake + totalUserSessionStake;
        double netPendingStake = totalUserSessionPendingStake + totalUserPendingStake;
        moneyLayout.setVisibility(View.VISIBLE);
        // Pending money is shown only when there are no settled amounts at all. For example, net
        // win 0, stake 0 and pending 250 shows "250.0 pending money" with the yellow circle. All
        // three at zero hides the section.
        if (netWinMoney == 0 && netStake == 0) {
            if (netPendingStake == 0) {
                moneyLayout.setVisibility(View.GONE);
            } else {
                userStakeText.setText(netPendingStake + "");
                shapeIndicator.setBackground(context.getResources().getDrawable(R.drawable.circle_yellow));
                userStakeStatusText.setText("pending money");
            }

        } else if (netWinMoney > netStake) {
            shapeIndicator.setBackground(context.getResources().getDrawable(R.drawable.circle_green));
            userStakeText.setText(netWinMoney - netStake + "");
            userStakeStatusText.setText("won money");
        } else {

            shapeIndicator.setBackground(context.getResources().getDrawable(R.drawable.circle_orange));
            userStakeText.setText(netStake - netWinMoney + "");
            userStakeStatusText.setText("lost money");
        }
    }

    /**
     * Shows the no-bets panel from the bet totals stored on the match record, not from the Realm
     * bet counts used above. For app users it also sets the unread-comment badge from the match's
     * comment stats.
     */
    private void updateBetsAndComments(MatchDetailsRealmData match) {
        if (match.realmGet$totalMatchBets() == 0 && match.realmGet$totalSessionBets() == 0) {
            noBetsLayout.setVisibility(View.VISIBLE);
        } else {
            noBetsLayout.setVisibility(View.GONE);
            if (match.realmGet$totalMatchBets() == 0 ? false : Math.round(match.realmGet$totalMatchBets() / 2) < match.realmGet$matchBetWon()) {
            }
            if (match.realmGet$totalSessionBets() == 0 ? false : Math.round(match.realmGet$totalSessionBets() / 2) < match.realmGet$sessionBetWon()) {
            }

        }

        // The badge applies only when AppUtil treats this user type and book as an app user. Every
        // other path below hides it.
        if (AppUtil.isAppUser(userType, bookId)) {
            if (match.realmGet$commentStats() != null) {
                if (match.realmGet$commentStats().realmGet$contextTotalComment() > match.realmGet$commentStats().realmGet$numCommentSeen()) {
                    // For example, 130 total comments with 20 seen gives 110 unseen, which is
                    // shown as "99+". 40 with 35 seen shows "5".
                    int unseenComments = match.realmGet$commentStats().realmGet$contextTotalComment() - match.realmGet$commentStats().realmGet$numCommentSeen();
                    if (unseenComments > 0) {
                        // This check only flips the badge from gone to visible; the text is
                        // rewritten below in every case, so the text set here is always replaced.
                        if (commentsBadge.getVisibility() == View.GONE) {
                            commentsBadge.setVisibility(View.VISIBLE);
                            commentsBadge.setText(unseenComments + "");
                        }
                        // total battle comment is greater than total viewed battle comments
                        if (unseenComments > 99) {
                            commentsBadge.setText("99+");
                        } else {
                            commentsBadge.setText(unseenComments + "");
                        }
                    } else {
                        // total battle comment is equals to total viewed battle comments
                        commentsBadge.setVisibility(View.GONE);

                    }
                } else {
                    commentsBadge.setVisibility(View.GONE);

                }
            } else {
                commentsBadge.setVisibility(View.GONE);

            }
        } else {
            commentsBadge.setVisibility(View.GONE);

        }
    }

    /**
     * The page object is the inflated view itself, as returned by instantiateItem, so it can be
     * removed directly.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);
    }

    /** Every page is rebuilt after swap, so the pager shows the new list. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {

        // At most four after swap(), and zero until swap() first finds a past match.
        return matchList.size();
    }

    /**
     * Holds the no-bets panel of the most recently inflated page, assigned in
     * setIdsForSubClassView.
     */
    private LinearLayout noBetsLayout;
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflated without attaching, so the view can be added to the container explicitly after
        // it is bound.
        final View itemView = LayoutInflater.from(context).inflate(R.layout.cellitem_matches, container, false);
        // init swipe views

        setIdsForSubClassView(itemView);

        // set match details
        final MatchDetailsRealmData matchData = matchList.get(position);
        // Binding has to follow the id lookup above, since bindMatch writes only through the
        // fields that lookup just pointed at this page's views.
        bindMatch(matchData);

        container.addView(itemView, 0);

        // The click handler keeps its own final reference to this page's match, so a click acts on
        // the right match even after the shared fields move on to other pages.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the match id before any screen or dialog opens, so that whatever is
                // opened next can read it from preferences.
                preferences.setString("PFMatchId", matchData.realmGet$matchId());
                if (bookId.equals("1")) {
                    // Only a bookie on book "1" tapping a live match gets the update dialog; every
                    // other combination opens the single-match screen.
                    if (userType.equals("bookie") && matchData.realmGet$matchStatus().equals("live")) {
                        showUpdateDialog();
                    } else {
                        Intent singleMatchIntent = new Intent(context, SingleMatchDetailsActivity.class);
                        context.startActivity(singleMatchIntent);
                    }
                } else {
                    Intent singleMatchIntent = new Intent(context, SingleMatchDetailsActivity.class);
                    context.startActivity(singleMatchIntent);
                }

            }
        });

        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        // Matches the page view against the key returned by instantiateItem, which is that same
        // view.
        return view.equals(object);
    }


    /**
     * Looks up every view of one inflated page and stores it in the shared fields. From then on,
     * any write through those fields changes only this page, so it must run before bindMatch for
     * the same page.
     */
    public void setIdsForSubClassView(View rootView) {

        dayText = (TextView) rootView.findViewById(R.id.tvDay);
        dateText = (TextView) rootView.findViewById(R.id.tvDate);
        monthText = (TextView) rootView.findViewById(R.id.tvMonth);
        matchStatusText = (TextView) rootView.findViewById(R.id.tvMatchStatus);
        timeText = (TextView) rootView.findViewById(R.id.tvTime);
        venueText = (TextView) rootView.findViewById(R.id.tvVenue);
        userStakeStatusText = (TextView) rootView.findViewById(R.id.tvUserMoneyStakeStatus);
        userStakeText = (TextView) rootView.findViewById(R.id.tvUserMoneyStake);
        teamOneText = (TextView) rootView.findViewById(R.id.tvTeamNameOne);
        teamTwoText = (TextView) rootView.findViewById(R.id.tvTeamNameTwo);
        commentsBadge = (TextView) rootView.findViewById(R.id.tvComments);
        noBetPlacedText = (TextView) rootView.findViewById(R.id.tvNoBetPlaced);
        shapeIndicator = (TextView) rootView.findViewById(R.id.shape);
        sessionBetsLabel = (TextView) rootView.findViewById(R.id.tvSessionBets);
        matchBetsLabel = (TextView) rootView.findViewById(R.id.tvMatchBets);


        teamOneImage = (ImageView) rootView.findViewById(R.id.ivTeamOne);
        teamTwoImage = (ImageView) rootView.findViewById(R.id.ivTeamTwo);

        winTeamImage = (ImageView) rootView.findViewById(R.id.ivWinTeamThumb);
        winTeamNameText = (TextView) rootView.findViewById(R.id.tvWinTeamName);
        venueIconText = (TextView) rootView.findViewById(R.id.tvSubVenueIcon);
        topSeparator = rootView.findViewById(R.id.separator_above_line);
        bottomSeparator = rootView.findViewById(R.id.separator_below_line);
        vsText = (TextView) rootView.findViewById(R.id.tvVs);

        teamBetsSummaryText = (TextView) rootView.findViewById(R.id.tvTotalTeamBets);

        sessionBetsSummaryText = (TextView) rootView.findViewById(R.id.tvTotalSessionBets);

        matchBetsIconText = (TextView) rootView.findViewById(R.id.tvMatchBetsIcon);
        matchRateText = (TextView) rootView.findViewById(R.id.tvMatchRate);
        favTeamText = (TextView) rootView.findViewById(R.id.tvFavTeamLabel);
        sessionBetsIconText = (TextView) rootView.findViewById(R.id.tvSessionBetsIcon);
        sessionRateText = (TextView) rootView.findViewById(R.id.tvSessionRate);
        oversText = (TextView) rootView.findViewById(R.id.tvOvers);


        matchRatesLayout = (LinearLayout) rootView.findViewById(R.id.llMatchRates);
        sessionRatesLayout = (LinearLayout) rootView.findViewById(R.id.llSessionRates);
        liveMatchLayout = (LinearLayout) rootView.findViewById(R.id.llLiveMatchLayout);

        remainingMinsText = (TextView) rootView.findViewById(R.id.tvRemainingMins);
        remainingHoursText = (TextView) rootView.findViewById(R.id.tvRemainingHours);
        remainingSecsText = (TextView) rootView.findViewById(R.id.tvRemainingSecs);
        remainingDaysText = (TextView) rootView.findViewById(R.id.tvRemainingDays);
        noBetsLayout = (LinearLayout) rootView.findViewById(R.id.llNoBetsMade);

        matchPercentLayout = (LinearLayout) rootView.findViewById(R.id.llMatchPercentView);
        sessionPercentLayout = (LinearLayout) rootView.findViewById(R.id.llSessionPercentView);

        teamBetsLayout = (LinearLayout) rootView.findViewById(R.id.llTeamBetsLayout);
        sessionBetsLayout = (LinearLayout) rootView.findViewById(R.id.llSessionBetsLayout);
        moneyLayout = (LinearLayout) rootView.findViewById(R.id.llMoneyLayout);
        graphLayout = (LinearLayout) rootView.findViewById(R.id.llGraphLayout);
        matchResultLayout = (LinearLayout) rootView.findViewById(R.id.llMatchResultLayout);
        matchWithBetsLayout = (LinearLayout) rootView.findViewById(R.id.llMatchWithBets);
        canceledMatchLayout = (LinearLayout) rootView.findViewById(R.id.llCanceledMatchLayout);
        openMatchLayout = (LinearLayout) rootView.findViewById(R.id.llOpenMatchLayout);
        dateVenueLayout = (LinearLayout) rootView.findViewById(R.id.llDateVenueLayout);
        closedMatchLayout = (LinearLayout) rootView.findViewById(R.id.llClosedMatchLayout);


        sessionBetBar = rootView.findViewById(R.id.vwSessionBetPercent);
        sessionBetBarLeft = rootView.findViewById(R.id.vwSessionBetPercentLeft);
        matchBetBar = rootView.findViewById(R.id.vwMatchBetPercent);
        matchBetBarLeft = rootView.findViewById(R.id.vwMatchBetPercentLeft);

    }

    /**
     * The winner's name label of the latest inflated page, set in setIdsForSubClassView and
     * written in the closed-status case of bindMatch.
     */
    private TextView winTeamNameText;

    /**
     * Keeps only matches whose dateOn is at or before the current timestamp, newest first, and
     * keeps at most four of them. When none qualify, the existing list is left unchanged and false
     * is returned. For example, 7 past matches load the 4 newest, and 2 past matches load both.
     */
    public boolean swap(final RealmResults<MatchDetailsRealmData> results) {
        boolean hasPastMatches = false;
        // The current timestamp string is parsed as an int to compare against dateOn.
        RealmResults<MatchDetailsRealmData> pastMatches = results.where().lessThanOrEqualTo("dateOn", Integer.parseInt(AppUtil.getCurrentTimeStamp())).findAll();
        if (pastMatches.size() > 0) {
            this.matchList.clear();
            RealmResults<MatchDetailsRealmData> sortedMatch = pastMatches.sort("dateOn", Sort.DESCENDING);
            // show at most the four latest matches
            this.matchList.addAll(sortedMatch.subList(0, Math.min(4, sortedMatch.size())));
            // Together with getItemPosition returning POSITION_NONE, this makes the pager rebuild
            // every page from the new list.
            notifyDataSetChanged();
            hasPastMatches = true;
        }
        return hasPastMatches;
    }


    /**
     * Splits the seconds left until dateOn into days, hours, minutes and seconds, writing "-" for
     * any part that is zero and for a start already past. For example, 90,061 s gives 1, 1, 1, 1,
     * and 3,600 s gives "-", 1, "-", "-". The values are computed once, at bind time.
     */
    public void updateTimeRemaining(MatchDetailsRealmData match) {
        long currentTime = System.currentTimeMillis() / 1000;
        long remainingTime = match.realmGet$dateOn() - currentTime;
        if (remainingTime > 0) {
            long days = TimeUnit.SECONDS.toDays(remainingTime);
            int seconds = (int) remainingTime % 60;
            int minutes = (int) (remainingTime / 60 % 60);
            // Hours are taken modulo 24 and minutes and seconds modulo 60, so each field holds
            // only the remainder below the next larger unit.
            int hours = (int) (remainingTime / (60 * 60) % 24);
            if (days > 0) remainingDaysText.setText(days + "");
            else remainingDaysText.setText("-");
            if (hours > 0) remainingHoursText.setText(hours + "");
            else remainingHoursText.setText("-");
            if (minutes > 0) remainingMinsText.setText(minutes + "");
            else remainingMinsText.setText("-");
            if (seconds > 0) remainingSecsText.setText(seconds + "");
            else remainingSecsText.setText("-");
        } else {
            remainingDaysText.setText("-");
            remainingHoursText.setText("-");
            remainingMinsText.setText("-");
            remainingSecsText.setText("-");
        }

    }
}
