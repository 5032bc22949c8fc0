/*
 * First walkthrough page. newInstance keeps the page position in the argument bundle under
 * "position", which the framework restores when the fragment is recreated.
 */
package com.calrotia.prajnayoga.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calrotia.prajnayoga.R;

public class DashboardFirstTime_One extends Fragment {
    public static final DashboardFirstTime_One newInstance(int position) {
        DashboardFirstTime_One f = new DashboardFirstTime_One();
        Bundle bundle = new Bundle(1);
        bundle.putInt("position", position);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching, because the pager adds the view itself; the cast requires
        // the layout root to be a ViewGroup.
        View v = inflater.inflate(R.layout.ft_one_lay, container, false);
        return (ViewGroup) v;
    }

}
