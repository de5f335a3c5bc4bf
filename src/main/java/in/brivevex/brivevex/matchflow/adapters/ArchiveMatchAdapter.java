/*
 * Draws archived match rows in a RecyclerView, filling one ViewHolder per MatchDetailsRealmData
 * item. The views of each inflated cell are looked up once. bindItem drives each row: it sets the
 * dates and countdown, the team images and the layout for the match status. It then queries Realm
 * for the user's match, session and toss bet records to draw win bars and a net money figure. The
 * user id, book id and user type are read from AppUtil once in the constructor, and they decide
 * which records every query counts, with different filters for a bookie and a punter. The hosting
 * context must be an ArchiveMatches activity, because binding casts it to call its font setter.
 */
package in.brivevex.brivevex.matchflow.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.global.RealmController;
import in.brivevex.brivevex.matchflow.activities.ArchiveMatches;
import in.brivevex.brivevex.matchflow.realmModels.MatchDetailsRealmData;
import in.brivevex.brivevex.realmmodelsflow.MatchBettingRecordTable;
import in.brivevex.brivevex.realmmodelsflow.MatchRateInfoTable;
import in.brivevex.brivevex.realmmodelsflow.SessionBettingRecordTable;
import in.brivevex.brivevex.realmmodelsflow.TossBettingRecordTable;
import in.brivevex.brivevex.util.AppUtil;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.concurrent.TimeUnit;

/**
 * Each bind runs fresh Realm queries for every count and sum, so a row shows the database as it is
 * when the row is drawn. No figure is cached between binds.
 */
public class ArchiveMatchAdapter extends RecyclerView.Adapter<ArchiveMatchAdapter.ViewHolder> {

    /**
     * Used for inflating, resources and Picasso, and cast to ArchiveMatches in bindItem, so it has
     * to be that activity.
     */
    Context context;
    Handler handler = new Handler();
    /**
     * Starts as an empty unmanaged RealmList, so getItemCount returns 0 until one of the swap
     * methods runs.
     */
    RealmList<MatchDetailsRealmData> items = new RealmList<>();
    /**
     * The Realm that every query below runs on, taken from RealmController in the constructor.
     */
    private Realm realm;
    /**
     * Read once at construction. Bookie queries match bookId against this value, while punter
     * queries match userId against it.
     */
    private String userId;
    private String bookId;
    /**
     * Only the values bookie and punter trigger bet counts and money figures. Any other value
     * leaves those counts at zero and the money views as they were.
     */
    private String userType;

