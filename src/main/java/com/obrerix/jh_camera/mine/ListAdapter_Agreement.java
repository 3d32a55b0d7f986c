/*
 * Backs a RecyclerView with a list of ListDataBean, inflating list_item_new for each new holder
 * and binding each bean's index text plus an icon. Row clicks are handed to the listener given to
 * setOnItemClickListener; with none set, clicks do nothing. The list is held by reference, so the
 * caller's later changes show up once the adapter is notified.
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

public class ListAdapter_Agreement extends RecyclerView.Adapter<ListAdapter_Agreement.ViewHolder> {
    private List<ListDataBean> list;
    private Context context;

    public ListAdapter_Agreement(Context context, List<ListDataBean> list) {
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
     * Null until setOnItemClickListener is called; it can be replaced at any time.
     */
    private ListAdapter_Agreement.OnItemClickListeneratten onItemClickListeneratten;

    public void setOnItemClickListener(ListAdapter_Agreement.OnItemClickListeneratten listener) {
        this.onItemClickListeneratten = listener;
    }
    // 定义自定义的 ViewHolder，包含 Item 的控件
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView indexTextView;
        ImageView imageView;
        ImageView arrowImageView;

        /**
         * Looks up the child views once per holder, so each bind reuses them.
         */
        public ViewHolder(View view) {
            super(view);
            indexTextView = view.findViewById(R.id.text_list);
            imageView = view.findViewById(R.id.image);
            arrowImageView = view.findViewById(R.id.arrow_image);
        }
    }

    /**
     * Inflates with parent and attachToRoot false, so the row gets layout params from the
     * RecyclerView without being added to it here; the RecyclerView attaches it itself.
     */
    @Override
    public ListAdapter_Agreement.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建 View，加载每个 Item 的布局
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_new, parent, false);
        return new ListAdapter_Agreement.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListAdapter_Agreement.ViewHolder holder, int position) {
        // 绑定数据到每个 Item
        ListDataBean dataBean = list.get(position);
        // Positions 0 and 1 both get the routine icon. Any other position keeps whatever image its
        // layout or a recycled holder already had.
        holder.indexTextView.setText(dataBean.getIndex());

        // 根据位置设置图像
        if (position == 0) {
            holder.imageView.setImageResource(R.mipmap.routine);
        }else if (position == 1) {
            holder.imageView.setImageResource(R.mipmap.routine);
        }
        // The listener field is read at click time, so a listener set after binding still receives
        // clicks.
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
