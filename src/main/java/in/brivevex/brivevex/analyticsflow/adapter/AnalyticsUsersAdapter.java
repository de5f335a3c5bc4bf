/*
 * Lists users as RecyclerView rows showing balance, name with mobile number and avatar. swap
 * replaces the list and redraws, and onBindViewHolder fills each row through bindUserRow. Tapping
 * a row asks the AnalyticsActivity to show that user's betting records for the betType given at
 * construction, so the context must be that activity.
 */
package in.brivevex.brivevex.analyticsflow.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.analyticsflow.activities.AnalyticsActivity;
import in.brivevex.brivevex.signupflow.realmModels.UserHomeRealmData;
import in.brivevex.brivevex.util.AppUtil;

import io.realm.RealmList;

/**
 * Lists users for one match. Tapping a row opens that user's betting records for betType.
 */
public class AnalyticsUsersAdapter extends RecyclerView.Adapter<AnalyticsUsersAdapter.ViewHolder> {
    /**
     * Rows' source list, refilled only by swap.
     */
    RealmList<UserHomeRealmData> users = new RealmList<>();
    Context context;
    String betType;

    public AnalyticsUsersAdapter(Context context, String betType) {
        this.context = context;
        this.betType = betType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.
                from(context).
                inflate(R.layout.item_punter_search_profile, viewGroup, false);

        return new ViewHolder(itemView);
    }


    /**
     * Clears before adding, so the rows match exactly the given users.
     */
    public void swap(RealmList<UserHomeRealmData> users) {
        this.users.clear();
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    private void bindUserRow(ViewHolder holder, final UserHomeRealmData user) {
        // The layout's rating bar is hidden in this list.
        holder.ratingBarView.setVisibility(View.GONE);
        ((AnalyticsActivity) context).setTextViewFontAwesomeTypefaceFont(holder.balanceView);
        holder.balanceView.setText(context.getResources().getString(R.string.icon_rupeey) + " " + user.realmGet$balance());
        // Example: the name and number give "name [ number ]".
        holder.userNameView.setText(user.realmGet$userName() + " [ " + user.realmGet$mobile() + " ]");
        // An empty or null thumbnail clears the image, so a recycled row does not keep the
        // previous user's avatar.
        if (user.realmGet$userThumb() != null && !user.realmGet$userThumb().equals("")) {
            AppUtil.showCircularAvatar(context, user.realmGet$userThumb(), holder.userImageView);
        } else {
            holder.userImageView.setImageDrawable(null);
        }
        // betType is fixed at construction, so every row opens records for the same bet type.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AnalyticsActivity) context).showBettingRecordDialog(betType,user.realmGet$userId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        UserHomeRealmData user = users.get(position);
        bindUserRow(viewHolder, user);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView balanceView;
        TextView userNameView;
        RatingBar ratingBarView;
        ImageView userImageView;
        View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The whole row view is kept so that bindUserRow can make the entire row clickable.
            this.rootView = itemView;
            initializeView(itemView);
        }

        public void initializeView(View layout) {
            balanceView = (TextView) layout.findViewById(R.id.tvUserBalance);
            userNameView = (TextView) layout.findViewById(R.id.tvUserName);
            userImageView = (ImageView) layout.findViewById(R.id.ivUserImage);
            ratingBarView = (RatingBar) layout.findViewById(R.id.rbUser);
        }
    }
}
