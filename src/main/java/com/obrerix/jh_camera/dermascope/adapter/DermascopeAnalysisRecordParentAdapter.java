/*
 * Lists analysis records grouped by month. Each outer row shows a month heading and a nested
 * RecyclerView, which lists that group's records through DermascopeAnalysisRecordsChildAdapter.
 * The data is a list of groups, and each group is a list of string maps. The adapter keeps the
 * caller's list by reference, so changes the caller makes show after the adapter is refreshed.
 */
package com.obrerix.jh_camera.dermascope.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrerix.jh_camera.R;

import java.util.ArrayList;
import java.util.HashMap;

public class DermascopeAnalysisRecordParentAdapter extends RecyclerView.Adapter<DermascopeAnalysisRecordParentAdapter.ViewHolder> {
    Context context;
    private  ArrayList<ArrayList< HashMap<String,String>>>  parentList  ;
    public DermascopeAnalysisRecordParentAdapter(Context context, ArrayList<ArrayList<HashMap<String,String>>> parentList) {
        this.context = context;
        this.parentList= parentList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dermascope_analysis_records_activity_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position){
        // Every group must hold at least one map, because the heading comes from the month key of
        // its first map; an empty group throws here.
        String month = parentList.get(position).get(0).get("month");
        holder.recordsMonth.setText(month);
        // A fresh child adapter and layout manager are built on each bind, so a recycled row
        // simply shows the new group's records.
        DermascopeAnalysisRecordsChildAdapter childAdapter = new DermascopeAnalysisRecordsChildAdapter(context,parentList.get(position));
        holder.childRecylerView.setLayoutManager(new LinearLayoutManager(context));
        holder.childRecylerView.setAdapter(childAdapter);


    }

    @Override
    public int getItemCount() {
        return parentList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView recordsMonth;
        RecyclerView childRecylerView;
        public ViewHolder(@NonNull View view) {
            super(view);
            recordsMonth= view.findViewById(R.id.dermoscope_analysis_recods_parent_month);
            childRecylerView= view.findViewById(R.id.dermoscope_analysis_recods_child_recylerview);
        }
    }
}
