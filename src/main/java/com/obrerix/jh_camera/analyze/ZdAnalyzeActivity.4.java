package com.obrerix.jh_camera.analyze;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.StartActivity;
import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.views.CustomActionBar;
import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.formatter.SimpleLineChartValueFormatter;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.view.LineChartView;

public class ZdAnalyzeActivity extends BaseActivity {

    private CustomActionBar actionBar;
    private Context mContext;
    private LineChartView mLineChart;
    private List<AxisValue> mAxisValues = new ArrayList<>();
    private List<PointValue> mPointValues = new ArrayList<>();
    private Line mLine;
    private List<Line> mLines = new ArrayList<>();
    private LineChartData mData = new LineChartData();
    private Axis mAxis = new Axis();
    int smallIndex = 0;
    private String[] data = new String[]{"", "", "", "", ""};
    private float[] yScore = new float[]{};

    private void initChart(int type){
        // Any type other than 0 or 1 falls through to the third chart view.
        if (type == 0) {
            mLineChart = findViewById(R.id.one_line_chart);
        } else if (type == 1) {
            mLineChart = findViewById(R.id.two_line_chart);
        } else {
            mLineChart = findViewById(R.id.three_line_chart);
        }

        addNewPoint(5);
        if (mLine == null) {
            // 定义折线
            mLine = new Line(mPointValues);
        }
        // 设置折线颜色
        mLine.setColor(Color.parseColor("#5958cd"));
        // 设置节点形状
        mLine.setShape(ValueShape.CIRCLE);
        // 设置折线是否为曲线，即是否平滑
        mLine.setCubic(true);
        // 设置是否用区域填充
        mLine.setFilled(true);
        // 设置折线上是否显示数值
        mLine.setHasLabels(true);
        // 设置是否显示圆点
        mLine.setHasPoints(true);
        mLine.setFormatter(new SimpleLineChartValueFormatter(2));// 折线点的显示精度（取位数）
        // Cleared before adding so a repeated initChart call leaves exactly one line in the chart.
        mLines.clear();
        mLines.add(mLine);
        // X轴数据
        mAxis.setValues(mAxisValues);
        // 是否字体倾斜
        mAxis.setHasTiltedLabels(false);
        // 设置X轴文字颜色
        mAxis.setTextColor(Color.parseColor("#5958cd"));
        // 设置图表X轴名字
        mAxis.setName("");
        // 设置X轴文字大小
        mAxis.setTextSize(10);
        // 是否有分割线
        mAxis.setHasLines(false);
        // 设置线条
        mData.setLines(mLines);
        // 设置X轴数据源
        mData.setAxisXBottom(mAxis);

        // Y轴数据
        Axis axisY = new Axis();

        float min = 0;
        float max = 3;

        List<AxisValue> yAxisValues = new ArrayList<>();

        // The Y axis shows only a min and a max label. Defaults are 0..3, so case 0 gives 1..3 and
        // case 3 keeps 0..3. Cases 4, 5, 7 and 8 give 0..15, and any other index gives 0..100.
        switch (smallIndex) {
            case 0:
                min = 1;
                break;
            case 1:
                min = 80;
                max = 140;
                break;
            case 2:
                min = 15;
                max = 40;
                break;
            case 3:
                break;
            case 5:
            case 8:
            case 7:
            case 4:
                max = 15;
                break;
            case 6:
                max = 37.5f;
                min = 15f;
                break;
            default:
                max = 100;
                break;
        }

        // String.valueOf(float) always adds a decimal, so 15 is labelled "15.0" and 37.5 is
        // labelled "37.5".
        yAxisValues.add(new AxisValue(min).setLabel(String.valueOf(min)));
        yAxisValues.add(new AxisValue(max).setLabel(String.valueOf(max)));

        axisY.setValues(yAxisValues);
        axisY.setHasLines(false);
        axisY.setTextSize(10);
        axisY.setTextColor(Color.parseColor("#5958cd"));
        axisY.setHasTiltedLabels(false);
        axisY.setName("");
        // 设置Y轴数据
        mData.setAxisYLeft(axisY);


        // 给图表设置数据
        mLineChart.setLineChartData(mData);
        mLineChart.setPadding(10, 0, 10, 0);
        mLineChart.setZoomType(ZoomType.HORIZONTAL); // 横向放大缩小
        mLineChart.setMaxZoom(2.f); // 最大缩放倍数

    }

