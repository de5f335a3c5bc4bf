/*
 * Shows the activity_get_coupan layout. onCreate only inflates it and adds no other behaviour.
 */
package in.brivevex.brivevex.prizeflow.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import in.brivevex.brivevex.R;

public class GetCoupanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_coupan);
    }
}
