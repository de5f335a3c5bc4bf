/*
 * Lists blocked users in a RecyclerView, each row showing the user's name and a circular avatar
 * when a thumbnail address is present. Rows are inflated and their views looked up once in the
 * ViewHolder, then onBindViewHolder hands the item at each position to bindUser. The list starts
 * empty, and swap replaces its contents wholesale and redraws.
 */
package in.brivevex.brivevex.userflow.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.userflow.models.SavedBlockUsers;
import in.brivevex.brivevex.userflow.service.UserServices;
import in.brivevex.brivevex.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class BlockedUsersAdapter extends RecyclerView.Adapter<BlockedUsersAdapter.ViewHolder>{
    Context context;
    List<SavedBlockUsers> items;
    private UserServices userServices;



    public BlockedUsersAdapter(Context context) {
        this.items = new ArrayList<>();
        this.userServices = new UserServices();
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView= LayoutInflater.from(context).inflate(R.layout.cellitem_blocked_users,parent,false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        SavedBlockUsers item=items.get(position);
        bindUser(viewHolder,item,position);
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public View rootView;
        ImageView thumbView;
        TextView nameView ;


        public ViewHolder(View v)
        {
            super(v);
            this.rootView=v;
            initializeView(v);
        }

        public void initializeView(View v)
        {
            this.thumbView = (ImageView)v.findViewById(R.id.ivUserThumb);
            this.nameView =  (TextView)v.findViewById(R.id.tvUserName);
        }
    }


    /**
     * Both branches set the image so a recycled row never keeps the previous user's avatar: a null
     * or empty userThumb clears the image instead of loading one, and the null check comes first
     * so equals is never called on null.
     */
    private void bindUser(ViewHolder holder, SavedBlockUsers item, int position) {
        holder.nameView.setText(item.userName);
        if (item.userThumb != null && !item.userThumb.equals(""))
            AppUtil.showCircularAvatar(context, item.userThumb, holder.thumbView);
        else
            holder.thumbView.setImageDrawable(null);

    }

    /**
     * Clears and refills the adapter's own list from the given one, then redraws all rows; an
     * empty list leaves nothing shown.
     */
    public void swap(List<SavedBlockUsers> list) {
        this.items.clear();
        this.items.addAll(list);
        this.notifyDataSetChanged();
    }
}
