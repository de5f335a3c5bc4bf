/*
 * Form for adding one user under the current user: an admin adds a bookie, and a bookie adds a
 * punter with an opening balance. userType picks the title, the message and whether the balance
 * field shows, and later which list in the request carries the new user. After a successful
 * response the activity builds a UserInfo from the entered values, not from the server reply, and
 * returns it as JSON in the "newPunterInfo" extra with RESULT_OK.
 */
package in.brivevex.brivevex.userflow.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.global.BaseSuccessModel;
import in.brivevex.brivevex.userflow.models.ParamAddNewPunters;
import in.brivevex.brivevex.userflow.models.ParamNewPunters;
import in.brivevex.brivevex.userflow.models.UserInfo;
import in.brivevex.brivevex.userflow.service.UserServices;
import in.brivevex.brivevex.util.AppUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class AddNewPuntersActivity extends BaseActivity {

    private String userId;
    private String userType;

    private Context context;
    private UserServices userServices;

    private Toolbar toolbar;
    private EditText nameInput, mobileInput, emailInput, balanceInput;
    private Button saveButton;

    private LinearLayout punterMoneyLayout;
    private TextView titleView, messageView;

    /**
     * Set in onDestroy and cleared in onRestart; the network callbacks check it before touching
     * the UI.
     */
    private boolean destroyed = false;

    /**
     * Runs before onCreate, so only non-view fields are set here.
     */
    public AddNewPuntersActivity() {
        this.userServices = new UserServices();
        this.context = this;
    }

    /**
     * userType is read first because the branch below needs it; any type other than admin or
     * bookie keeps the layout's default texts and visibility.
     */
    private void initViews() {
        userId = AppUtil.getUserId();
        userType = AppUtil.getUserType();

        nameInput = findViewById(R.id.editName);
        mobileInput = findViewById(R.id.editMobile);
        emailInput = findViewById(R.id.editEmail);
        balanceInput = findViewById(R.id.editBalance);
        titleView = findViewById(R.id.tvToolBarTitle);
        messageView = findViewById(R.id.tvAddMessage);
        punterMoneyLayout = findViewById(R.id.llAddPunterMoney);

        if (userType.equals("admin")) {
            titleView.setText(context.getResources().getString(R.string.add_bookie_toolbar_title));
            messageView.setText(context.getResources().getString(R.string.add_user_bookie_message));
            punterMoneyLayout.setVisibility(View.GONE);
        } else if (userType.equals("bookie")) {
            titleView.setText(context.getResources().getString(R.string.add_punter_toolbar_title));
            messageView.setText(context.getResources().getString(R.string.add_user_punter_message));
            punterMoneyLayout.setVisibility(View.VISIBLE);
        }

        saveButton = findViewById(R.id.btnSave);

    }

    /**
     * Serialises with the inherited gson; the calling screen reads the "newPunterInfo" extra.
     */
    private void finishWithResult(UserInfo userInfo) {

        String newPunterJson = gson.toJson(userInfo);

        Intent intent = new Intent();
        intent.putExtra("newPunterInfo", newPunterJson);
        setResult(RESULT_OK, intent);
        finish();

    }

    private void bindSaveButton() {
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePunter();
            }
        });
    }

    /**
     * Name and mobile are read once into finals so the callback uses the values entered at tap
     * time.
     */
    private void savePunter() {

        final String name = nameInput.getText().toString();
        final String mobile = mobileInput.getText().toString();

        final ParamNewPunters newPunter = new ParamNewPunters();

        newPunter.mobile = mobileInput.getText().toString();
        newPunter.userName = nameInput.getText().toString();
        // Email and thumbnail are the same fixed values for every new user.
        newPunter.userEmail = "noreply@app.example";
        newPunter.userThumb = "https://app.example/api/images/userthumbs/default-00.png";

        final ParamAddNewPunters addNewPuntersParams = new ParamAddNewPunters();
        addNewPuntersParams.userId = userId;
        addNewPuntersParams.userType = userType;

        // An admin sends the user in newBookies with balance 0; a bookie sends it in newPunters
        // with the typed balance. Any other type sends neither list.
        if (userType.equals("admin")) {

            addNewPuntersParams.newBookies = new ArrayList<>();
            addNewPuntersParams.newBookies.add(newPunter);

            newPunter.balance = 0;

        } else if (userType.equals("bookie")) {

            addNewPuntersParams.newPunters = new ArrayList<>();
            addNewPuntersParams.newPunters.add(newPunter);

            // A non-numeric or empty balance returns here before any request and shows no message;
            // "12a" or "" both stop the save.
            try {
                newPunter.balance = Integer.parseInt(balanceInput.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
        }

        showProgressDialog(context, "Fetching Data...");

        userServices.addNewUsers(addNewPuntersParams).enqueue(new retrofit2.Callback<BaseSuccessModel>() {
            @Override
            public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {

                if (!destroyed) {
                    hideProgressBar();

                    // An unsuccessful HTTP status only hides the progress dialog, and the form
                    // stays open.
                    if (!response.isSuccessful()) {
                        return;
                    }

                    UserInfo userInfo = new UserInfo();
                    // userId is set to "0" and bookId to the creator's own userId.
                    userInfo.userId = "0";
                    userInfo.bookId = userId;

                    if (userType.equals("admin")) {
                        userInfo.userType = "bookie";
                    } else if (userType.equals("bookie")) {
                        userInfo.userType = "punter";
                    }

                    userInfo.userName = name;
                    userInfo.userEmail = "noreply@app.example";
                    userInfo.userThumb = "";
                    userInfo.mobile = mobile;

                    if (userType.equals("admin")) {
                        userInfo.balance = 0;
                    } else if (userType.equals("bookie")) {
                        // Reads the balance field again at response time rather than reusing the
                        // value that was sent.
                        userInfo.balance = Integer.parseInt(balanceInput.getText().toString());
                    }

                    userInfo.status = "active";
                    userInfo.activeOn = AppUtil.getCurrentTimeStamp();

                    // All bet counters start at zero for the new user.
                    userInfo.totalMatchBets = 0;
                    userInfo.totalSessionBets = 0;
                    userInfo.matchBetWon = 0;
                    userInfo.sessionBetWon = 0;
                    userInfo.totalTossBets = 0;
                    userInfo.totalTossBetsWon = 0;

                    finishWithResult(userInfo);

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
     * initViews must run before bindSaveButton because it assigns saveButton.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_new_punters);

        toolbar = findViewById(R.id.toolbar);
        enableBackButton(toolbar);

        initViews();

        bindSaveButton();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        destroyed = true;

    }

    /**
     * Clears destroyed when the stopped activity comes back, so callbacks update the UI again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        destroyed = false;
    }

}
