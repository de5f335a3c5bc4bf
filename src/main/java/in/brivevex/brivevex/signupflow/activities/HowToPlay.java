/*
 * Activity that only shows the activity_how_to_play layout and has no behaviour of its own.
 */
package in.brivevex.brivevex.signupflow.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import in.brivevex.brivevex.R;

public class HowToPlay extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_play);
    }
}
