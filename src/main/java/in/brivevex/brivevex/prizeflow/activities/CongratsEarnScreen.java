/*
 * Full-screen screen that reads a bonus amount from the launching intent's "bonusLeaf" string
 * extra. It writes that amount into two text views and closes when the cancel text is tapped.
 */
package in.brivevex.brivevex.prizeflow.activities;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.global.BaseActivity;

public class CongratsEarnScreen extends BaseActivity {

    TextView cancelButton;
    TextView iconView;
    TextView moneyWonText;
    TextView moneyText;
    private String bonusLeaf;

    private void initViews() {

        cancelButton = (TextView) findViewById(R.id.tvCancel);
        iconView = (TextView) findViewById(R.id.shape);
        moneyWonText = (TextView) findViewById(R.id.tvMoneyWon);
        moneyText = (TextView) findViewById(R.id.tvMoney);

        // If the extra was not supplied, getStringExtra returns null, so both texts show the word
        // null.
        moneyText.setText(bonusLeaf + "");
        moneyWonText.setText("You have earned " + bonusLeaf + " brivevex leafs!\n You can earn more in future matches");

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        setTextViewFontAwesomeTypefaceFont(iconView);

        iconView.setText(getResources().getString(R.string.icon_rupeey));
    }

    private void readBonusLeaf() {

        bonusLeaf = getIntent().getStringExtra("bonusLeaf");


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_congrats_earn_screen);

        // Hides the status bar while this screen is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Must run before initViews, because initViews builds both texts from bonusLeaf.
        readBonusLeaf();

        initViews();
    }
}
