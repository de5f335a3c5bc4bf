/*
 * Shows one of five web pages in a WebView, chosen by the privacyTypeKey extra that the settings
 * dialog in HomeScreenActivity sends. A progress dialog appears before loading and is hidden when
 * a page finishes or an error is reported. Links followed inside the page load in the same
 * WebView.
 */
package in.brivevex.brivevex.signupflow.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.global.BaseActivity;

public class LegalWebViewActivity extends BaseActivity {

    private TextView titleTextView;
    private Toolbar toolbar;
    private WebView webView;
    String pageType = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_web_view);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleTextView = (TextView) findViewById(R.id.tvToolBarTitle);
        webView = (WebView) findViewById(R.id.wvLegalTerms);
        enableBackButton(toolbar);
        // The launching intent must carry extras with privacyTypeKey. Without extras getExtras
        // returns null, and a null pageType makes the switch below throw NullPointerException.
        pageType = getIntent().getExtras().getString("privacyTypeKey");

        showProgressDialog(this, "");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgressBar();
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                hideProgressBar();
                showToast(description);
            }

            // Loading the link here and returning true keeps navigation inside this WebView
            // instead of passing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // Each known key sets a title and a URL from string resources. An unknown key matches no
        // case, so no page loads and the progress dialog shown above is never hidden.
        switch (pageType) {
            case "privacyTypeValue":
                titleTextView.setText(getResources().getString(R.string.privacy));
                webView.loadUrl(getResources().getString(R.string.privacy_link));
                break;
            case "howtoplayTypeValue":
                titleTextView.setText(getResources().getString(R.string.how_to_play));
                webView.loadUrl(getResources().getString(R.string.howtoplay_link));
                break;
            case "termsTypeValue":
                titleTextView.setText(getResources().getString(R.string.terms));
                webView.loadUrl(getResources().getString(R.string.terms_link));
                break;
            case "faqTypeValue":
                titleTextView.setText(getResources().getString(R.string.faq_title));
                webView.loadUrl(getResources().getString(R.string.faq_link));
                break;
            case "urlTypeValue":
                titleTextView.setText(getResources().getString(R.string.web_url));
                webView.loadUrl(getResources().getString(R.string.web_link));
                break;
        }
    }
}
