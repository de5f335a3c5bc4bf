/*
 * Screen for creating a match. The user picks two teams through GetAllTeamActivity, types a venue
 * and sets a time in an inline picker panel. Saving posts the details through MatchServices. When
 * the reply has a body, its id becomes the key of a MatchDetailsRealmData record written to the
 * local Realm, and the screen closes. The destroyed flag keeps late network callbacks away from
 * the UI after onDestroy.
 */
package in.brivevex.brivevex.matchflow.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.global.BaseSuccessModel;
import in.brivevex.brivevex.global.RealmController;
import in.brivevex.brivevex.matchflow.models.ParamAddNewMatch;
import in.brivevex.brivevex.matchflow.realmModels.MatchDetailsRealmData;
import in.brivevex.brivevex.matchflow.realmModels.TeamRealmData;
import in.brivevex.brivevex.matchflow.service.MatchServices;
import in.brivevex.brivevex.util.AppUtil;

import io.realm.Realm;

import java.util.Calendar;
import java.util.GregorianCalendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddNewMatch extends BaseActivity {

    private Toolbar toolbar;

    private String teamOneName, teamTwoName, venue, bookId, teamOneThumb, teamTwoThumb;
    /**
     * Match start in Unix seconds. It stays 0 until the user confirms a date and time, and it is
     * sent as it stands.
     */
    private long dateOn;

    private TextView toolbarTitle, teamOneView, teamTwoView, venueView;
    private Button dateTimeButton, saveButton, setDateTimeButton;

    private MatchDetailsRealmData matchDetails;

    private Realm realm;
    /**
     * Set in onDestroy and cleared in onRestart; both network callbacks check it before touching
     * the dialog or the Realm.
     */
    private boolean destroyed = false;
    /**
     * Both team fields open the same picker, so onActivityResult uses these codes to tell which
     * slot the result fills.
     */
    private int teamOneRequestCode = 1, teamTwoRequestCode = 2;

    private LinearLayout timeLayout;
    private DatePicker datePicker;
    private TimePicker timePicker;

    private MatchServices matchServices = new MatchServices();

    private Context context = AddNewMatch.this;


    private void initDefaults() {

        // The logged-in user's id serves as the book id for both the request and the stored
        // record.
        bookId = AppUtil.getUserId();
        // The picker panel starts hidden; dateTimeButton toggles it. This step needs bindViews to
        // have run first.
        timeLayout.setVisibility(View.GONE);
    }

    private void saveMatch(final String matchId) {

        // executeTransaction runs synchronously, so the record is written before finish() closes
        // the screen. copyToRealmOrUpdate replaces an object with the same primary key instead of
        // adding a second one.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                matchDetails = new MatchDetailsRealmData();
                matchDetails.matchId = matchId;
                matchDetails.bookId = bookId;
                // A new match starts open, with winner and toss set to the "TBH" marker and every
                // counter at zero.
                matchDetails.matchStatus = "open";
                matchDetails.venue = venue;
                matchDetails.dateOn = dateOn;
                matchDetails.teamOne = teamOneName;
                matchDetails.teamTwo = teamTwoName;
                matchDetails.teamOneThumb = teamOneThumb;
                matchDetails.teamTwoThumb = teamTwoThumb;
                matchDetails.winningTeam = "TBH";
                matchDetails.tossTeam = "TBH";
                matchDetails.totalMatchBets = 0;
                matchDetails.matchBetWon = 0;
                matchDetails.totalTeamOneBets = 0;
                matchDetails.totalTeamTwoBets = 0;
                matchDetails.totalSessionBets = 0;
                matchDetails.sessionBetWon = 0;
                matchDetails.totalTossBets = 0;
                matchDetails.totalTossBetsWon = 0;

                realm.copyToRealmOrUpdate(matchDetails);
            }
        });
        finish();
    }

    private void bindViews() {

        toolbarTitle = findViewById(R.id.tvToolBarTitle);
        toolbarTitle.setText(getResources().getString(R.string.add_match_toolbar_title));

        teamOneView = findViewById(R.id.editTeamOne);
        teamTwoView = findViewById(R.id.editTeamTwo);
        venueView = findViewById(R.id.editVenue);

        dateTimeButton = findViewById(R.id.btnDateTime);
        saveButton = findViewById(R.id.btnSave);
        setDateTimeButton = findViewById(R.id.btnSetDateTime);

        timeLayout = findViewById(R.id.llTime);
        datePicker = findViewById(R.id.pickerDate);
        timePicker = findViewById(R.id.pickerTime);
    }

    private void updateDateTime() {

        // Built in the device's default time zone with seconds set to zero. DatePicker months are
        // zero-based, which matches what GregorianCalendar expects.
        Calendar calendar = new GregorianCalendar(datePicker.getYear(),
                datePicker.getMonth(),
                datePicker.getDayOfMonth(),
                timePicker.getCurrentHour(),
                timePicker.getCurrentMinute());
        // Milliseconds become seconds; for example, 1,700,000,040,000 ms gives 1,700,000,040.
        dateOn = calendar.getTimeInMillis() / 1000;

        // The "hh:mm aa" pattern shows a 12-hour time with an AM/PM marker after the full date.
        dateTimeButton.setText(AppUtil.getFullDateFromUnixTime(dateOn) + ", " + AppUtil.getStringDateFormatFromUnixTime(dateOn, "hh:mm aa"));
    }

    private void setListeners() {

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitMatch();

            }
        });

        dateTimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(timeLayout.getVisibility() == View.VISIBLE){
                    timeLayout.setVisibility(View.GONE);
                }else{
                    timeLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        setDateTimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dateOn changes only here; moving the pickers without pressing this button leaves
                // it as it was.
                updateDateTime();
                timeLayout.setVisibility(View.GONE);
            }
        });

        teamOneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddNewMatch.this, GetAllTeamActivity.class);
                startActivityForResult(intent, teamOneRequestCode);
            }
        });

        teamTwoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(AddNewMatch.this, GetAllTeamActivity.class);
                startActivityForResult(intent, teamTwoRequestCode);
            }
        });
    }

    private void submitMatch() {

        // Text is taken as typed at submit time. It overwrites the fields that saveMatch later
        // stores, so the record matches what was sent.
        venue = venueView.getText().toString();
        teamOneName = teamOneView.getText().toString();
        teamTwoName = teamTwoView.getText().toString();

        showProgressDialog(context, "Fetching Data...");

        ParamAddNewMatch params = new ParamAddNewMatch();
        params.bookId = bookId;
        params.dateOn = dateOn;
        params.venue = venue;
        params.teamOne = teamOneName;
        params.teamTwo = teamTwoName;
        params.teamOneThumb = teamOneThumb;
        params.teamTwoThumb = teamTwoThumb;

        matchServices.addNewMatch(params).enqueue(new Callback<BaseSuccessModel>() {
            @Override
            public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {
                // A null body, such as from a non-2xx status, only hides the dialog. Nothing is
                // saved and the screen stays open for another try.
                if (!destroyed) {
                    hideProgressBar();
                    if (response.body() != null) {
                        saveMatch(response.body().id);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseSuccessModel> call, Throwable t) {
                // A failure also leaves the screen open, so the user can submit again.
                if (!destroyed) {
                    hideProgressBar();
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == teamOneRequestCode) {
            if (resultCode == RESULT_OK) {
                // The extra read under "selectedTeamName" is matched against the teamId field. If
                // no team matches, the earlier text and thumbnail stay.
                String teamId = data.getStringExtra("selectedTeamName");

                TeamRealmData selectedTeam = realm.where(TeamRealmData.class).equalTo("teamId", teamId)
                        .findFirst();
                if (selectedTeam != null) {
                    teamOneView.setText(selectedTeam.teamName);
                    teamOneThumb = selectedTeam.teamThumb;
                }

            }
        } else if (requestCode == teamTwoRequestCode) {

            if (resultCode == RESULT_OK) {

                String teamId = data.getStringExtra("selectedTeamName");

                TeamRealmData selectedTeam = realm.where(TeamRealmData.class).equalTo("teamId", teamId)
                        .findFirst();
                if (selectedTeam != null) {
                    teamTwoView.setText(selectedTeam.teamName);
                    teamTwoThumb = selectedTeam.teamThumb;
                }

            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_match);

        toolbar = findViewById(R.id.toolbar);
        // The Realm must be ready before any picker result arrives. bindViews must precede
        // initDefaults and setListeners, because both use the views.
        realm = RealmController.with(this).getRealm();

        enableBackButton(toolbar);
        bindViews();
        initDefaults();
        setListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart follows onStop on this same activity. It reopens the default Realm and clears
        // the flag so callbacks act again.
        realm = Realm.getDefaultInstance();
        destroyed = false;
    }
}
