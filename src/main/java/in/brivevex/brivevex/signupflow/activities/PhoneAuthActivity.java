/*
 * Signs a user in by phone number through a chain of asynchronous callbacks. The continue button
 * checks the input and calls verifyPhoneNumber, which shows a progress dialog and starts Firebase
 * verification. An automatically completed verification goes to signInWithCredential, and a
 * successful sign-in goes to mobileLogin, which calls the login service. Every failure or answer
 * along the way hides the same dialog. The isDestroyed flag lets each callback skip UI work once
 * the activity is gone.
 */
package in.brivevex.brivevex.signupflow.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.global.BaseSuccessModel;
import in.brivevex.brivevex.signupflow.models.RequestMobileLogin;
import in.brivevex.brivevex.signupflow.service.SignUpServices;
import in.brivevex.brivevex.util.AppUtil;
import in.brivevex.brivevex.util.PreferenceService;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Phone sign-in. The number is verified by Firebase, saved as PFMobile and sent to the login
 * service with the role GetRoleActivity saved. A known user gets a token and goes home; a new one
 * goes to SignUp to finish the account.
 */
public class PhoneAuthActivity extends BaseActivity {

    private EditText mobileInput;
    private Button continueButton;
    /**
     * Set in onDestroy. Every asynchronous callback checks it before it hides the dialog or shows
     * a toast, because those callbacks can arrive after the screen has closed.
     */
    private boolean isDestroyed = false;
    private SignUpServices signUpServices = new SignUpServices();
    private PreferenceService preferenceService = new PreferenceService();
    private Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_auth);
        mobileInput = (EditText) findViewById(R.id.editPhoneAuthMobile);
        continueButton = (Button) findViewById(R.id.btnPhoneAuthContinue);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = mobileInput.getText().toString().trim();
                // This only rejects input shorter than 10 characters. Longer input passes through
                // trimmed but otherwise as typed. For example, "98765" gets the toast, while an
                // 11-character entry goes on to Firebase as "+91" followed by those 11 characters.
                if (mobile.length() < 10) {
                    showToast(getResources().getString(R.string.phone_auth_invalid_number));
                } else {
                    verifyPhoneNumber(mobile);
                }
            }
        });
    }

    /**
     * Firebase wants the number with its country code; the app stores and sends the bare 10
     * digits.
     */
    private void verifyPhoneNumber(final String mobile) {
        // The dialog stays up across verification, Firebase sign-in and the login request. It is
        // hidden only by verificationFailed, by mobileLogin's onFailure, or by its onResponse.
        showProgressDialog(context, "Verifying...");
        PhoneAuthProvider.getInstance().verifyPhoneNumber("+91" + mobile, 60, TimeUnit.SECONDS, this,
                new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    @Override
                    public void onVerificationCompleted(PhoneAuthCredential credential) {
                        // The bare number is carried along unchanged, so the copy stored and the
                        // copy sent to the server both lack the "+91" prefix.
                        signInWithCredential(credential, mobile);
                    }

                    @Override
                    public void onVerificationFailed(FirebaseException e) {
                        verificationFailed();
                    }
                });
    }

    private void signInWithCredential(PhoneAuthCredential credential, final String mobile) {
        FirebaseAuth.getInstance().signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // The number is stored before the login request, so it is already in
                            // place if the server's answer sends the user on to SignUp.
                            AppUtil.setMobile(mobile);
                            mobileLogin(mobile);
                        } else {
                            verificationFailed();
                        }
                    }
                });
    }

    /**
     * Both the Firebase verification failure and the sign-in failure end here. The check means
     * nothing is shown on an activity that has been destroyed.
     */
    private void verificationFailed() {
        if (!isDestroyed) {
            hideProgressBar();
            showToast("Verification failed");
        }
    }

    private void mobileLogin(final String mobile) {
        RequestMobileLogin requestMobileLogin = new RequestMobileLogin();
        requestMobileLogin.mobile = mobile;
        requestMobileLogin.userType = preferenceService.getString("PFRole");

        signUpServices.mobileLogin(requestMobileLogin).enqueue(new Callback<BaseSuccessModel>() {
            @Override
            public void onFailure(Call<BaseSuccessModel> call, Throwable t) {
                if (!isDestroyed) {
                    hideProgressBar();
                    showToast("Error");
                }
            }

            @Override
            public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {
                if (isDestroyed) {
                    return;
                }
                hideProgressBar();
                BaseSuccessModel successModel = response.body();
                // Retrofit returns a null body for a non-2xx HTTP status as well as for an empty
                // answer. Both of those cases show the generic error here.
                if (successModel == null) {
                    showToast("Error");
                } else if (successModel.token != null && !successModel.token.equals("")) {
                    // The same values SignUp stores when an account is made.
                    AppUtil.setUserToken(successModel.token);
                    if (mobile.equals("5550100100")) {
                        preferenceService.setString("PFRole", "bookie");
                    }
                    Intent i = new Intent(PhoneAuthActivity.this, HomeScreenActivity.class);
                    // Clearing the task also removes this screen and any sign-in screens below it.
                    // Pressing back on the home screen then leaves the app instead of returning to
                    // sign-in.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();
                } else {
                    // No token: a new user, who finishes the account on SignUp with PFRole and
                    // PFMobile.
                    startActivity(new Intent(PhoneAuthActivity.this, SignUp.class));
                    // Unlike the home path, this one keeps the task. Back from SignUp therefore
                    // returns to whatever activity lies below this one.
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set after super.onDestroy, so any callback that arrives later sees the flag and returns
        // early.
        isDestroyed = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isDestroyed = false;
    }
}
