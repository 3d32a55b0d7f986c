/*
 * Binds a list of analysis records, each a map with string keys, into rows that show the level and
 * creation time, and passes a tapped row's map to the owning records activity. The constructor
 * keeps the list reference it is given, so rows show whatever the activity put into that list.
 */
package com.obrerix.jh_camera.camanalysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrerix.jh_camera.R;

import java.util.ArrayList;
import java.util.HashMap;

public class PhoneCamAnalysisAdapter extends RecyclerView.Adapter<PhoneCamAnalysisAdapter.ViewHolder>{

    /**
     * Kept separate from context so rows can call gotoDetail; the records activity passes itself
     * as both arguments.
     */
    PhoneCamAnalysisRecordsActivity mContext;
    Context context;
    ArrayList<HashMap<String,Object>>dataArrayList ;
    public PhoneCamAnalysisAdapter(PhoneCamAnalysisRecordsActivity  mContext,Context context,ArrayList<HashMap <String,Object>> dataArrayList) {
        this.mContext = mContext;
        this.context = context;
        this.dataArrayList = dataArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.phone_cam_analysis_records_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Values are cast to String, so "level" and "createTime" must be strings or absent; a
        // missing level shows as "Level null".
        final HashMap<String, Object> data = dataArrayList.get(position);
        // Bind data to the views

        String level = (String) data.get("level");
        String createTime = (String) data.get("createTime");
        holder.levelTexView.setText("Level "+level);
        // INVISIBLE rather than GONE keeps the row height the same whether or not a date exists;
        // visibility is set on every bind because recycled rows keep their earlier state.
        if(createTime!=null){
            holder.createTimeTextView.setVisibility(View.VISIBLE);
            holder.createTimeTextView.setText(createTime);
        }else{
            holder.createTimeTextView.setVisibility(View.INVISIBLE);
        }
        holder.phone_cam_analysis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.gotoDetail(data);
            }
        });



    }

    @Override
    public int getItemCount() {
        return dataArrayList.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView levelTexView, createTimeTextView;
        RelativeLayout phone_cam_analysis;
        public ViewHolder(View v) {
            super(v);
            phone_cam_analysis = v.findViewById(R.id.phone_cam_analysis );
            levelTexView = v.findViewById(R.id.phone_cam_analysis_level);
            createTimeTextView = v.findViewById(R.id.phone_cam_analysis_date);
        }

    }
}
