/*
 * Displays an image whose file path was stored earlier under "shareImagePath" in the "user"
 * preferences, and lets the user share it. Tapping the button calls getShareableImageUri, which
 * writes the bitmap as a new JPEG entry in the shared image collection and returns its content
 * Uri. onCreate then hands that Uri to a system share chooser. saveBitmap and saveSignImage are
 * another way to write the same kind of bitmap into the device's DCIM area. saveBitmap delegates
 * to saveSignImage on Android 10 and later.
 */
package com.obrerix.jh_camera.analyze;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.utils.ToastUtil;
import com.obrerix.jh_camera.views.CustomActionBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ShareActivity extends BaseActivity {

    private CustomActionBar actionBar;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_share);
        actionBar = findViewById(R.id.actionbar_1);
        String title = getResources().getString(R.string.Share);
        actionBar.setStyle(title);
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE); //存在则打开它，否则创建新的Preferences
        String saveImagePath = sharedPreferences.getString("shareImagePath","");
        // BitmapFactory.decodeFile returns null when the path is empty or unreadable. The
        // ImageView then shows nothing, and a later compress call throws, which the click
        // handler's catch turns into the failure toast.
        Bitmap bitmap = BitmapFactory.decodeFile(saveImagePath);
        ImageView shareImage = findViewById(R.id.shareImage);
        shareImage.setImageBitmap(bitmap);
        TextView saveImageView = findViewById(R.id.saveImageView);
        // Each tap inserts another image into MediaStore, because the file name is
        // timestamp-based.
        saveImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Uri imageUri = getShareableImageUri(bitmap);
                    if (imageUri != null) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("image/jpeg");
                        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        // The receiving app gets read access to the content Uri only through this
                        // flag. Without it the receiver cannot open the image.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(intent, getResources().getString(R.string.Share)));
                    } else {
                        ToastUtil.showToast(getResources().getString(R.string.Image_save_failed));
                    }
                } catch (Exception e) {
                    ToastUtil.showToast(getResources().getString(R.string.Image_save_failed));
                }

            }
        });
    }


    /**
     * Writes the bitmap as JPEG at quality 90 under the given name. The folder is DCIM/Camera for
     * two specific device brands and DCIM for all others. Returns false when writing throws.
     */
    public boolean saveBitmap(final Bitmap bitmap, String picName) {
        String photoPath;
        String fileName = picName;
        String brand = Build.BRAND;
        if(brand.equals("xiaomi")){
            photoPath =  Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName ;
        } else if (brand.equalsIgnoreCase("Huawei")){
            photoPath =  Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName ;
        } else {
            photoPath =  Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + fileName ;
        }
        // From Android 10 on, the work goes through saveSignImage, and true is returned without
        // checking whether that write succeeded.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveSignImage(fileName, bitmap);
            return true;
        }
        Log.v("saveBitmap brand", "" + brand);
        File file = new File(photoPath);
        // An existing file with the same name is deleted first, so the new image replaces it.
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)) {
                fileOutputStream.flush();
                fileOutputStream.close();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                } else {
                    // Registers the written file with the media store so gallery apps can list it.
                    MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), fileName, null);
                }
            }
        } catch (FileNotFoundException e) {
            Log.e("FileNotFoundException", "FileNotFoundException:" + e.getMessage().toString());
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            Log.e("IOException", "IOException:" + e.getMessage().toString());
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            Log.e("IOException", "IOException:" + e.getMessage().toString());
            e.printStackTrace();
            return false;
        }
        // 最后通知图库更新
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + photoPath)));
        return true;
    }


    /**
     * Inserts a MediaStore row with the given display name and a JPEG type, then streams the
     * compressed bitmap into it. It returns nothing, and any exception is caught and ignored.
     */
    public void saveSignImage(String picFileName, Bitmap finalBitmap) {
        try {
            OutputStream fos;
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, picFileName);
            // RELATIVE_PATH only exists from Android 10. Older versions set the DATA column to the
            // public Pictures directory path instead.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/");
            }
            else {
                contentValues.put(MediaStore.MediaColumns.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath());
            }
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/JPEG");
            Uri imageUri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (imageUri != null) {
                fos = mContext.getContentResolver().openOutputStream(imageUri);
                if(fos != null)
                {
                    finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                    fos.flush();
                    fos.close();
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Returns a content Uri for a freshly written JPEG copy of the bitmap. It returns null when
     * the MediaStore insert gives no Uri, when no output stream can be opened, or when any step
     * throws. The caller treats null as a save failure.
     */
    private Uri getShareableImageUri(Bitmap bitmap) {
        try {
            // 确保文件名唯一，并且不包含特殊字符
            String fileName = System.currentTimeMillis() + ".jpg";
            // 创建ContentValues
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // 如果是Android 10及以上，使用图库的相对路径
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES+"/");
            }
            // 插入到MediaStore
            Uri imageUri = getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values);
            if (imageUri != null) {
                // 写入文件内容
                OutputStream fos = getContentResolver().openOutputStream(imageUri);
                if (fos != null) {
                    // 保存bitmap到文件
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                    fos.flush();
                    fos.close();
                    // The Uri is returned only after the stream is flushed and closed, so the
                    // share target never sees a half-written file.
                    return imageUri;
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
