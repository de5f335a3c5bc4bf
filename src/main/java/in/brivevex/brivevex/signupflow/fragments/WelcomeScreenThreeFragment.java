/*
 * Third onboarding page: it inflates a layout with a page title, title, message and three images,
 * fills the texts and two of the images from resources, and hides all three images. When the
 * page's menu becomes visible, it tells the hosting OnBoarding activity to draw its dots. On the
 * first such call only, it runs an entrance: image one scales up from nothing, then a spring
 * shrinks it slightly while image two scales up the same way and is then shrunk by its own spring.
 * The springs come from one SpringSystem made in onCreate and share one tension and friction.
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

public class WelcomeScreenThreeFragment extends Fragment {

    private TextView pageTitle;
    private TextView title;
    private TextView message;
    private ImageView imageTwo;
    private ImageView imageOne;
    private ImageView imageThree;
    private Spring springOne;
    private Spring springThree;
    private Spring springTwo;
    private SpringSystem springSystem;
    /**
     * Guards the entrance so it runs once per fragment instance; later visible calls only reveal
     * the images.
     */
    private boolean started=false;
    /**
     * Shared by every spring through the one SpringConfig built in configureSprings.
     */
    private double tension = 800;
    private double friction = 20;

    /**
     * Needs onCreate and onCreateView to have run first, since it uses springSystem and imageOne.
     * The image is made visible just before its scale animation starts, so it pops in from scale
     * 0.
     */
    private void startEntrance() {
        imageOne.setVisibility(View.VISIBLE);
        configureSprings();
        animateImageOne();
    }


    /**
     * Builds fresh springs on each call; springOne and springTwo must exist before the end
     * listeners in the animate methods use them.
     */
    private void configureSprings() {
        SpringConfig config=new SpringConfig(tension,friction);
        springOne=springSystem.createSpring();
        springThree=springSystem.createSpring();
        springTwo=springSystem.createSpring();
        springOne.setSpringConfig(config);
        springThree.setSpringConfig(config);
        springTwo.setSpringConfig(config);
    }

    //animates image one
    private void animateImageOne() {
        ObjectAnimator scaleXAnimatorOne = ObjectAnimator.ofFloat(imageOne, "scaleX", 0f, 1f);
        ObjectAnimator scaleYAnimatorOne = ObjectAnimator.ofFloat(imageOne, "scaleY", 0f, 1f);
        scaleXAnimatorOne.setDuration(200);
        scaleYAnimatorOne.setDuration(200);
        AnimatorSet set = new AnimatorSet();
        // Plays the X and Y scale animators together, so image one grows evenly from 0 to 1 in 200
        // ms.
        set.play(scaleYAnimatorOne).with(scaleXAnimatorOne);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                springOne.addListener(new SimpleSpringListener() {
                    @Override
                    public void onSpringUpdate(Spring spring) {
                        float value = (float) spring.getCurrentValue();
                        // Maps the spring's value to a shrink: as it moves from 0 toward the end
                        // value 1, scale goes from 1 - 0 = 1.0 to 1 - 0.1 = 0.9, so the image
                        // settles at 90% size.
                        float scale = 1 - (value * 0.1f);
                        imageOne.setScaleX(scale);
                        imageOne.setScaleY(scale);
                    }
                });
                // Setting the end value starts the spring; its motion runs alongside image two's
                // scale-up, not before it.
                springOne.setEndValue(1);
                imageTwo.setVisibility(View.VISIBLE);
                // Image three is taken out of the layout rather than shown, so only images one and
                // two take part in this page's entrance.
                imageThree.setVisibility(View.GONE);
                // Starting image two only when image one's pop-in ends makes the two pops run one
                // after the other.
                animateImageTwo();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.start();
    }

    //animates image two
    private void animateImageTwo() {
        ObjectAnimator scaleXAnimatorTwo = ObjectAnimator.ofFloat(imageTwo, "scaleX", 0f, 1f);
        ObjectAnimator scaleYAnimatorTwo = ObjectAnimator.ofFloat(imageTwo, "scaleY", 0f, 1f);
        AnimatorSet set = new AnimatorSet();
        scaleXAnimatorTwo.setDuration(200);
        scaleYAnimatorTwo.setDuration(200);
        set.play(scaleYAnimatorTwo).with(scaleXAnimatorTwo);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                springTwo.addListener(new SimpleSpringListener() {
                    @Override
                    public void onSpringUpdate(Spring spring) {
                        float value = (float) spring.getCurrentValue();
                        float scale = 1 - (value * 0.1f);
                        imageTwo.setScaleX(scale);
                        imageTwo.setScaleY(scale);
                    }
                });
                springTwo.setEndValue(1);
                imageThree.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.start();
    }

    //create new instance of the fragment
    public static WelcomeScreenThreeFragment newInstance() {
        return new WelcomeScreenThreeFragment();
    }

    public WelcomeScreenThreeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One spring system per fragment; configureSprings draws every spring from it, so this
        // must run before the entrance.
        springSystem= SpringSystem.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_welcome_screen_three, container, false);
        //initialize views
        imageThree=(ImageView)view.findViewById(R.id.imgThree);
        imageTwo=(ImageView)view.findViewById(R.id.imgTwo);
        imageOne=(ImageView)view.findViewById(R.id.imgOne);
        pageTitle=(TextView)view.findViewById(R.id.txtPageTitle);
        this.title=(TextView)view.findViewById(R.id.tvTitle);
        this.message=(TextView)view.findViewById(R.id.tvMessage);
        //set text
        pageTitle.setText(getResources().getString(R.string.onboarding_title_three));
        message.setText(getResources().getString(R.string.onboarding_message_message_three));
        title.setText(getResources().getString(R.string.onboarding_message_title_three));
        //on api 21 and above set the image resource directly, otherwise set the drawable
        imageOne.setVisibility(View.INVISIBLE);
        imageThree.setVisibility(View.INVISIBLE);
        imageTwo.setVisibility(View.INVISIBLE);
        // Both branches load the same two mipmaps; only the loading call differs by API level.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            imageOne.setImageResource(R.mipmap.welcomethree_image_one);
            imageTwo.setImageResource(R.mipmap.welcomethree_image_two);
        }
        else {
            imageOne.setImageDrawable(getResources().getDrawable(R.mipmap.welcomethree_image_one));
            imageTwo.setImageDrawable(getResources().getDrawable(R.mipmap.welcomethree_image_two));
        }
        //return the view with the layout
        return view;
    }
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            ((OnBoarding)getContext()).addBottomDots(3);
            //if this the first instance then run the animation change the boolean
            if(!started) {
                started=!started;
                startEntrance();
            }
            else {
                //show the views hidden
                imageOne.setVisibility(View.VISIBLE);
                imageTwo.setVisibility(View.VISIBLE);
            }

        }
    }

}
