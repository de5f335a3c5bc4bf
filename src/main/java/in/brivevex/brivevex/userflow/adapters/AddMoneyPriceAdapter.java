/*
 * Shows a list of add-money price options in a RecyclerView: each row displays the amount to pay
 * with a leaf icon, the balance to be added, and a rupee icon. The list starts empty and is filled
 * by swap, which replaces every item and redraws. onCreateViewHolder inflates a row and the
 * ViewHolder looks up its three text views once, then onBindViewHolder passes the row's item to
 * bindPrice. The context must be an AddMoneyActivity, because binding casts it to that type to
 * apply the icon font, and tapping a row only shows a long toast.
 */
package in.brivevex.brivevex.userflow.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.userflow.activities.AddMoneyActivity;
import in.brivevex.brivevex.userflow.models.ResponseAddMoneyPriceList;

import java.util.ArrayList;
import java.util.List;

public class AddMoneyPriceAdapter extends RecyclerView.Adapter<AddMoneyPriceAdapter.ViewHolder> {

    /**
     * Used to inflate rows, read string resources and show toasts, and cast to AddMoneyActivity
     * during binding.
     */
    Context context;
    List<ResponseAddMoneyPriceList> items;

    Gson gson;

    public AddMoneyPriceAdapter(Context context) {
        this.items = new ArrayList<>();
        this.context = context;
        this.gson = new Gson();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView= LayoutInflater.from(context).inflate(R.layout.item_add_money_price,parent,false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ResponseAddMoneyPriceList item=items.get(position);
        bindPrice(viewHolder,item);
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public View rootView;
        TextView priceText,balanceText,iconText;

        public ViewHolder(View v)
        {
            super(v);
            this.rootView=v;
            initializeView(v);
        }

        public void initializeView(View v)
        {
            this.balanceText=(TextView) v.findViewById(R.id.tvMoney);
            this.priceText=(TextView) v.findViewById(R.id.tvPrice);
            this.iconText=(TextView) v.findViewById(R.id.tvIconMoney);

        }
    }

    private void bindPrice(final ViewHolder holder, ResponseAddMoneyPriceList item) {

        // Prefixes the amount to pay with the leaf icon string and a space, so an amountToBePaid
        // of 100 shows the icon followed by " 100".
        holder.priceText.setText(context.getResources().getString(R.string.icon_leaf)+" "+item.amountToBePaid);
        // Concatenating with the empty string turns the value into a String, so setText never
        // receives it as a resource id.
        holder.balanceText.setText(""+item.balanceToBeAdd);
        holder.iconText.setText(context.getResources().getString(R.string.icon_rupeey));

        ((AddMoneyActivity)context).setTextViewFontAwesomeTypefaceFont(holder.priceText);
        ((AddMoneyActivity)context).setTextViewFontAwesomeTypefaceFont(holder.iconText);
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessage("Our team is working on this feature.\nThis feature will be updated very soon!");

            }
        });
    }

    /**
     * Clears the adapter's own list, copies in the given one and redraws every row, so passing an
     * empty list leaves no rows shown.
     */
    public void swap(List<ResponseAddMoneyPriceList> list) {
        this.items.clear();
        this.items.addAll(list);
        this.notifyDataSetChanged();
    }

    private void showMessage(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
