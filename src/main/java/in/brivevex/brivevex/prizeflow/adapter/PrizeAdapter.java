/*
 * Shows the prizes the user can redeem, tinting each row by whether the current balance covers its
 * redeemValue. The balance comes in through the constructor and is replaced together with the list
 * by swap. Tapping a prize the balance covers asks the hosting GetPrizeActivity to start a redeem
 * claim for that position, and tapping any other prize shows a toast. The context must be
 * GetPrizeActivity, since binding casts it for fonts and the redeem call.
 */
package in.brivevex.brivevex.prizeflow.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.prizeflow.activities.GetPrizeActivity;
import in.brivevex.brivevex.prizeflow.models.PrizeModel;
import in.brivevex.brivevex.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class PrizeAdapter extends RecyclerView.Adapter<PrizeAdapter.ViewHolder>
{
    /**
     * Cast to GetPrizeActivity during binding and on click, so another context type throws
     * ClassCastException.
     */
    Context context;
    List<PrizeModel> prizes = new ArrayList<>();
    /**
     * Compared directly with each prize's redeemValue, so both are in the same units.
     */
    private int balance;

    public PrizeAdapter(Context context, int balance)
    {
        this.context=context;
        this.balance=balance;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater=LayoutInflater.from(context);
        View view=inflater.inflate(R.layout.item_prize,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        PrizeModel prizeModel=prizes.get(position);
        bindPrize(holder,prizeModel,position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        View itemView;

        TextView rechargeMoneyView;
        TextView leafPriceView;
        TextView rechargeTypeView;
        LinearLayout backgroundLayout;

        public ViewHolder(View itemView)
        {
            super(itemView);
            this.itemView=itemView;
            initializeView(itemView);

        }

        public void initializeView(View itemView)
        {
            rechargeMoneyView=(TextView)itemView.findViewById(R.id.tvRechargeMoney);
            leafPriceView=(TextView)itemView.findViewById(R.id.tvLeafPrice);
            rechargeTypeView=(TextView)itemView.findViewById(R.id.tvRechargeType);
            backgroundLayout=(LinearLayout)itemView.findViewById(R.id.llPrizeBackground);
        }
    }

    /**
     * Balance is updated before notifyDataSetChanged so every rebound row is tinted and guarded
     * against the new balance.
     */
    public void swap(List<PrizeModel> prizeModelList, int balance)
    {
        this.balance=balance;
        prizes.clear();
        prizes.addAll(prizeModelList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return prizes.size();
    }

    private void bindPrize(ViewHolder holder, final PrizeModel prizeModel, final int position)
    {
        // Recharge value derived from the prize code; it is shown and also used as the colour
        // marker for affordable prizes.
        int rechargeMoney= AppUtil.getPrizeMoney(prizeModel.prizeCode);
        holder.leafPriceView.setText(context.getResources().getString(R.string.icon_rupeey)+" "+prizeModel.redeemValue);
        holder.rechargeMoneyView.setText(context.getResources().getString(R.string.icon_leaf)+" "+rechargeMoney);
        holder.rechargeTypeView.setText(prizeModel.prizeName);
        GetPrizeActivity getPrizeActivity=(GetPrizeActivity)context;
        getPrizeActivity.setTextViewFontAwesomeTypefaceFont(holder.leafPriceView);
        getPrizeActivity.setTextViewFontAwesomeTypefaceFont(holder.rechargeMoneyView);
        // 0 marks a prize the balance cannot cover
        int colormarker;
        // A redeemValue equal to the balance counts as affordable. For example, redeemValue 50
        // with balance 40 gives 0, and with balance 60 gives rechargeMoney.
        if(prizeModel.redeemValue>balance)
            colormarker=0;
        else colormarker=rechargeMoney;
        AppUtil.setBackgroundColor(holder.backgroundLayout,context,colormarker);
        // The click reads the balance field at tap time, so a later swap changes the outcome even
        // for a row bound earlier.
        holder.backgroundLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Same rule as the colour marker: an equal value is allowed. The captured position
                // tells the activity which prize to claim.
                if(prizeModel.redeemValue<=balance)
                {
                    ((GetPrizeActivity)context).makeRedeemClaim(position);
                }
                else Toast.makeText(context,context.getResources().getString(R.string.no_redeem_balance),Toast.LENGTH_SHORT).show();
            }
        });
    }

}
