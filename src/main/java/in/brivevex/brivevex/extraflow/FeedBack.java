/*
 * Screen where the user writes a feedback title and message and sends them as a suggestion.
 * onCreate binds the views, copies the book, user and user-type ids from AppUtil into fields, then
 * attaches the submit listener. The click checks that both inputs are non-empty; submitFeedBack
 * then reads them again and posts them through ExtraFlowServices with a progress dialog shown. The
 * outcome is reported in a toast.
 */
package in.brivevex.brivevex.extraflow;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.extraflow.service.ExtraFlowServices;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.global.BaseSuccessModel;
import in.brivevex.brivevex.util.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedBack extends BaseActivity {
    private Toolbar toolbar;
    private TextView titleView;
    private Button submitButton;
    private EditText messageInput,titleInput;
    private String userId, bookId, userType;

    private Context context = this;
    private ExtraFlowServices extraFlowServices = new ExtraFlowServices();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        enableBackButton(toolbar);
        bindViews();
        // Must run before any submit, since submitFeedBack copies these fields into the request.
        loadUserInfo();
        setupSubmitListener();
    }

    private void bindViews() {
        messageInput = (EditText) findViewById(R.id.etFeedBackMessage);
        titleInput = (EditText) findViewById(R.id.etFeedBackTitle);
        submitButton = (Button) findViewById(R.id.btnSubmitFeedBack);

        titleView = (TextView) findViewById(R.id.tvToolBarTitle);
        titleView.setText(getResources().getString(R.string.feedback_toolbar_title));
    }

    private void loadUserInfo() {
        bookId = AppUtil.getBookId();
        userId = AppUtil.getUserId();
        userType = AppUtil.getUserType();
    }

    private void setupSubmitListener() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = messageInput.getText().toString();
                String title = titleInput.getText().toString();
                // getText().toString() does not give null here, so the empty-string checks do the
                // work; a title of only spaces still passes.
                if(title==null || title.equals("")||message==null|| message.equals("")){
                    showToast("Please do not leave any field empty");
                }
                else{
                    submitFeedBack();
                }
            }
        });
    }

    private void submitFeedBack() {
        // Shown before the request and hidden in both callbacks, so every outcome closes it.
        showProgressDialog(context,"");
        ParamFeedBack param = new ParamFeedBack();
        param.bookId = bookId;
        param.userId = userId;
        param.userType = userType;
        // Feedback is tied to the current book: the context type is a fixed book context, and the
        // context id is the book id.
        param.feedBackContext = "bookContext";
        param.contextId = bookId;
        param.subject = titleInput.getText().toString();
        param.message = messageInput.getText().toString();
        param.feedType = "suggestion";
        // enqueue runs the request in the background and delivers the callbacks on the main
        // thread, which is why toasts can be shown directly.
        extraFlowServices.addFeedBack(param).enqueue(new Callback<BaseSuccessModel>() {
            @Override
            public void onResponse(Call<BaseSuccessModel> call, Response<BaseSuccessModel> response) {
                hideProgressBar();
                // A non-2xx HTTP status lands here rather than in onFailure, which covers network
                // or conversion errors.
                if (!response.isSuccessful()) {
                    showToast("Error");
                    return;
                }
                AppUtil.sendAnalytics("ADD_FEEDBACK");
                showToast("Thank you for your feedback.Brivevex will surely look into it asap !");

            }

            @Override
            public void onFailure(Call<BaseSuccessModel> call, Throwable t) {
                hideProgressBar();
                showToast("Error");
            }
        });

    }
}
