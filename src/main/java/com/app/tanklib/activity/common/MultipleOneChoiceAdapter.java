package com.app.tanklib.activity.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.app.tanklib.model.ChoiceItem;
import com.app.tanklib.model.ChoiceResult;

import java.util.ArrayList;

/**
 * Rows of a multiple-choice screen: a tap ticks or unticks an entry. Entries whose index is in
 * the stand-alone list (e.g. "none") exclude all others: ticking one unticks the rest, ticking
 * any other entry unticks them.
 */
public class MultipleOneChoiceAdapter extends SingeChoiceAdapter {
    private final ArrayList<String> standAlone;

    public MultipleOneChoiceAdapter(Activity activity, ArrayList<ChoiceItem> dataList, ArrayList<String> standAlone) {
        super(activity, dataList);
        this.standAlone = standAlone == null ? new ArrayList<String>() : standAlone;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(dataList.get(position));
            }
        });
        return view;
    }

    void toggle(ChoiceItem item) {
        if (!item.isChoice) {
            boolean alone = standAlone.contains(item.index);
            for (ChoiceItem other : dataList) {
                if (alone || standAlone.contains(other.index)) {
                    other.isChoice = false;
                }
            }
        }
        item.isChoice = !item.isChoice;
        notifyDataSetChanged();
    }

    /**
     * Adds the ticked entries to the screen's result.
     */
    public void setValue() {
        ChoiceResult result = getResult();
        for (ChoiceItem item : dataList) {
            if (item.isChoice) {
                result.addResult(item);
            }
        }
    }

    ChoiceResult getResult() {
        return ((AbsMultipleOneChoiceActivity) activity).getResult();
    }
}
