/*
 * Second onboarding page: it inflates a layout with a page title, title, message and three images,
 * fills all of them from resources and hides the images. The first time the page's menu becomes
 * visible, it runs a chained entrance. Each image first scales up with an ObjectAnimator; when
 * that ends, its own spring shrinks it to about 90% while the next image starts. Images one and
 * two grow from nothing and image three only from 90%; all springs come from one SpringSystem made
 * in onCreate and share one tension and friction. Later visible calls just show the images, and
 * every visible call tells the hosting OnBoarding activity to draw its dots.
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

/**
 * A simple {@link Fragment} subclass.
 */
public class WelcomeScreenTwoFragment extends Fragment {
    private ImageView imageTwo;
    private ImageView imageThree;
    private ImageView imageOne;
    private TextView pageTitle;
    private TextView title;
    private TextView message;
    private SpringSystem springSystem;

    private Spring springOne;
    private Spring springTwo;
    private Spring springThree;
    /**
     * Set on the first visible call so the entrance runs once per fragment instance; later calls
     * only reveal the images.
     */
    private boolean started=false;
    /**
     * Shared by all three springs through the single SpringConfig built in configureSprings.
     */
    private double tension = 800;
    private double friction = 20;

    //animations starts
    private void startEntrance() {
        imageOne.setVisibility(View.VISIBLE);
        //configure the spring animation specs and create the springs

        configureSprings();

        animateImageOne();
    }

    //config the springs
    private void configureSprings() {
        // One config object serves all three springs, so changing tension or friction changes
        // every image's settling motion alike.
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
        // X and Y grow together from 0 to 1 in 200 ms, so image one pops in evenly from nothing.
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
                        // Turns the spring's value into a shrink: while it moves from 0 to the end
                        // value 1, scale goes from 1.0 to 1 - 1 * 0.1 = 0.9.
                        float scale = 1 - (value * 0.1f);
                        imageOne.setScaleX(scale);
                        imageOne.setScaleY(scale);
                    }
                });
                // Setting the end value starts the spring; its motion runs alongside image two's
                // scale-up below, not before it.
                springOne.setEndValue(1);
                imageTwo.setVisibility(View.VISIBLE);
                // Image three is removed from the layout while image one settles and is shown
                // again only when image two's pop-in ends.
                imageThree.setVisibility(View.GONE);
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
                // Image three appears only now, right before its own scale animation, so the three
                // images arrive in order.
                imageThree.setVisibility(View.VISIBLE);
                animateImageThree();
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

    //animates image three
    private void animateImageThree() {
        // Unlike the other two, image three starts at 0.9 scale, not 0, so it grows only from 90%
        // to full size in 200 ms before its spring brings it back to 0.9.
        ObjectAnimator scaleXAnimatorThree=ObjectAnimator.ofFloat(imageThree,"scaleX",.9f,1f);
        ObjectAnimator scaleYAnimatorThree=ObjectAnimator.ofFloat(imageThree,"scaleY",.9f,1f);
        scaleXAnimatorThree.setDuration(200);
        scaleYAnimatorThree.setDuration(200);
        AnimatorSet set=new AnimatorSet();
        set.play(scaleYAnimatorThree).with(scaleXAnimatorThree);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                springThree.addListener(new SimpleSpringListener(){
                    @Override
                    public void onSpringUpdate(Spring spring) {
                        float value=(float)spring.getCurrentValue();
                        // Same mapping as the other springs: a value from 0 to 1 gives a scale
                        // from 1.0 to 0.9, so image three ends where its scale-up began, at 90%.
                        float scale=1-(value*0.1f);
                        imageThree.setScaleX(scale);
                        imageThree.setScaleY(scale);
                    }
                });
                // Last step of the chain; nothing is started after image three's spring.
                springThree.setEndValue(1);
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

    //animations ends

    //create new instance of the fragment
    public static WelcomeScreenTwoFragment newInstance() {
        // Builds a fragment with no arguments; all its content comes from resources in
        // onCreateView.
        return new WelcomeScreenTwoFragment();
    }

    public WelcomeScreenTwoFragment() {
        // Required empty public constructor
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before any view exists, so configureSprings can draw springs from it when
        // the entrance starts.
        springSystem= SpringSystem.create();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_welcome_screen_two, container, false);
        //initialize views
        imageThree=(ImageView)view.findViewById(R.id.imgThree);
        imageTwo=(ImageView)view.findViewById(R.id.imgTwo);
        imageOne=(ImageView)view.findViewById(R.id.imgOne);
        pageTitle=(TextView)view.findViewById(R.id.txtPageTitle);
        this.title=(TextView)view.findViewById(R.id.tvTitle);
        this.message=(TextView)view.findViewById(R.id.tvMessage);
        //set text
        pageTitle.setText(getResources().getString(R.string.onboarding_title_two));
        message.setText(getResources().getString(R.string.onboarding_message_message_two));
        title.setText(getResources().getString(R.string.onboarding_message_title_two));
        //on api 21 and above set the image resource directly, otherwise set the drawable
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            imageOne.setImageResource(R.mipmap.welcometwo_image_one);
            imageTwo.setImageResource(R.mipmap.welcometwo_image_two);
            imageThree.setImageResource(R.mipmap.welcometwo_image_three);
        }
        else {
            imageOne.setImageDrawable(getResources().getDrawable(R.mipmap.welcometwo_image_one));
            imageTwo.setImageDrawable(getResources().getDrawable(R.mipmap.welcometwo_image_two));
            imageThree.setImageDrawable(getResources().getDrawable(R.mipmap.welcometwo_image_three));
        }
        //set the images to be invisible and then animate them
        imageOne.setVisibility(View.INVISIBLE);
        imageThree.setVisibility(View.INVISIBLE);
        imageTwo.setVisibility(View.INVISIBLE);
        //return the view with the layout
        /*
        the images will be set visible one by one in the end of animation for imageOne and imageTwo
        */
        return view;
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            ((OnBoarding)getContext()).addBottomDots(2);
            //if this the first instance then run the animation change the boolean
            if(!started) {
                // The flag flips before the entrance starts, so the entrance runs only once per
                // fragment.
                started=!started;
                startEntrance();
            }
            else {
                //show the views hidden
                imageOne.setVisibility(View.VISIBLE);
                imageThree.setVisibility(View.VISIBLE);
                imageTwo.setVisibility(View.VISIBLE);
            }
        }
    }
}
