/*
 * Shows a confirmation text for buying balance, built from a ResponseAddMoneyPriceList passed as
 * JSON in the "buyLeafObject" intent extra. onCreate parses the extra before initViews and fills
 * the text after it, since showPurchaseInfo needs both priceItem and context.
 */
package in.brivevex.brivevex.userflow.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.userflow.models.ResponseAddMoneyPriceList;

public class BuyLeafActivity extends BaseActivity {

    private Toolbar toolbar;

    private Context context;

    private TextView titleView, infoView;

    private Button buyButton;

    /**
     * Stays null when the extra is missing or empty, and then no purchase text is shown.
     */
    ResponseAddMoneyPriceList priceItem;
    /**
     * context is set here rather than in a constructor, so it is null until this runs.
     */
    private void initViews() {
        context = this;

        titleView = findViewById(R.id.tvToolBarTitle);
        infoView = findViewById(R.id.tvPurchaseInfo);
        buyButton = findViewById(R.id.btnPurchase);

        titleView.setText(context.getResources().getString(R.string.buy_leaf_toolbar_title));

        setTextViewFontAwesomeTypefaceFont(infoView);

    }

    private void bindBuyButton() {
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void showPurchaseInfo() {

        if (priceItem != null) {

            // The text combines the amount to pay and the balance to add, each after an icon
            // string from resources.
            String purchaseInfo = "You need to pay " + context.getResources().getString(R.string.icon_leaf)
                    + " " + priceItem.amountToBePaid + " in order to buy " + context.getResources().getString(R.string.icon_rupeey) + " "
                    + priceItem.balanceToBeAdd + " Sampleplay leafs.\nYour Sampleplay balance will be updated instantly.\nIf you are sure to continue please tap on the Buy button.";

            infoView.setText(purchaseInfo);
        }
    }

    private void readIntentData() {

        String buyLeafObject = getIntent().getStringExtra("buyLeafObject");

        // An empty string is treated the same as a missing extra.
        if (buyLeafObject != null && !buyLeafObject.equals("")) {
            priceItem = gson.fromJson(buyLeafObject, ResponseAddMoneyPriceList.class);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_buy_leaf);

        toolbar = findViewById(R.id.toolbar);

        enableBackButton(toolbar);

        readIntentData();

        initViews();

        bindBuyButton();

        showPurchaseInfo();
    }
}
