/*
 * Click and long-click callbacks for a list item, given its view and position.
 */
package com.jieli.stream.dv.running2.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View itemView, int position);

    void onItemLongClick(View itemView, int position);
}
