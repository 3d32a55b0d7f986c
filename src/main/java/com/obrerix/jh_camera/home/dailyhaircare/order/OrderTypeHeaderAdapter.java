/*
 * Shows a row of category headers for the order screen from a list of raw type names. Each name is
 * lowercased and trimmed, then matched against a fixed set of keys and replaced by the matching
 * string resource. Names that match no key are shown as given. A tap reports the row's position to
 * the OnPositionClickListener supplied at construction, and the receiver resolves that position
 * against its own list.
 */
package com.obrerix.jh_camera.home.dailyhaircare.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrerix.jh_camera.R;

import java.util.ArrayList;

public class OrderTypeHeaderAdapter extends RecyclerView.Adapter<OrderTypeHeaderAdapter.ViewModel>  {
    Context context;
    /**
     * Replaced by the constructor's list, and positions sent to the listener index into this list.
     */
    ArrayList<String> hedarTypeList = new ArrayList<>();

     /**
      * Must be non-null, since every tap calls it directly.
      */
     OnPositionClickListener onPositionClickListener;

    public OrderTypeHeaderAdapter(Context context, ArrayList<String> hedarTypeList, OnPositionClickListener onPositionClickListener) {
        this.context = context;
        this.hedarTypeList = hedarTypeList;
        this.onPositionClickListener = onPositionClickListener;
    }

    @NonNull
    @Override
    public ViewModel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.daily_hair_care_order_heading_item,parent,false);
        return new ViewModel(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewModel holder,  final int position) {
        String headName = hedarTypeList.get(position);

        // Translate header type if needed
        String translatedHeaderType = getLocalizedHeaderType(headName);
        holder.hedaerTypeTexView.setText(translatedHeaderType);
        // The listener is set again on every bind, so a recycled view reports the position of the
        // row it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPositionClickListener.onItemClickHead(position);

            }
        });
    }

    /**
     * Maps a raw type to a display label. For example, " Hair_Loss " becomes "hair_loss" after
     * lowercasing and trimming, which returns R.string.hair_loss. "Scalp" matches no case and
     * comes back unchanged, with its original case and spaces.
     */
    private String getLocalizedHeaderType(String headerType) {
        if (headerType != null && !headerType.isEmpty()) {
            String lowercaseHeaderType = headerType.toLowerCase().trim();

            switch (lowercaseHeaderType) {
                case "all":
                    return context.getString(R.string.all);
                
                case "itch":
                    return context.getString(R.string.itch);

                // The spellings with a space and with an underscore lead to the same label.
                case "hair loss":
                case "hair_loss":
                    return context.getString(R.string.hair_loss);

                case "finasteride":
                    return context.getString(R.string.Finasteride);

                case "minoxidil":
                    return context.getString(R.string.minoxidil);

                case "dandruff":
                    return context.getString(R.string.dandruff);

                case "oiliness":
                    return context.getString(R.string.oilness);

                // The short and the full spelling share one label.
                case "keratinocyt":
                case "keratinocytes":
                    return context.getString(R.string.keratinocyt);

                default:
                    return headerType; // Return original if no match found
            }
        }
        return headerType; // Return original if input is null or empty
    }

    @Override
    public int getItemCount() {
        return hedarTypeList.size();
    }

    public class ViewModel extends RecyclerView.ViewHolder {
        TextView hedaerTypeTexView;
        View view;
        public ViewModel(@NonNull View itemView) {
            super(itemView);

            hedaerTypeTexView = itemView.findViewById(R.id.daily_hair_care_order_heading_name);
            view = itemView.findViewById(R.id.daily_hair_care_order_heading_view);

        }
    }
    /**
     * Receives the adapter position, not the header text, so the receiver must look the value up
     * in its own list.
     */
    public interface OnPositionClickListener {
        void onItemClickHead(int position);
    }
}
