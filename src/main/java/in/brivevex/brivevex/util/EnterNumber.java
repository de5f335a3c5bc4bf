/*
 * Screen for building a bet. The user picks a bet type (team or session), then a team or a
 * session-over value, then a rate from a row-and-position grid, with one chooser panel shown at a
 * time. onCreate must inflate the layout and set context before initViews, which uses both to add
 * 50 row buttons to addLayout. setListeners then wires every click. Row, position and step state
 * combine into the rate text. The screen also subscribes to a Pusher channel and shows each
 * event's data in a snackbar, disconnecting when the activity is destroyed.
 */
package in.brivevex.brivevex.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.golovin.fluentstackbar.FluentSnackbar;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.SubscriptionEventListener;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.global.BaseApplication;

public class EnterNumber extends BaseActivity {
    private LinearLayout teamChooseLayout;
    private LinearLayout rateChooseLayout;
    private LinearLayout betTypeChooseLayout;
    private LinearLayout overChooseLayout;

    private TextView betTypeText;
    private TextView betRateText;
    private TextView favTeamText;
    private TextView sessionOverText;
    private TextView addOneText;
    private TextView addTwoText;
    private TextView addThreeText;
    private TextView addFourText;

    private EditText sessionOverEdit;

    private FluentSnackbar snackbar;
    private Pusher pusher;

    private Button doneRateButton;
    private Button teamRateButton;
    private Button sessionRateButton;
    private Button teamOneButton;
    private Button teamTwoButton;

    /**
     * Shown in the Fav Team summary; nothing in this class changes them.
     */
    private String teamOneName = "MI";
    private String teamTwoName = "RR";
    /**
     * Holds "teamOne", "teamTwo" or null. Choosing a session bet resets it to null.
     */
    private String selectedTeam = null;
    /**
     * Holds "sessionBet" or "matchBet" once a bet type button is pressed, otherwise null.
     */
    private String betType = null;
    /**
     * Raw text from the session-over field, set on Enter/Done and cleared when a team bet is
     * chosen.
     */
    private String sessionOverValue = null;

    private Context context;
    private HorizontalScrollView horizontalScrollView;
    private LinearLayout addLayout;
    /**
     * Row buttons created in initViews. Index i holds the label i+1, so labels run 1 to 50.
     */
    private TextView[] numberButtons = new TextView[50];
    /**
     * Ten position circles from the layout. Their text must be an integer because updateRate
     * parses it.
     */
    private TextView[] positionViews = new TextView[10];
    /**
     * Added to the selected position's value to give the upper end of the rate. The four add
     * options set it to 1 through 4.
     */
    private int step = 1;
    private int unit = 1;
    private boolean enabled = true;
    /**
     * Starts at 0, which makes initViews highlight the first button. After a click, it holds the
     * clicked button's label number (1 to 50), not its array index.
     */
    private int rowIndex = 0;
    /**
     * Index 0 to 9 into positionViews, used by updateRate.
     */
    private int selectedPosition = 0;

    /**
     * Hides every panel first so only the bet type chooser shows, and greys all four summary
     * texts.
     */
    private void showBetTypeChoice() {
        hideChoosers();
        resetTextColors();
        betTypeChooseLayout.setVisibility(LinearLayout.VISIBLE);
    }

    /**
     * Stores the row and relabels the positions. The rate text is only recomputed on the next
     * position or add-option click.
     */
    private void selectRow(int selectedRow) {
        rowIndex = selectedRow;
        fillPositions();
    }

