/*
 * Shows betting analytics for a whole book or for one match, chosen by the "CommentContext" intent
 * extra. onCreate reads the user identifiers, binds views and gives each of the three bet
 * categories (match, session, toss) one of two adapters: a per-bet list for a punter, or a
 * per-user list for any other user type. In match context it then requests analytics from the
 * server. The response is written into Realm, and live per-match query results are kept in fields.
 * Tapping a category header sets betType and redraws that category from those results, and a
 * bottom dialog lists one user's records for a category.
 */
package in.brivevex.brivevex.analyticsflow.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.analyticsflow.adapter.AnalyticsMatchBetAdapter;
import in.brivevex.brivevex.analyticsflow.adapter.AnalyticsSessionBetAdapter;
import in.brivevex.brivevex.analyticsflow.adapter.AnalyticsTossBetAdapter;
import in.brivevex.brivevex.analyticsflow.adapter.AnalyticsUsersAdapter;
import in.brivevex.brivevex.analyticsflow.models.ParamGetMatchAnalytics;
import in.brivevex.brivevex.analyticsflow.models.ResponseGetMatchAnalytics;
import in.brivevex.brivevex.analyticsflow.service.AnalyticsServices;
import in.brivevex.brivevex.bettingflow.models.BetInfo;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.global.RealmController;
import in.brivevex.brivevex.matchflow.realmModels.MatchDetailsRealmData;
import in.brivevex.brivevex.realmmodelsflow.MatchBettingRecordTable;
import in.brivevex.brivevex.realmmodelsflow.SessionBettingRecordTable;
import in.brivevex.brivevex.realmmodelsflow.TossBettingRecordTable;
import in.brivevex.brivevex.signupflow.realmModels.UserHomeRealmData;
import in.brivevex.brivevex.util.AppUtil;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * enableBackButton, hideProgressBar and the gson instance used by the save methods are inherited
 * rather than declared here.
 */
public class AnalyticsActivity extends BaseActivity{

    private TextView totalMatchBetsText, totalSessionBetsText, matchBetWonText, sessionBetWonText;
    private TextView blankMatchBetMessage, blankSessionBetMessage, blankTossBetMessage, toolBarTitleText;
    private RecyclerView matchBetRecycler, sessionBetRecycler, tossBetRecycler;
    private LinearLayout teamBetsLayout, sessionBetsLayout, tossBetsLayout;
    private Toolbar toolbar;

    /**
     * Obtained from RealmController in onCreate and replaced by the default instance in onRestart;
     * every query, transaction and dialog lookup in this class goes through whichever instance is
     * current.
     */
    private Realm realm;

    /**
     * Per-bet adapters, attached only when userType is "punter"; the per-user adapters below are
     * attached in every other case, so only one adapter of each pair is ever on screen.
     */
    private AnalyticsMatchBetAdapter matchBetAdapter;
    private AnalyticsSessionBetAdapter sessionBetAdapter;
    private AnalyticsTossBetAdapter tossBetAdapter;

    private AnalyticsUsersAdapter matchBetUsersAdapter;
    private AnalyticsUsersAdapter tossBetUsersAdapter;
    private AnalyticsUsersAdapter sessionBetUsersAdapter;

    private LinearLayoutManager matchBetLayoutManager, sessionBetLayoutManager, tossBetLayoutManager;

    private SwipeRefreshLayout refreshLayout;

    /**
     * pageContext keeps "bookContext" when the activity is started without extras; the four ids
     * are cached from AppUtil by loadIdentifiers.
     */
    private String pageContext = "bookContext", userId, bookId, userType, matchId;

    private UserHomeRealmData userHomeData;
    private MatchDetailsRealmData matchDetails;

    /**
     * Live Realm results for the current matchId, assigned only inside the save methods, so each
     * stays null until its category has been saved once; updateBetViews treats null the same as
     * empty.
     */
    private RealmResults<MatchBettingRecordTable> matchBetResults;
    private RealmResults<SessionBettingRecordTable> sessionBetResults;
    private RealmResults<TossBettingRecordTable> tossBetResults;

