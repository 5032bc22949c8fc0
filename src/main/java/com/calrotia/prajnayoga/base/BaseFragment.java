/*
 * Keeps a reference to the hosting Activity while the fragment is attached and clears it on
 * detach, as a base for other fragments. getmActivity returns that stored reference when it is set
 * and otherwise asks the fragment for its activity.
 */
package com.calrotia.prajnayoga.base;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    private Activity mActivity = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = null;
        // A context that is not an Activity falls back to getActivity().
        if (context instanceof Activity)
            mActivity = (Activity) context;
        else
            mActivity = getActivity();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    public Activity getmActivity() {
        if (mActivity == null)
            return getActivity();
        return mActivity;
    }

    AlertDialog alertDialog = null;

    private BaseActivity.CallBack LocationCallBack = null;

    private final int PERMISSION_CODE_LOCATION = 101;
}
