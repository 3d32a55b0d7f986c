package com.obrerix.jh_camera.analyze;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.flyjingfish.openimagelib.OpenImage;
import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.utils.BitmapUtils;
import com.obrerix.jh_camera.utils.Constants;
import com.obrerix.jh_camera.utils.LanguageSp;
import com.obrerix.jh_camera.utils.ToastUtil;
import com.obrerix.jh_camera.views.HFScrollView;
import com.makeramen.roundedimageview.RoundedImageView;
import java.util.ArrayList;
import java.util.List;

public class ZdAnalyzeActivity extends BaseActivity {

    private Context mContext;

    private RoundedImageView avatarImageView;
    private TextView peopleNameText;
    private TextView levelOneText;
    private TextView levelTwoText;
    private TextView oneResultText;
    private TextView twoResultText;
    private TextView threeResultText;
    private TextView fourResultText;
    private TextView fiveResultText;
    private TextView sixResultText;
    private TextView sevenResultText;
    private TextView eightResultText;
    private TextView nineResultText;
    private HorizontalProgressView oneProgressView;
    private HorizontalProgressView threeProgressView;
    private HorizontalProgressView twoProgressView;
    private TextView one_advice;
    private TextView two_advice;
    private TextView three_advice;
    private TextView oneLowText;
    private TextView oneHighText;
    private TextView twoLowText;
    private TextView twoHighText;
    private TextView threeLowText;
    private TextView threeHighText;
    private View oneGray;
    private View twoGray;
    private View threeGray;
    private LinearLayout oneSmallView;
    private LinearLayout twoSmallView;
    private LinearLayout threeSmallView;
    private LinearLayout fourSmallView;
    private LinearLayout fiveSmallView;
    private LinearLayout sixSmallView;
    private LinearLayout sevenSmallView;
    private LinearLayout eightSmallView;
    private LinearLayout nineSmallView;

    private LinearLayout levelOne;
    private LinearLayout levelTwo;

    private TextView oneMark;
    private TextView twoMark;
    private TextView threeMark;
    private TextView fourMark;
    private TextView fiveMark;
    private TextView sixMark;
    private TextView sevenMark;
    private TextView eightMark;
    private TextView nineMark;
    private View maskView;
    private View attentionMaskView;

    private TextView Forehead_Right;
    private TextView Forehead_Left;
    private TextView Top;
    private TextView Forehead_Middle;
    private TextView Occipital_area;
    private TextView Two_Sides;
    private SixDimensionRadarView sixRadar;
    private TextView createTime;
    private CustomProgressView oneCustomProgressView;
    private LinearLayout oneChart;
    private CustomProgressView twoCustomProgressView;
    private LinearLayout twoChart;
    private CustomProgressView threeCustomProgressView;
    private LinearLayout threeChart;
    private TextView scalpScoreTextView;

    /**
     * This is the selected tile, 0–8, and it decides which RecyclerView showBigPhoto opens from.
     */
    int smallIndex = 0;

    List<String> mImagesList = new ArrayList<>();
    RecyclerView mRecyclerView;
    RecyclerView mTwoRecyclerView;
    RecyclerView mThreeRecyclerView;

    private HFScrollView scrollView;
    private TextView oneWordText;

