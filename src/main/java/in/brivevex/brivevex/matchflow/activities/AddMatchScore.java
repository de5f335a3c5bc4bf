/*
 * Runs an Android screen where a scorer keeps a cricket-style score for one match and sends each
 * ball's result to a server. On creation it binds the views, wires the click handlers, reads the
 * two team names for the current match id from the local Realm store, and fetches the saved
 * scores, drawing each returned record on the scoreboard. Score, overs, balls and wickets live
 * only as text in TextViews: the handlers change that text in place through plusAction, and
 * submitScore parses it back into integers. A submission needs a batting team and one chosen run
 * value, and the wide, no-ball, wicket and innings-break flags decide which ball label is sent.
 * After a successful save the board shows what was sent, or a zeroed board for the other team
 * after an innings break, and every run and extra selection is cleared.
 */
package in.brivevex.brivevex.matchflow.activities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.global.BaseSuccessModel;
import in.brivevex.brivevex.global.RealmController;
import in.brivevex.brivevex.matchflow.models.ParamMatchScore;
import in.brivevex.brivevex.matchflow.models.ParamRequestGetMatchScore;
import in.brivevex.brivevex.matchflow.models.ParamRequestMatchScore;
import in.brivevex.brivevex.matchflow.realmModels.MatchDetailsRealmData;
import in.brivevex.brivevex.matchflow.service.MatchServices;
import in.brivevex.brivevex.util.AppUtil;
import in.brivevex.brivevex.util.PreferenceService;

import io.realm.Realm;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Relies on showToast, showProgressDialog, hideProgressBar and enableBackButton, which are not
 * declared here and so come from its superclass chain.
 */
public class AddMatchScore extends BaseActivity {

    private Toolbar toolbar;
    private LinearLayout mainLayout;
    private LinearLayout batTeamLayout;
    private LinearLayout teamChooseLayout;
    private LinearLayout scoreBoardLayout;
    private LinearLayout scoreChooseLayout;
    private LinearLayout overLayout;
    private LinearLayout overAddLayout;
    private LinearLayout overBallLayout;
    private LinearLayout ballAddLayout;
    private LinearLayout wicketsLayout;
    private LinearLayout wicketsAddLayout;
    private LinearLayout perBallRunLayout;
    private LinearLayout runMeterLayout;
    private TextView batTeamText;
    private TextView battingTeamName;
    private TextView liveScoreBoardText;
    private TextView scoreBoardScore;
    private TextView scoreBoardWickets;
    private TextView overText;
    private TextView overAddButton;
    private TextView overMinusButton;
    private TextView overBallText;
    private TextView ballAddButton;
    private TextView ballMinusButton;
    private TextView wicketsText;
    private TextView wicketsAddButton;
    private TextView wicketsMinusButton;
    private TextView ballRunText;
    private TextView dotBallButton;
    private TextView runOneButton;
    private TextView runTwoButton;
    private TextView runThreeButton;
    private TextView runFourButton;
    private TextView runFiveButton;
    private TextView runSixButton;
    private TextView runSevenButton;
    private TextView wideButton;
    private TextView noBallButton;
    private TextView wicketButton;
    private TextView inningBreakButton;
    private Button teamOneButton;
    private Button teamTwoButton;
    private Button doneScoreButton;
    private EditText scoreAddEdit;
    private String teamOneName;
    private String teamTwoName;
    /**
     * Either "teamOne" or "teamTwo", set by the team buttons or by showScore. It stays null until
     * one of those runs, and the done button refuses to submit while it is null.
     */
    private String battingTeam;
    private String matchId;
    private String bookId;
    /**
     * Set to the activity itself in the constructor. It is only used for resources, inside
     * handlers and helpers that run after onCreate.
     */
    private Context context;
    /**
     * Extra-event flags. Each is flipped by its own button in toggleOpsSelection, read by
     * submitScore in a fixed priority order, and cleared together by unselectOps. Several can be
     * on at the same time.
     */
    private boolean wideSelected;
    private boolean noBallSelected;
    private boolean wicketSelected;
    private boolean runSelected;
    private int runCount;
    /**
     * "-1" means no run is chosen yet; otherwise it holds the chosen digit, from "0" to "7". At
     * most one run button can be active, because each run handler acts only when this is "-1" or
     * equals its own digit.
     */
    private String selectedRun;
    private String defaultSelection;
    private TextView toolbarTitle;
    private TextView runPerBallText;
    private boolean inningBreakSelected;
    /**
     * Set by onDestroy and checked by the network callbacks, so a reply that arrives after the
     * screen is gone does not touch its views or the progress dialog.
     */
    private boolean destroyed;
    private MatchServices matchServices;
    private PreferenceService preferenceService;
    private ParamMatchScore matchScore;
    /**
     * These are final fields set from literals, so Java treats them as constants, and that is what
     * lets toggleOpsSelection use them as switch case labels.
     */
    private final String addOperation = "add";
    private final String subOperation = "sub";
    private final String wideOperation = "opsWide";
    private final String noBallOperation = "opsNb";
    private final String wicketOperation = "opsWicket";
    private final String inningBreakOperation = "opsInningBreak";
    private final String runOperation = "opsRun";
    private final String overOperation = "opsOver";
    private final String ballOperation = "opsBall";


