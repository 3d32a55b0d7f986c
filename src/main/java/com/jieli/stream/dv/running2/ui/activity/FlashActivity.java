/*
 * Splash screen that lets the user into MainActivity only after a stored agreement flag is set.
 * onCreate reads the flag and either shows the welcome image and schedules the launch, or shows
 * the agreement layout and PrivacyAgreementDialog. enter re-checks the flag before enterHome posts
 * a delayed start-and-finish on the handler. Permission, GPS, WiFi and directory-migration dialogs
 * are each kept in a field, built on first show and nulled on dismiss. Results from the settings
 * screens and the permission prompt are routed back by request code, and onDestroy clears pending
 * posts and every dialog.
 */
package com.jieli.stream.dv.running2.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jieli.stream.dv.running2.ui.base.BaseActivity;
import com.jieli.stream.dv.running2.ui.dialog.NotifyDialog;
import com.jieli.stream.dv.running2.ui.dialog.PrivacyAgreementDialog;
import com.jieli.stream.dv.running2.util.Dbug;
import com.jieli.stream.dv.running2.util.PermissionHelper;
import com.jieli.stream.dv.running2.util.PreferencesHelper;
import com.jieli.stream.dv.running2.util.StorageHelper;
import com.jieli.stream.dv.running2.util.ToastUtil;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 闪屏界面
 */