    /**
     * The identity fields are copied from AppUtil here, so a change of user after construction is
     * not seen until a new adapter is built.
     */
    public ArchiveMatchAdapter(Context context, Realm realm) {
        this.context = context;
        // The context is cast to Activity for RealmController. A non-Activity context would fail
        // here before any row is drawn.
        RealmController.with((Activity) this.context);
        this.realm = RealmController.getInstance().getRealm();

        userId = AppUtil.getUserId();
        bookId = AppUtil.getBookId();
        userType = AppUtil.getUserType();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.cellitem_archive_match, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Positions index straight into items, so their order is whatever the last swap left.
        bindItem(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the caller's RealmList itself rather than a copy. A later swap(RealmResults) therefore
     * clears and refills that same list object.
     */
    public void swap(RealmList<MatchDetailsRealmData> items) {
        // The removal is reported with the old size before the field is replaced, then the
        // insertion with the new size. Swapping these steps would report the wrong ranges.
        notifyItemRangeRemoved(0, this.items.size());
        this.items = items;
        notifyItemRangeInserted(0, items.size());
    }

    /**
     * Copies the results into the held list, sorted by dateOn ascending so the earliest match sits
     * at position 0.
     */
    public void swap(RealmResults<MatchDetailsRealmData> items) {
        this.items.clear();
        this.items.addAll(items.sort("dateOn", Sort.ASCENDING));
        // A full refresh is used because the old and new contents are not compared.
        notifyDataSetChanged();
    }

    /**
     * Hides every layout in gones and only then shows visibleLayout. Because the show comes last,
     * a caller may list the visible layout among gones too, as all five calls in bindItem do.
     */
    private void showOnlyLayout(LinearLayout visibleLayout, LinearLayout... gones) {
        for (LinearLayout gone : gones) {
            gone.setVisibility(View.GONE);
        }
        visibleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * RecyclerView reuses cells, so this rebinds a whole row. Order matters in two places: both
     * bet flags are computed before the shared bets container is shown or hidden, and
     * updateBetsAndComments runs last so its badge check has the final say.
     */
    private void bindItem(final ViewHolder holder, final MatchDetailsRealmData matchDetailsRealmData) {
        // The same dateOn value in epoch seconds feeds the month, date, day and time texts. The
        // trailing ", " separators are part of the text.
        holder.monthText.setText(AppUtil.getFullDateFromUnixTime(matchDetailsRealmData.realmGet$dateOn()).toUpperCase());
        holder.dateText.setText(AppUtil.getDateFromUnixTime(matchDetailsRealmData.realmGet$dateOn()) + ", ");
        holder.dayText.setText(AppUtil.getDayFromUnixTime(matchDetailsRealmData.realmGet$dateOn()) + ", ");
        // The icons_location string becomes an icon once the activity applies its FontAwesome
        // typeface to this view a few lines below.
        holder.subVenueIcon.setText(context.getResources().getString(R.string.icons_location));
        // The countdown is computed once per bind. The shown values change only when the row is
        // bound again.
        updateTimeRemaining(holder, matchDetailsRealmData);
        ((ArchiveMatches) context).setTextViewFontAwesomeTypefaceFont(holder.subVenueIcon);
        ((ArchiveMatches) context).setTextViewFontAwesomeTypefaceFont(holder.shapeView);
        ((ArchiveMatches) context).setTextViewFontAwesomeTypefaceFont(holder.sessionBetsText);
        ((ArchiveMatches) context).setTextViewFontAwesomeTypefaceFont(holder.matchBetsText);


        holder.teamOneName.setText(matchDetailsRealmData.realmGet$teamOne());
        holder.teamTwoName.setText(matchDetailsRealmData.realmGet$teamTwo());

        // Thumbnails are shown only for matches whose bookId is "1". Picasso shows n_icon until
        // each image loads.
        if (matchDetailsRealmData.realmGet$bookId().equals("1")) {
            holder.teamOneImage.setVisibility(View.VISIBLE);
            holder.teamTwoImage.setVisibility(View.VISIBLE);
            Picasso.with(context).
                    load(matchDetailsRealmData.realmGet$teamOneThumb())
                    .placeholder(R.mipmap.n_icon)
                    .into(holder.teamOneImage);
            Picasso.with(context).
                    load(matchDetailsRealmData.realmGet$teamTwoThumb())
                    .placeholder(R.mipmap.n_icon)
                    .into(holder.teamTwoImage);
        } else {
            // For every other book both team images are removed from the layout rather than left
            // blank.
            holder.teamOneImage.setVisibility(View.GONE);
            holder.teamTwoImage.setVisibility(View.GONE);
        }
        // Each helper shows or hides its own bar and returns whether the user has any record of
        // that kind. Together the two flags drive the container below.
        boolean isTeamBet = updateTeamBets(holder, matchDetailsRealmData);
        boolean isSessionBet = updateSessionBets(holder, matchDetailsRealmData);

        // With neither kind of bet the whole container is hidden. Otherwise each sub-layout
        // follows its own flag: team bets without session bets shows teamBetsLayout only.
        if (!isTeamBet && !isSessionBet) {
            holder.matchWithBetsLayout.setVisibility(View.GONE);
        } else {
            holder.matchWithBetsLayout.setVisibility(View.VISIBLE);

            if (isTeamBet) {
                holder.teamBetsLayout.setVisibility(View.VISIBLE);
            } else {
                holder.teamBetsLayout.setVisibility(View.GONE);
            }

            if (isSessionBet) {
                holder.sessionBetsLayout.setVisibility(View.VISIBLE);
            } else {
                holder.sessionBetsLayout.setVisibility(View.GONE);
            }
        }
        // userType picks which money calculation runs. The two differ in filters and in how the
        // result is coloured.
        if (userType.equals("bookie")) {
            updateBookieMoney(holder, matchDetailsRealmData);
        } else if (userType.equals("punter")) {
            updatePunterMoney(holder, matchDetailsRealmData);
        }

        // The venue text is replaced only when the match has a venue.
        if (matchDetailsRealmData.realmGet$venue() != null)
            holder.venueText.setText(matchDetailsRealmData.realmGet$venue());

        holder.timeText.setText(AppUtil.getStringDateFormatFromUnixTime(matchDetailsRealmData.realmGet$dateOn(), "hh:mm aa") + ", ");
        // Both values are in seconds since the epoch, like dateOn, so the 86400 below is one day
        // in seconds.
        final long nowUnix = (System.currentTimeMillis() / 1000);
        final long matchUnix = matchDetailsRealmData.realmGet$dateOn();

        // Both blocks are cleared before the switch so a recycled row does not keep them from an
        // earlier match. Only the live and closed cases turn them back on.
        holder.matchResultLayout.setVisibility(View.GONE);
        holder.liveMatchLayout.setVisibility(View.GONE);
        // Each case picks one of the open, closed or canceled layouts, a capsule background, and
        // the raw status string as the label.
        switch (matchDetailsRealmData.realmGet$matchStatus()) {
            case "open":
                showOnlyLayout(holder.openLayout, holder.openLayout, holder.closedLayout, holder.canceledLayout);
                holder.matchStatusText.setText(matchDetailsRealmData.realmGet$matchStatus());

                // With now at 1,000,000, a start of 1,100,000 (more than a day ahead) and a start
                // of 1,050,000 (within a day) both get the open capsule. A start of 990,000 gets
                // the closed capsule, while the label still reads open.
                if (matchUnix > (86400 + nowUnix)) {
                    holder.matchStatusText.setBackground(context.getResources().getDrawable(R.drawable.capsule_shape_button_open));
                } else if (matchUnix > nowUnix) {
                    holder.matchStatusText.setBackground(context.getResources().getDrawable(R.drawable.capsule_shape_button_open));
                } else {
                    holder.matchStatusText.setBackground(context.getResources().getDrawable(R.drawable.capsule_shape_button_closed));
                }
                break;
            case "live":
                // A live match reuses the closed layout and adds the live block, whose rate texts
                // updateMatchRates fills first.
                showOnlyLayout(holder.closedLayout, holder.openLayout, holder.closedLayout, holder.canceledLayout);
                updateMatchRates(holder, matchDetailsRealmData);
                holder.liveMatchLayout.setVisibility(View.VISIBLE);
                holder.matchStatusText.setBackground(context.getResources().getDrawable(R.drawable.capsule_shape_button_live));
                holder.matchStatusText.setText(matchDetailsRealmData.realmGet$matchStatus());
                break;
            case "closed":
                showOnlyLayout(holder.closedLayout, holder.openLayout, holder.closedLayout, holder.canceledLayout);
                holder.matchStatusText.setBackground(context.getResources().getDrawable(R.drawable.capsule_shape_button_closed));
                holder.matchStatusText.setText(matchDetailsRealmData.realmGet$matchStatus());

                // winningTeam picks which team's thumbnail and name fill the result block, with "
                // WON" appended. Any other value leaves the block hidden.
                if (matchDetailsRealmData.realmGet$winningTeam().equals("teamOne")) {
                    holder.matchResultLayout.setVisibility(View.VISIBLE);
                    Picasso.with(context).
                            load(matchDetailsRealmData.realmGet$teamOneThumb())
                            .placeholder(R.mipmap.n_icon)
                            .into(holder.winTeamImage);
                    holder.winTeamName.setText(matchDetailsRealmData.realmGet$teamOne() + " WON");
                } else if (matchDetailsRealmData.realmGet$winningTeam().equals("teamTwo")) {
                    holder.matchResultLayout.setVisibility(View.VISIBLE);
                    Picasso.with(context).
                            load(matchDetailsRealmData.realmGet$teamTwoThumb())
                            .placeholder(R.mipmap.n_icon)
                            .into(holder.winTeamImage);
                    holder.winTeamName.setText(matchDetailsRealmData.realmGet$teamTwo() + " WON");
                } else {
                    holder.matchResultLayout.setVisibility(View.GONE);
                }
                break;
            // Canceled and unknown statuses both show the canceled layout. An unknown status gets
            // the closed capsule instead of the canceled one.
            case "canceled":
                showOnlyLayout(holder.canceledLayout, holder.openLayout, holder.closedLayout, holder.canceledLayout);
                holder.matchStatusText.setBackground(context.getResources().getDrawable(R.drawable.capsule_shape_button_canceled));
                holder.matchStatusText.setText(matchDetailsRealmData.realmGet$matchStatus());
                break;

            default:
                showOnlyLayout(holder.canceledLayout, holder.openLayout, holder.closedLayout, holder.canceledLayout);
                holder.matchStatusText.setBackground(context.getResources().getDrawable(R.drawable.capsule_shape_button_closed));
                holder.matchStatusText.setText(matchDetailsRealmData.realmGet$matchStatus());
                break;
        }
        // This call decides the no-bets banner and the unread-comments badge.
        updateBetsAndComments(holder, matchDetailsRealmData);
    }

    /**
     * Returns true when the user has at least one match bet record for this match, and draws a
     * two-part bar of wins against the rest.
     */
    private boolean updateTeamBets(ViewHolder holder, MatchDetailsRealmData matchDetailsRealmData) {
        int totalBets = 0;
        int totalBetWin = 0;
        boolean isTeamBet = false;
        // A bookie's records are those whose bookId equals the bookie's own user id. The book's
        // wins are records whose betStatus is lost, so lost records are counted as wins here.
        if (userType.equals("bookie")) {
            totalBets = realm.where(MatchBettingRecordTable.class).equalTo("bookId", userId).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).findAll().size();
            totalBetWin = realm.where(MatchBettingRecordTable.class).equalTo("bookId", userId).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("betStatus", "lost").findAll().size();
        } else if (userType.equals("punter")) {
            totalBets = realm.where(MatchBettingRecordTable.class).equalTo("bookId", bookId).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("userId", userId).findAll().size();
            totalBetWin = realm.where(MatchBettingRecordTable.class).equalTo("bookId", bookId).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("userId", userId).equalTo("betStatus", "win").findAll().size();
        }

        // With zero records, including any userType other than bookie or punter, the bar and its
        // label are hidden and false is returned.
        if (totalBets > 0) {
            isTeamBet = true;
            holder.matchBetsText.setVisibility(View.VISIBLE);
            holder.matchPercentLayout.setVisibility(View.VISIBLE);
            // The weights split the bar in proportion to the counts. With 5 bets and 2 wins,
            // weightSum is 5, matchBetPercent gets weight 3, matchBetPercentLeft gets weight 2,
            // and the label reads "Team Bets Win - 2 of 5".
            holder.matchPercentLayout.setWeightSum(totalBets);

            // The casts require both bar views to sit in a LinearLayout. The params are changed in
            // place and set back so the views are laid out again with the new weights.
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) holder.matchBetPercent.getLayoutParams();
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) holder.matchBetPercentLeft.getLayoutParams();
            params1.weight = totalBets - totalBetWin;
            params2.weight = totalBetWin;

            holder.matchBetPercent.setLayoutParams(params1);
            holder.matchBetPercentLeft.setLayoutParams(params2);
            holder.totalTeamBetsText.setText("Team Bets Win - " + totalBetWin + " of " + totalBets);
        } else {
            holder.matchBetsText.setVisibility(View.GONE);
            holder.matchPercentLayout.setVisibility(View.GONE);
        }
        return isTeamBet;
    }

