/*
 * Shows a ranked leaderboard in a RecyclerView, numbering rows from 1 in list order and drawing
 * the first three in a highlighted colour scheme. Each row shows money won, match and session
 * win/total records, a one-letter avatar and, when a thumbnail is present, a circular image. The
 * current user's id and type are read into adapter fields when a ViewHolder is created, and
 * binding uses them to label the signed-in punter's own row "You". Tapping that row asks
 * LeaderBoardActivity to show a warning dialog, while tapping another row opens
 * UserProfileActivity with the user's info as JSON. The context must be a LeaderBoardActivity.
 */
package in.brivevex.brivevex.userflow.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.userflow.activities.LeaderBoardActivity;
import in.brivevex.brivevex.userflow.activities.UserProfileActivity;
import in.brivevex.brivevex.userflow.models.LeaderModel;
import in.brivevex.brivevex.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class LeaderBoardAdapter extends RecyclerView.Adapter<LeaderBoardAdapter.ViewHolder> {

    Context context;
    List<LeaderModel> items;
    /**
     * Filled from AppUtil in ViewHolder.initializeView rather than the constructor, so they are
     * set only once a row has been created; a row is always created before it is bound, so
     * bindLeader sees them set.
     */
    private String userId,userType;
    /**
     * Also created in initializeView, so each new ViewHolder replaces it with a fresh instance; it
     * turns a row's user info into JSON for the profile screen.
     */
    private Gson gson;

    public LeaderBoardAdapter(Context context) {
        this.items = new ArrayList<>();
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView= LayoutInflater.from(context).inflate(R.layout.item_leaderboard,parent,false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        LeaderModel item=items.get(position);
        // Rank is position plus one, so the first item shows 1; it reflects list order, not any
        // value in the item.
        viewHolder.rankText.setText("" + (position + 1));
        // Positions 0 to 2 get the highlighted style and every other row the plain one; both
        // branches set all six properties so a recycled row never keeps the other style.
        if(position<3)
        {
            viewHolder.rankText.setBackground(context.getResources().getDrawable(R.drawable.semicircle_yellow));
            viewHolder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.rankText.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.balanceText.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.balanceText.setBackgroundColor(context.getResources().getColor(R.color.dyellow));
        }
        else
        {
            viewHolder.rankText.setBackground(context.getResources().getDrawable(R.drawable.semicircle_grey));
            viewHolder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            viewHolder.rankText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            viewHolder.balanceText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            viewHolder.balanceText.setBackgroundColor(context.getResources().getColor(R.color.cream_azure));

        }

        bindLeader(viewHolder, item, position);
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public View rootView;
        TextView balanceText,nameText,typeText,matchBetIcon,sessionBetIcon,matchBetRecord,sessionBetRecord,rankText,avatarText,shareText;
        ImageView avatarImage;
        LinearLayout mainLayout;
        public ViewHolder(View v)
        {
            super(v);
            this.rootView=v;
            initializeView(v);
        }

        public void initializeView(View v)
        {
            this.balanceText=(TextView) v.findViewById(R.id.tvUserBalance);
            this.shareText=(TextView) v.findViewById(R.id.tvShare);
            this.nameText=(TextView) v.findViewById(R.id.tvUserName);
            this.typeText=(TextView) v.findViewById(R.id.tvUserType);

            this.sessionBetIcon=(TextView) v.findViewById(R.id.tvIconSessionBet);
            this.sessionBetRecord=(TextView) v.findViewById(R.id.numSessionBetRecord);
            this.matchBetRecord=(TextView) v.findViewById(R.id.numMatchBetRecord);
            this.matchBetIcon=(TextView) v.findViewById(R.id.tvIconMatchBet);

            this.rankText = (TextView)v.findViewById(R.id.tvRank);

            this.avatarImage =(ImageView)v.findViewById(R.id.ivUserImage);
            this.avatarText=(TextView)v.findViewById(R.id.shape);

            this.mainLayout=(LinearLayout)v.findViewById(R.id.llMainLayout);
            userId= AppUtil.getUserId();
            userType= AppUtil.getUserType();

            gson=new Gson();

        }
    }

    private void bindLeader(final ViewHolder holder, final LeaderModel item, final int position){

        holder.balanceText.setText(context.getResources().getString(R.string.won) + ": " + context.getResources().getString(R.string.icon_rupeey) + " " + item.money);
        holder.matchBetIcon.setText(context.getResources().getString(R.string.icon_match_bet));
        holder.sessionBetIcon.setText(context.getResources().getString(R.string.icon_session_bet));

        ((LeaderBoardActivity)context).setTextViewFontAwesomeTypefaceFont(holder.balanceText);
        ((LeaderBoardActivity)context).setTextViewFontAwesomeTypefaceFont(holder.matchBetIcon);
        ((LeaderBoardActivity)context).setTextViewFontAwesomeTypefaceFont(holder.sessionBetIcon);
        ((LeaderBoardActivity)context).setTextViewFontAwesomeTypefaceFont(holder.shareText);

        // The share view receives the icon font but is then hidden on every row.
        holder.shareText.setVisibility(View.GONE);

        // Records come from the nested userInfo, shown as won / total, e.g. 7 won of 10 match bets
        // gives "  7 / 10".
        holder.matchBetRecord.setText("  "+item.userInfo.matchBetWon+" / "+item.userInfo.totalMatchBets);

        holder.sessionBetRecord.setText("  " +item.userInfo.sessionBetWon+ " / "+ item.userInfo.totalSessionBets);
        // The avatar letter is the first character of the name, so userInfo.userName must be
        // non-empty or substring throws.
        holder.avatarText.setText(item.userInfo.userName.substring(0, 1));
        AppUtil.setRandomBackground(holder.avatarText);

        holder.typeText.setText(item.userInfo.userType);

        // A null or empty userThumb skips the circular-avatar load and hands Picasso a null path
        // for this image view instead.
        if (item.userInfo.userThumb != null && !item.userInfo.userThumb.equals(""))
            AppUtil.showCircularAvatar(context, item.userInfo.userThumb, holder.avatarImage);
        else
            Picasso.with(context).load((String) null).into(holder.avatarImage);

        // The row counts as the viewer's own only when its userId matches the stored one and the
        // stored type is "punter", so a signed-in bookie never sees "You".
        if(item.userId.equals(userId)&&userType.equals("punter"))
        {
            holder.nameText.setText("You");

        }
        else
        holder.nameText.setText(item.userInfo.userName);

        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the own-row test at tap time, using the item and position captured when
                // the row was bound.
                if(item.userId.equals(userId)&&userType.equals("punter"))
                {
                    ((LeaderBoardActivity)context).showFacebookDialogWarning(item, position);
                }
                else
                {
                    Intent i = new Intent(context, UserProfileActivity.class);
                    // The profile screen receives the user info serialized to JSON under the extra
                    // key "profileData".
                    i.putExtra("profileData", gson.toJson(item.userInfo));
                    context.startActivity(i);
                }
            }
        });
    }

    /**
     * Clears and refills the adapter's own list from the given one, then redraws every row; ranks
     * are recomputed from the new order.
     */
    public void swap(List<LeaderModel> list) {
        this.items.clear();
        this.items.addAll(list);
        this.notifyDataSetChanged();
    }
}
