/*
 * Shows the fifth onboarding page: it inflates the layout, fills the three text views from string
 * resources, and the first time the page is reported visible it pops in a single image. onCreate
 * builds the SpringSystem, onCreateView binds the views and hides imageOne, and setMenuVisibility
 * updates the host's dots and calls playEntrance. playEntrance configures the springs and then
 * starts the scale animation, whose end listener drives imageOne's spring. Later visible calls
 * only show imageOne again.
 */
package in.brivevex.brivevex.signupflow.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.signupflow.activities.OnBoarding;

public class WelcomeScreenFiveFragment extends Fragment
{
    private TextView pageTitleView;
    private TextView titleView;
    private TextView messageView;

    private ImageView imageOne,imageTwo,imageThree;

    /**
     * Becomes true on the first visible setMenuVisibility call, so playEntrance runs at most once
     * per fragment instance.
     */
    private boolean hasAnimated = false;
    private SpringSystem springSystem;
    private Spring imageOneSpring,imageTwoSpring,imageThreeSpring;
    /**
     * Tension and friction shared by the springs that configureSprings creates; all three get the
     * same SpringConfig built from these two values.
     */
    private double springTension = 800;
    private double springFriction = 20;

    /**
     * Must run after onCreateView because it touches imageOne. configureSprings must come before
     * animateImageOne because the animation's end listener reads imageOneSpring.
     */
    private void playEntrance() {
        imageOne.setVisibility(View.VISIBLE);
        configureSprings();
        animateImageOne();
    }

    private void configureSprings()
    {
        SpringConfig config = new SpringConfig(springTension,springFriction);
        imageOneSpring = springSystem.createSpring();
        imageThreeSpring = springSystem.createSpring();
        imageTwoSpring = springSystem.createSpring();
        imageOneSpring.setSpringConfig(config);
        imageThreeSpring.setSpringConfig(config);
        imageTwoSpring.setSpringConfig(config);
    }

    private void animateImageOne()
    {
        // Grows imageOne from zero to full size over 200 ms. play(...).with(...) runs both axes
        // together, so the image keeps its aspect while it grows.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageOne,"scaleX",new float[]{0.0f,1.0f});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageOne,"scaleY",new float[]{0.0f,1.0f});
        scaleX.setDuration(200);
        scaleY.setDuration(200);

        AnimatorSet set = new AnimatorSet();
        set.play(scaleY).with(scaleX);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // After the grow, each spring update maps value v to scale 1 - 0.1v: v = 0 gives
                // 1.0, v = 0.5 gives 0.95 and v = 1 gives 0.9. The image therefore settles
                // slightly below full size, and if the spring overshoots past 1 the scale briefly
                // drops under 0.9.
                imageOneSpring.addListener(new SimpleSpringListener(){
                    @Override
                    public void onSpringUpdate(Spring spring) {
                        float value = (float) spring.getCurrentValue();
                        float scale = 1f - (value * 0.1f);
                        imageOne.setScaleX(scale);
                        imageOne.setScaleY(scale);

                    }
                });
                imageOneSpring.setEndValue(1);
                // This page shows only imageOne, so the other two image views stay GONE after the
                // entrance.
                imageTwo.setVisibility(View.GONE);
                imageThree.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        set.start();
    }

    public static WelcomeScreenFiveFragment newInstance()
    {
        return new WelcomeScreenFiveFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        springSystem = SpringSystem.create();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,ViewGroup container,Bundle savedInstances)
    {
        View v = layoutInflater.inflate(R.layout.fragment_welcome_screen_five,container,false);
        imageThree = (ImageView)v.findViewById(R.id.imgThree);
        imageTwo = (ImageView)v.findViewById(R.id.imgTwo);
        imageOne = (ImageView)v.findViewById(R.id.imgOne);
        pageTitleView = (TextView)v.findViewById(R.id.txtPageTitle);
        pageTitleView.setText(getResources().getString(R.string.onboarding_title_five));
        titleView = (TextView)v.findViewById(R.id.tvTitle);
        messageView = (TextView)v.findViewById(R.id.tvMessage);
        messageView.setText(getResources().getString(R.string.onboarding_message_message_five));
        titleView.setText(getResources().getString(R.string.onboarding_message_title_five));
        // INVISIBLE keeps imageOne's layout space while hiding it until playEntrance. GONE removes
        // imageTwo and imageThree from the layout entirely.
        imageOne.setVisibility(View.INVISIBLE);
        imageThree.setVisibility(View.GONE);
        imageTwo.setVisibility(View.GONE);
        // Both branches load the same mipmap. Below Lollipop the drawable is fetched through
        // Resources.getDrawable and set directly instead.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
        {
            imageOne.setImageResource(R.mipmap.welcomefive_image_one);

        }
        else
        {
            imageOne.setImageDrawable(getResources().getDrawable((R.mipmap.welcomefive_image_one)));

        }

        return v;
    }
    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // The cast requires the host context to be the OnBoarding activity; 5 is passed as this
        // page's dot index on every visible call.
        if (visible) {
            ((OnBoarding) getContext()).addBottomDots(5);
            if(!hasAnimated)
            {
                hasAnimated = !hasAnimated;
                playEntrance();
            }
            else {
                // On later visible calls the entrance is not replayed; imageOne is simply made
                // visible at whatever scale its spring last left it.
                imageOne.setVisibility(View.VISIBLE);

            }
        }
    }

}
