/*
 * Renders a list of BetInfo records as rows of the bet_item layout in a RecyclerView.
 * onBindViewHolder passes each record to bindItem, which picks the row kind from betType. Records
 * of type "sectionTeamBet" or "sectionSessionBet" become section header rows, and records of type
 * "sessionBet" or "matchBet" become bet rows filled by bindBetDetails. Headers and bet rows share
 * one view type and one layout, so each bind shows or hides titleInfoLayout to switch between
 * them. swap replaces the backing list and redraws every row.
 */
package in.brivevex.brivevex.analyticsflow.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.bettingflow.models.BetInfo;
import in.brivevex.brivevex.util.AppUtil;

import java.util.List;

public class AnalyticsAdapter extends RecyclerView.Adapter<AnalyticsAdapter.ViewHolder> {

    /**
     * Backing list read by getItemCount and onBindViewHolder; the constructor stores the caller's
     * list object itself, not a copy.
     */
    List<BetInfo> bets;
    /**
     * Used to read resources, load the font asset and inflate rows, so it must be non-null before
     * any bind.
     */
    Context context;

    public AnalyticsAdapter(Context context, List<BetInfo> bets) {
        this.context = context;
        this.bets = bets;
    }

    /**
     * Applies the icon font to four text views, then picks the row kind from betType. A null
     * betType, or any value outside the four listed, runs no branch, so the row keeps whatever
     * content the recycled holder last had.
     */
    private void bindItem(ViewHolder holder, BetInfo data) {

        // The font file is loaded from assets again on every bind, one Typeface per row shown.
        // statusIconView, sectionIconView, moneyView and betTypeView all get it, so the icon
        // string resources set into them, such as icon_rupeey, draw with that font.
        Typeface tf = Typeface.createFromAsset(context.getResources()
                .getAssets(), "fontawesome-webfont.ttf");
        holder.statusIconView.setTypeface(tf);
        holder.sectionIconView.setTypeface(tf);
        holder.moneyView.setTypeface(tf);
        holder.betTypeView.setTypeface(tf);

        // Header rows set their own icon, title and colour and hide titleInfoLayout, so only the
        // section heading shows. They never call bindBetDetails, so the bet fields below are not
        // read for them.
        if (data.betType != null && data.betType.equals("sectionTeamBet")) {
            holder.sectionIconView.setText(context.getResources().getString(R.string.icon_match_bet));
            holder.titleInfoLayout.setVisibility(View.GONE);
            holder.sectionTitleView.setText("Team Bets");
            holder.sectionIconView.setTextColor(context.getResources().getColor(R.color.purple));
            holder.sectionTitleView.setTextColor(context.getResources().getColor(R.color.purple));
        } else if (data.betType != null && data.betType.equals("sectionSessionBet")) {
            holder.sectionIconView.setText(context.getResources().getString(R.string.icon_session_bet));
            holder.titleInfoLayout.setVisibility(View.GONE);
            holder.sectionTitleView.setText("Session Bets");
            holder.sectionIconView.setTextColor(context.getResources().getColor(R.color.dorange));
            holder.sectionTitleView.setTextColor(context.getResources().getColor(R.color.dorange));
        } else if (data.betType != null && data.betType.equals("sessionBet")) {
            holder.titleInfoLayout.setVisibility(View.VISIBLE);
            bindBetDetails(holder, data);
        } else if (data.betType != null && data.betType.equals("matchBet")) {
            holder.titleInfoLayout.setVisibility(View.VISIBLE);
            bindBetDetails(holder, data);
        }
    }

