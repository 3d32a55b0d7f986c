/*
 * Shows up to seven stored photos from the "user" shared preferences in a three-row grid. Tapping
 * a photo opens a full-screen preview, and long-pressing one asks for a retake. The chosen photos
 * are uploaded one at a time before the user moves to an analysis or questionnaire screen.
 * onCreate runs in a fixed order: it restores network-switch state, builds the views, wires the
 * listeners, sizes the grid after layout and starts network monitoring. gotoAna turns the slot
 * indices in imageDatas into imageModels; uploadSingle and reUpload then call each other through
 * OkHttp callbacks, sharing imageCount and isUploadSuccess, until every model is sent and gotoNext
 * runs. A network change seen by the callback or the receiver finishes the screen with a result
 * that asks for it to be reopened.
 */
package com.obrerix.jh_camera.analyze;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.main.model.UploadImageModel;
import com.obrerix.jh_camera.utils.Constants;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.obrerix.jh_camera.utils.IPUtil;
import com.obrerix.jh_camera.utils.LoadDialogUtils;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;
import com.obrerix.jh_camera.utils.ToastUtil;
import com.obrerix.jh_camera.views.CustomActionBar;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ShootCompleteActivity extends BaseActivity {
    private CustomActionBar actionBar;
    private View maskView;
    private ImageView btnBack;
    private LinearLayout btnNext;
    private LinearLayout progressContainer;
    /**
     * Holds the ten bars that setupProgressBars adds; they all get the same colour, and nothing
     * else in this class changes them afterwards.
     */
    private ImageView[] progressBars;
    private ImageView image_left;
    private ImageView image_right;
    private ImageView image_center;
    private ImageView image_head;
    private ImageView image_back;
    private ImageView image_twoLeft;
    private ImageView image_twoRight;
    private ImageView image_twoBack;
    private ImageView image_threeBack;
    /**
     * Becomes true once any slot's bitmap decodes in initViews; gotoAna refuses to start an upload
     * run while it is false.
     */
    private boolean hasImage = false;
    /**
     * Slot indices 0 to 6 whose stored path decoded to a bitmap, kept in ascending slot order;
     * gotoAna walks this list to build the upload queue.
     */
    private ArrayList<Integer> imageDatas = new ArrayList<>();
    /**
     * Rebuilt by each gotoAna call with one entry per slot that still has a non-empty path;
     * uploadSingle sends the entries in list order and reportRecord reports the list's size.
     */
    private ArrayList<UploadImageModel> imageModels = new ArrayList<>();
    private Context mContext;
    private Dialog mDialog;
    /**
     * Index of the next model uploadSingle will send; it is incremented before the request goes
     * out, so inside the callbacks it equals the number of models already sent.
     */
    private Integer imageCount = 0;
    /**
     * Set to true once any upload answers with code 200; at the end of a run it decides between
     * gotoNext and the check-your-input toast.
     */
    private boolean isUploadSuccess = false;

    // 网络监听相关变量
    private ConnectivityManager connectivityManager;
    /**
     * Last seen network identity from getCurrentNetworkId; while it is null, the first ID seen is
     * stored without counting as a switch.
     */
    private String currentNetworkId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The calls below depend on their order. initViews must fill the image fields before the
        // listener setups run, because those setups skip any field that is null. adjustImageLayout
        // only posts work that runs after the first layout pass.
        setContentView(R.layout.activity_shoot_complete);

        // 检查是否是从网络切换重新进入的
        handleNetworkSwitchRestore();

        // 初始化视图
        initViews();

        // 创建进度条
        setupProgressBars();

        // 初始化按钮点击事件
        setupListeners();

        // 添加长按监听器
        setupLongClickListeners();

        // 添加点击预览功能
        setupClickPreviewListeners();

        // 动态调整布局
        adjustImageLayout();

        // 添加网络监听
        initNetworkMonitoring();
    }

    private void initViews() {
        Button btn_open_wifi = findViewById(R.id.btn_wifi);
        btn_open_wifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system Wi-Fi settings, where the user can change networks while this
                // screen stays registered for network changes.
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
            }
        });

        progressContainer = findViewById(R.id.progress_container);
        btnBack = findViewById(R.id.btn_back);
        btnNext = findViewById(R.id.btn_next);

        // Walks slots 0 to 6; each slot is tied to one view id and one preference key. A slot
        // counts only when its path is non-empty and getLocalPhotoByPath returns a bitmap. A
        // missing or undecodable file therefore leaves the view with its layout image and keeps
        // the slot out of imageDatas.
        SharedPreferences read = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        for (int i = 0; i < 7; i++) {
            Bitmap bitmap = null;
            if (i == 0) {
                image_left = findViewById(R.id.image_left);
                String leftImagePath = read.getString("leftImagePath", "");
                if (!leftImagePath.isEmpty()) {
                    bitmap = getLocalPhotoByPath(leftImagePath);
                }
                if (bitmap != null) {
                    image_left.setImageBitmap(bitmap);
                    imageDatas.add(i);
                    hasImage = true;
                }
            } else if (i == 1) {
                image_right = findViewById(R.id.image_right);
                String rightImagePath = read.getString("rightImagePath", "");
                if (!rightImagePath.isEmpty()) {
                    bitmap = getLocalPhotoByPath(rightImagePath);
                }
                if (bitmap != null) {
                    image_right.setImageBitmap(bitmap);
                    imageDatas.add(i);
                    hasImage = true;
                }
            } else if (i == 2) {
                image_center = findViewById(R.id.image_center);
                String centerImagePath = read.getString("centerImagePath", "");
                if (!centerImagePath.isEmpty()) {
                    bitmap = getLocalPhotoByPath(centerImagePath);
                }
                if (bitmap != null) {
                    image_center.setImageBitmap(bitmap);
                    imageDatas.add(i);
                    hasImage = true;
                }
            } else if (i == 3) {
                image_head = findViewById(R.id.image_head);
                String headImagePath = read.getString("headImagePath", "");
                if (!headImagePath.isEmpty()) {
                    bitmap = getLocalPhotoByPath(headImagePath);
                }
                if (bitmap != null) {
                    image_head.setImageBitmap(bitmap);
                    imageDatas.add(i);
                    hasImage = true;
                }
            } else if (i == 4) {
                image_back = findViewById(R.id.image_back);
                String backImagePath = read.getString("backImagePath", "");
                if (!backImagePath.isEmpty()) {
                    bitmap = getLocalPhotoByPath(backImagePath);
                }
                if (bitmap != null) {
                    image_back.setImageBitmap(bitmap);
                    imageDatas.add(i);
                    hasImage = true;
                }
            } else if (i == 5) {
                image_twoLeft = findViewById(R.id.image_twoLeft);
                String twoLeftImagePath = read.getString("twoLeftImagePath", "");
                if (!twoLeftImagePath.isEmpty()) {
                    bitmap = getLocalPhotoByPath(twoLeftImagePath);
                }
                if (bitmap != null) {
                    image_twoLeft.setImageBitmap(bitmap);
                    imageDatas.add(i);
                    hasImage = true;
                }
            } else if (i == 6) {
                image_twoRight = findViewById(R.id.image_twoRight);
                String twoRightImagePath = read.getString("twoRightImagePath", "");
                if (!twoRightImagePath.isEmpty()) {
                    bitmap = getLocalPhotoByPath(twoRightImagePath);
                }
                if (bitmap != null) {
                    image_twoRight.setImageBitmap(bitmap);
                    imageDatas.add(i);
                    hasImage = true;
                }
            }
            // The LinkedHashSet pass drops repeated indices and keeps the first-seen order; for
            // example, with slots 0, 2 and 4 filled, imageDatas ends as [0, 2, 4].
            LinkedHashSet<Integer> lhs = new LinkedHashSet<>(imageDatas);
            imageDatas = new ArrayList<>(lhs);
        }
    }

    /**
     * 动态调整图片布局
     */
    private void adjustImageLayout() {
        LinearLayout imagesContainer = findViewById(R.id.images_container);
        View spaceFirstSecond = findViewById(R.id.space_first_second);
        View spaceSecondThird = findViewById(R.id.space_second_third);
        LinearLayout rowFirst = findViewById(R.id.row_first);
        LinearLayout rowSecond = findViewById(R.id.row_second);
        LinearLayout rowThird = findViewById(R.id.row_third);

        // Without the container no sizing happens at all; the spacer and row views are looked up
        // without checks, so a missing spacer throws inside run and is only logged.
        if (imagesContainer == null) {
            return;
        }

        // 等待布局完成后再进行调整
        imagesContainer.post(new Runnable() {
            @Override
            public void run() {
                // Runs after the container is laid out, so getWidth and getHeight return measured
                // sizes instead of zero; any exception is caught and logged, and the XML sizes
                // stay in place.
                try {
                    // 计算容器高度
                    int containerHeight = imagesContainer.getHeight();
                    int containerWidth = imagesContainer.getWidth();

                    // 计算每个图片的宽度
                    int imageMargin = (int) (4 * getResources().getDisplayMetrics().density);
                    // The width is split into three square images after four 4dp margins; at
                    // density 2 and a width of 1080, the margin is 8px, availableWidth is 1048 and
                    // imageWidth is 349.
                    int availableWidth = containerWidth - (imageMargin * 4); // 减去所有margin
                    int imageWidth = availableWidth / 3; // 每个图片宽度
                    int imageHeight = imageWidth; // 假设是正方形图片

                    // 计算所需的总高度
                    int spacingSize = (int) (8 * getResources().getDisplayMetrics().density); // 8dp spacing
                    int spaceHeight = (int) (30 * getResources().getDisplayMetrics().density); // 30dp space
                    // Counts three image rows plus three 30dp spaces; with the numbers above this
                    // is 349*3 + 60*3 = 1227px.
                    int totalRequiredHeight = (imageHeight * 3) + (spaceHeight * 3);

                    int actualSpaceHeight;
                    // A 1600px container passes (1227 + 32 <= 1600), so each spacer gets max(16,
                    // (1600 - 1227) / 2) = 186px and the rows keep 349. A 1000px container fails,
                    // so the rows shrink to max(50, (1000 - 32 - 180) / 3) = 262px and each spacer
                    // gets 16px.
                    if (totalRequiredHeight + spacingSize * 2 <= containerHeight) {
                        // 容器高度足够，给更大的间隔
                        int extraSpace = (containerHeight - totalRequiredHeight) / 2;
                        actualSpaceHeight = Math.max(spacingSize, extraSpace);
                    } else {
                        // 容器高度不够，减少图片高度
                        int availableHeightForImages = containerHeight - (spacingSize * 2) - (spaceHeight * 3);
                        imageHeight = Math.max(50, availableHeightForImages / 3); // 最小50px
                        actualSpaceHeight = spacingSize;
                    }

                    // 调整space的高度
                    ViewGroup.LayoutParams spaceParams1 = spaceFirstSecond.getLayoutParams();
                    spaceParams1.height = actualSpaceHeight;
                    spaceFirstSecond.setLayoutParams(spaceParams1);

                    ViewGroup.LayoutParams spaceParams2 = spaceSecondThird.getLayoutParams();
                    spaceParams2.height = actualSpaceHeight;
                    spaceSecondThird.setLayoutParams(spaceParams2);

                    // 调整每行图片的高度
                    setImageRowHeight(rowFirst, imageHeight);
                    setImageRowHeight(rowSecond, imageHeight);
                    setImageRowHeight(rowThird, imageHeight);

                } catch (Exception e) {
                    Log.e("ShootComplete", "Error adjusting layout: " + e.getMessage());
                }
            }
        });
    }

    /**
     * 设置图片行的高度
     */
    private void setImageRowHeight(LinearLayout row, int height) {
        // Each row is expected to hold LinearLayout cells that wrap a ConstraintLayout. Only the
        // first ConstraintLayout child in each cell gets the height. Plain View children, used as
        // weighted fillers, are left as they are. A null row returns without any change.
        if (row == null) return;

        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            if (child instanceof LinearLayout) {
                LinearLayout container = (LinearLayout) child;
                // 找到ConstraintLayout（实际的图片容器）
                for (int j = 0; j < container.getChildCount(); j++) {
                    View constraintLayout = container.getChildAt(j);
                    if (constraintLayout instanceof ConstraintLayout) {
                        ViewGroup.LayoutParams params = constraintLayout.getLayoutParams();
                        params.height = height;
                        constraintLayout.setLayoutParams(params);
                        break;
                    }
                }
            } else if (child instanceof View) {
                // 空白占位View保持权重，不需要调整高度
            }
        }
    }

    private void setupProgressBars() {
        // 创建10个进度条，全部设为紫色
        progressBars = new ImageView[10];

        // Each bar gets width 0 and weight 1, so the ten bars split the container width equally,
        // with progress_bar_margin applied on both horizontal sides.
        for (int i = 0; i < progressBars.length; i++) {
            ImageView bar = new ImageView(this);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0,
                    getResources().getDimensionPixelSize(R.dimen.progress_bar_height),
                    1);
            params.setMargins(
                    getResources().getDimensionPixelSize(R.dimen.progress_bar_margin),
                    0,
                    getResources().getDimensionPixelSize(R.dimen.progress_bar_margin),
                    0);
            bar.setLayoutParams(params);

            bar.setBackgroundColor(getResources().getColor(R.color.purple_progress));

            progressBars[i] = bar;
            progressContainer.addView(bar);
        }
    }

    private void setupListeners() {
        // 返回按钮
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed, which calls finish after the default back handling.
                onBackPressed();
            }
        });

        // 下一步按钮
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the upload flow; any guard in gotoAna that fails stops it with a toast.
                gotoAna();
            }
        });
    }

    /**
     * 添加长按监听器
     */
    private void setupLongClickListeners() {
        // Each long press ends this screen with RESULT_OK, action retake_part and a
        // retake_push_index. The indices are left 0, twoLeft 1, center 2, head 3, back 4, right 5
        // and twoRight 6, which is a different order from the slot numbers in initViews and
        // gotoAna. Returning true consumes the press, so the tap preview does not also fire.
        if (image_left != null) {
            image_left.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("action", "retake_part");
                    resultIntent.putExtra("retake_push_index", 0);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                    return true;
                }
            });
        }

        if (image_twoLeft != null) {
            image_twoLeft.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("action", "retake_part");
                    resultIntent.putExtra("retake_push_index", 1);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                    return true;
                }
            });
        }

        if (image_center != null) {
            image_center.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("action", "retake_part");
                    resultIntent.putExtra("retake_push_index", 2);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                    return true;
                }
            });
        }

        if (image_head != null) {
            image_head.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("action", "retake_part");
                    resultIntent.putExtra("retake_push_index", 3);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                    return true;
                }
            });
        }

        if (image_back != null) {
            image_back.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("action", "retake_part");
                    resultIntent.putExtra("retake_push_index", 4);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                    return true;
                }
            });
        }

        if (image_right != null) {
            image_right.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("action", "retake_part");
                    resultIntent.putExtra("retake_push_index", 5);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                    return true;
                }
            });
        }

        if (image_twoRight != null) {
            image_twoRight.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("action", "retake_part");
                    resultIntent.putExtra("retake_push_index", 6);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                    return true;
                }
            });
        }
    }

    /**
     * 设置点击预览功能
     */
    private void setupClickPreviewListeners() {
        // Each tap reads the path from preferences at click time, so the preview shows whatever
        // path is stored then. Views whose file failed to decode still get a listener, and
        // showImagePreview returns early for an empty or missing path.
        SharedPreferences read = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);

        if (image_left != null) {
            image_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String leftImagePath = read.getString("leftImagePath", "");
                    showImagePreview(leftImagePath);
                }
            });
        }

        if (image_right != null) {
            image_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String rightImagePath = read.getString("rightImagePath", "");
                    showImagePreview(rightImagePath);
                }
            });
        }

        if (image_center != null) {
            image_center.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String centerImagePath = read.getString("centerImagePath", "");
                    showImagePreview(centerImagePath);
                }
            });
        }

        if (image_head != null) {
            image_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String headImagePath = read.getString("headImagePath", "");
                    showImagePreview(headImagePath);
                }
            });
        }

        if (image_back != null) {
            image_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String backImagePath = read.getString("backImagePath", "");
                    showImagePreview(backImagePath);
                }
            });
        }

        if (image_twoLeft != null) {
            image_twoLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String twoLeftImagePath = read.getString("twoLeftImagePath", "");
                    showImagePreview(twoLeftImagePath);
                }
            });
        }

        if (image_twoRight != null) {
            image_twoRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String twoRightImagePath = read.getString("twoRightImagePath", "");
                    showImagePreview(twoRightImagePath);
                }
            });
        }
    }

    /**
     * 显示图片预览对话框（全屏 + 可缩放）
     */
    private void showImagePreview(String imagePath) {
        try {
            // An empty or nonexistent path returns without a dialog; any other exception is
            // swallowed by the catch below, so the tap just does nothing.
            if (imagePath == null || imagePath.isEmpty()) {
                return;
            }
            java.io.File f = new java.io.File(imagePath);
            if (!f.exists()) {
                return;
            }
            final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            final ZoomableImageView zoom = new ZoomableImageView(mContext);
            zoom.setBackgroundColor(0xFF000000);
            // decodeFile returns null for a file it cannot decode; the view then has no drawable,
            // and resetToFitCenter leaves the matrix untouched.
            zoom.setImageBitmap(BitmapFactory.decodeFile(imagePath));
            // 初次适配居中
            zoom.post(new Runnable() {
                @Override
                public void run() {
                    // Posted because the view has zero size until it is laid out, and
                    // resetToFitCenter returns early in that case.
                    zoom.resetToFitCenter();
                }
            });
            // 空白区域点击关闭
            zoom.setOnEmptyAreaTapListener(new Runnable() {
                @Override
                public void run() {
                    // Only taps outside the mapped image rectangle reach this listener, so tapping
                    // the picture itself keeps the dialog open.
                    dialog.dismiss();
                }
            });
            dialog.setContentView(zoom, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.show();
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Looks for the name under the "images" folder of the app's files directory; returns null when
     * the file is absent or cannot be decoded, and exceptions are swallowed.
     */
    private Bitmap getLocalPhoto(String fileName) {
        Bitmap bitmap = null;
        try {
            String path = mContext.getFilesDir() + "/images/" + fileName;
            File file = new File(path);
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(path);
            }
        } catch (Exception e) {
        }
        return bitmap;
    }

    /**
     * Same lookup for a full path; a null result makes initViews treat the slot as empty.
     */
    private Bitmap getLocalPhotoByPath(String path) {
        Bitmap bitmap = null;
        try {
            File file = new File(path);
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(path);
            }
        } catch (Exception e) {
        }
        return bitmap;
    }

    /**
     * Returns local time as yyyy-MM-dd HH:mm:ss in the default time zone; a new formatter is made
     * on each call, so no formatter instance is shared between threads.
     */
    public static String curTime() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    /**
     * Sends kUserId as merchantId, and as userId either lastUserId for user type 1 or kUserId
     * again otherwise, plus lastAnalysisTime from curTime. A failed call is ignored, and the
     * response is only logged and parsed.
     */
    private void addOrgCustomer() {
        Map<String, Object> params = new HashMap<>();
        String userId = (String) SharedPreferencesUtils.getParam(mContext, "kUserId", "");
        params.put("merchantId", userId);
        int userType = (Integer)SharedPreferencesUtils.getParam(mContext, "kUserType", 0);
        if(userType == 1) {
            userId = (String)SharedPreferencesUtils.getParam(mContext, "lastUserId", "");
        }
        params.put("userId", userId);
        params.put("lastAnalysisTime", curTime());
        HttpUtil.sendOKHttpRequest(mContext, "user/addOrgCustomer", null, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseData = response.body().string();
                Log.e("response", "--------->>" + responseData);
                try {
                    JSONObject data = new JSONObject(responseData);
                    int code = data.getInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * For user type 1 it sends only userId, taken from lastUserId. Otherwise it sends kUserId,
     * name, and gender with approximateAge only when both are set (gender not 0, age not -1).
     * Every call also sends uploadCount, position and packageName, so it must run after gotoAna
     * has filled imageModels and position.
     */
    private void reportRecord() {
        Map<String, Object> params = new HashMap<>();
        String userId = (String) SharedPreferencesUtils.getParam(mContext, "kUserId", "");
        Intent intent = this.getIntent();
        if((Integer)SharedPreferencesUtils.getParam(mContext, "kUserType", 0) == 1) {
            userId = (String)SharedPreferencesUtils.getParam(mContext, "lastUserId", "");
        } else {
            int gender = (Integer)SharedPreferencesUtils.getParam(mContext, "kGender", 0);
            int approximateAge = (Integer)SharedPreferencesUtils.getParam(mContext, "kApproAge", -1);
            if(gender != 0 && approximateAge != -1) {
                params.put("gender",gender);
                params.put("approximateAge", approximateAge);
            }
            String name = (String)SharedPreferencesUtils.getParam(mContext, "name", "");
            params.put("name", name);
        }
        params.put("userId", userId);
        // This is the number of models queued in the run, not the number that answered with code
        // 200.
        params.put("uploadCount", imageModels.size());
        params.put("position", position);
        params.put("packageName", Constants.getPackageName(mContext));
        HttpUtil.sendOKHttpRequest(mContext, "user/reportRecord", null, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseData = response.body().string();
                Log.e("response", "--------->>" + responseData);
                try {
                    JSONObject data = new JSONObject(responseData);
                    int code = data.getInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reports the record first. For user type 1 it swaps in lastGender and lastApproximateAge and
     * registers the customer through addOrgCustomer. If gender is still 0 or age is -1 the
     * questionnaire opens; otherwise an analysis screen opens. Both intents carry type and
     * lastUserId, and this screen is not finished here, so it stays on the back stack.
     */
    private void gotoNext() {
        reportRecord();
        int gender = (Integer) SharedPreferencesUtils.getParam(mContext, "kGender", 0);
        int approximateAge = (Integer) SharedPreferencesUtils.getParam(mContext, "kApproAge", -1);

        int lastGender = (Integer) SharedPreferencesUtils.getParam(mContext, "lastGender", 0);
        String lastUserId = (String) SharedPreferencesUtils.getParam(mContext, "lastUserId", "");
        int lastApproximateAge = (Integer) SharedPreferencesUtils.getParam(mContext, "lastApproximateAge", -1);
        int userType = (Integer) SharedPreferencesUtils.getParam(mContext, "kUserType", 0);

        if (userType == 1) {
            gender = lastGender;
            approximateAge = lastApproximateAge;
            addOrgCustomer();
        }

        if (gender == 0 || approximateAge == -1) {
            Intent in = new Intent(mContext, QuestionActivity.class);
            in.putExtra("type", userType);
            in.putExtra("userId", lastUserId);
            startActivity(in);
        } else {
            // 判断是zd应用，跳转到另一个页面
            Intent in = new Intent(mContext, AnalyzeActivity.class);
            // One specific package name selects ZdAnalyzeActivity; the phone check below can still
            // replace either choice.
            if(Constants.getPackageName(mContext).equals("com.zdjt.jichujilu")) {
                in = new Intent(mContext, ZdAnalyzeActivity.class);
            }

            String phone = (String) SharedPreferencesUtils.getParam(mContext, "phone", "");
            // A fixed stored phone value selects AnalyzeTempActivity and takes precedence over the
            // package-based choice above.
            if (phone.equals("13000000000")) {
                in = new Intent(mContext, AnalyzeTempActivity.class);

            }

            in.putExtra("type", userType);
            in.putExtra("userId", lastUserId);
            // Tells the target screen that this screen launched it.
            in.putExtra("sourceActivity", "ShootCompleteActivity"); // 标记来源
            startActivity(in);
        }
    }

    /**
     * Comma-separated labels of the queued slots, built by gotoAna in imageDatas order and sent by
     * reportRecord; slots [0, 2, 4] give "Forehead-Left, Forehead-Middle, Occipital area".
     */
    private String position = "";

    private void gotoAna() {
        //立即分录
        if (!hasImage) {
            ToastUtil.showToast(getResources().getString(R.string.Please_upload_an_image_first));
            return;
        }

        // 检查是否连接到仅WiFi的网络
        if (IPUtil.getInstance().isBlockedWifiNetwork()) {
            ToastUtil.showToast(getResources().getString(R.string.Network_unavailable));
            return;
        }

        // This online check runs on its own thread while the rest of the method continues, so it
        // does not halt the queue; when offline it only closes mDialog and shows a toast.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                boolean isOnLine = HttpUtil.isNetOnline();
                if (!isOnLine) {
                    LoadDialogUtils.closeDialog(mDialog);
                    ToastUtil.showToast(getResources().getString(R.string.Network_unavailable));
                }
            }
        });
        thread.start();

        // 生成请求
        imageModels = new ArrayList<>();
        position = "";

        SharedPreferences read = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Each slot index maps to an upload pos of index + 1 and an English position label, and
        // its path is read from preferences again. A slot whose path was cleared since initViews
        // is skipped, so imageModels can be shorter than imageDatas.
        for (Integer slotIndex : imageDatas) {
            if (slotIndex == 0) {
                String correctImagePath = read.getString("leftImagePath", "");
                if (correctImagePath != null && !correctImagePath.isEmpty()) {
                    // 图片存在
                    File file = new File(correctImagePath);
                    RequestBody leftImage = RequestBody.create(MediaType.parse("image/*"), file);

                    UploadImageModel model = new UploadImageModel();
                    model.pos = "1";
                    model.imagePath = correctImagePath;
                    imageModels.add(model);

                    if (position.isEmpty())
                        position = "Forehead-Left";
                    else
                        position += ", Forehead-Left";
                }
            } else if (slotIndex == 1) {
                String correctImagePath = read.getString("rightImagePath", "");
                if (correctImagePath != null && !correctImagePath.isEmpty()) {
                    // 图片存在
                    File file = new File(correctImagePath);
                    RequestBody leftImage = RequestBody.create(MediaType.parse("image/*"), file);

                    UploadImageModel model = new UploadImageModel();
                    model.pos = "2";
                    model.imagePath = correctImagePath;
                    imageModels.add(model);

                    if (position.isEmpty())
                        position = "Forehead-Right";
                    else
                        position += ", Forehead-Right";
                }
            } else if (slotIndex == 2) {
                String correctImagePath = read.getString("centerImagePath", "");
                if (correctImagePath != null && !correctImagePath.isEmpty()) {
                    // 图片存在
                    File file = new File(correctImagePath);
                    RequestBody leftImage = RequestBody.create(MediaType.parse("image/*"), file);

                    UploadImageModel model = new UploadImageModel();
                    model.pos = "3";
                    model.imagePath = correctImagePath;
                    imageModels.add(model);

                    if (position.isEmpty())
                        position = "Forehead-Middle";
                    else
                        position += ", Forehead-Middle";
                }
            } else if (slotIndex == 3) {
                String correctImagePath = read.getString("headImagePath", "");
                if (correctImagePath != null && !correctImagePath.isEmpty()) {
                    // 图片存在
                    File file = new File(correctImagePath);
                    RequestBody leftImage = RequestBody.create(MediaType.parse("image/*"), file);

                    UploadImageModel model = new UploadImageModel();
                    model.pos = "4";
                    model.imagePath = correctImagePath;
                    imageModels.add(model);

                    if (position.isEmpty())
                        position = "Top";
                    else
                        position += ", Top";
                }
            } else if (slotIndex == 4) {
                String correctImagePath = read.getString("backImagePath", "");
                if (correctImagePath != null && !correctImagePath.isEmpty()) {
                    // 图片存在
                    File file = new File(correctImagePath);
                    RequestBody leftImage = RequestBody.create(MediaType.parse("image/*"), file);

                    UploadImageModel model = new UploadImageModel();
                    model.pos = "5";
                    model.imagePath = correctImagePath;
                    imageModels.add(model);

                    if (position.isEmpty())
                        position = "Occipital area";
                    else
                        position += ", Occipital area";
                }
            } else if (slotIndex == 5) {
                String correctImagePath = read.getString("twoLeftImagePath", "");
                if (correctImagePath != null && !correctImagePath.isEmpty()) {
                    // 图片存在
                    File file = new File(correctImagePath);
                    RequestBody leftImage = RequestBody.create(MediaType.parse("image/*"), file);

                    UploadImageModel model = new UploadImageModel();
                    model.pos = "6";
                    model.imagePath = correctImagePath;
                    imageModels.add(model);

                    if (position.isEmpty())
                        position = "Two Sides-Left";
                    else
                        position += ", Two Sides-Left";
                }
            } else if (slotIndex == 6) {
                String correctImagePath = read.getString("twoRightImagePath", "");
                if (correctImagePath != null && !correctImagePath.isEmpty()) {
                    // 图片存在
                    File file = new File(correctImagePath);
                    RequestBody leftImage = RequestBody.create(MediaType.parse("image/*"), file);

                    UploadImageModel model = new UploadImageModel();
                    model.pos = "7";
                    model.imagePath = correctImagePath;
                    imageModels.add(model);

                    if (position.isEmpty())
                        position = "Two Sides-Right";
                    else
                        position += ", Two Sides-Right";
                }
            } else if (slotIndex == 7) {
                String correctImagePath = read.getString("backTwoImagePath", "");
                if (correctImagePath != null && !correctImagePath.isEmpty()) {
                    // 图片存在
                    File file = new File(correctImagePath);
                    RequestBody leftImage = RequestBody.create(MediaType.parse("image/*"), file);

                    UploadImageModel model = new UploadImageModel();
                    model.pos = "8";
                    model.imagePath = correctImagePath;
                    imageModels.add(model);

                    if (position.isEmpty())
                        position = "Occipital area-250x hair follicles";
                    else
                        position += ", Occipital area-250x hair follicles";
                }
            } else if (slotIndex == 8) {
                String correctImagePath = read.getString("backThreeImagePath", "");
                if (correctImagePath != null && !correctImagePath.isEmpty()) {
                    // 图片存在
                    File file = new File(correctImagePath);
                    RequestBody leftImage = RequestBody.create(MediaType.parse("image/*"), file);

                    UploadImageModel model = new UploadImageModel();
                    model.pos = "9";
                    model.imagePath = correctImagePath;
                    imageModels.add(model);

                    if (position.isEmpty())
                        position = "Occipital area-250x hair shaft";
                    else
                        position += ", Occipital area-250x hair shaft";
                }
            }
        }

        // Resetting here starts each run at the first model with no success recorded; this also
        // overrides any value restored by handleNetworkSwitchRestore.
        imageCount = 0;
        isUploadSuccess = false;
        // The loading dialog is created before the first upload and is closed only by the
        // end-of-run branches; when no slot still has a path, a toast appears instead.
        if (imageModels.size() > 0) {
            mDialog = LoadDialogUtils.createLoadingDialog(mContext, getResources().getString(R.string.first_analysis));
            uploadSingle();
        } else {
            ToastUtil.showToast(getResources().getString(R.string.Please_check));
        }
    }

    /**
     * Sends one model per call. With three models, the first call sends index 0 and sets
     * imageCount to 1; its callback sees 3 > 1 and calls reUpload, which sends index 1, and so on.
     * After index 2, imageCount is 3, and the callback goes to gotoNext if any reply was code 200,
     * or otherwise closes the dialog with an error toast.
     */
    private void uploadSingle() {
        OkHttpClient client = HttpUtil.getClient(mContext);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        // 添加其他参数
        SharedPreferences read = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        String curUserId = read.getString("kUserId", "");
        // The userId form field prefers lastUserId and falls back to kUserId from the same
        // preference file.
        String userId = (String) SharedPreferencesUtils.getParam(mContext, "lastUserId", "");
        if (userId != null && !userId.isEmpty()) {
            builder.addFormDataPart("userId", userId);
        } else {
            builder.addFormDataPart("userId", curUserId);
        }
        builder.addFormDataPart("packageName", Constants.getPackageName(mContext));

        // Reached only when every model has already been sent; the dialog closes, and the flow
        // proceeds only if something succeeded.
        if (imageCount >= imageModels.size()) {
            Log.e("Upload", "imageCount (" + imageCount + ") 超出了 imageModels 大小 (" + imageModels.size() + ")");
            ToastUtil.showToast("上传完成");
            LoadDialogUtils.closeDialog(mDialog);
            if(isUploadSuccess) {
                gotoNext();
            }
            return;
        }

        UploadImageModel model = imageModels.get(imageCount);
        // A null entry shows a toast and returns without closing the loading dialog.
        if (model == null) {
            ToastUtil.showToast(getResources().getString(R.string.Please_check));
            return;
        }

        // Incremented before sending, so a failed model is not retried; the next reUpload moves on
        // to the following model.
        imageCount++;
        // 检查图片路径是否有效
        String imagePath = model.imagePath;
        // With an empty path the request is still sent, only without a file part.
        if (imagePath != null && !imagePath.isEmpty()) {
            // 图片存在
            File file = new File(imagePath);
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);

            // 图片文件命名为 pos.png 类型
            builder.addFormDataPart("file", model.pos + ".png", imageBody);
        }

        String serverName = "file/upload";
        // One package name posts to file/uploadNet; every other package posts to file/upload on
        // Constants.serverUrl.
        if(Constants.getPackageName(mContext).equals("com.lushair.jh_camera")) {
            serverName = "file/uploadNet";
        }

        // 构建请求体
        RequestBody requestBody = builder.build();
        // 构建请求
        Request request = new Request.Builder()
                .url(Constants.serverUrl + serverName)
                .post(requestBody)
                .build();
        // 发送请求
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure does not retry the same image; on the UI thread the run moves
                // to the next model, or ends with gotoNext or an error toast, depending on whether
                // an earlier upload succeeded.
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (imageModels.size() > imageCount) {
                            //继续上传
                            reUpload();
                        } else {
                            if (isUploadSuccess) {
                                LoadDialogUtils.closeDialog(mDialog);
                                gotoNext();
                            } else {
                                // 上传失败
                                LoadDialogUtils.closeDialog(mDialog);
                                ToastUtil.showToast(getResources().getString(R.string.Please_check));
                            }
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseData;
                try {
                    // A failure to read the body is routed into onFailure, so it follows the same
                    // continue-or-finish path.
                    responseData = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                Log.e("updateData", "--------->>" + responseData);
                try {
                    JSONObject data = new JSONObject(responseData);
                    int code = data.getInt("code");
                    // Only code 200 counts as success; any other code falls through to the
                    // continue-or-finish block below, just like a JSON error does.
                    if(code == 200) {
                        // 上传成功
                        isUploadSuccess = true;
                        // When the last model succeeds, the dialog closes here on the OkHttp
                        // thread and gotoNext is posted to the UI thread; the return skips the
                        // shared block below.
                        if (imageModels.size() == imageCount) {
                            //上传完成
                            LoadDialogUtils.closeDialog(mDialog);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    gotoNext();
                                }
                            });
                            return;
                        }
                    }


                    // Shared path for a success that is not the last one and for any non-200
                    // reply: continue with the next model, or end the run.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (imageModels.size() > imageCount) {
                                //继续上传
                                reUpload();
                            } else {
                                //上传完成
                                if (isUploadSuccess) {
                                    LoadDialogUtils.closeDialog(mDialog);
                                    gotoNext();
                                } else {
                                    LoadDialogUtils.closeDialog(mDialog);
                                    ToastUtil.showToast(getResources().getString(R.string.Please_check));
                                }
                            }
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Malformed JSON is handled the same way as a non-200 reply.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (imageModels.size() > imageCount) {
                                //继续上传
                                reUpload();
                            } else {
                                //上传完成
                                if (isUploadSuccess) {
                                    LoadDialogUtils.closeDialog(mDialog);
                                    gotoNext();
                                } else {
                                    LoadDialogUtils.closeDialog(mDialog);
                                    ToastUtil.showToast(getResources().getString(R.string.Please_check));
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Picks the tip text by how many models are already sent; for example, imageCount 1 shows
     * second_analysis for the second upload. Counts above 8 keep the generic Loading text. It then
     * sends the next model.
     */
    private void reUpload() {
        String showText = getResources().getString(R.string.Loading);
        if (imageCount == 0) {
            showText = getResources().getString(R.string.first_analysis);
        } else if (imageCount == 1) {
            showText = getResources().getString(R.string.second_analysis);
        } else if (imageCount == 2) {
            showText = getResources().getString(R.string.third_analysis);
        } else if (imageCount == 3) {
            showText = getResources().getString(R.string.fourth_analysis);
        } else if (imageCount == 4) {
            showText = getResources().getString(R.string.fifth_analysis);
        } else if (imageCount == 5) {
            showText = getResources().getString(R.string.sixth_analysis);
        } else if (imageCount == 6) {
            showText = getResources().getString(R.string.seventh_analysis);
        } else if (imageCount == 7) {
            showText = getResources().getString(R.string.eighth_analysis);
        } else if (imageCount == 8) {
            showText = getResources().getString(R.string.nineth_analysis);
        }
        LoadDialogUtils.changeTip(mDialog, showText);
        uploadSingle();
    }

    // ==================== 网络监听功能 ====================

    /**
     * 初始化网络监听
     */
    private void initNetworkMonitoring() {
        // Android 7.0 and later use a NetworkCallback, and older versions use the connectivity
        // broadcast. The starting ID is stored after registration, so a callback that arrives
        // first, while currentNetworkId is still null, only records the ID.
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // 根据Android版本选择不同的监听方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            initNetworkCallback();
        } else {
            initNetworkReceiver();
        }

        // 记录当前网络ID
        currentNetworkId = getCurrentNetworkId();
        Log.d("NetworkMonitor", "初始网络ID: " + currentNetworkId);
    }

    private BroadcastReceiver networkReceiver;
    /**
     * Blocks further change handling from the moment a switch is detected until onResume clears
     * it, so only one restart is scheduled per switch.
     */
    private boolean isNetworkSwitching = false;

    /**
     * 初始化网络回调（Android 7.0+）
     */
    private void initNetworkCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // NetworkCallback methods run off the UI thread, which is why onNetworkSwitched posts
            // its work with runOnUiThread.
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    super.onAvailable(network);
                    // Both onAvailable and onCapabilitiesChanged re-read the active network's ID;
                    // onLost only logs.
                    handleNetworkChange("网络连接可用: " + network);
                }

                @Override
                public void onLost(@NonNull Network network) {
                    super.onLost(network);
                    Log.d("NetworkMonitor", "网络连接丢失: " + network);
                }

                @Override
                public void onCapabilitiesChanged(@NonNull Network network,
                                                  @NonNull NetworkCapabilities capabilities) {
                    super.onCapabilitiesChanged(network, capabilities);
                    handleNetworkChange("网络能力变化: " + network);
                }
            };

            // The request adds no extra criteria, so callbacks can arrive for networks other than
            // the active one; handleNetworkChange compares only the active network's ID, so those
            // callbacks change nothing unless that ID differs.
            NetworkRequest request = new NetworkRequest.Builder().build();
            connectivityManager.registerNetworkCallback(request, networkCallback);
        }
    }

    private ConnectivityManager.NetworkCallback networkCallback;

    /**
     * 初始化网络广播接收器（Android 7.0以下）
     */
    private void initNetworkReceiver() {
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only CONNECTIVITY_ACTION intents are handled, matching the filter registered
                // below.
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                    handleNetworkChange("网络状态广播变化");
                }
            }
        };

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, filter);
    }

    /**
     * 处理网络变化
     * @param reason 变化原因
     */
    private void handleNetworkChange(String reason) {
        // Returning while a switch is pending stops repeated callbacks from queuing more restarts.
        if (isNetworkSwitching) {
            return; // 避免重复处理
        }

        String newNetworkId = getCurrentNetworkId();
        Log.d("NetworkMonitor", reason + ", 新网络ID: " + newNetworkId + ", 当前网络ID: " + currentNetworkId);

        // 检查网络ID是否发生变化
        if (currentNetworkId != null && !currentNetworkId.equals(newNetworkId)) {
            Log.d("NetworkMonitor", "检测到网络切换: " + currentNetworkId + " -> " + newNetworkId);
            currentNetworkId = newNetworkId;

            // 处理网络切换
            onNetworkSwitched();
        } else if (currentNetworkId == null) {
            currentNetworkId = newNetworkId;
        }
    }

    /**
     * 获取当前网络ID
     * @return 网络标识字符串
     */
    private String getCurrentNetworkId() {
        // Returns null before monitoring is set up, when there is no active network, or on an
        // error; callers treat null as unknown.
        if (connectivityManager == null) {
            return null;
        }

        try {
            // On API 23 and later the ID is a transport prefix plus the Network's string form, so
            // a new Network object on the same transport still changes the ID. Older versions use
            // the type and subtype names, which stay the same across two Wi-Fi networks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities capabilities =
                            connectivityManager.getNetworkCapabilities(activeNetwork);

                    if (capabilities != null) {
                        // 根据连接类型返回不同的网络标识
                        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            return "WIFI_" + activeNetwork.toString();
                        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            return "CELLULAR_" + activeNetwork.toString();
                        } else {
                            return "OTHER_" + activeNetwork.toString();
                        }
                    }
                }
            } else {
                // 适用于旧版本Android
                NetworkInfo activeNetworkInfo =
                        connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    return activeNetworkInfo.getTypeName() + "_" +
                            activeNetworkInfo.getSubtypeName();
                }
            }
        } catch (Exception e) {
            Log.e("NetworkMonitor", "获取网络ID失败", e);
        }

        return null;
    }

    /**
     * 网络切换处理
     */
    private void onNetworkSwitched() {
        // The flag is set here, before the UI work is posted, so callbacks arriving during the
        // one-second wait are ignored.
        if (isNetworkSwitching) {
            return;
        }

        isNetworkSwitching = true;

        // Shows a toast, then waits one second on the main looper before returnAndReenter, giving
        // the new network time to settle.
        runOnUiThread(() -> {
            ToastUtil.showToast("检测到网络切换，正在重新初始化...");

            // 延迟处理，等待网络稳定
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // 返回上一页并重新进入
                returnAndReenter();
            }, 1000);
        });
    }

    /**
     * 返回上一页并重新进入当前页面
     */
    private void returnAndReenter() {
        // Finishing with the result lets the caller reopen this screen; if anything throws, the
        // flag is cleared so a later change can try again.
        try {
            // 保存当前状态
            Bundle currentState = saveCurrentState();

            // 设置返回结果，通知上一页重新进入
            setResultForReenter(currentState);

            // 结束当前页面
            finish();

            Log.d("NetworkMonitor", "返回上一页面并准备重新进入");

        } catch (Exception e) {
            Log.e("NetworkMonitor", "返回并重新进入失败", e);
            isNetworkSwitching = false;
            ToastUtil.showToast("网络切换处理失败，请手动重试");
        }
    }

    /**
     * 保存当前Activity状态
     * @return 保存的状态Bundle
     */
    private Bundle saveCurrentState() {
        // The bundle holds the original extras, imageCount, isUploadSuccess, a network_switched
        // flag and a timestamp under the keys below. handleNetworkSwitchRestore reads differently
        // named top-level extras (network_switched, restored_image_count, restored_upload_success)
        // from its launching intent, so whatever reopens this screen must put them there.
        Bundle stateBundle = new Bundle();

        // 保存原始Intent的extras
        Bundle originalExtras = getIntent().getExtras();
        if (originalExtras != null) {
            stateBundle.putBundle("original_extras", originalExtras);
        }

        // 保存其他重要变量
        stateBundle.putInt("image_count", imageCount);
        stateBundle.putBoolean("is_upload_success", isUploadSuccess);

        // 保存网络切换标识，用于重新进入时识别
        stateBundle.putBoolean("network_switched", true);
        stateBundle.putLong("switch_timestamp", System.currentTimeMillis());

        Log.d("NetworkMonitor", "状态已保存");
        return stateBundle;
    }

    /**
     * 设置结果数据，用于重新进入
     * @param savedState 保存的状态
     */
    private void setResultForReenter(Bundle savedState) {
        Intent resultIntent = new Intent();

        // 设置特殊的action，标识这是网络切换后的重新进入
        resultIntent.putExtra("action", "reenter_due_to_network_switch");
        resultIntent.putExtra("target_activity", this.getClass().getSimpleName());

        // 将保存的状态传回
        resultIntent.putExtra("saved_state", savedState);

        setResult(RESULT_OK, resultIntent);
    }

    /**
     * 处理从网络切换重新进入的情况
     */
    private void handleNetworkSwitchRestore() {
        Intent intent = getIntent();
        // Runs before initViews and restores only a positive count and a true success flag;
        // removing network_switched afterwards keeps a later read of this intent from repeating
        // the restore.
        if (intent.getBooleanExtra("network_switched", false)) {
            Log.d("NetworkMonitor", "检测到网络切换后重新进入");

            // 恢复状态
            int restoredImageCount = intent.getIntExtra("restored_image_count", 0);
            boolean restoredUploadSuccess = intent.getBooleanExtra("restored_upload_success", false);

            if (restoredImageCount > 0) {
                imageCount = restoredImageCount;
                Log.d("NetworkMonitor", "恢复imageCount: " + imageCount);
            }

            if (restoredUploadSuccess) {
                isUploadSuccess = restoredUploadSuccess;
                Log.d("NetworkMonitor", "恢复uploadSuccess状态");
            }

            // 显示恢复提示
            ToastUtil.showToast("网络连接已优化，可以继续操作");

            // 清除网络切换标识，避免重复处理
            getIntent().removeExtra("network_switched");
        }
    }

    @Override
    protected void onDestroy() {
        // Each listener is unregistered in its own try, so one failure does not stop the other;
        // failures are only logged.
        super.onDestroy();

        // 清理网络监听
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && networkCallback != null) {
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            } catch (Exception e) {
                Log.e("NetworkMonitor", "取消网络回调失败", e);
            }
        }

        if (networkReceiver != null) {
            try {
                unregisterReceiver(networkReceiver);
            } catch (Exception e) {
                Log.e("NetworkMonitor", "取消广播接收器失败", e);
            }
        }
    }

    @Override
    protected void onResume() {
        // Clearing the flag here resumes switch detection each time the screen returns to the
        // front.
        super.onResume();
        // 重置网络切换标志
        isNetworkSwitching = false;
    }

    // ==================== 网络监听功能结束 ====================

    @Override
    public void onBackPressed() {
        // finish is also called, so the screen closes even if the default back handling does not
        // close it.
        super.onBackPressed();
        finish();
    }

    /**
     * 可缩放的 ImageView：支持双指缩放、拖拽平移，并在缩放后居中对齐。
     */
    private static class ZoomableImageView extends AppCompatImageView {
        /**
         * Touch modes: one finger down starts DRAG, a second finger more than 10px away switches
         * to ZOOM, and any finger lift returns to NONE.
         */
        private static final int NONE = 0;
        private static final int DRAG = 1;
        private static final int ZOOM = 2;

        /**
         * matrix is the live image transform; savedMatrix snapshots it at each gesture start, so a
         * drag applies the total offset from the start instead of adding one offset per move.
         */
        private Matrix matrix = new Matrix();
        private Matrix savedMatrix = new Matrix();
        private int mode = NONE;
        private PointF startPoint = new PointF();
        private PointF midPoint = new PointF();
        private float oldDist = 1f;
        /**
         * minScale starts at 1 and becomes the fit-center scale once resetToFitCenter runs, so the
         * image cannot be zoomed out below fitting the view; maxScale caps zoom at 4 times the
         * drawable's size.
         */
        private float minScale = 1.0f;
        private float maxScale = 4.0f;

        private ScaleGestureDetector scaleDetector;

        // 点击判定
        private PointF downPoint = new PointF();
        private long downTimeMs = 0L;
        private Runnable emptyAreaTapListener;

        public ZoomableImageView(Context context) {
            super(context);
            init(context);
        }

        private void init(Context context) {
            // With MATRIX scale type the view draws the drawable through setImageMatrix, which
            // every gesture below updates.
            setScaleType(ScaleType.MATRIX);
            matrix.reset();
            setImageMatrix(matrix);

            scaleDetector = new ScaleGestureDetector(context,
                    new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                        @Override
                        public boolean onScale(ScaleGestureDetector detector) {
                            // Clamps by adjusting the factor rather than the result. At a current
                            // scale of 3.5 with factor 1.5, newScale is 5.25, which exceeds 4, so
                            // the factor becomes 4 / 3.5 ≈ 1.14 and the scale lands exactly on 4;
                            // the zoom pivots on the gesture's focus point.
                            float scaleFactor = detector.getScaleFactor();
                            float[] values = new float[9];
                            matrix.getValues(values);
                            float currentScale = values[Matrix.MSCALE_X];
                            float newScale = currentScale * scaleFactor;
                            // 限制缩放范围
                            if (newScale < minScale) {
                                scaleFactor = minScale / currentScale;
                            } else if (newScale > maxScale) {
                                scaleFactor = maxScale / currentScale;
                            }
                            matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
                            setImageMatrix(matrix);
                            return true;
                        }
                    });
        }

        /**
         * 设置点击空白区域（而非图片）时调用的监听器。
         */
        public void setOnEmptyAreaTapListener(Runnable listener) {
            this.emptyAreaTapListener = listener;
        }

        /**
         * A 1080x1920 view showing a 3000x4000 image gets scale min(0.36, 0.48) = 0.36, which
         * makes the image 1080x1440; a translate of (0, 240) then centres it vertically. It
         * returns early while the view is unlaid-out or the drawable has no intrinsic size.
         */
        public void resetToFitCenter() {
            Drawable d = getDrawable();
            if (d == null) return;
            int dw = d.getIntrinsicWidth();
            int dh = d.getIntrinsicHeight();
            int vw = getWidth();
            int vh = getHeight();
            if (vw == 0 || vh == 0 || dw <= 0 || dh <= 0) return;
            matrix.reset();
            float scale = Math.min((float) vw / dw, (float) vh / dh);
            matrix.postScale(scale, scale);
            float dx = (vw - dw * scale) / 2f;
            float dy = (vh - dh * scale) / 2f;
            matrix.postTranslate(dx, dy);
            setImageMatrix(matrix);
            minScale = scale;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Every event goes to the scale detector first, so pinch scaling happens in onScale;
            // the switch below handles dragging, tap detection and bounds.
            scaleDetector.onTouchEvent(event);

            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    savedMatrix.set(matrix);
                    startPoint.set(event.getX(), event.getY());
                    downPoint.set(event.getX(), event.getY());
                    downTimeMs = System.currentTimeMillis();
                    mode = DRAG;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    oldDist = spacing(event);
                    // If the fingers are 10px apart or less, the pinch start is ignored and the
                    // mode stays DRAG; spacing returns 0 when fewer than two pointers are down.
                    if (oldDist > 10f) {
                        savedMatrix.set(matrix);
                        midPoint = midPoint(event);
                        mode = ZOOM;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    // 点击空白区域判定（位移很小且持续时间短）
                    if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                        long now = System.currentTimeMillis();
                        float moved = distance(event.getX(), event.getY(), downPoint.x, downPoint.y);
                        boolean isTap = now - downTimeMs < 200 && moved < dp(8);
                        if (isTap) {
                            boolean insideImage = isPointInsideImage(event.getX(), event.getY());
                            if (!insideImage && emptyAreaTapListener != null) {
                                emptyAreaTapListener.run();
                            }
                        }
                    }
                    // Any lift, including one finger of a pinch, sets NONE, so the remaining
                    // finger does not drag until a new ACTION_DOWN.
                    mode = NONE;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mode == DRAG) {
                        // A drag restarts from the saved matrix plus the total offset since the
                        // down event, and fixTranslation then pulls the edges back into bounds.
                        matrix.set(savedMatrix);
                        float dx = event.getX() - startPoint.x;
                        float dy = event.getY() - startPoint.y;
                        matrix.postTranslate(dx, dy);
                        fixTranslation();
                        setImageMatrix(matrix);
                    } else if (mode == ZOOM) {
                        // 在缩放中同时处理平移（防溢出）
                        fixScaleBounds();
                        fixTranslation();
                        setImageMatrix(matrix);
                    }
                    break;
            }
            // The matrix is applied after every event, and returning true keeps the view receiving
            // the rest of the gesture.
            setImageMatrix(matrix);
            return true;
        }

        /**
         * Reads the X scale, which equals the Y scale since every postScale here is uniform, and
         * rescales about the view centre back into the range [minScale, maxScale].
         */
        private void fixScaleBounds() {
            float[] values = new float[9];
            matrix.getValues(values);
            float scale = values[Matrix.MSCALE_X];
            if (scale < minScale) {
                float delta = minScale / scale;
                matrix.postScale(delta, delta, getWidth() / 2f, getHeight() / 2f);
            } else if (scale > maxScale) {
                float delta = maxScale / scale;
                matrix.postScale(delta, delta, getWidth() / 2f, getHeight() / 2f);
            }
        }

        /**
         * On each axis, an image smaller than the view is centred, and a larger one is shifted so
         * no gap shows at either edge. A 1080px-wide view with an 800px rect at left 100 gives
         * deltaX = (1080 - 800) / 2 - 100 = 40; a 2000px rect at left 50 gives deltaX = -50.
         */
        private void fixTranslation() {
            RectF rect = getMatrixRectF();
            int vw = getWidth();
            int vh = getHeight();
            float deltaX = 0;
            float deltaY = 0;

            // 横向居中/边界
            if (rect.width() <= vw) {
                deltaX = (vw - rect.width()) / 2f - rect.left;
            } else {
                if (rect.left > 0) deltaX = -rect.left;
                if (rect.right < vw) deltaX = vw - rect.right;
            }

            // 纵向居中/边界
            if (rect.height() <= vh) {
                deltaY = (vh - rect.height()) / 2f - rect.top;
            } else {
                if (rect.top > 0) deltaY = -rect.top;
                if (rect.bottom < vh) deltaY = vh - rect.bottom;
            }

            matrix.postTranslate(deltaX, deltaY);
        }

        /**
         * Returns an empty rectangle when there is no drawable, so isPointInsideImage is false
         * everywhere and every tap counts as an empty-area tap.
         */
        private RectF getMatrixRectF() {
            RectF rect = new RectF();
            Drawable d = getDrawable();
            if (d != null) {
                rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                matrix.mapRect(rect);
            }
            return rect;
        }

        private boolean isPointInsideImage(float x, float y) {
            RectF rect = getMatrixRectF();
            return rect.contains(x, y);
        }

        /**
         * Returns 0 with a single pointer, which keeps the 10px pinch threshold from passing.
         */
        private float spacing(MotionEvent event) {
            if (event.getPointerCount() < 2) return 0f;
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return (float) Math.sqrt(x * x + y * y);
        }

        /**
         * Averages the first two pointers.
         */
        private PointF midPoint(MotionEvent event) {
            float x = (event.getX(0) + event.getX(1)) / 2f;
            float y = (event.getY(0) + event.getY(1)) / 2f;
            return new PointF(x, y);
        }

        private float distance(float x1, float y1, float x2, float y2) {
            float dx = x1 - x2;
            float dy = y1 - y2;
            return (float) Math.sqrt(dx * dx + dy * dy);
        }

        /**
         * Converts dp to pixels by the display density; for example, 8dp at density 2.75 gives
         * 22px.
         */
        private float dp(float dp) {
            return dp * getResources().getDisplayMetrics().density;
        }
    }
}
