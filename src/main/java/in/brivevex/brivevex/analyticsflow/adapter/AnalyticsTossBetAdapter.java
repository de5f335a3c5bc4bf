/*
 * Shows the toss bets of one match as RecyclerView rows built from the bet_item layout, which it
 * shares with the session bet adapter. swap fills the adapter's own list with the given records
 * sorted by markedOn and stores the match header, then redraws. onBindViewHolder passes each
 * record to bindTossBetRow, which sets fonts and hides the end-run line, then to
 * bindTossBetDetails. That method fills the texts and turns the stored team choice into a team
 * name taken from the header. The context must be a BaseActivity for the title click.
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
import in.brivevex.brivevex.realmmodelsflow.TossBettingRecordTable;
import in.brivevex.brivevex.util.AppUtil;

import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

public class AnalyticsTossBetAdapter extends RecyclerView.Adapter<AnalyticsTossBetAdapter.ViewHolder> {
    /**
     * Supplies both the header line and the team names that betTypeView shows. When it is null,
     * both names stay empty.
     */
    private MatchDetailsRealmData matchDetails;
    /**
     * The rows' source list, refilled only by swap.
     */
    RealmList<TossBettingRecordTable> bettingRecords = new RealmList<>();
    Context context;

    public AnalyticsTossBetAdapter(Context context, MatchDetailsRealmData matchDetails) {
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
     * Clears first so no older records remain. matchDetails is set before notifyDataSetChanged so
     * that rebinding resolves team names against the new match.
     */
    public void swap(RealmResults<TossBettingRecordTable> tossBets, MatchDetailsRealmData matchDetails) {
        bettingRecords.clear();
        // Ascending markedOn, so the row at position 0 has the smallest markedOn.
        bettingRecords.addAll(tossBets.sort("markedOn", Sort.ASCENDING));
        this.matchDetails = matchDetails;
        notifyDataSetChanged();
    }

    /**
     * Runs on every bind, recycled holders included, before the content is filled.
     */
    private void bindTossBetRow(ViewHolder holder, TossBettingRecordTable bettingRecord) {
        // The asset font goes on the views that receive the icon_* strings.
        Typeface fa = Typeface.createFromAsset(context.getResources().getAssets(), "fontawesome-webfont.ttf");
        holder.shapeView.setTypeface(fa);
        holder.moneyView.setTypeface(fa);
        holder.betTypeView.setTypeface(fa);
        // Toss rows have no session end run, so the result line is hidden.
        holder.betOriginalResultView.setVisibility(View.GONE);
        bindTossBetDetails(holder, bettingRecord);
    }

    /**
     * teamOne and teamTwo are resolved here first because the team-choice branch below reuses
     * them.
     */
    private void bindTossBetDetails(ViewHolder holder, TossBettingRecordTable bettingRecord) {
        String teamOne = "";
        String teamTwo = "";

        // Null team names fall back to empty strings, so the header still forms, e.g. "X vs ,
        // <date>, <venue>".
        if (this.matchDetails != null) {
            if (matchDetails.realmGet$teamOne() != null) {
                teamOne = matchDetails.realmGet$teamOne();
            }
            if (matchDetails.realmGet$teamTwo() != null) {
                teamTwo = matchDetails.realmGet$teamTwo();
            }

            holder.matchDetailView.setText(teamOne + " vs " + teamTwo + ", " + AppUtil.getFullDateFromUnixTime(matchDetails.realmGet$dateOn()) + ", " + matchDetails.realmGet$venue());
        }
        // Shows only the two rates with " - ", with no over count, unlike session rows.
        holder.matchRateView.setText(bettingRecord.realmGet$sessionRateOne() + " - " + bettingRecord.realmGet$sessionRateTwo());
        // userTeamChoice "teamOne" or "teamTwo" is replaced by that team's name. For example, a
        // stake of 100 on teamTwo with teamTwo "Y" gives " ", the rupee icon string, then " 100,
        // Y". Any other choice leaves betTypeView unchanged.
        if (bettingRecord.realmGet$userTeamChoice().equals("teamOne")) {
            holder.betTypeView.setText(" " + context.getResources().getString(R.string.icon_rupeey) + " " + bettingRecord.realmGet$betMoney() + ", " + teamOne);
        } else if (bettingRecord.realmGet$userTeamChoice().equals("teamTwo")) {
            holder.betTypeView.setText(" " + context.getResources().getString(R.string.icon_rupeey) + " " + bettingRecord.realmGet$betMoney() + ", " + teamTwo);
        }
        // userInfo must be present since it is read without a check; an empty or null name leaves
        // the view as it was.
        if (bettingRecord.realmGet$userInfo().realmGet$userName() != null && !bettingRecord.realmGet$userInfo().realmGet$userName().equals("")) {
            holder.userNameView.setText(bettingRecord.realmGet$userInfo().realmGet$userName());
        }
        // Every toss row uses the same icon, whatever the bet outcome.
        holder.shapeView.setText(context.getResources().getString(R.string.icon_toss_bet));
        // Six status strings set the money text, panel colour, label and shape colour; unmatched
        // statuses leave them unchanged.
        switch (bettingRecord.realmGet$betStatus()) {
            case "win":
                // Net gain: winAmount 300 and lossAmount 100 give "+ ", the rupee icon string,
                // then " 200".
                holder.moneyView.setText("+ " + context.getResources().getString(R.string.icon_rupeey) + " " + (bettingRecord.realmGet$winAmount() - bettingRecord.realmGet$lossAmount()));
                holder.markedDetailsLayout.setBackgroundColor(context.getResources().getColor(R.color.txtgreen));
                holder.betStatusView.setText("won");
                holder.shapeView.setBackgroundResource(R.drawable.circle_cloudy);
                holder.shapeView.setTextColor(context.getResources().getColor(R.color.txtgreen));
                break;

            case "lost":
                // A lost bet shows lossAmount with a minus sign.
                holder.moneyView.setText("- " + context.getResources().getString(R.string.icon_rupeey) + " " + bettingRecord.realmGet$lossAmount());
                holder.markedDetailsLayout.setBackgroundColor(context.getResources().getColor(R.color.dred));
                holder.betStatusView.setText("lost");
                holder.shapeView.setBackgroundResource(R.drawable.circle_cloudy);
                holder.shapeView.setTextColor(context.getResources().getColor(R.color.dred));
                break;

            case "canceled":
                // Canceled, draw, pending and unverified bets all show the stake with "+/-"; a
                // draw is labelled "NR".
                holder.moneyView.setText("+/- " + context.getResources().getString(R.string.icon_rupeey) + " " + bettingRecord.realmGet$betMoney());
                holder.markedDetailsLayout.setBackgroundColor(context.getResources().getColor(R.color.dgrey));
                holder.betStatusView.setText("canceled");
                holder.shapeView.setBackgroundResource(R.drawable.circle_cloudy);
                holder.shapeView.setTextColor(context.getResources().getColor(R.color.dgrey));
                break;

            case "draw":
                holder.moneyView.setText("+/- " + context.getResources().getString(R.string.icon_rupeey) + " " + bettingRecord.realmGet$betMoney());
                holder.markedDetailsLayout.setBackgroundColor(context.getResources().getColor(R.color.dblue));
                holder.betStatusView.setText("NR");
                holder.shapeView.setBackgroundResource(R.drawable.circle_cloudy);
                holder.shapeView.setTextColor(context.getResources().getColor(R.color.dblue));
                break;

            case "pending":
                holder.moneyView.setText("+/- " + context.getResources().getString(R.string.icon_rupeey) + " " + bettingRecord.realmGet$betMoney());
                holder.markedDetailsLayout.setBackgroundColor(context.getResources().getColor(R.color.dyellow));
                holder.betStatusView.setText("Pending");
                holder.shapeView.setBackgroundResource(R.drawable.circle_cloudy);
                holder.shapeView.setTextColor(context.getResources().getColor(R.color.dyellow));
                break;

            case "unverified":
                holder.moneyView.setText("+/- " + context.getResources().getString(R.string.icon_rupeey) + " " + bettingRecord.realmGet$betMoney());
                holder.markedDetailsLayout.setBackgroundColor(context.getResources().getColor(R.color.radicalbrown));
                holder.betStatusView.setText("unverified");
                holder.shapeView.setBackgroundResource(R.drawable.circle_cloudy);
                holder.shapeView.setTextColor(context.getResources().getColor(R.color.radicalbrown));
                break;
        }
        // A new listener is set on each bind. Tapping casts the context to BaseActivity and calls
        // showFbShare with the tapped view.
        holder.titleInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) context).showFbShare(v);

            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the local list, changed only by swap.
        return bettingRecords.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        TossBettingRecordTable singleBetRecord = bettingRecords.get(position);
        bindTossBetRow(viewHolder, singleBetRecord);
    }

    /**
     * Caches the bet_item views per row so binding does not search the layout again.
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
