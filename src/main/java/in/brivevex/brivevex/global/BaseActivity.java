/*
 * Shared base for the app's screens. It wraps every activity context with Calligraphy fonts,
 * prepares Gson and a progress dialog in onCreate, and checks connectivity on each resume. It
 * listens for realtime events over EventBus only while in the foreground: registered in
 * onPostResume, unregistered in onPause. Incoming global events are decoded from JSON and matched
 * against match rows cached in the default Realm to build coloured snackbars. It also supplies a
 * spinning loader dialog guarded by processingRequest, along with alert, toast and snackbar
 * helpers, toolbar back navigation and Facebook sharing of a rendered view or a link.
 */
package in.brivevex.brivevex.global;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.commentflow.models.CommentInfo;
import in.brivevex.brivevex.matchflow.activities.MatchDetailsActivity;
import in.brivevex.brivevex.matchflow.models.ParamUpdateMatchResult;
import in.brivevex.brivevex.matchflow.models.ParamUpdateMatchStatus;
import in.brivevex.brivevex.matchflow.realmModels.MatchDetailsRealmData;
import in.brivevex.brivevex.notificationflow.pusher.events.GlobalPusherEvent;
import in.brivevex.brivevex.util.AppUtil;
import in.brivevex.brivevex.util.LoaderView;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseActivity extends AppCompatActivity {

    /**
     * Created by showProgressDialog and set back to null by hideProgressBar once dismissed.
     */
    public Dialog customLoaderView;
    /**
     * Held so showProgressDialog starts a spin only when none is held; hideProgressBar clears it.
     */
    private Animation rotateAnimation;
    /**
     * A separate non-cancellable dialog built in onCreate and shown through showProgressBar,
     * unrelated to customLoaderView.
     */
    protected ProgressDialog progressDialog;
    public LoaderView loaderView;
    public LinearLayout llProgressView;
    /**
     * Keeps a single custom loader at a time: set when showProgressDialog proceeds, and reset only
     * when hideProgressBar finds a loader to dismiss.
     */
    public boolean processingRequest = false;
    /**
     * Once enableBackButton sets this, onOptionsItemSelected treats any selected item as a back
     * press.
     */
    private Boolean backButtonEnabled = false;
    /**
     * Built in onCreate; the event handlers below decode with it, so they depend on onCreate
     * having run.
     */
    public Gson gson;

    /**
     * Runs on the main thread for each GlobalPusherEvent posted while this activity is registered,
     * which is between onPostResume and onPause. Users whose type is bookie get no snackbars. The
     * event name chooses the handler, and names not listed fall through with no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalPusherEvent(GlobalPusherEvent event) {
        // The stored user type must not be null, because equals is called on it directly.
        if (!AppUtil.getUserType().equals("bookie")) {
            // One default Realm instance is opened here and passed to whichever handler runs, so
            // that handler can look up cached match rows.
            Realm mRealm = Realm.getDefaultInstance();
            String data = event.getGlobalData();
            String event_name = event.getGlobalEventName();
            // A switch on a null String throws, so every event must carry a name.
            switch (event_name) {
                case "newComment":
                    showCommentSnackbar(data, mRealm);
                    break;

                // changeCommentStatus, addMatch and markComment are accepted here but produce
                // nothing.
                case "changeCommentStatus":

                    break;

                case "addMatch":

                    break;

                case "updateMatchStatus":
                    showMatchStatusSnackbar(data,mRealm);
                    break;

                case "updateMatchResult":
                    showMatchResultSnackbar(data,mRealm);
                    break;

                // Toss updates reuse the match result handler, whose tossBet branch reads
                // tossTeam.
                case "updateTossBet":
                    showMatchResultSnackbar(data,mRealm);
                    break;

                case "markComment":

                    break;
            }
        }
    }

    /**
     * Wrapping the base context before any view is inflated lets Calligraphy apply the default
     * font configured in BaseApplication to inflated text views.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * A null active network counts as offline, while a connecting network counts as online.
     * Because onResume calls this, the alert appears again on every resume while offline. It
     * cannot be dismissed by touching outside, and OK opens the system Settings screen.
     */
    protected void checkForInternet() {
        ConnectivityManager connectivityManager=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
        boolean isConnected=networkInfo!=null && networkInfo.isConnectedOrConnecting();

        if(!isConnected){
            AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
            builder.setTitle("Internet Services Not Active");
            builder.setMessage("Please enable Internet Services. Enable Wi-fi or Mobile data to continue");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    startActivity(intent);
                }
            });

            Dialog alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();

        }
    }

    /**
     * Turns the layout a full 360 degrees about its own centre every 500 ms and restarts without
     * end. The animation is stored in rotateAnimation so showProgressDialog knows a spin already
     * exists.
     */
    protected void createAnimation(LinearLayout linearLayout){
        rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setDuration(500);
        linearLayout.startAnimation(rotateAnimation);
    }

    /**
     * The toolbar must be in the current layout; after this call, every options item selection
     * goes to onBackPressed.
     */
    protected void enableBackButton(Toolbar toolbar){
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        backButtonEnabled = true;
    }

    /**
     * Opens MatchDetailsActivity with the course and activity ids and a notification marker extra
     * that the target screen can check.
     */
    public void goToMatchListPage(Context context, String courseId, String activityId) {
        Intent intent = new Intent(context, MatchDetailsActivity.class);
        intent.putExtra("notification", "notification");
        intent.putExtra("courseId", courseId);
        intent.putExtra("activityId", activityId);
        // setFlags replaces any existing flags rather than adding to them, so only
        // FLAG_ACTIVITY_CLEAR_TASK is set.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }



    /**
     * Can be called when nothing is showing; in that case it only drops the animation reference.
     * When a loader exists, it dismisses it and clears processingRequest so the next
     * showProgressDialog call can build a new one. Dropping rotateAnimation lets createAnimation
     * run again for that loader. Exceptions from dismissal are printed and swallowed.
     */
    public void hideProgressBar(){
        try {
             if (customLoaderView != null) {
                customLoaderView.dismiss();
                customLoaderView = null;
                processingRequest = false;
            }

            if (rotateAnimation != null) {
                rotateAnimation = null;
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Asks the package manager for the named package. NameNotFoundException means the package is
     * absent and gives false; any other result gives true.
     */
    public boolean isFbAppInstalled() {
        boolean isInstalled = false;
        try {
            BaseApplication.getAppContext().getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }

        return isInstalled;
    }

    /**
     * A non-null saved state means the activity is being recreated, which is recorded through
     * AppUtil before the superclass restores its state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            AppUtil.putIsAppInstance(true);
        }
        super.onCreate(savedInstanceState);
        // Done here so subclasses calling super.onCreate have gson and progressDialog ready before
        // their own setup.
        gson = new Gson();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loaderTextDialog));
    }

    /**
     * Inflates nothing but returns true so the options menu is still displayed; adding items is
     * left to overriding code.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * The custom loader is dismissed before the superclass tears down, so its dialog does not
     * outlive the activity.
     */
    @Override
    protected void onDestroy() {
        hideProgressBar();
        super.onDestroy();
    }

    /**
     * With the back button enabled, every item, not only home, triggers onBackPressed; the
     * superclass still supplies the return value.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (backButtonEnabled) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Unregisters on pause, together with registering in onPostResume, so only the foreground
     * activity reacts to global events.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The isRegistered check matters because EventBus throws when the same subscriber registers
     * twice.
     */
    @Override
    public void onPostResume() {
        super.onPostResume();
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Connectivity is checked again each time the screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkForInternet();
    }

    /**
     * Loads the typeface from assets on every call; if the asset file is missing, createFromAsset
     * throws.
     */
    public void setTextViewFontAwesomeTypefaceFont(TextView view){
        Typeface font = Typeface.createFromAsset(getResources().getAssets(), "fontawesome-webfont.ttf");
        view.setTypeface(font);
    }

    /**
     * color_id is a colour resource id, resolved through the application context. A view id that
     * is not in the current layout is logged instead of throwing.
     */
    public void setTextViewTextColor(int view_id, int color_id) {
        TextView view = (TextView) findViewById(view_id);
        if (view != null) {
            view.setTextColor(ContextCompat.getColor(BaseApplication.getAppContext(), color_id));
        } else {
            Log.e(getClass().getName(), "View with " + view_id + " id is null");
        }
    }

    protected void setToolBar(Toolbar toolbar) {
            setSupportActionBar(toolbar);
    }

    /**
     * Uses the same find-or-log pattern as setTextViewTextColor, so a wrong id only produces a log
     * line.
     */
    public void setViewOnClick(int view_id, View.OnClickListener onClickListener) {
        View view = findViewById(view_id);
        if (view != null) {
            view.setOnClickListener(onClickListener);
        } else {

            Log.e(getClass().getName(), "View with " + view_id + " id is null");
        }
    }

    protected void showErrorAlert(String message) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
        sweetAlertDialog.setTitleText("Error").setContentText(message).show();
    }

    /**
     * Prefixing an empty string turns a null exception message into the text "null" instead of
     * failing.
     */
    protected void showErrorToast(Exception e) {
        Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * Renders the view into a bitmap of its current size and offers it to the Facebook share
     * dialog as a photo. The view must already be laid out, because createBitmap throws on a zero
     * width or height. The loader shown at the start is hidden again before the share dialog
     * opens.
     */
    public void showFbShare(View view){
        if (isFbAppInstalled()) {
            showProgressDialog(BaseActivity.this, "");
            // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1920 view needs 1080 × 1920 × 4 =
            // 8,294,400 bytes, about 8.3 MB.
            Bitmap shareBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(shareBitmap);
            view.draw(canvas);
            ShareDialog shareDialog = new ShareDialog(BaseActivity.this);
            if (shareBitmap != null) {
                hideProgressBar();
                if (ShareDialog.canShow(SharePhotoContent.class)) {
                    SharePhoto photo = new SharePhoto.Builder()
                            .setBitmap(shareBitmap)
                            .build();
                    SharePhotoContent content = new SharePhotoContent.Builder()
                            .addPhoto(photo)
                            .build();
                    shareDialog.show(content);
                } else {
                    // Reached when the installed Facebook app cannot show photo content.
                    showToast("Error in sharing pic");
                }
            } else {
                hideProgressBar();
            }
        } else {
            showToast(getResources().getString(R.string.warning_toast_fb_not_found));
        }
    }

    /**
     * Builds a link share. When link content cannot be shown, the method does nothing and gives no
     * message. Uri.parse is applied directly to image_url and content_url, so both must be
     * non-null.
     */
    public void showFbShareDialog(String title,String description,String quote,String image_url,String content_url){
        ShareDialog shareDialog = new ShareDialog(BaseActivity.this);
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setContentTitle(title)
                    .setContentDescription(description)
                    .setQuote(quote)
                    .setImageUrl(Uri.parse(image_url))
                    .setContentUrl(Uri.parse(content_url))
                    .build();
            shareDialog.show(linkContent);
        }
    }

    /**
     * Relies on the dialog created in onCreate, so it must not be called before onCreate.
     */
    protected void showProgressBar() {
        progressDialog.show();
    }

    /**
     * Returns false and changes nothing while a loader is already up, so a caller can avoid
     * starting a second request. Otherwise it returns true, even when building the dialog throws,
     * because the exception is only printed. The loader is a full-screen translucent dialog
     * inflated from loader_item, with a LoaderView added to llProgressView, which createAnimation
     * then spins.
     */
    public boolean showProgressDialog(Context context, String message) {
        if (!processingRequest) {
            processingRequest = true;
                    try {
                        customLoaderView = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
                        // From Lollipop (API 21) on, the activity window is told to draw system
                        // bar backgrounds, which setStatusBarColor needs in order to apply
                        // colorPrimaryDark.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                        }
                        customLoaderView.setContentView(R.layout.loader_item);
                        llProgressView = (LinearLayout) customLoaderView.findViewById(R.id.llProgressView);
                        loaderView = new LoaderView(context);
                        llProgressView.addView(loaderView);
                        loaderView.setBackgroundColor(Color.TRANSPARENT);
                        if (rotateAnimation == null) {
                            createAnimation(llProgressView);
                        }

                        customLoaderView.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Attached to the activity's content root. The View action opens the match details screen for
     * the given course and activity ids, then dismisses the snackbar. The text view is found by
     * the snackbar_text id so it can be forced to white on the blue background.
     */
    public void showSnackbar(Context context,String message,String courseId,String activityId) {
        final Snackbar snackbar;
        snackbar = Snackbar.make((ViewGroup) findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        snackbar.setActionTextColor(Color.GRAY);
        snackbar.setAction("View", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToMatchListPage(context,courseId,activityId);
                snackbar.dismiss();
            }
        });
        View view = snackbar.getView();
        view.setBackgroundColor(getResources().getColor(R.color.button_blue_backgroud));
        TextView textView = (TextView) view.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * The Verify action only dismisses the snackbar; the styling matches the other overload.
     */
    public void showSnackbar(String message,String doubt_post_id) {

        final Snackbar snackbar;
        snackbar = Snackbar.make((ViewGroup) findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        snackbar.setActionTextColor(Color.GRAY);
        snackbar.setAction("Verify", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });


        View view = snackbar.getView();
        view.setBackgroundColor(getResources().getColor(R.color.button_blue_backgroud));
        TextView textView = (TextView) view.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * All three event handlers below show their messages through this method. color is an already
     * resolved colour value, not a resource id. Up to four lines are allowed so the title line and
     * the detail line both fit. The duration is then overridden to 3000 ms.
     */
    public void showSnackbarMessage(String message,int color){
        final Snackbar snackbar;
        snackbar = Snackbar.make((ViewGroup) findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        snackbar.setActionTextColor(Color.GRAY);

        View view = snackbar.getView();
        view.setBackgroundColor(color);
        TextView textView = (TextView) view.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setMaxLines(4);
        snackbar.setDuration(3000).show();
    }

    /**
     * Same styling, but there is no action button and the length is indefinite, so it stays until
     * other code dismisses or replaces it.
     */
    public void showSnackbarMessageInFinite(String message,int color){
        final Snackbar snackbar;
        snackbar = Snackbar.make((ViewGroup) findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setActionTextColor(Color.GRAY);

        View view = snackbar.getView();
        view.setBackgroundColor(color);
        TextView textView = (TextView) view.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setMaxLines(4);
        snackbar.show();
    }

    protected void showSuccessAlert(String message) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE);
        sweetAlertDialog.setTitleText("Success").setContentText(message).show();
    }

    public void showToast(String message) {
        Toast.makeText(getApplicationContext(), "" + message, Toast.LENGTH_SHORT).show();
    }

    protected void showWarningAlert(String message) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
        sweetAlertDialog.setTitleText("Warning").setContentText(message).show();
    }

    /**
     * Decodes the event JSON as a CommentInfo and skips comments whose userId matches the current
     * user, so nobody is told about their own comment. bookContext comments are shown at once.
     * matchContext comments need the match cached in Realm under contextId to supply team names,
     * and are dropped without it. Any other context shows nothing. Once userId is present,
     * commentContext and userInfo must be too, because both are dereferenced unchecked.
     */
    private void showCommentSnackbar(String data, Realm mRealm) {
        if (data != null) {
            CommentInfo commentInfo = gson.fromJson(data, CommentInfo.class);

            if (commentInfo != null && commentInfo.userId != null) {
                if (!commentInfo.userId.equals(AppUtil.getUserId())) {
                    if (commentInfo.commentContext.equals("bookContext")){
                        showSnackbarMessage("New comment \n" + commentInfo.userInfo.userName + " " + commentInfo.comment,getResources().getColor(R.color.radicalgreen));
                    }else if (commentInfo.commentContext.equals("matchContext")){
                        MatchDetailsRealmData matchDetailsRealmData = mRealm.where(MatchDetailsRealmData.class).equalTo("matchId", commentInfo.contextId).findFirst();
                        if (matchDetailsRealmData != null) {
                            showSnackbarMessage("New comment on "+ matchDetailsRealmData.realmGet$teamOne()+" vs "+matchDetailsRealmData.realmGet$teamTwo()+"\n" + commentInfo.userInfo.userName + " " + commentInfo.comment,getResources().getColor(R.color.radicalgreen));
                        }
                    }
                }
            }
        }
    }

    /**
     * Decodes a ParamUpdateMatchResult and, when the match is cached in Realm, builds a message
     * according to betType. matchBet reads winningTeam, sessionBet reads battingTeam with
     * sessionOver and sessionEndRun, and tossBet reads tossTeam. The side field must be exactly
     * teamOne or teamTwo to choose the cached team name; any other value, an unknown betType or an
     * uncached match shows nothing. For example, sessionBet with battingTeam teamTwo, sessionOver
     * 10 and sessionEndRun 85 on a cached A vs B row shows "A vs B" and then "After 10 overs, B
     * has made 85 runs."
     */
    private void showMatchResultSnackbar(String data, Realm mRealm) {
        if (data != null) {
            ParamUpdateMatchResult paramUpdateMatchResult = gson.fromJson(data, ParamUpdateMatchResult.class);
            if (paramUpdateMatchResult != null) {
                if (paramUpdateMatchResult.matchId != null) {
                    MatchDetailsRealmData matchDetailsRealmData = mRealm.where(MatchDetailsRealmData.class).equalTo("matchId", paramUpdateMatchResult.matchId).findFirst();
                    if (paramUpdateMatchResult.betType != null && matchDetailsRealmData != null) {
                        switch (paramUpdateMatchResult.betType) {
                            case "matchBet":
                                // Calling equals on the constant first means a null winningTeam
                                // simply matches neither branch.
                                if ("teamOne".equals(paramUpdateMatchResult.winningTeam)) {
                                    showSnackbarMessage(matchDetailsRealmData.realmGet$teamOne()+" vs "+matchDetailsRealmData.realmGet$teamTwo()+" \n" + "Match Over! " + matchDetailsRealmData.realmGet$teamOne() + " has won the match."+"All betting results has been updated.",getResources().getColor(R.color.colorPrimary));
                                } else if ("teamTwo".equals(paramUpdateMatchResult.winningTeam)) {
                                    showSnackbarMessage(matchDetailsRealmData.realmGet$teamOne()+" vs "+matchDetailsRealmData.realmGet$teamTwo()+" \n" + "Match Over! " + matchDetailsRealmData.realmGet$teamTwo() + " has won the match."+"All betting results has been updated.",getResources().getColor(R.color.colorPrimary));
                                }
                                break;

                            case "sessionBet":
                                if ("teamOne".equals(paramUpdateMatchResult.battingTeam)) {
                                    showSnackbarMessage(matchDetailsRealmData.realmGet$teamOne()+" vs "+matchDetailsRealmData.realmGet$teamTwo()+" \n" + "After " + paramUpdateMatchResult.sessionOver + " overs, " + matchDetailsRealmData.realmGet$teamOne()
                                            + " has made " + paramUpdateMatchResult.sessionEndRun + " runs."+"All session betting results has been updated.",getResources().getColor(R.color.orangeColor));
                                } else if ("teamTwo".equals(paramUpdateMatchResult.battingTeam)) {
                                    showSnackbarMessage(matchDetailsRealmData.realmGet$teamOne()+" vs "+matchDetailsRealmData.realmGet$teamTwo()+" \n" + "After " + paramUpdateMatchResult.sessionOver + " overs, " + matchDetailsRealmData.realmGet$teamTwo()
                                            + " has made " + paramUpdateMatchResult.sessionEndRun + " runs."+"All session betting results has been updated.",getResources().getColor(R.color.orangeColor));
                                }
                                break;

                            case "tossBet":
                                if ("teamOne".equals(paramUpdateMatchResult.tossTeam)) {
                                    showSnackbarMessage(matchDetailsRealmData.realmGet$teamOne()+" vs "+matchDetailsRealmData.realmGet$teamTwo()+" \n" + matchDetailsRealmData.realmGet$teamOne() + " has won the Toss."+"Match is live now."+"All Toss betting results has been updated.",getResources().getColor(R.color.radicaloil));
                                } else if ("teamTwo".equals(paramUpdateMatchResult.tossTeam)) {
                                    showSnackbarMessage(matchDetailsRealmData.realmGet$teamOne()+" vs "+matchDetailsRealmData.realmGet$teamTwo()+" \n" + matchDetailsRealmData.realmGet$teamTwo() + " has won the Toss."+"Match is live now."+"All Toss betting results has been updated.",getResources().getColor(R.color.radicaloil));
                                }
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * The team names in the message come from the Realm row for matchId, so nothing is shown for a
     * match that is not stored locally.
     */
    private void showMatchStatusSnackbar(String data, Realm mRealm) {
        // Gson returns null for a null data string, so the check below turns missing data into no
        // message.
        ParamUpdateMatchStatus paramUpdateMatchStatus=gson.fromJson(data,ParamUpdateMatchStatus.class);

        if (paramUpdateMatchStatus!=null){
            // matchStatus is shown as received; for example, a status of live becomes "Match is
            // live".
            MatchDetailsRealmData matchDetailsRealmData = mRealm.where(MatchDetailsRealmData.class).equalTo("matchId", paramUpdateMatchStatus.matchId).findFirst();
            if (matchDetailsRealmData != null) {
                showSnackbarMessage(matchDetailsRealmData.realmGet$teamOne()+" vs "+matchDetailsRealmData.realmGet$teamTwo()+"\n"+"Match is "+paramUpdateMatchStatus.matchStatus,getResources().getColor(R.color.radicalgreen));
            }
        }

    }
}
