/*
 * Lists user profiles found by a search, each row showing name, balance with a rupee icon, a
 * circular avatar when a thumbnail exists, and a rating bar. Rows are inflated and their views
 * looked up once, then each position's UserInfo is passed to bindProfile; swap replaces the whole
 * list and redraws. The context must be a SearchProfile activity, since binding casts it to apply
 * the icon font.
 */
package in.brivevex.brivevex.userflow.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.userflow.activities.SearchProfile;
import in.brivevex.brivevex.userflow.models.UserInfo;
import in.brivevex.brivevex.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchProfileAdapter extends RecyclerView.Adapter<SearchProfileAdapter.ViewHolder> {

    Context context;
    List<UserInfo> items;

    public SearchProfileAdapter(Context context) {
        this.items = new ArrayList<>();
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView= LayoutInflater.from(context).inflate(R.layout.item_punter_search_profile,parent,false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        UserInfo item=items.get(position);
        bindProfile(viewHolder, item);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public View rootView;
        TextView balanceText,nameText;
        ImageView avatarImage;
        RatingBar ratingBar;


        public ViewHolder(View v)
        {
            super(v);
            this.rootView=v;
            initializeView(v);
        }

        public void initializeView(View v)
        {
            this.balanceText=(TextView) v.findViewById(R.id.tvUserBalance);
            this.nameText=(TextView) v.findViewById(R.id.tvUserName);

            this.avatarImage =(ImageView)v.findViewById(R.id.ivUserImage);
            this.ratingBar=(RatingBar) v.findViewById(R.id.rbUser);
        }
    }

    private void bindProfile(final ViewHolder holder, final UserInfo item){
        ((SearchProfile)context).setTextViewFontAwesomeTypefaceFont(holder.balanceText);

        // The rupee icon string and the balance are joined with a space, e.g. a balance of 200
        // shows the icon followed by " 200".
        holder.balanceText.setText(context.getResources().getString(R.string.icon_rupeey) + " " + item.balance);
        holder.nameText.setText(item.userName);

        // A missing or empty thumbnail clears the image so a recycled row does not show the
        // previous profile's avatar.
        if (item.userThumb != null && !item.userThumb.equals(""))
            AppUtil.showCircularAvatar(context, item.userThumb, holder.avatarImage);
        else
            holder.avatarImage.setImageDrawable(null);

        // AppUtil sets the rating bar from the session and match bet counts, passed totals first
        // and then wins, in session-then-match order each time.
        AppUtil.ratingCalculation(holder.ratingBar, item.totalSessionBets, item.totalMatchBets, item.sessionBetWon, item.matchBetWon);


    }

    /**
     * Clears and refills the adapter's own list from the given one, then redraws all rows; an
     * empty list leaves nothing shown.
     */
    public void swap(List<UserInfo> list) {
        this.items.clear();
        this.items.addAll(list);
        this.notifyDataSetChanged();
    }
}
