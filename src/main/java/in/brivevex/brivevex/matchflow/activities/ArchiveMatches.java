/*
 * Shows a book's archived matches, meaning those whose dateOn is more than 32400 below the current
 * timestamp, by querying Realm, and pages older ones in from the server. onCreate reads the user,
 * book and user type from preferences, builds the list, requests the first page using the current
 * time and creates the pushers. Each later page is requested with the dateOn of the last match in
 * the previous page. Server pages and pushed events that arrive through EventBus are written to
 * Realm, then the list query is rerun and swapped into the adapter while the scroll position is
 * kept. A match-result event only fetches user info and marks it pending, and the next stored page
 * writes that info onto the user record.
 */
package in.brivevex.brivevex.matchflow.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.bettingflow.activities.AddRateToMatchActivity;
import in.brivevex.brivevex.bettingflow.models.BetInfo;
import in.brivevex.brivevex.bettingflow.models.MatchRateInfo;
import in.brivevex.brivevex.commentflow.models.CommentInfo;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.global.RealmController;
import in.brivevex.brivevex.matchflow.adapters.ArchiveMatchAdapter;
import in.brivevex.brivevex.matchflow.models.MatchInfo;
import in.brivevex.brivevex.matchflow.models.ParamArchiveMatches;
import in.brivevex.brivevex.matchflow.models.ParamUpdateMatchStatus;
import in.brivevex.brivevex.matchflow.realmModels.MatchDetailsRealmData;
import in.brivevex.brivevex.matchflow.service.MatchServices;
import in.brivevex.brivevex.notificationflow.pusher.PusherForBook;
import in.brivevex.brivevex.notificationflow.pusher.PusherForBookie;
import in.brivevex.brivevex.notificationflow.pusher.PusherForPunter;
import in.brivevex.brivevex.notificationflow.pusher.events.BookEvent;
import in.brivevex.brivevex.notificationflow.pusher.events.BookieEvent;
import in.brivevex.brivevex.notificationflow.pusher.events.PunterEvent;
import in.brivevex.brivevex.realmmodelsflow.MatchBettingRecordTable;
import in.brivevex.brivevex.realmmodelsflow.MatchRateInfoTable;
import in.brivevex.brivevex.realmmodelsflow.SessionBettingRecordTable;
import in.brivevex.brivevex.signupflow.realmModels.CommentStatsRealmData;
import in.brivevex.brivevex.signupflow.realmModels.UserHomeRealmData;
import in.brivevex.brivevex.userflow.models.ParamGetUserInfo;
import in.brivevex.brivevex.userflow.models.ParamUpdateUserbalance;
import in.brivevex.brivevex.userflow.models.UserInfo;
import in.brivevex.brivevex.userflow.service.UserServices;
import in.brivevex.brivevex.util.AppUtil;
import in.brivevex.brivevex.util.PreferenceService;
import in.brivevex.brivevex.util.RecyclerItemClickListener;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArchiveMatches extends BaseActivity {

    /**
     * Created with the activity's realm in setupRecyclerView, then handed each new matchResults
     * through swap.
     */
    private ArchiveMatchAdapter matchAdapter;
    private Realm realm;
    private UserServices userServices = new UserServices();
    private PreferenceService preferenceService;
    private MatchServices matchServices;
    private Toolbar toolbar;
    /**
     * Holds the activity itself, and is used by the click listener and the progress dialog.
     */
    private Context context = this;
    /**
     * The signed-in user's Realm record, looked up once in initState. Book-level comment counts
     * and the pending user refresh are written onto it.
     */
    private UserHomeRealmData userHome;
    private String userId, bookId, userType;
    /**
     * Starts as an empty UserInfo and is replaced by each getUserInfo response body, which may be
     * null. storeArchivedMatches copies it into userHome only while refreshPending is set.
     */
    private UserInfo userInfo = new UserInfo();
    private RealmResults<MatchDetailsRealmData> matchResults;
    private LinearLayoutManager layoutManager;
    /**
     * Set by refreshAfterResult and cleared by the next non-empty page that storeArchivedMatches
     * stores, after userInfo has been applied.
     */
    private boolean refreshPending = false;
    private RecyclerView recyclerView;
    /**
     * Zero means no page has been stored yet, so the next request uses the current timestamp.
     * Otherwise it holds the dateOn of the last match in the newest page.
     */
    private long lastTimeSince = 0;
    private LinearLayout showPreviousLayout, swipeHintLayout;
    private SwipeRefreshLayout swipeContainer;
    /**
     * Set in onDestroy and cleared in onRestart. Network callbacks check it before touching views.
     */
    private boolean isDestroyed = false;
    private TextView toolbarTitle, closeSwipeView;
    private InterstitialAd interstitialAd;

    /**
     * Must run before initViews, because setupRecyclerView hands realm to the adapter and
     * initViews reads PFHideSwipe through preferenceService.
     */
    private void initState() {
        preferenceService = new PreferenceService();
        matchServices = new MatchServices();
        realm = RealmController.with(this).getRealm();
        userId = preferenceService.getString("PFUserId");
        userType = preferenceService.getString("PFUserType");
        bookId = preferenceService.getString("PFBookId");
        userHome = realm.where(UserHomeRealmData.class).equalTo("userId", userId).findFirst();
    }

    /**
     * Parses the pushed JSON and writes its balance onto the stored user with the matching userId.
     * The match list does not show balances, so it is not requeried here.
     */
    private void applyUserBalance(String userData) {
        final ParamUpdateUserbalance update = gson.fromJson(userData, ParamUpdateUserbalance.class);
        if (update != null) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    UserHomeRealmData storedUser = realm.where(UserHomeRealmData.class).equalTo("userId", update.userId).findFirst();
                    storedUser.realmSet$balance(update.balance);
                    realm.copyToRealmOrUpdate(storedUser);
                }
            });
        }
    }

    /**
     * Writes the pushed status onto the stored match with the same matchId, then rebuilds the list
     * so the row shows the new status.
     */
    private void applyMatchStatus(String matchInfo) {
        final ParamUpdateMatchStatus update = gson.fromJson(matchInfo, ParamUpdateMatchStatus.class);
        if (update != null) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    MatchDetailsRealmData matchDetails = realm.where(MatchDetailsRealmData.class).equalTo("matchId", update.matchId).findFirst();
                    matchDetails.realmSet$matchStatus(update.matchStatus);
                    realm.copyToRealmOrUpdate(matchDetails);
                }
            });
            // The cutoff is computed on each call, so matches that have aged past the window since
            // the last query join the list here. For example, a timestamp of 100000 keeps matches
            // with dateOn below 67600.
            matchResults = realm.where(MatchDetailsRealmData.class)
                    .equalTo("bookId", bookId)
                    .lessThan("dateOn", Integer.parseInt(AppUtil.getCurrentTimeStamp()) -32400)
                    //DAY time expires after 9 hours
                    .findAll();
            // Read before swap because new data can move the list. The value is -1 when no item is
            // fully visible.
            int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition(); // Get recycler view position
            matchAdapter.swap(matchResults);
            recyclerView.getLayoutManager().scrollToPosition(firstVisibleItemPosition); //reset recycler view position
        }
    }

    /**
     * Only punters store pushed matches. The whole JSON is mapped onto MatchDetailsRealmData, and
     * copyToRealmOrUpdate replaces any stored object with the same primary key.
     */
    private void applyNewMatch(final String matchInfo) {
        if (matchInfo != null && userType.equals("punter")) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(gson.fromJson(matchInfo, MatchDetailsRealmData.class));
                }
            });
            matchResults = realm.where(MatchDetailsRealmData.class)
                    .equalTo("bookId", bookId)
                    .lessThan("dateOn", Integer.parseInt(AppUtil.getCurrentTimeStamp()) -32400)  //expire on 9 hours
                    .findAll();
            int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition(); // Get recycler view position
            matchAdapter.swap(matchResults);
            recyclerView.getLayoutManager().scrollToPosition(firstVisibleItemPosition); //reset recycler view position
        }
    }

    /**
     * Only the bookContext and matchContext values change anything. Any other context, or JSON
     * that parses to null, is ignored.
     */
    private void applyNewComment(String commentInfo) {
        if (commentInfo != null) {
            final CommentInfo info = gson.fromJson(commentInfo, CommentInfo.class);

            if (info != null) {
                // Book-level comments raise both counters on the user's own stats. The list does
                // not depend on these counters, so it is not requeried in this branch.
                if (info.commentContext.equals("bookContext")) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            CommentStatsRealmData commentStats = userHome.realmGet$commentStats();
                            commentStats.realmSet$contextTotalComment(commentStats.realmGet$contextTotalComment() + 1);
                            commentStats = userHome.realmGet$commentStats();
                            commentStats.realmSet$numCommentsTotal(commentStats.realmGet$numCommentsTotal() + 1);
                            realm.copyToRealmOrUpdate(userHome);
                        }
                    });
                } else if (info.commentContext.equals("matchContext")) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // The comment's contextId is used as the matchId whose two counters
                            // are each raised by one.
                            MatchDetailsRealmData match = realm.where(MatchDetailsRealmData.class).equalTo("matchId", info.contextId).findFirst();
                            CommentStatsRealmData commentStats = match.realmGet$commentStats();
                            commentStats.realmSet$contextTotalComment(commentStats.realmGet$contextTotalComment() + 1);
                            commentStats = match.realmGet$commentStats();
                            commentStats.realmSet$numCommentsTotal(commentStats.realmGet$numCommentsTotal() + 1);
                            realm.copyToRealmOrUpdate(match);
                        }
                    });
                    matchResults = realm.where(MatchDetailsRealmData.class)
                            .equalTo("bookId", bookId)
                            .lessThan("dateOn", Integer.parseInt(AppUtil.getCurrentTimeStamp()) -32400)  //expires after 9 hours
                            .findAll();
                    int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition(); // Get recycler view position
                    matchAdapter.swap(matchResults);
                    recyclerView.getLayoutManager().scrollToPosition(firstVisibleItemPosition); //reset recycler view position
                }
            }
        }
    }

    /**
     * The ad starts loading first so it has time to be ready before any row is clicked.
     */
    private void initViews() {
        loadInterstitialAd();
        showPreviousLayout = (LinearLayout) findViewById(R.id.llShowPrevious);
        swipeContainer = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        swipeHintLayout = (LinearLayout) findViewById(R.id.llSwipe);
        closeSwipeView = (TextView) findViewById(R.id.tvCloseSwipe);
        toolbarTitle = (TextView) findViewById(R.id.tvToolBarTitle);
        toolbarTitle.setText(getResources().getString(R.string.archive_match_toolbar_title));

        // PFHideSwipe is stored by the close button and reset by the show-previous button.
        if (preferenceService.getBoolean("PFHideSwipe")) {
            swipeHintLayout.setVisibility(View.GONE);
        }
        setupRecyclerView();
    }

    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.google_mediation_place_bet_interstitial_ad));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private void setupRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.rvMatchView);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Tells RecyclerView that adapter changes do not alter the view's own size, which lets it
        // skip relayout of the whole view.
        recyclerView.setHasFixedSize(true);

        matchAdapter = new ArchiveMatchAdapter(this, realm);
        recyclerView.setAdapter(matchAdapter);

        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override public void onItemClick(View view, int position) {
                        // the list shows the matches by dateOn ascending, as the adapter sorts them
                        MatchDetailsRealmData match = matchResults.sort("dateOn", Sort.ASCENDING).get(position);
                        // The chosen match id is saved in preferences before either screen starts.
                        preferenceService.setString("PFMatchId", match.realmGet$matchId());
                        // Only a bookie tapping a live match goes to the rate screen. Every other
                        // case opens the details screen, and the interstitial is shown first only
                        // if it has already finished loading.
                        if (userType.equals("bookie") && match.realmGet$matchStatus().equals("live")) {
                            Intent intent = new Intent(ArchiveMatches.this, AddRateToMatchActivity.class);
                            startActivity(intent);
                        } else {
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            }
                            Intent intent = new Intent(ArchiveMatches.this, SingleMatchDetailsActivity.class);
                            startActivity(intent);
                        }
                    }
                })
        );
    }

    private void setupClickListeners() {
        closeSwipeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the hint is persisted, so it stays hidden on later visits.
                preferenceService.setBoolean("PFHideSwipe", true);
                swipeHintLayout.setVisibility(View.GONE);
            }
        });

        showPreviousLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asking for earlier matches shows the hint again, clears the stored flag and
                // requests the next older page.
                preferenceService.setBoolean("PFHideSwipe", false);
                swipeHintLayout.setVisibility(View.VISIBLE);
                fetchArchivedMatches();
            }
        });

        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The show-previous row is hidden once a fetch fails or returns no body or an
                // empty page. After that, a swipe only stops the spinner.
                if (showPreviousLayout.getVisibility() == View.VISIBLE) {
                    fetchArchivedMatches();
                } else {
                    //There is nothing else to show when user swipes if 'showPrevious' is hidden
                    swipeContainer.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Stores a page of server matches and their betting stats and rates in one Realm transaction,
     * then requeries and redisplays the list. A null or empty page instead hides the show-previous
     * row, which ends paging.
     */
    private void storeArchivedMatches(final List<MatchInfo> updatedMatchInfo, final boolean scrollTothisPoint) {
        if (updatedMatchInfo != null && updatedMatchInfo.size() > 0) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    int index = 0;
                    for (MatchInfo match : updatedMatchInfo) {
                        // Each model is serialized to JSON and parsed back as the Realm class, so
                        // fields carry over by their JSON names.
                        MatchDetailsRealmData detailsRealmData = gson.fromJson(gson.toJson(match), MatchDetailsRealmData.class);

                        //Update match bets stat
                        if (match.matchBetsStats != null && match.matchBetsStats.size() > 0) {
                            for (BetInfo obj : match.matchBetsStats) {
                                MatchBettingRecordTable matchBettingRecord = gson.fromJson(gson.toJson(obj), MatchBettingRecordTable.class);
                                realm.copyToRealmOrUpdate(matchBettingRecord);
                            }
                        }

                        //Update session bets stat
                        if (match.sessionBetsStats != null && match.sessionBetsStats.size() > 0) {
                            for (BetInfo obj : match.sessionBetsStats) {
                                SessionBettingRecordTable sessionBettingRecordTable = gson.fromJson(gson.toJson(obj), SessionBettingRecordTable.class);
                                realm.copyToRealmOrUpdate(sessionBettingRecordTable);
                            }
                        }

                        //Update toss bets stat
                        if (match.tossBetsStats != null && match.tossBetsStats.size() > 0) {
                            // Toss bets are stored in the same table as session bets.
                            for (BetInfo obj : match.tossBetsStats) {
                                SessionBettingRecordTable sessionBettingRecordTable = gson.fromJson(gson.toJson(obj), SessionBettingRecordTable.class);
                                realm.copyToRealmOrUpdate(sessionBettingRecordTable);
                            }
                        }

                        //Update match rate
                        if (match.matchBetsRate != null && match.matchBetsRate.size() > 0) {
                            for (MatchRateInfo obj : match.matchBetsRate) {
                                MatchRateInfoTable matchRate = gson.fromJson(gson.toJson(obj), MatchRateInfoTable.class);
                                realm.copyToRealmOrUpdate(matchRate);
                            }
                        }

                        realm.copyToRealmOrUpdate(detailsRealmData);
                        // The next page is requested from the dateOn of the last element in list
                        // order, whatever order the server sends. For dateOns 500, 400 and 300,
                        // the next timeSince is 300.
                        if (index == updatedMatchInfo.size() - 1) {
                            lastTimeSince = match.dateOn; //timeSince for next request
                        }
                        index++;
                    }

                    //If refresh is pending - update user info
                    if (refreshPending) {
                        if (userInfo != null) {
                            userHome.realmSet$balance(userInfo.balance);
                            userHome.realmSet$totalMatchBets(userInfo.totalMatchBets);
                            userHome.realmSet$totalSessionBets(userInfo.totalSessionBets);
                            userHome.realmSet$sessionBetWon(userInfo.sessionBetWon);
                            userHome.realmSet$matchBetWon(userInfo.matchBetWon);
                            realm.copyToRealmOrUpdate(userHome);
                        }
                        refreshPending = false;
                    }
                }
            });
            // The same matches the event handlers list: this book's, started over 9 hours ago.
            matchResults = realm.where(MatchDetailsRealmData.class)
                    .equalTo("bookId", bookId)
                    .lessThan("dateOn", Integer.parseInt(AppUtil.getCurrentTimeStamp()) -32400)
                    .findAll();

            // When scrollTothisPoint is true, the target becomes the page size minus the first
            // fully visible position. For example, 10 new matches with position 3 visible scrolls
            // to 7. The inner size check always holds, because the outer if already requires a
            // non-empty page.
            int listPositionForReset = layoutManager.findFirstCompletelyVisibleItemPosition();  // Get recycler view position
            if (scrollTothisPoint) {
                if (updatedMatchInfo.size() > 0) //scroll recycler to end of added index
                    listPositionForReset = updatedMatchInfo.size() - listPositionForReset; //new size of list - position
            }
            matchAdapter.swap(matchResults);
            layoutManager.scrollToPosition(listPositionForReset); //reset recycler view position
            matchAdapter.swap(matchResults);
            // Redraws the visible rows so that stats changed in place are shown.
            recyclerView.invalidate();   //to refresh all visible items on list
        } else {
            showPreviousLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the spinner and requests the page of archived matches older than timeSince. The
     * response goes to storeArchivedMatches, and any failure hides the show-previous row.
     */
    private void fetchArchivedMatches() {
        swipeContainer.setRefreshing(true);

        ParamArchiveMatches paramArchiveMatches = new ParamArchiveMatches();
        paramArchiveMatches.bookId = bookId;
        paramArchiveMatches.userId  = userId;
        paramArchiveMatches.userType = userType;

        // The first request starts from now. Later requests continue from the last stored page,
        // with the long narrowed to int.
        if (lastTimeSince != 0) {
            paramArchiveMatches.timeSince = (int) lastTimeSince;
        }
        else {
            paramArchiveMatches.timeSince = Integer.parseInt(AppUtil.getCurrentTimeStamp());
        }
        matchServices.archiveMatches(paramArchiveMatches).enqueue(new Callback<List<MatchInfo>>() {
            @Override
            public void onFailure(Call<List<MatchInfo>> call, Throwable t) {
                // A failed request ends paging by hiding the show-previous row, so later swipes do
                // nothing.
                if (!isDestroyed) {
                    swipeContainer.setRefreshing(false);
                    showPreviousLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponse(Call<List<MatchInfo>> call, Response<List<MatchInfo>> response) {
                if (!isDestroyed) {
                    swipeContainer.setRefreshing(false);
                    if (response != null && response.body() != null) {
                        // Passes true so the list scrolls by the size of the new page.
                        storeArchivedMatches(response.body(), true);
                    } else {
                        showPreviousLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Does nothing when bookId is null. Otherwise it creates a book pusher plus a bookie or punter
     * pusher according to userType, using AppUtil.getUserId. The instances are not kept.
     */
    private void subscribePushers() {
        if (bookId != null) {
            new PusherForBook(bookId);

            if (userType.equals("bookie")) {
                new PusherForBookie(AppUtil.getUserId());
            } else if (userType.equals("punter")) {
                new PusherForPunter(AppUtil.getUserId());
            }
        }
    }

    /**
     * Shows a progress dialog and stores the response in userInfo only. Writing it to Realm is
     * left to the next stored page while refreshPending is set.
     */
    private void fetchUserInfo() {
        showProgressDialog(context, "");

        ParamGetUserInfo paramGetUserInfo = new ParamGetUserInfo();
        paramGetUserInfo.userId = userId;
        paramGetUserInfo.bookId = bookId;
        paramGetUserInfo.userType = userType;

        userServices.getUserInfo(paramGetUserInfo).enqueue(new Callback<UserInfo>() {
            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                if (!isDestroyed) {
                    hideProgressBar();
                }
            }

            @Override
            public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
                if (!isDestroyed) {
                    hideProgressBar();
                    userInfo = response.body();
                }
            }
        });
    }

    /**
     * Marks the refresh as pending before the request, so that a page stored after the response
     * applies the fetched info.
     */
    private void refreshAfterResult() {
        refreshPending = true;
        fetchUserInfo();
    }

    /**
     * Runs on the main thread because its handlers requery Realm and scroll the list. Event names
     * that are not listed here change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookEvent(BookEvent event) {
        switch (event.getBookEventName()) {
            case "updateMatchResult":
                refreshAfterResult();
                break;

            case "addMatch":
                applyNewMatch(event.getBookData());
                break;

            case "newComment":
                applyNewComment(event.getBookData());
                break;

            case "updateMatchStatus":
                applyMatchStatus(event.getBookData());
                break;

            case "markComment":
            case "changeCommentStatus":
            default:
                break;
        }
    }

    /**
     * Has no threadMode, so it runs on the posting thread. Every event name falls through without
     * any action.
     */
    @Subscribe
    public void onBookieEvent(BookieEvent event) {
        switch (event.getBookieEventName()) {
            case "updateFollowStatus":
            case "newFollow":
            case "unFollow":
            case "newBet":
            default:
                break;
        }
    }

    /**
     * Runs on the main thread, and only updateBalance changes anything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPunterEvent(PunterEvent event) {
        switch (event.getPunterEventName()) {
            case "updateBalance":
                applyUserBalance(event.getPunterData());
                break;

            case "updateFollowStatus":
            case "newFollow":
            case "unFollow":
            case "newBet":
            default:
                break;
        }
    }

    /**
     * Takes the default Realm instance instead of the one from RealmController, and lets network
     * callbacks update views again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        realm = Realm.getDefaultInstance();
        isDestroyed = false;
    }

    /**
     * setContentView must come before the view lookups, and initState before initViews. The
     * EventBus is registered before the pushers are created, so the handlers are in place from the
     * start.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_archive_matches);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        enableBackButton(toolbar);
        initState();
        initViews();
        setupClickListeners();
        fetchArchivedMatches();    //Called after init callbacks
        subscribePushers();
    }


    /**
     * Unregisters first so no further events reach the handlers. The flag then stops pending
     * network callbacks from touching views.
     */
    @Override protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        isDestroyed = true;
    }

    /**
     * Only delegates to the base class, so the menu is left unchanged.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }



}
