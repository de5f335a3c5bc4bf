/*
 * Shows a two-column leaderboard for either a match or a book. The choice comes from the
 * "CommentContext" extra, which is "matchContext" or "bookContext", and a "ContextId" extra is
 * sent with it. onCreate reads the extras, builds the views, loads the book, user and type ids,
 * and wires the bet-type buttons. It then fetches only the leaderboard for that context. Each
 * response is cached in its own field, and updateLeaderboard picks the list the adapter shows from
 * the context and the current betType. Switching between team and session bets therefore redraws
 * from the cache without a new request. A separate method builds a bottom-anchored share dialog
 * for one leader row.
 */
package in.brivevex.brivevex.userflow.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.userflow.adapters.LeaderBoardAdapter;
import in.brivevex.brivevex.userflow.models.LeaderModel;
import in.brivevex.brivevex.userflow.models.ParamGetAllBookLeaders;
import in.brivevex.brivevex.userflow.models.ParamGetAllMatchLeaders;
import in.brivevex.brivevex.userflow.models.ResponseBookLeaders;
import in.brivevex.brivevex.userflow.models.ResponseMatchLeaders;
import in.brivevex.brivevex.userflow.service.UserServices;
import in.brivevex.brivevex.util.AppUtil;
import in.brivevex.brivevex.util.PreferenceService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaderBoardActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private TextView toolbarTitle;
    private TextView addPunterButton;
    private TextView teamBetButton;
    private TextView sessionBetButton;
    private LinearLayout betTypeLayout;
    /**
     * Null when the activity is started without extras. initViews, updateLeaderboard and onCreate
     * all call equals on it, so a missing extra throws. Any value other than the two known
     * contexts sets no title and starts no fetch.
     */
    private String commentContext;
    private String contextId;
    private LeaderBoardAdapter leaderAdapter;
    private Toolbar toolbar;
    private GridLayoutManager gridLayoutManager;
    private String bookId;
    private String userId;
    private String userType;
    /**
     * Starts as "matchBet", so the first match render shows team-bet leaders and highlights the
     * team button.
     */
    private String betType = "matchBet";
    private boolean isDestroyed = false;
    private Context activityContext = this;
    private UserServices userServices = new UserServices();
    public PreferenceService preferenceService = new PreferenceService();
    /**
     * Both response holders start as empty objects, so updateLeaderboard never dereferences a null
     * response even before a body arrives.
     */
    private ResponseMatchLeaders matchLeadersResponse = new ResponseMatchLeaders();
    private ResponseBookLeaders bookLeadersResponse = new ResponseBookLeaders();

    //Extras
    private void loadExtras(){
        Bundle extras = getIntent().getExtras();
        // getExtras returns null when nothing was passed; the context and id fields then stay
        // null.
        if(extras != null){
            commentContext = extras.getString("CommentContext");
            contextId = extras.getString("ContextId");
        }
    }

    //Widgets
    private void initViews(){
        addPunterButton = (TextView) findViewById(R.id.btnAddPunter);
        toolbarTitle = (TextView) findViewById(R.id.tvToolBarTitle);
        teamBetButton = (TextView) findViewById(R.id.btnTeamBetting);
        sessionBetButton = (TextView) findViewById(R.id.btnSessionBetting);
        betTypeLayout = (LinearLayout) findViewById(R.id.llBetType);
        recyclerView = (RecyclerView) findViewById(R.id.rvPunterView);
        // Span count 2 lays the leaders out in two columns.
        gridLayoutManager = new GridLayoutManager(this, 2);


        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);

        leaderAdapter = new LeaderBoardAdapter(this);
        recyclerView.setAdapter(leaderAdapter);

        // Book leaderboards have a single list, so the team/session toggle is hidden for them.
        if(commentContext.equals("matchContext")){
            toolbarTitle.setText(activityContext.getResources().getString(R.string.match_leaders));
        }else if(commentContext.equals("bookContext")){
            betTypeLayout.setVisibility(View.GONE);
            toolbarTitle.setText(activityContext.getResources().getString(R.string.book_leaders));
        }
    }

    //Listeners
    private void setBetTypeListeners(){

        // Each button only changes betType and redraws from the cached match response. No request
        // is sent.
        sessionBetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                betType = "sessionBet";
                updateLeaderboard();
            }
        });

        teamBetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                betType = "matchBet";
                updateLeaderboard();
            }
        });
    }

    //Other Functions
    private void loadUserData(){
        bookId = AppUtil.getBookId();
        userId = AppUtil.getUserId();
        userType = AppUtil.getUserType();
    }

    private void updateLeaderboard(){
        // Book context ignores betType and always shows bookLeaders.
        if(commentContext.equals("bookContext")){
            leaderAdapter.swap(bookLeadersResponse.bookLeaders);
        }else if(commentContext.equals("matchContext")){
            // The chosen button gets the primary color and the other becomes transparent. The
            // highlight is set only here, so it first appears when the response arrives or a
            // button is pressed.
            if(betType.equals("matchBet")){
                teamBetButton.setBackgroundColor(activityContext.getResources().getColor(R.color.colorPrimary));
                sessionBetButton.setBackgroundColor(activityContext.getResources().getColor(R.color.transparent));
                leaderAdapter.swap(matchLeadersResponse.matchLeaders);
            }else if(betType.equals("sessionBet")){
                sessionBetButton.setBackgroundColor(activityContext.getResources().getColor(R.color.colorPrimary));
                teamBetButton.setBackgroundColor(activityContext.getResources().getColor(R.color.transparent));
                leaderAdapter.swap(matchLeadersResponse.sessionLeaders);
            }
        }
    }

    //API
    private void fetchMatchLeaders(){
        // Sends the context, context id and book id. fetchBookLeaders sends the same three fields
        // but calls a different endpoint and returns a different response type.
        showProgressDialog(activityContext, "");
        ParamGetAllMatchLeaders paramBody = new ParamGetAllMatchLeaders();
        paramBody.commentContext = commentContext;
        paramBody.contextId = contextId;
        paramBody.bookId= bookId;

        userServices.getAllMatchLeaders(paramBody).enqueue(new Callback<ResponseMatchLeaders>() {
            @Override
            public void onResponse(Call<ResponseMatchLeaders> call, Response<ResponseMatchLeaders> response) {

                if(!isDestroyed){
                    hideProgressBar();
                    // A null body keeps the previous cache, and the board is still redrawn from
                    // it.
                    if(response.body() != null){
                        matchLeadersResponse = response.body();
                    }
                    updateLeaderboard();
                }
            }

            @Override
            public void onFailure(Call<ResponseMatchLeaders> call, Throwable t) {
                if(!isDestroyed){
                    hideProgressBar();
                }
            }
        });
    }

    private void fetchBookLeaders(){
        showProgressDialog(activityContext, "");

        ParamGetAllBookLeaders paramGetAllBookLeaders = new ParamGetAllBookLeaders();
        paramGetAllBookLeaders.commentContext = commentContext;
        paramGetAllBookLeaders.contextId = contextId;
        paramGetAllBookLeaders.bookId = bookId;

        userServices.getAllBookLeaders(paramGetAllBookLeaders).enqueue(new Callback<ResponseBookLeaders>() {
            @Override
            public void onResponse(Call<ResponseBookLeaders> call, Response<ResponseBookLeaders> response) {

                if(!isDestroyed){
                    hideProgressBar();
                    if(response.body() != null){
                        bookLeadersResponse = response.body();
                    }
                    updateLeaderboard();
                }
            }

            @Override
            public void onFailure(Call<ResponseBookLeaders> call, Throwable t) {
                if(!isDestroyed){
                    hideProgressBar();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leader_board);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        enableBackButton(toolbar);

        loadExtras();
        initViews();
        loadUserData();
        setBetTypeListeners();

        // The fetch runs last: its callback needs leaderAdapter from initViews, and the request
        // needs bookId from loadUserData.
        if(commentContext.equals("matchContext")){
            fetchMatchLeaders();
        }else if(commentContext.equals("bookContext")){
            fetchBookLeaders();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDestroyed = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isDestroyed = false;
    }

    /**
     * Fills a full-screen translucent dialog with one leader's money total, rank, name and avatar.
     * Cancel just closes it; Okay closes it and passes the dialog's main layout to showFbShare.
     * position is the zero-based row index.
     */
    public void showFacebookDialogWarning(final LeaderModel leaderInfo, int position){
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.fb_share_leaders);
        // Not cancelable, so the back key does not close it; only the two buttons do.
        dialog.setCancelable(false);

        TextView totalLeafs = (TextView) dialog.findViewById(R.id.tvLordsTotalLeaf);
        TextView rank = (TextView) dialog.findViewById(R.id.tvLordsRank);
        TextView lordsTitle = (TextView) dialog.findViewById(R.id.tvLordsTitle);
        TextView cancelButton = (TextView) dialog.findViewById(R.id.btnCancel);
        TextView okayButton = (TextView) dialog.findViewById(R.id.btnOkay);
        final LinearLayout mainView = (LinearLayout) dialog.findViewById(R.id.llMainView);
        ImageView userThumb = (ImageView) dialog.findViewById(R.id.ivUserThumb);

        //Leaf
        if(commentContext.equals("bookContext")){
            // The label follows the same context and betType rules as updateLeaderboard, so it
            // describes the list currently shown.
            totalLeafs.setText("Total Leafs: "+leaderInfo.money);
        }else if(commentContext.equals("matchContext")){
            if(betType.equals("matchBet")){
                totalLeafs.setText("Team Bets Won Leafs: "+leaderInfo.money);
            }else if(betType.equals("sessionBet")){
                totalLeafs.setText("Session Bets Won Leafs: "+leaderInfo.money);
            }
        }

        //Rank
        rank.setText("Rank: "+(position+1));

        //Title
        lordsTitle.setText(""+leaderInfo.userInfo.userName);

        //UserThumb
        if(leaderInfo.userInfo.userThumb != null && !leaderInfo.userInfo.userThumb.equals("")){
            AppUtil.showCircularAvatar(activityContext, leaderInfo.userInfo.userThumb, userThumb);
        }

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        okayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                showFbShare(mainView);
            }
        });

        // Bottom gravity and full width pin the dialog to the screen bottom across its whole
        // width.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        // The attributes are changed on the window object taken before show, then applied after
        // show.
        window.setAttributes(wlp);
    }
}