    /**
     * Fills one bet row. matchInfo, userInfo, betCode and betStatus must be non-null, and so must
     * favTeam and userTeamChoice for "matchBet"; otherwise a NullPointerException is thrown, and
     * switching on a null String also throws. Any view a branch does not write keeps its previous
     * text.
     */
    private void bindBetDetails(ViewHolder holder, BetInfo data) {
        String matchRate = "";
        String teamOneCode = data.matchInfo.teamOne;
        String teamTwoCode = data.matchInfo.teamTwo;
        if (data.betType.equals("sessionBet")) {
            // For example, sessionRateOne 40, sessionRateTwo 42 and sessionOver 10 give "40 - 42 ,
            // 10 Overs | ".
            matchRate = data.sessionRateOne + " - " + data.sessionRateTwo + " , " + data.sessionOver + " Overs | ";
            holder.matchRateView.setText(matchRate);
            // The bet line is a space, the icon_rupeey glyph, the stake, then the rate the user
            // chose and the bet code; for example, stake 100, rate 42 and code "yes" give " <icon>
            // 100, 42 - yes".
            String betInfo = " " + context.getResources().getString(R.string.icon_rupeey) + " " +data.betMoney + ", " + data.userRateChoice + " - " + data.betCode;
            holder.betTypeView.setText(betInfo);
            // Only "yes" and "not" set an icon glyph; any other code leaves statusIconView's text
            // unchanged.
            if (data.betCode.equals("yes")) {
                holder.statusIconView.setText(context.getResources().getString(R.string.icon_session_bet_yes));
            } else if (data.betCode.equals("not")) {
                holder.statusIconView.setText(context.getResources().getString(R.string.icon_session_bet_not));
            }
        } else if (data.betType.equals("matchBet")) {
            // The favourite label uses matchInfo.teamOne or matchInfo.teamTwo. A favTeam other
            // than these two values leaves matchRateView unchanged.
            if (data.favTeam.equals("teamOne")) {
                matchRate = data.sessionRateOne + " - " + data.sessionRateTwo + " , " + teamOneCode + " Favorite | ";
                holder.matchRateView.setText(matchRate);
            } else if (data.favTeam.equals("teamTwo")) {
                matchRate = data.sessionRateOne + " - " + data.sessionRateTwo + " , " + teamTwoCode + " Favorite | ";
                holder.matchRateView.setText(matchRate);
            }

            String betInfo ;
            // Same shape as the session bet line, but it names the chosen team where the session
            // line names a rate.
            if (data.userTeamChoice.equals("teamOne")) {
                betInfo = " " + context.getResources().getString(R.string.icon_rupeey) + " " + data.betMoney + ", " + data.matchInfo.teamOne + " - " + data.betCode;
                holder.betTypeView.setText(betInfo);
            } else if (data.userTeamChoice.equals("teamTwo")) {
                betInfo = " " + context.getResources().getString(R.string.icon_rupeey) + " " + data.betMoney + ", " + data.matchInfo.teamTwo + " - " + data.betCode;
                holder.betTypeView.setText(betInfo);
            }


            if (data.betCode.equals("lagai")) {
                holder.statusIconView.setText(context.getResources().getString(R.string.icon_match_bet_lagai));
            } else if (data.betCode.equals("khai")) {
                holder.statusIconView.setText(context.getResources().getString(R.string.icon_match_bet_khai));
            }
        }

        // The date text comes from AppUtil.getFullDateFromUnixTime applied to matchInfo.dateOn.
        String matchInfo = teamOneCode + " vs " + teamTwoCode + ", " + AppUtil.getFullDateFromUnixTime(data.matchInfo.dateOn) + ", " + data.matchInfo.venue;
        holder.matchDetailView.setText(matchInfo);
        // A null or empty userName leaves the previously shown name in place rather than clearing
        // it.
        if(data.userInfo.userName != null && !data.userInfo.userName .equals("")){
            holder.userNameView.setText(data.userInfo.userName );
        }

        // Each listed status sets the amount text, the colours of the amount and status text, and
        // the icon's background circle. "win" shows winAmount with "+", "lost" shows lossAmount
        // with "-", and the other three statuses show the stake with "+/-". An unlisted status
        // changes none of these views.
        switch (data.betStatus) {
            case "win":
                String winAmount = "+ " + context.getResources().getString(R.string.icon_rupeey) + " " + data.winAmount;
                holder.moneyView.setText(winAmount);
                holder.moneyView.setTextColor(context.getResources().getColor(R.color.txtgreen));
                holder.betStatusView.setTextColor(context.getResources().getColor(R.color.txtgreen));
                holder.betStatusView.setText("");
                holder.statusIconView.setBackgroundResource(R.drawable.circle_green);
                holder.statusIconView.setTextColor(Color.WHITE);
                break;
            case "lost":
                String lossAmount = "- " + context.getResources().getString(R.string.icon_rupeey) + " " + data.lossAmount;
                holder.moneyView.setText(lossAmount);
                holder.moneyView.setTextColor(context.getResources().getColor(R.color.dred));
                holder.betStatusView.setTextColor(context.getResources().getColor(R.color.dred));
                holder.betStatusView.setText("");
                holder.statusIconView.setBackgroundResource(R.drawable.circle_red);
                holder.statusIconView.setTextColor(Color.WHITE);
                break;
            case "pending":
                String betAmount = "+/- " + context.getResources().getString(R.string.icon_rupeey) + " " + data.betMoney;
                holder.moneyView.setText(betAmount);
                holder.moneyView.setTextColor(context.getResources().getColor(R.color.dyellow));
                holder.betStatusView.setTextColor(context.getResources().getColor(R.color.dyellow));
                holder.betStatusView.setText("pending");
                holder.statusIconView.setBackgroundResource(R.drawable.circle_yellow);
                holder.statusIconView.setTextColor(Color.WHITE);
                break;
            case "draw":
                String betAmount1 = "+/- " + context.getResources().getString(R.string.icon_rupeey) + " " + data.betMoney;
                holder.moneyView.setText(betAmount1);
                holder.moneyView.setTextColor(context.getResources().getColor(R.color.dblue));
                holder.betStatusView.setTextColor(context.getResources().getColor(R.color.dblue));
                holder.betStatusView.setText("NR");
                holder.statusIconView.setBackgroundResource(R.drawable.circle_blue);
                holder.statusIconView.setTextColor(Color.WHITE);
                break;
            case "canceled":
                String betAmount2 = "+/- " + context.getResources().getString(R.string.icon_rupeey) + " " + data.betMoney;
                holder.moneyView.setText(betAmount2);
                holder.moneyView.setTextColor(context.getResources().getColor(R.color.dgrey));
                holder.betStatusView.setTextColor(context.getResources().getColor(R.color.dgrey));
                holder.betStatusView.setText("canceled");
                holder.statusIconView.setBackgroundResource(R.drawable.circle_grey);
                holder.statusIconView.setTextColor(Color.WHITE);
                break;
        }
    }


