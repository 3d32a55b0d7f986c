/*
 * Fills a RecyclerView with product rows from a list of string maps, each read for "title",
 * "image" and "tblinkShort". Each row shows its title and an image loaded by Picasso, or a default
 * photo when there is no image value. The purchase card appears only when a link value exists.
 * Taps hand the link, or the whole map, back to the owning DailyHaircareOrderActivity through
 * gotoDetail and addToPlan.
 */
package com.obrerix.jh_camera.home.dailyhaircare.order;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obrerix.jh_camera.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderDataAdapter extends RecyclerView.Adapter<OrderDataAdapter.ViewHolder>{

    /**
     * Replaced by the constructor's list and read by reference, so changes the owner makes show
     * only after a notify call.
     */
    ArrayList<HashMap<String, String>> dataList = new ArrayList<>();
    /**
     * Typed as the order activity rather than a plain Context because taps call its gotoDetail and
     * addToPlan.
     */
    DailyHaircareOrderActivity context;

    public OrderDataAdapter(DailyHaircareOrderActivity context, ArrayList<HashMap<String, String>> dataList) {
        this.context = context;
        this.dataList = dataList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.key_improvement_item, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        HashMap<String, String> itemData = dataList.get(position);
        String title = itemData.get("title");
        String imageUrl = itemData.get("image");
        String tblinkShort = itemData.get("tblinkShort");

        // Set title
        holder.titleTextView.setText(title);

        // Load image using Picasso
        if(imageUrl != null && !imageUrl.isEmpty() && !imageUrl.equals("null")) {
            Picasso.get()
                    .load(imageUrl)
                    .placeholder(R.mipmap.ic_launcher) // Your placeholder image
                    .into(holder.itemImage);
        }
        else
        {
            // Setting the default explicitly also replaces any image left over from the row this
            // recycled holder showed before.
            holder.itemImage.setImageResource(R.mipmap.default_photo);
        }
        // Uses the same three-way empty test as the image. GONE removes the card from the layout
        // rather than leaving a blank space.
        if (tblinkShort == null || tblinkShort.isEmpty() || tblinkShort.equals("null")) {
            holder.purchase.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches because a recycled holder keeps the state of its
            // earlier row.
            holder.purchase.setVisibility(View.VISIBLE);
            holder.purchase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.gotoDetail(tblinkShort);
                }
            });

        }
        holder.addToPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole map, so the activity gets every key of the row, not only the
                // ones shown here.
                context.addToPlan(itemData);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView titleTextView;
        ImageView itemImage;
        CardView purchase,addToPlan;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.key_improvement_item_title);
            itemImage =  itemView.findViewById(R.id.key_improvement_item_img);
            purchase =  itemView.findViewById(R.id.key_improvement_purchase_link_layout);
            addToPlan =  itemView.findViewById(R.id.key_improvement_add_to_plan_layout);
        }
    }
}
