package org.mom.imageloader.core.listener;

import android.graphics.Bitmap;
import android.view.View;

import org.mom.imageloader.core.model.UriInfo;

/** Stand-in for the JieLi-bundled image loader: how one load goes (view is null for loadImage). */
public interface OnLoadingListener {
    void onLoadingStarted(UriInfo uriInfo, View view);

    void onLoadingComplete(UriInfo uriInfo, View view, Bitmap bitmap);

    void onLoadingFailed(UriInfo uriInfo, View view, String failedReason);
}
