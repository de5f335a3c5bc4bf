/*
 * Screen where a bookie sets, pauses and settles betting rates for one match, as either a team bet
 * or a session bet. The user walks a chooser flow: bet type, then favourite team or session over,
 * then a rate picked from page and position buttons plus an add amount. Those choices are held in
 * activity fields until submitRate sends them through BettingServices. Pause buttons, and onPause
 * for a live match, deactivate rates. A bottom dialog leads to cancelling all bets or posting a
 * result through MatchServices, which closes the screen on a 200 reply. Incoming newBet events
 * arrive over EventBus as snackbars whose action verifies the bet, and every view-touching
 * callback first checks the destroyed flag.
 */
package in.brivevex.brivevex.bettingflow.activities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.golovin.fluentstackbar.FluentSnackbar;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.bettingflow.models.MatchRateInfo;
import in.brivevex.brivevex.bettingflow.models.ParamChangeBetActivation;
import in.brivevex.brivevex.bettingflow.models.ParamVerifyUserBet;
import in.brivevex.brivevex.bettingflow.models.PusherNewBet;
import in.brivevex.brivevex.bettingflow.service.BettingServices;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.global.BaseSuccessModel;
import in.brivevex.brivevex.global.RealmController;
import in.brivevex.brivevex.matchflow.models.ParamCancelBets;
import in.brivevex.brivevex.matchflow.models.ParamUpdateMatchResult;
import in.brivevex.brivevex.matchflow.realmModels.MatchDetailsRealmData;
import in.brivevex.brivevex.matchflow.service.MatchServices;
import in.brivevex.brivevex.notificationflow.pusher.events.BookieEvent;
import in.brivevex.brivevex.util.AppUtil;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Methods and the gson parser used below without a declaration here, such as showProgressDialog,
 * showToast, hideProgressBar and enableBackButton, come from BaseActivity or its supertypes.
 */
public class AddRateToMatchActivity extends BaseActivity{

    // ::::::::::::::::::::::::::::  LOCAL VARIABLES :::::::::::::::::::::::::::::::::

    private Toolbar toolbar;
    /**
     * Realm handle. It is set in onCreate, set again in loadMatchDetails and replaced in
     * onRestart, and only loadMatchDetails queries it.
     */
    private Realm realm;
    private ScrollView scrollView;
    private HorizontalScrollView horizontalScrollView;
    private TextView pauseTeamRateButton,pauseSessionRateButton,stopTeamRateButton,stopSessionRateButton,
            clearAllButton,toolBarTitle,commentsIcon;
    private LinearLayout addLayout,betTypeChooseLayout,rateChooseLayout,teamChooseLayout,favTeamLayout,
            sessionOverLayout,overChooseLayout;
    /**
     * Filled from AppUtil in loadMatchDetails; together with bookId it goes into every request
     * this screen sends.
     */
    private String matchId;
    private FluentSnackbar snackbar;
    /**
     * Chooser state. betType becomes "matchBet" or "sessionBet" when a type button is pressed.
     * sessionRateOne and sessionRateTwo hold the lower and upper rate as strings and are cleared
     * to null whenever a chooser is reopened. sessionOver holds the over as typed.
     */
    private String bookId,teamOneName,teamTwoName,betType,sessionRateOne,sessionRateTwo,sessionOver;
    /**
     * Favourite team key, "teamOne" or "teamTwo". It stays null until a team button is pressed and
     * is reset to null by the session type button.
     */
    private String favTeam =null;
    /**
     * One button per page, 0 to 49. The loops in bindViews and resetPageButtons rely on this
     * length of 50.
     */
    private TextView pageButtons[]= new TextView[50];
    /**
     * The ten rate buttons of the current page, bound from the layout. updateRateDisplay parses
     * their text as the lower rate.
     */
    private TextView positionButtons[]= new TextView[10];
    /**
     * addAmount is the gap between lower and upper rate. It is 1 by default and the add buttons
     * set it to 0, 1, 2, 3, 4, 5 or 10.
     */
    private int addAmount = 1,initialStep = 1;
    private MatchDetailsRealmData matchDetails;
    /**
     * destroyed is set in onDestroy and cleared in onRestart. Each callback below that touches
     * views checks it first.
     */
    private boolean enabled = true,destroyed = false;
    /**
     * selectedPage picks which block of ten rates the position buttons show. selectedPosition
     * indexes positionButtons and must stay between 0 and 9.
     */
    private int selectedPage = 0, selectedPosition = 0;
    /**
     * Created with the field, so it posts to the looper of the thread that builds the activity.
     * The complete-match dialog uses it for its delayed dismiss steps.
     */
    Handler handler = new Handler();
    /**
     * A flag becomes true after the server accepts a rate of that type and false after a pause of
     * that type succeeds. updateBetButtonState maps each flag to the enabled state and colour of
     * its pause button.
     */
    private boolean matchRateSet = false,sessionRateSet = false;
    private TextView betRateText, betTypeText, favTeamText,sessionOverText,addOneText,addTwoText,addThreeText
            ,addFourText,addFiveText,addTenText,addZeroText;
    private EditText sessionOverInput;
    private Button doneRateButton,teamRateButton,sessionRateButton,teamOneButton,teamTwoButton;
    private BettingServices bettingService = new BettingServices();
    private MatchServices matchService = new MatchServices();
    private Context activityContext = this;



    /**
     *
     * THIS METHOD IS USED TO SHOW MATCH BET DIALOG
     *
     */

