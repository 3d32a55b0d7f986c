/*
 * Shows the article types as a strip of cards and keeps one of them highlighted. A tap passes the
 * chosen type name to the OnTypeClickListener and stores the tapped position in row_index. It then
 * redraws every row, so only that position gets the selected background and all other rows get the
 * plain one.
 */
package com.obrerix.jh_camera.home.discoverfragment;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obrerix.jh_camera.R;

import java.util.ArrayList;

public class DiscoverTypeAdapter extends RecyclerView.Adapter<DiscoverTypeAdapter.ViewHolder> {

    Context context;
    /**
     * Shared by reference with the fragment, which refills it in place.
     */
    ArrayList<String> typeArrayList;
    private OnTypeClickListener onTypeClickListener;

    private int lastPosition = -1;
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    ArrayList<TextView> textViewList = new ArrayList<>();

    public DiscoverTypeAdapter(Context context, ArrayList<String> typeArrayList,OnTypeClickListener onTypeClickListener) {
        this.context = context;
        this.typeArrayList = typeArrayList;
        this.onTypeClickListener = onTypeClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.discover_fregment_type_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String typeName = typeArrayList.get(position);
        Log.d("typename", typeName);
        holder.typeName.setText(typeName);

        // Example: tapping position 2 calls onTypeClick, sets row_index to 2 and rebinds all rows.
        // Row 2 turns to the selected color and row 0 goes back to the plain one.
        holder.cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTypeClickListener.onTypeClick(typeName);
                // Remember the selected item and redraw to update highlighting
                row_index=position;
                notifyDataSetChanged();
            }
        });
        // Both branches set a color because a recycled view keeps the background from its earlier
        // row.
        if(row_index==position){
            holder.typeName.setBackgroundColor(context.getResources().getColor(R.color.purple_test_bg));
        }
        else{
            holder.typeName.setBackgroundColor(context.getResources().getColor(R.color.EBEBED));
        }
    }
    /**
     * Starts at 0, so the first type shows as selected before any tap. This matches the fragment,
     * which selects the first type itself when it installs this adapter.
     */
    int row_index=0;

    @Override
    public int getItemCount() {
        return typeArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView typeName;
        CardView cardLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            typeName  = itemView.findViewById(R.id.discover_fragment_type_name);
            cardLayout = itemView.findViewById(R.id.discover_fregment_cardview);
        }
    }

    /**
     * Receives the type text as shown, which the fragment compares with equals against each
     * article's type.
     */
    public interface OnTypeClickListener {
        void onTypeClick(String type);
    }

}
