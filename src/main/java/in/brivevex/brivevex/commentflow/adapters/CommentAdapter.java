/*
 * Shows a list of comments in a RecyclerView, using one layout for the signed-in user's comments
 * and another for everyone else's, decided by comparing each comment's userId with
 * AppUtil.getUserId(). Holders are inflated per view type, then bindItem routes each comment to
 * the self or other binder, which fill the same set of views. A block list read from
 * PreferenceService is shared by the whole adapter. It is reloaded whenever a holder is created
 * and on swap, and rows from blocked users are collapsed when bound.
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
import in.brivevex.brivevex.commentflow.models.CommentInfo;
import in.brivevex.brivevex.userflow.models.SavedBlockUsers;
import in.brivevex.brivevex.util.AppUtil;
import in.brivevex.brivevex.util.PreferenceService;
import in.brivevex.brivevex.util.RelativeTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

    Context context;
    List<CommentInfo> comments = new ArrayList<>();
    private PreferenceService preferences = new PreferenceService();
    /**
     * Starts empty, so until the first holder is created or swap runs, no comment is treated as
     * blocked.
     */
    private List<SavedBlockUsers> blockedUsers = new ArrayList<>();

    public CommentAdapter(Context context, List<CommentInfo> comments) {
        this.context = context;
        this.comments = comments;
    }

    /**
     * The two binders differ only in that other users' comments go through the block check and get
     * their title strip coloured by AppUtil.setBackgroundColor.
     */
    private void bindItem(ViewHolder holder, CommentInfo item) {


        // item.userId must be non-null here, or equals throws a NullPointerException.
        if (item.userId.equals(AppUtil.getUserId()))  {
            holder.titleInfo.setVisibility(View.VISIBLE);
            bindSelfComment(holder, item);
        } else {
            holder.titleInfo.setVisibility(View.VISIBLE);
            bindOtherComment(holder, item);
            AppUtil.setBackgroundColor(holder.titleInfo, context);
        }


    }

    /**
     * Linear scan of the block list by userId that stops at the first match; an empty list gives
     * false.
     */
    private boolean isBlocked(String userId) {
        boolean isBlocked = false;

        for (SavedBlockUsers blockedUser : blockedUsers) {
            if (blockedUser.userId.equals(userId)) {
                isBlocked = true;
                break;
            }
        }
        return isBlocked;
    }
    private void bindOtherComment(ViewHolder holder, CommentInfo item) {
        // Blocked comments stay in the list, but their main layout is GONE so the row takes no
        // space. The VISIBLE branch matters because a recycled holder may have been hidden by an
        // earlier blocked row.
        if (blockedUsers != null && blockedUsers.size() > 0 && isBlocked(item.userId)) {
            holder.mainChatLayout.setVisibility(View.GONE);
        } else {
            holder.mainChatLayout.setVisibility(View.VISIBLE);
        }

        /**
         * bind images
         */

        holder.avatarInitial.setText(item.userInfo.userName.substring(0, 1));
        AppUtil.setRandomBackground(holder.avatarInitial);


        /**
         * bind name
         */

        if (item.userId.equals(AppUtil.getUserId())) {
            holder.userName.setText("You");
        } else {
            holder.userName.setText(item.userInfo.userName);
        }

        /**
         * bind message
         */
        holder.message.setText(item.comment);

        /**
         * bind role
         */

        holder.role.setText(item.userType + " | ");

        // Only a positive count shows the mark details, and zero hides them. Both branches are set
        // because holders are reused between rows.
        if (item.totalMark > 0) {
            holder.markedDetails.setVisibility(View.VISIBLE);
        } else {
            holder.markedDetails.setVisibility(View.GONE);
        }

        /**
         * bind total mark
         */
        holder.totalMark.setText(item.totalMark + "");

        /**
         * bind published time
         */
        // markedOn holds seconds, and multiplying by 1000 gives milliseconds, e.g. "1500000000"
        // becomes 1500000000000.
        holder.publishedAt.setText(RelativeTimeUtil.getTimeAgo(Long.parseLong(item.markedOn) * 1000));

        /**
         * bind image
         */

        if (item.userInfo.userThumb != null && !item.userInfo.userThumb.equals("")) {
            // A null or empty thumb falls back to the bundled icon, which also replaces any avatar
            // left over in a recycled holder.
            AppUtil.showAvatar(context, item.userInfo.userThumb, holder.userImage);
        } else {
            holder.userImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.n_icon));
        }

    }

    /**
     * Needs a non-empty userInfo.userName, since substring(0, 1) throws on an empty string. It
     * also needs a numeric markedOn, since Long.parseLong throws otherwise.
     */
    private void bindSelfComment(ViewHolder holder, CommentInfo item) {
        /**
         * bind images
         */

        holder.avatarInitial.setText(item.userInfo.userName.substring(0, 1));
        AppUtil.setRandomBackground(holder.avatarInitial);


        /**
         * bind name
         */

        if (item.userId.equals(AppUtil.getUserId())) {
            holder.userName.setText("You");
        } else {
            holder.userName.setText(item.userInfo.userName);
        }

        /**
         * bind message
         */
        holder.message.setText(item.comment);

        /**
         * bind role
         */

        holder.role.setText(item.userType + " | ");

        if (item.totalMark > 0) {
            holder.markedDetails.setVisibility(View.VISIBLE);
        } else {
            holder.markedDetails.setVisibility(View.GONE);
        }

        /**
         * bind total mark
         */
        holder.totalMark.setText(item.totalMark + "");

        /**
         * bind published time
         */
        holder.publishedAt.setText(RelativeTimeUtil.getTimeAgo(Long.parseLong(item.markedOn) * 1000));

        /**
         * bind image
         */

        if (item.userInfo.userThumb != null && !item.userInfo.userThumb.equals("")) {
            AppUtil.showAvatar(context, item.userInfo.userThumb, holder.userImage);
        } else {
            holder.userImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.n_icon));
        }


    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 marks the signed-in user's comments and 2 marks all others;
        // onCreateViewHolder relies on these values to pick a layout.
        if (comments.get(position).userId.equals(AppUtil.getUserId())) {
            return 1;
        }
        else
            return 2;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommentInfo item = comments.get(position);
        bindItem(holder, item);
    }

    @Override
    public CommentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        CommentAdapter.ViewHolder viewHolder;

        if (viewType == 1) {

            view = LayoutInflater.from(context).inflate(R.layout.comment_item_self, parent, false);
            viewHolder = new CommentAdapter.ViewHolder(view);
        } else {

            view = LayoutInflater.from(context).inflate(R.layout.comment_item, parent, false);
            viewHolder = new CommentAdapter.ViewHolder(view);
        }

        return viewHolder;

    }

    /**
     * Keeps the caller's list itself, as the constructor does, so later changes to it reach the
     * adapter.
     */
    public void swap(List<CommentInfo> newComments) {
        comments = newComments;
        // Reloading here lets a block made elsewhere hide that user's comments on the next full
        // rebind.
        blockedUsers = preferences.loadArray();
        // Rebinds every visible row, so both the new list and the reloaded block list take effect.
        notifyDataSetChanged();
    }

    /**
     * Non-static so that bindViews can reach the adapter's preferences and blockedUsers.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView avatarInitial;

        TextView userName;
        TextView publishedAt;
        ImageView userImage;
        TextView role;
        TextView message;
        ImageView markIcon;
        TextView totalMark;
        LinearLayout markedDetails;
        LinearLayout titleInfo;
        LinearLayout mainChatLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View v) {
            // Both comment layouts must contain all of these IDs; a missing one leaves its field
            // null, and the bind methods then throw.
            mainChatLayout = (LinearLayout) v.findViewById(R.id.llMainChatLayout);
            message = (TextView) v.findViewById(R.id.tvUserMessage);
            userImage = (ImageView) v.findViewById(R.id.ivUserImage);
            userName = (TextView) v.findViewById(R.id.tvUserName);
            publishedAt = (TextView) v.findViewById(R.id.tvPublishedAt);
            role = (TextView) v.findViewById(R.id.tvUserRole);
            avatarInitial = (TextView) v.findViewById(R.id.shape);
            markIcon = (ImageView) v.findViewById(R.id.ivMarkIcon);
            totalMark = (TextView) v.findViewById(R.id.tvTotalMark);
            markedDetails = (LinearLayout) v.findViewById(R.id.llMarkedDetails);
            titleInfo = (LinearLayout) v.findViewById(R.id.lltitleInfo);
            // The adapter-wide block list is reloaded when a holder is inflated and on swap; binds
            // use whatever was loaded last.
            blockedUsers = preferences.loadArray();
        }
    }
}
