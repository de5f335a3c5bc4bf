/*
 * Lists the users of a book in a RecyclerView and lets the viewer add money to a punter's balance.
 * Each row shows name, type and mobile, match and session win/total records, and a one-letter
 * avatar; punter rows also show the balance and an add-balance button, while bookie rows hide
 * both. The button opens a numeric input dialog, and a parsed amount is sent through UserServices
 * as a new total balance; on a successful reply the local item is updated and the list redrawn.
 * The context must be a GetAllBookPunters activity, which supplies the icon font, progress dialog
 * and toasts.
 */
package in.brivevex.brivevex.userflow.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.global.BaseSuccessModel;
import in.brivevex.brivevex.userflow.activities.GetAllBookPunters;
import in.brivevex.brivevex.userflow.models.ParamUpdateUserbalance;
import in.brivevex.brivevex.userflow.models.UserInfo;
import in.brivevex.brivevex.userflow.service.UserServices;
import in.brivevex.brivevex.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetAllBookPunterAdapter extends RecyclerView.Adapter<GetAllBookPunterAdapter.ViewHolder> {

    Context context;
    List<UserInfo> items;
    /**
     * Builds the remote update-balance call; created once per adapter and reused for every add.
     */
    private UserServices userServices;

    public GetAllBookPunterAdapter(Context context) {
        this.items = new ArrayList<>();
        this.userServices = new UserServices();
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView= LayoutInflater.from(context).inflate(R.layout.item_getall_book_punter,parent,false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        UserInfo item=items.get(position);
        bindUser(viewHolder, item, position);
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public View rootView;
        TextView balanceText,nameText,typeText,matchBetIcon,sessionBetIcon,matchBetRecord,sessionBetRecord,addBalanceButton,avatarText;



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
            this.typeText=(TextView) v.findViewById(R.id.tvUserType);

            this.sessionBetIcon=(TextView) v.findViewById(R.id.tvIconSessionBet);
            this.sessionBetRecord=(TextView) v.findViewById(R.id.numSessionBetRecord);
            this.matchBetRecord=(TextView) v.findViewById(R.id.numMatchBetRecord);
            this.matchBetIcon=(TextView) v.findViewById(R.id.tvIconMatchBet);

            this.addBalanceButton=(TextView)v.findViewById(R.id.tvAddBalance);
            this.avatarText=(TextView)v.findViewById(R.id.shape);
        }
    }

    private void bindUser(final ViewHolder holder, final UserInfo item, final int position){

        holder.matchBetIcon.setText(context.getResources().getString(R.string.icon_match_bet));
        holder.sessionBetIcon.setText(context.getResources().getString(R.string.icon_session_bet));

        ((GetAllBookPunters)context).setTextViewFontAwesomeTypefaceFont(holder.balanceText);
        ((GetAllBookPunters)context).setTextViewFontAwesomeTypefaceFont(holder.matchBetIcon);
        ((GetAllBookPunters)context).setTextViewFontAwesomeTypefaceFont(holder.sessionBetIcon);

        // Shown as won / total with two leading spaces, e.g. 3 won of 5 bets gives "  3 / 5".
        holder.matchBetRecord.setText("  "+item.matchBetWon+" / "+item.totalMatchBets);

        holder.sessionBetRecord.setText("  " +item.sessionBetWon+ " / "+ item .totalSessionBets);
        // Requires a non-empty userName: substring(0, 1) takes its first character, e.g. "abc"
        // gives "a", and throws on an empty string.
        holder.avatarText.setText(item.userName.substring(0, 1));
        AppUtil.setRandomBackground(holder.avatarText);

        holder.nameText.setText(item.userName);
        holder.typeText.setText(item.userType +" | "+item.mobile);

        // Only the exact values "bookie" and "punter" are handled here, and userType must be
        // non-null since equals is called on it.
        if(item.userType.equals("bookie"))
        {
            // Bookie rows hide both the balance and the add button, so they offer no way to add
            // money.
            holder.balanceText.setVisibility(View.GONE);
            holder.addBalanceButton.setVisibility(View.GONE);
        }
        else
        if(item.userType.equals("punter"))
        {
            // Set back to visible explicitly because a recycled row may last have been a bookie
            // row that hid them.
            holder.balanceText.setVisibility(View.VISIBLE);
            holder.addBalanceButton.setVisibility(View.VISIBLE);
            holder.balanceText.setText(context.getResources().getString(R.string.icon_rupeey)+" "+item.balance);

            // A new listener is set on every bind, replacing the one from the row's previous item,
            // so a tap acts on the item and position bound last.
            holder.addBalanceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showAddMoneyDialog(item, position);
                }
            });
        }

    }

    /**
     * Builds a dialog with a number-only EditText; Yes closes it, parses the text and passes the
     * amount on, while No only closes it.
     */
    private void showAddMoneyDialog(final UserInfo item,final int pos)
    {
        final AlertDialog.Builder alert = new AlertDialog.Builder(context);
        final EditText amountInput = new EditText(context);
        alert.setMessage("Please Enter the amount you want to add to the balance of the User" );
        alert.setTitle("Add money" );
        amountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        alert.setView(amountInput);
        alert.setPositiveButton("Yes, Add", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                String amount=amountInput.getText().toString();
                int value;
                try {
                    // A valid entry such as "250" gives 250, which updateBalance adds to the
                    // user's current balance.
                    value=Integer.parseInt(amount);
                } catch (NumberFormatException e) {
                    // empty or out-of-range input: nothing to add
                    return;
                }
                updateBalance(item,value,pos);
            }
        });

        alert.setNegativeButton("No, Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();

            }
        });
        alert.show();
    }

    private void updateBalance(final UserInfo item,final int amount,final int pos)
    {
        // The progress dialog and later toasts appear only when the context really is
        // GetAllBookPunters; otherwise the request still runs with no feedback.
        if(context instanceof GetAllBookPunters)
        ((GetAllBookPunters)context).showProgressDialog(context,"");

        ParamUpdateUserbalance params=new ParamUpdateUserbalance();
        // Sends the sum of the current balance and the entered amount as the new balance, so the
        // server receives a total rather than an increment.
        params.balance=(item.balance+amount);
        params.bookId=item.bookId;
        params.userId=item.userId;
        params.userType=item.userType;

        // Runs asynchronously through Retrofit's enqueue; the callbacks below run once a reply or
        // a failure arrives.
        userServices.updateUserbalance(params).enqueue(new Callback<BaseSuccessModel>() {
            @Override
            public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {
                if(context instanceof GetAllBookPunters)
                {
                    ((GetAllBookPunters)context).hideProgressBar();
                    // A non-successful status or an empty body counts as an error and returns
                    // early, leaving the local balance unchanged.
                    if(!response.isSuccessful() || response.body()==null)
                    {
                        ((GetAllBookPunters)context).showToast("Error");
                        return;
                    }
                    ((GetAllBookPunters)context).showToast(response.body().message);
                    // Applies the same sum locally to the item at the position captured when the
                    // row was bound, then redraws all rows so the new balance shows.
                    items.get(pos).balance=(item.balance+amount);
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<BaseSuccessModel> call, Throwable t) {
                if(context instanceof GetAllBookPunters)
                {
                    ((GetAllBookPunters)context).hideProgressBar();
                    ((GetAllBookPunters)context).showToast("Error");

                }
            }
        });
    }
    /**
     * Clears and refills the adapter's own list from the given one, then redraws; existing rows
     * are not merged.
     */
    public void swap(List<UserInfo> list) {
        this.items.clear();
        this.items.addAll(list);
        this.notifyDataSetChanged();
    }
}
