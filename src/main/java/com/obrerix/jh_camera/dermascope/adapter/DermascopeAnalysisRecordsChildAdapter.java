/*
 * Binds one group of analysis records into rows, where each record is a map of string values. A
 * row shows a shortened scalp score, the hair, scalp and follicle values, and the creation time.
 * getFirstFiveChars cuts the four measured values to at most five characters before display.
 * setSearchList swaps in another list and redraws every row.
 */
package com.obrerix.jh_camera.dermascope.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrerix.jh_camera.R;

import java.util.ArrayList;
import java.util.HashMap;

public class DermascopeAnalysisRecordsChildAdapter extends RecyclerView.Adapter<DermascopeAnalysisRecordsChildAdapter.ViewHolder> {

    Context context;
    /**
     * The empty initial list is replaced by the constructor argument, which is kept by reference.
     */
    ArrayList<HashMap<String, String>> dataList = new ArrayList<>();

    public DermascopeAnalysisRecordsChildAdapter(Context context, ArrayList<HashMap<String, String>> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dermascope_analysis_recordsactivity_nested_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HashMap<String, String> currentData = dataList.get(position);

        // A key absent from the map yields null. The score then shows as empty text, while the
        // labelled lines below concatenate it into the word null.
        holder.scalpScoreTextView.setText(getFirstFiveChars(currentData.get("scalpScore")));
        holder.hairTextView.setText("Hair: " + getFirstFiveChars(currentData.get("hair")));
        holder.scalpTextView.setText("Scalp: " + getFirstFiveChars(currentData.get("scalp")));
        holder.follicleTextView.setText("Follicle: " + getFirstFiveChars(currentData.get("follicle")));
        // createTime is shown exactly as received, without trimming.
        holder.createTimeTextView.setText(currentData.get("createTime"));
    }

    // Helper method to get the first 5 characters from a string
    String getFirstFiveChars(String input) {
        // Keeps the first five characters, so 87.654321 shows as 87.65. Strings of five or fewer
        // characters, and null, come back unchanged.
        return input != null && input.length() > 5 ? input.substring(0, 5) : input;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setSearchList(ArrayList<HashMap<String, String>> searchList) {
        this.dataList = searchList;
        // notifyDataSetChanged rebinds all rows, since nothing tracks which entries differ between
        // the old and new lists.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView scalpScoreTextView;
        TextView hairTextView;
        TextView scalpTextView;
        TextView follicleTextView;
        TextView createTimeTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            scalpScoreTextView = itemView.findViewById(R.id.dermoscope_analytsis_record_nested_item_score);
            hairTextView = itemView.findViewById(R.id.dermoscope_analytsis_record_nested_item_hair);
            scalpTextView = itemView.findViewById(R.id.dermoscope_analytsis_record_nested_item_scalp);
            follicleTextView = itemView.findViewById(R.id.dermoscope_analytsis_record_nested_item_follice);
            createTimeTextView = itemView.findViewById(R.id.dermoscope_analytsis_record_nested_item_date);
        }
    }
}