    /**
     * Flipped at the end of every toggleBetType call; when it is true, the next toggle sets all
     * three header layouts VISIBLE.
     */
    private boolean layoutsHidden = false;

    /**
     * "None" until a header is tapped; it is sent to the server as the requested bet type and
     * picks which lists applyAnalytics saves and which section updateBetViews draws.
     */
    private String betType = "None";

    /**
     * Set in onDestroy so that a network callback arriving afterwards does not touch views.
     */
    private boolean activityDestroyed = false;

    private Context activityContext = AnalyticsActivity.this;

    private AnalyticsServices analyticsServices = new AnalyticsServices();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analytics);

        //get realm instance
        realm = RealmController.with(AnalyticsActivity.this).getRealm();

        // The order matters: loadIdentifiers must fill userType before bindViews compares it,
        // bindViews must set refreshLayout and the title view before readIntentContext uses them,
        // and readIntentContext must set pageContext before loadHeaderStats branches on it.
        loadIdentifiers();
        bindViews();
        readIntentContext();
        loadHeaderStats();
        bindListeners();
    }

    /**
     * Finds every view and sets up the three recyclers the same way: a vertical manager that
     * stacks from the end, both candidate adapters built, and one of them attached depending on
     * userType.
     */
    private void bindViews(){

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swlRefresh);

        //bet records stats header
        totalMatchBetsText = (TextView) findViewById(R.id.tvTotalTeamBet);
        totalSessionBetsText = (TextView) findViewById(R.id.tvTotalSessionBet);
        matchBetWonText = (TextView) findViewById(R.id.tvTotalTeamBetWon);
        sessionBetWonText = (TextView) findViewById(R.id.tvTotalSessionBetWon);

        //no bet record message view
        blankMatchBetMessage = (TextView) findViewById(R.id.blankTeamMessage);
        blankSessionBetMessage = (TextView) findViewById(R.id.blankSessionMessage);
        blankTossBetMessage = (TextView) findViewById(R.id.blankTossMessage);

        toolBarTitleText = (TextView) findViewById(R.id.tvToolBarTitle);

        //toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        //container view for bet records
        teamBetsLayout = (LinearLayout) findViewById(R.id.llTeamBetsRecords);
        sessionBetsLayout = (LinearLayout) findViewById(R.id.llSessionBetsRecords);
        tossBetsLayout = (LinearLayout) findViewById(R.id.llTossBetsRecords);

        /**
         * Team bet recycler views
         * for a punter the single user betRecords adapter is being set
         * otherwise users who placed bet on the match are being displayed
         */

        //team bet records recycler view
        matchBetRecycler = (RecyclerView) findViewById(R.id.rvMatchBet);

        //layout manager to set data from bottom
        matchBetLayoutManager = new LinearLayoutManager(activityContext);
        matchBetLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        matchBetLayoutManager.setStackFromEnd(true);

        matchBetRecycler.setLayoutManager(matchBetLayoutManager);

        // matchDetails is only read from Realm later, in loadHeaderStats, so at this point it
        // holds whatever value the field has; every swap call in updateBetViews passes
        // matchDetails again.
        matchBetAdapter = new AnalyticsMatchBetAdapter(activityContext, matchDetails);
        matchBetUsersAdapter = new AnalyticsUsersAdapter(activityContext, "matchBet");

        // Any userType other than exactly "punter" gets the per-user list, whose rows come from
        // the deduplicated users built in updateBetViews.
        if(userType.equals("punter")){
            matchBetRecycler.setAdapter(matchBetAdapter);
        }else{
            matchBetRecycler.setAdapter(matchBetUsersAdapter);
        }

        /**
         * Session bet recycler views
         * for a punter the single user betRecords adapter is being set
         * otherwise users who placed bet on the match are being displayed
         */

        //session bet records recycler view
        sessionBetRecycler = (RecyclerView) findViewById(R.id.rvSessionBet);

        //layout manager to set data from bottom
        sessionBetLayoutManager = new LinearLayoutManager(activityContext);
        sessionBetLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        sessionBetLayoutManager.setStackFromEnd(true);

        sessionBetRecycler.setLayoutManager(sessionBetLayoutManager);

        sessionBetAdapter = new AnalyticsSessionBetAdapter(activityContext, matchDetails);
        sessionBetUsersAdapter = new AnalyticsUsersAdapter(activityContext, "sessionBet");

        if(userType.equals("punter")){
            sessionBetRecycler.setAdapter(sessionBetAdapter);
        }else{
            sessionBetRecycler.setAdapter(sessionBetUsersAdapter);
        }

        /**
         * Toss bet recycler views
         * for a punter the single user betRecords adapter is being set
         * otherwise users who placed bet on the match are being displayed
         */

        //toss bet records recycler view
        tossBetRecycler = (RecyclerView) findViewById(R.id.rvTossBet);

        //layout manager to set data from bottom
        tossBetLayoutManager = new LinearLayoutManager(activityContext);
        tossBetLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tossBetLayoutManager.setStackFromEnd(true);

        tossBetRecycler.setLayoutManager(tossBetLayoutManager);

        tossBetAdapter = new AnalyticsTossBetAdapter(activityContext, matchDetails);
        tossBetUsersAdapter = new AnalyticsUsersAdapter(activityContext, "tossBet");

        if(userType.equals("punter")){
            tossBetRecycler.setAdapter(tossBetAdapter);
        }else {
            tossBetRecycler.setAdapter(tossBetUsersAdapter);
        }

        //disable nested scrolling
        matchBetRecycler.setNestedScrollingEnabled(false);
        sessionBetRecycler.setNestedScrollingEnabled(false);
        tossBetRecycler.setNestedScrollingEnabled(false);

        //enable back button
        enableBackButton(toolbar);
    }

    /**
     * Each category header calls toggleBetType with its own category key; the key must match the
     * cases in toggleBetType, updateBetViews and applyAnalytics.
     */
    private void bindListeners(){
        teamBetsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleBetType(teamBetsLayout, "matchBet");
            }
        });
        sessionBetsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleBetType(sessionBetsLayout, "sessionBet");
            }
        });
        tossBetsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleBetType(tossBetsLayout, "tossBet");
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull gesture only clears the spinner; it starts no request, so data is
                // refreshed only by the initial fetch.
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * fetchAnalytics reads these values from AppUtil again instead of using these fields.
     */
    private void loadIdentifiers(){
        userId = AppUtil.getUserId();
        bookId = AppUtil.getBookId();
        userType = AppUtil.getUserType();
        matchId = AppUtil.getMatchId();
    }

    /**
     * Hides the requested category's recycler and blank message, then redraws it through
     * updateBetViews. For example, when tapping the match header with saved results, the recycler
     * goes GONE, then updateBetViews sets it VISIBLE and swaps the data in; with no results, the
     * blank message ends up VISIBLE instead. So each tap ends with the section redrawn, not
     * collapsed.
     */
    private void toggleBetType(LinearLayout betTypeLayout, String requestedBetType){
        switch(requestedBetType){
            case "matchBet":
                if(matchBetRecycler.getVisibility() == View.VISIBLE)
                    matchBetRecycler.setVisibility(View.GONE);
                if(blankMatchBetMessage.getVisibility() == View.VISIBLE){
                    blankMatchBetMessage.setVisibility(View.GONE);
                }
                break;
            case "sessionBet":
                if(sessionBetRecycler.getVisibility() == View.VISIBLE)
                    sessionBetRecycler.setVisibility(View.GONE);
                if(blankSessionBetMessage.getVisibility() == View.VISIBLE){
                    blankSessionBetMessage.setVisibility(View.GONE);
                }
                break;
            case "tossBet":
                if(tossBetRecycler.getVisibility() == View.VISIBLE)
                    tossBetRecycler.setVisibility(View.GONE);
                if(blankTossBetMessage.getVisibility() == View.VISIBLE){
                    blankTossBetMessage.setVisibility(View.GONE);
                }
                break;
        }

        // layoutsHidden is true on every second call, counting from the first tap, and then all
        // three header layouts are set VISIBLE.
        if(layoutsHidden){
            teamBetsLayout.setVisibility(View.VISIBLE);
            sessionBetsLayout.setVisibility(View.VISIBLE);
            tossBetsLayout.setVisibility(View.VISIBLE);
        }

        // betType must be set before updateBetViews, which switches on it; the flag is flipped
        // last, so the check above sees the value from the previous tap.
        betType = requestedBetType;
        updateBetViews();
        layoutsHidden = !layoutsHidden;
    }

    /**
     * Reads the page context, sets the toolbar title for the two known contexts and, in match
     * context only, starts the first server fetch.
     */
    private void readIntentContext(){

        //read data from previous activity
        Bundle extras = getIntent().getExtras();
        if(extras!=null) {

            //get commentContext, help us to differentiate between book and match context
            pageContext = extras.getString("CommentContext");

            if(pageContext.equals("bookContext")){
                toolBarTitleText.setText("Book Stats");
            }else if(pageContext.equals("matchContext")){
                toolBarTitleText.setText("Bet Slips");
            }
        }

        //fetch analytics from server
        if(!pageContext.equals("bookContext") && pageContext.equals("matchContext")){
            fetchAnalytics(AppUtil.getCurrentTimeStamp(), false);
        }
    }

    /**
     * Fills the four header counters from the logged-in user's stored totals in book context, or
     * from the current match's stored totals in match context; a missing Realm row leaves the
     * counters unchanged.
     */
    private void loadHeaderStats(){
        // Loaded in every context because the save methods attach it as userInfo to a punter's
        // records; the fetch callback runs after onCreate returns, so this is set by then.
        userHomeData = realm.where(UserHomeRealmData.class).equalTo("userId", userId).findFirst();
        if(pageContext.equals("bookContext")){
            if(userHomeData != null){
                // Appending "" passes a String to setText, so the value is shown as text; a bare
                // numeric value would pick the setText(int) overload, which takes a resource id.
                totalMatchBetsText.setText(userHomeData.realmGet$totalMatchBets()+"");
                totalSessionBetsText.setText(userHomeData.realmGet$totalSessionBets()+"");
                matchBetWonText.setText(userHomeData.realmGet$matchBetWon()+"");
                sessionBetWonText.setText(userHomeData.realmGet$sessionBetWon()+"");
            }
        }else if(pageContext.equals("matchContext")){
            // matchDetails is loaded only here, so in book context it stays null for the adapters
            // and the dialog.
            matchDetails = realm.where(MatchDetailsRealmData.class).equalTo("matchId", matchId).findFirst();
            if(matchDetails != null){
                totalMatchBetsText.setText(matchDetails.realmGet$totalMatchBets()+"");
                totalSessionBetsText.setText(matchDetails.realmGet$totalSessionBets()+"");
                matchBetWonText.setText(matchDetails.realmGet$matchBetWon()+"");
                sessionBetWonText.setText(matchDetails.realmGet$sessionBetWon()+"");
            }
        }
    }

    /**
     * Draws the section named by betType: with results, it hides the blank message, shows the
     * recycler and swaps data into the attached adapter; with null or empty results, it shows the
     * blank message only.
     */
    private void updateBetViews(){
        switch(betType){
            case "matchBet":
                if(matchBetResults != null && matchBetResults.size() > 0){
                    blankMatchBetMessage.setVisibility(View.GONE);
                    matchBetRecycler.setVisibility(View.VISIBLE);
                    if(userType.equals("punter")){
                        matchBetAdapter.swap(matchBetResults, matchDetails);
                    }else{
                        // Builds one entry per distinct userId, keeping the first record's
                        // userInfo in result order. For example, records with userIds A, B, A, C
                        // give [infoA, infoB, infoC].
                        Set<String> userSet = new HashSet<>();
                        RealmList<UserHomeRealmData> userHomeList = new RealmList<>();
                        for(MatchBettingRecordTable matchBet : matchBetResults){
                            // The first record goes through the else branch because the set is
                            // empty; every later record is added only if its userId is not already
                            // in the set.
                            if(userSet!=null && userSet.size() > 0){
                                if(!userSet.contains(matchBet.realmGet$userId())){
                                    userSet.add(matchBet.realmGet$userId());
                                    userHomeList.add(matchBet.realmGet$userInfo());
                                }
                            }else{
                                userSet.add(matchBet.realmGet$userId());
                                userHomeList.add(matchBet.realmGet$userInfo());
                            }
                        }
                        // The unmanaged RealmList goes to the per-user adapter; the rows from the
                        // dialog are loaded later, per user, by showBettingRecordDialog.
                        matchBetUsersAdapter.swap(userHomeList);
                    }
                }else{
                    blankMatchBetMessage.setVisibility(View.VISIBLE);
                }
                break;
            case "sessionBet":
                if(sessionBetResults != null && sessionBetResults.size() > 0){
                    blankSessionBetMessage.setVisibility(View.GONE);
                    sessionBetRecycler.setVisibility(View.VISIBLE);
                    if(userType.equals("punter")){
                        sessionBetAdapter.swap(sessionBetResults, matchDetails);
                    }else{
                        // Same one-entry-per-userId dedupe as the match branch, applied to session
                        // records.
                        Set<String> userSet = new HashSet<>();
                        RealmList<UserHomeRealmData> userHomeList = new RealmList<>();
                        for(SessionBettingRecordTable sessionBet : sessionBetResults){
                            if(userSet!=null && userSet.size() > 0){
                                if(!userSet.contains(sessionBet.realmGet$userId())){
                                    userSet.add(sessionBet.realmGet$userId());
                                    userHomeList.add(sessionBet.realmGet$userInfo());
                                }
                            }else{
                                userSet.add(sessionBet.realmGet$userId());
                                userHomeList.add(sessionBet.realmGet$userInfo());
                            }
                        }
                        sessionBetUsersAdapter.swap(userHomeList);
                    }
                }else{
                    blankSessionBetMessage.setVisibility(View.VISIBLE);
                }
                break;
            case "tossBet":
                if(tossBetResults != null && tossBetResults.size() > 0){
                    blankTossBetMessage.setVisibility(View.GONE);
                    tossBetRecycler.setVisibility(View.VISIBLE);
                    if(userType.equals("punter")){
                        tossBetAdapter.swap(tossBetResults, matchDetails);
                    }else{
                        // Same one-entry-per-userId dedupe as the match branch, applied to toss
                        // records.
                        Set<String> userSet = new HashSet<>();
                        RealmList<UserHomeRealmData> userHomeList = new RealmList<>();
                        for(TossBettingRecordTable tossBet : tossBetResults){
                            if(userSet!=null && userSet.size() > 0){
                                if(!userSet.contains(tossBet.realmGet$userId())){
                                    userSet.add(tossBet.realmGet$userId());
                                    userHomeList.add(tossBet.realmGet$userInfo());
                                }
                            }else{
                                userSet.add(tossBet.realmGet$userId());
                                userHomeList.add(tossBet.realmGet$userInfo());
                            }
                        }
                        tossBetUsersAdapter.swap(userHomeList);
                    }
                }else{
                    blankTossBetMessage.setVisibility(View.VISIBLE);
                }
                break;
            // With no category chosen, all three blank messages are hidden and the recyclers are
            // left as they are.
            case "None":
                blankMatchBetMessage.setVisibility(View.GONE);
                blankSessionBetMessage.setVisibility(View.GONE);
                blankTossBetMessage.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Writes the server's match bets into Realm in one transaction, then repoints matchBetResults
     * at all stored match records for matchId, including records saved by earlier fetches.
     */
    private void saveMatchBets(final List<BetInfo> matchBettingRecord){
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                String matchBetRecordJson;
                for(BetInfo matchBetInfo : matchBettingRecord){
                    // Each BetInfo is converted to the table class by a JSON round trip, so only
                    // fields whose serialized names match a field of MatchBettingRecordTable carry
                    // over.
                    matchBetRecordJson = gson.toJson(matchBetInfo);
                    MatchBettingRecordTable matchBetRecord = gson.fromJson(matchBetRecordJson, MatchBettingRecordTable.class);
                    // Only a punter's records get the logged-in user's data attached; for other
                    // user types, userInfo is whatever the JSON round trip produced.
                    if(userType.equals("punter")){
                        matchBetRecord.realmSet$userInfo(userHomeData);
                    }
                    // Inserts the record, or overwrites the stored record that has the same
                    // primary key, so fetching the same bets again does not duplicate them.
                    realm.copyToRealmOrUpdate(matchBetRecord);
                }

                //pick only betRecords related to current match
                matchBetResults = realm.where(MatchBettingRecordTable.class)
                                .equalTo("matchId", matchId).findAll();
            }
        });
    }

    /**
     * Same conversion, punter user attachment and per-match requery as saveMatchBets, for session
     * bets into sessionBetResults.
     */
    private void saveSessionBets(final List<BetInfo> sessionBettingRecord){
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                String sessionBetRecordJson;
                for(BetInfo sessionBetInfo : sessionBettingRecord){
                    sessionBetRecordJson = gson.toJson(sessionBetInfo);
                    SessionBettingRecordTable sessionBetRecord = gson.fromJson(sessionBetRecordJson, SessionBettingRecordTable.class);
                    if(userType.equals("punter")){
                        sessionBetRecord.realmSet$userInfo(userHomeData);
                    }
                    realm.copyToRealmOrUpdate(sessionBetRecord);
                }

                //pick only betRecords related to current match
                sessionBetResults = realm.where(SessionBettingRecordTable.class)
                                .equalTo("matchId", matchId).findAll();
            }
        });
    }

    /**
     * Same conversion, punter user attachment and per-match requery as saveMatchBets, for toss
     * bets into tossBetResults.
     */
    private void saveTossBets(final List<BetInfo> tossBettingRecord){
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                String tossBetRecordJson;
                for(BetInfo tossBetInfo : tossBettingRecord){
                    tossBetRecordJson = gson.toJson(tossBetInfo);
                    TossBettingRecordTable tossBetRecord = gson.fromJson(tossBetRecordJson, TossBettingRecordTable.class);
                    if(userType.equals("punter")){
                        tossBetRecord.realmSet$userInfo(userHomeData);
                    }
                    realm.copyToRealmOrUpdate(tossBetRecord);
                }

                //pick only betRecords related to current match
                tossBetResults = realm.where(TossBettingRecordTable.class)
                        .equalTo("matchId", matchId).findAll();
            }
        });
    }

    /**
     * Sends an asynchronous analytics request for the current book, match and user, filtered by
     * timeSince and the current betType; on success it stores the result through applyAnalytics
     * and, if updateViews is true, redraws the current section. The only call in this class passes
     * false.
     */
    private void fetchAnalytics(String timeSince, final boolean updateViews){
        // The spinner is cleared in both callbacks, but only while the activity is not destroyed.
        refreshLayout.setRefreshing(true);
        ParamGetMatchAnalytics matchAnalyticsParam =  new ParamGetMatchAnalytics();
        matchAnalyticsParam.bookId = AppUtil.getBookId();
        matchAnalyticsParam.matchId = AppUtil.getMatchId();
        matchAnalyticsParam.userId = AppUtil.getUserId();
        matchAnalyticsParam.userType = AppUtil.getUserType();
        // readIntentContext passes the current timestamp here.
        matchAnalyticsParam.timeSince = timeSince;
        matchAnalyticsParam.betType = betType;

        Call<ResponseGetMatchAnalytics> callGetAnalytics = analyticsServices.getMatchAnalytics(matchAnalyticsParam);
        callGetAnalytics.enqueue(new Callback<ResponseGetMatchAnalytics>() {
            @Override
            public void onResponse(Call<ResponseGetMatchAnalytics> call, Response<ResponseGetMatchAnalytics> response) {
                // The callback can arrive after the activity is gone, and the flag skips all view
                // and Realm work in that case.
                if(!activityDestroyed){
                    refreshLayout.setRefreshing(false);
                    // Retrofit gives a null body for unsuccessful HTTP responses, so such replies
                    // are silently ignored apart from stopping the spinner.
                    if(response.body() != null){
                        applyAnalytics(response.body());
                        if(updateViews){
                            updateBetViews();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseGetMatchAnalytics> call, Throwable t) {
                if(!activityDestroyed){
                    refreshLayout.setRefreshing(false);
                    hideProgressBar();
                }
            }
        });
    }

    /**
     * Saves only the non-empty lists that match betType; "None" saves all three. A null or empty
     * list leaves the matching results field at its previous value, so a category that never had
     * data keeps showing its blank message.
     */
    private void applyAnalytics(ResponseGetMatchAnalytics analytics){
        switch(betType){
            case "matchBet":
                if(analytics.matchBets != null && analytics.matchBets.size() > 0){
                    saveMatchBets(analytics.matchBets);
                }
                break;
            case "sessionBet":
                if(analytics.sessionBets != null && analytics.sessionBets.size() > 0){
                    saveSessionBets(analytics.sessionBets);
                }
                break;
            case "tossBet":
                if(analytics.tossBets != null && analytics.tossBets.size() > 0){
                    saveTossBets(analytics.tossBets);
                }
                break;
            case "None":
                // This branch is the one taken by the initial fetch, because betType is still
                // "None" when readIntentContext runs.
                if(analytics.matchBets != null && analytics.matchBets.size() > 0){
                    saveMatchBets(analytics.matchBets);
                }
                if(analytics.sessionBets != null && analytics.sessionBets.size() > 0){
                    saveSessionBets(analytics.sessionBets);
                }
                if(analytics.tossBets != null && analytics.tossBets.size() > 0){
                    saveTossBets(analytics.tossBets);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set after super.onDestroy so that any pending fetch callback skips its work from here
        // on.
        activityDestroyed = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Swaps in the default Realm instance and clears activityDestroyed, so later callbacks and
        // queries run again.
        realm = Realm.getDefaultInstance();
        activityDestroyed = false;
    }

    /**
     * Opens a full-width dialog anchored at the bottom of the screen, listing the records of one
     * user for the current match in the given category; any other betType leaves the dialog's list
     * without an adapter.
     */
    public void showBettingRecordDialog(String betType, String selectedUserId){
        final Dialog bottomSlideDialog = new Dialog(this.activityContext, R.style.DialogSlideAnim);
        bottomSlideDialog.setContentView(R.layout.betting_record_details_dialog);

        RecyclerView betRecordsRecycler = (RecyclerView) bottomSlideDialog.findViewById(R.id.rvBookieList);

        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(this.activityContext);
        recyclerViewLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        betRecordsRecycler.setLayoutManager(recyclerViewLayoutManager);

        switch(betType){
            case "matchBet":
                AnalyticsMatchBetAdapter teamBetAdapter = new AnalyticsMatchBetAdapter(activityContext, matchDetails);
                betRecordsRecycler.setAdapter(teamBetAdapter);
                // Queries by both matchId and selectedUserId, so the dialog shows only that user's
                // bets on this match, read directly from Realm rather than from the activity's
                // result fields.
                teamBetAdapter.swap(realm.where(MatchBettingRecordTable.class)
                        .equalTo("matchId", matchId).equalTo("userId", selectedUserId).findAll(), matchDetails);
                break;
            case "sessionBet":
                AnalyticsSessionBetAdapter sessionBetAdapter = new AnalyticsSessionBetAdapter(activityContext, matchDetails);
                betRecordsRecycler.setAdapter(sessionBetAdapter);
                sessionBetAdapter.swap(realm.where(SessionBettingRecordTable.class)
                        .equalTo("matchId", matchId).equalTo("userId", selectedUserId).findAll(), matchDetails);
                break;
            case "tossBet":
                AnalyticsTossBetAdapter tossBetAdapter = new AnalyticsTossBetAdapter(activityContext, matchDetails);
                betRecordsRecycler.setAdapter(tossBetAdapter);
                tossBetAdapter.swap(realm.where(TossBettingRecordTable.class)
                        .equalTo("matchId", matchId).equalTo("userId", selectedUserId).findAll(), matchDetails);
                break;
        }

        Button cancelButton = (Button) bottomSlideDialog.findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSlideDialog.dismiss();
            }
        });
        // Bottom gravity, full width and a transparent background make the dialog slide up as a
        // sheet; the changed attributes are written back with setAttributes after show().
        Window layoutWindow = bottomSlideDialog.getWindow();
        WindowManager.LayoutParams layoutParams = layoutWindow.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        bottomSlideDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSlideDialog.show();
        layoutWindow.setAttributes(layoutParams);
    }

}
