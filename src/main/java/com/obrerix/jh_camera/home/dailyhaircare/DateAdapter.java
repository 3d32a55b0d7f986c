/*
 * Shows one row per date string, displaying only the day-of-month number and highlighting a single
 * selected row. The selection starts at dayOfMonth minus one and moves on each tap. A tap stores
 * the row, rebinds every row so only that one stays highlighted, then passes the index to the
 * owner's OnItemClickListener.
 */
package com.obrerix.jh_camera.home.dailyhaircare;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrerix.jh_camera.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.DateViewHolder> {


    private List<String> dateList;
    Context context;

     public interface OnItemClickListener {
        void fetchDataOfOrder(int position);
    }

    OnItemClickListener onItemClickListener;

    /**
     * Index of the highlighted row; a value outside 0..size-1 leaves no row highlighted.
     */
    int selctedDayPosition = 0;

    // Constructor to accept the date list
    public DateAdapter(Context context, List<String> dateList, int dayOfMonth, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.dateList = dateList;
        // Assumes dateList begins at day 1 of the month: dayOfMonth 15 selects index 14.
        this.selctedDayPosition =  dayOfMonth -1; // Zero-based position of dayOfMonth
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the item layout
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.daily_haircare_date_item, parent, false);
        return new DateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {
        // Get the date string at the specified position
        String dateString = dateList.get(position);
        // Stays empty below API 26, where java.time is not used, so those devices show blank
        // cells.
        String formattedDate = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Each string must match yyyy-MM-dd or LocalDate.parse throws; a day part of 07 is
            // shown as 7 because getDayOfMonth returns an int.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            LocalDate date = LocalDate.parse(dateString, formatter);
            formattedDate = String.valueOf(date.getDayOfMonth());
        }
        holder.dateTextView.setText(formattedDate);
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Colours are only set during binding, so the full rebind is what clears the
                // previous row's highlight before the listener is told.
                selctedDayPosition = position;
                // Handle item click
                notifyDataSetChanged();
                onItemClickListener.fetchDataOfOrder(selctedDayPosition);
            }
        });
        // Both branches set background and text colour because recycled holders would otherwise
        // keep the styling of the row they showed before.
        if(selctedDayPosition == position) {
            holder.dateTextView.setBackgroundResource(R.drawable.yallo_radius_bg);
            holder.dateTextView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.dateTextView.setBackgroundResource(R.drawable.dail_haircare_date_bg);
            holder.dateTextView.setTextColor(context.getResources().getColor(R.color.black));
        }

    }

    @Override
    public int getItemCount() {
        // Return the size of the dataset
        return dateList.size();
    }

    // Define the ViewHolder class
    public static class DateViewHolder extends RecyclerView.ViewHolder {
        TextView dateTextView;
        LinearLayout linearLayout;

        public DateViewHolder(@NonNull View itemView) {
            super(itemView);
            dateTextView = itemView.findViewById(R.id.daily_hair_care_date_item_date);
            linearLayout = itemView.findViewById(R.id.daily_hair_care_date_item_layout);
        }
    }
}
