/*
 * Draws a horizontal bar split into colored zones, with a round marker showing where a value falls
 * along it. onDraw paints a gray rounded background, then three zones (low, normal, high) or two
 * zones (normal, high) depending on progressType, then a circle at progress × width filled with
 * the color matching grade. Each setter stores its value and calls invalidate, so calls may come
 * in any order and the next draw uses the latest values. One Paint and one RectF are reused for
 * every shape, so each step sets the color and bounds it needs before drawing.
 */
package com.obrerix.jh_camera.analyze;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CustomProgressView extends View {
    
    // 进度条类型常量
    public static final int TYPE_THREE_SEGMENT = 3; // 三段：偏低、标准、偏高
    public static final int TYPE_TWO_SEGMENT = 2;   // 两段：标准、偏高
    
    // 颜色常量
    private static final int COLOR_LOW = Color.parseColor("#FF9500");      // 偏低 - 橙色
    private static final int COLOR_NORMAL = Color.parseColor("#2FB400");           // 标准 - 绿色
    private static final int COLOR_HIGH = Color.parseColor("#BF0E0E");     // 偏高 - 红色
    private static final int COLOR_BACKGROUND = Color.parseColor("#E8E8E8"); // 背景色
    
    /**
     * Shared by every draw step; its color is overwritten before each shape, and the 2 px stroke
     * width set for the dividers stays on it afterwards, which the filled circles do not use.
     */
    private Paint paint;
    private RectF rectF;
    /**
     * Any value other than TYPE_THREE_SEGMENT draws the two-zone layout.
     */
    private int progressType = TYPE_THREE_SEGMENT;
    /**
     * Kept within 0.0 to 1.0 by the setters; the marker center sits at progress × width.
     */
    private float progress = 0.0f; // 0.0-1.0
    /**
     * Compared against "偏低" and "偏高"; any other value, null included, colors the marker as normal.
     */
    private String grade = "标准"; // 标准、偏低、偏高
    /**
     * Set in onSizeChanged; both stay 0 until the first layout.
     */
    private int viewWidth, viewHeight;
    private float cornerRadius = 8f; // 圆角半径
    
    public CustomProgressView(Context context) {
        super(context);
        init();
    }
    
    public CustomProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    
    public CustomProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    
    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectF = new RectF();
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Before the first layout the size is 0 and there is no area to paint.
        if (viewWidth <= 0 || viewHeight <= 0) {
            return;
        }

        // 绘制背景
        drawBackground(canvas);

        // 绘制进度条段
        drawSegments(canvas);

        // 绘制当前进度指示器
        drawProgressIndicator(canvas);
    }
    
    private void drawBackground(Canvas canvas) {
        paint.setColor(COLOR_BACKGROUND);
        rectF.set(0, 0, viewWidth, viewHeight);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
    }
    
    private void drawSegments(Canvas canvas) {
        if (progressType == TYPE_THREE_SEGMENT) {
            drawThreeSegments(canvas);
        } else {
            drawTwoSegments(canvas);
        }
    }
    
    /**
     * Splits the width into equal thirds; for a 300 px wide view the zones span 0–100, 100–200 and
     * 200–300, with white lines at x=100 and x=200.
     */
    private void drawThreeSegments(Canvas canvas) {
        float segmentWidth = viewWidth / 3.0f;
        
        // 偏低段
        paint.setColor(COLOR_LOW);
        rectF.set(0, 0, segmentWidth, viewHeight);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        
        // 标准段
        paint.setColor(COLOR_NORMAL);
        rectF.set(segmentWidth, 0, segmentWidth * 2, viewHeight);
        // Only the two outer zones use rounded rectangles; the middle one keeps square corners.
        canvas.drawRect(rectF, paint);
        
        // 偏高段
        paint.setColor(COLOR_HIGH);
        rectF.set(segmentWidth * 2, 0, viewWidth, viewHeight);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        
        // 绘制分割线
        paint.setColor(Color.WHITE);
        // The dividers are 2 px white lines drawn over the zone borders, after all fills, so no
        // zone covers them.
        paint.setStrokeWidth(2f);
        canvas.drawLine(segmentWidth, 0, segmentWidth, viewHeight, paint);
        canvas.drawLine(segmentWidth * 2, 0, segmentWidth * 2, viewHeight, paint);
    }
    
    private void drawTwoSegments(Canvas canvas) {
        // Two equal halves; for 300 px, normal spans 0–150, high spans 150–300, and the divider
        // sits at x=150.
        float segmentWidth = viewWidth / 2.0f;
        
        // 标准段
        paint.setColor(COLOR_NORMAL);
        rectF.set(0, 0, segmentWidth, viewHeight);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        
        // 偏高段
        paint.setColor(COLOR_HIGH);
        rectF.set(segmentWidth, 0, viewWidth, viewHeight);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        
        // 绘制分割线
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2f);
        canvas.drawLine(segmentWidth, 0, segmentWidth, viewHeight, paint);
    }
    
    private void drawProgressIndicator(Canvas canvas) {
        // Example: progress 0.5 on a 300×20 view gives x=150; at 0 or 1 the center lies on the
        // left or right edge, so half the marker falls outside the bar.
        float indicatorX = progress * viewWidth;
        // For a height of 20 the radius is 14, so the marker reaches 4 px beyond the bar's top and
        // bottom.
        float circleRadius = viewHeight / 2.0f + 4.0f; // 略大于高度的一半，并增加边框效果
        
        // 绘制白色边框
        paint.setColor(Color.WHITE);
        canvas.drawCircle(indicatorX, viewHeight / 2.0f, circleRadius, paint);
        
        // 绘制当前等级颜色的指示器
        int indicatorColor = getIndicatorColor();
        paint.setColor(indicatorColor);
        // Drawn 3 px smaller over the white circle, leaving a 3 px white ring; with radius 14 the
        // colored part has radius 11.
        canvas.drawCircle(indicatorX, viewHeight / 2.0f, circleRadius - 3.0f, paint);
    }
    
    private int getIndicatorColor() {
        // The literal is compared first, so a null grade falls through to the normal color.
        if ("偏低".equals(grade)) {
            return COLOR_LOW;
        } else if ("偏高".equals(grade)) {
            return COLOR_HIGH;
        } else {
            return COLOR_NORMAL;
        }
    }
    
    /**
     * 设置进度条类型
     * @param type TYPE_THREE_SEGMENT 或 TYPE_TWO_SEGMENT
     */
    public void setProgressType(int type) {
        this.progressType = type;
        invalidate();
    }
    
    /**
     * 设置进度值
     * @param progress 0.0-1.0之间的进度值
     */
    public void setProgress(float progress) {
        // Clamped: −0.2 becomes 0.0 and 1.5 becomes 1.0.
        this.progress = Math.max(0.0f, Math.min(1.0f, progress));
        invalidate();
    }
    
    /**
     * 设置等级
     * @param grade "标准"、"偏低"、"偏高"
     */
    public void setGrade(String grade) {
        // Stored as given, without checking it against the three known grades.
        this.grade = grade;
        invalidate();
    }
    
    /**
     * 同时设置进度和等级
     * @param progress 0.0-1.0之间的进度值
     * @param grade "标准"、"偏低"、"偏高"
     */
    public void setProgressAndGrade(float progress, String grade) {
        // Both fields are set before a single invalidate, so one redraw shows the new position and
        // color together.
        this.progress = Math.max(0.0f, Math.min(1.0f, progress));
        this.grade = grade;
        invalidate();
    }
}
