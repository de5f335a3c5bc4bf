/*
 * Shows the prize list for the current book in a three-column grid and lets the user spend their
 * locally stored balance on coupon codes, recharge claims for a chosen prize, or a recharge claim
 * for an amount they type in. onCreate reads the ids and the user's Realm record, builds the views
 * and listeners, then fetches prizes from PrizeServices. The response is upserted into Realm and
 * handed to PrizeAdapter together with the current balance. getCoupanCode and makeRedeemClaim are
 * public and take a grid position that indexes into the shared prizes list. Each successful server
 * reply ends in deductBalance, and the destroyed flag makes late network callbacks do nothing.
 */
package in.brivevex.brivevex.prizeflow.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.global.BaseSuccessModel;
import in.brivevex.brivevex.global.RealmController;
import in.brivevex.brivevex.prizeflow.adapter.PrizeAdapter;
import in.brivevex.brivevex.prizeflow.models.CoupanModel;
import in.brivevex.brivevex.prizeflow.models.ParamGetCoupans;
import in.brivevex.brivevex.prizeflow.models.ParamGetPrizes;
import in.brivevex.brivevex.prizeflow.models.ParamRequestClaimRecharge;
import in.brivevex.brivevex.prizeflow.models.PrizeModel;
import in.brivevex.brivevex.prizeflow.service.PrizeServices;
import in.brivevex.brivevex.realmmodelsflow.PrizeTable;
import in.brivevex.brivevex.signupflow.realmModels.UserHomeRealmData;
import in.brivevex.brivevex.util.AppUtil;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetPrizeActivity extends BaseActivity {
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private TextView surprisePackButton;
    private TextView claimIcon;
    private RecyclerView recyclerView;
    /**
     * Holds the last non-empty list returned by the server. Positions passed to getCoupanCode and
     * makeRedeemClaim index into it, so it has to stay in step with what the adapter was last
     * given.
     */
    private List<PrizeModel> prizes = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    private PrizeAdapter prizeAdapter;
    private String bookId;
    private String userId;
    private String userType;
    private Realm realm;
    private UserHomeRealmData userData;
    private LinearLayout claimLayout;
    private PrizeServices prizeServices = new PrizeServices();
    /**
     * Set in onDestroy and cleared in onRestart. Every network callback checks it before touching
     * dialogs, views or Realm.
     */
    private boolean destroyed = false;
    private Context context=this;

    /**
     * Must run before setupViews: setupRecyclerView reads the balance from userData, and
     * setupViews branches on userType and bookId. userData is the first UserHomeRealmData row
     * whose userId matches the stored id.
     */
    private void loadUserData(){
        bookId = AppUtil.getBookId();
        userId = AppUtil.getUserId();
        userType = AppUtil.getUserType();
        realm = RealmController.with(this).getRealm();
        userData=realm.where(UserHomeRealmData.class).equalTo("userId",userId).findFirst();
    }

    /**
     * Subtracts inside a Realm write transaction, then gives the adapter the same list with the
     * new balance so items can re-render against it. For example, a balance of 1200 with a
     * deduction of 500 stores and shows 700.
     */
    private void deductBalance(final int deduction){
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                userData.realmSet$balance(userData.realmGet$balance()-deduction);
                realm.copyToRealmOrUpdate(userData);
            }
        });
        // Runs after executeTransaction returns, so the adapter reads the committed value.
        prizeAdapter.swap(prizes,userData.realmGet$balance());
    }

    /**
     * Claims a user-chosen amount under the fixed prize id "S", using the mobile number stored in
     * AppUtil rather than one typed in. Only a reply message of exactly "success" deducts the
     * amount locally. Any other non-null body shows the server message as a toast. A null body or
     * a network failure only hides the progress dialog.
     */
    private void claimRecharge(final String money){
        showProgressDialog(context,"");
        ParamRequestClaimRecharge paramRequestClaimRecharge=new ParamRequestClaimRecharge();
        paramRequestClaimRecharge.prizeId="S";
        paramRequestClaimRecharge.userId=userId;
        paramRequestClaimRecharge.bookId=bookId;
        paramRequestClaimRecharge.userType=userType;
        paramRequestClaimRecharge.claimMobile=AppUtil.getMobile();
        paramRequestClaimRecharge.claimAmount=money;
        paramRequestClaimRecharge.isReclaim="0";
        prizeServices.claimReward(paramRequestClaimRecharge).enqueue(new Callback<BaseSuccessModel>() {
            @Override
            public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {
                if(!destroyed)
                {
                    hideProgressBar();
                    BaseSuccessModel baseSuccessModel=response.body();
                    // The null and empty checks only guard the final comparison, so the branch is
                    // taken only when message equals "success".
                    if(baseSuccessModel!=null && baseSuccessModel.message!=null && !baseSuccessModel.message.equals("") && baseSuccessModel.message.equals("success"))
                    {
                        // money is the raw text from the surprise-pack dialog, so it must parse as
                        // a whole number here. For example, "300" deducts 300.
                        deductBalance(Integer.parseInt(money));
                        showSnackbarMessage("You have successully check out "+money+" leafs from your main Leafplay leaf balance. Thank you for using Leafplay App!",context.getResources().getColor(R.color.appgreenColor));
                    }else if(baseSuccessModel!=null){
                        showToast(baseSuccessModel.message);
                    }
                }

            }

            @Override
            public void onFailure(Call<BaseSuccessModel> call, Throwable t) {
                if(!destroyed)
                    hideProgressBar();
            }
        });
    }

    /**
     * Same flow as claimRecharge, but for a prize picked from the grid. It sends that prize's id,
     * its redeemValue as the amount, and the mobile number typed into the redeem dialog. On
     * "success" it deducts the prize's redeemValue, and the toast repeats the mobile number back
     * to the user.
     */
    private void claimPrizeRecharge(final String mobileNumber,final PrizeModel prizeModel){
        showProgressDialog(context,"");
        ParamRequestClaimRecharge paramRequestClaimRecharge=new ParamRequestClaimRecharge();
        paramRequestClaimRecharge.prizeId=prizeModel.prizeId;
        paramRequestClaimRecharge.userId=userId;
        paramRequestClaimRecharge.bookId=bookId;
        paramRequestClaimRecharge.userType=userType;
        paramRequestClaimRecharge.claimMobile=mobileNumber;
        // The int redeemValue is turned into the String the request field holds by concatenating
        // it with an empty string.
        paramRequestClaimRecharge.claimAmount=""+prizeModel.redeemValue;
        paramRequestClaimRecharge.isReclaim="0";
        prizeServices.claimReward(paramRequestClaimRecharge).enqueue(new Callback<BaseSuccessModel>() {
            @Override
            public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {
                if(!destroyed)
                {
                    hideProgressBar();
                    BaseSuccessModel baseSuccessModel=response.body();
                    if(baseSuccessModel!=null && baseSuccessModel.message!=null && !baseSuccessModel.message.equals("") && baseSuccessModel.message.equals("success"))
                    {
                        deductBalance(prizeModel.redeemValue);
                        showToast("Your claim has been registered. You will get the recharge on "+mobileNumber+" within 24 hrs. You can check the status of claim anytime using the top right corner button ");
                    }else if(baseSuccessModel!=null){
                        showToast(baseSuccessModel.message);
                    }
                }

            }

            @Override
            public void onFailure(Call<BaseSuccessModel> call, Throwable t) {
                if(!destroyed)
                    hideProgressBar();
            }
        });
    }

    /**
     * Binds the toolbar and claim controls, then builds the grid. Users for whom AppUtil.isAppUser
     * is true get the claims-history icon and no surprise-pack layout; everyone else gets the
     * reverse.
     */
    private void setupViews() {
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        enableBackButton(toolbar);
        toolbarTitle=(TextView)findViewById(R.id.tvToolBarTitle);
        toolbarTitle.setText(context.getResources().getString(R.string.get_prizes_toolbar_title));
        claimLayout=(LinearLayout)findViewById(R.id.llPrizeClaim);
        surprisePackButton=(TextView)findViewById(R.id.btnGetSurprisePack);
        claimIcon=(TextView)findViewById(R.id.ivComments);
        // This visibility is only provisional; the isAppUser branch below decides the final state.
        claimIcon.setVisibility(View.VISIBLE);
        claimIcon.setText(getResources().getString(R.string.icon_claim_mobile));
        setTextViewFontAwesomeTypefaceFont(claimIcon);
        // Depends on loadUserData having set userData, since the adapter is created with its
        // balance.
        setupRecyclerView();
        if(AppUtil.isAppUser(userType,bookId))
        {
            claimLayout.setVisibility(View.GONE);
            claimIcon.setVisibility(View.VISIBLE);
        }
        else{
            claimLayout.setVisibility(View.VISIBLE);
            claimIcon.setVisibility(View.GONE);
        }
    }

    private void setupListeners() {
        claimIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(GetPrizeActivity.this, GetAllClaimsActivity.class);
                startActivity(intent);
            }
        });
        surprisePackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSurprisePackDialog();
            }
        });
    }

    /**
     * Three columns per row. The adapter starts with only the balance, and the grid stays empty
     * until loadPrizes swaps in data.
     */
    private void setupRecyclerView(){
        recyclerView=(RecyclerView)findViewById(R.id.rvPrizeList);
        gridLayoutManager = new GridLayoutManager(context,3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        prizeAdapter=new PrizeAdapter(this,userData.realmGet$balance());
        recyclerView.setAdapter(prizeAdapter);
    }

    /**
     * A non-empty response replaces prizes, persists them, and refreshes the adapter. A null or
     * empty body keeps the previous list and shows nothing. A network failure shows an "Error"
     * toast.
     */
    private void loadPrizes(){
        showProgressDialog(context,"");
        ParamGetPrizes paramGetPrizes=new ParamGetPrizes();
        paramGetPrizes.bookId=bookId;
        prizeServices.getPrizeList(paramGetPrizes).enqueue(new Callback<List<PrizeModel>>() {
            @Override
            public void onResponse(Call<List<PrizeModel>> call, Response<List<PrizeModel>> response) {
                if(!destroyed)
                {
                    hideProgressBar();
                    List<PrizeModel> models=response.body();
                    if(models!=null && models.size()>0)
                    {
                        prizes=new ArrayList<>();
                        prizes=models;
                        savePrizesToRealm();
                        prizeAdapter.swap(prizes,userData.realmGet$balance());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<PrizeModel>> call, Throwable t) {
                if(!destroyed)
                {
                    hideProgressBar();
                    showToast("Error");
                }
            }
        });
    }

    /**
     * Converts each PrizeModel to a PrizeTable by serialising it to JSON with the gson instance
     * and parsing it back, so fields carry over by matching names. copyToRealmOrUpdate upserts by
     * the table's primary key, so repeated loads overwrite rows instead of adding duplicates.
     */
    private void savePrizesToRealm(){
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if(prizes!=null && prizes.size()>0)
                {
                    for(PrizeModel model:prizes)
                    {
                        realm.copyToRealmOrUpdate(gson.fromJson(gson.toJson(model),PrizeTable.class));
                    }
                }
            }
        });
    }

    /**
     * Collects an amount in a dialog. Non-empty text closes the dialog and calls claimRecharge
     * with that text. Empty text keeps the dialog open and shows a toast.
     */
    private void showSurprisePackDialog(){
        final Dialog dialog=new Dialog(context);
        dialog.setContentView(R.layout.claim_surprise);
        final EditText etRedeemClaimMoney=(EditText)dialog.findViewById(R.id.etRedeemClaimMoney);
        TextView btnCancel=(TextView)dialog.findViewById(R.id.btnCancel);
        TextView btnClaim=(TextView)dialog.findViewById(R.id.btnClaim);
        TextView tvLeaf=(TextView)dialog.findViewById(R.id.tvIconLeaf);
        setTextViewFontAwesomeTypefaceFont(tvLeaf);
        btnClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(etRedeemClaimMoney.getText()!=null && etRedeemClaimMoney.getText().toString()!=null && !etRedeemClaimMoney.getText().toString().equals(""))
                {
                    dialog.dismiss();
                    claimRecharge(etRedeemClaimMoney.getText().toString());
                }else{
                    showToast("Please add a mobile number to which you want to claim recharge");
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // A transparent window background lets the layout's own background shape show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * Requests a coupon for the prize at pos and sends the server the balance it will have
     * afterwards. For example, with 1500 held and redeemValue 500, it sends 1000. The local
     * balance is reduced only when a non-empty coupon code comes back, and that code is then shown
     * in a toast. A null body or an empty code just hides the progress dialog.
     */
    public void getCoupanCode(final int pos){
        showProgressDialog(context,"");
        final PrizeModel currentPrize=prizes.get(pos);
        // Only computed for the request; the Realm value is unchanged until the success path runs
        // deductBalance.
        int updatedBalance=userData.realmGet$balance()-currentPrize.redeemValue;
        ParamGetCoupans paramGetCoupans=new ParamGetCoupans();
        paramGetCoupans.bookId=bookId;
        paramGetCoupans.userId=userId;
        paramGetCoupans.userType=userType;
        paramGetCoupans.prizeId=currentPrize.prizeId;
        paramGetCoupans.prizeName=currentPrize.prizeName;
        paramGetCoupans.prizeType=currentPrize.prizeType;
        paramGetCoupans.balance=updatedBalance;
        prizeServices.getCoupan(paramGetCoupans).enqueue(new Callback<CoupanModel>() {
            @Override
            public void onResponse(Call<CoupanModel> call, Response<CoupanModel> response) {
                if(!destroyed)
                {
                    hideProgressBar();
                    CoupanModel coupanModel=response.body();
                    if(coupanModel!=null)
                    {
                        if(coupanModel.coupanCode!=null && !coupanModel.coupanCode.equals(""))
                        {
                            deductBalance(currentPrize.redeemValue);
                            showToast("Your coupan code is - "+coupanModel.coupanCode);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CoupanModel> call, Throwable t) {
                if(!destroyed)
                {
                    hideProgressBar();
                    showToast("Error");
                }
            }
        });
    }

    /**
     * Builds a confirmation dialog for the prize at pos. It shows the prize name, the amount from
     * AppUtil.getPrizeMoney for its prizeCode, and the redeemValue that will be deducted. Claiming
     * requires a non-empty mobile number, which is passed with the prize to claimPrizeRecharge.
     */
    public void makeRedeemClaim(int pos){
        final PrizeModel currentPrize=prizes.get(pos);
        final EditText etRedeemClaimMobile;
        TextView tvRedeemClaimMessage,btnCancel,btnClaim;
        final Dialog redeemClaimDialog=new Dialog(context);
        redeemClaimDialog.setContentView(R.layout.claim_redeem_dialog);
        etRedeemClaimMobile=(EditText)redeemClaimDialog.findViewById(R.id.etRedeemClaimMobile);
        tvRedeemClaimMessage=(TextView)redeemClaimDialog.findViewById(R.id.tvRedeemClaimMessage);
        btnCancel=(TextView)redeemClaimDialog.findViewById(R.id.btnCancel);
        btnClaim=(TextView)redeemClaimDialog.findViewById(R.id.btnClaim);
        // The font-awesome typeface makes the icon strings embedded in the message render as
        // glyphs.
        setTextViewFontAwesomeTypefaceFont(tvRedeemClaimMessage);
        tvRedeemClaimMessage.setText("You want to claim "+currentPrize.prizeName+" of "+context.getResources().getString(R.string.icon_leaf)+" "+AppUtil.getPrizeMoney(currentPrize.prizeCode)+".Your "+context.getResources().getString(R.string.icon_rupeey)+" "+currentPrize.redeemValue+" will be deducted.\nFor a recharge claim you need to add the mobile number to which you want to recharge and then press Claim Button.Do you want to continue?");
        btnClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(etRedeemClaimMobile.getText()!=null && etRedeemClaimMobile.getText().toString()!=null && !etRedeemClaimMobile.getText().toString().equals(""))
                {
                    redeemClaimDialog.dismiss();
                    claimPrizeRecharge(etRedeemClaimMobile.getText().toString(),currentPrize);
                }else{
                    showToast("Please add a mobile number to which you want to claim recharge");
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redeemClaimDialog.dismiss();
            }
        });
        redeemClaimDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        redeemClaimDialog.show();
    }

    /**
     * Order matters: the ids and userData must be loaded before views and the adapter are built,
     * and the grid must exist before loadPrizes swaps data into it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_prize);
        loadUserData();
        setupViews();
        setupListeners();
        loadPrizes();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed=true;
    }

    /**
     * Reopens a Realm instance and re-enables callback handling when the activity comes back from
     * the stopped state.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        realm=Realm.getDefaultInstance();
        destroyed=false;
    }
}
