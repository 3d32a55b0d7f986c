/*
 * Acts as a base Fragment that logs every lifecycle callback under the subclass's simple name. In
 * onCreate it caches the application and the WifiHelper singleton for subclasses, and every other
 * override only calls super and logs. It also brings in the IConstant and IActions members for
 * subclasses.
 */
package com.jieli.stream.dv.running2.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jieli.stream.dv.running2.util.Dbug;
import com.jieli.stream.dv.running2.util.IActions;
import com.jieli.stream.dv.running2.util.IConstant;
import com.jieli.stream.dv.running2.util.WifiHelper;
import com.obrerix.jh_camera.base.MainApplication;

/**
 * Fragment基类
 */
public class BaseFragment extends Fragment implements IConstant, IActions {
    /**
     * getClass() resolves to the concrete subclass, so each fragment logs under its own name.
     */
    public String TAG = getClass().getSimpleName();
    /**
     * This must be declared after TAG, since field initializers run in order and an earlier
     * position would copy null.
     */
    protected String tag = TAG;


    public MainApplication mApplication;
    public WifiHelper mWifiHelper;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Dbug.d(tag, "onAttach..");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dbug.d(tag, "onCreate..");
        Activity activity = getActivity();
        // If there is no host activity, mApplication and mWifiHelper stay null, and subclasses
        // using them must cope with that.
        if (activity == null) {
            return;
        }
        mApplication = MainApplication.getApplication();
        mWifiHelper = WifiHelper.getInstance(mApplication);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dbug.d(tag, "onCreateView..");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dbug.d(tag, "onActivityCreated..");
    }

    @Override
    public void onStart() {
        super.onStart();
        Dbug.d(tag, "onStart..");
    }

    @Override
    public void onResume() {
        super.onResume();
        Dbug.d(tag, "onResume..");
    }

    @Override
    public void onPause() {
        super.onPause();
        Dbug.d(tag, "onPause..");
    }

    @Override
    public void onStop() {
        super.onStop();
        Dbug.d(tag, "onStop..");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Dbug.d(tag, "onDestroyView..");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Dbug.d(tag, "onDestroy..");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Dbug.d(tag, "onDetach..");
    }
}
