/*
 * Shows the welcome start page by inflating its layout and, when the page becomes visible, tells
 * the OnBoarding host to show dot index 0. The first visible call is used only to clear
 * isFirstVisit.
 */
package in.brivevex.brivevex.signupflow.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.signupflow.activities.OnBoarding;

public class WelcomeScreenStartFragment extends Fragment
{
    /**
     * True from construction until the first visible setMenuVisibility call, then false for the
     * rest of this instance's life.
     */
    private boolean isFirstVisit;

    public WelcomeScreenStartFragment()
    {
        isFirstVisit = true;
    }
    public static WelcomeScreenStartFragment newInstance()
    {
        return new WelcomeScreenStartFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,ViewGroup container,Bundle savedInstances)
    {
        return layoutInflater.inflate(R.layout.fragment_welcome_screen_start,container,false);


    }

    /**
     * Every visible call after the first passes 0 to addBottomDots; the cast requires the host
     * context to be the OnBoarding activity.
     */
    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if (visible)
        {
                // The first time this page becomes visible the dots are left untouched
                if(!isFirstVisit)
                    ((OnBoarding)getContext()).addBottomDots(0);
                else
                    isFirstVisit = !isFirstVisit;
        }
    }
}
