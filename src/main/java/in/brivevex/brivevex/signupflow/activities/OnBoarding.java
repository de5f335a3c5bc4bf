package in.brivevex.brivevex.signupflow.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.signupflow.fragments.WelcomeScreenFiveFragment;
import in.brivevex.brivevex.signupflow.fragments.WelcomeScreenFourFragment;
import in.brivevex.brivevex.signupflow.fragments.WelcomeScreenOneFragment;
import in.brivevex.brivevex.signupflow.fragments.WelcomeScreenStartFragment;
import in.brivevex.brivevex.signupflow.fragments.WelcomeScreenThreeFragment;
import in.brivevex.brivevex.signupflow.fragments.WelcomeScreenTwoFragment;
import in.brivevex.brivevex.util.AppUtil;

/**
 * The launcher. A user already signed in (a Firebase user and a saved token) goes straight to
 * HomeScreenActivity; everyone else swipes through the welcome pages and goes on to choose a role.
 */
public class OnBoarding extends BaseActivity {

    private static final int PAGE_COUNT = 6;

    private ViewPager pager;
    private LinearLayout dotsLayout;
    private TextView[] dots;
    private Button startButton;

    /**
     * Both must hold: HomeScreenActivity signs out of FirebaseAuth before it sends a user back
     * here, and a token alone may be left from an earlier user.
     */
    private boolean isSignedIn() {
        return FirebaseAuth.getInstance().getCurrentUser() != null
                && !TextUtils.isEmpty(AppUtil.getUserToken());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isSignedIn()) {
            startActivity(new Intent(OnBoarding.this, HomeScreenActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_on_boarding);
        pager = (ViewPager) findViewById(R.id.vpOnBoarding);
        dotsLayout = (LinearLayout) findViewById(R.id.llOnBoardingDots);
        startButton = (Button) findViewById(R.id.btnOnBoardingStart);

        // The pages report themselves through addBottomDots when shown, except the start page on
        // its first showing, which is why the dots are drawn for page 0 here.
        addBottomDots(0);
        pager.setAdapter(new WelcomePagerAdapter(getSupportFragmentManager()));

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OnBoarding.this, GetRoleActivity.class));
            }
        });
    }

    /**
     * Called by the welcome fragments with their page, 0 to 5.
     */
    public void addBottomDots(int currentPage) {
        if (dotsLayout == null) {
            return;
        }
        dots = new TextView[PAGE_COUNT];
        int colorActive = ContextCompat.getColor(this, R.color.onboarding_dot_active);
        int colorInactive = ContextCompat.getColor(this, R.color.onboarding_dot_inactive);
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorInactive);
            dotsLayout.addView(dots[i]);
        }

        if (currentPage >= 0 && currentPage < dots.length) {
            dots[currentPage].setTextColor(colorActive);
        }
    }

    private static class WelcomePagerAdapter extends FragmentPagerAdapter {

        WelcomePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 1:
                    return WelcomeScreenOneFragment.newInstance();
                case 2:
                    return WelcomeScreenTwoFragment.newInstance();
                case 3:
                    return WelcomeScreenThreeFragment.newInstance();
                case 4:
                    return WelcomeScreenFourFragment.newInstance();
                case 5:
                    return WelcomeScreenFiveFragment.newInstance();
                default:
                    return WelcomeScreenStartFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }
    }
}
