/*
 * Binds product rows, each a HashMap read through the keys productName, imageUrl and id, into a
 * list showing a name and a Picasso-loaded picture. A long press opens a confirmation dialog. Only
 * its Confirm button reaches the OnDeleteItemListener, with the row's id and position. The adapter
 * does not remove the row itself; that is left to the listener, which is optional and is set after
 * construction.
 */
package com.obrerix.jh_camera.home.dailyhaircare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.obrerix.jh_camera.R;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;

public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.ViewHolder> {

    Context context;
    List<HashMap<String, String>> orderList;
    
    // 删除回调接口
    public interface OnDeleteItemListener {
        void onDeleteItem(String id, int position);
    }
    
    /**
     * Null until setOnDeleteItemListener is called; while null, confirming a delete does nothing.
     */
    private OnDeleteItemListener deleteListener;
    
    public OrderItemAdapter(Context context, List<HashMap<String, String>> orderList) {
        this.context = context;
        this.orderList = orderList;

    }
    
    public void setOnDeleteItemListener(OnDeleteItemListener listener) {
        this.deleteListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.daily_haircare_activity_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HashMap<String, String> orderData = orderList.get(position);
        String title = orderData.get("productName");
        String image = orderData.get("imageUrl");
        final String itemId = orderData.get("id");
        
        holder.orderItemNameText.setText(title);
        // A missing URL, an empty one or the literal text "null" all lead to the default picture.
        if(image != null && !image.isEmpty() && !image.equals("null")) {
            Picasso.get().load(image).placeholder(R.mipmap.ic_launcher).into(holder.orderItemImage);
        } else {
            // Cancelling first stops a pending load, started for the item this recycled holder
            // showed before, from later overwriting the default picture.
            Picasso.get().cancelRequest(holder.orderItemImage);
            holder.orderItemImage.setImageResource(R.mipmap.default_photo);
        }
        
        // 长按显示删除对话框
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so no ordinary click is delivered for
                // it.
                showDeleteConfirmDialog(itemId, position);
                return true;
            }
        });
    }
    
    /**
     * itemId is null when the row map has no "id" key, and it is passed to the listener unchanged.
     */
    private void showDeleteConfirmDialog(final String itemId, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.Delete_confirm_title));
        builder.setMessage(context.getString(R.string.Delete_confirm_message));
        
        // 确认按钮
        builder.setPositiveButton(context.getString(R.string.Confirm), (dialog, which) -> {
            if (deleteListener != null) {
                deleteListener.onDeleteItem(itemId, position);
            }
        });
        
        // 取消按钮
        builder.setNegativeButton(context.getString(R.string.Cancel), (dialog, which) -> {
            dialog.dismiss();
        });
        
        AlertDialog dialog = builder.create();
        dialog.show();
        
        // 设置对话框宽度为屏幕的80%
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // The width is set after show(), at 80% of the display width: a display 1080 px wide
            // gives 864 px.
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
            dialog.getWindow().setAttributes(params);
        }
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView orderItemImage;
        TextView orderItemNameText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            orderItemImage = itemView.findViewById(R.id.daily_hair_care_order_item_image);
            orderItemNameText = itemView.findViewById(R.id.daily_hair_care_order_item_name);


        }
    }
}
