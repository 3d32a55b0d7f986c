/*
 * Shows a list of phone-number strings, one per row, and reports taps to the caller through
 * PositionClickListener. The caller supplies both the list and the listener at construction. A tap
 * on a row's layout passes only that row's index back, so the caller looks up the matching number
 * in its own list.
 */
package com.obrerix.jh_camera.dermascope.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrerix.jh_camera.R;

import java.util.ArrayList;

public class DermascopeHeadItemListAdapter extends RecyclerView.Adapter<DermascopeHeadItemListAdapter.ViewHolder> {
    Context context;
    ArrayList<String> phoneNumberList = new ArrayList<>();
    private PositionClickListener positionClickListener;

    public DermascopeHeadItemListAdapter(Context context, ArrayList<String> phoneNumberList, PositionClickListener positionClickListener) {
        this.context = context;
        this.phoneNumberList = phoneNumberList;
        this.positionClickListener = positionClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dermascope_analysis_reocrd_head_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String phoneNo = phoneNumberList.get(position);
        // Concatenating with an empty string turns a null entry into the text null rather than
        // clearing the view.
        holder.phoneNumberTextView.setText("" + phoneNo);
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was bound. The listener is called
                // directly, so it must be non-null by the first tap.
                positionClickListener.onPosition(position);
            }


        });



    }

    @Override
    public int getItemCount() {
        return phoneNumberList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView phoneNumberTextView;
        LinearLayout itemLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            phoneNumberTextView = itemView.findViewById(R.id.dermascope_head_Item_phone);
            itemLayout = itemView.findViewById(R.id.dermoscope_analytsis_record_head_item_layout);
        }
    }

    /**
     * Callers implement this to learn which row was tapped; it receives only the index.
     */
    public interface PositionClickListener {
        void onPosition(int position);
    }


}
