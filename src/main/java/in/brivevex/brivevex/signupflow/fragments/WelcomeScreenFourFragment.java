/*
 * Shows the fourth onboarding page: its text comes from string resources, and three images are
 * revealed one after another the first time the page is reported visible. onCreate creates the
 * SpringSystem, and onCreateView binds the views, loads the images and hides all three.
 * setMenuVisibility updates the host's dots and calls playEntrance once. The animations then chain
 * through their end listeners: image one grows, then image two grows, then image three pops. Each
 * image finishes on a spring that eases it down to 0.9 scale.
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

public class WelcomeScreenFourFragment extends Fragment
{
    private TextView pageTitleView;
    private TextView titleView;
    private TextView messageView;

    private ImageView imageOne,imageTwo,imageThree;

    /**
     * Set to true on the first visible setMenuVisibility call, so the chained entrance plays only
     * once for this fragment instance.
     */
    private boolean hasAnimated = false;
    private SpringSystem springSystem;
    private Spring imageOneSpring,imageTwoSpring,imageThreeSpring;
    /**
     * All three springs use this tension and friction through one shared SpringConfig.
     */
    private double springTension = 800;
    private double springFriction = 20;

    /**
     * Requires onCreate and onCreateView to have run, because it uses springSystem and the image
     * views. The springs are created before animateImageOne because every end listener in the
     * chain reads a spring field.
     */
    private void playEntrance() {
        imageOne.setVisibility(View.VISIBLE);
        configureSprings();
        animateImageOne();
    }

    private void configureSprings()
    {
        SpringConfig config = new SpringConfig(springTension,springFriction);
        // Creates a fresh spring for each image from the fragment's SpringSystem; calling this
        // again would replace the fields with new springs.
        imageOneSpring = springSystem.createSpring();
        imageThreeSpring = springSystem.createSpring();
        imageTwoSpring = springSystem.createSpring();
        imageOneSpring.setSpringConfig(config);
        imageThreeSpring.setSpringConfig(config);
        imageTwoSpring.setSpringConfig(config);
    }

    private void animateImageOne()
    {
        // Scales imageOne on both axes together from 0 to 1 over 200 ms; the rest of the chain
        // starts only when this set ends.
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
                // Each spring update maps value v to scale 1 - 0.1v, so v = 1 gives 0.9 and v =
                // 0.5 gives 0.95. Any overshoot past 1 dips the scale below 0.9 before it settles.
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
                // imageTwo is made visible just before its own grow starts, so it appears at scale
                // 0 rather than at full size.
                imageTwo.setVisibility(View.VISIBLE);
                imageThree.setVisibility(View.GONE);
                // Starting here, and not right after set.start(), means image two begins only once
                // image one has finished growing.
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

        // Same 0 to 1 grow over 200 ms as image one; its end listener starts the spring on
        // imageTwoSpring and then hands off to image three.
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
                // The last link in the chain; image three appears only after image two's grow has
                // ended.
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
        // Starts at 0.9 instead of 0, so image three pops up by 10% instead of growing from
        // nothing. Its spring then takes it back from 1.0 toward 0.9.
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
    public static WelcomeScreenFourFragment newInstance()
    {
        return new WelcomeScreenFourFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        springSystem = SpringSystem.create();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,ViewGroup container,Bundle savedInstances)
    {
        View v = layoutInflater.inflate(R.layout.fragment_welcome_screen_four,container,false);
        imageThree = (ImageView)v.findViewById(R.id.imgThree);
        imageTwo = (ImageView)v.findViewById(R.id.imgTwo);
        imageOne = (ImageView)v.findViewById(R.id.imgOne);
        pageTitleView = (TextView)v.findViewById(R.id.txtPageTitle);
        pageTitleView.setText(getResources().getString(R.string.onboarding_title_four));
        titleView = (TextView)v.findViewById(R.id.tvTitle);
        messageView = (TextView)v.findViewById(R.id.tvMessage);
        messageView.setText(getResources().getString(R.string.onboarding_message_message_four));
        titleView.setText(getResources().getString(R.string.onboarding_message_title_four));
        // Both branches set the same three mipmaps; below Lollipop each drawable is fetched with
        // Resources.getDrawable and set directly.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
        {
            imageOne.setImageResource(R.mipmap.welcomefour_image_one);
            imageTwo.setImageResource(R.mipmap.welcomefour_image_two);
            imageThree.setImageResource(R.mipmap.welcomefour_image_three);

        }
        else
        {
            imageOne.setImageDrawable(getResources().getDrawable((R.mipmap.welcomefour_image_one)));
            imageTwo.setImageDrawable(getResources().getDrawable((R.mipmap.welcomefour_image_two)));
            imageThree.setImageDrawable(getResources().getDrawable((R.mipmap.welcomefour_image_three)));

        }
        // All three images start INVISIBLE, keeping their layout space, so the chained entrance
        // can reveal them one by one without the layout shifting.
        imageOne.setVisibility(View.INVISIBLE);
        imageThree.setVisibility(View.INVISIBLE);
        imageTwo.setVisibility(View.INVISIBLE);

        return v;
    }
    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // The cast requires the OnBoarding activity as host; 4 is passed as this page's dot index
        // every time the page becomes visible.
        if (visible) {
            ((OnBoarding) getContext()).addBottomDots(4);
            if(!hasAnimated)
            {
                hasAnimated = !hasAnimated;
                playEntrance();
            }
            else {
                // On later visits the entrance is skipped and all three images are shown at once,
                // at the scales their springs left them.
                imageOne.setVisibility(View.VISIBLE);
                imageThree.setVisibility(View.VISIBLE);
                imageTwo.setVisibility(View.VISIBLE);
            }
        }
    }

}
