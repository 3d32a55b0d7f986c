/*
 * Binds a list of hair-care archive records to rows from the archive_list layout, showing each
 * record's avatar, name, creation time and four scores. A tap calls the owning
 * HairCareArchivesActivity's goToDetail. A long press confirms, then calls its deleteItem with the
 * row position and record. The adapter holds the list it was given, so the activity's edits to it
 * show on the next refresh. Avatars load through HttpUtil's Volley image queue, and a recycled row
 * is reset to the layout's default avatar before each load.
 */
package com.obrerix.jh_camera.mine.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.mine.activity.HairCareArchivesActivity;
import com.obrerix.jh_camera.mine.model.ArchiveModel;
import com.obrerix.jh_camera.utils.CalendarDateUtil;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class ArchiveListAdapter extends BaseAdapter {
    /**
     * Context used to inflate rows, read display metrics and reach the image queue.
     */
    private Context context = null;
    private List<ArchiveModel> list = new ArrayList<>();
    /**
     * Activity that receives the detail and delete callbacks and hosts the confirm dialog.
     */
    private HairCareArchivesActivity mContext;

    public ArchiveListAdapter(HairCareArchivesActivity mContext,Context context, List<ArchiveModel> list) {
        this.mContext = mContext;
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ArchiveModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so a row's id changes when an earlier item is deleted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // On first inflation, the avatar's layout-default drawable and visibility are saved in the
        // holder, so each later bind can restore them on a recycled row.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.archive_list, null, true);
            RoundedImageView defaultAvatar = convertView.findViewById(R.id.avatar);
            viewHolder.avatarDefault = defaultAvatar.getDrawable();
            viewHolder.avatarVisibility = defaultAvatar.getVisibility();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        LinearLayout listView = convertView.findViewById(R.id.listView);
        if(list.size()>0){
            ArchiveModel model = list.get(position);
            RoundedImageView avatar = convertView.findViewById(R.id.avatar);
            TextView name = convertView.findViewById(R.id.name);
            TextView createTimeText = convertView.findViewById(R.id.age);
            TextView scalp = convertView.findViewById(R.id.scalp);
            TextView follicle = convertView.findViewById(R.id.follicle);
            TextView hair = convertView.findViewById(R.id.hair);
            TextView hair_rating = convertView.findViewById(R.id.hair_rating);
            // Listeners are set again on every bind, so each captures the current row's model and
            // position rather than those of a record the view showed before.
            listView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.goToDetail(model);
                }
            });

            listView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                    alertDialog.setTitle("提示！");
                    alertDialog.setMessage("确定删除？");
                    alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mContext.deleteItem(position,model);
                        }
                    });
                    alertDialog.setNegativeButton("取消", null);
                    android.app.AlertDialog dialog = alertDialog.create();
                    dialog.show();
                    if(dialog.getWindow()!=null){
                        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                        // After show(), the dialog window is widened to 80% of the screen width,
                        // e.g. 864 px on a 1080 px wide screen.
                        params.width = (int) (metrics.widthPixels * 0.8);
                        dialog.getWindow().setAttributes(params);
                    }
                    return true;
                }
            });

            // getAvatar() must be non-null. An empty URL skips loading, and the avatar shows its
            // layout default visibility and image.
            avatar.setImageDrawable(viewHolder.avatarDefault);
            avatar.setVisibility(viewHolder.avatarVisibility);
            // The tag records the URL this row currently expects. The response listener compares
            // against it, so a load started before the view was recycled for another record is
            // dropped. Load errors are ignored, leaving the default avatar.
            avatar.setTag(model.getAvatar());
            if(!model.getAvatar().isEmpty()){
                // A max width and height of 0 ask Volley for the image at full size, decoded as
                // RGB_565 (2 bytes per pixel, no alpha).
                ImageRequest imageRequest = new ImageRequest(
                        model.getAvatar(),
                        new Response.Listener<Bitmap>() {
                            @Override
                            public void onResponse(Bitmap bitmap) {
                                if(bitmap!=null && model.getAvatar().equals(avatar.getTag())){
                                    avatar.setVisibility(View.VISIBLE);
                                    avatar.setImageBitmap(bitmap);
                                }
                            }
                        },
                        0,
                        0,
                        Bitmap.Config.RGB_565,
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                            }
                        });
                HttpUtil.getImageQueue(context).add(imageRequest);
            }

            name.setText(model.getName());
            StringBuilder builder = new StringBuilder(model.getName());
            // Masks long names. When the shown name is over 6 characters, characters 3 to 6 become
            // "****", e.g. "ABCDEFGH" shows as "ABC****H", and a 7-character name keeps only its
            // first three.
            if(name.length()>6){
                builder.replace(3,7,"****");
                name.setText(builder.toString());
            }
            String createTime = model.getCreateTime();
            if(createTime!=null&&!createTime.isEmpty()){
                try {
                    // Reformats "yyyy-MM-dd HH:mm" as "MM.dd.yyyy HH:mm". If parsing fails,
                    // createTimeText keeps whatever text it already had.
                    createTime = CalendarDateUtil.dateToString(CalendarDateUtil.stringToDate(createTime,"yyyy-MM-dd HH:mm"),"MM.dd.yyyy HH:mm");
                    createTimeText.setText(createTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // Each score string is parsed, floored and shown with no decimals, e.g. "87.9" shows
            // as "87" and "-0.5" as "-1".
            scalp.setText(String.format("%.0f", Math.floor(Double.parseDouble(model.getScalp()))));
            follicle.setText(String.format("%.0f", Math.floor(Double.parseDouble(model.getFollicle()))));
            hair.setText(String.format("%.0f", Math.floor(Double.parseDouble(model.getHair()))));
            hair_rating.setText(String.format("%.0f", Math.floor(Double.parseDouble(model.getScalpScore()))));

            // parseDouble accepts "NaN", which the lines above would show as "NaN"; these checks
            // parse each score again and show "0" instead.
            if(Double.isNaN(Math.floor(Double.parseDouble(model.getScalp())))){
                scalp.setText("0");
            }
            if(Double.isNaN(Math.floor(Double.parseDouble(model.getFollicle())))){
                follicle.setText("0");
            }
            if(Double.isNaN(Math.floor(Double.parseDouble(model.getHair())))){
                hair.setText("0");
            }
            if(Double.isNaN(Math.floor(Double.parseDouble(model.getScalpScore())))){
                hair_rating.setText("0");
            }
        }
        return convertView;
    }

    /**
     * Per-row state kept in the view's tag; the avatar defaults are captured once, when the row is
     * inflated.
     */
    public class ViewHolder {
        private TextView Index;
        private Drawable avatarDefault;
        private int avatarVisibility;
    }
}
