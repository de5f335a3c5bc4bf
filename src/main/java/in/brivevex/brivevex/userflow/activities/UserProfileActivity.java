/*
 * Shows another user's profile from a UserInfo parsed out of the "profileData" JSON extra: the
 * name in the toolbar, an avatar that zooms on tap, win counts for session and team bets, two
 * weighted bars and a read-only rating. onCreate parses the extra before binding the views, then
 * fills them in populateProfile and finally computes the rating from the counters that method
 * copied out. If the extra is missing, every view keeps its layout defaults and all counts stay 0.
 */
package in.brivevex.brivevex.userflow.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.followflow.service.FollowService;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.userflow.models.UserInfo;
import in.brivevex.brivevex.util.AppUtil;

public class UserProfileActivity extends BaseActivity {

    View sessionBetPercentView, sessionBetPercentLeftView, matchBetPercentView, matchBetPercentLeftView;
    private RatingBar ratingBar;
    private TextView totalSessionBetsText, toolbarTitle, totalTeamBetsText, sessionBetsText, matchBetsText;
    private ImageView avatar;

    private UserInfo userInfo;
    private Toolbar toolbar;
    /**
     * Copied from userInfo in populateProfile; they stay 0 when no profile data arrived, and
     * ratingCalculation then receives zeros.
     */
    private int totalMatchBets = 0, totalSessionBets = 0, matchBetWon = 0, sessionBetWon = 0;

    private Context context = this;
    private FollowService followService = new FollowService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);

        loadProfileFromIntent();
        findViews();
        populateProfile();

        // Runs after populateProfile so that it sees the copied counts.
        AppUtil.ratingCalculation(ratingBar, totalSessionBets, totalMatchBets, sessionBetWon, matchBetWon);
    }

    private void loadProfileFromIntent() {
        if (getIntent().getStringExtra("profileData") != null) {
            userInfo = gson.fromJson(getIntent().getStringExtra("profileData"), UserInfo.class);
        }
    }

    /**
     * Sets LinearLayout weights: left gets the losses (total minus won) and right gets the wins.
     * For total 10 and won 4 the weights become 6 and 4.
     */
    private void applyBetPercentWeights(View left, View right, int total, int won) {
        LinearLayout.LayoutParams leftLayoutParams = (LinearLayout.LayoutParams) left.getLayoutParams();
        LinearLayout.LayoutParams rightLayoutParams = (LinearLayout.LayoutParams) right.getLayoutParams();
        leftLayoutParams.weight = total - won;
        rightLayoutParams.weight = won;
        left.setLayoutParams(leftLayoutParams);
        right.setLayoutParams(rightLayoutParams);
    }

    private void setupAvatarClick() {
        // Attached only when a thumb exists, so userInfo.userThumb is non-null and non-empty
        // whenever this runs.
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtil.showImageZoom(context, userInfo.userThumb);
            }
        });
    }

    private void findViews() {

        sessionBetPercentView = findViewById(R.id.vwSessionBetPercent);
        sessionBetPercentLeftView = findViewById(R.id.vwSessionBetPercentLeft);

        matchBetPercentView = findViewById(R.id.vwMatchBetPercent);
        matchBetPercentLeftView = findViewById(R.id.vwMatchBetPercentLeft);

        ratingBar = (RatingBar) findViewById(R.id.ratingBar);
        avatar = (ImageView) findViewById(R.id.ivAvatar);
        toolbarTitle = (TextView) findViewById(R.id.tvToolBarTitle);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        totalSessionBetsText = (TextView) findViewById(R.id.tvTotalSessionBets);
        totalTeamBetsText = (TextView) findViewById(R.id.tvTotalTeamBets);
        sessionBetsText = (TextView) findViewById(R.id.tvSessionBets);
        matchBetsText = (TextView) findViewById(R.id.tvMatchBets);

        setTextViewFontAwesomeTypefaceFont(sessionBetsText);
        setTextViewFontAwesomeTypefaceFont(matchBetsText);

        enableBackButton(toolbar);

        // Disabled so the bar only displays the computed rating and cannot be changed by touch.
        ratingBar.setEnabled(false);
    }

    private void populateProfile() {
        if (userInfo != null) {
            toolbarTitle.setText(userInfo.userName);

            if (userInfo.userThumb != null && !userInfo.userThumb.equals("")) {
                AppUtil.showAvatar(context, userInfo.userThumb, avatar);
                setupAvatarClick();
            }

            totalMatchBets = userInfo.totalMatchBets;
            totalSessionBets = userInfo.totalSessionBets;
            matchBetWon = userInfo.matchBetWon;
            sessionBetWon = userInfo.sessionBetWon;
            totalSessionBetsText.setText("Session Bet Win - " + sessionBetWon + " of " + totalSessionBets);
            totalTeamBetsText.setText("Team Bets Win - " + matchBetWon + " of " + totalMatchBets);

            // Skipped when the total is 0, which leaves the weights as set in the layout.
            if (totalMatchBets > 0) {
                applyBetPercentWeights(matchBetPercentView, matchBetPercentLeftView, totalMatchBets, matchBetWon);
            }
            if (totalSessionBets > 0) {
                applyBetPercentWeights(sessionBetPercentView, sessionBetPercentLeftView, totalSessionBets, sessionBetWon);
            }
        }
    }
}
