/*
 * Fills each RecyclerView row of a match list from one MatchDetailsRealmData record, plus the
 * current user's betting records and rate records read from Realm. Data enters through one of the
 * two swap methods, which replace `matches`; RecyclerView then calls onBindViewHolder, which hands
 * each record to bindMatch, and bindMatch calls the bindMatchBets, bindSessionBets,
 * bindMoneyStatus, bindRates and bindBetsAndComments helpers in turn. Every Realm query filters by
 * the match's bookId and matchId, and the user-specific ones also filter by the userId read once
 * in the constructor. A row tap writes the match id to preferences under PFMatchId before opening
 * a screen, so the opened screen can find the match without intent extras.
 */
package in.brivevex.brivevex.matchflow.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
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

/**
 * Nothing about a row is cached between binds: each bind recomputes counts, sums and visibilities
 * from Realm. Most helpers set a view's visibility in both branches, so a recycled ViewHolder does
 * not keep the previous match's layout.
 */
public class MatchDetailsAdapter extends RecyclerView.Adapter<MatchDetailsAdapter.ViewHolder> {



    /**
     * Must be an Activity for the constructor's RealmController call, and a MatchDetailsActivity
     * for the font casts in bindMatch; any other Context throws ClassCastException.
     */
    Context context;
    /**
     * Read once from AppUtil in the constructor; a login change after the adapter is built is not
     * seen by later binds or clicks.
     */
    private String userId;
    private String userType;
    /**
     * The user's book id, used on click to choose between the update dialog and the details
     * screen; the Realm queries use the match record's own bookId instead.
     */
    private String bookId;
    /**
     * Holds the selected match id that the launched activities read.
     */
    private PreferenceService preferenceService;
    /**
     * Starts empty, so getItemCount returns 0 until a swap runs.
     */
    RealmList<MatchDetailsRealmData> matches = new RealmList<>();
    /**
     * Bound to the thread that constructs the adapter; only UpdateTimerThread posts to it.
     */
    Handler handler = new Handler();

    /**
     * All queries in the bind helpers run against this instance.
     */
    private Realm realm;

    /**
     * Needs an Activity context; the Realm argument is not kept, and the field is taken from
     * RealmController instead.
     */
    public MatchDetailsAdapter(Context context, Realm realm) {

        this.context = context;


        // Sets up RealmController for this Activity; it must run before getInstance on the next
        // line.
        RealmController.with((Activity) this.context);
        this.realm = RealmController.getInstance().getRealm();
        // Snapshots the session values that every user-filtered query and the click handler depend
        // on.
        userId = AppUtil.getUserId();
        userType = AppUtil.getUserType();
        bookId = AppUtil.getBookId();
        preferenceService = new PreferenceService();
    }


