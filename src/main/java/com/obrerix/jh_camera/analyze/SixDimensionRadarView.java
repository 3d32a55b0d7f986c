/*
 * Draws a six-axis radar chart centered in the view: an optional background image, an outer
 * hexagon, a shaded inner "standard" hexagon, spokes, a data polygon and a caption at each vertex.
 * Callers pass grade strings through setGrades and optional captions through setLabels, and each
 * setter calls invalidate so onDraw repaints. Every layer walks the six angles in the same index
 * order, so the i-th key in dimensionKeys, the i-th angle and the i-th label all describe one
 * axis. calcRadius turns each grade into a vertex distance relative to radii derived from the view
 * size.
 */
package com.obrerix.jh_camera.analyze;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obrerix.jh_camera.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SixDimensionRadarView extends View {

    /**
     * Captions drawn at the vertices, index-aligned with angles; onDraw fills in default captions
     * when this is null or not exactly six long.
     */
    private List<String> labels;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint standardFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint standardStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dataFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dataStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Bitmap bgSix;//六边形背景图

    // 顺时针从 3 点方向开始，第一个是 index 0
    private final double[] angles = {
            0,
            Math.PI / 3,
            2 * Math.PI / 3,
            Math.PI,
            4 * Math.PI / 3,
            5 * Math.PI / 3
    };

    // 六边形顺序对应的 key
    private final List<String> dimensionKeys = Arrays.asList(
            "hair_texture_score_map",
            "hair_density_score_map",
            "follicle_score_map",
            "redness_area_score_map",
            "scalp_oil_area_score_map",
            "keratinocytes_score_map"
    );

    // 等级数据 map
    private final Map<String, String> gradeByKey = new HashMap<>();

    public SixDimensionRadarView(Context context) {
        super(context);
        init();
    }

    public SixDimensionRadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SixDimensionRadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each constructor calls this, so every inflation path gets the same paints. Text size goes
     * through dp, so it follows the font-scaled density.
     */
    private void init() {
        // 背景线条
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.argb(128, 204, 204, 204));
        linePaint.setStrokeWidth(1f);

        // 标准区域
        standardFillPaint.setStyle(Paint.Style.FILL);
        standardFillPaint.setColor(Color.argb(51, 153, 102, 230)); // rgba(153,102,230,0.2)
        standardStrokePaint.setStyle(Paint.Style.STROKE);
        standardStrokePaint.setColor(Color.argb(204, 153, 102, 230)); // rgba(153,102,230,0.8)
        standardStrokePaint.setStrokeWidth(1.5f);

        // 数据区域
        dataFillPaint.setStyle(Paint.Style.FILL);
        dataFillPaint.setColor(Color.argb(153, 223, 255, 96));
        dataStrokePaint.setStyle(Paint.Style.STROKE);
        dataStrokePaint.setColor(Color.argb(153, 223, 255, 96));
        dataStrokePaint.setStrokeWidth(2f);

        // 文字
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.mainColor));
        textPaint.setTextSize(dp(12));

        // If decoding returns null, onDraw skips the background and still draws everything else.
        bgSix = BitmapFactory.decodeResource(getResources(),R.mipmap.bg_six);

    }

    /**
     * grades：key → 等级字符串
     * key 与 dimensionKeys 一致
     */
    public void setGrades(Map<String, String> grades) {
        // A null map is ignored and the previous grades stay visible. Otherwise the old grades are
        // replaced entirely, so a key missing from the new map falls back to the smallest radius.
        // Extra keys are stored but never read.
        if (grades == null) return;
        gradeByKey.clear();
        gradeByKey.putAll(grades);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Before layout the size is zero, and drawing would collapse everything onto the origin.
        if (w == 0 || h == 0) return;
        float cx = w / 2f;
        float cy = h / 2f;
        // Example: a 400×600 view gives radius 140 and standardRadius 98. The labels sit a further
        // 32 dp out, which is why radius uses only 0.35 of the shorter side.
        float radius = 0.35f * Math.min(w, h);
        float standardRadius = 0.7f * radius;




        //绘制背景图
        if (bgSix != null && !bgSix.isRecycled()) {


            // 背景图相对外圈六边形的放大系数
            float scale = 1.3f;
            // With radius 140 the image fills a 364-pixel square, 1.3 times the outer hexagon's
            // 280-pixel span, on the same center.
            float drawSize = radius * 2 * scale;

            RectF bgRect = new RectF(cx - drawSize / 2f, cy - drawSize / 2f, cx + drawSize / 2f, cy + drawSize / 2f);

            // 1. 先缩放到 bgRect 大小，再 drawBitmap
            Bitmap scaled = Bitmap.createScaledBitmap(
                    bgSix, (int) bgRect.width(), (int) bgRect.height(), true);
            // A new scaled copy is made on every draw at the rect's integer size.
            canvas.drawBitmap(scaled, null, bgRect, null);

        }

        // 画出外圈六边形
        Path outerPath = new Path();
        // Android's y axis points down, so increasing angles step clockwise from the 3 o'clock
        // vertex.
        for (int i = 0; i < 6; i++) {
            float px = (float) (cx + radius * Math.cos(angles[i]));
            float py = (float) (cy + radius * Math.sin(angles[i]));
            if (i == 0) outerPath.moveTo(px, py);
            else outerPath.lineTo(px, py);
        }
        outerPath.close();
        canvas.drawPath(outerPath, linePaint);

        // 画出内圈六边形（标准区域）
        Path standardPath = new Path();
        for (int i = 0; i < 6; i++) {
            float px = (float) (cx + standardRadius * Math.cos(angles[i]));
            float py = (float) (cy + standardRadius * Math.sin(angles[i]));
            if (i == 0) standardPath.moveTo(px, py);
            else standardPath.lineTo(px, py);
        }
        standardPath.close();
        canvas.drawPath(standardPath, standardFillPaint);
        canvas.drawPath(standardPath, standardStrokePaint);

        // 连接中心到顶点
        for (int i = 0; i < 6; i++) {
            float px = (float) (cx + radius * Math.cos(angles[i]));
            float py = (float) (cy + radius * Math.sin(angles[i]));
            canvas.drawLine(cx, cy, px, py, linePaint);
        }

        // 计算并绘制数据六边形
        Path dataPath = new Path();
        // Each vertex uses the grade stored under the key at the same index, so reordering
        // dimensionKeys alone would put captions on the wrong axis.
        for (int i = 0; i < 6; i++) {
            String key = dimensionKeys.get(i);
            String gradeStr = gradeByKey.get(key);
            float rValue = calcRadius(gradeStr, standardRadius, radius);
            float px = (float) (cx + rValue * Math.cos(angles[i]));
            float py = (float) (cy + rValue * Math.sin(angles[i]));
            if (i == 0) dataPath.moveTo(px, py);
            else dataPath.lineTo(px, py);
        }
        dataPath.close();
        canvas.drawPath(dataPath, dataFillPaint);
        canvas.drawPath(dataPath, dataStrokePaint);

        // 顶点文字
        if (labels == null || labels.size() != 6) {
            // 如果没有传入或长度不对，使用默认标签
            labels = java.util.Arrays.asList(
                    "Capillus",
                    "Hair Count",
                    "Hair follicle",
                    "Sensitive",
                    "Oil content",
                    "Keratin"
            );
        }
        float padding = dp(32);
        // The anchor lies 32 dp beyond the outer vertex along the same direction.
        for (int i = 0; i < 6; i++) {
            float px = (float) (cx + (radius + padding) * Math.cos(angles[i]));
            float py = (float) (cy + (radius + padding) * Math.sin(angles[i]));
            String text = labels.get(i);
            float tw = textPaint.measureText(text);
            // Exact equality works here because angles holds the literal values 0 and Math.PI.
            if (angles[i] == 0) {
                // 右侧顶点：文字从顶点起向右排
            } else if (angles[i] == Math.PI) {
                // Left vertex: the text ends at the anchor so it extends away from the chart.
                px -= tw;
            } else if (angles[i] > 0 && angles[i] < Math.PI) {
                // Upper and lower vertices are both centered horizontally on the anchor.
                px -= tw * 0.5f;
            } else {
                px -= tw * 0.5f;
            }
            // The 4 dp shift lowers the baseline so the text sits roughly level with the anchor
            // instead of entirely above it.
            canvas.drawText(text, px, py + dp(4), textPaint);
        }


    }


    // 根据等级字符串计算半径
    private float calcRadius(String gradeStr, float standardRadius, float radius) {
        // Grades are matched by substring in order: text containing "偏高" goes 80% of the way from
        // the standard ring to the outer ring, text containing "标准" sits just inside the standard
        // ring, and null or anything else is drawn at 40% of it. With radius 140 and
        // standardRadius 98 these give 131.6, 93.1 and 39.2. A string containing both markers
        // counts as high.
        if (gradeStr == null) return standardRadius * 0.4f;
        if (gradeStr.contains("偏高")) return standardRadius + (radius - standardRadius) * 0.8f;
        if (gradeStr.contains("标准")) return standardRadius * 0.95f;
        return standardRadius * 0.4f; // 其他等级
    }


    private float dp(float dp) {
        // scaledDensity makes sizes follow the user's font scale as well as screen density.
        return dp * getResources().getDisplayMetrics().scaledDensity;
    }

    public void setLabels(List<String> labels) {
        // A null list or one without exactly six entries is ignored and the current captions stay.
        // The caller's list itself is kept, so later changes to it appear on the next draw.
        if (labels != null && labels.size() == 6) {
            this.labels = labels;
            invalidate(); // 触发 onDraw 更新
        }
    }
}
