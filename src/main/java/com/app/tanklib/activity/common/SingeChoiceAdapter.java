/*
 * Binds a list of ChoiceItem to rows inflated from tanklib_choice_item, filling each row's text
 * and check box from its item. Subclasses reuse getView and the shared activity and dataList
 * fields to add tap handling, and they redraw by flipping isChoice on the items.
 */
package com.app.tanklib.activity.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.app.tanklib.R;
import com.app.tanklib.model.ChoiceItem;

import java.util.ArrayList;

/**
 * Rows of a single-choice screen: each entry's text, ticked when it is the current choice.
 */
public class SingeChoiceAdapter extends BaseAdapter {
    protected final Activity activity;
    /**
     * The caller's own list, not a copy, so flags changed on its items show up on the next
     * getView.
     */
    protected final ArrayList<ChoiceItem> dataList;

    public SingeChoiceAdapter(Activity activity, ArrayList<ChoiceItem> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public ChoiceItem getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a reused row keeps its old text and check state, so both are set
        // again on every call.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.tanklib_choice_item, parent, false);
        }
        ChoiceItem item = dataList.get(position);
        ((TextView) convertView.findViewById(R.id.tanklib_item_text)).setText(item.itemName);
        ((CheckBox) convertView.findViewById(R.id.tanklib_item_check)).setChecked(item.isChoice);
        return convertView;
    }
}
