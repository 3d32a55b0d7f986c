/*
 * Shows a grid of scalp-photo slots, fills each slot's thumbnail when an "uploadImg" EventBus
 * event arrives, and on the analyze button uploads the chosen photos before moving to a
 * questionnaire or analysis screen. Slot indices 0 to 8 are the shared key throughout: uploadImg
 * records them in imageDatas, the analyze handler maps each one to a stored file path and a
 * position label, and uploadSingle sends the resulting imageModels one request at a time. reUpload
 * and the request callbacks chain these sends, with imageCount as the cursor and isUploadSuccess
 * as the running result. When the queue is used up, gotoNext reports the record and starts the
 * next screen. Tapping a thumbnail opens MainActivity with that slot's index as "pushType", and an
 * "anaEvent" post closes this screen.
 */
package com.obrerix.jh_camera.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.analyze.AnalyzeActivity;
import com.obrerix.jh_camera.analyze.AnalyzeTempActivity;
import com.obrerix.jh_camera.analyze.QuestionActivity;
import com.obrerix.jh_camera.analyze.ZdAnalyzeActivity;
import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.main.DataCenter.LuDataCenter;
import com.obrerix.jh_camera.main.model.UploadImageModel;
import com.obrerix.jh_camera.utils.Constants;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.obrerix.jh_camera.utils.IPUtil;
import com.obrerix.jh_camera.utils.LanguageSp;
import com.obrerix.jh_camera.utils.LoadDialogUtils;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;
import com.obrerix.jh_camera.utils.ToastUtil;
import com.obrerix.jh_camera.views.CustomActionBar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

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
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class PhotoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set to this activity in onCreate, and used as the Context for dialogs, preferences, intents
     * and toasts.
     */
    private Context mContext;
    private ImageView image_left;
    private ImageView image_right;
    private ImageView image_center;
    private ImageView image_back;
    private ImageView image_head;
    private ImageView image_twoLeft;
    private ImageView image_twoRight;
    private ImageView image_twoBack;
    private ImageView image_threeBack;
    /**
     * The current loading dialog. The device-connect task and the upload chain both use it, and
     * each new dialog replaces the reference, so closeDialog acts on whichever was created last.
     */
    private Dialog mDialog;

    private CustomActionBar actionBar;
    /**
     * Becomes true on the first uploadImg event and is not reset here, so the analyze button stays
     * enabled for the rest of this activity's life.
     */
    private boolean hasImage = false;
    /**
     * Slot indices in the order they were first received, with duplicates removed at the end of
     * uploadImg, so each slot appears at most once.
     */
    private ArrayList<Integer> imageDatas = new ArrayList<>();

    /**
     * Guide overlay, inflated on the first tap of the refer link and shown or hidden on later
     * taps.
     */
    private View maskView;

    /**
     * Upload queue for the current analysis, rebuilt on every press of the analyze button. Its
     * size is also reported as uploadCount in reportRecord.
     */
    private ArrayList<UploadImageModel> imageModels = new ArrayList<>();
    /**
     * Index of the next model to send. uploadSingle increments it before the request goes out, so
     * inside the callbacks it equals the number of requests already sent.
     */
    private Integer imageCount = 0;
    /**
     * Becomes true once any single upload returns code 200. When the queue runs out, this flag
     * decides between gotoNext and the error toast.
     */
    private boolean isUploadSuccess = false;

    /**
     * Comma-separated labels of the slots actually queued, in queue order, sent as "position" by
     * reportRecord.
     */
    private String position = "";

    /**
     * The layout must be set before initViews looks up its views. EventBus registration comes
     * last, so slot events only arrive once the thumbnails exist, and onDestroy undoes it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_photo);
        actionBar = findViewById(R.id.actionbar_1);
        actionBar.setStyle(getResources().getString(R.string.Capture));
        initViews();
        EventBus.getDefault().register(this);
    }

    /**
     * Runs the blocking LuDataCenter.connectDevice call off the main thread while a loading dialog
     * shows. Success or failure is decided by isConnected() in onPostExecute, not by the returned
     * code.
     */
    public void connectBtnAction() {
        new AsyncTask<Void, Void, Integer>(){
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Any exception from creating the dialog is swallowed, and the connection attempt
                // still runs; mDialog then keeps its earlier value.
                try {
                    mDialog = LoadDialogUtils.createLoadingDialog(mContext, "Loading...");
                }catch (Exception e){
                }
            }
            @Override
            protected Integer doInBackground(Void... voids) {
                // Gives 0 when the device connects and -1 otherwise.
                if (LuDataCenter.getInstance().connectDevice()) {
                    return  0;
                } else {
                    return -1;
                }
            }
            @Override
            protected void onPostExecute(Integer code) {
                super.onPostExecute(code);
                // Both branches close the dialog first. Only a connected state goes on to the live
                // view, and a failure just shows the failure tip.
                if (LuDataCenter.getInstance().isConnected()) {
                    LoadDialogUtils.closeDialog(mDialog);
                    String tip =  getString(R.string.lu_main_connect_succeed_tip);
                    ToastUtil.showToast(tip);
                    gotoLiveview();
                } else {
                    LoadDialogUtils.closeDialog(mDialog);
                    String tip =  getString(R.string.lu_main_connect_failed_tip);
                    ToastUtil.showToast(tip);
                }
            }
        }.execute();
    }
    /**
     * Opens MainActivity for slot 0, the same destination the left thumbnail uses when no device
     * connection is needed.
     */
    private void gotoLiveview() {
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("pushType", 0);
        startActivity(intent);
    }

    /**
     * Wires the refer link, the thumbnail taps and the analyze button. The IP read here is
     * captured by the left-thumbnail listener, so that listener keeps using the address seen at
     * creation time.
     */
    private void initViews() {
        String currentIP = IPUtil.getInstance().getCurrentIP();
        getIntent().getExtras();
        TextView referTV = findViewById(R.id.refer);
        String phone = (String) SharedPreferencesUtils.getParam(mContext, "phone", "");
        // Visibility is only switched on here, when the stored phone differs from the fixed value
        // and the package name differs from the named one. Otherwise the link keeps whatever
        // visibility the layout gives it.
        if (!phone.equals("10000000000") && !Constants.getPackageName(mContext).equals("com.lushair.solux")) {
            referTV.setVisibility(View.VISIBLE);
        }
        referTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay is added to the content root once and then only toggled. This avoids
                // stacking a second copy on repeated taps.
                if (maskView != null) {
                    maskView.setVisibility(View.VISIBLE);
                } else {
                    ViewGroup parent = findViewById(android.R.id.content);
                    maskView = LayoutInflater.from(mContext).inflate(R.layout.view_mask, parent, false);
                    parent.addView(maskView);
                }
                ImageView guideImage = findViewById(R.id.guide_image);
                // Only the language code "zh" selects the refer_cn image; every other language
                // gets refer_en.
                String currentLan = LanguageSp.getLanguage(mContext);
                if (currentLan.equals("zh")) {
                    guideImage.setImageResource(R.mipmap.refer_cn);
                } else {
                    guideImage.setImageResource(R.mipmap.refer_en);
                }
                // Reattaches the tap-to-hide listener on every opening of the overlay.
                maskClick();
            }
        });
        image_left = findViewById(R.id.image_left);
        image_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For addresses with this prefix, the device is connected first, and
                // connectBtnAction opens the live view only if the connection succeeds. Any other
                // address opens MainActivity at once with pushType 0.
                if(currentIP.startsWith("172.88.52")){
                    connectBtnAction();
                    return;
                }
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("pushType", 0);
               startActivity(intent);
            }
        });

        // Each thumbnail opens MainActivity with pushType equal to the slot index that uploadImg
        // uses for the same ImageView, so image_right is 1, image_center 2, and so on up to
        // image_twoRight at 6. Slots 7 and 8 get no tap listener in this method.
        image_right = findViewById(R.id.image_right);
        image_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("pushType", 1);
                startActivity(intent);
            }
        });

        image_center = findViewById(R.id.image_center);
        image_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("pushType", 2);
                startActivity(intent);
            }
        });

        image_head = findViewById(R.id.image_head);
        image_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("pushType", 3);
                startActivity(intent);
            }
        });

        image_back = findViewById(R.id.image_back);
        image_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("pushType", 4);
                startActivity(intent);
            }
        });

        image_twoLeft = findViewById(R.id.image_twoLeft);
        image_twoLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("pushType", 5);
                startActivity(intent);
            }
        });

        image_twoRight = findViewById(R.id.image_twoRight);
        image_twoRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("pushType", 6);
                startActivity(intent);
            }
        });
        // The guards run in order: there must be at least one image, and the current address must
        // not start with either listed prefix. Only then is the queue built and the first upload
        // started.
        LinearLayout analyBtn = findViewById(R.id.ana);
        analyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasImage) {
                    ToastUtil.showToast(getResources().getString(R.string.Please_upload_an_image_first));
                    return;
                }
                // Reads the IP again instead of using the value captured at creation, so a network
                // change since then is taken into account.
                String currentIP = IPUtil.getInstance().getCurrentIP();
                if (currentIP.startsWith("192.168.29") || currentIP.startsWith("172.88.52")) {
                    ToastUtil.showToast(getResources().getString(R.string.Network_unavailable));
                    return;
                }
                // The online probe runs on its own thread alongside the queue building and upload
                // below. If the probe finds no network, it closes whatever mDialog holds at that
                // moment and shows the unavailable toast.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        boolean isNetOnline = HttpUtil.isNetOnline();
                        if (!isNetOnline) {
                            LoadDialogUtils.closeDialog(mDialog);
                            ToastUtil.showToast(getResources().getString(R.string.Network_unavailable));
                        }
                    }
                }).start();
                // Clears the queue and labels left from a previous press before rebuilding them.
                imageModels = new ArrayList<>();
                position = "";
                SharedPreferences sharedPreferences = mContext.getSharedPreferences("user", MODE_PRIVATE);
                // Each slot index maps to a preferences key, a pos string equal to index + 1 and a
                // position label. A slot with no stored path is skipped and adds no label. For
                // example, imageDatas [3, 0] with both paths stored gives pos "4" then "1" and
                // position "Top, Forehead-Left".
                for (Integer index: imageDatas) {
                    if (index == 0) {
                        String imagePath = sharedPreferences.getString("leftImagePath", "");
                        if (imagePath == null || imagePath.isEmpty()) {
                            continue;
                        }
                        File file = new File(imagePath);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                        UploadImageModel model = new UploadImageModel();
                        model.pos = "1";
                        model.imagePath = imagePath;
                        imageModels.add(model);
                        if (position.isEmpty()) {
                            position = "Forehead-Left";
                        } else {
                            position = position +", Forehead-Left";
                        }
                    } else if (index == 1) {
                        String imagePath = sharedPreferences.getString("rightImagePath", "");
                        if (imagePath == null || imagePath.isEmpty()) {
                            continue;
                        }
                        File file = new File(imagePath);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                        UploadImageModel model = new UploadImageModel();
                        model.pos = "2";
                        model.imagePath = imagePath;
                        imageModels.add(model);
                        if (position.isEmpty()) {
                            position = "Forehead-Right";
                        } else {
                            position = position +", Forehead-Right";
                        }
                    } else if (index == 2) {
                        String imagePath = sharedPreferences.getString("centerImagePath", "");
                        if (imagePath == null || imagePath.isEmpty()) {
                            continue;
                        }
                        File file = new File(imagePath);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                        UploadImageModel model = new UploadImageModel();
                        model.pos = "3";
                        model.imagePath = imagePath;
                        imageModels.add(model);
                        if (position.isEmpty()) {
                            position = "Forehead-Middle";
                        } else {
                            position = position +", Forehead-Middle";
                        }
                    } else if (index == 3) {
                        String imagePath = sharedPreferences.getString("headImagePath", "");
                        if (imagePath == null || imagePath.isEmpty()) {
                            continue;
                        }
                        File file = new File(imagePath);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                        UploadImageModel model = new UploadImageModel();
                        model.pos = "4";
                        model.imagePath = imagePath;
                        imageModels.add(model);
                        if (position.isEmpty()) {
                            position = "Top";
                        } else {
                            position = position +", Top";
                        }
                    } else if (index == 4) {
                        String imagePath = sharedPreferences.getString("backImagePath", "");
                        if (imagePath == null || imagePath.isEmpty()) {
                            continue;
                        }
                        File file = new File(imagePath);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                        UploadImageModel model = new UploadImageModel();
                        model.pos = "5";
                        model.imagePath = imagePath;
                        imageModels.add(model);
                        if (position.isEmpty()) {
                            position = "Occipital area";
                        } else {
                            position = position +", Occipital area";
                        }
                    }else if (index == 5) {
                        String imagePath = sharedPreferences.getString("twoLeftImagePath", "");
                        if (imagePath == null || imagePath.isEmpty()) {
                            continue;
                        }
                        File file = new File(imagePath);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                        UploadImageModel model = new UploadImageModel();
                        model.pos = "6";
                        model.imagePath = imagePath;
                        imageModels.add(model);
                        if (position.isEmpty()) {
                            position = "Two Sides-Left";
                        } else {
                            position = position +", Two Sides-Left";
                        }
                    }else if (index == 6) {
                        String imagePath = sharedPreferences.getString("twoRightImagePath", "");
                        if (imagePath == null || imagePath.isEmpty()) {
                            continue;
                        }
                        File file = new File(imagePath);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                        UploadImageModel model = new UploadImageModel();
                        model.pos = "7";
                        model.imagePath = imagePath;
                        imageModels.add(model);
                        if (position.isEmpty()) {
                            position = "Two Sides-Right";
                        } else {
                            position = position +", Two Sides-Right";
                        }
                    }else if (index == 7) {
                        // Slots 7 and 8 read the keys backTwoImagePath and backThreeImagePath,
                        // which are named differently from the two-side slots 5 and 6.
                        String imagePath = sharedPreferences.getString("backTwoImagePath", "");
                        if (imagePath == null || imagePath.isEmpty()) {
                            continue;
                        }
                        File file = new File(imagePath);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                        UploadImageModel model = new UploadImageModel();
                        model.pos = "8";
                        model.imagePath = imagePath;
                        imageModels.add(model);
                        if (position.isEmpty()) {
                            position = "Occipital area-250x hair follicles";
                        } else {
                            position = position +", Occipital area-250x hair follicles";
                        }
                    }else if (index == 8) {
                        String imagePath = sharedPreferences.getString("backThreeImagePath", "");
                        if (imagePath == null || imagePath.isEmpty()) {
                            continue;
                        }
                        File file = new File(imagePath);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                        UploadImageModel model = new UploadImageModel();
                        model.pos = "9";
                        model.imagePath = imagePath;
                        imageModels.add(model);
                        if (position.isEmpty()) {
                            position = "Occipital area-250x hair shaft";
                        } else {
                            position = position +", Occipital area-250x hair shaft";
                        }
                    }
                }
                // Resets the cursor and the success flag so that the chain below starts at the
                // first model with no earlier success counted.
                imageCount = 0;
                isUploadSuccess = false;
                // The first request uses the first_analysis tip. Later requests get their tip from
                // reUpload. If every selected slot lacked a stored path, the queue is empty and
                // only the check toast appears.
                if (imageModels.size() > 0) {
                    mDialog = LoadDialogUtils.createLoadingDialog(mContext, getResources().getString(R.string.first_analysis));
                    uploadSingle();
                } else {
                    ToastUtil.showToast(getResources().getString(R.string.Please_check));
                }
            }
        });
    }
    /**
     * Tapping the overlay's background hides it with INVISIBLE, leaving the view attached so the
     * refer link can show it again.
     */
    private void maskClick() {
        View backgroundV = findViewById(R.id.background);
        backgroundV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maskView.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Sends one queued image per call, with a 10-second connect timeout and 15-second read and
     * write timeouts. The caller must ensure imageCount < imageModels.size(), because the model is
     * fetched by that index. Each callback continues the chain, so a three-image queue makes three
     * separate requests.
     */
    private void uploadSingle() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("user", MODE_PRIVATE);
        String uid = sharedPreferences.getString("kUserId", "");
        // A non-empty "userId" extra from the starting intent takes priority over the stored
        // kUserId, so the upload can be filed under another user's id.
        String userId = getIntent().getStringExtra("userId");
        if (userId != null && !userId.isEmpty()) {
            builder.addFormDataPart("userId", userId);
        } else {
            builder.addFormDataPart("userId", uid);
        }
        // The model is read before the increment, so after this call imageCount counts the
        // requests already sent, including this one.
        UploadImageModel model = imageModels.get(imageCount);
        if (model == null) {
            ToastUtil.showToast(getResources().getString(R.string.Please_check));
            return;
        }
        imageCount ++;
        String imagePath = model.imagePath;
        // The file part is named "file" and its filename is the slot's pos plus ".png", for
        // example "4.png" for the top slot.
        if (imagePath != null && !imagePath.isEmpty()) {
            File file = new File(imagePath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            builder.addFormDataPart("file", model.pos + ".png", requestBody);
        }
        String uploadPath = "file/upload";
        String packageName = Constants.getPackageName(mContext);
        // One particular package name posts to the uploadNet endpoint, and all others post to
        // file/upload.
        if (packageName.equals("com.lushair.jh_camera")) {
           uploadPath = "file/uploadNet";
        }
        MultipartBody multipartBody = builder.build();
        // OkHttp runs these callbacks on a background thread. For that reason, each continuation
        // that calls reUpload or gotoNext is posted with runOnUiThread.
        okHttpClient.newCall(new Request.Builder().url(Constants.serverUrl + uploadPath).post(multipartBody).build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A failed request does not stop the chain. If images remain, the next one
                        // is sent. At the end of the queue, earlier successes still lead to
                        // gotoNext, and with no successes the dialog closes with the check toast.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (imageModels.size() > imageCount) {
                                    reUpload();
                                } else {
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
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String json_info;
                        try {
                            // A body-read error is passed to onFailure, so it continues the chain
                            // the same way a network failure does.
                            json_info = response.body().string();
                        } catch (IOException e) {
                            onFailure(call, e);
                            return;
                        }
                        Log.e("updateData", "--------->>" + json_info);
                        try {
                            JSONObject json_data = new JSONObject(json_info);
                            int code = json_data.getInt("code");
                            // Only code 200 counts as a success and sets the flag that lets the
                            // chain end in gotoNext.
                            if (code == 200) {
                                isUploadSuccess = true;
                                // When the last queued image succeeds, the chain ends here. For
                                // example, with 3 models and imageCount already at 3, the dialog
                                // closes and gotoNext runs.
                                if (imageModels.size() == imageCount) {
                                    LoadDialogUtils.closeDialog(mDialog);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            gotoNext();
                                        }
                                    });
                                } else {
                                    // After a successful upload that is not the last, the next
                                    // image is sent. The fallback to the else branch is kept for
                                    // symmetry with the failure paths.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (imageModels.size() > imageCount) {
                                                reUpload();
                                            } else {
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
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (imageModels.size() > imageCount) {
                                            reUpload();
                                        } else {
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
                        } catch (JSONException e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (imageModels.size() > imageCount) {
                                        reUpload();
                                    } else {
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
     * Updates the dialog text and sends the next image. imageCount already counts the requests
     * sent, so a value of 1 shows second_analysis while the second image uploads. Values above 8
     * keep the generic Loading text.
     */
    private void reUpload() {
        String tip = getResources().getString(R.string.Loading);
        if (imageCount == 0) {
            tip = getResources().getString(R.string.first_analysis);
        } else if (imageCount == 1) {
            tip = getResources().getString(R.string.second_analysis);
        } else if (imageCount == 2) {
            tip = getResources().getString(R.string.third_analysis);
        } else if (imageCount == 3) {
            tip = getResources().getString(R.string.fourth_analysis);
        } else if (imageCount == 4) {
            tip = getResources().getString(R.string.fifth_analysis);
        } else if (imageCount == 5) {
            tip = getResources().getString(R.string.sixth_analysis);
        } else if (imageCount == 6) {
            tip = getResources().getString(R.string.seventh_analysis);
        } else if (imageCount == 7) {
            tip = getResources().getString(R.string.eighth_analysis);
        }
        else if (imageCount == 8) {
            tip = getResources().getString(R.string.nineth_analysis);
        }
        LoadDialogUtils.changeTip(mDialog,tip);
        uploadSingle();
    }

    /**
     * Sends every stored slot image in one multipart request to file/uploadAll, with each image as
     * a repeated "uploadFile" part named pos.png. It uses only the stored kUserId and the client's
     * default timeouts, and it does not fill imageModels or position.
     */
    public void uploadAllImages() {
        mDialog = LoadDialogUtils.createLoadingDialog(mContext, "分析中...");
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("user", MODE_PRIVATE);
        String uid = sharedPreferences.getString("kUserId", "");
        builder.addFormDataPart("userId", uid);
        for (Integer index: imageDatas) {
            if (index == 0) {
                String imagePath = sharedPreferences.getString("leftImagePath", "");
                if (imagePath == null || imagePath.isEmpty()) {
                    continue;
                }
                File file = new File(imagePath);
                // Filenames follow the same index + 1 rule as the pos values in the analyze
                // handler, so slot 0 is "1.png".
                builder.addFormDataPart("uploadFile", "1.png", RequestBody.create(MediaType.parse("image/*"), file));
            } else if (index == 1) {
                String imagePath = sharedPreferences.getString("rightImagePath", "");
                if (imagePath == null || imagePath.isEmpty()) {
                    continue;
                }
                File file = new File(imagePath);
                builder.addFormDataPart("uploadFile", "2.png", RequestBody.create(MediaType.parse("image/*"), file));
            } else if (index == 2) {
                String imagePath = sharedPreferences.getString("centerImagePath", "");
                if (imagePath == null || imagePath.isEmpty()) {
                    continue;
                }
                File file = new File(imagePath);
                builder.addFormDataPart("uploadFile", "3.png", RequestBody.create(MediaType.parse("image/*"), file));
            } else if (index == 3) {
                String imagePath = sharedPreferences.getString("headImagePath", "");
                if (imagePath == null || imagePath.isEmpty()) {
                    continue;
                }
                File file = new File(imagePath);
                builder.addFormDataPart("uploadFile", "4.png", RequestBody.create(MediaType.parse("image/*"), file));
            } else if (index == 4) {
                String imagePath = sharedPreferences.getString("backImagePath", "");
                if (imagePath == null || imagePath.isEmpty()) {
                    continue;
                }
                File file = new File(imagePath);
                builder.addFormDataPart("uploadFile", "5.png", RequestBody.create(MediaType.parse("image/*"), file));
            }else if (index == 5) {
                String imagePath = sharedPreferences.getString("twoLeftImagePath", "");
                if (imagePath == null || imagePath.isEmpty()) {
                    continue;
                }
                File file = new File(imagePath);
                builder.addFormDataPart("uploadFile", "6.png", RequestBody.create(MediaType.parse("image/*"), file));
            }else if (index == 6) {
                String imagePath = sharedPreferences.getString("twoRightImagePath", "");
                if (imagePath == null || imagePath.isEmpty()) {
                    continue;
                }
                File file = new File(imagePath);
                builder.addFormDataPart("uploadFile", "7.png", RequestBody.create(MediaType.parse("image/*"), file));
            }else if (index == 7) {
                String imagePath = sharedPreferences.getString("backTwoImagePath", "");
                if (imagePath == null || imagePath.isEmpty()) {
                    continue;
                }
                File file = new File(imagePath);
                builder.addFormDataPart("uploadFile", "8.png", RequestBody.create(MediaType.parse("image/*"), file));
            }else if (index == 8) {
                String imagePath = sharedPreferences.getString("backThreeImagePath", "");
                if (imagePath == null || imagePath.isEmpty()) {
                    continue;
                }
                File file = new File(imagePath);
                builder.addFormDataPart("uploadFile", "9.png", RequestBody.create(MediaType.parse("image/*"), file));
            }
        }
        MultipartBody multipartBody = builder.build();
        okHttpClient.newCall(new Request.Builder().url(Constants.serverUrl + "file/uploadAll").post(multipartBody).build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Tries to show a centered failure toast directly. If that throws on the
                        // callback thread, it prepares a Looper on that thread and shows a plain
                        // toast instead.
                        LoadDialogUtils.closeDialog(mDialog);
                        try {
                            Toast toast = Toast.makeText(mContext, "分析失败，请稍后再试", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        } catch (Exception e2) {
                            Looper.prepare();
                            Toast.makeText(mContext, "分析失败，请稍后再试", Toast.LENGTH_SHORT).show();
                            Looper.loop();
                        }

                    }
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String json_info;
                        try {
                            json_info = response.body().string();
                        } catch (IOException e) {
                            onFailure(call, e);
                            return;
                        }
                        Log.e("updateData", "--------->>" + json_info);
                        try {
                            JSONObject json_data = new JSONObject(json_info);
                            int code = json_data.getInt("code");
                            // Code 200 closes the dialog and opens the next screen on the UI
                            // thread, which also runs reportRecord.
                            if (code == 200) {
                                LoadDialogUtils.closeDialog(mDialog);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        gotoNext();
                                    }
                                });
                            } else {
                                LoadDialogUtils.closeDialog(mDialog);
                                String msg = "分析失败，请检查上传图片";
                                // optString returns an empty string when "msg" is missing, so the
                                // fixed failure text is kept in that case.
                                String temp = json_data.optString("msg");
                                if (!temp.isEmpty()) {
                                    msg = temp;
                                }
                                try {
                                    Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                } catch (Exception e2) {
                                    Looper.prepare();
                                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                    Looper.loop();
                                }
                            }
                        } catch (JSONException e) {
                            // A malformed reply only closes the dialog, and no message is shown.
                            e.printStackTrace();
                            LoadDialogUtils.closeDialog(mDialog);
                        }
                    }
                });
    }
    /**
     * Posts a fire-and-forget record to user/reportRecord. For type 1 it uses the intent's userId
     * and sends no gender, age or name. Otherwise it uses the stored user and adds gender and
     * approximateAge only when both are set (gender not 0 and age not -1), plus the stored name.
     * uploadCount is the queue size, not the number of uploads that succeeded.
     */
    private void reportRecord () {
        final Map<String, Object> params = new HashMap<>();
        String userId = (String) SharedPreferencesUtils.getParam(mContext, "kUserId", "");
        Intent intent = getIntent();
        int type = intent.getIntExtra("type", 0);
        if (type == 1) {
            userId = intent.getStringExtra("userId");
        } else {
            int gender = (int)SharedPreferencesUtils.getParam(mContext, "kGender", 0);
            int appAge = (int)SharedPreferencesUtils.getParam(mContext, "kApproAge", -1);
            if(gender != 0 && appAge != -1){
                params.put("gender", gender);
                params.put("approximateAge", appAge);
            }
            String name = (String)SharedPreferencesUtils.getParam(mContext, "name", "");
            params.put("name", name);
        }
        params.put("userId", userId);
        params.put("uploadCount", imageModels.size());
        params.put("position", position);
        // A failed request is ignored. A response is only logged, and its code is read without
        // changing anything.
        HttpUtil.sendOKHttpRequest(mContext, "user/reportRecord", null, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String resp = response.body().string();
                Log.e("response", "--------->>" + resp );
                try {
                    JSONObject js = new JSONObject(resp);
                    js.getInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Sends the record and then picks the next screen from gender and approximate age. These come
     * from stored preferences, or from the intent extras when type is 1. Either value missing (0
     * or -1) leads to the questionnaire, and otherwise to an analysis screen. type and userId are
     * passed on in both cases.
     */
    private void gotoNext() {
        reportRecord();
        //判断本地是否有性别和年龄
        int gender = (int)SharedPreferencesUtils.getParam(mContext, "kGender", 0);
        int appAge = (int)SharedPreferencesUtils.getParam(mContext, "kApproAge", -1);
        Intent intent2 = getIntent();
        int intentGender = intent2.getIntExtra("gender", 0);
        int intentAge = intent2.getIntExtra("approximateAge", -1);
        int type = intent2.getIntExtra("type", 0);
        String userId = intent2.getStringExtra("userId");
        if (type == 1) {
            // For type 1, the intent extras replace the stored values, even when the extras are
            // themselves missing and fall back to 0 or -1.
            gender = intentGender;
            appAge = intentAge;
        }
        if(gender == 0 || appAge == -1){
            Intent intent = new Intent(mContext, QuestionActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("userId", userId);
            startActivity(intent);
        }else{
            Intent intent = new Intent(mContext, AnalyzeActivity.class);
            String packageName = Constants.getPackageName(mContext);
            // The package-specific analysis screen replaces the default. The phone check comes
            // after it, so its screen wins when both match.
            if (packageName.equals("com.zdjt.jichujilu")) {
                intent = new Intent(mContext, ZdAnalyzeActivity.class);
            }
            String phone = (String) SharedPreferencesUtils.getParam(mContext, "phone", "");
            if (phone.equals("10000000000")) {
                intent = new Intent(mContext, AnalyzeTempActivity.class);
            }
            intent.putExtra("type", type);
            intent.putExtra("userId", userId);
            startActivity(intent);
        }
    }

    /**
     * Decodes filesDir/images/name. It returns null when the file is absent, when BitmapFactory
     * cannot decode it, or when any exception occurs, so callers must handle a null bitmap.
     */
    private Bitmap getLocalPhoto(String name) {
        Bitmap bitmap = null;
        try {
            String path = mContext.getFilesDir() + "/images/" + name;
            File fm = new File(path);
            if (fm.exists()) {
                bitmap = BitmapFactory.decodeFile(path);
            }
        } catch (Exception e) {
        }
        return bitmap;
    }

    /**
     * Handles the "uploadImg" EventBus post for slot index type. The slot is recorded even when
     * its bitmap is null. Only indices 0 to 8 update a thumbnail, each from its own file name in
     * the images folder.
     */
    @Subscriber(tag = "uploadImg")
    private void uploadImg(int type) {
        hasImage = true;
        imageDatas.add(type);
        if (type == 0) {
            Bitmap bitMaps = getLocalPhoto("leftBmp.jpg");
            image_left = findViewById(R.id.image_left);
            if (bitMaps != null) {
                image_left.setImageBitmap(bitMaps);
            }
        } else if (type == 1) {
            Bitmap bitMaps = getLocalPhoto("rightBmp.jpg");
            image_right = findViewById(R.id.image_right);
            if (bitMaps != null) {
                image_right.setImageBitmap(bitMaps);
            }
        } else if (type == 2) {
            Bitmap bitMaps = getLocalPhoto("centerBmp.jpg");
            image_center = findViewById(R.id.image_center);
            if (bitMaps != null) {
                image_center.setImageBitmap(bitMaps);
            }
        } else if (type == 3) {
            Bitmap bitMaps = getLocalPhoto("headBmp.jpg");
            image_head = findViewById(R.id.image_head);
            if (bitMaps != null) {
                image_head.setImageBitmap(bitMaps);
            }
        } else if (type == 4) {
            Bitmap bitMaps = getLocalPhoto("backBmp.jpg");
            image_back = findViewById(R.id.image_back);
            if (bitMaps != null) {
                image_back.setImageBitmap(bitMaps);
            }
        }else if (type == 5) {
            Bitmap bitMaps = getLocalPhoto("twoLeftBmp.jpg");
            image_twoLeft = findViewById(R.id.image_twoLeft);
            if (bitMaps != null) {
                image_twoLeft.setImageBitmap(bitMaps);
            }
        }else if (type == 6) {
            Bitmap bitMaps = getLocalPhoto("twoRightBmp.jpg");
            image_twoRight = findViewById(R.id.image_twoRight);
            if (bitMaps != null) {
                image_twoRight.setImageBitmap(bitMaps);
            }
        }else if (type == 7) {
            Bitmap bitMaps = getLocalPhoto("twoBackBmp.jpg");
            image_twoBack = findViewById(R.id.image_twoBack);
            if (bitMaps != null) {
                image_twoBack.setImageBitmap(bitMaps);
            }
        }else if (type == 8) {
            Bitmap bitMaps = getLocalPhoto("threeBackBmp.jpg");
            image_threeBack = findViewById(R.id.image_threeBack);
            if (bitMaps != null) {
                image_threeBack.setImageBitmap(bitMaps);
            }
        }
        // Removes duplicates while keeping each index at its first position. For example, [0, 3,
        // 0] becomes [0, 3], so retaking a photo does not change the upload order.
        Set set = new LinkedHashSet(imageDatas);
        imageDatas = new ArrayList<>(set);
    }

    /**
     * Any "anaEvent" post closes this screen, and the map payload is ignored.
     */
    @Subscriber(tag = "anaEvent")
    private void anaEvent(Map<String, Object> o) {
        finish();
    }

    /**
     * Unregisters before super.onDestroy so that no EventBus post reaches this finished activity.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    /**
     * No view id is handled here, because each view gets its own listener in initViews.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            default:
                break;
        }
    }

    /**
     * Returns true as soon as any network the ConnectivityManager reports is CONNECTED. It returns
     * false when the manager is null or reports no networks. Each entry's state and type name is
     * printed until a connected one is found.
     */
    public boolean isNetworkAvailable(Activity activity)
    {
        Context context = activity.getApplicationContext();
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager == null)
        {
            return false;
        }
        else
        {
            // 获取NetworkInfo对象
            NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();

            if (networkInfo != null && networkInfo.length > 0)
            {
                for (int i = 0; i < networkInfo.length; i++)
                {
                    System.out.println(i + "===状态===" + networkInfo[i].getState());
                    System.out.println(i + "===类型===" + networkInfo[i].getTypeName());
                    // 判断当前网络状态是否为连接状态
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED)
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }


}
