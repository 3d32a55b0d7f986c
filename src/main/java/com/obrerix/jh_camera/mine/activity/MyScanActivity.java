package com.obrerix.jh_camera.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.analyze.AnalyzeActivity;
import com.obrerix.jh_camera.analyze.AnalyzeTempActivity;
import com.obrerix.jh_camera.analyze.ZdAnalyzeActivity;
import com.obrerix.jh_camera.utils.Constants;
import com.obrerix.jh_camera.utils.GlideEngine;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;
import com.obrerix.jh_camera.utils.ToastUtil;
import com.obrerix.jh_camera.views.CustomActionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yxing.ScanCodeActivity;
import com.yxing.ScanCodeConfig;

import java.util.ArrayList;

public class MyScanActivity extends ScanCodeActivity  {
    /**
     * Path of the last image picked from the gallery; it is reset to empty at the start of each
     * picker result.
     */
    private String imagePath;
    private Context mContext;
    @Override
    public void initData() {
        super.initData();
        // The action bar comes from activity_myscan (see getLayoutId); its header icon is swapped
        // for the upload image and opens the gallery.
        CustomActionBar customActionBar = findViewById(R.id.actionbar_1);
        customActionBar.setStyle(getResources().getString(R.string.Scan));
        customActionBar.setStylePot();
        customActionBar.header_pot.setImageResource(R.mipmap.upload_illustration);
        customActionBar.header_pot.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                openImageActivity();
            }
        });
        mContext = this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myscan;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void handleResult( String result){
        if(result.startsWith("lushair://")){
            result = result.replace("lushair://","");
            String []  strings = result.split("&");
            String type = "";
            String userId = "";
            String recordId = "";
            for(String str: strings){
                String []  str2 = str.split("=");
                // Pairs that don't split into exactly two parts are skipped. "userId=" splits to
                // one part because String.split drops trailing empty strings, and "a=b=c" splits
                // to three, so those keys stay empty.
                if(str2.length == 2){
                    String key = str2[0];
                    String value = str2[1];
                    if(key.equals("userId")){
                        userId = value;
                    }else if(key.equals("recordId")){
                        recordId = value;
                    }else if(key.equals("type")){
                        type = value;
                    }
                }
            }

            // type "1" needs only userId. Any other or missing type opens an analysis page, which
            // needs both userId and recordId. When a required id is empty, nothing opens and no
            // message is shown.
            if(type!=null&&type.equals("1")){  //判断查看那个页面 1:我的档案  其他:分析结果
                if(userId!=null&&!userId.isEmpty()) {
                    Intent intent = new Intent(mContext, HairCareArchivesActivity.class);
                    intent.putExtra("pushType", 1);
                    intent.putExtra("userId",userId);
                    startActivity(intent);
                }
            } else {
                if(userId!=null&&!userId.isEmpty()&&recordId!=null&&!recordId.isEmpty()) {
                    // AnalyzeActivity is the default target and ZdAnalyzeActivity is used for the
                    // com.zdjt.jichujilu package. AnalyzeTempActivity is used when the saved
                    // "phone" preference equals the fixed value; that check runs last, so it
                    // overrides the package choice.
                    Intent intent = new Intent(mContext, AnalyzeActivity.class);
                    if(Constants.getPackageName(mContext).equals("com.zdjt.jichujilu")){
                        intent = new Intent(mContext, ZdAnalyzeActivity.class);
                    }
                    if(((String) SharedPreferencesUtils.getParam(mContext, "phone", "")).equals("19900000000")){
                        intent = new Intent(mContext, AnalyzeTempActivity.class);
                    }
                    // recordId must be decimal integer text; anything else is ignored and no
                    // page opens.
                    int recordIdValue;
                    try {
                        recordIdValue = Integer.parseInt(recordId);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    intent.putExtra("recordId", recordIdValue);
                    intent.putExtra("pushType", 1);
                    intent.putExtra("type", 1);
                    intent.putExtra("userId",userId);
                    startActivity(intent);
                }
            }
        }else {
            // Any scanned text without the prefix is shown to the user unchanged.
            ToastUtil.showToast(result);
        }
    }
    /**
     * 打开相册
     */
    private void openImageActivity() {
        // Only the first item of a single-image pick is used. An empty list or a null or empty
        // path does nothing, and an undecodable file shows the image-acquisition-failed toast.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        imagePath = "";
                        if (result.size() > 0) {
                            imagePath = result.get(0).getRealPath();
                        }
                        if (imagePath != null && !imagePath.isEmpty()) {
                            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                            if (bitmap != null) {
                                    // handleResult calls startsWith on this text, so the scan
                                    // result has to be non-null.
                                    String scanResult = ScanCodeConfig.scanningImageByBitmap(bitmap);
                                    handleResult(scanResult);
                            } else {
                                ToastUtil.showToast(getResources().getString(R.string.Image_acquisition_failed));
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

}
