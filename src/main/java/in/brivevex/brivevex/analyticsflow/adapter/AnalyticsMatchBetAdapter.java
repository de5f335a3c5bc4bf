/*
 * Shows the betting records of one match as bet_item rows, with the match's details kept alongside
 * the records. The adapter starts empty; swap loads the records sorted by markedOn ascending,
 * stores the match details and redraws. onBindViewHolder passes each record through bindItem to
 * bindBetDetails, which writes the match line, the rate and bet lines for "matchBet" records, and
 * a status block that colours llMarkedDetails. Tapping a row's title block hands the view to the
 * hosting BaseActivity's showFbShare.
 */
package in.brivevex.brivevex.analyticsflow.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.matchflow.realmModels.MatchDetailsRealmData;
import in.brivevex.brivevex.realmmodelsflow.MatchBettingRecordTable;
import in.brivevex.brivevex.util.AppUtil;

import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

public class AnalyticsMatchBetAdapter extends RecyclerView.Adapter<AnalyticsMatchBetAdapter.ViewHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 until swap fills it. swap refills this
     * same object instead of replacing it.
     */
    RealmList<MatchBettingRecordTable> records = new RealmList<>();
    Context context;
    /**
     * May be null; bindBetDetails then skips the match line and uses empty team codes.
     */
    private MatchDetailsRealmData matchDetails;

    /**
     * Stores only the context and the match details; no rows show until swap is called.
     */
    public AnalyticsMatchBetAdapter(Context context, MatchDetailsRealmData matchDetailsRealmData) {
        this.context = context;
        this.matchDetails = matchDetailsRealmData;
    }

    /**
     * Sets the icon font on the three views that show icon strings. betOriginalResultView is
     * hidden on every bind, so a recycled row never shows it.
     */
    private void bindItem(ViewHolder holder, MatchBettingRecordTable data) {

        // A new Typeface is loaded from assets each time a row binds.
        Typeface tf = Typeface.createFromAsset(context.getResources()
                .getAssets(), "fontawesome-webfont.ttf");
        holder.statusIconView.setTypeface(tf);
        holder.moneyView.setTypeface(tf);
        holder.betTypeView.setTypeface(tf);
        holder.betOriginalResultView.setVisibility(View.GONE);
        bindBetDetails(holder, data);
    }

    private void bindBetDetails(final ViewHolder holder, final MatchBettingRecordTable data) {
        String matchRate = "";
        String teamOneCode = "";
        // Team codes default to empty strings. With missing match details or a null team name, the
        // labels below have nothing before the team suffix, for example " Favorite | ".
        String teamTwoCode = "";
        if(matchDetails!=null){
            if(matchDetails.realmGet$teamOne()!=null){
                teamOneCode = matchDetails.realmGet$teamOne();
            }

            if(matchDetails.realmGet$teamTwo()!=null){
                teamTwoCode = matchDetails.realmGet$teamTwo();
            }
            // The venue is concatenated as it is, so a null venue prints as "null".
            String matchInfo = teamOneCode + " vs " + teamTwoCode + ", " + AppUtil.getFullDateFromUnixTime(matchDetails.realmGet$dateOn()) + ", " + matchDetails.realmGet$venue();
            holder.matchDetailView.setText(matchInfo);
        }



        // Only "matchBet" records get the rate, bet and icon lines; other records keep whatever
        // those views held. betType must be non-null here, and favTeam, userTeamChoice and betCode
        // must also be non-null inside this branch.
        if (data.realmGet$betType().equals("matchBet")) {
            // When the two rates are equal, the label is "Both Favorite" and favTeam is not read;
            // for example, rates 50 and 50 give "50 - 50 , Both Favorite | ".
            if(data.realmGet$sessionRateTwo() == data.realmGet$sessionRateOne()){
                matchRate = data.realmGet$sessionRateOne() + " - " + data.realmGet$sessionRateTwo() + " , "+"Both Favorite | ";
                holder.matchRateView.setText(matchRate);
            }else {
                if (data.realmGet$favTeam().equals("teamOne")) {
                    matchRate = data.realmGet$sessionRateOne() + " - " + data.realmGet$sessionRateTwo() + " , " + teamOneCode + " Favorite | ";
                    holder.matchRateView.setText(matchRate);
                } else if (data.realmGet$favTeam().equals("teamTwo")) {
                    matchRate = data.realmGet$sessionRateOne() + " - " + data.realmGet$sessionRateTwo() + " , " + teamTwoCode + " Favorite | ";
                    holder.matchRateView.setText(matchRate);
                }
            }

            String betInfo ;
            // The bet line is a space, the icon_rupeey glyph, the stake, the chosen team code and
            // the bet code; for example, stake 200 with team code AAA and code "lagai" gives "
            // <icon> 200, AAA - lagai". A userTeamChoice other than these two values leaves
            // betTypeView unchanged.
            if (data.realmGet$userTeamChoice().equals("teamOne")) {
                betInfo = " " + context.getResources().getString(R.string.icon_rupeey) + " " + data.realmGet$betMoney() + ", " + teamOneCode + " - " + data.realmGet$betCode();
                holder.betTypeView.setText(betInfo);
            } else if (data.realmGet$userTeamChoice().equals("teamTwo")) {
                betInfo = " " + context.getResources().getString(R.string.icon_rupeey) + " " + data.realmGet$betMoney() + ", " + teamTwoCode + " - " + data.realmGet$betCode();
                holder.betTypeView.setText(betInfo);
            }


            // Only "lagai" and "khai" set an icon glyph; any other code leaves the previous glyph
            // in place.
            if (data.realmGet$betCode().equals("lagai")) {
                holder.statusIconView.setText(context.getResources().getString(R.string.icon_match_bet_lagai));
            } else if (data.realmGet$betCode().equals("khai")) {
                holder.statusIconView.setText(context.getResources().getString(R.string.icon_match_bet_khai));
            }
        }
        // userInfo must be non-null. A null or empty name leaves the earlier text in place.
        if(data.realmGet$userInfo().realmGet$userName() != null && !data.realmGet$userInfo().realmGet$userName() .equals("")){
            holder.userNameView.setText(data.realmGet$userInfo().realmGet$userName() );
        }

        // betStatus must be non-null, because switching on a null String throws. Every listed
        // status uses the circle_cloudy background and applies one colour to both the
        // llMarkedDetails background and the icon text. An unlisted status changes none of the
        // status views.
        switch (data.realmGet$betStatus()) {
            case "win":
                // The shown win is the net of winAmount minus lossAmount; for example, 500 and 200
                // give "+ <icon> 300". "lost" shows lossAmount, and all other statuses show the
                // stake with "+/-".
                String winAmount = "+ " + context.getResources().getString(R.string.icon_rupeey) + " " + (data.realmGet$winAmount()-data.realmGet$lossAmount());
                holder.moneyView.setText(winAmount);
                holder.markedDetailsLayout.setBackgroundColor(context.getResources().getColor(R.color.txtgreen));
                holder.betStatusView.setText("won");
                holder.statusIconView.setBackgroundResource(R.drawable.circle_cloudy);
                holder.statusIconView.setTextColor(context.getResources().getColor(R.color.txtgreen));
                break;
            case "lost":
                String lossAmount = "- " + context.getResources().getString(R.string.icon_rupeey) + " " + data.realmGet$lossAmount();
                holder.moneyView.setText(lossAmount);
                holder.markedDetailsLayout.setBackgroundColor(context.getResources().getColor(R.color.dred));
                holder.betStatusView.setText("lost");
                holder.statusIconView.setBackgroundResource(R.drawable.circle_cloudy);
                holder.statusIconView.setTextColor(context.getResources().getColor(R.color.dred));
                break;
            case "pending":
                String betAmount = "+/- " + context.getResources().getString(R.string.icon_rupeey) + " " + data.realmGet$betMoney();
                holder.moneyView.setText(betAmount);
                holder.markedDetailsLayout.setBackgroundColor(context.getResources().getColor(R.color.dyellow));
                holder.betStatusView.setText("Pending");
                holder.statusIconView.setBackgroundResource(R.drawable.circle_cloudy);
                holder.statusIconView.setTextColor(context.getResources().getColor(R.color.dyellow));
                break;
            case "draw":
                String betAmount1 = "+/- " + context.getResources().getString(R.string.icon_rupeey) + " " + data.realmGet$betMoney();
                holder.moneyView.setText(betAmount1);
                holder.markedDetailsLayout.setBackgroundColor(context.getResources().getColor(R.color.dblue));
                holder.betStatusView.setText("NR");
                holder.statusIconView.setBackgroundResource(R.drawable.circle_cloudy);
                holder.statusIconView.setTextColor(context.getResources().getColor(R.color.dblue));
                break;
            case "unverified":
                String betAmount3 = "+/- " + context.getResources().getString(R.string.icon_rupeey) + " " + data.realmGet$betMoney();
                holder.moneyView.setText(betAmount3);
                holder.markedDetailsLayout.setBackgroundColor(context.getResources().getColor(R.color.radicalbrown));
                holder.betStatusView.setText("unverified");
                holder.statusIconView.setBackgroundResource(R.drawable.circle_cloudy);
                holder.statusIconView.setTextColor(context.getResources().getColor(R.color.radicalbrown));
                break;
            case "canceled":
                String betAmount2 = "+/- " + context.getResources().getString(R.string.icon_rupeey) + " " + data.realmGet$betMoney();
                holder.moneyView.setText(betAmount2);
                holder.markedDetailsLayout.setBackgroundColor(context.getResources().getColor(R.color.dgrey));
                holder.betStatusView.setText("canceled");
                holder.statusIconView.setBackgroundResource(R.drawable.circle_cloudy);
                holder.statusIconView.setTextColor(context.getResources().getColor(R.color.dgrey));
                break;
        }

        // Each bind sets a fresh listener that replaces the earlier one. The click casts context
        // to BaseActivity, so the adapter must be built with a BaseActivity context, or the tap
        // throws ClassCastException.
        holder.titleInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseActivity)context).showFbShare(view);
            }
        });
    }


    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows map to records by position, in the markedOn order set by swap.
        MatchBettingRecordTable data = records.get(position);
        bindItem(holder, data);
    }

    @Override
    public AnalyticsMatchBetAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; parent supplies the
        // layout parameters.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.bet_item, parent, false);
        return new ViewHolder(itemView);
    }


    /**
     * Sorts the query results by "markedOn" in ascending order and adds them to records, so rows
     * follow that order whatever order the query used. The match details are replaced in the same
     * call, so the match line and the records stay in step. notifyDataSetChanged then rebinds
     * every visible row.
     */
    public void swap(RealmResults<MatchBettingRecordTable> realmResults,MatchDetailsRealmData matchDetailsRealmData) {
        records.clear();
        records.addAll(realmResults.sort("markedOn", Sort.ASCENDING));
        this.matchDetails = matchDetailsRealmData;
        notifyDataSetChanged();
    }

    /**
     * Holds one bet_item row's views, looked up once per holder; it adds betOriginalResultView and
     * markedDetailsLayout, which bindBetDetails colours by status.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView statusIconView;
        TextView userNameView;
        TextView moneyView;
        TextView betStatusView;
        TextView matchRateView;
        TextView betTypeView;
        TextView matchDetailView;
        TextView teamSelectedView;
        TextView teamWonView;
        TextView teamRateView;
        TextView rateSelectedView;
        TextView sessionEndRunView;
        TextView sessionBetOverView;
        TextView betOriginalResultView;
        LinearLayout teamBetLayout;
        LinearLayout sessionBetLayout;
        LinearLayout titleInfoLayout,markedDetailsLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        /**
         * Each field maps to one id in bet_item. A missing id leaves the field null, and a bind
         * that uses it throws.
         */
        private void bindViews(View itemView) {
            statusIconView = itemView.findViewById(R.id.shape);
            userNameView = itemView.findViewById(R.id.tvUserName);
            moneyView = itemView.findViewById(R.id.tvMoney);
            betStatusView = itemView.findViewById(R.id.tvBetStatus);
            matchRateView = itemView.findViewById(R.id.tvMatchRate);
            betTypeView = itemView.findViewById(R.id.tvBetType);
            matchDetailView = itemView.findViewById(R.id.tvMatchDetail);
            teamSelectedView = itemView.findViewById(R.id.tvTeamSelected);
            teamWonView = itemView.findViewById(R.id.tvTeamWon);
            teamRateView = itemView.findViewById(R.id.tvTeamRate);
            betOriginalResultView = itemView.findViewById(R.id.tvBetOriginalResult);
            rateSelectedView = itemView.findViewById(R.id.tvRateSelected);
            sessionEndRunView = itemView.findViewById(R.id.tvSessionEndRun);
            sessionBetOverView = itemView.findViewById(R.id.tvSessionBetOver);
            teamBetLayout = itemView.findViewById(R.id.llTeamBet);
            sessionBetLayout = itemView.findViewById(R.id.llSessionBet);
            titleInfoLayout = itemView.findViewById(R.id.lltitleInfo);
            markedDetailsLayout = itemView.findViewById(R.id.llMarkedDetails);
        }
    }
}