    /**
     * smallIndex 0–2 opens the viewer from the first list, 3–5 from the second and 6–8 from the
     * third. Any other value shows nothing. All three use the same mImagesList, so index is a
     * position in that list. R.id.image names the view inside each item that the viewer uses as
     * its source image.
     */
    private void showBigPhoto(int index) {
        if (smallIndex == 0 || smallIndex == 1 || smallIndex == 2) {
            OpenImage.with(mContext)
                    .setClickRecyclerView(mRecyclerView, new SourceImageViewIdGet() {
                        @Override
                        public int getImageViewId(OpenImageUrl openImageUrl, int i) {
                            return R.id.image;
                        }
                    })
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP,true)
                    .setImageUrlList(mImagesList, MediaType.IMAGE)
                    .setClickPosition(index)
                    .show();
        } else if (smallIndex == 3 || smallIndex == 4 || smallIndex == 5) {
            OpenImage.with(mContext)
                    .setClickRecyclerView(mTwoRecyclerView, new SourceImageViewIdGet() {
                        @Override
                        public int getImageViewId(OpenImageUrl openImageUrl, int i) {
                            return R.id.image;
                        }
                    })
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP,true)
                    .setImageUrlList(mImagesList, MediaType.IMAGE)
                    .setClickPosition(index)
                    .show();
        } else if (smallIndex == 6 || smallIndex == 7 || smallIndex == 8) {
            OpenImage.with(mContext)
                    .setClickRecyclerView(mThreeRecyclerView, new SourceImageViewIdGet() {
                        @Override
                        public int getImageViewId(OpenImageUrl openImageUrl, int i) {
                            return R.id.image;
                        }
                    })
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP,true)
                    .setImageUrlList(mImagesList, MediaType.IMAGE)
                    .setClickPosition(index)
                    .show();
        }
    }


    /**
     * This resets all nine tiles to the same default background.
     */
    private void clearSmallViewColor() {
        oneSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_view));
        twoSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_view));
        threeSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_view));
        fourSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_view));
        fiveSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_view));
        sixSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_view));
        sevenSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_view));
        eightSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_view));
        nineSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_view));
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel. At density
        // 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 根据分界线和等级计算进度（0.0-1.0）
     *
     * @param value      当前输入值
     * @param lowLimit   低分界线
     * @param highLimit  高分界线
     * @param level      等级（"标准"、"偏低"或"偏高"）
     * @return 计算后的进度值（0.0-1.0）
     */
    private float calculateThreeSegmentProgress(double value, double lowLimit, double highLimit, String level) {
        // The level picks the band and the value only places the mark inside it. A "偏低" value
        // above lowLimit is pinned at 0.33, and any level other than "偏低" or "偏高" is treated as
        // the middle band.
        double progress = 0.0;

        if ("偏低".equals(level) ) {
            // 区间1: [0, lowLimit] -> [0.0, 0.33]
            if (value <= 0) {
                return 0.0F;
            }
            if (value >= lowLimit) {
                return 0.33F;
            }
            // This is reached only when 0 < value < lowLimit, so lowLimit is positive here and the
            // division cannot be by zero. For lowLimit 20 and value 10, the result is 10 / 20 ×
            // 0.33 = 0.165.
            progress = ((value - 0) / (lowLimit - 0)) * 0.33;
        } else if ("偏高".equals(level)) {
            // 区间3: [highLimit, max(value, 1.2*highLimit)] -> [0.67, 1.0]
            double maxVal = Math.max(value, 1.2 * highLimit);
            // The upper band is scaled against max(value, 1.2 × highLimit), so the bar fills
            // completely at 1.2 × highLimit. For highLimit 50, value 55 gives 0.67 + (5 / 10) ×
            // 0.33 = 0.835, and any value of 60 or more returns 1.0.
            if (value <= highLimit) {
                return 0.67F;
            }
            if (value >= maxVal) {
                return 1.0F;
            }
            progress = 0.67 + ((value - highLimit) / (maxVal - highLimit)) * 0.33;
        } else { // 标准
            // 区间2: [lowLimit, highLimit] -> [0.33, 0.67]
            if (value <= lowLimit) {
                return 0.33F;
            }
            if (value >= highLimit) {
                return 0.67F;
            }
            // The middle band is 0.34 wide, so the three bands cover exactly 0.0 to 1.0. This is
            // reached only when lowLimit < value < highLimit. For 20, 40 and value 30, the result
            // is 0.33 + 0.5 × 0.34 = 0.5.
            progress = 0.33 + ((value - lowLimit) / (highLimit - lowLimit)) * 0.34;
        }

        return (float) progress;
    }

    private float calculateTwoSegmentProgress(double value, double lowLimit, double highLimit, String level) {
        double progress = 0.0;

        // 计算原始进度百分比
        double rawProgress = (value - lowLimit) / (highLimit - lowLimit);
        // The clamp keeps each level inside its own half of the bar. For lowLimit 10, highLimit 30
        // and value 20, raw is 0.5, so "偏高" gives 0.75 and "偏低" or "标准" give 0.25. A value of 40
        // clamps to raw 1.0.
        rawProgress = Math.max(0.0, Math.min(1.0, rawProgress));

        // 根据等级应用不同的进度区间
        if ("偏低".equals(level) || "标准".equals(level)) {
            // 0-0.5 区间
            progress = rawProgress * 0.5;
        } else if ("偏高".equals(level)) {
            // 0.5-1.0 区间
            progress = 0.5 + (rawProgress * 0.5);
        } else {
            // 默认处理
            progress = rawProgress * 0.5;
        }

        return (float) progress;
    }


    /**
     * The update is posted to the UI thread, so this can be called from any thread. level must not
     * be null, because isEmpty() is called on it. The three known levels replace the raw text with
     * a localized word and a colour. Any other non-empty level stays shown as is, with the colour
     * unchanged.
     */
    private void updateTextView(TextView textView, String level) {

        // 在 UI 线程中更新 TextView
        runOnUiThread(() -> {
            if (!level.isEmpty()) {
                if (textView != null) {
                    textView.setText(level);
                    if (level.equals("偏低")) {
                        textView.setText(ZdAnalyzeActivity.this.getResources().getString(R.string.Low));
                        textView.setTextColor(Color.parseColor("#2FB400"));
                    } else if (level.equals("偏高")) {
                        textView.setText(ZdAnalyzeActivity.this.getResources().getString(R.string.High));
                        textView.setTextColor(Color.parseColor("#BF0E0E"));
                    } else if (level.equals("标准")) {
                        textView.setText(ZdAnalyzeActivity.this.getResources().getString(R.string.Norm));
                        textView.setTextColor(Color.parseColor("#333333"));
                    }
                }
            }

        });

    }

    private void initViews() {
        avatarImageView = findViewById(R.id.upload);
        peopleNameText = findViewById(R.id.name);
        levelOneText = findViewById(R.id.levelOne);
        levelTwoText = findViewById(R.id.levelTwo);
        oneMark = findViewById(R.id.oneMark);
        twoMark = findViewById(R.id.twoMark);
        threeMark = findViewById(R.id.threeMark);
        fourMark = findViewById(R.id.fourMark);
        fiveMark = findViewById(R.id.fiveMark);
        sixMark = findViewById(R.id.sixMark);
        sevenMark = findViewById(R.id.sevenMark);
        eightMark = findViewById(R.id.eightMark);
        nineMark = findViewById(R.id.nineMark);

        oneResultText = findViewById(R.id.oneResultText);
        twoResultText = findViewById(R.id.twoResultText);
        threeResultText = findViewById(R.id.threeResultText);
        fourResultText = findViewById(R.id.fourResultText);
        fiveResultText = findViewById(R.id.fiveResultText);
        sixResultText = findViewById(R.id.sixResultText);
        sevenResultText = findViewById(R.id.sevenResultText);
        eightResultText = findViewById(R.id.eightResultText);
        nineResultText = findViewById(R.id.nineResultText);

        oneProgressView = findViewById(R.id.oneProgressView);
        twoProgressView = findViewById(R.id.twoProgressView);
        threeProgressView = findViewById(R.id.threeProgressView);

        oneCustomProgressView = findViewById(R.id.oneCustomProgressView);
        twoCustomProgressView = findViewById(R.id.twoCustomProgressView);
        threeCustomProgressView = findViewById(R.id.threeCustomProgressView);

        oneGray = findViewById(R.id.oneGray);
        twoGray = findViewById(R.id.twoGray);
        threeGray = findViewById(R.id.threeGray);

        one_advice = findViewById(R.id.one_advice);
        two_advice = findViewById(R.id.two_advice);
        three_advice = findViewById(R.id.three_advice);

        oneLowText = findViewById(R.id.oneLowText);
        oneHighText = findViewById(R.id.oneHighText);
        twoLowText = findViewById(R.id.twoLowText);
        twoHighText = findViewById(R.id.towHighText);
        threeLowText = findViewById(R.id.threeLowText);
        threeHighText = findViewById(R.id.threeHighText);

        oneSmallView = findViewById(R.id.oneSmallView);
        twoSmallView = findViewById(R.id.twoSmallView);
        threeSmallView = findViewById(R.id.threeSmallView);
        fourSmallView = findViewById(R.id.fourSmallView);
        fiveSmallView = findViewById(R.id.fiveSmallView);
        sixSmallView = findViewById(R.id.sixSmallView);
        sevenSmallView = findViewById(R.id.sevenSmallView);
        eightSmallView = findViewById(R.id.eightSmallView);
        nineSmallView = findViewById(R.id.nineSmallView);
        oneChart = findViewById(R.id.oneChart);
        twoChart = findViewById(R.id.twoChart);
        threeChart = findViewById(R.id.threeChart);

        sixRadar = findViewById(R.id.sixRadar);

        createTime = findViewById(R.id.createTime);

        scalpScoreTextView = findViewById(R.id.scalpScore);
        oneWordText = findViewById(R.id.oneWordText);

        // The order of these six labels fixes which radar axis each one names.
        if (sixRadar != null) {
            List<String> labels = new ArrayList<>();
            labels.add(getResources().getString(R.string.Capillus));
            labels.add(getResources().getString(R.string.Hair_Count));
            labels.add(getResources().getString(R.string.follicle));
            labels.add(getResources().getString(R.string.Sensitive));
            labels.add(getResources().getString(R.string.Oil_content));
            labels.add(getResources().getString(R.string.Keratin));
            sixRadar.setLabels(labels);
        }


        Forehead_Right = findViewById(R.id.Forehead_Right);
        Forehead_Left = findViewById(R.id.Forehead_Left);
        Top = findViewById(R.id.Top);
        Forehead_Middle = findViewById(R.id.Forehead_Middle);
        Occipital_area = findViewById(R.id.Occipital_area);
        Two_Sides = findViewById(R.id.Two_Sides);

        ImageButton levelButton = findViewById(R.id.levelButton);

        // The mask is inflated only on the first click, with attachToRoot false and then added to
        // the content root by hand. Later clicks reuse the same view and just make it visible
        // again.
        levelButton.setOnClickListener(v -> {
            // 显示遮罩层
            if (maskView != null) {
                maskView.setVisibility(View.VISIBLE);
            } else {
                ViewGroup rootView = findViewById(android.R.id.content);
                maskView = LayoutInflater.from(mContext).inflate(R.layout.view_mask, rootView,
                        false);
                rootView.addView(maskView);
            }

            // This lookup runs after the mask is attached, so an id that exists only in the mask
            // layout can already be found through the activity.
            ImageView guideImageView = findViewById(R.id.guide_image);
            // Only the exact code "zh" gets the Chinese guide image. Every other language gets the
            // English one.
            if (LanguageSp.getLanguage(mContext).equals("zh")) {
                // 如果是中文，加载中文图片
                guideImageView.setImageResource(R.mipmap.hair_level_zh);
            } else {
                // 如果不是中文，加载英文图片
                guideImageView.setImageResource(R.mipmap.hair_level_en);
            }

            // maskView is non-null by this point, and the background listener hides it. The
            // listener is set again on every click, and each time it replaces the previous one.
            maskClick();
        });

        ImageView codeImageView = findViewById(R.id.code_image_view);
        if (!LanguageSp.getLanguage(mContext).equals("zh")) {
            codeImageView.setImageResource(R.mipmap.icon_lushair_net);
        } else {
            codeImageView.setImageResource(R.mipmap.icon_mini);
        }

        ImageButton shareButton = findViewById(R.id.shareButton);

        shareButton.setOnClickListener(view -> {
            LinearLayout  codeView =findViewById(R.id.code_view);
            // The code view is shown only for packages other than the two listed, and only while
            // the screenshot is taken. It is hidden again in both branches below.
            if (!Constants.getPackageName(mContext).equals("com.lushair.solux") && !Constants.getPackageName(mContext).equals("com.zdjt.jichujilu") ) {
                codeView.setVisibility(View.VISIBLE);
            }
            Bitmap bitmap = scrollViewScreenShot(scrollView);
            if (bitmap != null) {
                BitmapUtils.saveBitmap("shareBmp.jpg", bitmap, mContext);
                String imagePath = mContext.getFilesDir() + "/images/shareBmp.jpg";
                SharedPreferences sp = mContext.getSharedPreferences("user",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                // commit() writes synchronously, so the path is already stored under
                // "shareImagePath" in the "user" preferences before ShareActivity starts.
                editor.putString("shareImagePath", imagePath);
                editor.commit();
                codeView.setVisibility(View.INVISIBLE);
                Intent intent = new Intent(mContext,
                        ShareActivity.class);
                startActivity(intent);
            } else {
                codeView.setVisibility(View.INVISIBLE);
                ToastUtil.showToast(getResources().getString(R.string.Request_failed));
            }
        });
    }

    private void maskClick() {
        View backGroundView = findViewById(R.id.background);
        backGroundView.setOnClickListener(v -> {
            maskView.setVisibility(View.INVISIBLE);
        });
    }

    private void maskAttentionClick() {
        View backGroundView = findViewById(R.id.background_attention);
        backGroundView.setOnClickListener(v -> {
            attentionMaskView.setVisibility(View.INVISIBLE);
        });
    }
}
