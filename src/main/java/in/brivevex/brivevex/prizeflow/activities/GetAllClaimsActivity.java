/*
 * Lists the user's prize claims and lets the user change a claim's status or resubmit it with a
 * mobile number. onCreate loads the book, user and user-type ids from AppUtil and wires a
 * RecyclerView to a ClaimAdapter that is given this activity. It then fetches the claims through
 * PrizeServices. The fetched list is held in claims, and the two public methods find an entry
 * there by position and post a claim request. On a "success" reply they edit that entry and
 * refresh its row. Every callback checks destroyed before touching views.
 */
package in.brivevex.brivevex.prizeflow.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.global.BaseSuccessModel;
import in.brivevex.brivevex.prizeflow.adapter.ClaimAdapter;
import in.brivevex.brivevex.prizeflow.models.ClaimModel;
import in.brivevex.brivevex.prizeflow.models.ParamGetAllClaims;
import in.brivevex.brivevex.prizeflow.models.ParamRequestClaimRecharge;
import in.brivevex.brivevex.prizeflow.service.PrizeServices;
import in.brivevex.brivevex.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetAllClaimsActivity extends BaseActivity {
    private Toolbar toolbar;
    private TextView toolbarTitle;

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private ClaimAdapter adapter;
    /**
     * Positions passed to changeClaimStatusOfReward and setClaimOfReward index this list, so it
     * must stay in step with what the adapter shows. An out-of-range position throws from
     * claims.get before any request is sent.
     */
    private List<ClaimModel> claims = new ArrayList<>();
    /**
     * Set in onDestroy and cleared in onRestart. A callback that arrives while it is true does
     * nothing, not even hide the progress dialog.
     */
    private boolean destroyed = false;
    private PrizeServices prizeServices = new PrizeServices();
    private Context context = this;

    private TextView blankClaimsText;
    private String bookId, userId, userType;

    /**
     * Runs before fetchClaims in onCreate, because the fetch request and changeClaimStatusOfReward
     * read these fields.
     */
    private void loadUserDetails() {

        bookId = AppUtil.getBookId();
        userId = AppUtil.getUserId();
        userType = AppUtil.getUserType();
    }

    private void initViews() {

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        enableBackButton(toolbar);

        toolbarTitle = (TextView) findViewById(R.id.tvToolBarTitle);
        toolbarTitle.setText(context.getResources().getString(R.string.get_claims_toolbar_title));

        blankClaimsText = (TextView) findViewById(R.id.tvBlankClaims);

        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.rvClaimList);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // Rows appear once fetchClaims swaps in a non-empty list.
        adapter = new ClaimAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    private void fetchClaims() {

        // Both callbacks close this dialog, but only while the activity is not destroyed.
        showProgressDialog(context, "");

        ParamGetAllClaims param = new ParamGetAllClaims();
        param.bookId = bookId;
        param.userId = userId;
        param.userType = userType;

        Call<List<ClaimModel>> call = prizeServices.getAllClaims(param);
        call.enqueue(new Callback<List<ClaimModel>>() {
            @Override
            public void onFailure(Call<List<ClaimModel>> call, Throwable t) {
                // A network or conversion failure shows the blank-claims text instead of the list
                // and leaves claims untouched.
                if (!destroyed) {
                    hideProgressBar();
                    recyclerView.setVisibility(View.GONE);
                    blankClaimsText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResponse(Call<List<ClaimModel>> call, Response<List<ClaimModel>> response) {

                if (!destroyed) {

                    hideProgressBar();
                    // The claims field is only replaced for a non-empty list, so an empty or null
                    // reply leaves the old entries in place for later position lookups.
                    List<ClaimModel> fetchedClaims = response.body();

                    // response.body() is null for a non-2xx reply, so that case falls to the
                    // blank-text branch, as an empty list does.
                    if (fetchedClaims != null && fetchedClaims.size() > 0) {

                        recyclerView.setVisibility(View.VISIBLE);
                        blankClaimsText.setVisibility(View.GONE);

                        claims = fetchedClaims;
                        adapter.swap(claims);
                    } else {

                        recyclerView.setVisibility(View.GONE);
                        blankClaimsText.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Unlike setClaimOfReward, this takes bookId and userType from the logged-in user rather than
     * from the claim, while userId still comes from the claim. Only a message of exactly "success"
     * updates the local entry; any other reply just closes the progress dialog.
     */
    public void changeClaimStatusOfReward(String claimStatus, final int position) {

        showProgressDialog(context, "");

        final ClaimModel claim = claims.get(position);

        ParamRequestClaimRecharge param = new ParamRequestClaimRecharge();
        param.prizeId = claim.prizeId;
        param.userId = claim.userId;
        param.bookId = bookId;
        param.userType = userType;
        param.claimAmount = claim.claimAmount;
        param.claimStatus = claimStatus;
        param.claimId = claim.claimId;

        Call<BaseSuccessModel> call = prizeServices.claimReward(param);
        call.enqueue(new Callback<BaseSuccessModel>() {
            @Override
            public void onFailure(Call<BaseSuccessModel> call, Throwable t) {

                if (!destroyed) {
                    hideProgressBar();
                    showToast("Claim status change failed!");
                }
            }

            @Override
            public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {

                if (!destroyed) {

                    hideProgressBar();

                    BaseSuccessModel baseSuccessModel = response.body();

                    if (baseSuccessModel != null && baseSuccessModel.message != null && !baseSuccessModel.message.equals("")) {

                        if (baseSuccessModel.message.equals("success")) {

                            // claim is the object read from claims, so storing it back at position
                            // keeps the list and the row in step. notifyItemChanged rebinds only
                            // that row.
                            claim.claimStatus = claimStatus;
                            claims.set(position, claim);
                            adapter.notifyItemChanged(position);

                            showToast("Claim status changed successfully");

                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_all_claims);

        loadUserDetails();

        initViews();

        fetchClaims();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set after super.onDestroy, so pending Retrofit callbacks skip their view work from now
        // on.
        destroyed = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Lets callbacks update views again when the activity comes back from the stopped state.
        destroyed = false;
    }

    /**
     * Resubmits a claim with a new mobile number, always with status "reclaimed" and isReclaim
     * "1", using the claim's own book and user-type ids. For example, a success reply for position
     * 2 sets that entry's mobile and status, stamps markedOn and redraws row 2. A null body, an
     * empty message or any other message shows the failure toast.
     */
    public void setClaimOfReward(final String claimMobile, final int position) {

        showProgressDialog(context, "");

        final ClaimModel claim = claims.get(position);

        ParamRequestClaimRecharge param = new ParamRequestClaimRecharge();
        param.prizeId = claim.prizeId;
        param.userId = claim.userId;
        param.bookId = claim.bookId;
        param.userType = claim.userType;
        param.claimMobile = claimMobile;
        param.claimAmount = claim.claimAmount;
        param.claimStatus = "reclaimed";
        param.isReclaim = "1";
        param.claimId = claim.claimId;

        Call<BaseSuccessModel> call = prizeServices.claimReward(param);
        call.enqueue(new Callback<BaseSuccessModel>() {
            @Override
            public void onFailure(Call<BaseSuccessModel> call, Throwable t) {

                // On failure the progress dialog is hidden and a message is shown, while the local
                // entry keeps its old mobile, status and time.
                if (!destroyed) {
                    hideProgressBar();
                    showToast("Claim request failed!");
                }
            }

            @Override
            public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {

                if (!destroyed) {

                    hideProgressBar();

                    BaseSuccessModel baseSuccessModel = response.body();

                    if (baseSuccessModel != null && baseSuccessModel.message != null && !baseSuccessModel.message.equals("")) {

                        if (baseSuccessModel.message.equals("success")) {

                            claim.claimMobile = claimMobile;
                            claim.claimStatus = "reclaimed";
                            // This timestamp is generated locally through AppUtil, not taken from
                            // the server reply.
                            claim.markedOn = AppUtil.getCurrentTimeStamp();

                            claims.set(position, claim);
                            adapter.notifyItemChanged(position);

                            showToast("Your claim has been registered. You will get the recharge on " + claimMobile + " within 24 hrs. You can check the status of claim anytime using the top right corner button ");

                        } else {
                            showToast("Claim request failed!");
                        }
                    } else {
                        showToast("Claim request failed!");
                    }
                }
            }
        });
    }
}
