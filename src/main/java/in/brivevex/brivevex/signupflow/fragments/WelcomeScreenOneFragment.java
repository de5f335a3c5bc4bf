/*
 * Shows the first onboarding page: it inflates its layout, fills the page title, heading and
 * message from string resources, and on the first visible call runs a three-step image entrance.
 * The SpringSystem made in onCreate outlives the view, and onCreateView binds the views and hides
 * the images. setMenuVisibility reports the page to the OnBoarding host and triggers playEntrance
 * once. There, configureSprings must precede animateImageOne, whose end listener starts image two,
 * whose end listener starts image three.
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

public class WelcomeScreenOneFragment extends Fragment
{

    private TextView pageTitleView;
    private TextView titleView;
    private TextView messageView;

    private ImageView imageOne,imageTwo,imageThree;

    /**
     * Toggled to true on the first visible call and never reset, so playEntrance runs once per
     * fragment instance; later visits take the else branch.
     */
    private boolean hasAnimated = false;
    private SpringSystem springSystem;
    private Spring imageOneSpring,imageTwoSpring,imageThreeSpring;
    /**
     * Tension 800 and friction 20, wrapped in a single SpringConfig that configureSprings gives to
     * each of the three springs.
     */
    private double springTension = 800;
    private double springFriction = 20;

    /**
     * imageOne is made visible before its animation starts. Because the animation's first value is
     * scale 0, the image appears to grow from nothing instead of flashing at full size.
     */
    private void playEntrance() {
        imageOne.setVisibility(View.VISIBLE);
        configureSprings();
        animateImageOne();
    }

    /**
     * Fills the three spring fields that the animation end listeners later use; if it is skipped,
     * those listeners find null springs.
     */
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
        // Grows imageOne from scale 0 to 1 on both axes over 200 ms, run together by the
        // AnimatorSet.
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
                // The spring goes toward 1 and each update sets scale 1 - 0.1 × value. For
                // example, value 0.3 gives 0.97 and value 1 gives 0.9, so the image ends just
                // under full size; overshoot past 1 briefly takes it below 0.9.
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
                // imageThree is kept GONE here and only shown when image two's animation ends, so
                // the images appear strictly in order.
                imageTwo.setVisibility(View.VISIBLE);
                imageThree.setVisibility(View.GONE);
                // Chained from this end callback, so image two starts growing only after image one
                // has reached full size.
                animateImageTwo();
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

    private void animateImageTwo()
    {

        // Grows imageTwo from 0 to 1 over 200 ms; when it ends, its spring starts and image three
        // is revealed and animated.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageTwo,"scaleX",new float[]{0.0f,1.0f});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageTwo,"scaleY",new float[]{0.0f,1.0f});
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
                imageTwoSpring.addListener(new SimpleSpringListener(){
                    @Override
                    public void onSpringUpdate(Spring spring) {
                        float value = (float) spring.getCurrentValue();
                        float scale = 1f - (value * 0.1f);
                        imageTwo.setScaleX(scale);
                        imageTwo.setScaleY(scale);

                    }
                });
                imageTwoSpring.setEndValue(1);
                imageThree.setVisibility(View.VISIBLE);
                animateImageThree();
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

    private void animateImageThree()
    {
        // Starting from 0.9 gives image three a small 10% pop instead of a full grow. After it
        // reaches 1.0, the spring eases it back toward 0.9 like the other images.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageThree,"scaleX",new float[]{0.9f,1.0f});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageThree,"scaleY",new float[]{0.9f,1.0f});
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
                imageThreeSpring.addListener(new SimpleSpringListener(){
                    @Override
                    public void onSpringUpdate(Spring spring) {
                        float value = (float) spring.getCurrentValue();
                        float scale = 1f - (value * 0.1f);
                        imageThree.setScaleX(scale);
                        imageThree.setScaleY(scale);

                    }
                });
                imageThreeSpring.setEndValue(1);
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
    /**
     * The Bundle created here is never attached, so the fragment is returned with no arguments.
     */
    public static WelcomeScreenOneFragment newInstance()
    {
        WelcomeScreenOneFragment fragment = new WelcomeScreenOneFragment();
        Bundle args = new Bundle();
        return  fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        springSystem = SpringSystem.create();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,ViewGroup container,Bundle savedInstances)
    {
        View v = layoutInflater.inflate(R.layout.fragment_welcome_screen_one,container,false);
        imageThree = (ImageView)v.findViewById(R.id.imgThree);
        imageTwo = (ImageView)v.findViewById(R.id.imgTwo);
        imageOne = (ImageView)v.findViewById(R.id.imgOne);
        pageTitleView = (TextView)v.findViewById(R.id.txtPageTitle);
        pageTitleView.setText(getResources().getString(R.string.onboarding_title_one));
        titleView = (TextView)v.findViewById(R.id.tvTitle);
        messageView = (TextView)v.findViewById(R.id.tvMessage);
        messageView.setText(getResources().getString(R.string.onboarding_message_message_one));
        titleView.setText(getResources().getString(R.string.onboarding_message_title_one));
        // Both branches load the same three mipmaps; below Lollipop each drawable goes through
        // Resources.getDrawable and setImageDrawable.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
        {
            imageOne.setImageResource(R.mipmap.welcomeone_image_one);
            imageTwo.setImageResource(R.mipmap.welcomeone_image_two);
            imageThree.setImageResource(R.mipmap.welcomeone_image_three);

        }
        else
        {
            imageOne.setImageDrawable(getResources().getDrawable((R.mipmap.welcomeone_image_one)));
            imageTwo.setImageDrawable(getResources().getDrawable((R.mipmap.welcomeone_image_two)));
            imageThree.setImageDrawable(getResources().getDrawable((R.mipmap.welcomeone_image_three)));

        }
        // The images stay INVISIBLE, with their layout space kept, until setMenuVisibility either
        // plays the entrance or shows them directly.
        imageOne.setVisibility(View.INVISIBLE);
        imageThree.setVisibility(View.INVISIBLE);
        imageTwo.setVisibility(View.INVISIBLE);
        return v;


    }
   @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // The cast requires the OnBoarding activity as host; 1 is passed as this page's dot index
        // each time it becomes visible.
        if (visible) {
            ((OnBoarding) getContext()).addBottomDots(1);
            if(!hasAnimated)
            {
                hasAnimated = !hasAnimated;
                playEntrance();
            }
            else {
                // On revisits no animation runs; all three images are simply shown again at the
                // scales their springs last set.
                imageOne.setVisibility(View.VISIBLE);
                imageThree.setVisibility(View.VISIBLE);
                imageTwo.setVisibility(View.VISIBLE);
            }
        }
    }
}
