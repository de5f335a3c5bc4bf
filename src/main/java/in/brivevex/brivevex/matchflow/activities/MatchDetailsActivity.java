/*
 * Shows the current user's list of matches, kept in a local Realm store and refreshed from network
 * calls and live push events. onCreate reads the stored ids from preferences and binds the views
 * by user type, then fetches current matches. That fetch clears the stored match rows and hands
 * the new list to saveMatches, which writes Realm rows, re-queries them and swaps the results into
 * both the recycler adapter and the swipe pager adapter. Push events arrive through EventBus and
 * update single rows (status, new match, comment counters) before swapping the same results in
 * again. A result event sets statsDirty and refetches user info, then reloads matches so the next
 * save copies the fresh balance and bet counts onto the stored user row. activityFinished keeps
 * network callbacks from touching views after onDestroy.
 */
package in.brivevex.brivevex.matchflow.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.bettingflow.models.BetInfo;
import in.brivevex.brivevex.bettingflow.models.MatchRateInfo;
import in.brivevex.brivevex.commentflow.activities.CommentActivity;
import in.brivevex.brivevex.commentflow.models.CommentInfo;
import in.brivevex.brivevex.extraflow.FeedBack;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.global.BaseSuccessModel;
import in.brivevex.brivevex.global.RealmController;
import in.brivevex.brivevex.matchflow.adapters.MatchDetailsAdapter;
import in.brivevex.brivevex.matchflow.adapters.MatchDetailsSwipeAdapter;
import in.brivevex.brivevex.matchflow.models.MatchInfo;
import in.brivevex.brivevex.matchflow.models.ParamArchiveMatches;
import in.brivevex.brivevex.matchflow.models.ParamCurrentMatches;
import in.brivevex.brivevex.matchflow.models.ParamUpdateMatchResult;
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
import in.brivevex.brivevex.userflow.activities.AddMoneyActivity;
import in.brivevex.brivevex.userflow.activities.GetAllBookPunters;
import in.brivevex.brivevex.userflow.activities.LeaderBoardActivity;
import in.brivevex.brivevex.userflow.activities.SearchProfile;
import in.brivevex.brivevex.userflow.activities.UserChangeProfilePic;
import in.brivevex.brivevex.userflow.models.ParamChangeUserName;
import in.brivevex.brivevex.userflow.models.ParamGetUserInfo;
import in.brivevex.brivevex.userflow.models.ParamUpdateUserbalance;
import in.brivevex.brivevex.userflow.models.UserInfo;
import in.brivevex.brivevex.userflow.service.UserServices;
import in.brivevex.brivevex.util.AppUtil;
import in.brivevex.brivevex.util.DividerItemDecoration;
import in.brivevex.brivevex.util.PreferenceService;
import in.brivevex.brivevex.util.RecyclerItemClickListener;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every event handler and callback uses the adapters, views and realm set up in onCreate, so none
 * of them may run before onCreate has finished its binding steps.
 */
public class MatchDetailsActivity extends BaseActivity {
    /**
     * Filled from preferences in initServices. userType is compared with "punter", "bookie" and
     * "admin" throughout to choose menus, icons and button actions.
     */
    private String userId, userType, bookId;
    /**
     * Copied from userHome in refreshUserHeader and passed to the rating calculation at the end of
     * bindViews; they stay 0 when there is no stored user row.
     */
    private int totalMatchBets = 0, totalSessionBets = 0, matchBetWon = 0, sessionBetWon = 0;
    private PreferenceService preferences;
    private MatchServices matchServices;
    /**
     * Re-queried after each write so it holds every stored match row; the same results object is
     * handed to both adapters.
     */
    private RealmResults<MatchDetailsRealmData> matchResults;
    /**
     * dateOn of the last match in the most recently saved list, used as the timeSince cursor for
     * the next archive page; 0 means no list has been saved yet.
     */
    private long lastDateOn;
    /**
     * Set by handleMatchResult and read and cleared inside the saveMatches transaction, linking a
     * result event to the following save.
     */
    private boolean statsDirty = false;
    /**
     * Taken from RealmController in initServices and replaced with the default Realm instance in
     * onRestart.
     */
    private Realm realm;
    private Context context;
    private NavigationView navigationView;
    private DrawerLayout drawerLayout;
    private View headerView;
    private RatingBar userRatingBar;
    private Toolbar toolbar;
    private RecyclerView matchRecyclerView;
    private MatchDetailsAdapter matchAdapter;
    private LinearLayoutManager layoutManager;
    private LinearLayout dotsLayout, showPreviousLayout, oldMatchesLayout, swipeLayout;
    private TextView loadMoreText, closeSwipeText, balanceView, commentsIcon, analyticsIcon, toolbarTitle, blankMatchText;
    /**
     * Rebuilt from scratch on every addBottomDots call.
     */
    private TextView[] dots;
    private ImageView profileButton, userImageView;
    private TextView changeUserNameView, userNameView, addMatchButton;
    private RelativeLayout addMatchLayout;
    private UserInfo userInfo = new UserInfo();
    private ViewPager pager;
    private MatchDetailsSwipeAdapter swipeAdapter;
    private int unusedCount = 0;
    private TextView commentBadge;
    /**
     * Network callbacks check this before touching views; onDestroy sets it and onRestart clears
     * it.
     */
    private boolean activityFinished = false;
    /**
     * Stored row for this user, looked up by userId; it can be null when no row matches, which
     * refreshUserHeader and updateBalanceText check for.
     */
    private UserHomeRealmData userHome;
    private UserServices userServices = new UserServices();

