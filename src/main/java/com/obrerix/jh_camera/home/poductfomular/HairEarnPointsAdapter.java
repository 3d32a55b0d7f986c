/*
 * Binds a caller-owned list of string maps to RecyclerView rows, one row per map, each showing a
 * points amount and an event title. Rows are inflated in onCreateViewHolder, their two text views
 * are looked up once by ViewHolder, and onBindViewHolder fills them from the map at the row's
 * position.
 */
package com.obrerix.jh_camera.home.poductfomular;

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

public class HairEarnPointsAdapter extends RecyclerView.Adapter<HairEarnPointsAdapter.ViewHolder> {


    Context context;

    /**
     * Held by reference as the caller passed it, so getItemCount and binding always read the
     * caller's current list.
     */
    ArrayList<HashMap<String, String>> dataArrayList;


    public HairEarnPointsAdapter(Context context,  ArrayList<HashMap<String, String>> dataArrayList) {
        this.context = context;
        this.dataArrayList = dataArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hair_points_activity_earn_points_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each map is read for "event" and "addPoints". A missing key yields null, which the
        // concatenation below turns into "null Point".
        HashMap<String, String> data = dataArrayList.get(position);
        String addPointsTitle = data.get("event");
        String pointNum = data.get("addPoints");

        // The amount is shown as the raw string plus a suffix, e.g. an "addPoints" of "20" shows
        // "20 Point".
        holder.earnPointsShowTextView.setText(pointNum + " Point");
        holder.earnPointsEventTextView.setText(addPointsTitle);

    }

    @Override
    public int getItemCount() {
        return dataArrayList.size();
    }

    /**
     * Caches both text views once per inflated row, so rebinding a recycled row does no further
     * findViewById lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView earnPointsShowTextView;
        TextView earnPointsEventTextView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            earnPointsShowTextView = itemView.findViewById(R.id.earn_hair_points_shows);
            earnPointsEventTextView = itemView.findViewById(R.id.earn_hair_points_events);
        }
    }
}
