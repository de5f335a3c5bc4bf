/*
 * Fetches the user's teams from the server, stores them in Realm and lists them, and returns the
 * tapped team's id to the calling screen as the activity result. onCreate runs setupViews, which
 * builds the filter and the adapter, then readUserSession, which loads the session ids and the
 * Realm, then fetchTeams. On a non-empty response, saveTeams replaces every stored team and
 * refills the adapter. The type filter later re-queries that same Realm by teamType. The realm,
 * teamAdapter and destroyed fields are shared between these steps and the network callbacks, so
 * each must be set before the code that reads it runs.
 */
package in.brivevex.brivevex.matchflow.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.global.RealmController;
import in.brivevex.brivevex.matchflow.adapters.TeamAdapter;
import in.brivevex.brivevex.matchflow.models.ParamRequestGetAllTeams;
import in.brivevex.brivevex.matchflow.models.TeamModel;
import in.brivevex.brivevex.matchflow.realmModels.TeamRealmData;
import in.brivevex.brivevex.matchflow.service.MatchServices;
import in.brivevex.brivevex.util.AppUtil;
import in.brivevex.brivevex.util.DividerItemDecoration;

import io.realm.Realm;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetAllTeamActivity extends BaseActivity {

    private Toolbar toolbar;
    private TextView toolbarTitle;
    private Context context;
    //team type filter
    private AutoCompleteTextView teamTypeAutoComplete;
    /**
     * Suggestions for the type filter, also joined into its hint, which reads "Filter Suggested:
     * ipl , county , intl , domestic , bb".
     */
    String[] teamTypes = {"ipl","county", "intl", "domestic","bb"};
    //end team type filter
    private RecyclerView teamList;
    private RecyclerView.LayoutManager layoutManager;
    private TeamAdapter teamAdapter;
    private Realm realm;
    /**
     * Set in onDestroy and cleared in onRestart. Both network callbacks return early while it is
     * true, so they do not touch views or the Realm after the screen is gone.
     */
    private boolean destroyed = false;
    /**
     * True when realm was opened by this activity in onRestart and must be closed here.
     */
    private boolean ownsRealm = false;
    /**
     * Source of the team request; its call is enqueued in fetchTeams and answered through
     * callbacks.
     */
    private MatchServices matchServices = new MatchServices();
    //session
    private String bookId;
    private String userId;
    private String userType;
    //end session

    private void setupViews(){
        // Assigned first because the divider in setupRecyclerView and the progress dialog in
        // fetchTeams both read context.
        context = this;
        toolbarTitle = findViewById(R.id.tvToolBarTitle);
        toolbar = findViewById(R.id.toolbar);
        enableBackButton(toolbar);
        toolbarTitle.setText(context.getResources().getString(R.string.select_team_toolbar_title));
        //ac
        teamTypeAutoComplete = findViewById(R.id.tvTeamTypeAutoComplete);
        final ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_item, teamTypes);
        teamTypeAutoComplete.setHint("Filter Suggested: " + TextUtils.join(" , ", teamTypes));
        // Suggestions appear only after two typed characters; for example, "ip" offers "ipl".
        teamTypeAutoComplete.setThreshold(2);
        teamTypeAutoComplete.setAdapter(adapter);
        teamTypeAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            public void onItemClick(AdapterView<?>parent,View view,int position,long id){
                String type = (String) adapter.getItem(position);
                // Matches teamType exactly against the chosen suggestion and shows only those
                // stored rows. It uses the realm that readUserSession assigns, which onCreate does
                // right after setupViews.
                teamAdapter.swap(realm.where(TeamRealmData.class).equalTo("teamType",type).findAll());
            }
        });
        //end ac
        setupRecyclerView();
    }

    /**
     * Runs synchronously inside one Realm write transaction on the calling thread, here the thread
     * that delivers the callback.
     */
    private void saveTeams(final List<TeamModel> teams){
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Only the stored teams are replaced, and the list is rebuilt from this response
                // alone.
                realm.where(TeamRealmData.class).findAll().deleteAllFromRealm();
                for(TeamModel team : teams){
                    // Turns each TeamModel into a TeamRealmData by serialising it with gson and
                    // parsing the JSON back, so the values carry over only for fields whose names
                    // match. copyToRealmOrUpdate overwrites an object with the same primary key
                    // instead of adding a second one.
                    realm.copyToRealmOrUpdate(gson.fromJson(gson.toJson(team), TeamRealmData.class));
                }
                // Shows the full stored list again, which drops any type filter the user had
                // picked.
                teamAdapter.swap(realm.where(TeamRealmData.class).findAll());
            }
        });
    }

    private void setupRecyclerView(){
        teamList = findViewById(R.id.rvTeamList);
        layoutManager = new LinearLayoutManager(this);
        teamList.setLayoutManager(layoutManager);
        // Tells the RecyclerView that adapter changes do not alter its own size.
        teamList.setHasFixedSize(true);
        teamList.addItemDecoration(new DividerItemDecoration(context,1));
        teamAdapter = new TeamAdapter(this);
        teamList.setAdapter(teamAdapter);
    }

    private void readUserSession(){
        bookId = AppUtil.getBookId();
        userId = AppUtil.getUserId();
        userType = AppUtil.getUserType();
        // This instance comes from RealmController, and ownsRealm stays false, so onDestroy leaves
        // it open unless onRestart has replaced it.
        realm = RealmController.with(this).getRealm();
    }


    private void fetchTeams(){
        // Hidden again in both callbacks, except when the activity has already been destroyed.
        showProgressDialog(context,"");
        ParamRequestGetAllTeams paramRequestGetAllTeams = new ParamRequestGetAllTeams();
        paramRequestGetAllTeams.bookId = bookId;
        paramRequestGetAllTeams.userId = userId;
        paramRequestGetAllTeams.userType = userType;
        matchServices.getAllTeams(paramRequestGetAllTeams).enqueue(new Callback<List<TeamModel>>() {
            @Override
            public void onResponse(Call<List<TeamModel>> call, Response<List<TeamModel>> response) {
                if(destroyed)
                    return;
                hideProgressBar();
                // A null, missing or empty body leaves Realm and the adapter as they were. On
                // first load the list then stays empty even if teams are already stored.
                if(response != null && response.body() != null && response.body().size() > 0){
                    saveTeams(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<TeamModel>> call, Throwable t) {
                if(destroyed)
                    return;
                // A failed call only hides the progress; it does not retry and shows no message.
                hideProgressBar();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_all_team);
        // setupViews must run before fetchTeams because the callbacks use teamAdapter.
        // readUserSession must also run first, since the request needs the session ids and
        // saveTeams needs the realm.
        setupViews();
        readUserSession();
        fetchTeams();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        if (ownsRealm)
            realm.close();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each restart closes the instance opened by an earlier restart, then opens the default
        // Realm and marks it as owned. onDestroy closes whichever owned instance is current.
        if (ownsRealm)
            realm.close();
        realm = Realm.getDefaultInstance();
        ownsRealm = true;
        destroyed = false;
    }
}