    /**
     * Called only for live matches. It looks up the active session rate and the active match rate
     * for this match and writes them into the two rate blocks.
     */
    private void updateMatchRates(ViewHolder holder, MatchDetailsRealmData matchDetailsRealmData) {
        // The lookup uses the match's own bookId, not the user's. findFirst returns null when no
        // active sessionBet rate exists, and the null check below covers that.
        MatchRateInfoTable sessionRateInfo = realm.where(MatchRateInfoTable.class).equalTo("bookId", matchDetailsRealmData.realmGet$bookId()).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("betType", "sessionBet").equalTo("betActiveCode", "active").findFirst();
        if (sessionRateInfo != null && sessionRateInfo.realmGet$sessionRateOne() != null && sessionRateInfo.realmGet$sessionRateTwo() != null && sessionRateInfo.realmGet$sessionOver() != null) {
            holder.sessionRatesLayout.setVisibility(View.VISIBLE);
            holder.sessionRateText.setText(sessionRateInfo.realmGet$sessionRateOne() + "-" + sessionRateInfo.realmGet$sessionRateTwo());
            holder.oversText.setText(sessionRateInfo.realmGet$sessionOver() + " overs");
        } else {
            // The block stays visible without usable rate data and shows NA and a dash. A live row
            // therefore shows both rate blocks in every case.
            holder.sessionRatesLayout.setVisibility(View.VISIBLE);
            holder.sessionRateText.setText("NA");
            holder.oversText.setText("-");
        }

        // The match rate reuses the sessionRateOne and sessionRateTwo fields, filtered by betType
        // matchBet. It needs favTeam as well before it is shown.
        MatchRateInfoTable matchRateInfoTable = realm.where(MatchRateInfoTable.class).equalTo("bookId", matchDetailsRealmData.realmGet$bookId()).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("betType", "matchBet").equalTo("betActiveCode", "active").findFirst();
        if (matchRateInfoTable != null && matchRateInfoTable.realmGet$sessionRateOne() != null && matchRateInfoTable.realmGet$sessionRateTwo() != null && matchRateInfoTable.realmGet$favTeam() != null) {
            holder.matchRatesLayout.setVisibility(View.VISIBLE);
            holder.matchRateText.setText(matchRateInfoTable.realmGet$sessionRateOne() + "-" + matchRateInfoTable.realmGet$sessionRateTwo());

            // A favTeam other than teamOne or teamTwo leaves favTeamLabel with the text it already
            // had.
            if (matchRateInfoTable.realmGet$favTeam().equals("teamOne")) {
                holder.favTeamLabel.setText(matchDetailsRealmData.realmGet$teamOne() + " fav.");
            } else if (matchRateInfoTable.realmGet$favTeam().equals("teamTwo")) {
                holder.favTeamLabel.setText(matchDetailsRealmData.realmGet$teamTwo() + " fav.");
            }
        } else {
            holder.matchRatesLayout.setVisibility(View.VISIBLE);
            holder.matchRateText.setText("NA");
            holder.favTeamLabel.setText("-");
        }

    }

