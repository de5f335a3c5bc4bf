package in.brivevex.brivevex.bettingflow.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.bettingflow.adapters.OfflineSessionBetAdapter;
import in.brivevex.brivevex.bettingflow.models.OfflineSession;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.util.AppUtil;
import in.brivevex.brivevex.util.IntentKeys;

import java.util.ArrayList;
import java.util.List;

/**
 * The offline game AddMoneyActivity starts for result. The user calls the runs of a session, Yes
 * for that many or more, Not for fewer; the session then ends with a random total and the call
 * wins or loses 1000. Leaving returns RESULT_OK with the net amount.
 */
public class EarnPoints extends BaseActivity {

    private static final int BET_AMOUNT = 1000;
    private static final int[] SESSION_OVERS = {6, 10, 15, 20};

    private Toolbar toolbar;
    private TextView sessionView;
    private TextView netView;
    private EditText runsInput;
    private Button yesButton, notButton, finishButton;
    private ListView betList;
    private OfflineSessionBetAdapter betAdapter;
    private List<OfflineSession> sessions = new ArrayList<>();
    private int sessionOvers;
    private int netAmount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn_points);
        toolbar = (Toolbar) findViewById(R.id.toolbarEarnPoints);
        enableBackButton(toolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.earn_points_title));
        toolbar.setTitleTextColor(Color.WHITE);

        sessionView = (TextView) findViewById(R.id.tvEarnPointsSession);
        netView = (TextView) findViewById(R.id.tvEarnPointsNet);
        runsInput = (EditText) findViewById(R.id.editEarnPointsRuns);
        yesButton = (Button) findViewById(R.id.btnEarnPointsYes);
        notButton = (Button) findViewById(R.id.btnEarnPointsNot);
        finishButton = (Button) findViewById(R.id.btnEarnPointsFinish);
        betList = (ListView) findViewById(R.id.lvEarnPointsBets);

        betAdapter = new OfflineSessionBetAdapter(this, sessions);
        betList.setAdapter(betAdapter);

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callSession("Yes");
            }
        });
        notButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callSession("Not");
            }
        });
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishGame();
            }
        });

        nextSession();
        showNet();
    }

    private void nextSession() {
        sessionOvers = SESSION_OVERS[AppUtil.randInt(0, SESSION_OVERS.length - 1)];
        sessionView.setText("Session : " + sessionOvers + " overs");
    }

    private void showNet() {
        netView.setText("Net : " + netAmount);
    }

    /**
     * Settles one call against a session total of 5 to 10 runs an over. Yes passes when the
     * total reaches the called runs, Not when it stays below them.
     */
    private void callSession(String yesNot) {
        String runsText = runsInput.getText().toString().trim();
        if (runsText.equals("")) {
            showToast(getResources().getString(R.string.earn_points_enter_runs));
            return;
        }
        int runs = Integer.parseInt(runsText);
        int totalRuns = AppUtil.randInt(sessionOvers * 5, sessionOvers * 10);
        boolean pass = yesNot.equals("Yes") ? totalRuns >= runs : totalRuns < runs;

        OfflineSession session = new OfflineSession();
        session.betRuns = String.valueOf(runs);
        session.yessNot = yesNot;
        session.passFail = pass ? "Pass" : "Fail";
        session.sessionOvers = String.valueOf(sessionOvers);
        session.overs = "overs";
        session.totalSessionRun = String.valueOf(totalRuns);
        // Newest call first.
        sessions.add(0, session);
        betAdapter.notifyDataSetChanged();

        netAmount += pass ? BET_AMOUNT : -BET_AMOUNT;
        showNet();
        runsInput.setText("");
        nextSession();
    }

    /**
     * The amount is always put, even when it is 0 or below; AddMoneyActivity credits only a gain.
     */
    private void finishGame() {
        Intent data = new Intent();
        data.putExtra(IntentKeys.EARNPOINT_TO_ADDMONEY_MONEY, netAmount);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishGame();
    }
}
