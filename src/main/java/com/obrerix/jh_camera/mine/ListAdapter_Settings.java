/*
 * Backs a RecyclerView with a list of ListDataBean, inflating list_item_new for each new holder
 * and binding each bean's index text plus a per-position icon. Row clicks are handed to the
 * listener given to setOnItemClickListener; when none is set, clicks are ignored. The list is held
 * by reference, so changes the caller makes appear once the adapter is notified.
 */
package com.obrerix.jh_camera.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrerix.jh_camera.R;

import java.util.List;

public class ListAdapter_Settings extends RecyclerView.Adapter<ListAdapter_Settings.ViewHolder> {
    private List<ListDataBean> list;
    private Context context;

    public ListAdapter_Settings(Context context, List<ListDataBean> list) {
        this.context = context;
        this.list = list;
    }

    // 定义点击事件的接口
    public interface OnItemClickListeneratten {
        /**
         * Receives the position the clicked row had when it was bound.
         */
        void onItemClick(int position);
    }


    /**
     * Null until setOnItemClickListener is called; a later call replaces it.
     */
    private ListAdapter_Settings.OnItemClickListeneratten onItemClickListeneratten;

    public void setOnItemClickListener(ListAdapter_Settings.OnItemClickListeneratten listener) {
        this.onItemClickListeneratten = listener;
    }
    // 定义自定义的 ViewHolder，包含 Item 的控件
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView indexTextView;
        ImageView imageView;
        ImageView arrowImageView;

        /**
         * Finds the child views once per holder, so binding reuses them.
         */
        public ViewHolder(View view) {
            super(view);
            indexTextView = view.findViewById(R.id.text_list);
            imageView = view.findViewById(R.id.image);
            arrowImageView = view.findViewById(R.id.arrow_image);
        }
    }

    /**
     * Inflates with parent and attachToRoot false, so the row takes layout params from the
     * RecyclerView, which does the attaching itself.
     */
    @Override
    public ListAdapter_Settings.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建 View，加载每个 Item 的布局
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_new, parent, false);
        return new ListAdapter_Settings.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListAdapter_Settings.ViewHolder holder, int position) {
        // 绑定数据到每个 Item
        ListDataBean dataBean = list.get(position);
        // Positions 0, 1 and 2 get the personal_info, language and invite icons. Any later
        // position keeps the image its layout or a recycled holder already had.
        holder.indexTextView.setText(dataBean.getIndex());

        // 根据位置设置图像
        if (position == 0) {
            holder.imageView.setImageResource(R.mipmap.personal_info);
        } else if (position == 1) {
            holder.imageView.setImageResource(R.mipmap.language);
        } else if (position == 2) {
            holder.imageView.setImageResource(R.mipmap.invite);
        }
        // The listener is read at click time, so one set after binding still receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 通过接口将点击事件传递出去
                if (onItemClickListeneratten != null) {
                    onItemClickListeneratten.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // 返回数据集合的大小
        return list.size();
    }
}
