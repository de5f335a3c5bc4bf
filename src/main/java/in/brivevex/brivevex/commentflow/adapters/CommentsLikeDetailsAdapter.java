/*
 * Lists who marked a comment and how, one row per CommentMarkStats. Each holder is an empty
 * container; on bind, a detail view is inflated, filled from the stats and appended to it. Holders
 * are marked unrecyclable, so a container never receives a second detail view.
 */
package in.brivevex.brivevex.commentflow.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.commentflow.models.CommentMarkStats;
import in.brivevex.brivevex.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class CommentsLikeDetailsAdapter extends RecyclerView.Adapter<CommentsLikeDetailsAdapter.ViewHolder> {

    Context context;
    List<CommentMarkStats> items = new ArrayList<>();

    public CommentsLikeDetailsAdapter(Context context, List<CommentMarkStats> likeDetails) {
        this.context = context;
        items = likeDetails;
    }

    private void bindMarkStats(ViewHolder holder, CommentMarkStats stats) {

        // Inflated without a parent, so the root's layout_ attributes in the XML are not applied
        // when it is added to blankCell.
        View itemLikeDetails = LayoutInflater.from(context).inflate(R.layout.comment_like_details_item, null);
        TextView avatarInitial = (TextView) itemLikeDetails.findViewById(R.id.shape);
        TextView userName = (TextView) itemLikeDetails.findViewById(R.id.tvUserName);
        TextView markDetails = (TextView) itemLikeDetails.findViewById(R.id.tvMarkDetails);
        ImageView userImage = (ImageView) itemLikeDetails.findViewById(R.id.ivUserImage);
        userName.setText(stats.userInfo.userName);

        // A markType of "like" shows Liked, "thank" shows Thanked, and any other value leaves the
        // label empty; a null markType throws on equals.
        String marked = "";
        if (stats.markType.equals("like")) {
            marked = "Liked";
        }

        else if (stats.markType.equals("thank")) {
            marked = "Thanked";
        }

        // No fallback image is set for a missing thumb; since each bind inflates a fresh view, no
        // earlier avatar can remain.
        if (stats.userInfo.userThumb != null && !stats.userInfo.userThumb.equals("")) {
            AppUtil.showAvatar(context, stats.userInfo.userThumb, userImage);
        }

        avatarInitial.setText(stats.userInfo.userName.substring(0, 1));
        AppUtil.setRandomBackground(avatarInitial);

        markDetails.setText(marked);
        holder.blankCell.addView(itemLikeDetails);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommentMarkStats item = items.get(position);
        // bindMarkStats appends to blankCell and never clears it, so a reused holder would show
        // stacked rows; disabling recycling gives each bind a new holder.
        holder.setIsRecyclable(false);

        bindMarkStats(holder, item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.comment_marked_blank_item, parent, false));

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
       LinearLayout blankCell;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View v) {
            blankCell = (LinearLayout) v.findViewById(R.id.blankCell);
        }
    }
}
