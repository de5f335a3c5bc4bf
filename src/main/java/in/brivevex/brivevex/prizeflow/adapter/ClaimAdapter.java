/*
 * Shows the user's prize claims as a scrolling list, newest first, and lets the user act on a
 * pending or reclaimed claim. For each row the claim's prize is looked up in Realm by prizeId to
 * get the recharge amount and prize name shown. Tapping the row action opens one of two dialogs.
 * In incognito mode it is a success/failed status picker, and otherwise a reclaim form that asks
 * for a mobile number. Both dialogs hand the result and the row position back to the hosting
 * GetAllClaimsActivity, so the context must be that activity. Rows appear only after swap has
 * supplied the claims.
 */
package in.brivevex.brivevex.prizeflow.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.prizeflow.activities.GetAllClaimsActivity;
import in.brivevex.brivevex.prizeflow.models.ClaimModel;
import in.brivevex.brivevex.realmmodelsflow.PrizeTable;
import in.brivevex.brivevex.util.AppUtil;
import in.brivevex.brivevex.util.RelativeTimeUtil;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ClaimAdapter extends RecyclerView.Adapter<ClaimAdapter.ViewHolder>
{
    /**
     * Must be a GetAllClaimsActivity: binding and both dialogs cast it to call that activity's
     * font and claim-update methods, and any other context throws ClassCastException.
     */
    private Context context;
    /**
     * Owned by the adapter; swap copies into it, so later changes to the caller's list do not
     * affect what is shown.
     */
    private List<ClaimModel> claims = new ArrayList<>();
    /**
     * Opened once per adapter and used during binding to find each claim's PrizeTable row on the
     * thread that binds the views.
     */
    private Realm realm;
    /**
     * Held on the adapter and cleared each time a status dialog opens, so a choice applies only to
     * the claim of the dialog it was made in.
     */
    private String selectedStatus="";

    public ClaimAdapter(Context context)
    {
        this.context=context;
        realm=Realm.getDefaultInstance();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater=LayoutInflater.from(context);
        View view=inflater.inflate(R.layout.item_claim,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        ClaimModel claimModel=claims.get(position);
        bindClaim(holder,claimModel,position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        View itemView;
        TextView claimInfoView;
        TextView claimStatusView;
        TextView leafPriceView;
        TextView claimDateView;
        TextView reclaimView;
        LinearLayout reclaimLayout;

        public ViewHolder(View itemView)
        {
            super(itemView);
            this.itemView=itemView;
            initializeView(itemView);
        }

        public void initializeView(View itemView)
        {
            claimInfoView=(TextView)itemView.findViewById(R.id.tvClaimInfo);
            claimStatusView=(TextView)itemView.findViewById(R.id.tvClaimStatus);
            leafPriceView=(TextView)itemView.findViewById(R.id.tvLeafPrice);
            claimDateView=(TextView)itemView.findViewById(R.id.tvClaimDate);
            reclaimView=(TextView)itemView.findViewById(R.id.tvReclaim);
            reclaimLayout=(LinearLayout)itemView.findViewById(R.id.llReclaim);
        }
    }

    /**
     * Replaces the shown claims with the given ones. The sort runs on the caller's list itself, so
     * the caller sees it reordered too.
     */
    public void swap(List<ClaimModel> claims)
    {
        // newest claims first
        Collections.sort(claims, new Comparator<ClaimModel>()
        {
            @Override
            public int compare(ClaimModel m1, ClaimModel m2)
            {
                // Arguments are reversed to get descending order, and markedOn is compared as
                // text, e.g. "1700000500" comes before "1700000000".
                return (m2.markedOn.compareTo(m1.markedOn));
            }
        });
        // Clearing before adding makes this a full replacement; notifyDataSetChanged then rebinds
        // every visible row.
        this.claims.clear();
        this.claims.addAll(claims);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return claims.size();
    }

    /**
     * Fills one row from the claim and its Realm prize row, and wires the action button to the
     * dialog for the current mode.
     */
    private void bindClaim(ViewHolder holder, final ClaimModel claimModel, final int position)
    {
        // The first PrizeTable whose prizeId equals the claim's; it gives the recharge amount here
        // and is passed on to the reclaim dialog.
        final PrizeTable prizeModel=realm.where(PrizeTable.class).equalTo("prizeId",claimModel.prizeId).findFirst();
        int prizeMoney= AppUtil.getPrizeMoney(prizeModel.realmGet$prizeCode());
        // Shows claimAmount, the balance taken for the claim, which differs from prizeMoney, the
        // recharge value shown on the next line.
        holder.leafPriceView.setText("Balance deduced: "+context.getResources().getString(R.string.icon_rupeey)+" "+claimModel.claimAmount);
        holder.claimInfoView.setText(context.getResources().getString(R.string.icon_leaf)+
                " "+prizeMoney+" Recharge on - "+claimModel.claimMobile);
        holder.claimStatusView.setText(claimModel.claimStatus);
        // markedOn holds seconds as text, and times 1000 gives the milliseconds getTimeAgo takes,
        // e.g. "1700000000" becomes 1700000000000L. Non-numeric text makes parseLong throw
        // NumberFormatException.
        holder.claimDateView.setText(RelativeTimeUtil.getTimeAgo(Long.parseLong(claimModel.markedOn)*1000L));
        ((GetAllClaimsActivity)context).setTextViewFontAwesomeTypefaceFont(holder.leafPriceView);
        ((GetAllClaimsActivity)context).setTextViewFontAwesomeTypefaceFont(holder.claimInfoView);
        // Holders are recycled, so the row is hidden first. Otherwise a holder reused from a
        // pending claim would keep showing the action for a success or failed claim.
        holder.reclaimLayout.setVisibility(View.GONE);
        if(claimModel.claimStatus.equals("pending")||claimModel.claimStatus.equals("reclaimed"))
                holder.reclaimLayout.setVisibility(View.VISIBLE);
        setStatusColor(claimModel.claimStatus,holder.claimStatusView);
        // The label is picked at bind time, but the click handler checks incognito again, so the
        // dialog follows the mode current at click time.
        if(AppUtil.isIncognito())
        {
            holder.reclaimView.setText(context.getResources().getString(R.string.set_claim_status));
        }
        else
            holder.reclaimView.setText(context.getResources().getString(R.string.reclaim));
        // Position is captured at bind time and is what the activity later receives to identify
        // the claim.
        holder.reclaimView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if(AppUtil.isIncognito())
                {
                    changeClaimStatus(position);
                }
                else
                    makeRedeemClaim(prizeModel,position);
            }
        });
    }

    private void showToast(String message)
    {
        Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
    }

    /**
     * Maps a claim status string to a background colour for the status label.
     */
    private void setStatusColor(String status,TextView view)
    {
        switch (status)
        {
            case "pending":
                view.setBackgroundColor(context.getResources().getColor(R.color.radicaloil));
                break;

            case "success":
                view.setBackgroundColor(context.getResources().getColor(R.color.radicalgreen));
                break;

            case "failed":
                view.setBackgroundColor(context.getResources().getColor(R.color.red_maroom));
                break;

            case "reclaimed":
                view.setBackgroundColor(context.getResources().getColor(R.color.radicalbrown));
                break;

            case "inProgress":
                view.setBackgroundColor(context.getResources().getColor(R.color.blueColor));
                break;

            // Unknown statuses get the same colour as "reclaimed".
            default:
                view.setBackgroundColor(context.getResources().getColor(R.color.radicalbrown));
        }
    }

    /**
     * Opens a Yes/Not dialog; only after a choice does Set Status pass "success" or "failed" with
     * the row position to the activity.
     */
    public void changeClaimStatus(final int position)
    {
        // Cleared on each open so a choice left from an earlier dialog cannot carry over to this
        // claim.
        selectedStatus="";
        final Dialog dialog=new Dialog(new ContextThemeWrapper(context,R.style.DialogSlideAnim));
        dialog.setContentView(R.layout.claim_status_change_dialog);
        final TextView setStatusButton=(TextView)dialog.findViewById(R.id.btnSetStatus);
        final TextView cancelButton=(TextView)dialog.findViewById(R.id.btnCancel);
        final TextView yesButton=(TextView)dialog.findViewById(R.id.btnYes);
        final TextView notButton=(TextView)dialog.findViewById(R.id.btnNot);
        setStatusButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Empty means neither Yes nor Not has been pressed since the dialog opened, so
                // nothing is sent.
                if(selectedStatus==null||selectedStatus.equals(""))
                    showToast("Please select a claim status first !");
                else
                {
                    dialog.dismiss();
                    ((GetAllClaimsActivity)context).changeClaimStatusOfReward(selectedStatus,position);
                }
            }
        });
        notButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Not maps to "failed". Its button is highlighted and Yes is greyed, so the last
                // press wins and shows which status is pending.
                selectedStatus="failed";
                notButton.setBackgroundColor(context.getResources().getColor(R.color.green_text_color));
                yesButton.setBackgroundColor(context.getResources().getColor(R.color.lgrey));
            }
        });
        yesButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Yes maps to "success", with highlighting that mirrors the Not button.
                selectedStatus="success";
                notButton.setBackgroundColor(context.getResources().getColor(R.color.lgrey));
                yesButton.setBackgroundColor(context.getResources().getColor(R.color.green_text_color));
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dialog.dismiss();
            }
        });

        // A transparent window background leaves only the dialog layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * Opens the reclaim form for one claim, showing the prize name and recharge amount from the
     * Realm row.
     */
    public void makeRedeemClaim(final PrizeTable prizeModel, final int position)
    {
        final Dialog dialog=new Dialog(new ContextThemeWrapper(context,R.style.DialogSlideAnim));
        dialog.setContentView(R.layout.claim_redeem_dialog);
        final EditText mobileInput=(EditText)dialog.findViewById(R.id.etRedeemClaimMobile);
        final TextView messageView=(TextView)dialog.findViewById(R.id.tvRedeemClaimMessage);
        final TextView cancelButton=(TextView)dialog.findViewById(R.id.btnCancel);
        final TextView claimButton=(TextView)dialog.findViewById(R.id.btnClaim);
        claimButton.setText(context.getResources().getString(R.string.reclaim));
        ((GetAllClaimsActivity)context).setTextViewFontAwesomeTypefaceFont(messageView);
        messageView.setText("You want to reclaim "+prizeModel.realmGet$prizeName()+" of "
                +context.getResources().getString(R.string.icon_leaf)+ " "+
                AppUtil.getPrizeMoney(prizeModel.realmGet$prizeCode())+".Your current claim will be replaced with a new claim.\n" +
                "For a reclaim you need to add the mobile " +
                "number to which you want to " +
                "recharge and then press Reclaim Button.Want to continue?");
        claimButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Only empty input is rejected; any non-empty text is passed on as the mobile
                // number.
                if(mobileInput.getText()==null||mobileInput.getText().toString().equals(""))
                    showToast("Please add a mobile number to which you want to reclaim recharge");
                else
                {
                    // Hands the number and row position to the activity, which performs the
                    // reclaim.
                    dialog.dismiss();
                    ((GetAllClaimsActivity)context).setClaimOfReward(mobileInput.getText().toString(),position);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dialog.dismiss();
            }
        });

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }
}
