/*
 * Shows one comment thread for a book, a match or a private chat: it loads the thread from the
 * server, lets the user post new comments, and applies live push events as they arrive. onCreate
 * reads the user's identity from AppUtil and the thread from intent extras, builds the views, then
 * fetches comments up to the current time. Server results, locally posted comments and pushed
 * comments all go into a single list that is sorted by markedOn and shared by reference with the
 * CommentAdapter. Tapping another user's comment opens an options sheet that leads to liking or
 * thanking, removal, blocking, viewing a profile or sending a private message; each action calls
 * CommentServices and changes the list only after a "success" reply. Total and seen comment counts
 * are written into Realm records for match and private-chat threads, and the activityDestroyed
 * flag makes every network callback do nothing once the screen is gone.
 */
package in.brivevex.brivevex.commentflow.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.commentflow.adapters.CommentAdapter;
import in.brivevex.brivevex.commentflow.models.CommentInfo;
import in.brivevex.brivevex.commentflow.models.CommentMarkStats;
import in.brivevex.brivevex.commentflow.models.ParamAddComment;
import in.brivevex.brivevex.commentflow.models.ParamChangeCommentStatus;
import in.brivevex.brivevex.commentflow.models.ParamGetAllComments;
import in.brivevex.brivevex.commentflow.models.ParamGetCommentMarking;
import in.brivevex.brivevex.commentflow.models.ParamMarkComment;
import in.brivevex.brivevex.commentflow.service.CommentServices;
import in.brivevex.brivevex.commentflow.util.CommentsMarkedDetailsDialog;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.global.BaseSuccessModel;
import in.brivevex.brivevex.global.RealmController;
import in.brivevex.brivevex.matchflow.realmModels.MatchDetailsRealmData;
import in.brivevex.brivevex.notificationflow.pusher.PusherEvent;
import in.brivevex.brivevex.notificationflow.pusher.events.BookEvent;
import in.brivevex.brivevex.signupflow.realmModels.UserHomeRealmData;
import in.brivevex.brivevex.userflow.activities.BlockedUsersActivity;
import in.brivevex.brivevex.userflow.activities.UserProfileActivity;
import in.brivevex.brivevex.userflow.models.SavedBlockUsers;
import in.brivevex.brivevex.userflow.models.UserInfo;
import in.brivevex.brivevex.util.AppUtil;
import in.brivevex.brivevex.util.DividerItemDecoration;
import in.brivevex.brivevex.util.PreferenceService;
import in.brivevex.brivevex.util.RecyclerItemClickListener;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentActivity extends BaseActivity {

    /**
     * Realm handle used by the three stats transactions. It comes from RealmController at
     * construction and is replaced with the default instance in onRestart.
     */
    private Realm realm;
    /**
     * Thread kind, compared against "bookContext", "matchContext" and "privateChatContext". It
     * picks the toolbar title, the fetch query, who may open the options sheet and which Realm
     * record holds the counts.
     */
    private String commentContext;
    private String bookId;
    private String userId;
    private String userType;
    private String userName;
    private CommentServices commentServices;
    /**
     * Id of the thread's subject. In matchContext it is also the matchId used to look up
     * MatchDetailsRealmData.
     */
    private String contextId;
    /**
     * Copied from the intent and sent unchanged with every fetch request.
     */
    private boolean toUpdateCommentSeen = false;
    /**
     * Starts equal to contextId. A bookie choosing "private message" overwrites it with the
     * commenter's id, and addComment sends later private messages to it.
     */
    private String receiverId;
    private String receiverType;

    public LinearLayout llShowPrevious;
    public EditText etWriteComments;
    private TextView sendButton;
    private TextView blockIcon;
    public TextView tvNoResponseText;

    public TextView tvToolBarTitle;
    private TextView chatInfo;
    private LinearLayout editMessageLayout;
    private Toolbar toolbar;
    /**
     * One-shot flag. onCommentAdded sets it just before updateCommentStats, which adds one to the
     * stored total and then clears it.
     */
    private boolean hasNewComment = false;
    /**
     * Thread size passed in the intent. refreshCommentList hides the "show previous" row once the
     * loaded list reaches exactly this size.
     */
    private int totalCommentCount = 0;
    /**
     * Set in onDestroy and cleared in onRestart. Every Retrofit callback checks it before touching
     * views, because replies can arrive after the activity is gone.
     */
    private boolean activityDestroyed = false;

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private CommentAdapter commentAdapter;
    private SwipeRefreshLayout swipeContainer;
    /**
     * Asks the next refreshCommentList to jump to the newest item. It is reset there, so it only
     * affects one refresh.
     */
    private boolean scrollToLatest = false;

    private Context context;
    /**
     * The same list object is handed to CommentAdapter and is never replaced. Adding to it or
     * changing its items and then calling notifyDataSetChanged or swap is what updates the screen.
     */
    private List<CommentInfo> comments;
    private PreferenceService preferenceService;

    /**
     * Runs before onCreate, so the list, the service, the Realm handle and the preferences exist
     * before any view or callback needs them.
     */
    public CommentActivity() {
        this.comments = new ArrayList<>();
        this.commentServices = new CommentServices();
        RealmController.with(this);
        this.realm = RealmController.getInstance().getRealm();
        this.context = this;
        this.preferenceService = new PreferenceService();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the first fetch so pushed BookEvents reach onBookEvent; the
        // registration is removed in onDestroy.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_comment);
        // readIntentData must run before initViews, because initViews calls equals on
        // commentContext and userType. setListeners needs the views, and fetchInitialComments
        // needs swipeContainer.
        readIntentData();
        initViews();
        enableBackButton(toolbar);
        setListeners();
        fetchInitialComments();
    }

    private void fetchInitialComments() {
        // The "update" action makes the reply also mark the thread as seen before the comments are
        // shown. The timestamp must parse as an int, because fetchComments calls Integer.parseInt
        // on it.
        fetchComments(AppUtil.getCurrentTimeStamp(),"update");
    }

    /**
     * Identity comes from AppUtil and the thread from extras. commentContext must be present,
     * since initViews and fetchComments call equals on it.
     */
    private void readIntentData(){
        this.bookId = AppUtil.getBookId();
        this.userId = AppUtil.getUserId();
        this.userType = AppUtil.getUserType();
        this.userName = AppUtil.getUserName();
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            this.commentContext = extras.getString("CommentContext");
            this.contextId = extras.getString("ContextId");
            this.receiverType = extras.getString("ReceiverType");
            this.toUpdateCommentSeen = extras.getBoolean("ToUpdateCommentSeen");
            this.totalCommentCount = extras.getInt("NumCOmmentTotal");
            // In a private chat, the thread id is also the id of the other party, so it is the
            // default recipient of new messages.
            this.receiverId = contextId;
        }
    }

    private void initViews(){
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.tvToolBarTitle = (TextView)findViewById(R.id.tvToolBarTitle);
        this.llShowPrevious = (LinearLayout)findViewById(R.id.llShowPrevious);
        this.tvNoResponseText = (TextView)findViewById(R.id.tvNoResponseText);
        this.etWriteComments = (EditText)findViewById(R.id.etWriteComments);
        this.sendButton = (TextView)findViewById(R.id.btSendComments);
        this.blockIcon = (TextView)findViewById(R.id.ivComments);
        this.chatInfo = (TextView)findViewById(R.id.tvChatInfo);
        this.editMessageLayout = (LinearLayout) findViewById(R.id.llEditMessage);
        swipeContainer = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        setupRecyclerView();
        setTextViewFontAwesomeTypefaceFont(sendButton);

        blockIcon.setVisibility(View.VISIBLE);
        blockIcon.setTextColor(context.getResources().getColor(R.color.lred));
        blockIcon.setText(getResources().getString(R.string.icon_block));
        setTextViewFontAwesomeTypefaceFont(blockIcon);

        // Book and match threads only get a title; bookContext gets no Realm stats updates
        // anywhere in this class.
        if (commentContext.equals("bookContext")) {
            this.tvToolBarTitle.setText("Book Comments");
        }else if (commentContext.equals("matchContext")) {
            this.tvToolBarTitle.setText("Match Comments");
        }else if(commentContext.equals("privateChatContext")){
            // A bookie sees every private chat at once (fetchComments asks for contextId "all"),
            // so the input bar is hidden. Replies go through the options sheet's private-message
            // dialog to one chosen punter instead.
            if(userType.equals("bookie")) {
                this.editMessageLayout.setVisibility(View.GONE);
                this.chatInfo.setVisibility(View.GONE);
            }else{
                this.chatInfo.setVisibility(View.VISIBLE);
            }
            this.tvToolBarTitle.setText("Private Comments");
        }
    }

    private void setListeners(){

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the text exactly as typed; the box is cleared only after the server
                // accepts it, in onCommentAdded.
                addComment(etWriteComments.getText().toString());
            }
        });

        llShowPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Pull to refresh asks for comments relative to the markedOn of item 0, which is the
        // oldest after sorting. The empty action string means the reply is shown but the thread is
        // not marked seen. With an empty list there is no reference time, so the spinner is simply
        // stopped.
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(comments!=null && comments.size()>0){
                    fetchComments(comments.get(0).markedOn,"");
                }else{
                    swipeContainer.setRefreshing(false);
                }

            }
        });

        // Opens the list of users blocked from this device, which the options sheet's block action
        // adds to.
        blockIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent blockedUsers = new Intent(CommentActivity.this, BlockedUsersActivity.class);
                startActivity(blockedUsers);
            }
        });
    }

    /**
     * Fetches comments relative to timeStamp and handles the reply by action. "update" marks the
     * thread seen and then shows the comments; "notUpdate" only stops the spinner and drops the
     * reply; any other value just shows the comments.
     */
    private void fetchComments(String timeStamp,final String action) {
        // The spinner is turned on here and turned off in both callbacks, so it stays on until the
        // request ends.
        swipeContainer.setRefreshing(true);
        ParamGetAllComments paramGetAllComments = new ParamGetAllComments();
        paramGetAllComments.bookId = this.bookId;
        paramGetAllComments.userId= this.userId;
        paramGetAllComments.userType = this.userType;
        paramGetAllComments.commentContext = this.commentContext;
        // A bookie's private view combines every punter's chat, so the request uses "all" instead
        // of one context id.
        if(commentContext.equals("privateChatContext") && userType.equals("bookie")){
            paramGetAllComments.contextId = "all";
        }else {
            paramGetAllComments.contextId = this.contextId;
        }
        paramGetAllComments.toUpdateCommentSeen = this.toUpdateCommentSeen;
        // Integer.parseInt throws NumberFormatException for a timestamp that is not a whole number
        // or that falls outside the int range.
        paramGetAllComments.timeSince = Integer.parseInt(timeStamp);
        commentServices.getAllComments(paramGetAllComments).enqueue(new Callback<List<CommentInfo>>() {
            @Override
            public void onResponse(Call<List<CommentInfo>> call, Response<List<CommentInfo>> response) {
                if(!activityDestroyed) {
                    swipeContainer.setRefreshing(false);
                    if(action.equals("update")){
                        markCommentsSeen();
                    }else if(action.equals("notUpdate")){
                        return;
                    }
                    // body() is null for an error status; showComments treats null like an empty
                    // list.
                    showComments(response.body());
                }
            }
            @Override
            public void onFailure(Call<List<CommentInfo>> call, Throwable t) {
                if(!activityDestroyed) {
                    swipeContainer.setRefreshing(false);
                    llShowPrevious.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Appends the server page to the shared list, then re-sorts it and records the thread as seen
     * in Realm. An empty or null page means there is nothing older, so the "show previous" row is
     * hidden.
     */
    private void showComments(List<CommentInfo> commentsResponse) {
        if(commentsResponse!= null && commentsResponse.size() >0) {
            this.comments.addAll(commentsResponse);
            refreshCommentList();
            // Here hasNewComment is false, so in match and private threads this only sets
            // numCommentSeen to the stored total.
            updateCommentStats();
        }else{
            llShowPrevious.setVisibility(View.GONE);
        }
    }

    /**
     * Sorts the shared list in ascending order by markedOn, so the oldest item is at index 0 and
     * the newest is last. The comparison is on strings, which matches numeric order only while
     * every markedOn has the same number of digits.
     */
    private void refreshCommentList() {
        Collections.sort(this.comments, new Comparator() {
            public int compare(Object o1, Object o2) {
                return compareMarkedOn((CommentInfo) o1, (CommentInfo) o2);
            }

            public int compareMarkedOn(CommentInfo u1, CommentInfo u2) {
                return u1.markedOn.compareTo(u2.markedOn);
            }
        });
        commentAdapter.notifyDataSetChanged();
        if(scrollToLatest) {
            // The newest item is last after sorting; scrolling there shows a comment the user has
            // just posted.
            recyclerView.scrollToPosition(comments.size() - 1);
        }
        scrollToLatest = false;
        // Exact equality: with totalCommentCount 5, the row hides when the list holds 5 items. A
        // list that grows past 5 through pushes never hides it here.
        if(this.comments.size() == totalCommentCount){
            llShowPrevious.setVisibility(View.GONE);
        }
    }

    private void setupRecyclerView(){
        recyclerView = (RecyclerView) findViewById(R.id.rvChatItems);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Fills the list from the bottom, so short threads sit next to the input bar, matching the
        // oldest-first sort.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(
                new DividerItemDecoration(context, DividerItemDecoration.VERTICAL_LIST)
        );
        commentAdapter = new CommentAdapter(this,comments);
        recyclerView.setAdapter(commentAdapter);
        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The position indexes the shared list directly, which is valid because
                        // the adapter displays that same list.
                        final CommentInfo commentInfo =  comments.get(position);
                        // The sheet opens only for comments that have a status, are not removed
                        // and were written by someone else. A bookie gets it only in private
                        // chats; everyone else gets it everywhere except private chats.
                        if(commentInfo.commentStatus!=null && !commentInfo.commentStatus.equals("removed") && !commentInfo.userId.equals(userId)) {
                            if(userType.equals("bookie")){
                                if(commentContext.equals("privateChatContext")){
                                    showCommentOptions(commentInfo);
                                }
                            }else{
                                if(!commentContext.equals("privateChatContext")){
                                    showCommentOptions(commentInfo);
                                }
                            }

                        }
                    }
                })
        );

    }

    /**
     * Applies a pushed comment from the JSON in a BookEvent. The user's own comments are skipped,
     * because onCommentAdded already inserted them after the server reply.
     */
    private void onNewComment(String commentData){
        if(commentData!=null) {
            CommentInfo commentInfo = gson.fromJson(commentData, CommentInfo.class);
            if(commentInfo!=null) {
                if (!commentInfo.userId.equals(userId)) {
                    // In a private chat, a push is accepted only when it is addressed to this user
                    // id and user type. In other threads, both contextId and commentContext must
                    // match this screen.
                    if(commentContext.equals("privateChatContext") && commentContext.equals(commentInfo.commentContext)) {
                        if (commentInfo.receiverId!= null && commentInfo.receiverType!= null && commentInfo.receiverId.equals(userId) && commentInfo.receiverType.equals(userType)) {
                            comments.add(commentInfo);
                            refreshCommentList();
                            incrementCommentCount();
                        }

                    }else if (contextId.equals(commentInfo.contextId) && commentContext.equals(commentInfo.commentContext) ) {
                        comments.add(commentInfo);
                        refreshCommentList();
                        incrementCommentCount();
                    }

                }
            }
        }
    }

    /**
     * Called for each accepted pushed comment. It raises the stored total by one and sets seen
     * equal to it, since the user is looking at the thread. A total of 4 becomes 5, with 5 seen.
     */
    private void incrementCommentCount(){
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if(commentContext.equals("matchContext")) {
                    // The match record is found by matchId equal to contextId. Private-chat counts
                    // live on the user's home record, found by userId.
                    MatchDetailsRealmData matchDetailsRealmData = realm.where(MatchDetailsRealmData.class).equalTo("matchId", contextId).findFirst();
                    matchDetailsRealmData.commentStats.bookId = bookId;
                    matchDetailsRealmData.commentStats.commentContext = commentContext;
                    matchDetailsRealmData.commentStats.contextId = contextId;
                    matchDetailsRealmData.commentStats.userId = userId;
                    matchDetailsRealmData.commentStats.userType = userType;
                    matchDetailsRealmData.commentStats.contextTotalComment++;
                    matchDetailsRealmData.commentStats.numCommentSeen = matchDetailsRealmData.commentStats.contextTotalComment;
                    realm.copyToRealmOrUpdate(matchDetailsRealmData);
                }else if(commentContext.equals("privateChatContext")){
                    UserHomeRealmData userHomeRealmData = realm.where(UserHomeRealmData.class).equalTo("userId", userId).findFirst();
                    userHomeRealmData.commentStats.bookId = bookId;
                    userHomeRealmData.commentStats.commentContext = commentContext;
                    userHomeRealmData.commentStats.contextId = contextId;
                    userHomeRealmData.commentStats.userId = userId;
                    userHomeRealmData.commentStats.userType = userType;
                    userHomeRealmData.commentStats.contextTotalComment++;
                    userHomeRealmData.commentStats.numCommentSeen = userHomeRealmData.commentStats.contextTotalComment;
                    realm.copyToRealmOrUpdate(userHomeRealmData);
                }
            }
        });
    }

    /**
     * Records the thread as fully seen in Realm, first adding one to the total if the user has
     * just posted. With a stored total of 7, hasNewComment true gives 8 total and 8 seen; false
     * gives 7 and 7. bookContext matches no case and writes nothing.
     */
    private void updateCommentStats(){
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                switch (commentContext){
                    case "matchContext":
                        MatchDetailsRealmData matchDetailsRealmData = realm.where(MatchDetailsRealmData.class).equalTo("matchId", contextId).findFirst();
                        matchDetailsRealmData.commentStats.bookId = bookId;
                        matchDetailsRealmData.commentStats.commentContext = commentContext;
                        matchDetailsRealmData.commentStats.contextId = contextId;
                        matchDetailsRealmData.commentStats.userId = userId;
                        matchDetailsRealmData.commentStats.userType = userType;
                        if(hasNewComment) {
                            matchDetailsRealmData.commentStats.contextTotalComment++;
                        }
                        matchDetailsRealmData.commentStats.numCommentSeen = matchDetailsRealmData.commentStats.contextTotalComment;
                        realm.copyToRealmOrUpdate(matchDetailsRealmData);
                        // Cleared inside the transaction, so the next call without a new post does
                        // not count it again.
                        hasNewComment = false;
                        break;
                    case "privateChatContext":
                        UserHomeRealmData userHomeRealmData = realm.where(UserHomeRealmData.class).equalTo("userId", userId).findFirst();
                        userHomeRealmData.commentStats.bookId = bookId;
                        userHomeRealmData.commentStats.commentContext = commentContext;
                        userHomeRealmData.commentStats.contextId = contextId;
                        userHomeRealmData.commentStats.userId = userId;
                        userHomeRealmData.commentStats.userType = userType;
                        if(hasNewComment) {
                            userHomeRealmData.commentStats.contextTotalComment++;
                        }
                        userHomeRealmData.commentStats.numCommentSeen = userHomeRealmData.commentStats.contextTotalComment;
                        realm.copyToRealmOrUpdate(userHomeRealmData);
                        hasNewComment = false;
                        break;
                }

            }
        });
    }

    /**
     * Makes the seen count equal the stored total. Only matchContext writes anything; bookContext
     * and private chats leave Realm unchanged.
     */
    private void markCommentsSeen() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if(commentContext.equals("matchContext")) {
                    MatchDetailsRealmData matchDetailsRealmData = realm.where(MatchDetailsRealmData.class).equalTo("matchId", contextId).findFirst();
                    matchDetailsRealmData.commentStats.numCommentSeen = matchDetailsRealmData.commentStats.contextTotalComment;
                    realm.copyToRealmOrUpdate(matchDetailsRealmData);
                }else if(commentContext.equals("bookContext")){
                }
            }
        });
    }


    /**
     * Posts a comment, shows a progress dialog until the reply arrives, and adds the comment
     * locally only after a "success" message.
     */
    private void addComment(final String commentString){
        showProgressDialog(context,"Fetching Data...");
        ParamAddComment paramAddComment = new ParamAddComment();
        paramAddComment.bookId = this.bookId;
        paramAddComment.userId = this.userId;
        paramAddComment.userType = this.userType;
        paramAddComment.commentContext = this.commentContext;
        paramAddComment.contextId = this.contextId;
        // For private chats the server gets the recipient as both the context and the receiver.
        // For a bookie that recipient is the punter picked in the options sheet.
        if(commentContext.equals("privateChatContext")) {
            paramAddComment.contextId = this.receiverId;
            paramAddComment.receiverType = this.receiverType;
            paramAddComment.receiverId = this.receiverId;
        }
        paramAddComment.comment = commentString;
        commentServices.addComment(paramAddComment).enqueue(new Callback<BaseSuccessModel>() {
            @Override
            public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {
                if(!activityDestroyed) {
                    hideProgressBar();
                    BaseSuccessModel baseSuccessModel = response.body();
                    if (baseSuccessModel != null && baseSuccessModel.message!= null) {
                        if(baseSuccessModel.message.equals("success")) {
                            AppUtil.sendAnalytics("ADD_COMMENT");
                            // Runs only on a success message; any other reply, or a null body,
                            // just closes the progress dialog.
                            onCommentAdded(baseSuccessModel, commentString);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseSuccessModel> call, Throwable t) {
                if(!activityDestroyed) {
                    hideProgressBar();
                }
            }
        });
    }

    /**
     * Builds a local copy of the accepted comment: the server's id, status "open", no marks, and
     * markedOn set to now so it sorts last. It then scrolls to it, adds one to the stored count
     * and clears the input.
     */
    private void onCommentAdded(BaseSuccessModel successModel,String commentString){
        this.scrollToLatest = true;
        CommentInfo commentInfo = new CommentInfo();
        commentInfo.commentId = successModel.id;
        commentInfo.bookId = this.bookId;
        commentInfo.commentContext = this.commentContext;
        commentInfo.contextId = this.contextId;
        commentInfo.commentStatus = "open";
        commentInfo.userId = userId;
        commentInfo.userType = userType;
        commentInfo.comment = commentString;
        commentInfo.totalMark = 0;
        commentInfo.markedOn = AppUtil.getCurrentTimeStamp();
        commentInfo.userInfo = new UserInfo();
        commentInfo.userInfo.userName = this.userName;
        commentInfo.userInfo.userId = userId;
        commentInfo.userInfo.bookId = bookId;
        commentInfo.userInfo.userType = userType;
        this.comments.add(commentInfo);
        refreshCommentList();
        // Must be set before updateCommentStats, which reads it to decide whether to add one to
        // the total.
        this.hasNewComment = true;
        updateCommentStats();
        etWriteComments.setText("");
    }

    /**
     * Sends a "like" or "thank" for a comment. The request uses the comment's own context and id,
     * not the screen's, which matters in a bookie's combined private view.
     */
    private void markComment(final CommentInfo commentInfo,final String markType){
        showProgressDialog(context,"Fetching Data...");
        ParamMarkComment paramMarkComment = new ParamMarkComment();
        paramMarkComment.bookId = this.bookId;
        paramMarkComment.userId = this.userId;
        paramMarkComment.userType = this.userType;
        paramMarkComment.commentContext = commentInfo.commentContext;
        paramMarkComment.contextId = commentInfo.contextId;
        paramMarkComment.commentId = commentInfo.commentId;
        paramMarkComment.markType = markType;
        commentServices.markComment(paramMarkComment).enqueue(new Callback<BaseSuccessModel>() {
            @Override
            public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {
                if(!activityDestroyed) {
                    hideProgressBar();
                    BaseSuccessModel baseSuccessModel = response.body();
                    if (baseSuccessModel != null && baseSuccessModel.message!= null) {
                        if(baseSuccessModel.message.equals("success")){
                            if(markType.equals("like")){
                                AppUtil.sendAnalytics("COMMENT_LIKE");
                            }else if(markType.equals("thank")){
                                AppUtil.sendAnalytics("COMMENT_THANK");
                            }
                            // The local count goes up only after the server confirms, and the
                            // matching push for this user's own mark is ignored in
                            // onCommentMarked, so each mark is counted once. The mark is kept
                            // on the comment, so its options no longer offer a second one.
                            incrementMarkCount(commentInfo, markType);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseSuccessModel> call, Throwable t) {
                if(!activityDestroyed) {
                    hideProgressBar();
                }
            }
        });

    }

    /**
     * Adds one to the shown count and records this user's mark on the comment. showCommentOptions
     * then sees a mark by this user and disables both mark buttons.
     */
    private void incrementMarkCount(CommentInfo commentInfo, String markType){
        commentInfo.totalMark++;
        commentInfo.commentMarkStats = new CommentMarkStats();
        commentInfo.commentMarkStats.userId = userId;
        commentInfo.commentMarkStats.markType = markType;
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Applies a pushed mark from another user by adding one to the matching comment's count. The
     * user's own marks are skipped because incrementMarkCount already counted them. Every list
     * entry with that commentId is updated.
     */
    private void onCommentMarked(String markingData){
        if(markingData!=null){
            CommentMarkStats commentMarkStats = gson.fromJson(markingData,CommentMarkStats.class);
            if(commentMarkStats!=null) {
                if (!commentMarkStats.userId.equals(userId)) {
                    for (int index = 0; index < comments.size(); index++) {
                        if (commentMarkStats.commentId.equals((comments.get(index).commentId))) {
                            comments.get(index).totalMark++;
                            commentAdapter.swap(comments);
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks the server to set a comment's status to "removed". This is reached from the sheet's
     * delete row, which is shown for a bookie-authored comment only when its userInfo.bookId
     * equals this user's id. The local text changes only after a success reply.
     */
    private void removeComment(final CommentInfo commentInfo){
            showProgressDialog(context,"Fetching Data...");
            ParamChangeCommentStatus paramChangeCommentStatus = new ParamChangeCommentStatus();
            paramChangeCommentStatus.bookId = this.bookId;
            paramChangeCommentStatus.userId = this.userId;
            paramChangeCommentStatus.userType = this.userType;
            paramChangeCommentStatus.commentContext = commentInfo.commentContext;
            paramChangeCommentStatus.contextId = commentInfo.contextId;
            paramChangeCommentStatus.commentId = commentInfo.commentId;
            paramChangeCommentStatus.commentStatus = "removed";
            commentServices.changeCommentStatus(paramChangeCommentStatus).enqueue(new Callback<BaseSuccessModel>() {
                @Override
                public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {
                    if(!activityDestroyed) {
                        hideProgressBar();
                        BaseSuccessModel baseSuccessModel = response.body();
                        if (baseSuccessModel != null && baseSuccessModel.message!= null) {
                            if(baseSuccessModel.message.equals("success")){
                                markCommentRemoved(commentInfo);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseSuccessModel> call, Throwable t) {
                    if(!activityDestroyed) {
                        hideProgressBar();
                    }
                }
            });
    }

    /**
     * Any pushed status change is shown as a removal, whatever status the payload carries. The
     * same removed text is used as for a local removal, so a second push for the same comment
     * changes nothing visible.
     */
    private void onCommentStatusChanged(String commentData){
        if(commentData!=null){
            CommentInfo commentInfo = gson.fromJson(commentData,CommentInfo.class);
            for(int index=0;index < comments.size();index++){
                if(commentInfo.commentId.equals((comments.get(index).commentId))){
                    comments.get(index).commentStatus = "removed";
                    comments.get(index).comment = "This comment is removed by bookie";
                    commentAdapter.swap(comments);
                }
            }
        }
    }

    /**
     * Changes the object in place; it is the same instance held in the shared list, so swap
     * redraws it.
     */
    private void markCommentRemoved(CommentInfo commentInfo){
        commentInfo.commentStatus = "removed";
        commentInfo.comment = "This comment is removed by bookie";
        commentAdapter.swap(comments);
    }

    /**
     * Loads who marked a comment and lists them in a dialog. It queries by the comment's own book,
     * context and id.
     */
    private void showMarkingDetails(final CommentInfo commentInfo){
        showProgressDialog(context,"Fetching Data...");
        ParamGetCommentMarking paramGetCommentMarking = new ParamGetCommentMarking();
        paramGetCommentMarking.bookId = commentInfo.bookId;
        paramGetCommentMarking.commentContext = commentInfo.commentContext;
        paramGetCommentMarking.contextId = commentInfo.contextId;
        paramGetCommentMarking.commentId = commentInfo.commentId;
        commentServices.getCommentMarking(paramGetCommentMarking).enqueue(new Callback<List<CommentMarkStats>>() {
            @Override
            public void onResponse(Call<List<CommentMarkStats>> call, Response<List<CommentMarkStats>> response) {
                if(!activityDestroyed) {
                    hideProgressBar();
                    List<CommentMarkStats> markedCommentList = response.body();
                    // A null body, as on an error status, opens no dialog.
                    if (markedCommentList != null) {
                        new CommentsMarkedDetailsDialog(context, markedCommentList);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<CommentMarkStats>> call, Throwable t) {
                if(!activityDestroyed) {
                    hideProgressBar();
                    // Only a transport failure shows the toast; an error status with a null body
                    // just closes the progress dialog.
                    showToast("Error");
                }
            }
        });
    }

    /**
     * Builds a bottom sheet of actions for one comment. Rows are shown or hidden by who wrote the
     * comment, whether this user has already marked it, and whether a bookie is viewing private
     * chats.
     */
    private void showCommentOptions(final CommentInfo commentInfo){
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.comment_custom_view);
        TextView txtCommentTitle = (TextView) dialog.findViewById(R.id.txtCommentTitle);
        TextView tvBlockDelete = (TextView) dialog.findViewById(R.id.tvBlockDelete);
        final LinearLayout llMainLayout = (LinearLayout) dialog.findViewById(R.id.llMainLayout);
        LinearLayout llViewProfile = (LinearLayout) dialog.findViewById(R.id.llViewProfile);
        LinearLayout llPrivateMessage = (LinearLayout) dialog.findViewById(R.id.llPrivateMessage);
        TextView tvTotalMarked = (TextView) dialog.findViewById(R.id.tvTotalMarked);
        TextView tvViewProfile = (TextView) dialog.findViewById(R.id.tvViewProfile);
        TextView tvThanks = (TextView) dialog.findViewById(R.id.tvThanks);
        TextView tvLike = (TextView) dialog.findViewById(R.id.tvLike);
        ImageView ivThanks = (ImageView) dialog.findViewById(R.id.ivThanks);
        ImageView ivLike = (ImageView) dialog.findViewById(R.id.ivLike);
        LinearLayout llThanks = (LinearLayout) dialog.findViewById(R.id.llThanks);
        LinearLayout llLike = (LinearLayout) dialog.findViewById(R.id.llLike);
        LinearLayout llDelete = (LinearLayout) dialog.findViewById(R.id.llDelete);
        LinearLayout llCancel = (LinearLayout) dialog.findViewById(R.id.llCancel);

        // For a punter's comment the delete row becomes "block user". For a bookie's comment it
        // becomes "delete comment", shown only when its userInfo.bookId equals this user's id.
        // Other author types leave the row as the layout has it.
        if(commentInfo.userInfo.userType.equals("punter")){
            llDelete.setVisibility(View.VISIBLE);
            tvBlockDelete.setText(context.getResources().getString(R.string.block_user));
        }else if(commentInfo.userInfo.userType.equals("bookie")){
            if(commentInfo.userInfo.bookId.equals(userId)){
                llDelete.setVisibility(View.VISIBLE);
                tvBlockDelete.setText(context.getResources().getString(R.string.delete_comment));
            }else{
                llDelete.setVisibility(View.GONE);
            }
        }

        // This user has already marked the comment, so both buttons are disabled and grey, and the
        // chosen one shows its undo label. Otherwise both are enabled and black.
        if(commentInfo.commentMarkStats!=null && commentInfo.commentMarkStats.markType!=null && commentInfo.commentMarkStats.userId.equals(userId)){
            llThanks.setEnabled(false);
            llLike.setEnabled(false);
             ivLike.setImageResource(R.mipmap.like);
             tvLike.setTextColor(ContextCompat.getColor(context, R.color.lgrey));
             tvThanks.setTextColor(ContextCompat.getColor(context, R.color.lgrey));
             ivThanks.setImageResource(R.mipmap.thank);
            if(commentInfo.commentMarkStats.markType.equals("like")){
                tvLike.setText(getResources().getString(R.string.comment_unlike_text));
                tvThanks.setText(getResources().getString(R.string.comment_thank));
            }else if(commentInfo.commentMarkStats.markType.equals("thank")){
                tvThanks.setText(getResources().getString(R.string.comment_unthank));
                tvLike.setText(getResources().getString(R.string.comment_like_text));
            }
        }else {
             ivLike.setImageResource(R.mipmap.liked);
             tvLike.setText(getResources().getString(R.string.comment_like_text));
             tvLike.setTextColor(ContextCompat.getColor(context, R.color.black));
            llThanks.setVisibility(View.VISIBLE);
             ivThanks.setImageResource(R.mipmap.thanked);
             tvThanks.setText(getResources().getString(R.string.comment_thank));
             tvThanks.setTextColor(ContextCompat.getColor(context, R.color.black));
            llLike.setVisibility(View.VISIBLE);
        }

        // A bookie in the private view can only message, view the profile or cancel; mark, delete
        // and the count row are hidden.
        if(userType.equals("bookie") && commentContext.equals("privateChatContext")){
            llPrivateMessage.setVisibility(View.VISIBLE);
            llThanks.setVisibility(View.GONE);
            llLike.setVisibility(View.GONE);
            llDelete.setVisibility(View.GONE);
            tvTotalMarked.setVisibility(View.GONE);
        }else{
            llPrivateMessage.setVisibility(View.GONE);
        }

        final Animation slideDown = AnimationUtils.loadAnimation(context, R.anim.slide_down_animation);
        final Animation slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up_animation);
        llMainLayout.startAnimation(slideUp);
        txtCommentTitle.setText(commentInfo.comment);
        // For example, a totalMark of 3 shows "3 people marked". A tap with zero marks does
        // nothing, so no empty details request is sent.
        tvTotalMarked.setText(commentInfo.totalMark+" people marked");
        tvTotalMarked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(commentInfo.totalMark>0) {
                    llMainLayout.startAnimation(slideDown);
                    dialog.dismiss();
                    showMarkingDetails(commentInfo);
                }
            }
        });

        llPrivateMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Stored on the activity, so this and every later private message go to this
                // commenter until another one is chosen.
                receiverType = "punter";
                receiverId = commentInfo.userId;
                showPrivateMessageDialog();
            }
        });

        llViewProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent userProfile = new Intent(CommentActivity.this,UserProfileActivity.class);
                // The commenter's UserInfo is passed as JSON in the "profileData" extra.
                userProfile.putExtra("profileData",gson.toJson(commentInfo.userInfo));
                startActivity(userProfile);
                dialog.dismiss();
            }
        });

        llThanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llMainLayout.startAnimation(slideDown);
                dialog.dismiss();
                markComment(commentInfo,"thank");
            }
        });

        llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llMainLayout.startAnimation(slideDown);
                dialog.dismiss();
                markComment(commentInfo,"like");
            }
        });

        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llMainLayout.startAnimation(slideDown);
                dialog.dismiss();
                // Blocking is stored on the device: the saved block list is loaded, this author is
                // appended, and the list is saved again. A null or empty saved list is replaced by
                // a new one holding just this user. No server call is made, and swap then redraws
                // the thread.
                if(commentInfo.userInfo.userType.equals("punter")){
                    List<SavedBlockUsers> savedBlockUsers = new ArrayList<>();
                    savedBlockUsers = preferenceService.loadArray();
                    SavedBlockUsers savedBlockUser = new SavedBlockUsers();
                    savedBlockUser.userId = commentInfo.userId;
                    savedBlockUser.userThumb = commentInfo.userInfo.userThumb;
                    savedBlockUser.bookId = commentInfo.bookId;
                    savedBlockUser.userType = commentInfo.userType;
                    savedBlockUser.userName = commentInfo.userInfo.userName;
                    if(savedBlockUsers!=null && savedBlockUsers.size() >0 ){
                        savedBlockUsers.add(savedBlockUser);
                        preferenceService.saveArray(savedBlockUsers);
                    }else{
                        List<SavedBlockUsers> blockedUsers = new ArrayList<>();
                        blockedUsers.add(savedBlockUser);
                        preferenceService.saveArray(blockedUsers);
                    }
                    AppUtil.sendAnalytics("BLOCK_USER");
                    commentAdapter.swap(comments);
                }else if(commentInfo.userInfo.userType.equals("bookie")){
                    removeComment(commentInfo);
                }
            }
        });

        //set cancel button click listener action
        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llMainLayout.startAnimation(slideDown);
                dialog.dismiss();
            }
        });

        // Pins the sheet to the bottom at full width on a transparent background; the attributes
        // are applied after show.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        window.setAttributes(layoutParams);

    }

    /**
     * Collects one private message. Done sends it through addComment, which uses the receiverId
     * and receiverType just set by the private-message row.
     */
    private void showPrivateMessageDialog(){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_private_message);
        Button btnDone = (Button)dialog.findViewById(R.id.btnDone);
        Button btnCancel = (Button)dialog.findViewById(R.id.btnCancel);
        final EditText messageInput = (EditText)dialog.findViewById(R.id.etUserName);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                addComment(messageInput.getText().toString());
            }
        });
        dialog.show();

    }

    /**
     * Delivered on the main thread, so the handlers can change the shared list and the adapter
     * directly. Event names other than the three listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookEvent(BookEvent event){
        switch (event.getBookEventName()){
            case PusherEvent.EVENT_NEW_COMMENT:
                onNewComment(event.getBookData());
                break;
            case PusherEvent.EVENT_MARK_COMMENT:
                onCommentMarked(event.getBookData());
                break;
            case PusherEvent.EVENT_COMMENT_STATUS_CHANGED:
                onCommentStatusChanged(event.getBookData());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters so no more pushes arrive. The flag set afterwards makes replies that come in
        // later skip all view work.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        activityDestroyed = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Takes a fresh default Realm instance and clears the flag so callbacks update the views
        // again.
        this.realm = Realm.getDefaultInstance();
        activityDestroyed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the loaded list on return, so a list of users blocked elsewhere can take effect;
        // with an empty list there is nothing to redraw.
        if(comments!=null && comments.size()>0){
            commentAdapter.swap(comments);
        }
    }
}