    private void addNewPoint(float score) {
        // Both lists are cleared first so repeated calls replace the five points instead of
        // appending to them.
        mPointValues.clear();
        mAxisValues.clear();

        // Always reads indices 0..4, so data and yScore must each hold at least five entries
        // before initChart runs, or this throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 5; i++) {
            mAxisValues.add(new AxisValue(i).setLabel(data[i]));
            mPointValues.add(new PointValue(i, yScore[i]));
        }
    }

    //scrollview截长图
    public static Bitmap scrollViewScreenShot(ScrollView scrollView) {
        // The bitmap height is the sum of the child heights, so the whole scrollable content is
        // captured, not just the visible part.
        int h = 0;
        Bitmap bitmap = null;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            // RGB_565 has no alpha channel, so transparent areas would come out black. Each child
            // is given an opaque background first, and this change stays on the views after the
            // capture.
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#E4E4F1"));
        }
        // Bitmap.createBitmap throws if the width or the summed height is 0, for example before
        // layout.
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    // 将 View 按当前尺寸绘制成位图
    public Bitmap getBitmap(View view)
    {
        Bitmap returnedBitmap;
        if(view == null)
            return null;

        int w = view.getRight() - view.getLeft();
        int h = view.getBottom() - view.getTop();

        // The bitmap is treated as needing alpha only when the view has no drawing-cache
        // background colour and is not opaque. Only that case uses ARGB_8888.
        boolean a = view.getDrawingCacheBackgroundColor() == 0;
        boolean b = !view.isOpaque();
        boolean opaque = !(a && b);
        Bitmap.Config c;
        if(opaque == false) {
            int cacheQuality = view.getDrawingCacheQuality();
            c = Bitmap.Config.ARGB_8888;
        }
        else
            c = Bitmap.Config.RGB_565;
        returnedBitmap = Bitmap.createBitmap(getResources().getDisplayMetrics(), w,
                h, c);
        returnedBitmap.setDensity(getResources().getDisplayMetrics().densityDpi);
        if (opaque)
            returnedBitmap.setHasAlpha(false);

        boolean hasBackground = view.getDrawingCacheBackgroundColor() != 0;
        Canvas canvas = new Canvas(returnedBitmap);

        if (hasBackground) {
            returnedBitmap.eraseColor(view
                    .getDrawingCacheBackgroundColor());
        }
        view.computeScroll();
        int sc;
        sc = canvas.save();
        // Shifting by the negative scroll offset draws the scrolled content at the bitmap origin.
        // The save/restore pair undoes the shift.
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        canvas.restoreToCount(sc);
        // Detaches the canvas from the bitmap so the returned bitmap is not still bound to it.
        canvas.setBitmap(null);
        return returnedBitmap;
    }

    /**
     * 自定义设置 ActionBar 的返回按钮事件
     */
    private void customizeBackButton() {
        // 获取 CustomActionBar 的返回按钮
        ImageView backButton = actionBar.findViewById(R.id.header_back);
        // 设置点击事件
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleBackButtonClick();
                }
            });
        }
    }

    /**
     * 处理返回按钮点击事件
     */
    private void handleBackButtonClick() {
        // 检查是否从 ShootCompleteActivity 进入
        if ("ShootCompleteActivity".equals(getIntent().getStringExtra("sourceActivity"))) {
            // 返回到 StartActivity
            Intent intent = new Intent(this, StartActivity.class);
            // CLEAR_TOP removes any activities stacked above an existing StartActivity, so going
            // back from the shoot-complete flow returns to it directly.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            // 默认行为：关闭当前界面
            finish();
        }
    }

    /**
     * 重写 onBackPressed 以处理物理返回键
     */
    @Override
    public void onBackPressed() {
        // Routes the hardware back key through the same logic as the header back button, so both
        // behave alike.
        handleBackButtonClick();
    }

    List<String> mImagesList = new ArrayList<>();

    class MyViewHoder extends RecyclerView.ViewHolder {

        ImageView mImage;
        TextView tv_tag;

        public MyViewHoder(View itemView) {
            super(itemView);
            mImage = itemView.findViewById(R.id.image);
            tv_tag = itemView.findViewById(R.id.tv_tag);
        }
    }


    class MyAdapter extends RecyclerView.Adapter<MyViewHoder> {

        @Override
        public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(ZdAnalyzeActivity.this, R.layout.list_images_item, null);
            MyViewHoder viewHoder = new MyViewHoder(view);
            return viewHoder;
        }

        @Override
        public void onBindViewHolder(MyViewHoder holder, final int position) {
            holder.mImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBigPhoto(position);
                }
            });

            String url = mImagesList.get(position);
            // Visibility is set in both branches because recycled holders keep the state from
            // their previous bind.
            if (position == 0 && "https://meta.scalpcare.example/icons/healthy_scalp.png".equals(url)) {
                holder.tv_tag.setVisibility(View.VISIBLE);
            } else {
                holder.tv_tag.setVisibility(View.GONE);
            }
            // An empty URL sends no request.
            if (!url.isEmpty()) {
                RequestQueue requestQueue = Volley.newRequestQueue(mContext);
                // Passing 0, 0 as the size limits makes Volley decode the image at full size.
                ImageRequest request = new ImageRequest(url, new com.android.volley.Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap bitmap) {
                        if (bitmap != null) {
                            holder.mImage.setVisibility(View.VISIBLE);
                            holder.mImage.setImageBitmap(bitmap);
                        }
                    }
                }, 0, 0, Bitmap.Config.RGB_565, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a load error, the launcher icon is shown in place of the image.
                        holder.mImage.setImageResource(R.mipmap.ic_launcher);
                    }
                });
                requestQueue.add(request);
            }

        }

        @Override
        public int getItemCount() {
            return mImagesList.size();
        }
    }
}