    /**
     * Realm record for the current match id, or null when none is stored. loadMatchDetails and
     * showScore read the team names from it.
     */
    private MatchDetailsRealmData matchDetails;
    private Realm realm;


    /**
     * Start state: no extras selected and no run chosen ("-1"). The resources behind context are
     * not used until onCreate has run.
     */
    public AddMatchScore() {
        wideSelected = false;
        noBallSelected = false;
        wicketSelected = false;
        inningBreakSelected = false;
        runSelected = false;
        runCount = 0;
        defaultSelection = "none";
        selectedRun = "-1";
        destroyed = false;
        matchServices = new MatchServices();
        preferenceService = new PreferenceService();
        matchScore = new ParamMatchScore();
        context = this;
    }

    private int getResColor(int id) {
        return context.getResources().getColor(id);
    }

    /**
     * Any value other than "teamOne" maps to team two. Both names stay null if loadMatchDetails
     * found no record.
     */
    private String getTeamName(String team) {
        return team.equals("teamOne") ? teamOneName : teamTwoName;
    }

    /**
     * Must run after setContentView has set the layout and before setClickListeners, which
     * attaches listeners to the fields filled here.
     */
    private void findAllViews() {
        mainLayout = (LinearLayout) findViewById(R.id.llMainLayout);

        batTeamLayout = (LinearLayout) findViewById(R.id.llBatTeam);
        teamChooseLayout = (LinearLayout) findViewById(R.id.llTeamChoose);
        scoreBoardLayout = (LinearLayout) findViewById(R.id.llScoreBoard);
        scoreChooseLayout = (LinearLayout) findViewById(R.id.llScoreChoose);
        overLayout = (LinearLayout) findViewById(R.id.llOver);
        overAddLayout = (LinearLayout) findViewById(R.id.llOverAdd);
        overBallLayout = (LinearLayout) findViewById(R.id.llOverBall);
        ballAddLayout = (LinearLayout) findViewById(R.id.llBallAdd);
        wicketsLayout = (LinearLayout) findViewById(R.id.llWickets);
        wicketsAddLayout = (LinearLayout) findViewById(R.id.llWicketsAdd);
        perBallRunLayout = (LinearLayout) findViewById(R.id.llPerBallRun);
        runMeterLayout = (LinearLayout) findViewById(R.id.llRunMeter);

        batTeamText = (TextView) findViewById(R.id.tvBatTeam);
        scoreBoardScore = (TextView) findViewById(R.id.tvScoreBoardScore);
        scoreBoardWickets = (TextView) findViewById(R.id.tvScoreBoardWickets);
        overText = (TextView) findViewById(R.id.tvOver);
        overAddButton = (TextView) findViewById(R.id.tvOverAddOne);
        overMinusButton = (TextView) findViewById(R.id.tvOverMinusOne);
        overBallText = (TextView) findViewById(R.id.tvOverBall);
        ballAddButton = (TextView) findViewById(R.id.tvBallAddOne);
        ballMinusButton = (TextView) findViewById(R.id.tvBallMinusOne);
        wicketsText = (TextView) findViewById(R.id.tvWickets);
        wicketsAddButton = (TextView) findViewById(R.id.tvWicketsAddOne);
        wicketsMinusButton = (TextView) findViewById(R.id.tvWicketsMinusOne);
        ballRunText = (TextView) findViewById(R.id.tvBallRun);

        dotBallButton = (TextView) findViewById(R.id.tvDotBall);
        runOneButton = (TextView) findViewById(R.id.tvRunOne);
        runTwoButton = (TextView) findViewById(R.id.tvRunTwo);
        runThreeButton = (TextView) findViewById(R.id.tvRunThree);
        runFourButton = (TextView) findViewById(R.id.tvRunFour);
        runFiveButton = (TextView) findViewById(R.id.tvRunFive);
        runSixButton = (TextView) findViewById(R.id.tvRunSix);
        runSevenButton = (TextView) findViewById(R.id.tvRunSeven);

        wideButton = (TextView) findViewById(R.id.btnWide);
        noBallButton = (TextView) findViewById(R.id.btnNoBall);
        wicketButton = (TextView) findViewById(R.id.btnWicket);
        inningBreakButton = (TextView) findViewById(R.id.btnInningBreak);

        toolbarTitle = (TextView) findViewById(R.id.tvToolBarTitle);
        runPerBallText = (TextView) findViewById(R.id.tvRunPerBall);
        battingTeamName = (TextView) findViewById(R.id.tvBattingTeamName);
        liveScoreBoardText = (TextView) findViewById(R.id.tvLiveScoreBoard);

        teamOneButton = (Button) findViewById(R.id.btnTeamOne);
        teamTwoButton = (Button) findViewById(R.id.btnTeamTwo);
        doneScoreButton = (Button) findViewById(R.id.btnDoneScore);
        scoreAddEdit = (EditText) findViewById(R.id.etScoreAdd);
    }

