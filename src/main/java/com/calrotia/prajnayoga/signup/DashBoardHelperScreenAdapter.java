/*
 * Supplies the pages of a first-time dashboard walkthrough to a ViewPager. Positions 0 to 4 each
 * map to their own fragment class, built with its position as an argument, and the adapter
 * remembers the fragment it built last.
 */
package com.calrotia.prajnayoga.signup;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class DashBoardHelperScreenAdapter extends FragmentPagerAdapter {
    int numberofSlider;
    ArrayList<String> values;
    Context context;
    Activity activity;
    /**
     * Set on each getItem call. The pager adapter calls getItem only when it must create a page,
     * so this is the most recently created fragment, which need not be the visible one.
     */
    Fragment frag;


    public DashBoardHelperScreenAdapter(FragmentManager fm, Activity activity, Context context, int numberofSlider) {
        super(fm);
        this.activity = activity;
        this.context = context;
        this.numberofSlider = numberofSlider;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        if (position == 0) {
            fragment = DashboardFirstTime_One.newInstance(position);
            frag = fragment;
            return fragment;
        }else if (position == 1) {
            fragment = DashboardFirstTime_Two.newInstance(position);
            frag = fragment;
            return fragment;
        }else if (position == 2) {
            fragment = DashboardFirstTime_Three.newInstance(position);
            frag = fragment;
            return fragment;
        }else if (position == 3) {
            fragment = DashboardFirstTime_Four.newInstance(position);
            frag = fragment;
            return fragment;
        }else if (position == 4) {
            fragment = DashboardFirstTime_Five.newInstance(position);
            frag = fragment;
            return fragment;
        }

        // Any position outside 0 to 4 yields null.
        return null;
    }

    public Fragment getCurrentFrag() {
        if (frag != null) {
            return frag;
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {
        // The count is one more than numberofSlider, so a value of 4 gives the five pages 0 to 4.
        return numberofSlider + 1;
    }
}