    private void selectPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        updateRate();
    }

    private void showRateChoice() {
        hideChoosers();
        betRateText.setTextColor(Color.GRAY);
        rateChooseLayout.setVisibility(LinearLayout.VISIBLE);
    }

    /**
     * Greys both the session-over and rate summaries so they read as not yet chosen while the
     * panel is open.
     */
    private void showSessionOverChoice() {
        hideChoosers();
        sessionOverText.setTextColor(Color.GRAY);
        betRateText.setTextColor(Color.GRAY);
        overChooseLayout.setVisibility(LinearLayout.VISIBLE);
    }

    private void showTeamChoice() {
        hideChoosers();
        favTeamText.setTextColor(Color.GRAY);
        betRateText.setTextColor(Color.GRAY);
        teamChooseLayout.setVisibility(LinearLayout.VISIBLE);
    }

    /**
     * Every show method calls this first, so the four chooser panels stay mutually exclusive.
     */
    private void hideChoosers() {
        teamChooseLayout.setVisibility(LinearLayout.GONE);
        betTypeChooseLayout.setVisibility(LinearLayout.GONE);
        rateChooseLayout.setVisibility(LinearLayout.GONE);
        overChooseLayout.setVisibility(LinearLayout.GONE);
    }

    private void resetTextColors() {
        betRateText.setTextColor(Color.GRAY);
        betTypeText.setTextColor(Color.GRAY);
        favTeamText.setTextColor(Color.GRAY);
        sessionOverText.setTextColor(Color.GRAY);
    }

    /**
     * Reads the selected position's label. For example, after clicking row 3 and position index 4,
     * the label is "34"; with step 2 the text becomes "Rate : 34 - 36". A non-integer label throws
     * NumberFormatException. The old highlight is not cleared here: the position listener clears
     * it first, and the add options re-highlight the same position.
     */
    private void updateRate() {
        int positionRate = Integer.parseInt(positionViews[selectedPosition].getText().toString());
        betRateText.setText("Rate : " + positionRate + " - " + (positionRate + step));
        betRateText.setTextColor(context.getResources().getColor(R.color.green_text_color));
        positionViews[selectedPosition].setTextColor(Color.WHITE);
        positionViews[selectedPosition].setBackground(context.getResources().getDrawable(R.drawable.circle_green));
    }

    /**
     * Greys all four options and then colors the chosen one, so exactly one appears selected.
     */
    private void highlightAddOption(TextView textView) {
        addOneText.setBackgroundColor(context.getResources().getColor(R.color.lgrey));
        addTwoText.setBackgroundColor(context.getResources().getColor(R.color.lgrey));
        addThreeText.setBackgroundColor(context.getResources().getColor(R.color.lgrey));
        addFourText.setBackgroundColor(context.getResources().getColor(R.color.lgrey));
        textView.setBackgroundColor(context.getResources().getColor(R.color.green_text_color));
    }

    /**
     * Needs setContentView, context and addLayout to be in place first, because the row buttons
     * are built with context and added to addLayout.
     */
    private void initViews() {
        teamChooseLayout = (LinearLayout) findViewById(R.id.llTeamChoose);
        rateChooseLayout = (LinearLayout) findViewById(R.id.llRateChoose);
        betTypeChooseLayout = (LinearLayout) findViewById(R.id.llBetTypeChoose);
        overChooseLayout = (LinearLayout) findViewById(R.id.llOverChoose);

        betTypeText = (TextView) findViewById(R.id.tvBetType);
        betRateText = (TextView) findViewById(R.id.tvBetRate);
        sessionOverText = (TextView) findViewById(R.id.tvSessOver);
        favTeamText = (TextView) findViewById(R.id.tvFavTeam);

        addOneText = (TextView) findViewById(R.id.tvAddOne);
        addThreeText = (TextView) findViewById(R.id.tvAddThree);
        addFourText = (TextView) findViewById(R.id.tvAddFour);
        addTwoText = (TextView) findViewById(R.id.tvAddTwo);
        sessionOverEdit = (EditText) findViewById(R.id.etSessionOver);

        positionViews[0] = (TextView) findViewById(R.id.txtPos1);
        positionViews[1] = (TextView) findViewById(R.id.txtPos2);
        positionViews[2] = (TextView) findViewById(R.id.txtPos3);
        positionViews[3] = (TextView) findViewById(R.id.txtPos4);
        positionViews[4] = (TextView) findViewById(R.id.txtPos5);
        positionViews[5] = (TextView) findViewById(R.id.txtPos6);
        positionViews[6] = (TextView) findViewById(R.id.txtPos7);
        positionViews[7] = (TextView) findViewById(R.id.txtPos8);
        positionViews[8] = (TextView) findViewById(R.id.txtPos9);
        positionViews[9] = (TextView) findViewById(R.id.txtPos10);

        doneRateButton = (Button) findViewById(R.id.btnDoneRate);
        teamRateButton = (Button) findViewById(R.id.btnTeamRate);
        sessionRateButton = (Button) findViewById(R.id.btnSessionRate);
        teamOneButton = (Button) findViewById(R.id.btnTeamOne);
        teamTwoButton = (Button) findViewById(R.id.btnTeamTwo);

        betRateText.setTextColor(Color.GRAY);

        for (int i = 0; i < 50; i++) {
            // The 1-based label is captured as final so each click listener knows its own button.
            final int position = i+1;
            // Each button gets its own params object, which the listener reapplies after
            // re-highlighting.
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 10, 0, 10);
            numberButtons[i] = new TextView(context);
            numberButtons[i].setText(Integer.toString(i+1));
            numberButtons[i].setWidth((int) context.getResources().getDimension(R.dimen.dimen30dp));
            numberButtons[i].setHeight((int) context.getResources().getDimension(R.dimen.dimen30dp));
            numberButtons[i].setGravity(Gravity.CENTER);
            // Compares the 0-based index with rowIndex, so at start (rowIndex 0) the button
            // labelled 1 is the one highlighted.
            if(i==rowIndex){
                numberButtons[i].setTextColor(Color.WHITE);
                numberButtons[i].setBackground(context.getResources().getDrawable(R.drawable.circle_green));
            } else {
                numberButtons[i].setTextColor(Color.BLACK);
                numberButtons[i].setBackground(context.getResources().getDrawable(R.drawable.circle_cloudy));
            }
            numberButtons[i].setLayoutParams(params);
            numberButtons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears every row and position highlight before marking the clicked row. The
                    // position choice is therefore visually reset with each new row.
                    resetNumberButtons();
                    numberButtons[position-1].setTextColor(Color.WHITE);
                    numberButtons[position-1].setBackground(context.getResources().getDrawable(R.drawable.circle_green));
                    // Passes the label number, not the index, so clicking "3" sets rowIndex to 3.
                    selectRow(position);
                    numberButtons[position-1].setLayoutParams(params);
                }
            });
            addLayout.addView(numberButtons[i]);
        }
    }

    private void resetNumberButtons() {
        for (int j = 0; j < 50; j++) {
            numberButtons[j].setTextColor(Color.BLACK);
            numberButtons[j].setBackground(context.getResources().getDrawable(R.drawable.circle_cloudy));
        }
        resetPositionButtons();
    }

    private void resetPositionButtons() {
        for (int j = 0; j < 10; j++) {
            positionViews[j].setTextColor(Color.BLACK);
            positionViews[j].setBackground(context.getResources().getDrawable(R.drawable.circle_cloudy));
        }
    }

    /**
     * Labels are rowIndex*10 plus 0 to 9. For example, rowIndex 5 gives 50 to 59 and rowIndex 1
     * gives 10 to 19.
     */
    private void fillPositions() {
        for (int i = 0; i < 10; i++) {
            positionViews[i].setText((rowIndex * 10 + i) + "");
        }
    }

    private void setListeners() {
        betTypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBetTypeChoice();
            }
        });

        betRateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRateChoice();
            }
        });

        sessionOverText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSessionOverChoice();
            }
        });

        favTeamText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTeamChoice();
            }
        });

        addOneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changes the rate's upper bound and recomputes the text at once for the current
                // position.
                step = 1;
                updateRate();
                highlightAddOption(addOneText);
            }
        });
        addTwoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                step = 2;
                updateRate();
                highlightAddOption(addTwoText);
            }
        });
        addThreeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                step = 3;
                updateRate();
                highlightAddOption(addThreeText);
            }
        });
        addFourText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                step = 4;
                updateRate();
                highlightAddOption(addFourText);
            }
        });
        // k is copied to a final local so each listener selects its own index. Positions are reset
        // first so only the clicked one is green.
        for (int k = 0; k < 10; k++) {
            final int position = k;
            positionViews[k].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resetPositionButtons();
                    selectPosition(position);
                }
            });
        }

        sessionOverEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions can arrive with a null KeyEvent, so the event is checked before its
                // key code is read. Either Enter or Done accepts the value.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    // hide virtual keyboard
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(sessionOverEdit.getWindowToken(), 0);

                    // Stored as typed, possibly empty, with no numeric check.
                    sessionOverValue = sessionOverEdit.getText().toString();
                    showRateChoice();
                    sessionOverText.setTextColor(context.getResources().getColor(R.color.green_text_color));
                    sessionOverText.setText("Session Over :" + sessionOverEdit.getText().toString());
                    // Returning true consumes Enter/Done; other actions return false and keep
                    // their default handling.
                    return true;
                }
                return false;
            }
        });

        doneRateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDoneRate();
            }
        });

        sessionRateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the team choice so a session bet carries no team, then shows only the
                // session-over summary and chooser.
                selectedTeam = null;
                hideTeamAndSessionTexts();
                resetTextColors();
                showSessionOverChoice();
                sessionOverText.setVisibility(TextView.VISIBLE);
                betType = "sessionBet";
                betTypeText.setTextColor(context.getResources().getColor(R.color.green_text_color));
                betTypeText.setText("Bet : Session Bet");
            }
        });

        teamRateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the session-over value so a team bet carries none, then shows only the
                // Fav Team summary and team chooser.
                sessionOverValue = null;
                hideTeamAndSessionTexts();
                resetTextColors();
                showTeamChoice();
                favTeamText.setVisibility(TextView.VISIBLE);
                betType = "matchBet";
                betTypeText.setTextColor(context.getResources().getColor(R.color.green_text_color));
                betTypeText.setText("Bet : Team Bet");
            }
        });

        teamOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a team is picked, the flow moves straight to the rate chooser.
                showRateChoice();
                selectedTeam = "teamOne";
                favTeamText.setTextColor(context.getResources().getColor(R.color.green_text_color));
                favTeamText.setText("Fav Team : " + teamOneName);
            }
        });

        teamTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRateChoice();
                selectedTeam = "teamTwo";
                favTeamText.setTextColor(context.getResources().getColor(R.color.green_text_color));
                favTeamText.setText("Fav Team : " + teamTwoName);
            }
        });

    }

    /**
     * Called in onCreate so both start hidden; each bet type button later reveals only the one it
     * needs.
     */
    private void hideTeamAndSessionTexts() {
        // Hide the favourite team and session over texts
        favTeamText.setVisibility(TextView.GONE);
        sessionOverText.setVisibility(TextView.GONE);
    }

    private void onDoneRate() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_number);
        // Must be set before initViews, which builds views and reads resources through context.
        this.context = this;

        horizontalScrollView = (HorizontalScrollView) findViewById(R.id.llHorizontalScrollView);
        addLayout = (LinearLayout) findViewById(R.id.lladdLayout);
        initViews();
        setListeners();
        hideTeamAndSessionTexts();
        hideChoosers();

        // Created before the Pusher connection so showPusherMessage has a snackbar when the first
        // event arrives.
        snackbar = FluentSnackbar.create(this);

        // Pusher Stuff
        PusherOptions options = new PusherOptions();
        // Cluster and key come from the active set in BundleKeys, so they always match the chosen
        // server set.
        options.setCluster(BundleKeys.PUSHER_CLUSTER);
        // Called before the Pusher is built, so anything it sets on options applies to this
        // connection.
        BaseApplication.usePusherSetting(options);
        pusher = new Pusher(BundleKeys.PUSHER_API, options);

        Channel channel = pusher.subscribe("my-channel");

        channel.bind("my-event", new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, final String data) {
                // Pusher delivers events off the main thread, so showing the snackbar is posted to
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showPusherMessage(data);
                    }
                });
            }
        });

        // Connects only after the channel listener is bound, so no event arrives before a handler
        // exists.
        pusher.connect();
    }

    @Override
    protected void onDestroy() {
        // Ends the connection with the activity; otherwise events would keep arriving for a
        // destroyed screen.
        pusher.disconnect();
        super.onDestroy();
    }

    private void showPusherMessage(String data) {
        // Shows the raw event data in up to two lines. The indefinite duration keeps it visible
        // until dismissed or replaced.
        snackbar.create(data)
                .maxLines(2)
                .backgroundColorRes(R.color.dorange)
                .textColorRes(R.color.white)
                .duration(Snackbar.LENGTH_INDEFINITE)
                .actionText("Verify")
                .actionTextColorRes(R.color.white)
                .important()
                .action(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();

    }


}
