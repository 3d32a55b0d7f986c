/*
 * Second setup step, which asks the user to join the dermascope's Wi-Fi hotspot. One button opens
 * the system Wi-Fi settings and first records that choice in preferences. The next button opens
 * DermascopeFocusActivity. Close and back behave as on the preparation screen. For the
 * com.zdjt.jichujilu package, the title, description and image are replaced with hard-coded text
 * and an alternate image.
 */
package com.obrerix.jh_camera.analyze;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jieli.stream.dv.running2.util.PreferencesHelper;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.StartActivity;
import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.base.MainApplication;
import com.obrerix.jh_camera.home.HomeActivity;
import com.obrerix.jh_camera.utils.Constants;

public class DermascopeWifiActivity extends BaseActivity implements View.OnClickListener{

    private ImageView ivClose,ivDermascopeDevice;
    private TextView tvTitle,tvDescription;
    private FrameLayout btnBack;
    private Button btnNext,btnWifi;
    /**
     * The application object is the Context passed to PreferencesHelper when the Wi-Fi button is
     * pressed.
     */
    public MainApplication mApplication;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is assigned before initViews runs, because initViews needs it for the package
        // check.
        mContext=this;
        setContentView(R.layout.activity_dermascope_wifi);
        mApplication=MainApplication.getApplication();
        initViews();
        setListeners();
    }
    private void initViews(){
        ivClose=findViewById(R.id.iv_close);
        tvTitle=findViewById(R.id.tv_title);
        tvDescription=findViewById(R.id.tv_description);
        ivDermascopeDevice=findViewById(R.id.iv_dermascope_device);
        btnBack=findViewById(R.id.btn_back);
        btnNext=findViewById(R.id.btn_next);
        btnWifi=findViewById(R.id.btn_wifi);

        // This check uses com.zdjt.jichujilu, while onClick checks com.obrerix.jh_camera. A
        // package matching neither shows the layout's own content and closes to StartActivity.
        if (Constants.getPackageName(mContext).equals("com.zdjt.jichujilu")){
            tvTitle.setText("连接皮肤镜热点");
            tvDescription.setText("连接到FlyScope_XXXXXX，忽略“无互联网提示”，并允许完全访问网络和照片。");
            ivDermascopeDevice.setImageResource(R.mipmap.bg_connect_zd);
        }
    }
    private void setListeners(){
        ivClose.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnWifi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_close:
                // Close clears back to HomeActivity for com.obrerix.jh_camera and to StartActivity
                // for other packages, then finishes this screen.
                if (Constants.getPackageName(mContext).equals("com.obrerix.jh_camera")){
                    Intent intent=new Intent(this,HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(this, StartActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                finish();
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_next:
                // This step stays on the back stack, so returning from the focus screen lands here
                // again.
                Intent intent=new Intent(this, DermascopeFocusActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_wifi:
                // remember that the user went to the system Wi-Fi settings on purpose
                PreferencesHelper.putBooleanValue(mApplication,"user_operation",true);
                // ACTION_WIFI_SETTINGS opens the system Wi-Fi screen. This activity is not
                // finished, so the user comes back to it afterwards.
                Intent lIntent =new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(lIntent);
                break;
            default:
                break;
        }
    }
}