    /**
     * The menu resource depends first on AppUtil.isAppUser and otherwise on whether userType is
     * "punter". It must run after toolbar and drawerLayout are bound, which is why onCreate calls
     * it last.
     */
    private void setupNavigationDrawer() {
        if (AppUtil.isAppUser(userType, bookId)) {
            navigationView.inflateMenu(R.menu.activity_main_drawer);
        } else {
            if (userType.equals("punter")) {
                navigationView.inflateMenu(R.menu.punters_items);
            } else {
                navigationView.inflateMenu(R.menu.bookie_items);
            }
        }
        // Each recognised item starts its screen and closes the drawer; navHome instead finishes
        // this activity and returns to the previous screen.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.navHome:
                        finish();
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.navChangeProfile:
                        Intent changePic = new Intent(MatchDetailsActivity.this, UserChangeProfilePic.class);
                        startActivity(changePic);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.navArchives:
                        Intent archiveIntent = new Intent(MatchDetailsActivity.this, ArchiveMatches.class);
                        startActivity(archiveIntent);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.navEarnPoints:
                        Intent addMoneyIntent = new Intent(MatchDetailsActivity.this, AddMoneyActivity.class);
                        startActivity(addMoneyIntent);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.navSearchProfile:
                        Intent searchIntent = new Intent(MatchDetailsActivity.this, SearchProfile.class);
                        startActivity(searchIntent);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.navLeaderBoard:
                        // context is this activity, set at the start of onCreate.
                        Intent leaderIntent = new Intent(context, LeaderBoardActivity.class);
                        // The leaderboard is opened for the book context, keyed by this user's
                        // bookId.
                        leaderIntent.putExtra("CommentContext", "bookContext");
                        leaderIntent.putExtra("ContextId", bookId);
                        startActivity(leaderIntent);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.navFeedBack:
                        Intent feedBackIntent = new Intent(MatchDetailsActivity.this, FeedBack.class);
                        startActivity(feedBackIntent);
                        drawerLayout.closeDrawers();
                        break;
                    default:
                        break;
                }