    /**
     * Builds a title-less dialog with two buttons, score and rates, each of which closes the
     * dialog and then starts its activity. Neither intent carries extras, because the click
     * listener in bindMatch has already stored PFMatchId before calling this method.
     */
    private void showUpdateDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_update_match_rate_score);

        final Button updateScoreButton = (Button) dialog.findViewById(R.id.btnUpdateMatchScore);
        Button updateRatesButton = (Button) dialog.findViewById(R.id.btnUpdateMatchRate);

        updateRatesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closed first so the dialog does not stay above the newly started activity.
                dialog.dismiss();

                Intent intent = new Intent(MatchDetailsAdapter.this.context, AddRateToMatchActivity.class);
                MatchDetailsAdapter.this.context.startActivity(intent);
            }
        });

        updateScoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel also fires any cancel listener; none is set here, so it acts like
                // dismiss.
                dialog.cancel();

                Intent intent = new Intent(MatchDetailsAdapter.this.context, AddMatchScore.class);
                MatchDetailsAdapter.this.context.startActivity(intent);
            }
        });

        dialog.show();
    }

    /**
     * Hides every layout in the varargs list and then shows visibleLayout. Because the show comes
     * last, callers can include the visible layout in the list. For example, the open case passes
     * openLayout plus all three panels and ends with only openLayout shown.
     */
    private void setVisibleLayout(LinearLayout visibleLayout, LinearLayout ...layouts) {
        for(LinearLayout layout : layouts) {
            layout.setVisibility(View.GONE);
        }

        visibleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Binds one row in a fixed order: date, countdown, icon fonts, teams, the user's bet
     * summaries, money status, venue and time, the status-specific panel, comment badge, and click
     * handler. The status switch must run after the reset of the three optional layouts, so each
     * case decides what reappears.
     */
    private void bindMatch(final ViewHolder viewHolder, final MatchDetailsRealmData data) {
        // dateOn is in seconds since the epoch, as the comparisons with currentTimeMillis()/1000
        // below show.
        viewHolder.monthText.setText(AppUtil.getFullDateFromUnixTime(data.realmGet$dateOn()).toUpperCase());

        viewHolder.dateText.setText(AppUtil.getDateFromUnixTime(data.realmGet$dateOn())+", ");
        viewHolder.dayText.setText(AppUtil.getDayFromUnixTime(data.realmGet$dateOn())+", ");
        // This string is an icon glyph; it only renders as an icon because the FontAwesome
        // typeface is applied to venueIcon a few lines down.
        viewHolder.venueIcon.setText(context.getResources().getString(R.string.icons_location));

        // **** Populate the remaining time of the match
        updateTimeRemaining(viewHolder, data);

        // **** Setting font of text view to fontawesome
        ((MatchDetailsActivity) context).setTextViewFontAwesomeTypefaceFont(viewHolder.venueIcon);
        ((MatchDetailsActivity) context).setTextViewFontAwesomeTypefaceFont(viewHolder.stakeShape);
        ((MatchDetailsActivity) context).setTextViewFontAwesomeTypefaceFont(viewHolder.sessionBetsText);
        ((MatchDetailsActivity) context).setTextViewFontAwesomeTypefaceFont(viewHolder.matchBetsText);

        viewHolder.teamOneName.setText(data.realmGet$teamOne());
        viewHolder.teamTwoName.setText(data.realmGet$teamTwo());

        // Compares the match record's bookId, which must be non-null; only bookId "1" rows show
        // team thumbnails, and all other rows hide both image views.
        if (data.realmGet$bookId().equals("1")) {
            viewHolder.teamOneImage.setVisibility(View.VISIBLE);
            viewHolder.teamTwoImage.setVisibility(View.VISIBLE);
            // Picasso shows the n_icon placeholder until the thumbnail URL loads into the reused
            // ImageView.
            Picasso.with(context)
                    .load(data.realmGet$teamOneThumb())
                    .placeholder(R.mipmap.n_icon)
                    .into(viewHolder.teamOneImage);

            Picasso.with(context)
                    .load(data.realmGet$teamTwoThumb())
                    .placeholder(R.mipmap.n_icon)
                    .into(viewHolder.teamTwoImage);
        }
        else {
            // Hidden explicitly so a recycled row that showed images for a bookId "1" match does
            // not keep them.
            viewHolder.teamOneImage.setVisibility(View.GONE);
            viewHolder.teamTwoImage.setVisibility(View.GONE);
        }

        // Both helpers run before the outer decision and toggle their own inner views. For
        // example, 3 match bets and 0 session bets give teamBetsLayout visible, sessionBetsLayout
        // gone and the wrapper visible.
        boolean isMatchBets = bindMatchBets(viewHolder, data);
        boolean isSessionBets = bindSessionBets(viewHolder, data);

        // **** Set the bets layout visibility
        if(!isMatchBets && !isSessionBets) {
            // No bets of either kind hides the whole wrapper, so the inner layouts' state does not
            // matter.
            viewHolder.matchWithBetsLayout.setVisibility(View.GONE);
        }
        else {
            viewHolder.matchWithBetsLayout.setVisibility(View.VISIBLE);
            if(isMatchBets) {
                viewHolder.teamBetsLayout.setVisibility(View.VISIBLE);
            }
            else {
                viewHolder.teamBetsLayout.setVisibility(View.GONE);
            }

            if(isSessionBets) {
                viewHolder.sessionBetsLayout.setVisibility(View.VISIBLE);
            }
            else {
                viewHolder.sessionBetsLayout.setVisibility(View.GONE);
            }
        }

        // Runs its own Realm sums and may hide moneyLayout entirely when win, lost and pending are
        // all zero.
        bindMoneyStatus(viewHolder, data);

        // A null venue leaves the TextView's previous text in place.
        if (data.realmGet$venue() != null)
            viewHolder.venueText.setText(data.realmGet$venue());

        // "hh:mm aa" gives a 12-hour time with an AM/PM marker, followed by ", " to join the date
        // line.
        viewHolder.timeText.setText(AppUtil.getStringDateFormatFromUnixTime(data.realmGet$dateOn(), "hh:mm aa")+", ");


        // Seconds since the epoch, so it compares directly with dateOn.
        long utcTime = System.currentTimeMillis() / 1000L;

        // All three start hidden; the open and live cases show liveMatchLayout again, and closed
        // shows matchResultLayout only when there is a winner. bindRates sets sessionRatesLayout
        // visible itself, so it shows whenever rates are bound.
        viewHolder.matchResultLayout.setVisibility(View.GONE);
        viewHolder.liveMatchLayout.setVisibility(View.GONE);
        viewHolder.sessionRatesLayout.setVisibility(View.GONE);

        // **** Decides layout according to the status of the match
        switch(data.realmGet$matchStatus()) {
            // The open case shows the open panel and binds current rates. The capsule colour
            // depends on how far away the start time is compared with now.
            case "open":
                setVisibleLayout(viewHolder.openLayout,
                        viewHolder.openLayout,
                        viewHolder.closedLayout,
                        viewHolder.canceledLayout);
                viewHolder.liveMatchLayout.setVisibility(View.VISIBLE);
                bindRates(viewHolder, data);
                viewHolder.matchStatusText.setText(
                        data.realmGet$matchStatus()
                );

                // **** Matches which starts more than 24 hours ahead of time.
                // the constant 24*60*60 is for the number of seconds in one day.
                if(data.realmGet$dateOn() > (24*60*60) + utcTime) {
                    // More than 86,400 seconds ahead, for example dateOn = now + 90000, selects
                    // this branch; it uses the same open capsule as the next branch.
                    viewHolder.matchStatusText.setBackground(context.getResources().getDrawable(R.drawable.capsule_shape_button_open));
                }

                // **** Matches which starts within 24 hours ahead of time.
                else if(data.realmGet$dateOn() > utcTime){
                    // Starts within the next day, for example now + 3600; still drawn with the
                    // open capsule.
                    viewHolder.matchStatusText.setBackground(context.getResources().getDrawable(R.drawable.capsule_shape_button_open));
                }

                // **** Matches which have already started.
                else {
                    // dateOn at or before now: the status is still "open" but gets the closed
                    // capsule.
                    viewHolder.matchStatusText.setBackground(context.getResources().getDrawable(R.drawable.capsule_shape_button_closed));
                }

                break;
            // The live case reuses closedLayout as its panel but also shows the rate rows and the
            // live capsule.
            case "live":
                setVisibleLayout(viewHolder.closedLayout,
                        viewHolder.openLayout,
                        viewHolder.closedLayout,
                        viewHolder.canceledLayout);

                bindRates(viewHolder, data);

                viewHolder.liveMatchLayout.setVisibility(View.VISIBLE);
                viewHolder.sessionRatesLayout.setVisibility(View.VISIBLE);
                viewHolder.matchStatusText.setBackground(context.getResources().getDrawable(R.drawable.capsule_shape_button_live));
                viewHolder.matchStatusText.setText(
                        data.realmGet$matchStatus()
                );
                break;
            // The closed case does not call bindRates; the rate views stay hidden because
            // liveMatchLayout was reset to GONE above.
            case "closed":
                setVisibleLayout(viewHolder.closedLayout,
                        viewHolder.openLayout,
                        viewHolder.closedLayout,
                        viewHolder.canceledLayout);

                viewHolder.matchStatusText.setBackground(context.getResources().getDrawable(R.drawable.capsule_shape_button_closed));
                viewHolder.matchStatusText.setText(
                        data.realmGet$matchStatus()
                );

                // winningTeam must be non-null. "teamOne" or "teamTwo" shows that team's thumbnail
                // and "<name> WON"; any other value hides the result layout.
                if(data.realmGet$winningTeam().equals("teamOne")) {
                    viewHolder.matchResultLayout.setVisibility(View.VISIBLE);
                    Picasso.with(context)
                            .load(data.realmGet$teamOneThumb())
                            .placeholder(R.mipmap.n_icon)
                            .into(viewHolder.winTeamImage);
                    viewHolder.winTeamName.setText(data.realmGet$teamOne()+" WON");
                }
                else if(data.realmGet$winningTeam().equals("teamTwo")) {
                    viewHolder.matchResultLayout.setVisibility(View.VISIBLE);
                    Picasso.with(context)
                            .load(data.realmGet$teamTwoThumb())
                            .placeholder(R.mipmap.n_icon)
                            .into(viewHolder.winTeamImage);
                    viewHolder.winTeamName.setText(data.realmGet$teamTwo()+" WON");
                }
                else {
                    viewHolder.matchResultLayout.setVisibility(View.GONE);
                }

                break;
            // The canceled case shows the canceled panel with the canceled capsule and the raw
            // status text.
            case "canceled":
                setVisibleLayout(viewHolder.canceledLayout,
                        viewHolder.openLayout,
                        viewHolder.closedLayout,
                        viewHolder.canceledLayout);

                viewHolder.matchStatusText.setBackground(context.getResources().getDrawable(R.drawable.capsule_shape_button_canceled));
                viewHolder.matchStatusText.setText(
                        data.realmGet$matchStatus()
                );

                break;
            // Any other status string gets the canceled panel but the closed capsule. A null
            // status throws before this, because switching on a String dereferences it.
            default:
                setVisibleLayout(viewHolder.canceledLayout,
                        viewHolder.openLayout,
                        viewHolder.closedLayout,
                        viewHolder.canceledLayout);

                viewHolder.matchStatusText.setBackground(context.getResources().getDrawable(R.drawable.capsule_shape_button_closed));
                viewHolder.matchStatusText.setText(
                        data.realmGet$matchStatus()
                );

        }


        // **** Check comments and bets

        bindBetsAndComments(viewHolder, data);

        // The listener captures this row's record and reads its status only when tapped, so it
        // reflects the record's state at click time.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stored before any navigation, because neither the dialog's activities nor
                // SingleMatchDetailsActivity receive the id in their intent.
                preferenceService.setString("PFMatchId", data.realmGet$matchId());

                // Uses the signed-in user's bookId, not the match's. Only a "bookie" tapping a
                // "live" match in book "1" gets the update dialog; every other tap opens
                // SingleMatchDetailsActivity.
                if(bookId.equals("1")) {
                    if(userType.equals("bookie") && data.realmGet$matchStatus().equals("live")) {
                        showUpdateDialog();
                    }
                    else {
                        Intent intent = new Intent(context, SingleMatchDetailsActivity.class);
                        context.startActivity(intent);
                    }
                }
                else {
                    Intent intent = new Intent(context, SingleMatchDetailsActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Counts this user's match-bet records for the match and returns whether there is at least
     * one. When there is, a second query counts wins and sizes a two-part bar. For example, 5 bets
     * with 2 wins gives weightSum 5, left weight 2, right weight 3 and the text "Team Bets Win - 2
     * of 5".
     */
    private boolean bindMatchBets(final ViewHolder viewHolder, final MatchDetailsRealmData data) {
        boolean hasMatchBets = false;
        int totalMatchBetsMade = realm.where(MatchBettingRecordTable.class)
                .equalTo("bookId", data.realmGet$bookId())
                .equalTo("matchId", data.realmGet$matchId())
                .equalTo("userId", userId)
                .findAll().size();

        // With no bets the win query is skipped, which also avoids a zero weightSum.
        if(totalMatchBetsMade > 0) {
            viewHolder.matchBetsText.setVisibility(View.VISIBLE);
            viewHolder.matchPercentLayout.setVisibility(View.VISIBLE);

            int totalMatchWinBets = realm.where(MatchBettingRecordTable.class)
                    .equalTo("bookId", data.realmGet$bookId())
                    .equalTo("matchId", data.realmGet$matchId())
                    .equalTo("userId", userId)
                    .equalTo("betStatus", "win")
                    .findAll().size();


            // Setting weightSum to the bet total makes the two weights fill the bar exactly, each
            // in proportion to its count.
            viewHolder.matchPercentLayout.setWeightSum(totalMatchBetsMade);
            LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) viewHolder.matchBetPercent.getLayoutParams();
            LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) viewHolder.matchBetPercentLeft.getLayoutParams();

            // The right segment counts every bet not marked "win", so lost and pending bets are
            // both included.
            rightParams.weight = totalMatchBetsMade - totalMatchWinBets;
            leftParams.weight = totalMatchWinBets;

            // The params are re-applied so the LinearLayout re-measures with the new weights.
            viewHolder.matchBetPercent.setLayoutParams(rightParams);
            viewHolder.matchBetPercentLeft.setLayoutParams(leftParams);

            viewHolder.totalTeamBets.setText("Team Bets Win - "+totalMatchWinBets+" of "+totalMatchBetsMade);
            hasMatchBets = true;
        }
        else {
            viewHolder.matchBetsText.setVisibility(View.GONE);
            viewHolder.matchPercentLayout.setVisibility(View.GONE);
        }
        return hasMatchBets;
    }

    /**
     * Looks up the first active "sessionBet" rate and the first active "matchBet" rate for the
     * match. Each shows "NA" and "-" when the record or any needed field is null. Both rate
     * layouts are made visible in every branch, so callers only need to control the outer
     * liveMatchLayout.
     */
    private void bindRates(final ViewHolder viewHolder, MatchDetailsRealmData data) {
        MatchRateInfoTable sessionRateInfo = realm
                .where(MatchRateInfoTable.class)
                .equalTo("bookId", data.realmGet$bookId())
                .equalTo("matchId", data.realmGet$matchId())
                .equalTo("betType", "sessionBet")
                .equalTo("betActiveCode", "active")
                .findFirst();

        // check for null
        if(sessionRateInfo == null ||
                sessionRateInfo.realmGet$sessionRateOne() == null ||
                sessionRateInfo.realmGet$sessionRateTwo() == null ||
                sessionRateInfo.realmGet$sessionOver() == null) {

            viewHolder.sessionRatesLayout.setVisibility(View.VISIBLE);
            viewHolder.sessionRate.setText("NA");
            viewHolder.overs.setText("-");

        }
        else {
            viewHolder.sessionRatesLayout.setVisibility(View.VISIBLE);
            // Joins the two rates with a dash, for example 45 and 47 give "45-47", and an over
            // value of 10 gives "10 overs".
            viewHolder.sessionRate.setText(
                    sessionRateInfo.realmGet$sessionRateOne()+"-"+sessionRateInfo.realmGet$sessionRateTwo());
            viewHolder.overs.setText(sessionRateInfo.realmGet$sessionOver()+" overs");
        }


        // Match rates are stored in the same sessionRateOne/sessionRateTwo fields as session
        // rates; only betType tells them apart.
        MatchRateInfoTable matchRateInfo = realm
                .where(MatchRateInfoTable.class)
                .equalTo("bookId", data.realmGet$bookId())
                .equalTo("matchId", data.realmGet$matchId())
                .equalTo("betType", "matchBet")
                .equalTo("betActiveCode", "active")
                .findFirst();

        // check for null
        if(matchRateInfo == null
                || matchRateInfo.realmGet$sessionRateOne() == null
                || matchRateInfo.realmGet$sessionRateTwo() == null
                || matchRateInfo.realmGet$favTeam() == null) {
            viewHolder.matchRatesLayout.setVisibility(View.VISIBLE);
            viewHolder.matchRate.setText("NA");
            viewHolder.favTeamLabel.setText("-");
        }
        else {
            viewHolder.matchRatesLayout.setVisibility(View.VISIBLE);
            viewHolder.matchRate.setText(
                    matchRateInfo.realmGet$sessionRateOne()+"-"+matchRateInfo.realmGet$sessionRateTwo());
            // A favTeam value other than "teamOne" or "teamTwo" leaves favTeamLabel as it was.
            if(matchRateInfo.realmGet$favTeam().equals("teamOne")) {
                viewHolder.favTeamLabel.setText(data.realmGet$teamOne()+" fav.");
            }
            else if(matchRateInfo.realmGet$favTeam().equals("teamTwo")) {
                viewHolder.favTeamLabel.setText(data.realmGet$teamTwo()+" fav.");
            }
        }

    }

    /**
     * Works the same way as bindMatchBets but over SessionBettingRecordTable. For example, 4
     * session bets with 1 win gives weights 1 and 3 and the text "Session Bet Win - 1 of 4".
     */
    private boolean bindSessionBets(final ViewHolder viewHolder, final MatchDetailsRealmData data) {
        boolean hasSessionBets = false;
        int totalSessionBetsMade = realm.where(SessionBettingRecordTable.class)
                .equalTo("bookId", data.realmGet$bookId())
                .equalTo("matchId", data.realmGet$matchId())
                .equalTo("userId", userId)
                .findAll().size();

        if(totalSessionBetsMade > 0) {
            viewHolder.sessionBetsText.setVisibility(View.VISIBLE);
            viewHolder.sessionPercentLayout.setVisibility(View.VISIBLE);

            int totalSessionWinBets = realm.where(SessionBettingRecordTable.class)
                    .equalTo("bookId", data.realmGet$bookId())
                    .equalTo("matchId", data.realmGet$matchId())
                    .equalTo("userId", userId)
                    .equalTo("betStatus", "win")
                    .findAll().size();

            // Same weight scheme as the match bar: the total is the sum, wins go left and the rest
            // go right.
            viewHolder.sessionPercentLayout.setWeightSum(totalSessionBetsMade);
            LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) viewHolder.sessionBetPercent.getLayoutParams();
            LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) viewHolder.sessionBetPercentLeft.getLayoutParams();

            rightParams.weight = totalSessionBetsMade - totalSessionWinBets;
            leftParams.weight = totalSessionWinBets;

            viewHolder.sessionBetPercent.setLayoutParams(rightParams);
            viewHolder.sessionBetPercentLeft.setLayoutParams(leftParams);

            viewHolder.totalSessionBets.setText("Session Bet Win - "+totalSessionWinBets+" of "+totalSessionBetsMade);
            hasSessionBets = true;
        }
        else {
            viewHolder.sessionBetsText.setVisibility(View.GONE);
            viewHolder.sessionPercentLayout.setVisibility(View.GONE);
        }

        return hasSessionBets;
    }


    /**
     * Sums this user's amounts for the match across both bet tables. Net win is winAmount minus
     * lossAmount over "win" records; lost is lossAmount over "lost" records; pending is lossAmount
     * over "pending" records. Match and session values are then added together, and the larger of
     * win and lost decides the colour and label.
     */
    private void bindMoneyStatus(final ViewHolder viewHolder, final MatchDetailsRealmData data) {
        // **** Sum up user amounts of session and match bets.

        // **** Fetch data about total user win money raised from match bets
        double userMatchWinMoney = (double) (realm.where(MatchBettingRecordTable.class)
                .equalTo("bookId", data.realmGet$bookId())
                .equalTo("matchId", data.realmGet$matchId())
                .equalTo("userId", userId)
                .equalTo("betStatus", "win")
                .sum("winAmount")) -
                (double) (realm.where(MatchBettingRecordTable.class)
                        .equalTo("bookId", data.realmGet$bookId())
                        .equalTo("matchId", data.realmGet$matchId())
                        .equalTo("userId", userId)
                        .equalTo("betStatus", "win")
                        .sum("lossAmount"));

        // **** Fetch data about total user win money raised from session bets
        double userSessionWinMoney = (double) (realm.where(SessionBettingRecordTable.class)
                .equalTo("bookId", data.realmGet$bookId())
                .equalTo("matchId", data.realmGet$matchId())
                .equalTo("userId", userId)
                .equalTo("betStatus", "win")
                .sum("winAmount")) -
                (double) (realm.where(SessionBettingRecordTable.class)
                        .equalTo("bookId", data.realmGet$bookId())
                        .equalTo("matchId", data.realmGet$matchId())
                        .equalTo("userId", userId)
                        .equalTo("betStatus", "win")
                        .sum("lossAmount"));

        // **** Fetch data about total user lost money raised from match bets
        double userMatchLostMoney = (double) (realm.where(MatchBettingRecordTable.class)
                .equalTo("bookId", data.realmGet$bookId())
                .equalTo("matchId", data.realmGet$matchId())
                .equalTo("userId", userId)
                .equalTo("betStatus", "lost")
                .sum("lossAmount"));

        // **** Fetch data about total user lost money raised from session bets
        double userSessionLostMoney = (double) (realm.where(SessionBettingRecordTable.class)
                .equalTo("bookId", data.realmGet$bookId())
                .equalTo("matchId", data.realmGet$matchId())
                .equalTo("userId", userId)
                .equalTo("betStatus", "lost")
                .sum("lossAmount"));

        // **** Fetch data about total user pending money raised from match bets
        double userMatchPendingMoney = (double) (realm.where(MatchBettingRecordTable.class)
                .equalTo("bookId", data.realmGet$bookId())
                .equalTo("matchId", data.realmGet$matchId())
                .equalTo("userId", userId)
                .equalTo("betStatus", "pending")
                .sum("lossAmount"));

        // **** Fetch data about total user pending money raised from session bets
        double userSessionPendingMoney = (double) (realm.where(SessionBettingRecordTable.class)
                .equalTo("bookId", data.realmGet$bookId())
                .equalTo("matchId", data.realmGet$matchId())
                .equalTo("userId", userId)
                .equalTo("betStatus", "pending")
                .sum("lossAmount"));

        // Each total adds the match and session parts.
        double userTotalWinMoney = userMatchWinMoney + userSessionWinMoney;
        double userTotalLostMoney = userMatchLostMoney + userSessionLostMoney;
        double userTotalPendingMoney = userSessionPendingMoney + userMatchPendingMoney;

        // Shown by default; only the case where all three totals are zero hides it below.
        viewHolder.moneyLayout.setVisibility(View.VISIBLE);
        // **** Display money status
        if(userTotalWinMoney == 0 && userTotalLostMoney == 0) {
            // With no settled money, a non-zero pending total is shown in yellow; otherwise the
            // whole money row is hidden.
            if(userTotalPendingMoney == 0) {
                viewHolder.moneyLayout.setVisibility(View.GONE);
            }
            else {
                // Concatenating with "" prints the double as-is, for example 250 becomes "250.0".
                viewHolder.userMoneyStake.setText(""+userTotalPendingMoney);
                viewHolder.stakeShape.setBackground(context.getResources().getDrawable(R.drawable.circle_yellow));
                viewHolder.userMoneyStakeStatus.setText("pending money");
            }
        }
        else if(userTotalWinMoney > userTotalLostMoney) {
            // Shows the net gain in green, for example win 300 and lost 100 give "200.0" "won
            // money".
            viewHolder.stakeShape.setBackground(context.getResources().getDrawable(R.drawable.circle_green));
            viewHolder.userMoneyStake.setText(""+(userTotalWinMoney-userTotalLostMoney));
            viewHolder.userMoneyStakeStatus.setText("won money");
        }
        else {
            // Also reached when win equals lost and both are non-zero, for example 100 and 100,
            // which shows "0.0" with "lost money" in orange.
            viewHolder.stakeShape.setBackground(context.getResources().getDrawable(R.drawable.circle_orange));
            viewHolder.userMoneyStake.setText(""+(userTotalLostMoney-userTotalWinMoney));
            viewHolder.userMoneyStakeStatus.setText("lost money");
        }

    }

    /**
     * noBetsLayout follows the match record's own totalMatchBets and totalSessionBets, not the
     * per-user counts queried elsewhere. The unread-comment badge is only considered for users
     * that AppUtil.isAppUser accepts; every path that does not show a count sets the badge to
     * GONE.
     */
    private void bindBetsAndComments(final ViewHolder viewHolder, final MatchDetailsRealmData data) {
        // **** Bets global

        if(data.realmGet$totalMatchBets() == 0 && data.realmGet$totalSessionBets() == 0) {
            // Both totals zero means nobody has bet on this match, and the "no bets" panel is
            // shown.
            viewHolder.noBetsLayout.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.noBetsLayout.setVisibility(View.GONE);
            if(data.realmGet$totalMatchBets() != 0 && (Math.round(data.realmGet$totalMatchBets()/2) < data.realmGet$matchBetWon())) {
            }
            if(data.realmGet$totalSessionBets() != 0 && (Math.round(data.realmGet$totalSessionBets()/2) < data.realmGet$sessionBetWon())) {
            }
        }

        // **** Comments local
        if (AppUtil.isAppUser(userType, bookId)) {

            // A null commentStats hides the badge, since no unread count can be derived.
            if (data.realmGet$commentStats()!= null) {
                if (data.realmGet$commentStats().realmGet$contextTotalComment() >
                        data.realmGet$commentStats().realmGet$numCommentSeen()) {

                    // Unseen comments are total minus seen; the enclosing check already ensures
                    // this is at least 1.
                    final int num = data.realmGet$commentStats().realmGet$contextTotalComment() -
                            data.realmGet$commentStats().realmGet$numCommentSeen();

                    if (num > 0) {
                        // A recycled row whose badge was hidden gets it back here; the text is
                        // then set again by the cap check below.
                        if (viewHolder.commentsCount.getVisibility() == View.GONE) {
                            viewHolder.commentsCount.setVisibility(View.VISIBLE);
                            viewHolder.commentsCount.setText(num + "");
                        }

                        // Counts above 99 are capped for display, for example 150 unseen shows
                        // "99+" and 12 shows "12".
                        if (num > 99) {
                            viewHolder.commentsCount.setText("99+");
                        } else {
                            viewHolder.commentsCount.setText(num + "");
                        }

                    } else {
                        viewHolder.commentsCount.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.commentsCount.setVisibility(View.GONE);
                }
            } else {
                viewHolder.commentsCount.setVisibility(View.GONE);
            }
        }
        else {
            viewHolder.commentsCount.setVisibility(View.GONE);
        }
    }

    /**
     * Size of whichever list the last swap installed.
     */
    @Override
    public int getItemCount() {
        return matches.size();
    }

    /**
     * Delegates the whole row to bindMatch with the record at that adapter position.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        bindMatch(viewHolder, matches.get(i));
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; viewGroup is passed only
     * for layout params.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.cellitem_matches, viewGroup, false);

        return new ViewHolder(v);
    }


    // **** Publicly access this method for updating data
    public void swap(RealmList<MatchDetailsRealmData> matches){
        // Removal is reported with the old size before the field is replaced, and insertion with
        // the new size after. For example, old size 4 and new size 6 give removed 0..3 and then
        // inserted 0..5. After this call the adapter holds the caller's list object directly.
        notifyItemRangeRemoved(0, this.matches.size());
        this.matches = matches;
        notifyItemRangeInserted(0, matches.size());
    }

    // **** Keeps only matches after the current time, sorted by date
    public void swap(RealmResults<MatchDetailsRealmData> matchesData){
        // Filters dateOn strictly greater than the current timestamp; AppUtil.getCurrentTimeStamp
        // must return a string that Integer.parseInt accepts, or a NumberFormatException is
        // thrown.
        RealmResults<MatchDetailsRealmData> newData = matchesData
                .where()
                .greaterThan("dateOn", Integer.parseInt(AppUtil.getCurrentTimeStamp()))
                .findAll();

        // **** Refresh only when there is data to show
        if(newData.size() > 0) {
            // clear() acts on whichever list `matches` refers to, so after the other swap it
            // empties the caller's RealmList as well.
            matches.clear();
            // Sorted ascending, so the soonest upcoming match is in row 0.
            matches.addAll(newData.sort("dateOn", Sort.ASCENDING));
            // A full refresh is needed because rows are replaced wholesale rather than tracked
            // individually.
            notifyDataSetChanged();
        }
    }


    // **** Publicly update the remaining time in the text view.
    public void updateTimeRemaining(ViewHolder viewHolder, MatchDetailsRealmData data) {
        long utcTime = System.currentTimeMillis() / 1000L;
        // Both values are in seconds, so a negative result means the match has already started.
        long difference = data.realmGet$dateOn() - utcTime;
        long hours, minutes, seconds, days;

        if(difference > 0) {
            // Whole days, which is difference / 86400 rounded down.
            days = TimeUnit.SECONDS.toDays(difference);

            // The cast binds to difference before the modulo; the result is still the leftover
            // seconds, 0 to 59.
            seconds = (int) difference % 60;
            minutes = difference / 60 % 60;
            // Hours left after removing whole days, in the range 0 to 23.
            hours = difference / (60 * 60) % 24;

            if(days > 0) {
                viewHolder.remainingDays.setText(days+"");
            }
            else {
                viewHolder.remainingDays.setText("-");
            }

            if(hours > 0) {
                viewHolder.remainingHours.setText(hours+"");
            }
            else {
                viewHolder.remainingHours.setText("-");
            }

            if(minutes > 0) {
                viewHolder.remainingMinutes.setText(minutes+"");
            }
            else {
                viewHolder.remainingMinutes.setText("-");
            }

            if(seconds > 0) {
                viewHolder.remainingSeconds.setText(seconds+"");
            }
            else {
                viewHolder.remainingSeconds.setText("-");
            }
        }
        else {

            // At or past the start time, every part shows a dash and no negative values are
            // displayed.
            viewHolder.remainingDays.setText("-");
            viewHolder.remainingHours.setText("-");
            viewHolder.remainingMinutes.setText("-");
            viewHolder.remainingSeconds.setText("-");

        }
    }

    /**
     * A Runnable that adds one second to a millisecond counter and writes it as HH:MM:SS into
     * matchStatusText. It then reposts itself on the adapter's handler one second later, so once
     * posted it keeps running until it is removed from that handler. For example, time 3599000
     * becomes 3600000 and shows "01:00:00".
     */
    public class UpdateTimerThread implements Runnable {

        ViewHolder holder;
        /**
         * Elapsed time in milliseconds; the hours part wraps every 24 hours because of the % 24.
         */
        private long time;
        public UpdateTimerThread(ViewHolder holder, long time) {
            this.holder = holder;
            this.time  = time;
        }

        @Override
        public void run() {

            time += 1000;
            long seconds = (time / 1000) % 60;
            long minutes = (time / (1000 * 60)) % 60;
            long hours = (time / (1000 * 60 * 60)) % 24;

            // %02d pads each part to two digits, for example 5 seconds shows as "05".
            holder.matchStatusText.setText(String.format("%02d:%02d:%02d", hours, minutes, seconds));
            handler.postDelayed(this,1000);
        }
    }

     /**
      * Holds the row's subviews, found once when the row is created so each bind can reuse them
      * without further lookups.
      */
     public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shadows RecyclerView.ViewHolder's own itemView field; the constructor sets both to the
         * same inflated row.
         */
        View itemView;
        TextView dayText;
        TextView dateText;
        TextView monthText;
        TextView matchStatusText;
        TextView timeText;
        TextView venueText;
        TextView userMoneyStakeStatus;
        TextView userMoneyStake;
        TextView teamOneName;
        TextView teamTwoName;
        TextView commentsCount;
        TextView noBetPlaced;
        TextView stakeShape;
        TextView sessionBetsText;
        TextView matchBetsText;
        ImageView teamOneImage;
        ImageView teamTwoImage;
        ImageView winTeamImage;
        TextView winTeamName;
        TextView venueIcon;
        TextView vsLabel;
        TextView totalTeamBets;
        TextView totalSessionBets;
        TextView matchBetsIcon;
        TextView sessionBetsIcon;

        /**
         * Rate and countdown text fields, filled by bindRates and updateTimeRemaining.
         */
        TextView sessionRate;
        TextView overs;
        TextView matchRate;
        TextView remainingDays;
        TextView remainingHours;
        TextView remainingMinutes;
        TextView remainingSeconds;
        TextView favTeamLabel;

        /**
         * The three status panels; setVisibleLayout keeps exactly one of them visible per bind.
         */
        LinearLayout openLayout;
        LinearLayout closedLayout;
        LinearLayout canceledLayout;
        LinearLayout dateVenueLayout;
        LinearLayout graphLayout;
        LinearLayout moneyLayout;
        LinearLayout matchWithBetsLayout;
        LinearLayout teamBetsLayout;
        LinearLayout sessionBetsLayout;
        LinearLayout matchResultLayout;
        /**
         * Hold the win and rest bar segments; their weightSum is set to the bet total on each
         * bind.
         */
        LinearLayout matchPercentLayout;
        LinearLayout matchRatesLayout;
        LinearLayout sessionRatesLayout;
        LinearLayout liveMatchLayout;
        LinearLayout noBetsLayout;

        LinearLayout sessionPercentLayout;

        /**
         * Weighted bar segments: the "Left" view gets the win count and the other gets the
         * remaining bets.
         */
        View matchBetPercent;
        View matchBetPercentLeft;
        View sessionBetPercent;
        View sessionBetPercentLeft;
        View separatorAbove;
        View separatorBelow;

        public ViewHolder(View view) {
            super(view);
            itemView = view;
            // Lookups must finish in the constructor, because bindMatch assumes every field is
            // set.
            setIdsForSubClassView(view);
        }

         /**
          * Every id is looked up in the cellitem_matches row inflated by onCreateViewHolder; an id
          * missing from that layout leaves its field null.
          */
         public void setIdsForSubClassView(View view) {
             dayText = (TextView) view.findViewById(R.id.tvDay);
             dateText = (TextView) view.findViewById(R.id.tvDate);
             monthText = (TextView) view.findViewById(R.id.tvMonth);
             matchStatusText = (TextView) view.findViewById(R.id.tvMatchStatus);
             timeText = (TextView) view.findViewById(R.id.tvTime);
             venueText = (TextView) view.findViewById(R.id.tvVenue);
             userMoneyStakeStatus = (TextView) view.findViewById(R.id.tvUserMoneyStakeStatus);
             userMoneyStake = (TextView) view.findViewById(R.id.tvUserMoneyStake);
             teamOneName = (TextView) view.findViewById(R.id.tvTeamNameOne);
             teamTwoName = (TextView) view.findViewById(R.id.tvTeamNameTwo);
             commentsCount = (TextView) view.findViewById(R.id.tvComments);
             stakeShape = (TextView) view.findViewById(R.id.shape);
             sessionBetsText = (TextView) view.findViewById(R.id.tvSessionBets);
             matchBetsText = (TextView) view.findViewById(R.id.tvMatchBets);
             noBetPlaced = (TextView) view.findViewById(R.id.tvNoBetPlaced);
             teamOneImage = (ImageView) view.findViewById(R.id.ivTeamOne);
             teamTwoImage = (ImageView) view.findViewById(R.id.ivTeamTwo);
             winTeamImage = (ImageView) view.findViewById(R.id.ivWinTeamThumb);
             winTeamName = (TextView) view.findViewById(R.id.tvWinTeamName);
             venueIcon = (TextView) view.findViewById(R.id.tvSubVenueIcon);
             separatorAbove = (View) view.findViewById(R.id.separator_above_line);
             separatorBelow = (View) view.findViewById(R.id.separator_below_line);
             vsLabel = (TextView) view.findViewById(R.id.tvVs);
             totalTeamBets = (TextView) view.findViewById(R.id.tvTotalTeamBets);
             totalSessionBets = (TextView) view.findViewById(R.id.tvTotalSessionBets);
             matchBetsIcon = (TextView) view.findViewById(R.id.tvMatchBetsIcon);
             sessionBetsIcon = (TextView) view.findViewById(R.id.tvSessionBetsIcon);

             matchRate = (TextView) view.findViewById(R.id.tvMatchRate);
             sessionRate = (TextView) view.findViewById(R.id.tvSessionRate);
             overs = (TextView) view.findViewById(R.id.tvOvers);
             favTeamLabel = (TextView) view.findViewById(R.id.tvFavTeamLabel);

             matchRatesLayout = (LinearLayout) view.findViewById(R.id.llMatchRates);
             sessionRatesLayout = (LinearLayout) view.findViewById(R.id.llSessionRates);

             liveMatchLayout = (LinearLayout) view.findViewById(R.id.llLiveMatchLayout);

             remainingMinutes = (TextView) view.findViewById(R.id.tvRemainingMins);
             remainingHours = (TextView) view.findViewById(R.id.tvRemainingHours);
             remainingSeconds = (TextView) view.findViewById(R.id.tvRemainingSecs);
             remainingDays = (TextView) view.findViewById(R.id.tvRemainingDays);

             noBetsLayout = (LinearLayout) view.findViewById(R.id.llNoBetsMade);
             matchPercentLayout = (LinearLayout) view.findViewById(R.id.llMatchPercentView);
             sessionPercentLayout = (LinearLayout) view.findViewById(R.id.llSessionPercentView);
             teamBetsLayout = (LinearLayout) view.findViewById(R.id.llTeamBetsLayout);
             sessionBetsLayout = (LinearLayout) view.findViewById(R.id.llSessionBetsLayout);

             moneyLayout = (LinearLayout) view.findViewById(R.id.llMoneyLayout);
             graphLayout = (LinearLayout) view.findViewById(R.id.llGraphLayout);
             matchResultLayout = (LinearLayout) view.findViewById(R.id.llMatchResultLayout);
             matchWithBetsLayout = (LinearLayout) view.findViewById(R.id.llMatchWithBets);
             canceledLayout = (LinearLayout) view.findViewById(R.id.llCanceledMatchLayout);
             openLayout = (LinearLayout) view.findViewById(R.id.llOpenMatchLayout);
             dateVenueLayout = (LinearLayout) view.findViewById(R.id.llDateVenueLayout);
             closedLayout = (LinearLayout) view.findViewById(R.id.llClosedMatchLayout);

             // These four are plain Views, sized only through their LinearLayout weights.
             sessionBetPercent = (View) view.findViewById(R.id.vwSessionBetPercent);
             sessionBetPercentLeft = (View) view.findViewById(R.id.vwSessionBetPercentLeft);
             matchBetPercent = (View) view.findViewById(R.id.vwMatchBetPercent);
             matchBetPercentLeft = (View) view.findViewById(R.id.vwMatchBetPercentLeft);
         }
    }
}
