package com.sahooz.library.countryregionpicker;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the country/region picker dialog (the library is not served): a list of the
 * loaded regions with their calling codes; a tap hands the region to the callback and closes.
 */
public class PickFragment extends DialogFragment {
    private PickCallback callback;
    private List<CountryOrRegion> regions;

    public static PickFragment newInstance(PickCallback callback) {
        PickFragment fragment = new PickFragment();
        fragment.callback = callback;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        regions = CountryOrRegion.getAll();
        if (regions.isEmpty()) {
            try {
                CountryOrRegion.load(requireContext());
                regions = CountryOrRegion.getAll();
            } catch (Exception e) {
                Log.e("PickFragment", "regions not loaded", e);
            }
        }
        List<String> rows = new ArrayList<String>();
        for (CountryOrRegion region : regions) {
            rows.add(region.name + "  +" + region.code);
        }
        ListView listView = new ListView(requireContext());
        listView.setAdapter(new ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (callback != null) {
                    callback.onPick(regions.get(position));
                }
                dismiss();
            }
        });
        return listView;
    }
}
