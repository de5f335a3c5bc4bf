/*
 * Shows the session bets of one match as RecyclerView rows built from the bet_item layout. swap
 * fills the adapter's own list with the given records sorted by markedOn and stores the match
 * header, then redraws. For each position, onBindViewHolder passes the record to
 * bindSessionBetRow, which sets fonts and visibility, then to bindSessionBetDetails, which fills
 * the texts and the status colours. Every row shares the single matchDetails field. The context
 * must be a BaseActivity, because tapping a row's title casts it to one.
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
import in.brivevex.brivevex.realmmodelsflow.SessionBettingRecordTable;
import in.brivevex.brivevex.util.AppUtil;

import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

public class AnalyticsSessionBetAdapter extends RecyclerView.Adapter<AnalyticsSessionBetAdapter.ViewHolder> {

    /**
     * Match shown in every row's header line; it may be null, in which case the header text is not
     * set.
     */
    private MatchDetailsRealmData matchDetails;
    Context context;
    /**
     * The list the rows are drawn from, refilled only by swap; getItemCount and onBindViewHolder
     * both read it.
     */
    RealmList<SessionBettingRecordTable> bettingRecords = new RealmList<>();

    public AnalyticsSessionBetAdapter(Context context, MatchDetailsRealmData matchDetails) {
        this.context = context;
        this.matchDetails = matchDetails;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.
                from(context).
                inflate(R.layout.bet_item, viewGroup, false);

        return new ViewHolder(itemView);
    }

    /**
     * Clears before adding so the list holds exactly the given records, with no leftovers from an
     * earlier swap. matchDetails is replaced before notifyDataSetChanged so the redrawn rows use
     * the new header.
     */
    public void swap(RealmResults<SessionBettingRecordTable> bettingRecords, MatchDetailsRealmData matchDetails) {
        this.bettingRecords.clear();
        // Sorted by markedOn ascending, so position 0 is the record with the smallest markedOn.
        this.bettingRecords.addAll(bettingRecords.sort("markedOn", Sort.ASCENDING));
        this.matchDetails = matchDetails;
        notifyDataSetChanged();
    }

    /**
     * Prepares the row's look before the content is filled in; called once per bind, including for
     * recycled holders.
     */
    private void bindSessionBetRow(ViewHolder holder, SessionBettingRecordTable bettingRecord) {
        // The asset font is applied to the three views that receive the icon_* strings below, so
        // those strings are drawn in that font.
        Typeface fa = Typeface.createFromAsset(context.getResources().getAssets(), "fontawesome-webfont.ttf");
        holder.shapeView.setTypeface(fa);
        holder.moneyView.setTypeface(fa);
        holder.betTypeView.setTypeface(fa);
        // Session rows show the title block; the toss adapter hides the result line instead.
        holder.titleInfoLayout.setVisibility(View.VISIBLE);
        bindSessionBetDetails(holder, bettingRecord);
    }

    /**
     * Fills the row in three parts: the match header, the bet and user texts, and then the
     * status-dependent money, result, colours and label.
     */
    private void bindSessionBetDetails(ViewHolder holder, SessionBettingRecordTable bettingRecord) {
        String teamOne = "";
        String teamTwo = "";
        // Missing team names fall back to empty strings, so the header still forms, e.g. "X vs ,
        // <date>, <venue>".
        if(this.matchDetails != null) {
            if (matchDetails.realmGet$teamOne() != null) {
                teamOne = matchDetails.realmGet$teamOne();
            }
            if (matchDetails.realmGet$teamTwo() != null) {
                teamTwo = matchDetails.realmGet$teamTwo();
            }

            holder.matchDetailView.setText(teamOne + " vs " + teamTwo + ", " + AppUtil.getFullDateFromUnixTime(matchDetails.realmGet$dateOn()) + ", " + matchDetails.realmGet$venue());
        }
        // Only records whose betType is "sessionBet" get the rate, over and stake texts and the
        // shape icon; other types leave these views as they were.
        if(bettingRecord.realmGet$betType().equals("sessionBet")) {
            // Example: rates 40 and 42 with sessionOver 10 give "40 - 42 , 10 Overs | ".
            holder.matchRateView.setText(bettingRecord.realmGet$sessionRateOne() + " - " + bettingRecord.realmGet$sessionRateTwo() + " , " + bettingRecord.realmGet$sessionOver() + " Overs | ");
            holder.betTypeView.setText(" " + context.getResources().getString(R.string.icon_rupeey) + " " + bettingRecord.realmGet$betMoney() + ", " + bettingRecord.realmGet$userRateChoice() + " - " + bettingRecord.realmGet$betCode());
            // betCode "yes" and "not" each pick their own icon; any other code leaves the shape
            // text unchanged.
            if (bettingRecord.realmGet$betCode().equals("yes")) {
                holder.shapeView.setText(context.getResources().getString(R.string.icon_session_bet_yes));
            } else if (bettingRecord.realmGet$betCode().equals("not")) {
                holder.shapeView.setText(context.getResources().getString(R.string.icon_session_bet_not));
            }
        }
        // userInfo is dereferenced without a check, so every record must carry one; the name is
        // written only when it is non-null and non-empty.
        if(bettingRecord.realmGet$userInfo().realmGet$userName() != null && !bettingRecord.realmGet$userInfo().realmGet$userName().equals(""))
        {
            holder.userNameView.setText(bettingRecord.realmGet$userInfo().realmGet$userName());
        }

        // Each of the six status strings sets the money text, the end-run line, the panel colour,
        // the status label and the shape colour. A status matching none of them leaves all of
        // these unchanged.
        switch (bettingRecord.realmGet$betStatus()) {
            case "win":
                holder.betOriginalResultView.setText("Session End Run: " + bettingRecord.realmGet$sessionEndRun());
                // The net gain is shown: winAmount 500 and lossAmount 200 give "+ ", the rupee
                // icon string, then " 300".
                holder.moneyView.setText("+ " + context.getResources().getString(R.string.icon_rupeey) + " " + (bettingRecord.realmGet$winAmount() - bettingRecord.realmGet$lossAmount()));
                holder.markedDetailsLayout.setBackgroundColor(context.getResources().getColor(R.color.txtgreen));
                holder.betStatusView.setText("won");
                holder.shapeView.setBackgroundResource(R.drawable.circle_cloudy);
                holder.shapeView.setTextColor(context.getResources().getColor(R.color.txtgreen));
                break;

            case "lost":
                holder.betOriginalResultView.setText("Session End Run: " + bettingRecord.realmGet$sessionEndRun());
                // A lost bet shows lossAmount with a minus sign, not the stake.
                holder.moneyView.setText("- " + context.getResources().getString(R.string.icon_rupeey) + " " + bettingRecord.realmGet$lossAmount());
                holder.markedDetailsLayout.setBackgroundColor(context.getResources().getColor(R.color.dred));
                holder.betStatusView.setText("lost");
                holder.shapeView.setBackgroundResource(R.drawable.circle_cloudy);
                holder.shapeView.setTextColor(context.getResources().getColor(R.color.dred));
                break;

            case "canceled":
                // Canceled, draw, pending and unverified bets all show the stake betMoney with
                // "+/-".
                holder.moneyView.setText("+/- " + context.getResources().getString(R.string.icon_rupeey) + " " + bettingRecord.realmGet$betMoney());
                holder.betOriginalResultView.setText("Session End Run: " + bettingRecord.realmGet$sessionEndRun());
                holder.markedDetailsLayout.setBackgroundColor(context.getResources().getColor(R.color.dgrey));
                holder.betStatusView.setText("canceled");
                holder.shapeView.setBackgroundResource(R.drawable.circle_cloudy);
                holder.shapeView.setTextColor(context.getResources().getColor(R.color.dgrey));
                break;

            case "draw":
                holder.moneyView.setText("+/- " + context.getResources().getString(R.string.icon_rupeey) + " " + bettingRecord.realmGet$betMoney());
                holder.betOriginalResultView.setText("Session End Run: " + bettingRecord.realmGet$sessionEndRun());
                holder.markedDetailsLayout.setBackgroundColor(context.getResources().getColor(R.color.dblue));
                // A draw is labelled "NR" rather than "draw".
                holder.betStatusView.setText("NR");
                holder.shapeView.setBackgroundResource(R.drawable.circle_cloudy);
                holder.shapeView.setTextColor(context.getResources().getColor(R.color.dblue));
                break;

            case "pending":
                holder.moneyView.setText("+/- " + context.getResources().getString(R.string.icon_rupeey) + " " + bettingRecord.realmGet$betMoney());
                // Pending and unverified bets show a placeholder instead of sessionEndRun.
                holder.betOriginalResultView.setText("Session End Run: * pending *");
                holder.markedDetailsLayout.setBackgroundColor(context.getResources().getColor(R.color.dyellow));
                holder.betStatusView.setText("Pending");
                holder.shapeView.setBackgroundResource(R.drawable.circle_cloudy);
                holder.shapeView.setTextColor(context.getResources().getColor(R.color.dyellow));
                break;

            case "unverified":
                holder.moneyView.setText("+/- " + context.getResources().getString(R.string.icon_rupeey) + " " + bettingRecord.realmGet$betMoney());
                holder.betOriginalResultView.setText("Session End Run: * pending *");
                holder.markedDetailsLayout.setBackgroundColor(context.getResources().getColor(R.color.radicalbrown));
                holder.betStatusView.setText("unverified");
                holder.shapeView.setBackgroundResource(R.drawable.circle_cloudy);
                holder.shapeView.setTextColor(context.getResources().getColor(R.color.radicalbrown));
                break;
        }

        // A new listener replaces the old one on each bind. The cast throws ClassCastException on
        // tap if the context is not a BaseActivity.
        holder.titleInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) context).showFbShare(v);

            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the local list, so it changes only through swap.
        return bettingRecords.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // position indexes the markedOn-sorted list filled by swap.
        SessionBettingRecordTable singleBetRecord = bettingRecords.get(position);
        bindSessionBetRow(viewHolder, singleBetRecord);
    }


    /**
     * Holds references to the bet_item views, looked up once per inflated row so binding does not
     * repeat findViewById. The toss adapter uses the same layout and ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView shapeView;
        TextView userNameView;
        TextView moneyView;
        TextView betStatusView;
        TextView matchRateView;
        TextView betTypeView;
        TextView matchDetailView;
        TextView teamSelectedView;
        TextView teamWonView;
        TextView rateSelectedView;
        TextView teamRateView;
        TextView sessionEndRunView;
        TextView sessionBetOverView;
        TextView betOriginalResultView;

        LinearLayout teamBetLayout;
        LinearLayout sessionBetLayout;
        LinearLayout titleInfoLayout;
        LinearLayout markedDetailsLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);
        }

        private void initViews(View layout) {
            shapeView = (TextView) layout.findViewById(R.id.shape);
            userNameView = (TextView) layout.findViewById(R.id.tvUserName);
            moneyView = (TextView) layout.findViewById(R.id.tvMoney);
            betStatusView = (TextView) layout.findViewById(R.id.tvBetStatus);
            matchRateView = (TextView) layout.findViewById(R.id.tvMatchRate);
            betTypeView = (TextView) layout.findViewById(R.id.tvBetType);
            matchDetailView = (TextView) layout.findViewById(R.id.tvMatchDetail);
            teamSelectedView = (TextView) layout.findViewById(R.id.tvTeamSelected);
            teamWonView = (TextView) layout.findViewById(R.id.tvTeamWon);
            teamRateView = (TextView) layout.findViewById(R.id.tvTeamRate);
            betOriginalResultView = (TextView) layout.findViewById(R.id.tvBetOriginalResult);
            rateSelectedView = (TextView) layout.findViewById(R.id.tvRateSelected);
            sessionEndRunView = (TextView) layout.findViewById(R.id.tvSessionEndRun);
            sessionBetOverView = (TextView) layout.findViewById(R.id.tvSessionBetOver);

            teamBetLayout = (LinearLayout) layout.findViewById(R.id.llTeamBet);
            sessionBetLayout = (LinearLayout) layout.findViewById(R.id.llSessionBet);
            titleInfoLayout = (LinearLayout) layout.findViewById(R.id.lltitleInfo);
            markedDetailsLayout = (LinearLayout) layout.findViewById(R.id.llMarkedDetails);
        }
    }
}
