/*
 * Binds articles to rows that show a title, a type and an image loaded by Picasso. A tap on the
 * row background is forwarded to an ItemListener as the article url. The listener is set after
 * construction through setOnItemClickListener, so it must be in place before the user can tap.
 */
package com.obrerix.jh_camera.home.discoverfragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrerix.jh_camera.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DicoverFragmentAdapter extends RecyclerView.Adapter<DicoverFragmentAdapter.ViewHolder> {

    Context context;
    /**
     * Held by reference; the fragment passes a new filtered list each time and builds a new
     * adapter for it.
     */
    ArrayList<DiscoverModelClass> dataArrayList;
    /**
     * Null until setOnItemClickListener is called. A tap reads it at click time, so setting it
     * after binding still takes effect.
     */
    ItemListener mItemListener;

    public DicoverFragmentAdapter(Context context, ArrayList<DiscoverModelClass> dataArrayList) {
        this.context = context;
        this.dataArrayList = dataArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.discover_fragment_item,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DiscoverModelClass dmc = dataArrayList.get(position);
        String title = dmc.getTitle();
        String image = dmc.getImage();
        String websiteUrl = dmc.getUrl();
        String type = dmc.getType();

        holder.titleView.setText(title);
        holder.typeView.setText(type);
        // Picasso cancels any earlier request for the same ImageView, so a recycled row does not
        // later receive the previous row's image.
        Picasso.get().load(image).into(holder.imageView);

        // The url is captured on each bind, so a recycled row sends the url of the article it now
        // shows.
        holder.bgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemListener.onItemClick(websiteUrl);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataArrayList.size();
    }

    /**
     * Receives only the article url, not the model object.
     */
    public interface ItemListener{
        void onItemClick(String url);

    }

    public void setOnItemClickListener(ItemListener mItemListener){
        this.mItemListener = mItemListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleView,typeView;
        ImageView imageView;
        RelativeLayout bgView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.discover_item_titles);
            typeView = itemView.findViewById(R.id.discover_item_type);
            imageView = itemView.findViewById(R.id.discover_item_image_view);
            bgView = itemView.findViewById(R.id.bg_view);
        }
    }
}