    /**
     * Same shape as updateTeamBets but over SessionBettingRecordTable and the session bar views.
     * For a bookie, lost records again count as wins.
     */
    private boolean updateSessionBets(ViewHolder holder, MatchDetailsRealmData matchDetailsRealmData) {
        int totalSessionBets = 0;
        int totalSessionBetWin = 0;
        boolean isSessionBet = false;
        if (userType.equals("bookie")) {
            totalSessionBets = realm.where(SessionBettingRecordTable.class).equalTo("bookId", userId).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).findAll().size();
            totalSessionBetWin = realm.where(SessionBettingRecordTable.class).equalTo("bookId", userId).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("betStatus", "lost").findAll().size();
        } else if (userType.equals("punter")) {
            totalSessionBets = realm.where(SessionBettingRecordTable.class).equalTo("bookId", bookId).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("userId", userId).findAll().size();
            totalSessionBetWin = realm.where(SessionBettingRecordTable.class).equalTo("bookId", bookId).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("userId", userId).equalTo("betStatus", "win").findAll().size();
        }
        if (totalSessionBets > 0) {
            isSessionBet = true;
            holder.sessionBetsText.setVisibility(View.VISIBLE);
            holder.sessionPercentLayout.setVisibility(View.VISIBLE);
            // With 4 session bets and 1 win, sessionBetPercent gets weight 3,
            // sessionBetPercentLeft gets weight 1, and the label reads "Session Bet Win - 1 of 4".
            holder.sessionPercentLayout.setWeightSum(totalSessionBets);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) holder.sessionBetPercent.getLayoutParams();
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) holder.sessionBetPercentLeft.getLayoutParams();
            params1.weight = totalSessionBets - totalSessionBetWin;
            params2.weight = totalSessionBetWin;

            holder.sessionBetPercent.setLayoutParams(params1);
            holder.sessionBetPercentLeft.setLayoutParams(params2);
            holder.totalSessionBetsText.setText("Session Bet Win - " + totalSessionBetWin + " of " + totalSessionBets);
        } else {
            holder.sessionBetsText.setVisibility(View.GONE);
            holder.sessionPercentLayout.setVisibility(View.GONE);
        }
        return isSessionBet;
    }

    /**
     * Realm's sum() returns a Number. The (Double) casts require winAmount and lossAmount to be
     * floating-point fields, because integer fields sum to a Long and the cast would throw. An
     * empty match sums to zero. Only this punter's bets count. For winning bets the net is
     * winAmount minus lossAmount; lost and pending bets contribute their lossAmount.
     */
    private void updatePunterMoney(ViewHolder holder, MatchDetailsRealmData matchDetailsRealmData) {
        // Each won figure is two separate queries with identical filters, one per summed field. A
        // filter change must be made in both halves, or the subtraction mixes different record
        // sets.
        double teamBetWonMoney = (Double) realm.where(MatchBettingRecordTable.class).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("bookId", bookId).equalTo("userId", userId).equalTo("betStatus", "win").sum("winAmount") -
                (Double) realm.where(MatchBettingRecordTable.class).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("bookId", bookId).equalTo("userId", userId).equalTo("betStatus", "win").sum("lossAmount");

        double sessionBetWonMoney = (Double) realm.where(SessionBettingRecordTable.class).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("bookId", bookId).equalTo("userId", userId).equalTo("betStatus", "win").sum("winAmount") -
                (Double) realm.where(SessionBettingRecordTable.class).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("bookId", bookId).equalTo("userId", userId).equalTo("betStatus", "win").sum("lossAmount");

        double tossBetWonMoney = (Double) realm.where(TossBettingRecordTable.class).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("bookId", bookId).equalTo("userId", userId).equalTo("betStatus", "win").sum("winAmount") -
                (Double) realm.where(TossBettingRecordTable.class).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("bookId", bookId).equalTo("userId", userId).equalTo("betStatus", "win").sum("lossAmount");

        // Lost and pending figures sum lossAmount only, so the winAmount of those records plays no
        // part.
        double teamBetLossMoney = (Double) realm.where(MatchBettingRecordTable.class).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("bookId", bookId).equalTo("userId", userId).equalTo("betStatus", "lost").sum("lossAmount");
        double sessionBetLossMoney = (Double) realm.where(SessionBettingRecordTable.class).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("bookId", bookId).equalTo("userId", userId).equalTo("betStatus", "lost").sum("lossAmount");
        double tossBetLossMoney = (Double) realm.where(TossBettingRecordTable.class).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("bookId", bookId).equalTo("userId", userId).equalTo("betStatus", "lost").sum("lossAmount");


        double teamBetPendingMoney = (Double) realm.where(MatchBettingRecordTable.class).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("bookId", bookId).equalTo("userId", userId).equalTo("betStatus", "pending").sum("lossAmount");
        double sessionBetPendingMoney = (Double) realm.where(SessionBettingRecordTable.class).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("bookId", bookId).equalTo("userId", userId).equalTo("betStatus", "pending").sum("lossAmount");
        double tossBetPendingMoney = (Double) realm.where(TossBettingRecordTable.class).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("bookId", bookId).equalTo("userId", userId).equalTo("betStatus", "pending").sum("lossAmount");

        // Toss bets enter only this money figure. The bet bars count match and session records
        // only.
        double totalWonMoney = teamBetWonMoney + sessionBetWonMoney + tossBetWonMoney;
        double totalLossMoney = teamBetLossMoney + sessionBetLossMoney + tossBetLossMoney;
        double totalPendingMoney = teamBetPendingMoney + sessionBetPendingMoney + tossBetPendingMoney;

        // The row is made visible first so that a recycled cell hidden by an earlier bind appears
        // again. Only the all-zero case hides it.
        holder.moneyLayout.setVisibility(View.VISIBLE);
        // Pending money is shown only when the won and lost totals are both exactly zero. With won
        // 0, lost 0 and pending 50, the row shows a yellow circle, "50.0" and "pending money".
        if (totalWonMoney == 0 && totalLossMoney == 0) {
            if (totalPendingMoney == 0) {
                holder.moneyLayout.setVisibility(View.GONE);
            } else {
                holder.userMoneyStakeText.setText(totalPendingMoney + "");
                holder.shapeView.setBackground(context.getResources().getDrawable(R.drawable.circle_yellow));
                holder.userMoneyStatusText.setText("pending money");
            }
        } else if (totalWonMoney > totalLossMoney) {
            // With won 300 and lost 100, the row shows a green circle, "200.0" and "won money".
            // The double is turned into text as it is, so a decimal always appears.
            holder.shapeView.setBackground(context.getResources().getDrawable(R.drawable.circle_green));
            holder.userMoneyStakeText.setText((totalWonMoney - totalLossMoney) + "");
            holder.userMoneyStatusText.setText("won money");
        } else {
            // Ties land here too: won 100 and lost 100 shows an orange circle, "0.0" and "lost
            // money".
            holder.shapeView.setBackground(context.getResources().getDrawable(R.drawable.circle_orange));
            holder.userMoneyStakeText.setText((totalLossMoney - totalWonMoney) + "");
            holder.userMoneyStatusText.setText("lost money");
        }
    }

    /**
     * Same sums as updatePunterMoney, but over every bet of the book identified by userId. The result branches
     * are swapped to match updateTeamBets, where betStatus is read from the punter's side: when
     * win-status totals exceed lost-status ones, the row is orange and labelled lost money.
     */
    private void updateBookieMoney(ViewHolder holder, MatchDetailsRealmData matchDetailsRealmData) {
        // Each figure keeps the same two-query subtraction as the punter version, without the
        // userId filter. Any filter change has to be made on both halves.
        double teamBetWonMoney = (Double) realm.where(MatchBettingRecordTable.class).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("bookId", userId).equalTo("betStatus", "win").sum("winAmount") -
                (Double) realm.where(MatchBettingRecordTable.class).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("bookId", userId).equalTo("betStatus", "win").sum("lossAmount");

        double sessionBetWonMoney = (Double) realm.where(SessionBettingRecordTable.class).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("bookId", userId).equalTo("betStatus", "win").sum("winAmount") -
                (Double) realm.where(SessionBettingRecordTable.class).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("bookId", userId).equalTo("betStatus", "win").sum("lossAmount");

        double tossBetWonMoney = (Double) realm.where(TossBettingRecordTable.class).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("bookId", userId).equalTo("betStatus", "win").sum("winAmount") -
                (Double) realm.where(TossBettingRecordTable.class).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("bookId", userId).equalTo("betStatus", "win").sum("lossAmount");

        double teamBetLossMoney = (Double) realm.where(MatchBettingRecordTable.class).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("bookId", userId).equalTo("betStatus", "lost").sum("lossAmount");
        double sessionBetLossMoney = (Double) realm.where(SessionBettingRecordTable.class).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("bookId", userId).equalTo("betStatus", "lost").sum("lossAmount");
        double tossBetLossMoney = (Double) realm.where(TossBettingRecordTable.class).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("bookId", userId).equalTo("betStatus", "lost").sum("lossAmount");


        double teamBetPendingMoney = (Double) realm.where(MatchBettingRecordTable.class).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("bookId", userId).equalTo("betStatus", "pending").sum("lossAmount");
        double sessionBetPendingMoney = (Double) realm.where(SessionBettingRecordTable.class).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("bookId", userId).equalTo("betStatus", "pending").sum("lossAmount");
        double tossBetPendingMoney = (Double) realm.where(TossBettingRecordTable.class).equalTo("matchId", matchDetailsRealmData.realmGet$matchId()).equalTo("bookId", userId).equalTo("betStatus", "pending").sum("lossAmount");

        double totalWonMoney = teamBetWonMoney + sessionBetWonMoney + tossBetWonMoney;
        double totalLossMoney = teamBetLossMoney + sessionBetLossMoney + tossBetLossMoney;
        double totalPendingMoney = teamBetPendingMoney + sessionBetPendingMoney + tossBetPendingMoney;

        // As in the punter version, the row is made visible before the branches, and only totals
        // that are all zero hide it again.
        holder.moneyLayout.setVisibility(View.VISIBLE);
        if (totalWonMoney == 0 && totalLossMoney == 0) {
            if (totalPendingMoney == 0) {
                holder.moneyLayout.setVisibility(View.GONE);
            } else {
                holder.userMoneyStakeText.setText(totalPendingMoney + "");
                holder.shapeView.setBackground(context.getResources().getDrawable(R.drawable.circle_yellow));
                holder.userMoneyStatusText.setText("pending money");
            }
        } else if (totalWonMoney > totalLossMoney) {
            // With a win-status net of 500 and a lost-status total of 200, the row shows an orange
            // circle, "300.0" and "lost money".
            holder.shapeView.setBackground(context.getResources().getDrawable(R.drawable.circle_orange));
            holder.userMoneyStakeText.setText((totalWonMoney - totalLossMoney) + "");
            holder.userMoneyStatusText.setText("lost money");
        } else {
            // Lost-status totals equal to or above the win-status ones land here. A tie shows
            // "0.0" as won money.
            holder.shapeView.setBackground(context.getResources().getDrawable(R.drawable.circle_green));
            holder.userMoneyStakeText.setText((totalLossMoney - totalWonMoney) + "");
            holder.userMoneyStatusText.setText("won money");
        }
    }

    /**
     * Sets the no-bets banner from counters stored on the match record itself, not from the bet
     * record queries behind the bars. It then sets the unread-comments badge.
     */
    private void updateBetsAndComments(ViewHolder holder, MatchDetailsRealmData matchDetailsRealmData) {
        // The banner appears only when both the match and session counters on the record are zero.
        if (matchDetailsRealmData.realmGet$totalMatchBets() == 0 &&
                matchDetailsRealmData.realmGet$totalSessionBets() == 0) {
            holder.noBetsLayout.setVisibility(View.VISIBLE);
        } else {
            holder.noBetsLayout.setVisibility(View.GONE);
            if (matchDetailsRealmData.realmGet$totalMatchBets() != 0
                    && Math.round(matchDetailsRealmData.realmGet$totalMatchBets() / 2) < matchDetailsRealmData.realmGet$matchBetWon()) {
            }

            if (matchDetailsRealmData.realmGet$totalSessionBets() != 0
                    && Math.round(matchDetailsRealmData.realmGet$totalSessionBets() / 2) < matchDetailsRealmData.realmGet$sessionBetWon()) {
            }
        }

        // Unread comments are contextTotalComment minus numCommentSeen. A count above 99 is shown
        // as "99+". A null commentStats hides the badge, and so does a user that
        // AppUtil.isAppUser refuses, as in the current matches list.
        if (matchDetailsRealmData.realmGet$commentStats() != null) {
            if (matchDetailsRealmData.realmGet$commentStats().realmGet$contextTotalComment() > matchDetailsRealmData.realmGet$commentStats().realmGet$numCommentSeen()) {
                int numNew = matchDetailsRealmData.realmGet$commentStats().realmGet$contextTotalComment() - matchDetailsRealmData.realmGet$commentStats().realmGet$numCommentSeen();
                if (numNew > 0) {
                    // A badge that is GONE is switched on here. Its text is overwritten just below
                    // in every case, so the capped value is what shows.
                    if (holder.commentsText.getVisibility() == View.GONE) {
                        holder.commentsText.setVisibility(View.VISIBLE);
                        holder.commentsText.setText(numNew + "");
                    }

                    if (numNew > 99)
                        holder.commentsText.setText("99+");
                    else
                        holder.commentsText.setText(numNew + "");
                } else
                    holder.commentsText.setVisibility(View.GONE);
            } else {
                holder.commentsText.setVisibility(View.GONE);
            }
        } else {
            holder.commentsText.setVisibility(View.GONE);
        }
        // This check runs after all the count logic, so a refused user hides the badge whatever
        // the counts set above.
        if (!AppUtil.isAppUser(userType, bookId))
            holder.commentsText.setVisibility(View.GONE);
    }

    /**
     * Splits the seconds left until dateOn into days, hours, minutes and seconds for the four
     * countdown fields, reading the clock itself.
     */
    public void updateTimeRemaining(final ViewHolder holder, final MatchDetailsRealmData matchDetailsRealmData) {
        final long currentUnixTime = (System.currentTimeMillis() / 1000);
        final long remainingTime = matchDetailsRealmData.realmGet$dateOn() - currentUnixTime;

        // Zero or negative time left means the start has passed, so every field shows a dash.
        if (remainingTime > 0) {
            // With 93,784 seconds left: days is 1, hours is (93784 / 3600) % 24 = 2, minutes is
            // (93784 / 60) % 60 = 3 and seconds is 93784 % 60 = 4.
            long days = TimeUnit.SECONDS.toDays(remainingTime);
            int seconds = (int) remainingTime % 60;
            int minutes = (int) ((remainingTime / 60) % 60);
            int hours = (int) ((remainingTime / 3600) % 24);
            // Each unit that comes out as zero shows a dash instead of 0. Exactly two hours left
            // shows "-" for days, minutes and seconds.
            if (days > 0) {
                holder.remainingDaysText.setText("" + days);
            } else {
                holder.remainingDaysText.setText("-");
            }
            if (hours > 0) {
                holder.remainingHoursText.setText("" + hours);
            } else {
                holder.remainingHoursText.setText("-");
            }
            if (minutes > 0) {
                holder.remainingMinsText.setText("" + minutes);
            } else {
                holder.remainingMinsText.setText("-");
            }
            if (seconds > 0) {
                holder.remainingSecsText.setText("" + seconds);
            } else {
                holder.remainingSecsText.setText("-");
            }
        } else {
            holder.remainingDaysText.setText("-");
            holder.remainingHoursText.setText("-");
            holder.remainingMinsText.setText("-");
            holder.remainingSecsText.setText("-");
        }
    }

    /**
     * Holds every view of one row. The views are found once at construction, so binding never
     * searches the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView teamTwoName, dayText, dateText, monthText, matchStatusText, venueText, timeText, remainingDaysText, remainingHoursText, remainingMinsText, remainingSecsText, noBetPlacedText, userMoneyStakeText, userMoneyStatusText, totalTeamBetsText, sessionBetsText, totalSessionBetsText, winTeamName, matchBetsIcon, sessionBetsIcon, subVenueIcon, matchRateText, sessionRateText, oversText, favTeamLabel, commentsText;
        LinearLayout graphLayout, dateVenueLayout, openLayout, closedLayout, canceledLayout, noBetsLayout, moneyLayout, matchResultLayout, liveMatchLayout, matchPercentLayout, sessionPercentLayout, teamBetsLayout, sessionBetsLayout, matchRatesLayout, sessionRatesLayout, matchWithBetsLayout;
        ImageView teamOneImage, teamTwoImage, winTeamImage;
        TextView teamOneName;
        TextView matchBetsText;
        TextView shapeView;
        View separatorAbove;
        View separatorBelow;
        View matchBetPercent;
        View matchBetPercentLeft;
        View sessionBetPercent;
        View sessionBetPercentLeft;

        View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            // Runs in the constructor because bindItem reads these fields directly, and any field
            // left unset stays null.
            setIdsForSubClassView(view);
        }

        /**
         * Each id must exist in the cellitem_archive_match layout. findViewById returns null for a
         * missing id, and the first call on that field during binding would then throw.
         */
        public void setIdsForSubClassView(View v) {
            dayText = (TextView) v.findViewById(R.id.tvDay);
            dateText = (TextView) v.findViewById(R.id.tvDate);
            monthText = (TextView) v.findViewById(R.id.tvMonth);
            matchStatusText = (TextView) v.findViewById(R.id.tvMatchStatus);
            timeText = (TextView) v.findViewById(R.id.tvTime);
            venueText = (TextView) v.findViewById(R.id.tvVenue);
            userMoneyStatusText = (TextView) v.findViewById(R.id.tvUserMoneyStakeStatus);
            userMoneyStakeText = (TextView) v.findViewById(R.id.tvUserMoneyStake);
            teamOneName = (TextView) v.findViewById(R.id.tvTeamNameOne);
            teamTwoName = (TextView) v.findViewById(R.id.tvTeamNameTwo);
            commentsText = (TextView) v.findViewById(R.id.tvComments);
            noBetPlacedText = (TextView) v.findViewById(R.id.tvNoBetPlaced);
            shapeView = (TextView) v.findViewById(R.id.shape);
            sessionBetsText = (TextView) v.findViewById(R.id.tvSessionBets);
            matchBetsText = (TextView) v.findViewById(R.id.tvMatchBets);
            teamOneImage = (ImageView) v.findViewById(R.id.ivTeamOne);
            teamTwoImage = (ImageView) v.findViewById(R.id.ivTeamTwo);
            winTeamImage = (ImageView) v.findViewById(R.id.ivWinTeamThumb);
            winTeamName = (TextView) v.findViewById(R.id.tvWinTeamName);
            subVenueIcon = (TextView) v.findViewById(R.id.tvSubVenueIcon);
            separatorAbove = (View) v.findViewById(R.id.separator_above_line);
            separatorBelow = (View) v.findViewById(R.id.separator_below_line);
            totalTeamBetsText = (TextView) v.findViewById(R.id.tvTotalTeamBets);
            totalSessionBetsText = (TextView) v.findViewById(R.id.tvTotalSessionBets);
            matchBetsIcon = (TextView) v.findViewById(R.id.tvMatchBetsIcon);
            matchRateText = (TextView) v.findViewById(R.id.tvMatchRate);
            favTeamLabel = (TextView) v.findViewById(R.id.tvFavTeamLabel);
            sessionBetsIcon = (TextView) v.findViewById(R.id.tvSessionBetsIcon);
            sessionRateText = (TextView) v.findViewById(R.id.tvSessionRate);
            oversText = (TextView) v.findViewById(R.id.tvOvers);
            matchRatesLayout = (LinearLayout) v.findViewById(R.id.llMatchRates);
            sessionRatesLayout = (LinearLayout) v.findViewById(R.id.llSessionRates);
            liveMatchLayout = (LinearLayout) v.findViewById(R.id.llLiveMatchLayout);
            remainingMinsText = (TextView) v.findViewById(R.id.tvRemainingMins);
            remainingHoursText = (TextView) v.findViewById(R.id.tvRemainingHours);
            remainingSecsText = (TextView) v.findViewById(R.id.tvRemainingSecs);
            remainingDaysText = (TextView) v.findViewById(R.id.tvRemainingDays);
            noBetsLayout = (LinearLayout) v.findViewById(R.id.llNoBetsMade);
            matchPercentLayout = (LinearLayout) v.findViewById(R.id.llMatchPercentView);
            sessionPercentLayout = (LinearLayout) v.findViewById(R.id.llSessionPercentView);
            teamBetsLayout = (LinearLayout) v.findViewById(R.id.llTeamBetsLayout);
            sessionBetsLayout = (LinearLayout) v.findViewById(R.id.llSessionBetsLayout);
            moneyLayout = (LinearLayout) v.findViewById(R.id.llMoneyLayout);
            graphLayout = (LinearLayout) v.findViewById(R.id.llGraphLayout);
            matchResultLayout = (LinearLayout) v.findViewById(R.id.llMatchResultLayout);
            matchWithBetsLayout = (LinearLayout) v.findViewById(R.id.llMatchWithBets);
            canceledLayout = (LinearLayout) v.findViewById(R.id.llCanceledMatchLayout);
            openLayout = (LinearLayout) v.findViewById(R.id.llOpenMatchLayout);
            dateVenueLayout = (LinearLayout) v.findViewById(R.id.llDateVenueLayout);
            closedLayout = (LinearLayout) v.findViewById(R.id.llClosedMatchLayout);
            sessionBetPercent = (View) v.findViewById(R.id.vwSessionBetPercent);
            sessionBetPercentLeft = (View) v.findViewById(R.id.vwSessionBetPercentLeft);
            matchBetPercent = (View) v.findViewById(R.id.vwMatchBetPercent);
            matchBetPercentLeft = (View) v.findViewById(R.id.vwMatchBetPercentLeft);
        }
    }
}
