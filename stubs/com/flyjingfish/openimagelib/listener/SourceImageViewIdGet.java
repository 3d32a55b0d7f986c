package com.flyjingfish.openimagelib.listener;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;

/**
 * Stand-in for OpenImage's lookup (the library is not served): the id of the picture view in the
 * list item at a position.
 */
public interface SourceImageViewIdGet {
    int getImageViewId(OpenImageUrl data, int position);
}
