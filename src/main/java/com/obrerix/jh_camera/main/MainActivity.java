package com.obrerix.jh_camera.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.databinding.ActivityMainBinding;
import com.obrerix.jh_camera.utils.Constants;
import com.obrerix.jh_camera.utils.FileUtils;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.obrerix.jh_camera.utils.LoadDialogUtils;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;
import com.obrerix.jh_camera.utils.ToastUtil;
import com.valsadex.i4seasoncamera.CameraCallBackInterface;
import com.valsadex.i4seasoncamera.CameraCommandInstance;
import com.valsadex.i4seasoncamera.constant.Constant;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Takes the picture of one scalp area with the i4season WiFi camera. PhotoActivity starts it with
 * "pushType" 0 to 6 (the area); the live frames show in DispImageView, the shutter (the button or
 * the device's key) holds the current frame, and upload saves it where PhotoActivity reads it,
 * tells PhotoActivity through "uploadImg" and sends it to file/upload; both only for a camera
 * that passed its licence check. Skip moves on to the next
 * area, end closes the capture ("anaEvent" closes PhotoActivity too).
 */
public class MainActivity extends BaseActivity implements CameraCallBackInterface.DeviceStatusDelegate,
        CameraCallBackInterface.FrameDataCallBack {

    private static final String TAG = "MainActivity";
    /**
     * The last area PhotoActivity offers; skip on it ends the capture.
     */
    private static final int LAST_AREA = 6;
    /**
     * Per area: the file under files/images that PhotoActivity shows, and the "user" preference
     * key it uploads from.
     */
    private static final String[] BMP_NAMES = {"leftBmp.jpg", "rightBmp.jpg", "centerBmp.jpg", "headBmp.jpg",
            "backBmp.jpg", "twoLeftBmp.jpg", "twoRightBmp.jpg"};
    private static final String[] PATH_KEYS = {"leftImagePath", "rightImagePath", "centerImagePath",
            "headImagePath", "backImagePath", "twoLeftImagePath", "twoRightImagePath"};

    private Context mContext;
    private ActivityMainBinding binding;
    private int pushType;
    /**
     * The newest frame from the camera, null until one arrives.
     */
    private Bitmap lastFrame;
    /**
     * The frame held by the shutter; null while the live view runs.
     */
    private Bitmap photo;
    private Dialog mDialog;
    /**
     * Set when skip has released the camera for the next area's screen.
     */
    private boolean cameraHandedOver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pushType = getIntent().getIntExtra("pushType", 0);
        // PhotoActivity sends 0 to 6; anything else is taken as the first area.
        if (pushType < 0 || pushType > LAST_AREA) {
            pushType = 0;
        }
        binding.actionbar1.setStyle(getString(R.string.Capture));
        binding.takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
        binding.upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upload();
            }
        });
        binding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skip();
            }
        });
        binding.EndCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endCapture();
            }
        });
        CameraCommandInstance.getInstance().initCamera(this, mContext);
        CameraCommandInstance.getInstance().setFrameDataCallBack(this);
    }

    @Override
    protected void onDestroy() {
        if (!cameraHandedOver) {
            CameraCommandInstance.getInstance().setFrameDataCallBack(null);
            CameraCommandInstance.getInstance().release();
        }
        LoadDialogUtils.closeDialog(mDialog);
        super.onDestroy();
    }

    /**
     * The first press holds the current frame, the next one goes back to the live view.
     */
    private void takePhoto() {
        if (!deviceChecked()) {
            return;
        }
        if (photo != null) {
            photo = null;
            if (lastFrame != null) {
                binding.DispImageView.setImageBitmap(lastFrame);
            }
            return;
        }
        if (lastFrame == null) {
            ToastUtil.showToast(mContext, getString(R.string.main_capture_no_frame));
            return;
        }
        photo = lastFrame;
        binding.DispImageView.setImageBitmap(photo);
    }

    /**
     * Saves the held picture for this area, reports it to PhotoActivity and sends it to the server.
     */
    private void upload() {
        if (!deviceChecked()) {
            return;
        }
        if (photo == null) {
            ToastUtil.showToast(mContext, getString(R.string.main_capture_take_first));
            return;
        }
        String path = savePhoto(photo);
        if (path == null) {
            ToastUtil.showToast(mContext, getString(R.string.Image_save_failed));
            return;
        }
        SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
        editor.putString(PATH_KEYS[pushType], path);
        editor.commit();
        EventBus.getDefault().post(pushType, "uploadImg");

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("userId", (String) SharedPreferencesUtils.getParam(mContext, "kUserId", ""));
        // The same part PhotoActivity sends: "file", named after the area's position (area 0 is 1.png).
        builder.addFormDataPart("file", (pushType + 1) + ".png",
                RequestBody.create(new File(path), MediaType.parse("image/*")));
        Request request = new Request.Builder().url(Constants.serverUrl + "file/upload")
                .post(builder.build()).build();
        mDialog = LoadDialogUtils.createLoadingDialog(mContext, getString(R.string.Loading));
        HttpUtil.getClient(mContext).newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "upload failed", e);
                uploadDone(false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json;
                try {
                    json = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                boolean ok = false;
                try {
                    ok = new JSONObject(json).getInt("code") == 200;
                } catch (JSONException e) {
                    Log.e(TAG, "upload reply " + json, e);
                }
                uploadDone(ok);
            }
        });
    }

    /**
     * Whether the camera passed its licence check (CameraInstance then sets DEVICE_IS_ONLINE);
     * otherwise shows the refusal and nothing is taken or sent.
     */
    private boolean deviceChecked() {
        if (!Constant.DEVICE_IS_ONLINE) {
            ToastUtil.showToast(mContext, getString(R.string.main_capture_device_check_error));
        }
        return Constant.DEVICE_IS_ONLINE;
    }

    private void uploadDone(final boolean ok) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadDialogUtils.closeDialog(mDialog);
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (ok) {
                    ToastUtil.showToast(mContext, getString(R.string.main_capture_uploaded));
                    finish();
                } else {
                    // The picture stays saved; PhotoActivity sends it again when it analyses.
                    ToastUtil.showToast(mContext, getString(R.string.main_capture_upload_failed));
                }
            }
        });
    }

    /**
     * Writes the picture to files/images under this area's name and returns its path, or null.
     */
    private String savePhoto(Bitmap bitmap) {
        String dir = mContext.getFilesDir() + "/images";
        FileUtils.fileIsExist(dir);
        File file = new File(dir, BMP_NAMES[pushType]);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return null;
            }
        } catch (IOException e) {
            Log.e(TAG, "save failed", e);
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Leaves this area without a picture for the next one; after the last area the capture ends.
     */
    private void skip() {
        if (pushType < LAST_AREA) {
            CameraCommandInstance.getInstance().setFrameDataCallBack(null);
            CameraCommandInstance.getInstance().release();
            cameraHandedOver = true;
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("pushType", pushType + 1);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Ends the capture: PhotoActivity closes on "anaEvent", and so does this screen.
     */
    private void endCapture() {
        Map<String, Object> event = new HashMap<>();
        event.put("pushType", pushType);
        EventBus.getDefault().post(event, "anaEvent");
        finish();
    }

    // The camera calls back on its own threads; the views change on the main thread.

    @Override
    public void getFrameData(final Bitmap bitmap) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                lastFrame = bitmap;
                if (photo == null) {
                    binding.DispImageView.setImageBitmap(bitmap);
                }
            }
        });
    }

    @Override
    public void deviceTakePhotoClick() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                takePhoto();
            }
        });
    }

    @Override
    public void deviceTakeVideoClick() {
    }

    @Override
    public void deviceZoomUpClick() {
    }

    @Override
    public void deviceZoomDownClick() {
    }

    @Override
    public void deviceStatusChange(final int statusCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // 1: the device came online; 0: its frames stopped.
                if (statusCode == 1) {
                    ToastUtil.showToast(mContext, getString(R.string.lu_main_connect_succeed_tip));
                } else {
                    lastFrame = null;
                    ToastUtil.showToast(mContext, getString(R.string.main_capture_device_offline));
                }
            }
        });
    }

    @Override
    public void deviceCheckError(final int errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                Log.e(TAG, "device check error " + errorCode);
                ToastUtil.showToast(mContext, getString(R.string.main_capture_device_check_error));
            }
        });
    }
}