                // Whatever the toggle does, the unconditional setChecked(true) after it leaves the
                // tapped item checked.
                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                } else {
                    menuItem.setChecked(true);
                }
                menuItem.setChecked(true);

                // Returning true marks the event as handled, so the item is shown as selected.
                return true;
            }
        });

        // Links the drawer to the toolbar's navigation button; both overrides only call through to
        // the base class.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.openDrawer,
                R.string.closeDrawer) {
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);

            }
        };
        drawerLayout.setDrawerListener(actionBarDrawerToggle);
        // Brings the toolbar icon in line with the drawer's current open or closed state.
        actionBarDrawerToggle.syncState();
    }

    /**
     * Sends the new name with bookId, userType and AppUtil.getUserId(), not the userId field. Only
     * a body whose message is "success" writes the name into the stored user row and refreshes the
     * header. A null body, any other message or a network failure shows a toast and leaves the
     * stored name unchanged.
     */
    private void changeUserName(final String userName) {
        showProgressDialog(context, "Fetching Data...");
        ParamChangeUserName changeUserName = new ParamChangeUserName();
        changeUserName.bookId = bookId;
        changeUserName.userId = AppUtil.getUserId();
        changeUserName.userType = userType;
        changeUserName.userName = userName;
        userServices.changeUserName(changeUserName).enqueue(
                new Callback<BaseSuccessModel>() {

                    @Override
                    public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {
                        hideProgressBar();
                        // The body is null-checked before message is read; message itself is
                        // compared directly, so it is expected to be present whenever a body
                        // arrives.
                        if (response.body() != null && response.body().message.equals("success")) {
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    showToast("User Name successfully updated");
                                    // userHome was obtained from this Realm, so setting a field on
                                    // it has to happen inside the write transaction to persist.
                                    userHome.realmSet$userName(userName);
                                    realm.copyToRealmOrUpdate(userHome);
                                }
                            });
                            // Reads the name back from the stored row after the transaction has
                            // committed, so the header shows what was actually saved.
                            userNameView.setText(userHome.realmGet$userName());

                        } else {
                            showToast("Some error. Try again later! ");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseSuccessModel> call, Throwable t) {
                        hideProgressBar();
                        showToast("Error happens!");
                    }
                });
    }

    /**
     * Each MatchInfo is serialised with gson and parsed back into the Realm class, which copies
     * every field whose JSON name matches. Nested match bets, session bets and rates go into their
     * own tables before the match row. A null or empty list writes nothing and hides the "show
     * previous" entry, which ends archive paging. A non-empty list re-queries the match table and
     * swaps it into both adapters. Rows are upserted, not cleared, so archive pages add to the
     * rows already stored.
     */
    private void saveMatches(final List<MatchInfo> matches, boolean shouldHideProgressBar) {
        if (matches != null && matches.size() > 0) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // i tracks the loop position so only the final match sets lastDateOn; with
                    // three matches, the third (i == 2) supplies the cursor.
                    int i = 0;
                    for (MatchInfo match : matches) {
                        // This gson round trip is the only conversion step, so a field missing
                        // from the Realm class is silently dropped.
                        MatchDetailsRealmData matchInfo = gson.fromJson(gson.toJson(match), MatchDetailsRealmData.class);
                        if (match.matchBetsStats != null && match.matchBetsStats.size() > 0) {
                            for (BetInfo matchBet : match.matchBetsStats) {
                                realm.copyToRealmOrUpdate(gson.fromJson(gson.toJson(matchBet), MatchBettingRecordTable.class));
                            }
                        }
                        if (match.sessionBetsStats != null && match.sessionBetsStats.size() > 0) {
                            for (BetInfo sessionBet : match.sessionBetsStats) {
                                realm.copyToRealmOrUpdate(gson.fromJson(gson.toJson(sessionBet), SessionBettingRecordTable.class));
                            }
                        }
                        if (match.matchBetsRate != null && match.matchBetsRate.size() > 0) {
                            for (MatchRateInfo rateInfo : match.matchBetsRate) {
                                realm.copyToRealmOrUpdate(gson.fromJson(gson.toJson(rateInfo), MatchRateInfoTable.class));
                            }
                        }
                        // Upsert by primary key, so a match that is already stored is overwritten
                        // rather than duplicated.
                        realm.copyToRealmOrUpdate(matchInfo);
                        if (i == matches.size() - 1) {
                            lastDateOn = match.dateOn;
                        }
                        i++;
                    }

                    // statsDirty is cleared here, so only the first save after a result event
                    // copies the fetched userInfo balance and bet counts over the stored user row.
                    if (statsDirty) {
                        statsDirty = false;
                        if (userInfo != null) {
                            userHome.realmSet$balance(userInfo.balance);
                            userHome.realmSet$totalMatchBets(userInfo.totalMatchBets);
                            userHome.realmSet$totalSessionBets(userInfo.totalSessionBets);
                            userHome.realmSet$sessionBetWon(userInfo.sessionBetWon);
                            userHome.realmSet$matchBetWon(userInfo.matchBetWon);
                            realm.copyToRealmOrUpdate(userHome);
                        }
                    }
                }
            });
            // A fresh query over the whole table, so inserted and updated rows both reach the
            // adapters.
            matchResults = realm.where(MatchDetailsRealmData.class).findAll();
            if (oldMatchesLayout != null) {
                // The swipe adapter reports through its return value whether the old-matches strip
                // should be shown.
                boolean hasOldMatches = swipeAdapter.swap(matchResults);
                if (hasOldMatches) {
                    oldMatchesLayout.setVisibility(View.VISIBLE);
                } else {
                    oldMatchesLayout.setVisibility(View.GONE);
                }
            }
            matchAdapter.swap(matchResults);
            // Asks the list to redraw after the adapter has been given new data.
            matchRecyclerView.invalidate();
        } else {
            // Reached by any call with no matches, including an archive page that came back empty.
            showPreviousLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Must run before any save, because saveMatches swaps results into swipeAdapter; bindViews
     * calls it before the first load is made.
     */
    private void setupPager() {
        pager = (ViewPager) findViewById(R.id.pager);
        swipeAdapter = new MatchDetailsSwipeAdapter(context);
        // Passing true draws pages in reverse order so the fading page's transparency shows the
        // page underneath.
        pager.setPageTransformer(true, new FadePageTransformer());
        pager.addOnPageChangeListener(pageChangeListener);
        pager.setAdapter(swipeAdapter);
        dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
        // Draws the initial indicator with page 0 highlighted.
        addBottomDots(0);
    }

    /**
     * Looks up the row by the payload's userId, not this screen's userId, and stores the new
     * balance; the header text is not refreshed here, so it shows the change on the next
     * refreshUserHeader.
     */
    private void updateUserBalance(final String data) {
        final ParamUpdateUserbalance balanceUpdate = gson.fromJson(data, ParamUpdateUserbalance.class);
        if (balanceUpdate != null) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    UserHomeRealmData user = realm.where(UserHomeRealmData.class).equalTo("userId", balanceUpdate.userId).findFirst();
                    user.realmSet$balance(balanceUpdate.balance);
                    realm.copyToRealmOrUpdate(user);
                }
            });
        }
    }

    /**
     * Reads from userHome, so it must run after initServices and after bindViews has found the
     * header views.
     */
    private void refreshUserHeader() {
        // The header, name listener and balance are filled for every stored user; the pictures
        // are loaded only when a thumbnail is stored.
        if (userHome != null) {
            if (context != null) {
                // These copies feed the rating calculation that bindViews runs right after this
                // method.
                totalMatchBets = userHome.realmGet$totalMatchBets();
                totalSessionBets = userHome.realmGet$totalSessionBets();
                matchBetWon = userHome.realmGet$matchBetWon();
                sessionBetWon = userHome.realmGet$sessionBetWon();
                userNameView.setText(userHome.realmGet$userName());
                if (!userHome.realmGet$userThumb().equals("")) {
                    AppUtil.showAvatar(context, userHome.realmGet$userThumb(), profileButton);
                    AppUtil.showAvatar(context, userHome.realmGet$userThumb(), userImageView);
                }
                changeUserNameView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showChangeUserNameDialog();
                    }
                });
            }
            // Runs whenever a stored user row exists, even if context is null.
            updateBalanceText();
        }
    }

    /**
     * Only matchStatus changes on the stored row. An unknown matchId returns from the transaction
     * without writing anything, but the adapters are still given a fresh query.
     */
    private void updateMatchStatus(final String data) {
        final ParamUpdateMatchStatus matchStatus = gson.fromJson(data, ParamUpdateMatchStatus.class);
        if (matchStatus != null) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    MatchDetailsRealmData match = realm.where(MatchDetailsRealmData.class).equalTo("matchId", matchStatus.matchId)
                            .findFirst();
                    if (match == null) return;
                    match.realmSet$matchStatus(matchStatus.matchStatus);
                    realm.copyToRealmOrUpdate(match);
                }
            });
            // Re-query and swap so both adapters show the new status.
            matchResults = realm.where(MatchDetailsRealmData.class).findAll();
            if (oldMatchesLayout != null) {
                boolean hasOldMatches = swipeAdapter.swap(matchResults);
                if (hasOldMatches) {
                    oldMatchesLayout.setVisibility(View.VISIBLE);
                } else {
                    oldMatchesLayout.setVisibility(View.GONE);
                }
            }
            matchAdapter.swap(matchResults);
        }
    }

    /**
     * An untitled dialog whose Done button closes the dialog and then sends the typed text as the
     * new name; the text is passed on without any check here, including an empty string.
     */
    private void showChangeUserNameDialog() {
        final Dialog dialog = new Dialog(MatchDetailsActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_change_username);
        Button btnDone = (Button) dialog.findViewById(R.id.btnDone);
        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        final EditText userNameInput = (EditText) dialog.findViewById(R.id.etUserName);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the dialog before the network call starts, so the progress dialog shown
                // by changeUserName is not covered by it.
                dialog.cancel();
                changeUserName(userNameInput.getText().toString());
            }
        });
        dialog.show();
    }

    /**
     * Handles both the updateMatchResult and updateTossBet events. statsDirty is set before
     * anything else, and fetchUserInfo runs at the end whatever the payload held, so even a null
     * or unmatched payload starts the refetch chain. The snackbar needs a stored match for the
     * team names; without one no message appears.
     */
    private void handleMatchResult(final String match) {
        statsDirty = true;
        if (match != null) {
            // The payload is parsed into a single type whose betType decides which of its fields
            // the message uses.
            final ParamUpdateMatchResult matchResult = gson.fromJson(match, ParamUpdateMatchResult.class);
            if (matchResult != null && matchResult.matchId != null) {
                MatchDetailsRealmData matchDetails = realm.where(MatchDetailsRealmData.class)
                        .equalTo("matchId", matchResult.matchId).findFirst();
                // No braces: the if governs only the switch, and fetchUserInfo below runs either
                // way.
                if (matchDetails != null && matchResult.betType != null)
                    switch (matchResult.betType) {
                        // matchBet reads winningTeam and is shown in the primary colour.
                        case "matchBet":
                            // The constant-first equals is false for a null team field, and values
                            // other than "teamOne" or "teamTwo" show no message at all.
                            if ("teamOne".equals(matchResult.winningTeam)) {
                                showSnackbarMessage(matchDetails.realmGet$teamOne() + " vs " + matchDetails.realmGet$teamTwo() + " \nMatch Over! " +
                                        matchDetails.realmGet$teamOne() + " has won the match." + "All betting results has been updated.", getResources().getColor(R.color.colorPrimary));
                            } else if ("teamTwo".equals(matchResult.winningTeam)) {
                                showSnackbarMessage(matchDetails.realmGet$teamOne() + " vs " + matchDetails.realmGet$teamTwo() + " \nMatch Over! " +
                                        matchDetails.realmGet$teamTwo() + " has won the match." + "All betting results has been updated.", getResources().getColor(R.color.colorPrimary));
                            }
                            break;
                        // sessionBet reads battingTeam, sessionOver and sessionEndRun. For
                        // example, battingTeam "teamTwo", sessionOver 6 and sessionEndRun 45 give
                        // "X vs Y \nAfter 6 overs, Y has made 45 runs." followed by the update
                        // note.
                        case "sessionBet":
                            if ("teamOne".equals(matchResult.battingTeam)) {
                                showSnackbarMessage(matchDetails.realmGet$teamOne() + " vs " + matchDetails.realmGet$teamTwo() + " \nAfter " +
                                        matchResult.sessionOver + " overs, " + matchDetails.realmGet$teamOne() + " has made " + matchResult.sessionEndRun +
                                        " runs.All session betting results has been updated.", getResources().getColor(R.color.orangeColor));
                            } else if ("teamTwo".equals(matchResult.battingTeam)) {
                                showSnackbarMessage(matchDetails.realmGet$teamOne() + " vs " + matchDetails.realmGet$teamTwo() + " \nAfter " +
                                        matchResult.sessionOver + " overs, " + matchDetails.realmGet$teamTwo() + " has made " + matchResult.sessionEndRun +
                                        " runs.All session betting results has been updated.", getResources().getColor(R.color.orangeColor));
                            }
                            break;
                        // tossBet reads tossTeam and announces the toss winner and that the match
                        // is live, in its own colour.
                        case "tossBet":
                            if ("teamOne".equals(matchResult.tossTeam)) {
                                showSnackbarMessage(matchDetails.realmGet$teamOne() + " vs " + matchDetails.realmGet$teamTwo() + " \n" +
                                        matchDetails.realmGet$teamOne() + " has won the Toss." + "Match is live now." +
                                        "All Toss betting results has been updated.", getResources().getColor(R.color.radicaloil));
                            } else if ("teamTwo".equals(matchResult.tossTeam)) {
                                showSnackbarMessage(matchDetails.realmGet$teamOne() + " vs " + matchDetails.realmGet$teamTwo() + " \n" +
                                        matchDetails.realmGet$teamTwo() + " has won the Toss." + "Match is live now." +
                                        "All Toss betting results has been updated.", getResources().getColor(R.color.radicaloil));
                            }
                            break;
                        default:
                            break;
                    }
            }
        }
        // Its success callback calls loadCurrentMatches, whose saveMatches call consumes
        // statsDirty; the stored balance and counters change only if that reload returns at least
        // one match.
        fetchUserInfo();

    }

    /**
     * Must run before bindViews, which reads preferences, bookId and userHome. userHome is null
     * when no stored row has this userId.
     */
    private void initServices() {
        preferences = new PreferenceService();
        matchServices = new MatchServices();
        realm = RealmController.with(this).getRealm();
        userId = preferences.getString("PFUserId");
        userType = preferences.getString("PFUserType");
        bookId = preferences.getString("PFBookId");
        userHome = realm.where(UserHomeRealmData.class).equalTo("userId", userId).findFirst();
    }

    /**
     * Acts only for punters; for other user types the addMatch event changes nothing here. The
     * payload is parsed straight into the Realm class, and the adapters are swapped afterwards.
     */
    private void addMatch(final String match) {
        if (match != null && userType.equals("punter")) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(gson.fromJson(match, MatchDetailsRealmData.class));
                }
            });
            matchResults = realm.where(MatchDetailsRealmData.class).findAll();
            if (oldMatchesLayout != null) {
                boolean hasOldMatches = swipeAdapter.swap(matchResults);

                if (hasOldMatches) {
                    oldMatchesLayout.setVisibility(View.VISIBLE);
                } else {
                    oldMatchesLayout.setVisibility(View.GONE);
                }
            }
            matchAdapter.swap(matchResults);
        }
    }

    /**
     * Needs context (set in onCreate) and the preferences and ids from initServices. The order
     * matters: setupPager creates swipeAdapter, refreshUserHeader fills the bet counters,
     * setupRecyclerView creates matchAdapter, and the rating call then uses the counters just
     * read.
     */
    private void bindViews() {
        oldMatchesLayout = (LinearLayout) findViewById(R.id.llOldMatches);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        headerView = navigationView.getHeaderView(0);
        addMatchLayout = (RelativeLayout) findViewById(R.id.llAddMatch);
        changeUserNameView = (TextView) headerView.findViewById(R.id.tvChangeUserName);
        userNameView = (TextView) headerView.findViewById(R.id.tvUserName);
        balanceView = (TextView) headerView.findViewById(R.id.tvUserBalance);
        userImageView = (ImageView) headerView.findViewById(R.id.ivUserImage);
        userRatingBar = (RatingBar) headerView.findViewById(R.id.ratingBar);
        showPreviousLayout = (LinearLayout) findViewById(R.id.llShowPrevious);
        swipeLayout = (LinearLayout) findViewById(R.id.llSwipe);
        commentsIcon = (TextView) findViewById(R.id.ivComments);
        analyticsIcon = (TextView) findViewById(R.id.ivAnalytics);
        commentBadge = (TextView) findViewById(R.id.badgeComment);
        addMatchButton = (TextView) findViewById(R.id.btnAddMatch);
        loadMoreText = (TextView) findViewById(R.id.tvLoadMore);
        closeSwipeText = (TextView) findViewById(R.id.tvCloseSwipe);
        profileButton = (ImageView) findViewById(R.id.btnProfile);
        blankMatchText = (TextView) findViewById(R.id.tvBlankMatch);
        toolbarTitle = (TextView) findViewById(R.id.tvToolBarTitle);

        toolbarTitle.setText(getResources().getString(R.string.match_toolbar_title));
        commentsIcon.setVisibility(View.VISIBLE);

        // Reads the type through AppUtil rather than the userType field. A bookie or admin in
        // incognito mode only has the analytics icon hidden. Otherwise the icon becomes the user
        // icon, and the add button is shown while addMatchLayout is hidden.
        if (AppUtil.getUserType().equals("bookie") || AppUtil.getUserType().equals("admin")) {
            if (AppUtil.isIncognito()) {
                analyticsIcon.setVisibility(View.GONE);
            } else {
                analyticsIcon.setText(context.getResources().getString(R.string.icon_user));
                analyticsIcon.setVisibility(View.VISIBLE);
                addMatchButton.setVisibility(View.VISIBLE);
                addMatchLayout.setVisibility(View.GONE);
            }
        } else if (AppUtil.getUserType().equals("punter")) {
            analyticsIcon.setText(context.getResources().getString(R.string.icon_archive));
            analyticsIcon.setVisibility(View.GONE);
            addMatchLayout.setVisibility(View.GONE);
            if (!bookId.equals("1")) {
                addMatchButton.setVisibility(View.GONE);
            }
        } else {
            analyticsIcon.setVisibility(View.GONE);
        }

        setupPager();
        setTextViewFontAwesomeTypefaceFont(commentsIcon);
        setTextViewFontAwesomeTypefaceFont(analyticsIcon);
        setTextViewFontAwesomeTypefaceFont(balanceView);
        // Set by the close button in setupClickListeners, so a swipe strip the user dismissed
        // stays hidden on later launches.
        if (preferences.getBoolean("PFHideSwipe")) {
            swipeLayout.setVisibility(View.GONE);
        }
        refreshUserHeader();
        setupRecyclerView();
        // With no stored user row every counter is still 0 when the rating is calculated.
        AppUtil.ratingCalculation(userRatingBar, totalSessionBets, totalMatchBets, sessionBetWon, matchBetWon);
    }

    /**
     * Only "privateChatContext" and "matchContext" are handled; any other context is ignored. Both
     * branches add one to contextTotalComment and one to numCommentsTotal on the relevant stats
     * object; for example, 4 and 10 become 5 and 11. The private branch then recomputes the badge,
     * while the match branch re-swaps the adapters.
     */
    private void handleNewComment(final String data) {
        if (data != null) {
            final CommentInfo comment = gson.fromJson(data, CommentInfo.class);
            if (comment != null) {
                if (comment.commentContext.equals("privateChatContext")) {
                    // A private message is counted only when both receiverId and receiverType
                    // match this user; messages to anyone else are ignored.
                    if (comment.receiverId != null && comment.receiverType != null && comment.receiverId.equals(userId) && comment.receiverType.equals(userType)) {
                        showSnackbarMessage("New Private message \n" + comment.userInfo.userName + ": " + comment.comment,
                                getResources().getColor(R.color.radicalgreen));
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Both variables hold the stats of the same user, so each counter
                                // goes up by exactly one.
                                CommentStatsRealmData commentStats = userHome.realmGet$commentStats();
                                commentStats.realmSet$contextTotalComment((commentStats.realmGet$contextTotalComment() + 1));
                                CommentStatsRealmData commentStatsRealmData = userHome.realmGet$commentStats();
                                commentStatsRealmData.realmSet$numCommentsTotal((commentStatsRealmData.realmGet$numCommentsTotal() + 1));
                                realm.copyToRealmOrUpdate(userHome);
                            }
                        });
                        // The badge is recomputed from the counters just written, so it shows one
                        // more unread message.
                        checkForCommentBadge();
                    }
                } else if (comment.commentContext.equals("matchContext")) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // For match comments contextId carries the matchId. An unknown match
                            // returns before the snackbar, but the adapters are still swapped
                            // below.
                            MatchDetailsRealmData matchInfo = realm.where(MatchDetailsRealmData.class).equalTo("matchId", comment.contextId).findFirst();
                            if (matchInfo == null) return;
                            // The snackbar is built inside the write transaction because it needs
                            // the team names from the row being updated.
                            showSnackbarMessage("New comment on " + matchInfo.realmGet$teamOne() + " vs " + matchInfo.realmGet$teamTwo() + "\n" +
                                    comment.userInfo.userName + " " + comment.comment,
                                    getResources().getColor(R.color.radicalgreen));
                            CommentStatsRealmData commentStats = matchInfo.realmGet$commentStats();
                            commentStats.realmSet$contextTotalComment((commentStats.realmGet$contextTotalComment() + 1));
                            CommentStatsRealmData commentStatsRealmData = matchInfo.realmGet$commentStats();
                            commentStatsRealmData.realmSet$numCommentsTotal((commentStatsRealmData.realmGet$numCommentsTotal() + 1));
                            realm.copyToRealmOrUpdate(matchInfo);
                        }
                    });
                    matchResults = realm.where(MatchDetailsRealmData.class).findAll();
                    if (oldMatchesLayout != null) {
                        boolean hasOldMatches = swipeAdapter.swap(matchResults);
                        if (hasOldMatches) {
                            oldMatchesLayout.setVisibility(View.VISIBLE);
                        } else {
                            oldMatchesLayout.setVisibility(View.GONE);
                        }
                    }
                    matchAdapter.swap(matchResults);
                }
            }
        }
    }

    /**
     * Must run after bindViews has found addMatchButton. Item taps are registered but do nothing.
     * The button label is "+" for bookie or admin and the rupee icon for punters; other types keep
     * the layout's text.
     */
    private void setupRecyclerView() {
        matchRecyclerView = (RecyclerView) findViewById(R.id.rvMatchView);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        matchRecyclerView.setLayoutManager(layoutManager);
        // Tells the list that adapter changes never resize the view itself, so it can skip
        // re-measuring itself.
        matchRecyclerView.setHasFixedSize(true);
        // The adapter is given this realm, the same instance the activity writes to.
        matchAdapter = new MatchDetailsAdapter(this, realm);
        matchRecyclerView.setAdapter(matchAdapter);
        matchRecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        matchRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //nothing
            }
        }));
        setTextViewFontAwesomeTypefaceFont(addMatchButton);
        if (userType.equals("bookie") || userType.equals("admin")) {
            addMatchButton.setText("+");
        } else if (userType.equals("punter")) {
            addMatchButton.setText(getResources().getString(R.string.icon_rupeey));
        }
    }

    /**
     * Shows the rupee icon, a space and the stored balance; nothing changes without a stored user
     * row.
     */
    private void updateBalanceText() {
        if (userHome != null) {
            balanceView.setText(context.getResources().getString(R.string.icon_rupeey) + " " + userHome.realmGet$balance());
        }
    }

    /**
     * Every listener here uses views found in bindViews, so onCreate calls this only after that
     * step.
     */
    private void setupClickListeners() {
        closeSwipeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Persisting true makes bindViews hide the strip on later launches too.
                preferences.setBoolean("PFHideSwipe", true);
                swipeLayout.setVisibility(View.GONE);
            }
        });
        showPreviousLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reverses the stored choice, shows the strip again and requests an older page of
                // matches.
                preferences.setBoolean("PFHideSwipe", false);
                swipeLayout.setVisibility(View.VISIBLE);
                loadArchivedMatches();
            }
        });
        commentsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the private chat for the book returned by AppUtil.getBookId(); punters are
                // told the receiver is the bookie. The current total is passed under the key
                // "NumCOmmentTotal" exactly as spelled. ToUpdateCommentSeen is true only if the
                // badge was visible, and the badge is hidden before the new screen starts.
                Intent intent = new Intent(MatchDetailsActivity.this, CommentActivity.class);
                intent.putExtra("CommentContext", "privateChatContext");
                intent.putExtra("ContextId", AppUtil.getBookId());
                if (userType.equals("punter")) {
                    intent.putExtra("ReceiverType", "bookie");
                }
                intent.putExtra("NumCOmmentTotal", userHome.realmGet$commentStats().realmGet$contextTotalComment());
                if (commentBadge.getVisibility() == View.VISIBLE) {
                    intent.putExtra("ToUpdateCommentSeen", true);
                } else {
                    intent.putExtra("ToUpdateCommentSeen", false);
                }
                commentBadge.setVisibility(View.GONE);
                startActivity(intent);
            }
        });
        analyticsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bookie and admin open the punter list, punters open the archive; any other type
                // does nothing.
                if (userType.equals("bookie") || userType.equals("admin")) {
                    Intent intent = new Intent(MatchDetailsActivity.this, GetAllBookPunters.class);
                    startActivity(intent);
                } else if (userType.equals("punter")) {
                    Intent intent = new Intent(MatchDetailsActivity.this, ArchiveMatches.class);
                    startActivity(intent);
                }
            }
        });
        addMatchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bookie and admin open the add-match screen; any other type opens the add-money
                // screen only when bookId is "1", and otherwise nothing happens.
                if (userType.equals("bookie") || userType.equals("admin")) {
                    Intent intent = new Intent(MatchDetailsActivity.this, AddNewMatch.class);
                    startActivity(intent);
                } else if (bookId.equals("1")) {
                    Intent intent = new Intent(MatchDetailsActivity.this, AddMoneyActivity.class);
                    startActivity(intent);
                }
            }
        });
        // The toolbar avatar and the drawer-header avatar both open the same profile-picture
        // screen.
        profileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent changePic = new Intent(MatchDetailsActivity.this, UserChangeProfilePic.class);
                startActivity(changePic);
            }
        });
        userImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent changePic = new Intent(MatchDetailsActivity.this, UserChangeProfilePic.class);
                startActivity(changePic);
            }
        });
    }

    /**
     * Pages backwards through older matches. The cursor is lastDateOn, left by the previous save,
     * or the current timestamp if nothing has been saved yet. saveMatches upserts without
     * clearing, so each page adds to the list and moves the cursor to that page's last dateOn. A
     * null body or a failure hides the "show previous" entry.
     */
    private void loadArchivedMatches() {
        ParamArchiveMatches param = new ParamArchiveMatches();
        param.bookId = bookId;
        param.userId = userId;
        param.userType = userType;
        // The (int) cast keeps only the low 32 bits, so a dateOn above Integer.MAX_VALUE would
        // wrap. Integer.parseInt throws if the timestamp string is not a valid int.
        if (lastDateOn != 0)
            param.timeSince = (int) lastDateOn;
        else
            param.timeSince = Integer.parseInt(AppUtil.getCurrentTimeStamp());
        matchServices.archiveMatches(param).enqueue(
                new Callback<List<MatchInfo>>() {
                    @Override
                    public void onResponse(Call<List<MatchInfo>> call, Response<List<MatchInfo>> response) {
                        // Skips every view update once onDestroy has set activityFinished.
                        if (!activityFinished) {
                            if (response != null && response.body() != null) {
                                blankMatchText.setVisibility(View.GONE);
                                saveMatches(response.body(), true);
                            } else {
                                showPreviousLayout.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<MatchInfo>> call, Throwable t) {
                        if (!activityFinished) {
                            showPreviousLayout.setVisibility(View.GONE);
                        }
                    }
                }
        );
    }

    /**
     * Replaces the stored match list with the server's current one. Any response, even one with a
     * null body, first deletes every stored match row and then shows or hides the blank text based
     * on the body. saveMatches writes the new rows and resets the archive cursor; with an empty or
     * null list it writes nothing and hides the "show previous" entry. A failure only hides the
     * progress dialog, leaving the stored rows as they were.
     */
    private void loadCurrentMatches() {
        showProgressDialog(context, "Fetching Data...");
        ParamCurrentMatches param = new ParamCurrentMatches();
        param.bookId = bookId;
        param.userId = userId;
        param.userType = userType;
        // Throws NumberFormatException if AppUtil's timestamp string is not a valid int.
        param.timeSince = Integer.parseInt(AppUtil.getCurrentTimeStamp());
        matchServices.currentMatches(param).enqueue(
                new Callback<List<MatchInfo>>() {
                    @Override
                    public void onResponse(Call<List<MatchInfo>> call, Response<List<MatchInfo>> response) {
                        if (!activityFinished) {
                            hideProgressBar();
                            if (response != null) {
                                realm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        // Runs in its own transaction before saveMatches opens
                                        // another, so the table is empty between the two.
                                        realm.where(MatchDetailsRealmData.class).findAll().deleteAllFromRealm();
                                    }
                                });
                                List<MatchInfo> matches = response.body();
                                if (matches != null && matches.size() > 0) {
                                    blankMatchText.setVisibility(View.GONE);
                                } else {
                                    blankMatchText.setVisibility(View.VISIBLE);
                                }
                                saveMatches(matches, false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<MatchInfo>> call, Throwable t) {
                        if (!activityFinished) {
                            hideProgressBar();
                        }
                    }
                });
    }

    /**
     * With a bookId, creates the book pusher and then, depending on userType, a bookie or punter
     * pusher for AppUtil's user id; a null bookId skips all of them. onCreate calls this only
     * outside incognito mode.
     */
    private void subscribePushers() {
        if (bookId != null) {
            PusherForBook bookPusher = new PusherForBook(bookId);
            if (userType.equals("bookie") || userType.equals("admin")) {
                PusherForBookie bookiePusher = new PusherForBookie(AppUtil.getUserId());
            } else if (userType.equals("punter")) {
                PusherForPunter punterPusher = new PusherForPunter(AppUtil.getUserId());
            }
        }
    }

    /**
     * On success, stores the returned body (which may be null) in userInfo and then calls
     * loadCurrentMatches, whose save reads userInfo when statsDirty is set. A failure only hides
     * the progress dialog, so matches are not reloaded.
     */
    private void fetchUserInfo() {
        showProgressDialog(context, "");
        ParamGetUserInfo param = new ParamGetUserInfo();
        param.userId = userId;
        param.bookId = bookId;
        param.userType = userType;
        userServices.getUserInfo(param).enqueue(
                new Callback<UserInfo>() {
                    @Override
                    public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
                        if (!activityFinished) {
                            hideProgressBar();
                            userInfo = response.body();
                            loadCurrentMatches();
                        }
                    }

                    @Override
                    public void onFailure(Call<UserInfo> call, Throwable t) {
                        if (!activityFinished) {
                            hideProgressBar();
                        }
                    }
                });
    }

    /**
     * Draws four dots. Every dot takes the inactive colour at index currentPage, then the dot at
     * currentPage takes the active colour from the same index. currentPage therefore has to stay
     * within 0 to 3 and within both colour arrays. For example, page 2 gives all dots
     * colorsInactive[2] and then dot 2 colorsActive[2].
     */
    public void addBottomDots(int currentPage) {
        dots = new TextView[4];
        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            // Html.fromHtml turns the character entity into the single glyph shown as a dot.
            dots[i].setText(Html.fromHtml("&#8226;"));
            // The one-argument setTextSize uses scaled pixels.
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive[currentPage]);
            dotsLayout.addView(dots[i]);
        }

        if (dots.length > 0) {
            dots[currentPage].setTextColor(colorsActive[currentPage]);
        }
    }

    /**
     * Unread = contextTotalComment - numCommentSeen, with missing stats or non-positive stored
     * values read as 0, and the badge shows at most "99+". With total 120 and seen 0 the badge
     * shows "99+". With total 30 and seen 25 it shows "5". With total 30 and seen 30 or more it is
     * hidden.
     */
    public void checkForCommentBadge() {
        int contextTotalComment = 0;
        if (userHome != null && userHome.realmGet$commentStats() != null && userHome.realmGet$commentStats().realmGet$contextTotalComment() > 0) {
            contextTotalComment = userHome.realmGet$commentStats().realmGet$contextTotalComment();
        }
        int numCommentSeen = 0;
        if (userHome != null && userHome.realmGet$commentStats() != null && userHome.realmGet$commentStats().realmGet$numCommentSeen() > 0) {
            numCommentSeen = userHome.realmGet$commentStats().realmGet$numCommentSeen();
        }
        // No comments in this context means there is nothing to show, whatever the seen count is.
        if (contextTotalComment == 0) {
            if (commentBadge.getVisibility() == View.VISIBLE) {
                commentBadge.setVisibility(View.GONE);
            }
            return;
        }
        // Nothing marked as seen, so the whole total counts as unread.
        if (numCommentSeen == 0) {
            if (commentBadge.getVisibility() == View.GONE) {
                commentBadge.setVisibility(View.VISIBLE);
            }
            if (contextTotalComment > 0) {
                if (commentBadge.getVisibility() == View.GONE) {
                    commentBadge.setVisibility(View.VISIBLE);
                }
                if (contextTotalComment > 99) {
                    commentBadge.setText("99+");
                } else {
                    commentBadge.setText("" + contextTotalComment);
                }
            } else {
                if (commentBadge.getVisibility() == View.VISIBLE) {
                    commentBadge.setVisibility(View.GONE);
                }
            }
            return;
        }
        // When the seen count exceeds the total, the result is zero or negative and the badge is
        // hidden.
        int numComment = contextTotalComment - numCommentSeen;
        if (numComment > 0) {
            if (commentBadge.getVisibility() == View.GONE) {
                commentBadge.setVisibility(View.VISIBLE);
            }
            if (numComment > 99) {
                commentBadge.setText("99+");
            } else {
                commentBadge.setText("" + numComment);
            }
        } else {
            if (commentBadge.getVisibility() == View.VISIBLE) {
                commentBadge.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs on the main thread, so the handlers it calls may update views directly.
     * updateMatchResult and updateTossBet share handleMatchResult; unlisted event names fall
     * through to default and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookEvent(BookEvent event) {
        switch (event.getBookEventName()) {
            case "updateMatchStatus":
                updateMatchStatus(event.getBookData());
                break;
            case "updateMatchResult":
                handleMatchResult(event.getBookData());
                break;
            case "addMatch":
                addMatch(event.getBookData());
                break;
            case "updateTossBet":
                handleMatchResult(event.getBookData());
                break;
            case "newComment":
                handleNewComment(event.getBookData());
                break;
            case "changeCommentStatus":
                //nothing
                break;
            case "markComment":
                //nothing
                break;
            default:
                break;
        }
    }

    /**
     * Also on the main thread; only updateBalance leads to any work here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPunterEvent(PunterEvent event) {
        switch (event.getPunterEventName()) {
            case "updateFollowStatus":
                //nothing
                break;
            case "newFollow":
                //nothing
                break;
            case "unFollow":
                //nothing
                break;
            case "newBet":
                //nothing
                break;
            case "updateBalance":
                updateUserBalance(event.getPunterData());
                break;

            default:
                break;
        }
    }
    /**
     * Without a thread mode this uses EventBus's default, which runs on the posting thread. None
     * of its cases does any work.
     */
    @Subscribe
    public void onBookieEvent(BookieEvent event) {
        switch (event.getBookieEventName()) {
            case "updateFollowStatus":
                //nothing
                break;
            case "newFollow":
                //nothing
                break;
            case "unFollow":
                //nothing
                break;
            case "newBet":
                //nothing
                break;
            default:
                break;
        }
    }

    /**
     * context is set first because bindViews uses it. initServices must come before bindViews,
     * which reads ids and userHome. The toolbar is bound before the drawer toggle is built.
     * loadCurrentMatches comes after setupRecyclerView because its save swaps into the adapters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        EventBus.getDefault().register(this);
        initServices();
        setContentView(R.layout.match_home_navigation_drawer);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        bindViews();
        setupClickListeners();
        loadCurrentMatches();
        checkForCommentBadge();
        commentsIcon.setVisibility(View.VISIBLE);
        // Incognito sessions skip creating the pushers.
        if (AppUtil.isIncognito()) {
            //nothing
        } else {
            subscribePushers();
        }
        setupNavigationDrawer();
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops further events; activityFinished then makes pending network
        // callbacks skip their view updates.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        activityFinished = true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Cleared so callbacks started after the restart update views again.
        activityFinished = false;
        realm = Realm.getDefaultInstance();
        // Re-reads the user row and match rows only while this instance has no write transaction
        // open. It then swaps the adapters and refreshes the badge and header from the fresh rows.
        if (!realm.isInTransaction()) {
            userHome = realm.where(UserHomeRealmData.class).equalTo("userId", userId).findFirst();
            matchResults = realm.where(MatchDetailsRealmData.class).findAll();
            if (oldMatchesLayout != null) {
                boolean hasOldMatches = swipeAdapter.swap(matchResults);

                if (hasOldMatches) {
                    oldMatchesLayout.setVisibility(View.VISIBLE);
                } else {
                    oldMatchesLayout.setVisibility(View.GONE);
                }
            }
            matchAdapter.swap(matchResults);
            checkForCommentBadge();
            refreshUserHeader();
        }
    }


    /**
     * Only onPageSelected does work: it redraws the dots with the newly selected index
     * highlighted.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        public void onPageSelected(int index) {
            addBottomDots(index);
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };

    /**
     * Pages fade by distance from the centre. Alpha is 1 - |position| between -1 and 1, and 0 at
     * or beyond either edge. For example, position 0.25 gives 0.75, -0.6 gives 0.4 and 1.0 gives
     * 0.
     */
    public class FadePageTransformer implements ViewPager.PageTransformer {
        public void transformPage(View view, float position) {
            if (position <= -1.0F || position >= 1.0F) {
                view.setAlpha(0.0F);
            } else if (position == 0.0F) {
                view.setAlpha(1.0F);
            } else {
                // position is between -1.0F & 0.0F OR 0.0F & 1.0F
                view.setAlpha(1.0F - Math.abs(position));
            }
        }
    }
}