    /**
     * Swaps only between VISIBLE and GONE. A view that is INVISIBLE is left as it is.
     */
    private void togglevisibility(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        } else if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Flips the flag picked by operation and repaints the button: white text on a colored circle
     * when on, primary-colored text on the cloudy circle when off. An operation that matches no
     * case changes nothing.
     */
    private void toggleOpsSelection(TextView textView, String operation) {
        switch (operation) {
            case wideOperation:
                wideSelected = !wideSelected;
                if (wideSelected) {
                    textView.setTextColor(getResColor(R.color.white));
                    textView.setBackground(getResDrawable(R.drawable.circle_yellow));
                } else {
                    textView.setTextColor(getResColor(R.color.colorPrimary));
                    textView.setBackground(getResDrawable(R.drawable.circle_cloudy));
                }
                break;
            case noBallOperation:
                noBallSelected = !noBallSelected;
                if (noBallSelected) {
                    textView.setTextColor(getResColor(R.color.white));
                    textView.setBackground(getResDrawable(R.drawable.circle_orange));
                } else {
                    textView.setTextColor(getResColor(R.color.colorPrimary));
                    textView.setBackground(getResDrawable(R.drawable.circle_cloudy));
                }
                break;
            case wicketOperation:
                wicketSelected = !wicketSelected;
                if (wicketSelected) {
                    textView.setTextColor(getResColor(R.color.white));
                    textView.setBackground(getResDrawable(R.drawable.circle_red));
                } else {
                    textView.setTextColor(getResColor(R.color.colorPrimary));
                    textView.setBackground(getResDrawable(R.drawable.circle_cloudy));
                }
                break;
            case inningBreakOperation:
                inningBreakSelected = !inningBreakSelected;
                if (inningBreakSelected) {
                    textView.setTextColor(getResColor(R.color.white));
                    textView.setBackground(getResDrawable(R.drawable.circle_blue));
                } else {
                    textView.setTextColor(getResColor(R.color.colorPrimary));
                    textView.setBackground(getResDrawable(R.drawable.circle_cloudy));
                }
                break;
        }
    }

