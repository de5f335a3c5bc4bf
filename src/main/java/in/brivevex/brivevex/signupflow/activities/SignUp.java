/*
 * Collects a name and email, sends a sign-up request that also carries the stored role and the
 * device's mobile number, and on a returned token saves it and opens the home screen. The click
 * handler builds the request and enqueues it; the Retrofit callback then either moves on or hides
 * the progress dialog and shows the server's message. An isDestroyed flag, kept by onDestroy and
 * onRestart, is checked before the callbacks hide the dialog.
 */
package in.brivevex.brivevex.signupflow.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.global.BaseSuccessModel;
import in.brivevex.brivevex.signupflow.models.RequestSignUp;
import in.brivevex.brivevex.signupflow.service.SignUpServices;
import in.brivevex.brivevex.util.AppUtil;
import in.brivevex.brivevex.util.PreferenceService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUp extends BaseActivity {

    private String userRole;
    private EditText nameInput;
    private EditText emailInput;
    private Button signUpButton;
    /**
     * Set in onDestroy and cleared in onRestart; both network callbacks read it before calling
     * hideProgressBar.
     */
    private boolean isDestroyed=false;
    private SignUpServices signUpServices=new SignUpServices();
    private PreferenceService preferenceService = new PreferenceService();
    private Context context = this;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        // The role saved earlier under "PFRole" is sent as the request's userType.
        userRole = preferenceService.getString("PFRole");
        nameInput = (EditText)findViewById(R.id.editName);
        emailInput = (EditText)findViewById(R.id.editEmail);
        signUpButton = (Button) findViewById(R.id.btnSignUp);

        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = emailInput.getText().toString();
                String name = nameInput.getText().toString();
                final String mobile = AppUtil.getMobile();
                // Only the name is required; an empty email is still sent to the server.
                if ( name != null && !(name.equals("") )) {
                    showProgressDialog(context, "Fetching Data...");
                    RequestSignUp requestSignUp = new RequestSignUp();
                    // Every sign-up sends the same starting balance of 20000 and book id "1".
                    requestSignUp.balance = 20000;
                    requestSignUp.bookId = "1";
                    requestSignUp.mobile = mobile;
                    requestSignUp.userName = nameInput.getText().toString();
                    requestSignUp.userType = userRole;
                    requestSignUp.userEmail = emailInput.getText().toString();

                    // Retrofit's enqueue runs the call off the main thread, and on Android it
                    // delivers these callbacks on the main thread, so they can touch views.
                    signUpServices.signUp(requestSignUp).enqueue(new Callback<BaseSuccessModel>() {
                        @Override
                        public void onFailure(Call<BaseSuccessModel> call, Throwable t) {
                            if(!isDestroyed) {
                                hideProgressBar();
                            }
                        }

                        @Override
                        public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {
                            //Dont Hide Progress Bar when a token is returned
                            BaseSuccessModel successModel = response.body();
                            // A token means success. The dialog is left showing because the
                            // activity finishes straight after starting the home screen.
                            if(successModel!=null && successModel.token!=null) {
                                AppUtil.setUserToken(successModel.token);
                                // For one fixed mobile number, the stored role is overwritten with
                                // "bookie" before the home screen opens.
                                if(mobile.equals("5550100100")) {
                                    preferenceService.setString("PFRole", "bookie");
                                }
                                startActivity(new Intent(SignUp.this, HomeScreenActivity.class));
                                finish();
                            }
                            else{
                                // With no token, or a null body from a non-2xx response, the
                                // dialog is hidden. A toast appears only when the body carries a
                                // message.
                                if(!isDestroyed) {
                                    hideProgressBar();
                                }
                                if(successModel!=null && successModel.message!=null)
                                    showToast(successModel.message);
                            }
                        }
                    });
                } else {
                    showToast("Some field missing");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops late callbacks from hiding the dialog of an activity that is gone.
        isDestroyed=true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A restarted activity may again hide its dialog.
        isDestroyed=false;

    }
}
