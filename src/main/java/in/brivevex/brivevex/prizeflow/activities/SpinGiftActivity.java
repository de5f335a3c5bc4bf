/*
 * Runs a prize wheel that fills a LuckyWheelView with eleven amount segments. A button tap spins
 * it toward a random target index. When the wheel stops, it asks the server through UserServices
 * to credit the amount mapped to that index for the current match. On "success" the amount is
 * added to the user's Realm balance and CongratsEarnScreen opens with the amount; on "repeat" an
 * alert says the reward was already redeemed. selectedIndex links the spin click to the stop
 * listener, and setupWheelItems loads realm and userData, which the credit path uses.
 */
package in.brivevex.brivevex.prizeflow.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.global.BaseSuccessModel;
import in.brivevex.brivevex.global.RealmController;
import in.brivevex.brivevex.matchflow.models.ParamRequestMatchMoney;
import in.brivevex.brivevex.signupflow.realmModels.UserHomeRealmData;
import in.brivevex.brivevex.userflow.service.UserServices;
import in.brivevex.brivevex.util.AppUtil;
import in.brivevex.brivevex.util.luckywheel.LuckyWheelView;
import in.brivevex.brivevex.util.luckywheel.model.LuckyItem;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpinGiftActivity extends BaseActivity {
    private Toolbar toolbar;
    private LuckyWheelView luckyWheel;
    private TextView spinButton;
    private TextView titleView;
    /**
     * Written by the spin button and read by the stop listener, which ignores the index the wheel
     * passes back.
     */
    private int selectedIndex=0;
    private Realm realm;
    private UserHomeRealmData userData;
    private boolean destroyed=false;
    private String matchId;
    private String bookId;
    private String userId;
    private String userType;
    private UserServices userServices=new UserServices();
    private Context context=this;

    private void bindViews(){
        luckyWheel=(LuckyWheelView)findViewById(R.id.lwWheelView);
        spinButton=(TextView)findViewById(R.id.btnSpin);
        titleView=(TextView)findViewById(R.id.tvToolBarTitle);
        titleView.setText(context.getResources().getString(R.string.spin_gift_toolbar_title));
        luckyWheel.setLuckyWheelBackgrouldColor(resolveColor(R.color.white));
        luckyWheel.setLuckyWheelTextColor(resolveColor(R.color.white));
        luckyWheel.setLuckyWheelCenterImage(getResources().getDrawable(R.drawable.wheelmain));
        luckyWheel.setLuckyWheelCursorImage(R.drawable.ic_cursor);
    }

    /**
     * Adds to the stored balance inside a Realm write transaction. For example, 1000 plus 2500
     * stores 3500.
     */
    private void addBalance(final int amount){
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                userData.realmSet$balance(userData.realmGet$balance()+amount);
                realm.copyToRealmOrUpdate(userData);
            }
        });
    }

    /**
     * amountText is parsed once, and the int goes into the request while the original text is
     * forwarded to the congratulations screen. A null body returns right after the progress dialog
     * is hidden.
     */
    private void requestMoney(final String amountText){
        final int earnedMoney=Integer.parseInt(amountText);
        showProgressDialog(context,"Fetching Data...");
        ParamRequestMatchMoney paramRequestMatchMoney=new ParamRequestMatchMoney();
        paramRequestMatchMoney.bookId=bookId;
        paramRequestMatchMoney.matchId=matchId;
        paramRequestMatchMoney.userId=userId;
        paramRequestMatchMoney.userType=userType;
        paramRequestMatchMoney.requestAmount=earnedMoney;
        userServices.requestMoney(paramRequestMatchMoney).enqueue(new Callback<BaseSuccessModel>() {
            @Override
            public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {
                if(!destroyed)
                {
                    hideProgressBar();
                    BaseSuccessModel baseSuccessModel=response.body();
                    if(baseSuccessModel==null) return;
                    // Only "success" and "repeat" are handled; any other message leaves the screen
                    // as it is, with the progress dialog hidden.
                    if(baseSuccessModel.message.equals("success"))
                    {
                        // is success
                        AppUtil.sendAnalytics("REDEEM_MONEY");
                        // The local balance is raised before navigating, and finish closes the
                        // wheel so Back does not return to it.
                        addBalance(earnedMoney);
                        Intent intent=new Intent(SpinGiftActivity.this,CongratsEarnScreen.class);
                        // The amount goes to CongratsEarnScreen as the string extra "bonusLeaf".
                        intent.putExtra("bonusLeaf",amountText);
                        startActivity(intent);
                        finish();
                    }
                    else if(baseSuccessModel.message.equals("repeat"))
                    {
                        // already redeemed.show sweets alert dialog.
                        new SweetAlertDialog(SpinGiftActivity.this, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Redeemed !")
                                .setContentText(context.getResources().getString(R.string.request_money_repeat_message))
                                .setConfirmText("Okay")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener(){
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismiss();
                                    }
                                })
                                .show();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseSuccessModel> call, Throwable t) {
                if(!destroyed)
                {
                    hideProgressBar();
                    // On a network failure, an error alert with the string resource message is
                    // shown instead of crediting anything.
                    new SweetAlertDialog(SpinGiftActivity.this, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Error !")
                            .setContentText(context.getResources().getString(R.string.request_money_error_message))
                            .setConfirmText("Okay")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener(){
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                }
                            })
                            .show();
                }
            }
        });
    }

    /**
     * Turns a color resource id into its ARGB int for the wheel and its items.
     */
    private int resolveColor(int id) {
        return getResources().getColor(id);
    }

    private void setListeners(){
        spinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks a target through AppUtil.randInt with bounds 1 and 11 and stores it, so
                // the stop listener can map the same value to an amount.
                selectedIndex= AppUtil.randInt(1,11);
                luckyWheel.startLuckyWheelWithTargetIndex(selectedIndex);
            }
        });
        luckyWheel.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyRoundItemSelectedListener() {
            @Override
            public void LuckyRoundItemSelected(int index) {

                // Maps the stored target to the amount requested. For example, a selectedIndex of
                // 7 requests "2500", and any value above 10 falls to the default "200".
                switch (selectedIndex){
                    case 0:
                        requestMoney("800");
                    case 1:
                        requestMoney("500");
                        break;
                    case 2:
                        requestMoney("1000");
                        break;
                    case 3:
                        requestMoney("5000");
                        break;
                    case 4:
                        requestMoney("2000");
                        break;
                    case 5:
                        requestMoney("1600");
                        break;
                    case 6:
                        requestMoney("1500");
                        break;
                    case 7:
                        requestMoney("2500");
                        break;
                    case 8:
                        requestMoney("1800");
                        break;
                    case 9:
                        requestMoney("2300");
                        break;
                    case 10:
                        requestMoney("3000");
                        break;
                        default:
                        requestMoney("200");
                        break;
                }
            }
        });
    }

    /**
     * Also loads realm, the ids and userData, so it must run before any credit request completes.
     * It builds one item per i from 1 to 11: for example, i = 1 gives "500", i = 10 gives "3000",
     * and i = 11 reaches the default "200". The texts for the same numbers match those the stop
     * listener requests.
     */
    private void setupWheelItems() {
        realm=RealmController.with(this).getRealm();
        matchId = AppUtil.getMatchId();
        bookId = AppUtil.getBookId();
        userId = AppUtil.getUserId();
        userType = AppUtil.getUserType();
        userData=realm.where(UserHomeRealmData.class).equalTo("userId",userId).findFirst();
        List<LuckyItem> data = new ArrayList<>();
        for (int i = 1; i <= 11; i++) {
            LuckyItem luckyItem = new LuckyItem();
            switch (i){
                case 0:
                    luckyItem.text = "400";
                    luckyItem.icon = R.drawable.test1;
                    luckyItem.color = resolveColor(R.color.lorange);
                case 1:
                    luckyItem.text = "500";
                    luckyItem.icon = R.drawable.test2;
                    luckyItem.color = resolveColor(R.color.loader_pink);
                    break;
                case 2:
                    luckyItem.text = "1000";
                    luckyItem.icon = R.drawable.test3;
                    luckyItem.color = resolveColor(R.color.loader_blue);
                    break;
                case 3:
                    luckyItem.text = "5000";
                    luckyItem.icon = R.drawable.test4;
                    luckyItem.color = resolveColor(R.color.loader_green);
                    break;
                case 4:
                    luckyItem.text = "2000";
                    luckyItem.icon = R.drawable.test5;
                    luckyItem.color = resolveColor(R.color.lyellow);
                    break;
                case 5:
                    luckyItem.text = "1600";
                    luckyItem.icon = R.drawable.test6;
                    luckyItem.color = resolveColor(R.color.colorPrimary);
                    break;
                case 6:
                    luckyItem.text = "1500";
                    luckyItem.icon = R.drawable.test7;
                    luckyItem.color = resolveColor(R.color.radicalgreen);
                    break;
                case 7:
                    luckyItem.text = "2500";
                    luckyItem.icon = R.drawable.test8;
                    luckyItem.color = resolveColor(R.color.radicaloil);
                    break;
                case 8:
                    luckyItem.text = "1800";
                    luckyItem.icon = R.drawable.test9;
                    luckyItem.color = resolveColor(R.color.chatred);
                    break;
                case 9:
                    luckyItem.text = "2300";
                    luckyItem.icon = R.drawable.test10;
                    luckyItem.color = resolveColor(R.color.chatgrey);
                    break;
                case 10:
                    luckyItem.text = "3000";
                    luckyItem.icon = R.drawable.fish;
                    luckyItem.color = resolveColor(R.color.lgreen);
                    break;
                    default:
                        luckyItem.text = "200";
                        luckyItem.icon = R.drawable.fox;
                        luckyItem.color = resolveColor(R.color.orangeColor);
                        break;
            }
            data.add(luckyItem);
        }
        luckyWheel.setData(data);
        luckyWheel.setRound(10);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin_gift);
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        enableBackButton(toolbar);
        bindViews();
        setListeners();
        // Listeners are attached before the wheel data is set. They fire only after a user tap, by
        // which point setupWheelItems has finished.
        setupWheelItems();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed=true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        realm=Realm.getDefaultInstance();
        destroyed=false;
    }
}
