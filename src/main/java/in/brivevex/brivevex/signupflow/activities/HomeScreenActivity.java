/*
 * Home screen shown after sign-in. On creation it reads the stored role and mobile number, asks
 * the server for matching user records, replaces the local Realm contents with them, and lists the
 * rows for that role and number. A successful fetch starts an app-version check, whose result
 * returns through onTaskCompleted and may raise a forced or optional update dialog. A 403 reply
 * signs the user out and opens OnBoarding. Separately, the current Firebase messaging token is
 * registered with the server when role and number are known. A settings dialog anchored to the
 * bottom leads to web pages, sharing and logout, and the destroyed flag keeps network callbacks
 * from touching the UI after onDestroy.
 */
package in.brivevex.brivevex.signupflow.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.iid.FirebaseInstanceId;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.extraflow.FeedBack;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.global.BaseSuccessModel;
import in.brivevex.brivevex.global.RealmController;
import in.brivevex.brivevex.notificationflow.models.ParamRegisterFCMToken;
import in.brivevex.brivevex.notificationflow.service.NotificationServices;
import in.brivevex.brivevex.signupflow.adapters.HomePageAdapter;
import in.brivevex.brivevex.signupflow.models.RequestMobileLogin;
import in.brivevex.brivevex.signupflow.models.UserInfoResponse;
import in.brivevex.brivevex.signupflow.realmModels.UserHomeRealmData;
import in.brivevex.brivevex.signupflow.service.SignUpServices;
import in.brivevex.brivevex.userflow.service.UserServices;
import in.brivevex.brivevex.util.AppUtil;
import in.brivevex.brivevex.util.DividerItemDecoration;
import in.brivevex.brivevex.util.GetAppVersion;
import in.brivevex.brivevex.util.OnTaskCompleted;
import in.brivevex.brivevex.util.PreferenceService;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnTaskCompleted so that the GetAppVersion task started in fetchMobileDetails can
 * report its status back to onTaskCompleted.
 */
public class HomeScreenActivity extends BaseActivity implements OnTaskCompleted {

    private RecyclerView recyclerView;
    private HomePageAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private SignUpServices signUpServices;
    private NotificationServices notificationServices;
    private UserServices userServices;
    /**
     * Stored role and mobile number, read once in initServices. They are used in FCM registration,
     * in the details request and in both local queries that pick which rows the list shows.
     */
    private String userType, mobile;
    private TextView toolbarTitle, settingsIcon, feedBackButton;
    public PreferenceService preferenceService;
    private LinearLayout analyticsLayout;
    private RelativeLayout feedBackLayout;
    /**
     * Set from getPackageName in onCreate before anything else runs. It is passed to GetAppVersion
     * and used to build the store page address in both update dialogs.
     */
    private String appPackageName = "";
    private String versionName = "";
    /**
     * Set in onDestroy and cleared in onRestart. Each network callback checks it before hiding
     * dialogs or starting activities, so a late reply does not act on a destroyed screen.
     */
    private boolean destroyed = false;
    /**
     * Assigned from RealmController in initServices and replaced by the default instance in
     * onRestart. The adapter receives the instance that exists when setupRecyclerView runs.
     */
    Realm realm;
    /**
     * Created with the activity, so it posts to the looper of the thread that constructs it. The
     * settings dialog uses it to defer its actions.
     */
    Handler handler = new Handler();

    private Context context = this;
    /**
     * Must run before bindViews, because setupRecyclerView hands realm to the adapter. It must
     * also run before any request or query, since those read userType and mobile.
     */
    private void initServices() {
        preferenceService = new PreferenceService();
        signUpServices = new SignUpServices();
        notificationServices = new NotificationServices();
        userServices = new UserServices();
        realm = RealmController.with(this).getRealm();
        userType = preferenceService.getString("PFRole");
        mobile = preferenceService.getString("PFMobile");
    }