    /**
     * This adds or subtracts amount from the integer shown in the view. For example, "118"
     * with add and 2 becomes "120". The text must parse as an int, or NumberFormatException is
     * thrown.
     */
    private void plusAction(TextView textView, String operation, int amount) {
        int currentVal = Integer.parseInt(textView.getText().toString());
        if (operation.equals(addOperation)) {
            // Any operation other than add or sub leaves the number as it is but still rewrites
            // the text in normal form, so "07" becomes "7". With sub and 3, "5" becomes "2".
            currentVal += 1 * amount;
        } else if (operation.equals(subOperation)) {
            currentVal -= 1 * amount;
        }
        textView.setText(currentVal + "");
    }

    /**
     * A null record is ignored. Otherwise it overwrites every score view from the record and
     * copies its batting team into battingTeam, so the next submission carries on for that team.
     */
    private void showScore(ParamMatchScore paramMatchScore) {
        if (paramMatchScore != null) {
            showBallResult(paramMatchScore.specialMessage, runPerBallText);
            if (paramMatchScore.battingTeam.equals("teamOne")) {
                batTeamText.setText(matchDetails.realmGet$teamOne());
                battingTeamName.setText(matchDetails.realmGet$teamOne());
            } else {
                batTeamText.setText(matchDetails.realmGet$teamTwo());
                battingTeamName.setText(matchDetails.realmGet$teamTwo());
            }
            scoreBoardScore.setText(paramMatchScore.score + "");
            scoreBoardWickets.setText(paramMatchScore.wickets + "");
            // Splits the ball count into whole overs and the balls left over. For example,
            // totalBalls 20 gives over 3 and ball 2.
            int over = paramMatchScore.totalBalls / 6;
            int ball = paramMatchScore.totalBalls % 6;
            overText.setText(over + "");
            overBallText.setText(ball + "");
            wicketsText.setText(paramMatchScore.wickets + "");
            battingTeam = paramMatchScore.battingTeam;
            // With score 45, wickets 2 and totalBalls 20, this reads "Runs: 45 / 2, Overs: 3.2".
            liveScoreBoardText.setText("Runs: " + paramMatchScore.score + " / " + paramMatchScore.wickets + ", Overs: " + paramMatchScore.totalBalls / 6 + "." + paramMatchScore.totalBalls % 6);
        }
    }

    /**
     * Shows the ball label and colors its background. "Nb", "Wd", "0", "4", "6", "W" and "Ib" each
     * get their own color, and any other label, such as "1", "3" or "7", falls to the default. A
     * switch on a String throws NullPointerException when the String is null, so the label must be
     * present.
     */
    private void showBallResult(String specialMessage, TextView textView) {
        textView.setText(specialMessage);
        switch (specialMessage) {
            case "Nb":
                textView.setBackgroundColor(context.getResources().getColor(R.color.radicalbrown));
                break;
            case "Wd":
                textView.setBackgroundColor(context.getResources().getColor(R.color.cyanColor));
                break;
            case "0":
                textView.setBackgroundColor(context.getResources().getColor(R.color.dgrey));
                break;
            case "4":
                textView.setBackgroundColor(context.getResources().getColor(R.color.blueColor));
                break;
            case "6":
                textView.setBackgroundColor(context.getResources().getColor(R.color.green_500));
                break;
            case "W":
                textView.setBackgroundColor(context.getResources().getColor(R.color.red_maroom));
                break;
            case "Ib":
                textView.setBackgroundColor(context.getResources().getColor(R.color.loader_orange));
                break;
            default:
                textView.setBackgroundColor(context.getResources().getColor(R.color.yellow_700));
        }
    }

    /**
     * Returns the run picker to its "nothing chosen" state and greys every button passed in. The
     * scoreboard total is left alone, so runs that were already added stay counted.
     */
    private void resetBallRuns(TextView... runButtons) {
        ballRunText.setText("-");
        selectedRun = "-1";
        for (TextView runButton : runButtons) {
            runButton.setBackground(context.getResources().getDrawable(R.drawable.circle_grey));
        }
    }

