package com.flyjingfish.openimagelib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for OpenImage (the library is not served): show() opens the clicked picture of the
 * list full screen, loaded with Glide; the picture shown in the list's item stands in while it
 * loads. A tap closes it.
 */
public class OpenImage {
    private final Context context;
    private RecyclerView recyclerView;
    private SourceImageViewIdGet imageViewIdGet;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    private List<String> urls = new ArrayList<String>();
    private int clickPosition;

    private OpenImage(Context context) {
        this.context = context;
    }

    public static OpenImage with(Context context) {
        return new OpenImage(context);
    }

    public OpenImage setClickRecyclerView(RecyclerView recyclerView, SourceImageViewIdGet imageViewIdGet) {
        this.recyclerView = recyclerView;
        this.imageViewIdGet = imageViewIdGet;
        return this;
    }

    /** The scale type of the pictures in the list; the full screen picture keeps the same. */
    public OpenImage setSrcImageViewScaleType(ImageView.ScaleType scaleType, boolean autoSetScaleType) {
        // The autoSetScaleType argument is ignored in this stub, and a null scale type keeps
        // FIT_CENTER.
        if (scaleType != null) {
            this.scaleType = scaleType;
        }
        return this;
    }

    /**
     * The media type is ignored here, and every entry is loaded as a picture, unlike OpenImage,
     * which also plays videos.
     */
    public OpenImage setImageUrlList(List<String> urls, MediaType mediaType) {
        this.urls = urls;
        return this;
    }

    public OpenImage setClickPosition(int position) {
        this.clickPosition = position;
        return this;
    }

    /**
     * Opens only the clicked picture in a plain full-screen dialog, unlike OpenImage, which pages
     * through the whole list.
     */
    public void show() {
        if (clickPosition < 0 || clickPosition >= urls.size()) {
            return;
        }
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(scaleType);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(context).load(urls.get(clickPosition)).placeholder(sourceDrawable()).into(imageView);
        dialog.show();
    }

    private Drawable sourceDrawable() {
        if (recyclerView == null || imageViewIdGet == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(clickPosition);
        if (holder == null) {
            return null;
        }
        // Passes null as the data, where OpenImage hands over the clicked item's entry.
        View source = holder.itemView.findViewById(imageViewIdGet.getImageViewId(null, clickPosition));
        return source instanceof ImageView ? ((ImageView) source).getDrawable() : null;
    }
}
