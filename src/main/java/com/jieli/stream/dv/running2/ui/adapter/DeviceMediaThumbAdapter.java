/*
 * Backs a RecyclerView strip of device media thumbnails whose list always ends with a placeholder
 * entry that has a null path. The addData overloads, clear and the constructor keep that trailing
 * placeholder in place, and onBindViewHolder renders it as a gallery icon. Videos show a cached
 * thumbnail plus duration, and pictures are fetched from the connected client's address on port
 * 8080. The list-changing methods make no notify call, so the caller must refresh the adapter
 * after using them.
 */
package com.jieli.stream.dv.running2.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jieli.stream.dv.running2.bean.FileInfo;
import com.jieli.stream.dv.running2.interfaces.OnItemClickListener;
import com.jieli.stream.dv.running2.tool.ClientManager;
import com.jieli.stream.dv.running2.util.AppUtils;
import com.jieli.stream.dv.running2.util.TimeFormat;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.base.MainApplication;

import java.util.ArrayList;
import java.util.List;

import org.mom.imageloader.core.ImageLoader;
import org.mom.imageloader.core.model.UriInfo;

public class DeviceMediaThumbAdapter extends RecyclerView.Adapter<DeviceMediaThumbAdapter.ViewHolder> {
    /**
     * Real items come first, newest at index 0, and the null-path placeholder is kept as the last
     * element.
     */
    private final List<FileInfo> sortedList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Static, so the thumbnail size is computed once by the first ViewHolder and shared by every
     * holder and adapter instance.
     */
    private static int picWidth = -1;//图片的宽
    private static int picHeight = -1;//图片的高


    public DeviceMediaThumbAdapter() {
        sortedList = new ArrayList<>();
        sortedList.add(newPlaceholderThumb());
    }

    /**
     * Replaces the whole contents, then re-appends the placeholder so it stays last.
     */
    public void addData(List<FileInfo> list) {
        sortedList.clear();
        sortedList.addAll(list);
        sortedList.add(sortedList.size(), newPlaceholderThumb());
    }

    /**
     * Keeps at most eight entries: with 8 items, index 6 (the newest-but-oldest real item just
     * before the placeholder) is removed, leaving 7, and inserting at the front brings it back to
     * 8.
     */
    public void addData(FileInfo info) {
        int count = sortedList.size();
        if (count > 7) {
            sortedList.remove(count - 2);
        } else {
            // An empty list first gets the placeholder, so the new item lands in front of it.
            if (count <= 0)
                sortedList.add(newPlaceholderThumb());
        }
        sortedList.add(0, info);
    }

    /**
     * A null path is the marker that onBindViewHolder checks to draw the placeholder.
     */
    private FileInfo newPlaceholderThumb() {
        FileInfo fileInfo = new FileInfo();
        fileInfo.setPath(null);
        return fileInfo;
    }

    public List<FileInfo> getList() {
        return sortedList;
    }

    /**
     * Leaves only the placeholder rather than an empty list.
     */
    public void clear() {
        if (null != sortedList) {
            sortedList.clear();
            sortedList.add(newPlaceholderThumb());
        }
    }

    /**
     * Returns null for an empty list or an out-of-range position instead of throwing.
     */
    public Object getItem(int position) {
        if (null == sortedList || sortedList.size() <= 0)
            return null;
        if (position >= 0 && position < sortedList.size())
            return sortedList.get(position);
        return null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return sortedList != null ? sortedList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (mOnItemClickListener != null) {
            // The position is read at click time with getLayoutPosition, so it stays correct after
            // items shift.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            });
        }
        if (null == sortedList) return;
        FileInfo fileInfo = sortedList.get(position);
        if (fileInfo == null) return;
        // Placeholder entry: hide the duration overlay and show the gallery icon.
        if (fileInfo.getPath() == null) {
            holder.rlVideoInfoLayout.setVisibility(View.GONE);
            holder.ivPicture.setImageResource(R.mipmap.ic_gallery_gary);
            return;
        }
        if (fileInfo.isVideo()) {
            //判断是否有缓存
            if (ImageLoader.getInstance().isCached(fileInfo.generateKey())) {
                holder.rlVideoInfoLayout.setVisibility(View.VISIBLE);
                holder.tvTime.setText(TimeFormat.getTimeFormatValue(fileInfo.getDuration()));
                UriInfo uriInfo = new UriInfo();
                uriInfo.setKey(fileInfo.generateKey());
                ImageLoader.getInstance().displayImage(holder.ivPicture, uriInfo);
            } else {
                holder.rlVideoInfoLayout.setVisibility(View.GONE);
                holder.ivPicture.setImageResource(R.mipmap.bg_thumbnail_default);
            }
        } else {
            // The icon is set first so a recycled view doesn't show a previous image while the
            // picture loads.
            holder.rlVideoInfoLayout.setVisibility(View.GONE);
            holder.ivPicture.setImageResource(R.mipmap.ic_gallery_gary);
            // Builds the picture URL from the current client's address, port 8080 and the file
            // path.
            String url = AppUtils.formatUrl(ClientManager.getClient().getAddress(), 8080, fileInfo.getPath());
            UriInfo uriInfo = new UriInfo();
            uriInfo.setKey(fileInfo.generateKey());
            uriInfo.setUrl(url);
            ImageLoader.getInstance().displayImage(holder.ivPicture, uriInfo);
        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids move with items when the list shifts.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivPicture;
        private final TextView tvTime;
        private final RelativeLayout rlVideoInfoLayout;

        ViewHolder(View view) {
            super(view);
            ivPicture = view.findViewById(R.id.item_image_iv);
            // Width fits four thumbnails and five 2dp gaps across the screen, and height is 16:9.
            // For example, a 1080px screen at density 3 gives (1080 − 6·5) / 4 = 262 wide and
            // 262·9/16 = 147 high.
            if (picWidth < 0 && picHeight < 0) {
                picWidth = (AppUtils.getScreenWidth(MainApplication.getApplication()) - AppUtils.dp2px(MainApplication.getApplication(), 2) * 5) / 4;
                picHeight = picWidth * 9 / 16;//根据宽 得到高
            }
            ivPicture.setLayoutParams(new RelativeLayout.LayoutParams(picWidth, picHeight));
            ivPicture.setScaleType(ImageView.ScaleType.FIT_XY);//图片填充ImageView并相应调整长宽比
            tvTime = view.findViewById(R.id.item_image_duration);
            rlVideoInfoLayout = view.findViewById(R.id.item_image_video_layout);
        }
    }

}
