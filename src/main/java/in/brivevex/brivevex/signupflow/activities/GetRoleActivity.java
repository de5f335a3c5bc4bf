/*
 * Role-selection screen shown before phone sign-in. onCreate inflates the layout, looks up the
 * views, then attaches listeners. The punter, bookie and admin buttons each save their role string
 * under the "PFRole" preference key and open PhoneAuthActivity; the back text closes this screen.
 */
package in.brivevex.brivevex.signupflow.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.util.PreferenceService;

public class GetRoleActivity extends BaseActivity {

    private Button punterButton, bookieButton;
    private TextView backView;
    private PreferenceService preferenceService = new PreferenceService();
    private Button adminButton;

    private void initViews() {
        backView = findViewById(R.id.txtBack);
        bookieButton = findViewById(R.id.btnBookie);
        punterButton = findViewById(R.id.btnPunter);
        adminButton = findViewById(R.id.btnAdmin);
    }

    private void openPhoneAuth(String role) {
        Intent intent = new Intent(this, PhoneAuthActivity.class);
        // The role is saved before the next screen is launched. This screen stays on the back
        // stack, so coming back and picking another role overwrites the same key.
        preferenceService.setString("PFRole", role);
        startActivity(intent);
    }

    private void setClickListeners() {
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        punterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhoneAuth("punter");
            }
        });

        adminButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhoneAuth("admin");
            }
        });

        bookieButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhoneAuth("bookie");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_role);
        // Must follow setContentView, since findViewById returns null before the layout is set;
        // setClickListeners must come after it, or the listeners would be set on null fields and
        // throw.
        initViews();
        setClickListeners();
    }
}