    private void registerFcmToken(String token) {
        // Registration is skipped when either stored value is null, empty or the literal
        // "defaultValue", so no token is sent without both a role and a number.
        if(userType != null && !userType.equals("") && !userType.equals("defaultValue")
                && mobile != null && !mobile.equals("") && !mobile.equals("defaultValue"))
        {
        ParamRegisterFCMToken paramRegisterFCMToken = new ParamRegisterFCMToken();
            paramRegisterFCMToken.agent = "android";
            paramRegisterFCMToken.mobile = mobile;
            paramRegisterFCMToken.fcmToken = token;
            paramRegisterFCMToken.userType = userType;

            // The call is asynchronous and both outcomes are ignored, so a failed registration is
            // not retried here. The next attempt comes only from onRestart through fetchFcmToken.
            notificationServices.registerFCMToken(paramRegisterFCMToken).enqueue(new Callback<BaseSuccessModel>() {
                @Override
                public void onFailure(Call<BaseSuccessModel> call, Throwable t) {
                }

                @Override
                public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {
                }
            });
        }
    }

    /**
     * Runs as one Realm transaction: wipe, insert the server list, then query and hand the
     * matching rows to the adapter. The list therefore shows only what the latest successful fetch
     * returned.
     */
    private void cacheUserInfo(final List<UserInfoResponse> userInfoResponse) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Deletes every object in this Realm, not just user rows, before the new list is
                // written.
                realm.deleteAll();
                for (UserInfoResponse response : userInfoResponse) {
                    // Each server item is serialised to JSON and parsed back as UserHomeRealmData,
                    // so fields map by matching JSON names. copyToRealmOrUpdate means duplicate
                    // keys in the list overwrite rather than fail.
                    realm.copyToRealmOrUpdate(gson.fromJson(gson.toJson(response), UserHomeRealmData.class));
                }
                // Match the stored number with or without the country code
                String searchString = "+91" + mobile;
                // For mobile 12345 the query keeps rows with the stored userType whose mobile is
                // 12345 or +9112345. The begin/end group makes the OR apply only to the two mobile
                // tests, not to userType.
                RealmQuery<UserHomeRealmData> query = realm.where(UserHomeRealmData.class);
                query.equalTo("userType", userType).beginGroup().equalTo("mobile", mobile).or().
                        equalTo("mobile", searchString).endGroup();
                RealmResults<UserHomeRealmData> matchingUsers = query.findAll();
                // Requires adapter to exist already, which is why fetchMobileDetails runs after
                // bindViews in onCreate.
                adapter.swap(matchingUsers);
            }
        });
    }
    /**
     * Binds the toolbar, settings and feedback views and builds the list. It must run after
     * initServices because setupRecyclerView uses realm.
     */
    private void bindViews() {
        analyticsLayout = (LinearLayout) findViewById(R.id.llAnalytcsAndComment);
        feedBackLayout = (RelativeLayout) findViewById(R.id.llFeedBack);
        feedBackButton = (TextView) findViewById(R.id.btnFeedBack);
        settingsIcon = (TextView) findViewById(R.id.ivComments);
        toolbarTitle = (TextView) findViewById(R.id.tvToolBarTitle);
        toolbarTitle.setText(getResources().getString(R.string.app_name));
        settingsIcon.setVisibility(View.VISIBLE);
        settingsIcon.setText(getResources().getString(R.string.icon_setting));
        setTextViewFontAwesomeTypefaceFont(settingsIcon);
        setTextViewFontAwesomeTypefaceFont(feedBackButton);
        setupRecyclerView();
    }

    /**
     * getToken can return null when no token has been issued yet. In that case nothing is
     * registered.
     */
    private void fetchFcmToken() {
        String fcmToken = FirebaseInstanceId.getInstance().getToken();
        if (null != fcmToken) {
            registerFcmToken(fcmToken);
        }
    }

    /**
     * Passes the current realm to the adapter, so realm must already be set by initServices.
     */
    private void setupRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.rvBookieList);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // setHasFixedSize tells the RecyclerView that adapter content changes do not alter its own
        // size, letting it skip re-measuring on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        adapter = new HomePageAdapter(this, realm);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Relies on bindViews having assigned settingsIcon and feedBackButton; calling it earlier
     * would dereference null views.
     */
    private void setupListeners() {
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSettingsDialog();
            }
        });
        // Opens the FeedBack activity on feedback button click
        feedBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeScreenActivity.this, FeedBack.class));
            }
        });

    }

    /**
     * Shows a progress dialog and requests the details for the stored number and role. Every
     * outcome hides that dialog first while the activity is alive. Only a 200 reply with a
     * non-empty list fills the cache and starts the version check. A 403 logs out, and any other
     * code or an empty list leaves the list unchanged.
     */
    private void fetchMobileDetails() {
        showProgressDialog(context, "Fetching Data...");
        RequestMobileLogin requestData = new RequestMobileLogin();
        requestData.mobile = mobile;
        requestData.userType = userType;
        userServices.getMobileDetails(requestData).enqueue(new Callback<List<UserInfoResponse>>() {
            @Override
            public void onFailure(Call<List<UserInfoResponse>> call, Throwable t) {
                // A network failure only hides the progress dialog; no retry or message follows.
                if(!destroyed) {
                    hideProgressBar();
                }
            }

            @Override
            public void onResponse(Call<List<UserInfoResponse>> call, Response<List<UserInfoResponse>> response) {
                if(!destroyed) {
                    hideProgressBar();
                    // A 200 with a null or empty body does nothing further, so the Realm cache
                    // keeps its previous contents.
                    if (response.code() == 200) {
                        List<UserInfoResponse> userInfoResponses = response.body();
                        //save user data to realm database here.
                        if (userInfoResponses != null && userInfoResponses.size() > 0) {
                            cacheUserInfo(userInfoResponses);
                            // If the package lookup throws, the exception is swallowed and the
                            // version check and its second progress dialog are both skipped.
                            try {
                                versionName = getPackageManager()
                                        .getPackageInfo(getPackageName(), 0).versionName;
                                // This second progress dialog is hidden by onTaskCompleted when
                                // GetAppVersion reports back.
                                showProgressDialog(context, "Fetching Data...");
                                new GetAppVersion(HomeScreenActivity.this, appPackageName, versionName).execute();
                            } catch (PackageManager.NameNotFoundException packageNotFoundException) {

                            }
                        }
                    } else if (response.code() == 403) {

                        // Signs out of Firebase and Facebook and returns to OnBoarding. Unlike
                        // logoutUser, this path does not call deletePreference.
                        AppUtil.sendAnalytics("LOGOUT");
                        FirebaseAuth.getInstance().signOut();
                        try {
                            // A Facebook logout error is printed and ignored, so the navigation
                            // below still happens.
                            LoginManager.getInstance().logOut();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Intent loginIntent = new Intent(HomeScreenActivity.this, OnBoarding.class);
                        // NEW_TASK with CLEAR_TOP opens OnBoarding and clears activities above it,
                        // and finish removes this screen too.
                        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(loginIntent);
                        finish();
                    }
                }
            }
        });
    }


    /**
     * Not cancelable and has only a positive button, so the user can leave only by opening the
     * store page. The dialog is cancelled after the view intent starts.
     */
    private void showUpdateRequiredDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.mustUpdate))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.update_app_button_text), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&hl=en"));
                        startActivity(i);
                        dialog.cancel();
                    }
                });
        builder.create().show();
    }

    /**
     * Cancelable with a skip button. Skipping or cancelling just closes it and leaves the home
     * screen usable.
     */
    private void showOptionalUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.notrequiredUpdate))
                .setCancelable(true)
                .setNegativeButton(getResources().getString(R.string.skip), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .setPositiveButton(getResources().getString(R.string.update_app_button_text), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&hl=en"));
                        startActivity(i);
                        dialog.cancel();
                    }
                });
        builder.create().show();
    }

    /**
     * Builds a custom dialog pinned to the bottom of the screen that slides up on open. Every row
     * first plays the slide-down animation, then dismisses the dialog and performs its action
     * after a delay.
     */
    private void showSettingsDialog() {
        final Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        dialog.setContentView(R.layout.setting_dialog_custom_view);
        final LinearLayout mainLayout = (LinearLayout) dialog.findViewById(R.id.llMainLayout);
        final LinearLayout webAppLayout = (LinearLayout) dialog.findViewById(R.id.llWebApp);
        final LinearLayout shareAppLayout = (LinearLayout) dialog.findViewById(R.id.llShareApp);
        final LinearLayout faqLayout = (LinearLayout) dialog.findViewById(R.id.llFaq);
        final LinearLayout termsLayout = (LinearLayout) dialog.findViewById(R.id.llTerms);
        final LinearLayout feedBackMenuLayout = (LinearLayout) dialog.findViewById(R.id.llFeedBack);
        final LinearLayout privacyLayout = (LinearLayout) dialog.findViewById(R.id.llPrivacy);
        final LinearLayout howToPlayLayout = (LinearLayout) dialog.findViewById(R.id.llHowToPlay);

        final LinearLayout logoutLayout = (LinearLayout) dialog.findViewById(R.id.llLogout);
        final LinearLayout punterLayout = (LinearLayout) dialog.findViewById(R.id.llPunter);
        final LinearLayout bookieLayout = (LinearLayout) dialog.findViewById(R.id.llBookie);
        final LinearLayout shareFacebookLayout = (LinearLayout) dialog.findViewById(R.id.llShareAppFacebbok);

        final LinearLayout cancelLayout = (LinearLayout) dialog.findViewById(R.id.llCancel);
        // Hides the row for the role the user already has: bookie hides the bookie row and punter
        // hides the punter row. Any other or null role shows both.
        if(userType != null && userType.equals("bookie")) {
            bookieLayout.setVisibility(View.GONE);
        } else if( userType != null && userType.equals("punter")){
            punterLayout.setVisibility(View.GONE);
        }
        // These two rows are always hidden, so their click handlers below cannot fire.
        shareFacebookLayout.setVisibility(View.GONE);
        feedBackMenuLayout.setVisibility(View.GONE);
        // slideDownAnimation is final because every row's click handler below reuses it.
        final Animation slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_down_animation);
        Animation slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up_animation);
        mainLayout.startAnimation(slideUpAnimation);

        shareAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainLayout.startAnimation(slideDownAnimation);
                // The 480 ms delay lets the slide-down animation run before the dialog is
                // dismissed and the share chooser opens.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.share_title));
                        share.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.share_message));
                        startActivity(Intent.createChooser(share, context.getResources().getString(R.string.share_via)));
                    }
                }, 480);
            }
        });
        feedBackMenuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainLayout.startAnimation(slideDownAnimation);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        startActivity(new Intent(HomeScreenActivity.this, FeedBack.class));
                    }
                }, 480);
            }
        });
        webAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainLayout.startAnimation(slideDownAnimation);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                            // The privacyTypeKey values sent by these rows must match the cases in
                            // LegalWebViewActivity's switch. An unmatched value loads no page
                            // there.
                            Intent legalIntent = new Intent(HomeScreenActivity.this, LegalWebViewActivity.class);
                            legalIntent.putExtra("privacyTypeKey", "urlTypeValue");
                            startActivity(legalIntent);
                    }
                }, 480);
            }
        });
        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainLayout.startAnimation(slideDownAnimation);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Intent legalIntent = new Intent(HomeScreenActivity.this, LegalWebViewActivity.class);
                        legalIntent.putExtra("privacyTypeKey", "privacyTypeValue");
                        startActivity(legalIntent);
                    }
                }, 480);
            }
        });

        howToPlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainLayout.startAnimation(slideDownAnimation);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Intent legalIntent = new Intent(HomeScreenActivity.this, LegalWebViewActivity.class);
                        legalIntent.putExtra("privacyTypeKey", "howtoplayTypeValue");
                        startActivity(legalIntent);
                    }
                }, 480);
            }
        });

        faqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainLayout.startAnimation(slideDownAnimation);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Intent legalIntent = new Intent(HomeScreenActivity.this, LegalWebViewActivity.class);
                        legalIntent.putExtra("privacyTypeKey", "faqTypeValue");
                        startActivity(legalIntent);
                    }
                }, 480);
            }
        });

        termsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainLayout.startAnimation(slideDownAnimation);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Intent legalIntent = new Intent(HomeScreenActivity.this, LegalWebViewActivity.class);
                        legalIntent.putExtra("privacyTypeKey", "termsTypeValue");
                        startActivity(legalIntent);
                    }
                }, 480);
            }
        });

        // Dismisses the dialog and runs logoutUser after the same 480 ms delay used by the other
        // rows.
        logoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainLayout.startAnimation(slideDownAnimation);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        logoutUser();
                    }
                }, 480);
            }
        });

        // The punter and bookie rows both run the same logoutUser as the logout row.
        punterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainLayout.startAnimation(slideDownAnimation);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                            logoutUser();

                    }
                }, 480);

            }
        });

        bookieLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainLayout.startAnimation(slideDownAnimation);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                            logoutUser();

                    }
                }, 480);
            }
        });

        // Only plays the animation and dismisses the dialog; no share action follows.
        shareFacebookLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainLayout.startAnimation(slideDownAnimation);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 480);
            }
        });

        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainLayout.startAnimation(slideDownAnimation);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 480);
            }
        });

        // Anchors the dialog to the bottom at full width on a transparent background. Any
        // exception here is caught and ignored, so the dialog may simply not appear.
        Window window = dialog.getWindow();
        try {
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.BOTTOM;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            // The attributes are applied after show, so the gravity and width set above take
            // effect on the displayed window.
            window.setAttributes(wlp);
        } catch (Exception e) {

        }
    }
    /**
     * Shows a progress dialog and calls the server logout. Local sign-out and navigation happen
     * only when the body's message is exactly "success" and deletePreference returns true. Any
     * other message produces a toast, and a null body or message produces nothing beyond hiding
     * the dialog.
     */
    private void logoutUser() {
        showProgressDialog(context, "Fetching Data...");
        RequestMobileLogin requestData = new RequestMobileLogin();
        requestData.mobile = mobile;
        requestData.userType = userType;
        userServices.logout().enqueue(new Callback<BaseSuccessModel>() {
            @Override
            public void onFailure(Call<BaseSuccessModel> call, Throwable t) {
                if(!destroyed) {
                    hideProgressBar();
                }
            }

            @Override
            public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {
                if(!destroyed) {
                    hideProgressBar();
                    if (null != response && null != response.body() && (null != response.body().message)) {
                        if (response.body().message.equals("success")) {
                            // If deletePreference returns false, the user stays on this screen
                            // with no message shown.
                            if(preferenceService.deletePreference()) {
                                AppUtil.sendAnalytics("LOGOUT");
                                FirebaseAuth.getInstance().signOut();
                                try {
                                    LoginManager.getInstance().logOut();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Intent loginIntent = new Intent(HomeScreenActivity.this, OnBoarding.class);
                                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(loginIntent);
                                finish();
                            }
                        } else {
                            // The server message is appended directly after the fixed text, with
                            // no separator.
                            showToast("You are not able to logout!" + response.body().message);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Finishes every activity in this task with the same affinity and then terminates the
        // process.
        finishAffinity();
        System.exit(0);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: appPackageName and services first, then views and adapter, then
        // listeners on those views. After that come the details request, which swaps the adapter,
        // and FCM registration, which needs the role and number.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        appPackageName = getPackageName();
        initServices();
        bindViews();
        setupListeners();
        fetchMobileDetails();
        fetchFcmToken();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marks the activity as destroyed so pending callbacks from fetchMobileDetails and
        // logoutUser stop acting on the UI.
        destroyed = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        destroyed = false;
        // Re-reads the list from Realm without a network call. It uses the same role and number
        // filter as cacheUserInfo, with the prefixed form built inline.
        realm = Realm.getDefaultInstance();
        RealmQuery<UserHomeRealmData> query = realm.where(UserHomeRealmData.class);
        query.equalTo("userType", userType)
                .beginGroup().equalTo("mobile", mobile)
                .or()
                .equalTo("mobile", "+91" + mobile).endGroup();
        RealmResults<UserHomeRealmData> matchingUsers = query.findAll();

        // The adapter is swapped only when there is at least one match, so an empty result keeps
        // whatever the list showed before.
        if (matchingUsers.isValid() && matchingUsers != null && matchingUsers.size() > 0) {
            adapter.swap(matchingUsers);
        }
        // Each restart retries FCM registration with the current token.
        fetchFcmToken();
    }

    /**
     * Callback from GetAppVersion. statusMessage must not be null; any other value only hides the
     * progress dialog.
     */
    @Override
    public void onTaskCompleted(String statusMessage) {
        hideProgressBar();
        if (statusMessage.equals("requiredUpdate")) {
            showUpdateRequiredDialog();
        } else if (statusMessage.equals("notRequiredUpdate")) {
            showOptionalUpdateDialog();
        }
    }
}
