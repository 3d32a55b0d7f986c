/*
 * Supplies a fragment whose view is the fragment_dandruff layout, inflated with attachToRoot false
 * because the fragment host attaches the returned view itself.
 */
package com.obrerix.jh_camera.pickforyou;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obrerix.jh_camera.R;

public class DandruffFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dandruff, container, false);
    }
}