    @Override
    public int getItemCount() {
        return bets.size();
    }

    /**
     * Binding is purely positional: the row is bets.get(position) and there is no view-type split,
     * so header and bet records share holders.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BetInfo data = bets.get(position);
        bindItem(holder, data);
    }

    @Override
    public AnalyticsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's root parameters are applied.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.bet_item, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Clears the list currently held, which is the list object a caller handed in earlier, then
     * keeps the new list by reference. notifyDataSetChanged makes every visible row rebind.
     */
    public void swap(List<BetInfo> bettings) {
        bets.clear();
        this.bets = bettings;
        notifyDataSetChanged();
    }

    /**
     * Holds the views of one bet_item row; they are looked up once per holder so that binds do not
     * repeat findViewById.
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
        TextView sectionIconView, sectionTitleView;
        LinearLayout teamBetLayout;
        LinearLayout sessionBetLayout;
        LinearLayout titleInfoLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        /**
         * Each field maps to one id in bet_item. If an id is absent from the layout, findViewById
         * returns null and any bind that touches that field throws.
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
            rateSelectedView = itemView.findViewById(R.id.tvRateSelected);
            sessionEndRunView = itemView.findViewById(R.id.tvSessionEndRun);
            sessionBetOverView = itemView.findViewById(R.id.tvSessionBetOver);
            sectionIconView = itemView.findViewById(R.id.tvSectionIcon);
            sectionTitleView = itemView.findViewById(R.id.tvSectionTitle);
            teamBetLayout = itemView.findViewById(R.id.llTeamBet);
            sessionBetLayout = itemView.findViewById(R.id.llSessionBet);
            titleInfoLayout = itemView.findViewById(R.id.lltitleInfo);
        }
    }
}