    private Drawable getResDrawable(int id) {
        return context.getResources().getDrawable(id);
    }

    /**
     * Reads the match and book ids through AppUtil and looks up the first matching Realm record.
     * Realm's findFirst returns null when nothing matches, and then the team names stay null and
     * the buttons and title keep their layout text.
     */
    private void loadMatchDetails() {
        realm = RealmController.with(this).getRealm();
        matchId = AppUtil.getMatchId();
        bookId = AppUtil.getBookId();
        matchDetails = realm.where(MatchDetailsRealmData.class).equalTo("matchId", matchId).findFirst();
        if (matchDetails != null) {
            teamOneName = matchDetails.realmGet$teamOne();
            teamTwoName = matchDetails.realmGet$teamTwo();
            teamOneButton.setText(teamOneName);
            teamTwoButton.setText(teamTwoName);
            toolbarTitle.setText(teamOneName + " vs " + teamTwoName + " Score");
        }
    }

    /**
     * The header rows open and close their editing panels. The plus and minus buttons then change
     * the shown counters directly, and nothing is sent until the done button is pressed.
     */
    private void setClickListeners() {
        batTeamLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglevisibility(teamChooseLayout);
            }
        });

        scoreBoardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglevisibility(scoreChooseLayout);
                // Copies the shown score into the edit box, so editing starts from the current
                // total.
                scoreAddEdit.setText(scoreBoardScore.getText().toString());
            }
        });

        overLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglevisibility(overAddLayout);
            }
        });

        wicketsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglevisibility(wicketsAddLayout);
            }
        });

        overBallLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglevisibility(ballAddLayout);
            }
        });

        scoreAddEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Accepts either a hardware Enter key event or the keyboard's Done action. The
                // typed text is copied to the score unchecked, and later parseInt calls in
                // plusAction and submitScore need it to be a whole number.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard before the edited score is applied.
                    inputManager.hideSoftInputFromWindow(scoreAddEdit.getWindowToken(), 0);
                    scoreBoardScore.setText(scoreAddEdit.getText().toString());
                    handled = true;
                }
                return handled;
            }
        });

        overAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                plusAction(overText, addOperation, 1);
            }
        });

        overMinusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                plusAction(overText, subOperation, 1);
            }
        });

        // Two wicket views are kept in step: wicketsText in the editor and scoreBoardWickets on
        // the board. submitScore reads the board one.
        wicketsAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                plusAction(wicketsText, addOperation, 1);
                plusAction(scoreBoardWickets, addOperation, 1);
            }
        });

        wicketsMinusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                plusAction(wicketsText, subOperation, 1);
                plusAction(scoreBoardWickets, subOperation, 1);
            }
        });

        ballAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                plusAction(overBallText, addOperation, 1);
                // Wraps the ball counter past six. "5" becomes "6" and stays, while "6" becomes
                // "7" and is then reset to "1". The over counter is not raised here.
                if (Integer.parseInt(overBallText.getText().toString()) > 6) {
                    overBallText.setText("1");
                }
            }
        });

        ballMinusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ball counter has no wrap on the way down.
                plusAction(overBallText, subOperation, 1);
            }
        });

        teamOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This string is what submitScore sends as the batting team. getTeamName only
                // supplies the text that is shown.
                battingTeam = "teamOne";
                batTeamText.setText(getTeamName("teamOne"));
                teamChooseLayout.setVisibility(View.GONE);
            }
        });
        teamTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                battingTeam = "teamTwo";
                batTeamText.setText(getTeamName("teamTwo"));
                teamChooseLayout.setVisibility(View.GONE);
            }
        });

        doneScoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, so a missing batting team is reported before a missing run.
                // Extras alone are not enough, because a run value is always required.
                if (battingTeam == null) {
                    showToast("Batting team not set.Please choose the batting team first.");
                } else if (!selectedRun.equals("-1")) {
                    submitScore();
                } else {
                    showToast("Runs not set.Please choose the runs first.");
                }
            }
        });

        setRunClickListeners();

    }

    /**
     * Each run button works as a toggle guarded by selectedRun. For example, with the score at 40,
     * tapping 4 gives 44 and marks 4; tapping 4 again gives 40 and clears it; tapping 6 while 4 is
     * chosen does nothing.
     */
    private void setRunClickListeners() {
        dotBallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedRun.equals("-1")) {
                    ballRunText.setText("0");
                    selectedRun = "0";
                    // An amount of 0 leaves the score as it is. The call only keeps the dot
                    // ball in the same pattern as the other run buttons.
                    plusAction(scoreBoardScore, addOperation, 0);
                    dotBallButton.setBackground(context.getResources().getDrawable(R.drawable.circle_blue));
                } else if (selectedRun.equals("0")) {
                    ballRunText.setText("-");
                    selectedRun = "-1";
                    plusAction(scoreBoardScore, subOperation, 0);
                    dotBallButton.setBackground(context.getResources().getDrawable(R.drawable.circle_grey));
                }
            }
        });

        runOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedRun.equals("-1")) {
                    ballRunText.setText("1");
                    selectedRun = "1";
                    plusAction(scoreBoardScore, addOperation, 1);
                    runOneButton.setBackground(context.getResources().getDrawable(R.drawable.circle_blue));
                } else if (selectedRun.equals("1")) {
                    ballRunText.setText("-");
                    selectedRun = "-1";
                    plusAction(scoreBoardScore, subOperation, 1);
                    runOneButton.setBackground(context.getResources().getDrawable(R.drawable.circle_grey));
                }
            }
        });


        runTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedRun.equals("-1")) {
                    selectedRun = "2";
                    ballRunText.setText("2");
                    plusAction(scoreBoardScore, addOperation, 2);
                    runTwoButton.setBackground(context.getResources().getDrawable(R.drawable.circle_blue));
                } else if (selectedRun.equals("2")) {
                    selectedRun = "-1";
                    ballRunText.setText("-");
                    plusAction(scoreBoardScore, subOperation, 2);
                    runTwoButton.setBackground(context.getResources().getDrawable(R.drawable.circle_grey));
                }
            }
        });
        runThreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedRun.equals("-1")) {
                    selectedRun = "3";
                    ballRunText.setText("3");
                    plusAction(scoreBoardScore, addOperation, 3);
                    runThreeButton.setBackground(context.getResources().getDrawable(R.drawable.circle_blue));
                } else if (selectedRun.equals("3")) {
                    selectedRun = "-1";
                    ballRunText.setText("-");
                    plusAction(scoreBoardScore, subOperation, 3);
                    runThreeButton.setBackground(context.getResources().getDrawable(R.drawable.circle_grey));
                }
            }
        });
        runFourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedRun.equals("-1")) {
                    selectedRun = "4";
                    ballRunText.setText("4");
                    plusAction(scoreBoardScore, addOperation, 4);
                    runFourButton.setBackground(context.getResources().getDrawable(R.drawable.circle_blue));
                } else if (selectedRun.equals("4")) {
                    selectedRun = "-1";
                    ballRunText.setText("-");
                    plusAction(scoreBoardScore, subOperation, 4);
                    runFourButton.setBackground(context.getResources().getDrawable(R.drawable.circle_grey));
                }
            }
        });
        runFiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedRun.equals("-1")) {
                    selectedRun = "5";
                    ballRunText.setText("5");
                    plusAction(scoreBoardScore, addOperation, 5);
                    runFiveButton.setBackground(context.getResources().getDrawable(R.drawable.circle_blue));
                } else if (selectedRun.equals("5")) {
                    selectedRun = "-1";
                    ballRunText.setText("-");
                    plusAction(scoreBoardScore, subOperation, 5);
                    runFiveButton.setBackground(context.getResources().getDrawable(R.drawable.circle_grey));
                }
            }
        });
        runSixButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedRun.equals("-1")) {
                    selectedRun = "6";
                    ballRunText.setText("6");
                    plusAction(scoreBoardScore, addOperation, 6);
                    runSixButton.setBackground(context.getResources().getDrawable(R.drawable.circle_blue));
                } else if (selectedRun.equals("6")) {
                    selectedRun = "-1";
                    ballRunText.setText("-");
                    plusAction(scoreBoardScore, subOperation, 6);
                    runSixButton.setBackground(context.getResources().getDrawable(R.drawable.circle_grey));
                }
            }
        });
        runSevenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedRun.equals("-1")) {
                    selectedRun = "7";
                    ballRunText.setText("7");
                    plusAction(scoreBoardScore, addOperation, 7);
                    runSevenButton.setBackground(context.getResources().getDrawable(R.drawable.circle_blue));
                } else if (selectedRun.equals("7")) {
                    selectedRun = "-1";
                    ballRunText.setText("-");
                    plusAction(scoreBoardScore, subOperation, 7);
                    runSevenButton.setBackground(context.getResources().getDrawable(R.drawable.circle_grey));
                }
            }
        });

        // The extra-event buttons only flip flags and their look. They never change the score
        // counters.
        wideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleOpsSelection(wideButton, wideOperation);
            }
        });

        noBallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleOpsSelection(noBallButton, noBallOperation);
            }
        });

        wicketButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleOpsSelection(wicketButton, wicketOperation);
            }
        });

        inningBreakButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleOpsSelection(inningBreakButton, inningBreakOperation);
            }
        });
    }

    /**
     * Clears all four extra flags and gives each button the same look as the off branch of
     * toggleOpsSelection.
     */
    private void unselectOps() {
        wideSelected = false;
        noBallSelected = false;
        wicketSelected = false;
        inningBreakSelected = false;
        wideButton.setTextColor(getResColor(R.color.colorPrimary));
        wideButton.setBackground(getResDrawable(R.drawable.circle_cloudy));
        noBallButton.setTextColor(getResColor(R.color.colorPrimary));
        noBallButton.setBackground(getResDrawable(R.drawable.circle_cloudy));
        wicketButton.setTextColor(getResColor(R.color.colorPrimary));
        wicketButton.setBackground(getResDrawable(R.drawable.circle_cloudy));
        inningBreakButton.setTextColor(getResColor(R.color.colorPrimary));
        inningBreakButton.setBackground(getResDrawable(R.drawable.circle_cloudy));
    }

    private void submitScore() {
        // Turns overs and balls back into one ball count. For example, over "3" and ball "2" give
        // 3 * 6 + 2 = 20. Both texts must parse as integers.
        int balls = Integer.parseInt(overText.getText().toString()) * 6 + Integer.parseInt(overBallText.getText().toString());
        final ParamRequestMatchScore paramRequestMatchScore = new ParamRequestMatchScore();
        paramRequestMatchScore.bookId = bookId;
        paramRequestMatchScore.matchId = matchId;
        paramRequestMatchScore.battingTeam = battingTeam;
        paramRequestMatchScore.score = scoreBoardScore.getText().toString();
        paramRequestMatchScore.totalBalls = balls + "";
        // Every numeric value goes into the request as a string, read from the board views rather
        // than the editor views.
        paramRequestMatchScore.wickets = scoreBoardWickets.getText().toString();
        // The most significant ball event wins; otherwise the selected runs are sent
        if (inningBreakSelected) {
            paramRequestMatchScore.specialMessage = "Ib";
        } else if (wicketSelected) {
            paramRequestMatchScore.specialMessage = "W";
        } else if (noBallSelected) {
            paramRequestMatchScore.specialMessage = "Nb";
        } else if (wideSelected) {
            paramRequestMatchScore.specialMessage = "Wd";
        } else {
            paramRequestMatchScore.specialMessage = selectedRun;
        }
        // The progress dialog opened here is closed by whichever callback runs, unless the screen
        // has been destroyed by then.
        showProgressDialog(context, "");
        matchServices.putMatchScore(paramRequestMatchScore).enqueue(new Callback<BaseSuccessModel>() {
            @Override
            public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {
                if (!destroyed) {
                    hideProgressBar();
                    // On a reply that is not a success, the run and extras stay selected, so
                    // pressing done again resubmits the same ball.
                    if (!response.isSuccessful()) {
                        showToast("Score not saved. Please try again.");
                        return;
                    }
                    showToast("success");
                    // This reads the flag when the reply arrives, not the value it had when the
                    // request was built.
                    if (inningBreakSelected) {
                        // Innings over: the other team starts batting from zero
                        ParamMatchScore paramMatchScore = new ParamMatchScore();
                        paramMatchScore.score = 0;
                        paramMatchScore.bookId = paramRequestMatchScore.bookId;
                        paramMatchScore.matchId = paramRequestMatchScore.matchId;
                        paramMatchScore.wickets = 0;
                        // The team that was batting gives way to the other one, so the next
                        // submission goes out for the new batting team.
                        if (paramRequestMatchScore.battingTeam.equals("teamOne")) {
                            paramMatchScore.battingTeam = "teamTwo";
                        } else {
                            paramMatchScore.battingTeam = "teamOne";
                        }
                        paramMatchScore.totalBalls = 0;
                        // The label "0" makes showBallResult paint the ball result with the grey
                        // dot-ball color.
                        paramMatchScore.specialMessage = "0";
                        showScore(paramMatchScore);
                    } else {
                        ParamMatchScore paramMatchScore = new ParamMatchScore();
                        // Parses the sent strings back into numbers, so the board shows exactly
                        // the state that was saved.
                        paramMatchScore.score = Integer.parseInt(paramRequestMatchScore.score);
                        paramMatchScore.bookId = paramRequestMatchScore.bookId;
                        paramMatchScore.matchId = paramRequestMatchScore.matchId;
                        paramMatchScore.wickets = Integer.parseInt(paramRequestMatchScore.wickets);
                        paramMatchScore.battingTeam = paramRequestMatchScore.battingTeam;
                        paramMatchScore.totalBalls = Integer.parseInt(paramRequestMatchScore.totalBalls);
                        paramMatchScore.specialMessage = paramRequestMatchScore.specialMessage;
                        showScore(paramMatchScore);
                    }

                    // Runs after either branch, so the next ball starts with no run and no extras
                    // chosen.
                    resetBallRuns(dotBallButton, runOneButton, runTwoButton, runThreeButton, runFourButton, runFiveButton, runSixButton, runSevenButton);
                    unselectOps();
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
     * Uses the matchId and bookId set by loadMatchDetails, so it must be called after that method.
     */
    private void loadScores() {
        showProgressDialog(context, "");
        ParamRequestGetMatchScore paramRequestGetMatchScore = new ParamRequestGetMatchScore();
        paramRequestGetMatchScore.bookId = bookId;
        paramRequestGetMatchScore.matchId = matchId;
        matchServices.getMatchScore(paramRequestGetMatchScore).enqueue(new Callback<List<ParamMatchScore>>() {
            @Override
            public void onResponse(Call<List<ParamMatchScore>> call, Response<List<ParamMatchScore>> response) {
                if (!destroyed) {
                    hideProgressBar();
                    // A null body leaves the defaults from the layout in place. Each record
                    // overwrites the previous one, so the last record in the list is what stays on
                    // screen, and an empty list changes nothing.
                    if (response.body() != null) {
                        for (ParamMatchScore paramMatchScore : response.body()) {
                            showScore(paramMatchScore);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ParamMatchScore>> call, Throwable t) {
                if (!destroyed) {
                    hideProgressBar();
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_match_score);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        enableBackButton(toolbar);
        findAllViews();
        setClickListeners();
        // Runs before loadScores so that the ids used in the request and the matchDetails read by
        // showScore are already set.
        loadMatchDetails();
        loadScores();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending Retrofit callbacks can still run after this, and the flag makes them skip all UI
        // work.
        destroyed = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Takes the default Realm instance and clears the destroyed flag, so callbacks update the
        // screen again.
        realm = Realm.getDefaultInstance();
        destroyed = false;
    }
}
