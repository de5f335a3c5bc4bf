/*
 * Shows the list of user records the server returns for the current user id and type, and lets the
 * user add a new record through AddNewPuntersActivity. onCreate reads the id and type from
 * AppUtil, builds the list and a title chosen by the type, wires the add button, then starts one
 * asynchronous fetch. A successful fetch replaces the shared punters list and hands it to the
 * adapter with swap. A record returned from the add screen is appended to that same list and
 * swapped in again. The isDestroyed flag makes late network callbacks skip all UI work once the
 * activity is gone.
 */
package in.brivevex.brivevex.userflow.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.userflow.adapters.GetAllBookPunterAdapter;
import in.brivevex.brivevex.userflow.models.ParamGetAllBookPunters;
import in.brivevex.brivevex.userflow.models.UserInfo;
import in.brivevex.brivevex.userflow.service.UserServices;
import in.brivevex.brivevex.util.AppUtil;
import in.brivevex.brivevex.util.PreferenceService;
import in.brivevex.brivevex.util.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetAllBookPunters extends BaseActivity {

    private RecyclerView recyclerView;
    private TextView toolbarTitle;
    private TextView addPunterButton;

    private GetAllBookPunterAdapter punterAdapter;
    private Toolbar toolbar;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Backs the adapter. A fetch with a body replaces this reference outright, and
     * onActivityResult appends to whichever list it holds at the time.
     */
    private List<UserInfo> punters = new ArrayList<>();
    private String userId, userType;
    /**
     * Set in onDestroy and cleared in onRestart. Both fetch callbacks check it so they never hide
     * the dialog or touch the adapter after teardown.
     */
    private boolean isDestroyed = false;
    private Context activityContext = this;
    private UserServices userServices = new UserServices();

    public PreferenceService preferenceService = new PreferenceService();

    //Widgets
    private void setupViews() {

        addPunterButton = (TextView) findViewById(R.id.btnAddPunter);
        toolbarTitle = (TextView) findViewById(R.id.tvToolBarTitle);
        recyclerView = (RecyclerView) findViewById(R.id.rvPunterView);
        layoutManager = new LinearLayoutManager(this);

        // userType must already be loaded, or equals throws a NullPointerException. Only the exact
        // string "admin" gets the books title; any other type gets the punter title.
        if (userType.equals("admin")) {
            toolbarTitle.setText(activityContext.getResources().getString(R.string.getall_books_toolbar_title));
        } else {
            toolbarTitle.setText(activityContext.getResources().getString(R.string.getall_punter_toolbar_title));
        }

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        punterAdapter = new GetAllBookPunterAdapter(this);
        recyclerView.setAdapter(punterAdapter);

        // Row taps are detected, but the handler does nothing with them.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(activityContext, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        }));
    }

    //Listeners
    private void setAddPunterListener() {
        addPunterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent addPunterIntent = new Intent(GetAllBookPunters.this, AddNewPuntersActivity.class);
                // Request code 1 is the value onActivityResult checks before reading the new
                // record.
                startActivityForResult(addPunterIntent, 1);
            }
        });
    }

    //Other Functions
    private void loadUserInfo(){
        userId = AppUtil.getUserId();
        userType = AppUtil.getUserType();
    }

    private void fetchBookPunters(){

        // The dialog is hidden in both callbacks, but only while isDestroyed is false.
        showProgressDialog(activityContext, "");
        final ParamGetAllBookPunters punterParams = new ParamGetAllBookPunters();
        punterParams.userId = userId;
        punterParams.userType = userType;

        userServices.getAllBookPunters(punterParams).enqueue(new Callback<List<UserInfo>>() {
            @Override
            public void onResponse(Call<List<UserInfo>> call, Response<List<UserInfo>> response) {

                if(!isDestroyed){
                    hideProgressBar();
                    // Retrofit gives a null body for unsuccessful responses. In that case the
                    // previous list is kept, and it is still swapped in so the list is redrawn.
                    if (response.body() != null) {
                        punters = response.body();
                    }
                    punterAdapter.swap(punters);
                }
            }

            @Override
            public void onFailure(Call<List<UserInfo>> call, Throwable t) {
                if(!isDestroyed){
                    hideProgressBar();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK reply to request code 1 is handled. The "newPunterInfo" extra carries
        // the record as JSON and is parsed into a UserInfo before being appended.
        if(requestCode == 1 && resultCode== Activity.RESULT_OK)
        {
            UserInfo newPunterInfo = gson.fromJson(data.getStringExtra("newPunterInfo"), UserInfo.class);
            punters.add(newPunterInfo);
            punterAdapter.swap(punters);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_all_book_punters);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        enableBackButton(toolbar);

        // The order matters: setupViews reads userType, and the fetch callback uses punterAdapter,
        // which setupViews creates.
        loadUserInfo();
        setupViews();
        setAddPunterListener();
        fetchBookPunters();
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
}
