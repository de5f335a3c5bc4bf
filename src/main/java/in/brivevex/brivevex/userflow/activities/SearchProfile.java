/*
 * Searches user profiles in the current book by the submitted query text and lists the matches.
 * Tapping a row opens UserProfileActivity with that profile passed as JSON. onCreate builds the
 * views, then loads bookId; searches start only when the user submits a query, so bookId is set by
 * then. A non-empty result replaces the profiles list. That list backs both the adapter and the
 * row-click handler, so a tapped position indexes the same data that is shown.
 */
package in.brivevex.brivevex.userflow.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.userflow.adapters.SearchProfileAdapter;
import in.brivevex.brivevex.userflow.models.ParamRequestSearchProfile;
import in.brivevex.brivevex.userflow.models.UserInfo;
import in.brivevex.brivevex.userflow.service.UserServices;
import in.brivevex.brivevex.util.AppUtil;
import in.brivevex.brivevex.util.DividerItemDecoration;
import in.brivevex.brivevex.util.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchProfile extends BaseActivity {

    private SearchView searchView;
    private RecyclerView recyclerView;
    private TextView titleView;
    private SearchProfileAdapter searchAdapter;
    private Toolbar toolbar;
    private LinearLayoutManager layoutManager;
    /**
     * The click handler calls get on this list with the adapter position, so it must stay the list
     * last passed to swap.
     */
    private List<UserInfo> profiles = new ArrayList<>();
    private String bookId;
    private boolean isDestroyed = false;
    private Context activityContext = this;
    private UserServices userServices = new UserServices();

    //Other Functions
    private void loadBookId(){
        bookId = AppUtil.getBookId();
    }

    private void searchProfiles(String searchParams){
        showProgressDialog(activityContext,"");

        ParamRequestSearchProfile params = new ParamRequestSearchProfile();
        params.bookId = bookId;
        params.searchParams = searchParams;

        userServices.searchProfile(params).enqueue(new Callback<List<UserInfo>>() {
            @Override
            public void onResponse(Call<List<UserInfo>> call, Response<List<UserInfo>> response) {

                if(!isDestroyed){
                    hideProgressBar();
                    List<UserInfo> profileList = response.body();
                    // A null or empty result leaves the previous list and adapter as they were and
                    // shows a toast, so the old matches stay visible.
                    if(profileList != null && profileList.size()>0){
                        // This new list is overwritten at once by the response list.
                        profiles = new ArrayList<>();
                        profiles = profileList;
                        searchAdapter.swap(profiles);
                    }else {
                        showToast("No profile found for this name");
                    }
                }
            }

            @Override
            public void onFailure(Call<List<UserInfo>> call, Throwable t) {
                if(!isDestroyed){
                    hideProgressBar();
                    // On a network failure only a generic "Error" toast appears, and the list is
                    // left as it was.
                    showToast("Error");
                }

            }
        });
    }

    //Widgets
    private void initViews(){
        searchView = (SearchView) findViewById(R.id.searchView);
        recyclerView = (RecyclerView) findViewById(R.id.rvPunterView);
        titleView = (TextView) findViewById(R.id.tvToolBarTitle);

        //Toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        enableBackButton(toolbar);
        titleView.setText(activityContext.getResources().getString(R.string.search_profile_toolbar_title));

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        searchAdapter = new SearchProfileAdapter(this);
        recyclerView.setAdapter(searchAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(activityContext, DividerItemDecoration.VERTICAL_LIST));

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(activityContext, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(SearchProfile.this, UserProfileActivity.class);
                // The tapped profile is serialized with gson into the "profileData" extra for the
                // profile screen.
                intent.putExtra("profileData", gson.toJson(profiles.get(position)));
                startActivity(intent);
            }
        }));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchProfiles(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Text changes are ignored, so results do not follow the query text until it is
                // submitted.
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_profile);

        // loadBookId can run after initViews because the listeners only read bookId when a query
        // is submitted.
        initViews();
        loadBookId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Makes pending search callbacks skip the dialog, adapter and toasts after teardown.
        isDestroyed = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Cleared so callbacks run again when the activity comes back.
        isDestroyed = false;
    }
}
