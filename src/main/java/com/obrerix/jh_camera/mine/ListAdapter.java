/*
 * Supplies rows for a list view from a list of ListDataBean. Each row shows the bean's index text,
 * plus an icon, divider and arrow chosen by the row's position. getView inflates list_item only
 * when no recycled view is passed in. It caches the text view in a ViewHolder stored as the view's
 * tag, so later binds skip that lookup. The list is kept by reference, not copied, so the count
 * and items follow the caller's list.
 */
package com.obrerix.jh_camera.mine;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrerix.jh_camera.R;

import java.util.ArrayList;
import java.util.List;

public class ListAdapter extends BaseAdapter {

    /**
     * Tag object that lets a recycled row reuse its text view without searching the layout again.
     */
    public class ViewHolder{
        private TextView Index;
    }

    private Context context = null;
    private List<ListDataBean> list = new ArrayList<>();

    public ListAdapter(Context context, List<ListDataBean> list){
        this.context = context;
        this.list = list;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ListDataBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the id, so an id names a slot rather than a particular bean.
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup root) {
        ViewHolder holder;
        View view;
        if (contentView == null){
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.list_item,null,true);
            holder.Index = view.findViewById(R.id.text_list);
            view.setTag(holder);
        }else {
            // Only the inflate branch above creates views here and it always sets this tag, so the
            // cast holds for views this method returned earlier.
            holder = (ViewHolder)contentView.getTag();
            view = contentView;
        }

        ListDataBean dataBean = getItem(position);
        holder.Index.setText(dataBean.getIndex());
        ImageView img = view.findViewById(R.id.image);
        ImageView image = view.findViewById(R.id.arrow_image);
        LinearLayout line = view.findViewById(R.id.line);
        float leftMarginInDp = 15;
        // Converts 15 dp to pixels using the screen density; for example, density 2.0 gives 30 px,
        // and the int cast drops any fraction.
        int leftMarginInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftMarginInDp, view.getResources().getDisplayMetrics());

        // Only positions 0 to 4 get a fixed icon tinted with mainColor. Rows 2 and 3 hide the
        // arrow, and row 4 also hides the divider. INVISIBLE keeps the hidden view's space, so row
        // heights and alignment stay the same.
        if(position == 0){
            img.setImageResource(R.mipmap.icon_user);
            img.setColorFilter(context.getResources().getColor(R.color.mainColor));
            line.setVisibility(view.VISIBLE);
            image.setVisibility(view.VISIBLE);
        }else if(position == 1){
            img.setImageResource(R.mipmap.icon_file);
            img.setColorFilter(context.getResources().getColor(R.color.mainColor));
            image.setVisibility(view.VISIBLE);
            line.setVisibility(view.VISIBLE);
        }else if(position == 2){
            img.setImageResource(R.mipmap.icon_language);
            img.setColorFilter(context.getResources().getColor(R.color.mainColor));
            line.setVisibility(view.VISIBLE);
            image.setVisibility(view.INVISIBLE);
        }else if(position == 3){
            img.setImageResource(R.mipmap.icon_file);
            img.setColorFilter(context.getResources().getColor(R.color.mainColor));
            line.setVisibility(view.VISIBLE);
            image.setVisibility(view.INVISIBLE);
        }else if(position == 4){
            img.setImageResource(R.mipmap.icon_logout);
            img.setColorFilter(context.getResources().getColor(R.color.mainColor));
            line.setVisibility(view.INVISIBLE);
            image.setVisibility(view.INVISIBLE);
        }
        return view;
    }
}
