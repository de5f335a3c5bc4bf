/*
 * Screen for adding to the user's balance: it lists price options fetched from the server, lets
 * the user earn 500 by watching a rewarded video, and opens EarnPoints to earn an amount through
 * an offline game. A five-second countdown gates the video button, which is enabled when the
 * countdown ends only if an ad has loaded; otherwise the countdown restarts. An earned amount is
 * posted as the user's new total balance, and only after a successful response is the same amount
 * added to the cached Realm user record and shown. The destroyed flag keeps network callbacks from
 * touching views after onDestroy.
 */
package in.brivevex.brivevex.userflow.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.bettingflow.activities.EarnPoints;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.global.BaseSuccessModel;
import in.brivevex.brivevex.global.RealmController;
import in.brivevex.brivevex.signupflow.realmModels.UserHomeRealmData;
import in.brivevex.brivevex.userflow.adapters.AddMoneyPriceAdapter;
import in.brivevex.brivevex.userflow.models.ParamAddMoneyPriceList;
import in.brivevex.brivevex.userflow.models.ParamUpdateUserbalance;
import in.brivevex.brivevex.userflow.models.ResponseAddMoneyPriceList;
import in.brivevex.brivevex.userflow.service.UserServices;
import in.brivevex.brivevex.util.AppUtil;
import in.brivevex.brivevex.util.BundleKeys;
import in.brivevex.brivevex.util.RecyclerItemClickListener;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AddMoneyActivity extends BaseActivity implements RewardedVideoAdListener {

    /**
     * Source tags passed to sendBalanceUpdate to pick which analytics event is sent after the
     * request.
     */
    private final static String rewardSource = "fromReward";

    private final static String offlineGameSource = "fromOfflineGame";

    private String defaultSource = rewardSource;

    private Toolbar toolbar;

    private TextView titleView;

    private RecyclerView priceList;

    private RecyclerView.LayoutManager layoutManager;

    private AddMoneyPriceAdapter priceAdapter;

    /**
     * Replaced by the server list on a non-null response; otherwise it stays empty.
     */
    private List<ResponseAddMoneyPriceList> priceItems = new ArrayList<>();

    private Context context;

    private UserServices userServices;

    private TextView shapeIcon, balanceText, rewardButton, playOfflineButton;

    private UserHomeRealmData userHomeData;

    private Realm realm;
    private String bookId;
    private String userId;
    private String userType;

    private RewardedVideoAd rewardedVideoAd;

    private CountDownTimer countDownTimer;

    /**
     * Set in onDestroy and cleared in onRestart; every network callback checks it before touching
     * views.
     */
    private boolean destroyed = false;

    /**
     * Whole seconds left on the countdown, rounded up by onTick; read by the click handler and by
     * resumeCountdown.
     */
    private long remainingSeconds;

    /**
     * True once the countdown ended with an ad loaded; while set, onResume does not restart the
     * countdown.
     */
    private boolean adReady;
    /**
     * True after onPause cancelled the countdown, so onResume knows to restart it from
     * remainingSeconds.
     */
    private boolean timerPaused;

    /**
     * Runs before onCreate, so only non-view fields are set; context is this activity itself.
     */
    public AddMoneyActivity() {
        this.userServices = new UserServices();
        this.context = this;
    }

    /**
     * Must run after setContentView. Besides binding views it creates the ad instance and starts
     * the first countdown, so rewardedVideoAd and countDownTimer exist before onPause or onResume
     * use them.
     */
    private void initViews() {
        titleView = findViewById(R.id.tvToolBarTitle);
        priceList = findViewById(R.id.rvAddMoneyPrice);
        shapeIcon = findViewById(R.id.shape);
        balanceText = findViewById(R.id.tvUserBalance);
        rewardButton = findViewById(R.id.tvRemainingTime);
        playOfflineButton = findViewById(R.id.tvPlayOffline);

        layoutManager = new LinearLayoutManager(this);
        priceList.setLayoutManager(layoutManager);
        priceList.setHasFixedSize(true);

        priceAdapter = new AddMoneyPriceAdapter(this);
        priceList.setAdapter(priceAdapter);

        priceList.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        }));

        // Realm instance used for the user lookup in loadUserData and the balance transaction in
        // creditBalance.
        realm = RealmController.with(this).getRealm();

        titleView.setText(getResources().getString(R.string.add_money));

        //Set reward ads
        initRewardAds();

        setTextViewFontAwesomeTypefaceFont(shapeIcon);

        // Stays disabled until the countdown finishes while an ad is loaded.
        rewardButton.setEnabled(false);

        rewardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because onTick floors and adds one, remainingSeconds never drops below 1 once
                // ticking starts (950 ms left gives 0 + 1 = 1), so this passes in the last second
                // and after the countdown ends.
                if (remainingSeconds <= 1) {
                    showRewardAd();
                }
            }
        });

        playOfflineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEarnPoints();
            }
        });


        // Starts the first five-second countdown and clears the ad-ready and paused flags.
        resetRewardState();

    }

    /**
     * The result comes back in onActivityResult under REQUEST_CODE_ADDMONEY_EARNPOINT.
     */
    private void openEarnPoints() {
        Intent intent = new Intent(AddMoneyActivity.this, EarnPoints.class);
        startActivityForResult(intent, BundleKeys.REQUEST_CODE_ADDMONEY_EARNPOINT);
    }

    /**
     * The listener is this activity, so the onRewarded callbacks below receive the ad events.
     */
    private void initRewardAds() {

        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);

        rewardedVideoAd.setRewardedVideoAdListener(this);

        loadRewardAd();

    }

    /**
     * Asks the server for the current book's price options; bookId must already be set by
     * loadUserData, which onCreate calls first.
     */
    private void loadPriceList() {

        showProgressDialog(context, "");

        ParamAddMoneyPriceList param = new ParamAddMoneyPriceList();
        param.bookId = bookId;

        userServices.addMoneyPriceList(param).enqueue(new retrofit2.Callback<List<ResponseAddMoneyPriceList>>() {
            @Override
            public void onResponse(Call<List<ResponseAddMoneyPriceList>> call, Response<List<ResponseAddMoneyPriceList>> response) {
                if (!destroyed) {

                    hideProgressBar();
                    // A null body keeps the previous list, and the adapter still receives it.
                    if (response.body() != null) {
                        priceItems = response.body();
                    }
                    priceAdapter.swap(priceItems);
                }

            }

            @Override
            public void onFailure(Call<List<ResponseAddMoneyPriceList>> call, Throwable t) {

                if (!destroyed) {
                    hideProgressBar();
                }

            }
        });

    }

    /**
     * Requests a new ad only when none is loaded, using the ad unit id from the string resources.
     */
    private void loadRewardAd() {

        if (!rewardedVideoAd.isLoaded()) {

            AdRequest adRequest = new AdRequest.Builder().build();

            rewardedVideoAd.loadAd(context.getResources().getString(R.string.google_mediation_place_bet_reward_ad),
                    adRequest);

        }

    }

    private void resetRewardState() {
        rewardButton.setEnabled(false);
        loadRewardAd();
        startCountdown(5);
        adReady = false;
        timerPaused = false;
    }

    /**
     * Sends the user's new total, the cached balance plus amount, to the server; the local record
     * is credited only on a successful response, so a failed call leaves the shown balance
     * unchanged. Example: cached 1200 and a 500 reward post 1700.
     */
    private void sendBalanceUpdate(final int amount, final String source) {
        showProgressDialog(context, "");

        final ParamUpdateUserbalance params = new ParamUpdateUserbalance();
        params.bookId = bookId;
        params.userId = userId;
        params.userType = userType;
        // Needs userHomeData from loadUserData; the server receives the absolute balance, not the
        // increment.
        params.balance = userHomeData.realmGet$balance() + amount;

        userServices.updateUserbalance(params).enqueue(new retrofit2.Callback<BaseSuccessModel>() {
            @Override
            public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {

                if (!destroyed) {

                    hideProgressBar();

                    // The analytics event is sent for either source even when the response is
                    // unsuccessful.
                    if (source.equals(offlineGameSource)) {
                        AppUtil.sendAnalytics("OFFLINE_GAME");
                    } else if (source.equals(rewardSource)) {
                        AppUtil.sendAnalytics("REWARD_ADS");
                    }

                    // creditBalance repeats the addition locally, so the Realm record ends at the
                    // total posted above as long as it did not change in between.
                    if (response.isSuccessful() && response.body() != null) {
                        creditBalance(amount);

                        showToast(response.body().message);
                    }

                }

            }

            @Override
            public void onFailure(Call<BaseSuccessModel> call, Throwable t) {

                if (!destroyed) {
                    hideProgressBar();
                }

            }
        });

    }

    /**
     * Does nothing if the ad has not finished loading.
     */
    private void showRewardAd() {
        if (rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        }
    }

    /**
     * Cancels any earlier timer so only one countdown drives the button at a time. The timer ticks
     * every 50 ms for seconds × 1000 ms; 5 gives a 5000 ms countdown.
     */
    private void startCountdown(final long seconds) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        rewardButton.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        rewardButton.setTextColor(context.getResources().getColor(R.color.white));

        countDownTimer = new CountDownTimer(1000 * seconds, 50) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 4960 ms left shows 5, 10 ms left shows 1.
                remainingSeconds = millisUntilFinished / 1000 + 1;
                rewardButton.setText(context.getResources().getString(R.string.wait_for_video) + remainingSeconds);
            }

            @Override
            public void onFinish() {

                // Enables the button only when an ad is ready; otherwise another five-second wait
                // starts, repeating until an ad loads.
                if (rewardedVideoAd.isLoaded()) {
                    rewardButton.setEnabled(true);
                    rewardButton.setText(context.getResources().getString(R.string.watch_video));
                    rewardButton.setBackgroundColor(context.getResources().getColor(R.color.white));
                    rewardButton.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    adReady = true;
                } else {
                    startCountdown(5);
                    timerPaused = false;
                }

            }
        };

        countDownTimer.start();
    }

    /**
     * Called from onPause; countDownTimer is set by then because initViews starts the first
     * countdown during onCreate.
     */
    private void pauseCountdown() {
        this.countDownTimer.cancel();
        timerPaused = true;
    }

    /**
     * Restarts from the rounded-up remaining seconds, so a pause can add up to one second to the
     * wait.
     */
    private void resumeCountdown() {
        startCountdown(remainingSeconds);
        timerPaused = false;
    }

    private void refreshBalanceText() {
        if (userHomeData != null) {
            balanceText.setText(userHomeData.realmGet$balance() + "");
        }
    }

    /**
     * Adds amount to the cached balance inside a Realm transaction and refreshes the text; it runs
     * only after the server accepted the same total.
     */
    private void creditBalance(final int amount) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                userHomeData.realmSet$balance(userHomeData.realmGet$balance() + amount);
                realm.copyToRealmOrUpdate(userHomeData);
            }
        });

        refreshBalanceText();
    }

    /**
     * Reads the ids from AppUtil and the matching cached user record, then shows its balance.
     */
    private void loadUserData() {

        bookId = AppUtil.getBookId();
        userId = AppUtil.getUserId();
        userType = AppUtil.getUserType();

        // findFirst gives null when no record matches, and refreshBalanceText then leaves the text
        // as it is.
        userHomeData = realm.where(UserHomeRealmData.class).equalTo("userId", userId).findFirst();

        refreshBalanceText();
    }

    /**
     * The reward is a fixed 500 whatever the reward item holds; the toast appears before the
     * server confirms the update.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {

        Toast.makeText(this, context.getResources().getString(R.string.success_reward_leaf_update) +
                context.getResources().getString(R.string.icon_rupeey) + " " + "500", Toast.LENGTH_LONG).show();

        sendBalanceUpdate(500, rewardSource);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * Requests the next ad as soon as one is closed, so a later click has one to show.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardAd();
    }

    /**
     * Only informs the user; while no ad is loaded, onFinish keeps restarting the countdown.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Toast.makeText(this, context.getResources().getString(R.string.error_video_load), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    /**
     * Handles the EarnPoints result: the amount comes from the int extra "moneyToBeUpdated"; zero
     * or less only shows a message, and a positive amount is posted as a balance update tagged as
     * an offline game.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == BundleKeys.REQUEST_CODE_ADDMONEY_EARNPOINT) {

            if (resultCode == RESULT_OK) {
                int moneyToBeUpdated = data.getExtras().getInt("moneyToBeUpdated");

                if (moneyToBeUpdated > 0) {
                    sendBalanceUpdate(moneyToBeUpdated, offlineGameSource);
                } else {
                    showToast(context.getResources().getString(R.string.earn_no_leaf));
                }

            }

        }

    }

    /**
     * Order matters: initViews sets realm before loadUserData queries it, and loadUserData sets
     * bookId before loadPriceList sends it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_money);

        toolbar = findViewById(R.id.toolbar);
        enableBackButton(toolbar);

        initViews();

        loadUserData();

        loadPriceList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pending network callbacks check this flag and skip the UI once it is set.
        destroyed = true;

    }

    /**
     * Stops the countdown while the screen is hidden, records that in timerPaused, and pauses the
     * ad.
     */
    @Override
    public void onPause() {
        super.onPause();
        pauseCountdown();
        rewardedVideoAd.pause();
    }

    /**
     * Takes the default Realm instance in place of the controller's and clears destroyed when the
     * stopped activity comes back.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        realm = Realm.getDefaultInstance();
        destroyed = false;
    }

    /**
     * Restarts the countdown only if onPause stopped it and the button is not already enabled; the
     * first onResume after onCreate skips this because timerPaused starts false.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!adReady && timerPaused) {
            resumeCountdown();
        }

        rewardedVideoAd.resume();
    }
}