    private void showMatchBetDialog(){

        // Untitled dialog with two radio buttons labelled with the team names; the Done button
        // posts the winner as a match result.
        final Dialog updateBetDialog = new Dialog(this);
        updateBetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        updateBetDialog.setContentView(R.layout.dialog_update_match_bet);

        Button btnDoneUpdateMatchResult = (Button)updateBetDialog.findViewById(R.id.btnDone);
        Button btnCancelUpdateMatchResult = (Button)updateBetDialog.findViewById(R.id.btnCancel);
        final RadioButton radioButton1 = (RadioButton)updateBetDialog.findViewById(R.id.rbTeamOne);
        final RadioButton radioButton2 = (RadioButton)updateBetDialog.findViewById(R.id.rbTeamTwo);
        final RadioGroup group = (RadioGroup)updateBetDialog.findViewById(R.id.radioTeams);
        radioButton1.setText(teamOneName);
        radioButton2.setText(teamTwoName);

        btnCancelUpdateMatchResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateBetDialog.dismiss();
            }
        });

        btnDoneUpdateMatchResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the choice is read. With no radio button checked the id
                // is -1, so nothing is sent and the dialog is simply gone.
                updateBetDialog.dismiss();

                int selectedId = group.getCheckedRadioButtonId();

                // A match result carries only the team key. Over and run are passed as null
                // because updateMatchResult ignores them for match bets.
                if (selectedId == radioButton1.getId()) {
                    updateMatchResult("matchBet","teamOne",null,null);
                } else if (selectedId == radioButton2.getId()) {
                    updateMatchResult("matchBet","teamTwo",null,null);
                }

            }
        });

        updateBetDialog.show();

    }

    private void selectPosition(int position){

        // Stores the index and recomputes the rate range from that button's text. The caller has
        // already reset the other position buttons.
        selectedPosition = position;
        updateRateDisplay();

    }

    private void highlightAddButton(TextView textView){

        // Greys all seven add buttons and then turns the given one green, so exactly one appears
        // active.
        addZeroText.setBackgroundColor(activityContext.getResources().getColor(R.color.lgrey));
        addOneText.setBackgroundColor(activityContext.getResources().getColor(R.color.lgrey));
        addTwoText.setBackgroundColor(activityContext.getResources().getColor(R.color.lgrey));
        addThreeText.setBackgroundColor(activityContext.getResources().getColor(R.color.lgrey));
        addFourText.setBackgroundColor(activityContext.getResources().getColor(R.color.lgrey));
        addFiveText.setBackgroundColor(activityContext.getResources().getColor(R.color.lgrey));
        addTenText.setBackgroundColor(activityContext.getResources().getColor(R.color.lgrey));

        textView.setBackgroundColor(activityContext.getResources().getColor(R.color.green_text_color));

    }

    /**
     * Sends the rate to the server. On a successful reply it marks that bet type as set and enables
     * its pause button.
     */
    private void addRateToMatch(MatchRateInfo matchRateInfo){

        // The progress dialog stays up until a reply or a failure arrives while the screen is
        // alive.
        showProgressDialog(activityContext,"Fetching Data...");

        bettingService.addRateToMatch(matchRateInfo).enqueue(new Callback<BaseSuccessModel>() {
            @Override
            public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {

                // Skips all view work once onDestroy has run, because the views may no longer be
                // usable.
                if(!destroyed) {
                    hideProgressBar();

                    /**
                     *
                     * SETTING UP BUTTON STATES
                     *
                     */

                    if(!response.isSuccessful()){
                        // An error reply leaves both flags unchanged; the button state is still
                        // redrawn below.
                        showToast("Error");
                    } else
                    if(betType.equals("matchBet")){
                        matchRateSet = true;
                    } else
                    if(betType.equals("sessionBet")){
                        sessionRateSet = true;
                    }

                    // Runs on error replies too, so the pause button is redrawn from the flag's
                    // current value.
                    updateBetButtonState(betType);

                }

            }

            @Override
            public void onFailure(Call<BaseSuccessModel> call, Throwable throwable) {

                if(!destroyed) {

                    hideProgressBar();
                    // A network failure changes no flag and leaves the pause button as it was.
                    showToast("Error");

                }

            }
        });

    }

    private void verifyUserBet(final PusherNewBet pusherNewBet){

        // Reached from the Okay action of a new-bet snackbar.
        showProgressDialog(activityContext,"Fetching Data...");

        ParamVerifyUserBet verifyUserBet = new ParamVerifyUserBet();

        verifyUserBet.betId = pusherNewBet.betId;
        verifyUserBet.userId = pusherNewBet.userId;
        verifyUserBet.bookId = pusherNewBet.bookId;
        verifyUserBet.matchId = pusherNewBet.matchId;
        verifyUserBet.betType = pusherNewBet.betType;
        // Copies the bet's identifiers from the pushed event and always sends status "pending".
        verifyUserBet.betStatus = "pending";

        bettingService.verifyUserBet(verifyUserBet).enqueue(new Callback<BaseSuccessModel>() {
            @Override
            public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {

                if(!destroyed) {

                    hideProgressBar();

                    if(response.isSuccessful()) {
                        // Only a 2xx reply counts as verified; any other reply shows a generic
                        // error.
                        showToast("Successfully verified");
                    } else {
                        showToast("Error");
                    }

                }

            }

            @Override
            public void onFailure(Call<BaseSuccessModel> call, Throwable throwable) {

                // On a network failure the progress dialog hides with no message, unlike the reply
                // path.
                if(!destroyed) {

                    hideProgressBar();

                }

            }
        });

    }

    private void cancelBets(final String cancelType){

        // Shows a warning dialog asking for confirmation, sends the cancel request on confirm and
        // turns that same dialog into a success notice.
        String titleText = "";

        // Only the two known types get a label. Any other string leaves it empty, so the success
        // text would start with " has been canceled !".
        if(cancelType.equals("cancelTeamBets")){
            titleText = "Team Bets";
        } else
        if(cancelType.equals("cancelSessionBets")){
            titleText = "Session Bets";
        }

        // Copied into a final local so the inner callbacks can use it.
        final String cancelTypeText = titleText;

        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Are you sure?")
                .setCancelText("No,dismiss!")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.cancel();

                    }
                })
                .setContentText("Won't be able to modify bet !")
                .setConfirmText("Yes,cancel all!")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(final SweetAlertDialog sweetAlertDialog) {

                        // The progress dialog opens over the warning dialog, which stays up until
                        // the reply decides what it shows.
                        showProgressDialog(activityContext,"");

                        ParamCancelBets cancelBets = new ParamCancelBets();

                        cancelBets.bookId = bookId;
                        cancelBets.matchId = matchId;
                        // The server learns which group to cancel from cancelType alone; bookId
                        // and matchId pick the match.
                        cancelBets.cancelType = cancelType;

                        bettingService.cancelAllBets(cancelBets).enqueue(new Callback<BaseSuccessModel>() {
                            @Override
                            public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {

                                if(!destroyed) {
                                    hideProgressBar();

                                    // A non-2xx reply leaves the warning dialog unchanged, so the
                                    // user can confirm again or dismiss it.
                                    if(!response.isSuccessful()){
                                        showToast("Error");
                                        return;
                                    }

                                    // Reuses the open dialog. Clearing the confirm listener means
                                    // pressing OK no longer sends the cancel request again.
                                    sweetAlertDialog.setTitleText("Canceled!")
                                            .setContentText(cancelTypeText + " has been canceled !")
                                            .setConfirmText("OK")
                                            .showCancelButton(false)
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }

                            }

                            @Override
                            public void onFailure(Call<BaseSuccessModel> call, Throwable throwable) {

                                // A network failure hides progress only; the warning dialog stays
                                // as it was.
                                if(!destroyed) {

                                    hideProgressBar();

                                }

                            }
                        });

                    }
                })
                .show();

    }

    private void updateMatchResult(String betType,String winningTeam,String sessionOver,String sessionEndRun){

        // Builds one result request. Which fields are filled depends on betType, so an unknown
        // type sends only book, match and type.
        showProgressDialog(activityContext,"");

        ParamUpdateMatchResult result = new ParamUpdateMatchResult();

        result.bookId = bookId;
        result.matchId = matchId;
        result.betType = betType;

        if(betType.equals("matchBet")){
            result.winningTeam = winningTeam;
        } else
        if(betType.equals("sessionBet")){
            result.sessionOver = sessionOver;
            // For a session bet the chosen team goes in as the batting team, with the over and end
            // run typed in the dialog.
            result.battingTeam = winningTeam;
            result.sessionEndRun = sessionEndRun;
        }

        matchService.updateMatchResult(result).enqueue(new Callback<BaseSuccessModel>() {
            @Override
            public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {

                if(!destroyed) {
                    hideProgressBar();
                    // Only status 200 counts. On success the screen closes; any other reply just
                    // hides the progress dialog with no message.
                    if(response.code() == 200){
                        showToast("success");
                        finish();
                    }

                }

            }

            @Override
            public void onFailure(Call<BaseSuccessModel> call, Throwable throwable) {

                if(!destroyed) {

                    hideProgressBar();
                    showToast("Error");

                }

            }
        });

    }

    private void showSessionBetDialog(){

        // Same pattern as the match dialog, plus two fields for the session's final over and final
        // run.
        final Dialog updateBetDialog = new Dialog(this);
        updateBetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        updateBetDialog.setContentView(R.layout.dialog_update_session_bet);

        Button btnDoneUpdateMatchResult = (Button)updateBetDialog.findViewById(R.id.btnDone);
        Button btnCancelUpdateMatchResult = (Button)updateBetDialog.findViewById(R.id.btnCancel);
        final EditText sessionRun = (EditText) updateBetDialog.findViewById(R.id.etFinalSessionRun);
        final EditText sessionOver = (EditText) updateBetDialog.findViewById(R.id.etFinalSessionOver);
        final RadioButton radioButton1 = (RadioButton)updateBetDialog.findViewById(R.id.rbTeamOne);
        final RadioButton radioButton2 = (RadioButton)updateBetDialog.findViewById(R.id.rbTeamTwo);
        final RadioGroup group = (RadioGroup)updateBetDialog.findViewById(R.id.radioTeams);
        radioButton1.setText(teamOneName);
        radioButton2.setText(teamTwoName);

        btnCancelUpdateMatchResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateBetDialog.dismiss();
            }
        });

        btnDoneUpdateMatchResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateBetDialog.dismiss();

                // The dialog is dismissed before reading, so an unchecked group sends nothing and
                // the typed values are discarded.
                int selectedId = group.getCheckedRadioButtonId();

                if (selectedId == radioButton1.getId()) {
                    // Both field texts go as typed, empty strings included; nothing here checks
                    // them.
                    updateMatchResult("sessionBet","teamOne",sessionOver.getText().toString(),sessionRun.getText().toString());
                } else if (selectedId == radioButton2.getId()) {
                    updateMatchResult("sessionBet","teamTwo",sessionOver.getText().toString(),sessionRun.getText().toString());
                }

            }
        });

        updateBetDialog.show();

    }

    private void selectPage(int position){

        // Changes the block of ten rates. selectedPosition is kept, but the rate summary is not
        // recomputed until a position or add button is tapped.
        selectedPage = position;
        populatePositionButtons();

    }

    private void updateBetButtonState(String betType){

        // Redraws only the pause button of the given type; an unknown type does nothing. A set
        // rate makes the button yellow and tappable, an unset one grey and disabled.
        if(betType.equals("matchBet")){

            if(!matchRateSet){

                pauseTeamRateButton.setEnabled(false);
                pauseTeamRateButton.setBackground(activityContext.getResources().getDrawable(R.drawable.circle_grey));

            } else {

                pauseTeamRateButton.setEnabled(true);
                pauseTeamRateButton.setBackground(activityContext.getResources().getDrawable(R.drawable.circle_yellow));

            }

        } else if(betType.equals("sessionBet")){

            if(!sessionRateSet){

                pauseSessionRateButton.setEnabled(false);
                pauseSessionRateButton.setBackground(activityContext.getResources().getDrawable(R.drawable.circle_grey));

            } else {

                pauseSessionRateButton.setEnabled(true);
                pauseSessionRateButton.setBackground(activityContext.getResources().getDrawable(R.drawable.circle_yellow));

            }

        }

    }

    private void showCompleteMatchDialog(){

        // Bottom-sheet style dialog of settle or cancel actions. Each option plays the slide-down
        // animation, waits 480 ms, then dismisses and opens the next step.
        final Dialog dialog = new Dialog(activityContext);
        dialog.setContentView(R.layout.complete_match_custom_layout);

        TextView updateSessionResult = (TextView) dialog.findViewById(R.id.btnUpdateSessionBetResult);
        TextView cancelSessionBet = (TextView) dialog.findViewById(R.id.btnCancelAllSessionBets);
        TextView updateMatchResult = (TextView) dialog.findViewById(R.id.btnUpdateMatchBetResult);
        TextView cancelTeamBet = (TextView) dialog.findViewById(R.id.btnCancelAllTeamBets);
        TextView cancelDialog = (TextView) dialog.findViewById(R.id.btnCancel);


        final LinearLayout updateSessionResultLayout = (LinearLayout) dialog.findViewById(R.id.llUpdateSessionBetResult);
        final LinearLayout cancelSessionBetLayout = (LinearLayout) dialog.findViewById(R.id.llCancelAllSessionBets);
        final LinearLayout cancelTeamBetLayout = (LinearLayout) dialog.findViewById(R.id.llCancelAllTeamBets);
        final LinearLayout updateMatchResultLayout = (LinearLayout) dialog.findViewById(R.id.llUpdateMatchBetResult);
        final LinearLayout cancelDialogLayout = (LinearLayout) dialog.findViewById(R.id.llCancel);
        final LinearLayout mainLayout = (LinearLayout) dialog.findViewById(R.id.llMainLayout);

        final Animation slideDown = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_down_animation);
        final Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up_animation);
        // The slide-up animation plays on open; each option starts the matching slide-down before
        // its delayed dismiss.
        mainLayout.startAnimation(slideUp);

        updateSessionResultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                mainLayout.startAnimation(slideDown);

                // The delay lets the slide-down animation play before the dialog disappears and
                // the session result dialog opens.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        dialog.dismiss();
                        showSessionBetDialog();
                    }
                }, 480);
            }
        });

        cancelSessionBetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                mainLayout.startAnimation(slideDown);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        dialog.dismiss();
                        // Hands over to the confirmation flow, which shows its own warning dialog
                        // before anything is sent.
                        cancelBets("cancelSessionBets");

                    }
                }, 480);
            }
        });

        cancelTeamBetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                mainLayout.startAnimation(slideDown);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        dialog.dismiss();
                        cancelBets("cancelTeamBets");

                    }
                }, 480);

            }
        });

        updateMatchResultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                mainLayout.startAnimation(slideDown);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        dialog.dismiss();
                        showMatchBetDialog();

                    }
                }, 480);

            }
        });

        cancelDialogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // Plain close, animated the same way as the other options.
                mainLayout.startAnimation(slideDown);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        dialog.dismiss();

                    }
                }, 480);

            }
        });

        // Pins the dialog to the bottom of the screen at full width with a transparent window
        // background.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        // The attributes are written back after show(), on the window fetched before it.
        window.setAttributes(wlp);

    }

    private void showNewBetNotification(String bookieData){

        // Parses the pushed JSON into a PusherNewBet and shows a 10 second snackbar whose Okay
        // action verifies that bet with the server.
        final PusherNewBet pusherNewBet = gson.fromJson(bookieData,PusherNewBet.class);

        String messageText;

        // A null result from gson, as for empty input, shows nothing; so does a bet type other
        // than the two known ones.
        if(pusherNewBet != null){

            if(pusherNewBet.betType.equals("sessionBet")) {

                // Example: betMoney 500 and sessionOver 10 give "Session: Rs.500, 10 Overs", with
                // name and mobile on a second line, which is why maxLines is 2.
                messageText = "Session: Rs." + pusherNewBet.betMoney + ", "+pusherNewBet.sessionOver + " Overs\n" +
                        pusherNewBet.userName+", "+pusherNewBet.mobile;

                // Uses the shared snackbar field, which clearAllButton replaces with a new
                // instance.
                snackbar.create(messageText)
                        .maxLines(2)
                        .backgroundColorRes(R.color.toolbar_color)
                        .textColorRes(R.color.white)
                        .duration(10000)
                        .actionText("Okay")
                        .actionTextColorRes(R.color.white)
                        .important()
                        .action( new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                verifyUserBet(pusherNewBet);

                            }
                        })
                        .show();

            } else
            if(pusherNewBet.betType.equals("matchBet")) {

                // Team bets show only the amount on the first line and use a different background
                // colour from session bets.
                messageText = "Team: Rs." + pusherNewBet.betMoney + "\n" +
                        pusherNewBet.userName+", "+pusherNewBet.mobile;

                snackbar.create(messageText)
                        .maxLines(2)
                        .backgroundColorRes(R.color.dpurple)
                        .textColorRes(R.color.white)
                        .duration(10000)
                        .actionText("Okay")
                        .actionTextColorRes(R.color.white)
                        .important()
                        .action( new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                verifyUserBet(pusherNewBet);

                            }
                        })
                        .show();

            }

        }

    }

    private void loadMatchDetails(){

        // Looks up the cached match by id in Realm. It must run after bindViews because it writes
        // the team names onto the team buttons.
        realm = RealmController.with(this).getRealm();

        matchId = AppUtil.getMatchId();
        bookId = AppUtil.getBookId();

        matchDetails = realm.where(MatchDetailsRealmData.class).equalTo("matchId",matchId).findFirst();

        // With no cached match, team names stay null and onPause never deactivates bets, since
        // matchDetails stays null.
        if(matchDetails != null){

            teamOneName = matchDetails.realmGet$teamOne();
            teamTwoName = matchDetails.realmGet$teamTwo();

            teamOneButton.setText(teamOneName);
            teamTwoButton.setText(teamTwoName);

        }

    }

    /**
     * Pauses one bet type by sending "inActive". On a successful reply the type counts as unset and
     * its pause button greys out.
     */
    private void changeBetActivation(final String betType){

        showProgressDialog(activityContext,"Fetching Data...");

        ParamChangeBetActivation changeBetActivation = new ParamChangeBetActivation();

        changeBetActivation.bookId = bookId;
        changeBetActivation.betType = betType;
        changeBetActivation.matchId = matchId;
        // Every deactivation request built in this file uses "inActive"; a rate becomes set again
        // only through addRateToMatch.
        changeBetActivation.betActiveCode = "inActive";

        bettingService.changeBetActivation(changeBetActivation).enqueue(new Callback<BaseSuccessModel>() {
            @Override
            public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {

                // As in addRateToMatch, only a live screen updates its views.
                if(!destroyed) {

                    hideProgressBar();

                    /**
                     *
                     * UPDATING BETTING RATE BUTTONS STATE ON DEACTIVATING BET RATE
                     *
                     */

                    if(!response.isSuccessful()){
                        showToast("Error");
                    } else
                    if(betType.equals("matchBet")){
                        matchRateSet = false;
                    } else
                    if(betType.equals("sessionBet")){
                        sessionRateSet = false;
                    }

                    /**
                     *
                     * UPDATING BET STATUS BUTTON
                     *
                     */

                    updateBetButtonState(betType);

                }

            }

            @Override
            public void onFailure(Call<BaseSuccessModel> call, Throwable throwable) {

                if(!destroyed) {

                    hideProgressBar();
                    // A network failure leaves the flag set and the pause button enabled.
                    showToast("Error");

                }

            }
        });

    }

    private void showBetTypeChooser(){

        // Hides every chooser and greys all four summary texts before showing the type chooser.
        hideChoosers();
        resetTextColors();

        betTypeChooseLayout.setVisibility(View.VISIBLE);

    }

    private void showTeamChooser(){

        // Reopening the team step greys team and rate and drops the chosen rate, so a new rate
        // must be picked before submitRate will send.
        hideChoosers();
        favTeamText.setTextColor(Color.GRAY);
        betRateText.setTextColor(Color.GRAY);

        sessionRateOne = null;
        sessionRateTwo = null;
        teamChooseLayout.setVisibility(View.VISIBLE);

    }

    private void showOverChooser(){

        // Same reset as the team step, for the session over step.
        hideChoosers();

        sessionRateOne = null;
        sessionRateTwo = null;

        sessionOverText.setTextColor(Color.GRAY);
        betRateText.setTextColor(Color.GRAY);

        overChooseLayout.setVisibility(View.VISIBLE);

    }

    private void showRateChooser(){

        hideChoosers();

        // Clears the rate pair, because a rate picked before a change of team or over must be
        // chosen again.
        sessionRateOne = null;
        sessionRateTwo = null;
        betRateText.setTextColor(Color.GRAY);
        rateChooseLayout.setVisibility(View.VISIBLE);

    }

    private void hideChoosers(){

        // Shared by every show method, so at most one chooser layout is visible at a time.
        teamChooseLayout.setVisibility(View.GONE);
        betTypeChooseLayout.setVisibility(View.GONE);
        rateChooseLayout.setVisibility(View.GONE);
        overChooseLayout.setVisibility(View.GONE);

    }

    private void resetTextColors(){

        betRateText.setTextColor(Color.GRAY);
        betTypeText.setTextColor(Color.GRAY);
        favTeamText.setTextColor(Color.GRAY);
        sessionOverText.setTextColor(Color.GRAY);

    }

    private void updateRateDisplay(){

        // Relies on the button's text being an integer; populatePositionButtons writes such labels
        // whenever a page is picked.
        int lowerRate = Integer.parseInt(positionButtons[selectedPosition].getText().toString());

        // Example: page 3 shows 30 to 39, and position 4 reads 34. With addAmount 2 the text
        // becomes "34 - 36", with sessionRateOne "34" and sessionRateTwo "36". addAmount 0 gives
        // "34 - 34".
        int upperRate = lowerRate + addAmount;

        String rateText = lowerRate+" - "+upperRate;

        sessionRateOne = ""+lowerRate;
        sessionRateTwo = ""+upperRate;

        betRateText.setText(rateText);
        betRateText.setTextColor(activityContext.getResources().getColor(R.color.green_text_color));
        // Marks the chosen button green; the position listener resets the other nine first.
        positionButtons[selectedPosition].setTextColor(Color.WHITE);
        positionButtons[selectedPosition].setBackground(activityContext.getResources().getDrawable(R.drawable.circle_green));

    }

    /**
     * Looks up all views, sets the icon font texts, and builds the 50 page buttons in code.
     */
    private void bindViews(){

        horizontalScrollView = (HorizontalScrollView)findViewById(R.id.llHorizontalScrollView);

        scrollView = (ScrollView) findViewById(R.id.llScroll);

        addLayout = (LinearLayout) findViewById(R.id.lladdLayout);
        teamChooseLayout = (LinearLayout) findViewById(R.id.llTeamChoose);
        rateChooseLayout = (LinearLayout) findViewById(R.id.llRateChoose);
        betTypeChooseLayout = (LinearLayout) findViewById(R.id.llBetTypeChoose);
        overChooseLayout = (LinearLayout) findViewById(R.id.llOverChoose);
        favTeamLayout = (LinearLayout) findViewById(R.id.llFavTeam);
        sessionOverLayout = (LinearLayout) findViewById(R.id.llSessionOver);

        betTypeText = (TextView) findViewById(R.id.tvBetType);
        betRateText = (TextView) findViewById(R.id.tvBetRate);
        sessionOverText = (TextView) findViewById(R.id.tvSessOver);
        favTeamText = (TextView) findViewById(R.id.tvFavTeam);
        commentsIcon = (TextView)findViewById(R.id.ivComments);
        addOneText = (TextView) findViewById(R.id.tvAddOne);
        addThreeText = (TextView) findViewById(R.id.tvAddThree);
        addFourText = (TextView) findViewById(R.id.tvAddFour);
        addFiveText = (TextView) findViewById(R.id.tvAddFive);
        addTenText = (TextView) findViewById(R.id.tvAddTen);
        addTwoText = (TextView) findViewById(R.id.tvAddTwo);
        addZeroText = (TextView) findViewById(R.id.tvAddZero);

        sessionOverInput = (EditText) findViewById(R.id.etSessionOver);

        // Position buttons come from the layout, unlike the page buttons built below; array index
        // 0 maps to txtPos1.
        positionButtons[0] = (TextView) findViewById(R.id.txtPos1);
        positionButtons[1] = (TextView) findViewById(R.id.txtPos2);
        positionButtons[2] = (TextView) findViewById(R.id.txtPos3);
        positionButtons[3] = (TextView) findViewById(R.id.txtPos4);
        positionButtons[4] = (TextView) findViewById(R.id.txtPos5);
        positionButtons[5] = (TextView) findViewById(R.id.txtPos6);
        positionButtons[6] = (TextView) findViewById(R.id.txtPos7);
        positionButtons[7] = (TextView) findViewById(R.id.txtPos8);
        positionButtons[8] = (TextView) findViewById(R.id.txtPos9);
        positionButtons[9] = (TextView) findViewById(R.id.txtPos10);

        doneRateButton = (Button) findViewById(R.id.btnDoneRate);
        teamRateButton = (Button) findViewById(R.id.btnTeamRate);
        sessionRateButton = (Button) findViewById(R.id.btnSessionRate);
        teamOneButton = (Button) findViewById(R.id.btnTeamOne);
        teamTwoButton = (Button) findViewById(R.id.btnTeamTwo);

        stopTeamRateButton = (TextView) findViewById(R.id.btnStopTeamRate);
        stopSessionRateButton = (TextView)findViewById(R.id.btnStopSessionRate);
        pauseTeamRateButton = (TextView)findViewById(R.id.btnPauseTeamRate);
        pauseSessionRateButton = (TextView)findViewById(R.id.btnPauseSessionRate);
        clearAllButton = (TextView)findViewById(R.id.btnClearAllBets);
        toolBarTitle = (TextView)findViewById(R.id.tvToolBarTitle);

        // These views show icons from an icon font, so their text is a glyph string taken from
        // resources.
        setTextViewFontAwesomeTypefaceFont(pauseTeamRateButton);
        setTextViewFontAwesomeTypefaceFont(pauseSessionRateButton);
        setTextViewFontAwesomeTypefaceFont(stopTeamRateButton);
        setTextViewFontAwesomeTypefaceFont(stopSessionRateButton);
        setTextViewFontAwesomeTypefaceFont(clearAllButton);
        setTextViewFontAwesomeTypefaceFont(commentsIcon);

        // The comments icon is made visible and reused as the entry to the complete-match dialog.
        commentsIcon.setVisibility(View.VISIBLE);

        commentsIcon.setText(activityContext.getResources().getString(R.string.icon_complete_match));
        pauseTeamRateButton.setText(activityContext.getResources().getString(R.string.icon_match_bet));
        pauseSessionRateButton.setText(activityContext.getResources().getString(R.string.icon_session_bet));
        stopTeamRateButton.setText(activityContext.getResources().getString(R.string.icon_match_bet));
        stopSessionRateButton.setText(activityContext.getResources().getString(R.string.icon_session_bet));
        clearAllButton.setText(activityContext.getResources().getString(R.string.icon_trash));
        betRateText.setTextColor(Color.GRAY);

        toolBarTitle.setText("Bet Rate Update");

        // Builds page buttons 0 to 49 and appends them to addLayout. Page 0 starts green because
        // selectedPage starts at 0.
        for(int index = 0;index < 50;index++){

            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, // Width of TextView
                    LinearLayout.LayoutParams.WRAP_CONTENT); // Height of TextView

            // Each button gets its own params object, with 10 px left, top and bottom margins and
            // none on the right.
            params.setMargins(10, 10, 0, 10);
            pageButtons[index] = new TextView(activityContext);
            pageButtons[index].setText(Integer.toString(index));
            pageButtons[index].setWidth((int)activityContext.getResources().getDimension(R.dimen.dimen30dp));
            pageButtons[index].setHeight((int)activityContext.getResources().getDimension(R.dimen.dimen30dp));
            pageButtons[index].setGravity(Gravity.CENTER);

            if(index == selectedPage){
                pageButtons[index].setTextColor(Color.WHITE);
                pageButtons[index].setBackground(activityContext.getResources().getDrawable(R.drawable.circle_green));
            } else {
                pageButtons[index].setTextColor(Color.BLACK);
                pageButtons[index].setBackground(activityContext.getResources().getDrawable(R.drawable.circle_cloudy));
            }
            pageButtons[index].setLayoutParams(params);
            // Copied into a final local so each listener remembers its own page.
            final int position =index;
            pageButtons[index].setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Greys all pages and positions, highlights this page, then refills the
                    // position labels through selectPage.
                    resetPageButtons();

                    pageButtons[position].setTextColor(Color.WHITE);
                    pageButtons[position].setBackground(activityContext.getResources().getDrawable(R.drawable.circle_green));

                    selectPage(position);

                    // Reapplies the params object this button was created with.
                    pageButtons[position].setLayoutParams(params);

                }
            });
            addLayout.addView(pageButtons[index]);
        }

    }

    private void resetPageButtons(){

        // Also resets the position buttons, since their labels change with the page.
        for(int index = 0;index < 50;index++){

            pageButtons[index].setTextColor(Color.BLACK);
            pageButtons[index].setBackground(activityContext.getResources().getDrawable(R.drawable.circle_cloudy));

        }

        resetPositionButtons();

    }

    private void resetPositionButtons(){

        for(int index = 0;index < 10;index++){

            positionButtons[index].setTextColor(Color.BLACK);
            positionButtons[index].setBackground(activityContext.getResources().getDrawable(R.drawable.circle_cloudy));

        }

    }

    private void populatePositionButtons(){

        // Labels are page times ten plus index: page 0 gives 0 to 9, and page 49 gives 490 to 499.
        for(int index = 0;index < 10;index++){

            positionButtons[index].setText(""+(selectedPage * 10 + index));

        }

    }

    private void setupClickListeners(){

        // Wires the chooser flow: type, then team or over, then rate, then Done. Tapping a summary
        // text reopens its chooser.
        betTypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showBetTypeChooser();

            }
        });

        betRateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showRateChooser();

            }
        });

        sessionOverText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showOverChooser();

            }
        });

        favTeamText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showTeamChooser();

            }
        });

        // Each add button sets the gap, recomputes the range at the current position and
        // highlights itself.
        addOneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                addAmount = 1;
                updateRateDisplay();
                highlightAddButton(addOneText);

            }
        });

        addZeroText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                addAmount = 0;
                updateRateDisplay();
                highlightAddButton(addZeroText);

            }
        });

        addTwoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                addAmount = 2;
                updateRateDisplay();
                highlightAddButton(addTwoText);

            }
        });

        // Accepts the over on either a hardware Enter key event or the keyboard Done action. Both
        // paths hide the keyboard, store the text, move on to the rate chooser and show the over
        // in green.
        sessionOverInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                boolean handled = false;
                if ((event != null)&&(event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                {
                    InputMethodManager inputManager = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(sessionOverInput.getWindowToken(), 0);

                    // Stored as typed; an empty over is caught later by submitRate.
                    sessionOver = sessionOverInput.getText().toString();

                    showRateChooser();

                    sessionOverText.setTextColor(activityContext.getResources().getColor(R.color.green_text_color));
                    sessionOverText.setText("Session Over :"+sessionOverInput.getText().toString());
                    handled = true;
                }
                else if (actionId == EditorInfo.IME_ACTION_DONE)
                {
                    InputMethodManager inputManager = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(sessionOverInput.getWindowToken(), 0);

                    sessionOver = sessionOverInput.getText().toString();

                    showRateChooser();

                    sessionOverText.setTextColor(activityContext.getResources().getColor(R.color.green_text_color));
                    sessionOverText.setText("Session Over :"+sessionOverInput.getText().toString());
                    handled = true;
                }
                // Returning false for any other action leaves it to the default editor handling.
                return handled;
            }
        });

        clearAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Replaces the shared snackbar with a fresh one and shows a success message; later
                // new-bet notifications use this new instance.
                snackbar = null;
                snackbar = FluentSnackbar.create(AddRateToMatchActivity.this);
                snackbar.create("Successfully cleared all bets")
                        .successBackgroundColor()
                        .show();

            }
        });

        // Pause buttons stay disabled until a rate of their type is set; see updateBetButtonState.
        pauseTeamRateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                changeBetActivation("matchBet");

            }
        });

        pauseSessionRateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                changeBetActivation("sessionBet");

            }
        });

        doneRateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All checks happen in submitRate; nothing is sent unless every step for the
                // chosen type is filled.
                submitRate();

            }
        });

        sessionRateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears favTeam and shows only the over row and the over step. betType is set
                // after the chooser calls, which don't read it.
                favTeam = null;
                hideChooserTexts();
                resetTextColors();
                showOverChooser();
                sessionOverText.setVisibility(View.VISIBLE);
                sessionOverLayout.setVisibility(View.VISIBLE);
                betType = "sessionBet";
                betTypeText.setTextColor(activityContext.getResources().getColor(R.color.green_text_color));
                betTypeText.setText("Session-Bet");

            }
        });

        teamRateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mirror of the session button: it clears sessionOver, shows the team row and
                // step, and sets betType to matchBet.
                sessionOver = null;
                hideChooserTexts();
                resetTextColors();
                showTeamChooser();
                favTeamText.setVisibility(View.VISIBLE);
                favTeamLayout.setVisibility(View.VISIBLE);
                betType = "matchBet";
                betTypeText.setTextColor(activityContext.getResources().getColor(R.color.green_text_color));
                betTypeText.setText("Team-Bet");

            }
        });

        teamOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showRateChooser();
                // The team key is stored, while the summary text shows the team's name.
                favTeam = "teamOne";
                favTeamText.setTextColor(activityContext.getResources().getColor(R.color.green_text_color));
                favTeamText.setText(teamOneName);

            }
        });

        teamTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showRateChooser();
                favTeam = "teamTwo";
                favTeamText.setTextColor(activityContext.getResources().getColor(R.color.green_text_color));
                favTeamText.setText(teamTwoName);

            }
        });

        addThreeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                addAmount = 3;
                updateRateDisplay();
                highlightAddButton(addThreeText);

            }
        });

        addFourText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                addAmount = 4;
                updateRateDisplay();
                highlightAddButton(addFourText);

            }
        });

        addFiveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                addAmount = 5;
                updateRateDisplay();
                highlightAddButton(addFiveText);

            }
        });

        addTenText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                addAmount = 10;
                updateRateDisplay();
                highlightAddButton(addTenText);

            }
        });

        // The comments icon, showing the complete-match glyph, opens the settle-or-cancel dialog.
        commentsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showCompleteMatchDialog();

            }
        });

        // Each listener clears all ten highlights before selecting, so only one position shows
        // green.
        for(int index = 0; index < 10;index++){

            final int position = index;

            positionButtons[index].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    resetPositionButtons();
                    selectPosition(position);

                }
            });

        }

    }

    /**
     * Hides both type-specific rows; the type buttons then show the one that applies.
     */
    private void hideChooserTexts(){

        favTeamText.setVisibility(View.GONE);
        sessionOverText.setVisibility(View.GONE);
        favTeamLayout.setVisibility(View.GONE);
        sessionOverLayout.setVisibility(View.GONE);

    }

    /**
     * Pauses both bet types when the screen leaves a live match. No progress dialog opens and
     * replies are ignored; the rate flags and pause buttons keep their state.
     */
    private void deactivateBetsOnPause(){

        /**
         *
         * DEACTIVATING MATCH BET
         *
         */

        ParamChangeBetActivation changeBetActivation = new ParamChangeBetActivation();

        changeBetActivation.bookId = bookId;
        changeBetActivation.betType = "matchBet";
        changeBetActivation.matchId = matchId;
        changeBetActivation.betActiveCode = "inActive";

        bettingService.changeBetActivation(changeBetActivation).enqueue(new Callback<BaseSuccessModel>() {
            @Override
            public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {

            }

            @Override
            public void onFailure(Call<BaseSuccessModel> call, Throwable throwable) {

                // On failure this only hides any progress dialog that another call left open.
                if(!destroyed) {

                    hideProgressBar();

                }

            }
        });

        /**
         *
         * DEACTIVATING SESSION BET
         *
         */

        ParamChangeBetActivation changeBetActivationSession = new ParamChangeBetActivation();

        changeBetActivationSession.bookId = bookId;
        changeBetActivationSession.betType = "sessionBet";
        changeBetActivationSession.matchId = matchId;
        changeBetActivationSession.betActiveCode = "inActive";

        bettingService.changeBetActivation(changeBetActivationSession).enqueue(new Callback<BaseSuccessModel>() {
            @Override
            public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {

            }

            @Override
            public void onFailure(Call<BaseSuccessModel> call, Throwable throwable) {

                if(!destroyed) {

                    hideProgressBar();

                }

            }
        });

    }

    private void submitRate(){

        // Checks in order: rate pair, bet type, then favourite team or session over. With no rate
        // pair it returns without a message; any other missing step shows a toast.
        if (sessionRateTwo != null && sessionRateOne != null
                && !sessionRateTwo.equals("") && !sessionRateOne.equals("")) {

            if (betType != null && !betType.equals("")) {

                // A betType other than the two known values passes the empty check but sends
                // nothing and shows nothing.
                if (betType.equals("matchBet")) {
                    if (favTeam != null && !favTeam.equals("")) {

                        MatchRateInfo matchRateInfo = new MatchRateInfo();

                        matchRateInfo.bookId = bookId;
                        matchRateInfo.matchId = matchId;
                        matchRateInfo.betType = betType;
                        matchRateInfo.sessionRateOne = sessionRateOne;
                        matchRateInfo.sessionRateTwo = sessionRateTwo;
                        matchRateInfo.favTeam = favTeam;

                        addRateToMatch(matchRateInfo);


                    } else {
                        showToast("Please Set The Favorite Team");
                    }
                } else if (betType.equals("sessionBet")) {
                    /**
                     *
                     * CHECKING SESSION OVER
                     *
                     */
                    if (sessionOver != null && !sessionOver.equals("")) {

                        MatchRateInfo matchRateInfo = new MatchRateInfo();

                        matchRateInfo.bookId = bookId;
                        matchRateInfo.matchId = matchId;
                        matchRateInfo.betType = betType;
                        matchRateInfo.sessionRateOne = sessionRateOne;
                        matchRateInfo.sessionRateTwo = sessionRateTwo;
                        matchRateInfo.sessionOver = sessionOver;

                        addRateToMatch(matchRateInfo);

                    } else {
                        showToast("Please Set The Session Over First");
                    }
                }

            } else {
                showToast("Please Set The Betting Type First");
            }
        }

    }

    /**
     * EventBus delivers on the main thread, so views can be changed here. Only newBet events are
     * handled; others are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookEvent(BookieEvent event){

        String bookieData = event.getBookieData();

        if(event.getBookieEventName().equals("newBet")){

            showNewBetNotification(bookieData);

        }

    }

    /**
     * Order matters: views before loadMatchDetails and the listeners,
     * and both state updates last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_add_rate_to_match);

        realm = RealmController.with(this).getRealm();

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        enableBackButton(toolbar);

        bindViews();
        loadMatchDetails();

        /**
         *
         * THIS METHOD SETS UP ALL BUTTON CLICKERS
         *
         */

        setupClickListeners();

        hideChooserTexts();
        hideChoosers();

        // Both flags start false, so both pause buttons begin grey and disabled.
        updateBetButtonState("matchBet");
        updateBetButtonState("sessionBet");

        // Created last; showNewBetNotification depends on it.
        snackbar = FluentSnackbar.create(this);

    }

    @Override
    protected void onDestroy() {

        // Unregisters before super, so no further bus events reach this screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Set after super; pending network callbacks see it and skip their view work.
        destroyed = true;

    }

    @Override
    public void onPause(){

        super.onPause();
        // Calling equals on the constant lets a null status pass without error; only a live match
        // triggers deactivation.
        if(matchDetails != null && "live".equals(matchDetails.realmGet$matchStatus())) {
            deactivateBetsOnPause();
        }

    }

    @Override
    protected void onRestart() {

        super.onRestart();
        // Takes the default Realm instance rather than the one from RealmController, and lets
        // callbacks update views again.
        realm = Realm.getDefaultInstance();
        destroyed = false;

    }

}
