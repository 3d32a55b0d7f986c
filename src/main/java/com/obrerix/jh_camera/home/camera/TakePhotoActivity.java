/*
 * Takes pictures with the phone's back camera through CameraX. onCreate asks for the camera
 * permission, and startCamera runs once it is granted. startCamera binds a preview and an
 * ImageCapture to the activity's lifecycle and stores the capture in imageCapture. The capture
 * button calls takePhoto, which saves a JPEG and hands the file to showPhoto. showPhoto swaps the
 * preview for the picture and sets showingPhoto, so the next press just returns to the preview.
 * Every callback runs on the main executor, so the views and both fields are touched from the main
 * thread only.
 */
package com.obrerix.jh_camera.home.camera;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.databinding.ActivityTakePhotoBinding;
import com.obrerix.jh_camera.utils.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Takes a picture with the phone's own camera (CameraX): the back camera's preview fills the
 * PreviewView, the capture button saves a picture and shows it in place of the preview, and the
 * next press goes back to the preview.
 */
public class TakePhotoActivity extends BaseActivity {

    private static final String TAG = "TakePhotoActivity";
    /**
     * Ties the reply in onRequestPermissionsResult to this screen's own permission request.
     */
    private static final int REQUEST_CAMERA = 0x21;

    private ActivityTakePhotoBinding binding;
    /**
     * Null until CameraX has bound the camera, and again when it could not.
     */
    private ImageCapture imageCapture;
    /**
     * When true, the capture button acts as "back to preview" instead of taking a picture.
     */
    private boolean showingPhoto = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTakePhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Hidden at start so the preview is what the user sees first.
        binding.takePhotoImageView.setVisibility(View.GONE);
        binding.takePhotoImageCaptureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
        // Without the permission, the camera starts only from onRequestPermissionsResult once the
        // user grants it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // An empty grantResults, as when the request is cancelled, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            ToastUtil.showToast(this, getString(R.string.take_photo_no_permission));
        }
    }

    /**
     * Binds the preview and the picture taking to this screen's lifecycle once CameraX is ready.
     */
    private void startCamera() {
        final ListenableFuture<ProcessCameraProvider> providerFuture;
        // getInstance can throw synchronously. Such a failure is reported the same way as a failed
        // bind.
        try {
            providerFuture = ProcessCameraProvider.getInstance(this);
        } catch (RuntimeException e) {
            cameraUnavailable(e);
            return;
        }
        // The listener runs on the main executor, so binding the camera and assigning imageCapture
        // happen on the same thread that takePhoto reads it from.
        providerFuture.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    ProcessCameraProvider provider = providerFuture.get();
                    Preview preview = new Preview.Builder().build();
                    preview.setSurfaceProvider(binding.takePhotoPreviewView.getSurfaceProvider());
                    ImageCapture capture = new ImageCapture.Builder()
                            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                            .build();
                    // Unbinding first means a second startCamera call does not leave the earlier
                    // use cases bound alongside the new ones.
                    provider.unbindAll();
                    provider.bindToLifecycle(TakePhotoActivity.this, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture);
                    // Assigned only after bindToLifecycle returns, so a non-null imageCapture
                    // means the camera is bound.
                    imageCapture = capture;
                } catch (Exception e) {
                    cameraUnavailable(e);
                }
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void cameraUnavailable(Exception e) {
        Log.e(TAG, "no camera", e);
        imageCapture = null;
        // No toast is shown for a screen that is already going away.
        if (!isFinishing() && !isDestroyed()) {
            ToastUtil.showToast(this, getString(R.string.take_photo_no_camera));
        }
    }

    /**
     * Saves a picture to the app's pictures folder and shows it; while a picture shows, a press
     * returns to the preview.
     */
    private void takePhoto() {
        if (showingPhoto) {
            showingPhoto = false;
            binding.takePhotoImageView.setVisibility(View.GONE);
            binding.takePhotoPreviewView.setVisibility(View.VISIBLE);
            return;
        }
        // Covers both a camera still binding and one that failed; the user gets the same message
        // either way.
        if (imageCapture == null) {
            ToastUtil.showToast(this, getString(R.string.take_photo_no_camera));
            return;
        }
        // The name has one-second resolution. Locale.US keeps the digits ASCII whatever the user's
        // language.
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
        final File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(file).build();
        imageCapture.takePicture(options, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                // Runs on the main executor, so showPhoto may change the views directly.
                showPhoto(file);
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                Log.e(TAG, "capture failed", exception);
                ToastUtil.showToast(TakePhotoActivity.this, getString(R.string.take_photo_failed));
            }
        });
    }

    private void showPhoto(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        // decodeFile returns null when the file cannot be decoded. The preview then stays and
        // showingPhoto is left false.
        if (bitmap == null) {
            ToastUtil.showToast(this, getString(R.string.take_photo_failed));
            return;
        }
        showingPhoto = true;
        binding.takePhotoImageView.setImageBitmap(bitmap);
        binding.takePhotoImageView.setVisibility(View.VISIBLE);
        binding.takePhotoPreviewView.setVisibility(View.GONE);
    }
}