public class FlashActivity extends BaseActivity {
    /**
     * Holds the delayed MainActivity launch; onDestroy removes its messages so a destroyed splash
     * never starts the next screen.
     */
    private final Handler handler = new Handler();
    /**
     * Delay used when the migration dialogs hand off to MainActivity.
     */
    private long mDelay = 2000;
    /**
     * Each dialog is built lazily by its show method and set back to null by its dismiss method,
     * so the next show builds a new one.
     */
    private NotifyDialog notifyDialog, notifyGpsDialog, requestPermissionDialog, moveDirTipsDialog,
            movingDialog, moveFailedDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash);
        ConstraintLayout agreementLayout = findViewById(R.id.agreement_layout);
        ImageView welcomeImageView = findViewById(R.id.welcome_view);
        SharedPreferences preferences = PreferencesHelper.getSharedPreferences(this);
        // The default of false means a first launch always shows the agreement instead of
        // entering.
        boolean agreed = preferences.getBoolean("has_agreed_with_agreement", false);
        if (agreed) {
            agreementLayout.setVisibility(View.GONE);
            welcomeImageView.setVisibility(View.VISIBLE);
            tryToEnterMainActivity();
        } else {
            agreementLayout.setVisibility(View.VISIBLE);
            welcomeImageView.setVisibility(View.GONE);
            PrivacyAgreementDialog privacyAgreementDialog = new PrivacyAgreementDialog();
            privacyAgreementDialog.show(getSupportFragmentManager(), privacyAgreementDialog.getClass().getSimpleName());
        }
    }

    private void tryToEnterMainActivity() {
        // Fixed at 2000 ms, matching mDelay's initial value without reading it.
        enter(2000);
    }

    public void enter(long delay) {
        //没有同意协议不能进入主页
        SharedPreferences preferences = PreferencesHelper.getSharedPreferences(mApplication);
        // Read from the application context, so the same preferences are seen whichever context
        // wrote the flag.
        boolean hasAgreed = preferences.getBoolean("has_agreed_with_agreement", false);
        if (!hasAgreed) {
            Dbug.e(getClass().getSimpleName(), "You are not allowed to enter without agree with the user agreement");
            return;
        }

        enterHome(delay);
    }

    private void enterHome(long delay) {
        // finish after startActivity removes the splash from the back stack, so Back from
        // MainActivity does not return here.
        handler.postDelayed(() -> {
            startActivity(new Intent(FlashActivity.this, MainActivity.class));
            finish();
        }, delay);
    }

    private void checkPermissions() {
        // Runtime permissions exist only from API 23; older versions were granted at install and
        // go straight on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only write access is tested, but read and write are both requested; the answer comes
            // back in onRequestPermissionsResult under code 111.
            if (PermissionHelper.checkIfGranted(mApplication, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                tryToEnterMainActivity();
            } else {
                List<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                PermissionHelper.request(this, permissions, 111);
            }

        } else {
            tryToEnterMainActivity();
        }
    }

    private boolean checkPermissionGranted(String permission) {
        boolean flag = true;
        // Returns true only when the permission is currently granted to the app.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), permission)
                != PackageManager.PERMISSION_GRANTED) {
            flag = false;
        }
        return flag;
    }

    private void showNotifyGPSDialog() {
        if (null == notifyGpsDialog) {
            notifyGpsDialog = new NotifyDialog.Builder(this)
                    .setTitle("tips")
                    .setMessage("应用需要GPS功能，请打开定位服务才可继续")
                    .setNegativeButton("Exit", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissNotifyGpsDialog();
                            finish();
                        }
                    }).setPositiveButton(R.string.Confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissNotifyGpsDialog();
                            // When the location settings screen returns, onActivityResult matches
                            // 0x1104 and tries to enter whether or not location was turned on.
                            startActivityForResult(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0x1104);
                        }
                    }).create();
        }
        // The isShowing check stops the same fragment from being shown twice.
        if (!notifyGpsDialog.isShowing()) {
            notifyGpsDialog.show(getSupportFragmentManager(), "notify_gps_dialog");
        }
    }

    private void dismissNotifyGpsDialog() {
        if (null != notifyGpsDialog) {
            if (notifyGpsDialog.isShowing()) {
                notifyGpsDialog.dismiss();
            }
            notifyGpsDialog = null;
        }
    }

    private void showWifiEnableDialog() {
        if (null == notifyDialog) {
            notifyDialog = new NotifyDialog.Builder(this)
                    .setTitle("Tips")
                    .setMessage("要开启WiFi吗?")
                    .setNegativeButton(R.string.Cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissNotifyDialog();
                            // Both buttons continue to the permission check; Confirm first asks
                            // mWifiHelper to open WiFi.
                            checkPermissions();
                        }
                    }).setPositiveButton(R.string.Confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissNotifyDialog();
                            mWifiHelper.openWifi();
                            checkPermissions();
                        }
                    }).create();
        }
        if (!notifyDialog.isShowing()) {
            notifyDialog.show(getSupportFragmentManager(), "openWifi");
        }
    }

    private void dismissNotifyDialog() {
        if (null != notifyDialog) {
            if (notifyDialog.isShowing()) {
                notifyDialog.dismiss();
            }
            notifyDialog = null;
        }
    }

    private void showRequestPermissionDialog(final int requestCode) {
        // Codes other than 111 and 112 leave the message empty.
        String message = "";
        switch (requestCode) {
            case 112:
                message = "应用需要获取修改系统配置权限才能正常工作，请授予！";
                break;
            case 111:
                message = "应用需要获取读写内存功能才能正常工作，请授予";
                break;
        }
        if (null == requestPermissionDialog) {
            requestPermissionDialog = new NotifyDialog.Builder(this)
                    .setTitle("Tips")
                    .setMessage(message)
                    .setNegativeButton("Exit", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Exit closes the splash; the grant button runs checkPermissions
                            // again, which requests any permission still missing.
                            requestPermissionDialog = null;
                            finish();
                        }
                    }).setPositiveButton("授予", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestPermissionDialog = null;
                            checkPermissions();
                        }
                    }).create();
        }
        // A reused dialog keeps the message it was built with, so updateMessage refreshes it for
        // the current request code before showing.
        if (!requestPermissionDialog.isShowing() && !isFinishing()) {
            requestPermissionDialog.updateMessage(message);
            requestPermissionDialog.show(getSupportFragmentManager(), "request_permission_dialog");
        }
    }

    private void dismissRequestPermissionDialog() {
        if (null != requestPermissionDialog) {
            if (requestPermissionDialog.isShowing()) {
                requestPermissionDialog.dismiss();
            }
            requestPermissionDialog = null;
        }
    }

    private void showMoveDirTipsDialog() {
        if (null == moveDirTipsDialog) {
            moveDirTipsDialog = new NotifyDialog.Builder(this)
                    .setTitle("Tips")
                    .setMessage("为了与新系统兼容，需要迁移旧的文件到新的目录")
                    .setNegativeButton(R.string.Cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissMoveDirTipsDialog();
                            enterHome(mDelay);
                        }
                    }).setPositiveButton(R.string.Confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Every outcome of the move leads to MainActivity: success directly
                            // after mDelay, error through the failed dialog's confirm button.
                            StorageHelper.getInstance().moveDirectory(new StorageHelper.OnMoveFileListener() {
                                @Override
                                public void onMoveStart(String originPath, String targetPath) {
                                    showMovingDialog();
                                }

                                @Override
                                public void onMoveFinish(String targetPath) {
                                    dismissMovingDialog();
                                    Dbug.i(tag, "onMoveFinish targetPath=" + targetPath);
                                    ToastUtil.showToastShort("迁移成功");
                                    enterHome(mDelay);
                                }

                                @Override
                                public void onMoveError(int errorCode, String errorMsg) {
                                    dismissMovingDialog();
                                    Dbug.e(tag, "onMoveError:code=" + errorCode + ", msg=" + errorMsg);
                                    showMoveFailedDialog("迁移失败");
                                }
                            });
                            // The tips dialog closes right after the move starts; progress is then
                            // shown by the moving dialog from onMoveStart.
                            dismissMoveDirTipsDialog();
                        }
                    }).create();
        }
        // The move listener may call back late, and showing a fragment on a finishing or destroyed
        // activity can throw, hence the extra state checks.
        if (!moveDirTipsDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            moveDirTipsDialog.show(getSupportFragmentManager(), "move_dir_dialog");
        }
    }

    private void dismissMoveDirTipsDialog() {
        if (null != moveDirTipsDialog) {
            if (moveDirTipsDialog.isShowing()) {
                moveDirTipsDialog.dismiss();
            }
            moveDirTipsDialog = null;
        }
    }

    private void showMovingDialog() {
        if (null == movingDialog) {
            movingDialog = new NotifyDialog.Builder(this)
                    .setTitle("Tips")
                    .enableProgressBar(true)
                    .setMessage("正在迁移文件…")
                    .create();
        }
        if (!movingDialog.isShowing() && !isDestroyed() && !isFinishing()) {
            movingDialog.show(getSupportFragmentManager(), "moving_dialog");
        }
    }

    private void dismissMovingDialog() {
        if (null != movingDialog) {
            if (movingDialog.isShowing()) {
                movingDialog.dismiss();
            }
            movingDialog = null;
        }
    }

    private void showMoveFailedDialog(String message) {
        if (null == moveFailedDialog) {
            moveFailedDialog = new NotifyDialog.Builder(this)
                    .setTitle("Tips")
                    .setMessage(message)
                    .setNeutralButton(R.string.Confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissMoveFailedDialog();
                            // Confirm on the failure dialog still continues to the home screen
                            // after mDelay.
                            enterHome(mDelay);
                        }
                    }).create();
        }
        if (!moveFailedDialog.isShowing() && !isDestroyed() && !isFinishing()) {
            moveFailedDialog.show(getSupportFragmentManager(), "show_move_failed_dialog");
        }
    }

    private void dismissMoveFailedDialog() {
        if (null != moveFailedDialog) {
            if (moveFailedDialog.isShowing()) {
                moveFailedDialog.dismiss();
            }
            moveFailedDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // StorageHelper is shut down with the screen, so a move in progress is not tied to this
        // activity after it is gone.
        StorageHelper.getInstance().destroy();
        // A null token removes every pending callback and message, including a scheduled
        // MainActivity launch.
        handler.removeCallbacksAndMessages(null);
        dismissNotifyDialog();
        dismissNotifyGpsDialog();
        dismissRequestPermissionDialog();
        dismissMoveDirTipsDialog();
        dismissMovingDialog();
        dismissMoveFailedDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x1104 is the GPS settings request; 112 re-checks whether the app may write system
        // settings, which canWrite can only report from API 23.
        if (requestCode == 0x1104) {
            tryToEnterMainActivity();
        } else if (requestCode == 112) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.System.canWrite(getApplicationContext())) {
                checkPermissions();
            } else {
                showRequestPermissionDialog(requestCode);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 111) {
            if (permissions.length > 0) {
                String permission = permissions[0];
                // Only the first permission's result decides; a grant calls enter with 200 ms,
                // which still requires the agreement flag.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    enter(200);
                } else {
                    // Rationale is false once the user chose not to be asked again, so a long
                    // toast replaces the dialog, and the splash stays put.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        showRequestPermissionDialog(requestCode);
                    } else {
                        ToastUtil.showToastLong("应用需要获取读写内存功能才能正常工作，请授予！");
                    }
                }
            }
        }
    }
}
