/*
 * First screen of the dermascope setup flow. It shows a preparation title and text, and offers
 * three controls: close, which leaves the flow; back, which returns to the previous screen; and
 * next, which opens DermascopeWifiActivity. The package name read through Constants decides both
 * the device image shown and where closing leads.
 */
package com.obrerix.jh_camera.analyze;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.StartActivity;
import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.home.HomeActivity;
import com.obrerix.jh_camera.utils.Constants;

public class DermascopePreparationActivity extends BaseActivity implements View.OnClickListener{

    private ImageView ivClose,ivDermascopeDevice;
    private TextView tvTitle,tvDescription;
    private FrameLayout btnBack;
    private Button btnNext;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dermascope_preparation);
        // mContext must be set before initViews, because initViews passes it to
        // Constants.getPackageName.
        mContext=this;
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

        // Only the com.obrerix.jh_camera package swaps in bg_device. Other packages keep the
        // image set in the layout.
        if (Constants.getPackageName(mContext).equals("com.obrerix.jh_camera")){
            ivDermascopeDevice.setImageResource(R.mipmap.bg_device);
        }
        // The title and description are set in code here, replacing whatever text the layout
        // holds.
        tvTitle.setText(getString(R.string.prepare_the_dermascope));
        tvDescription.setText(R.string.take_out_your_text);
    }
    private void setListeners(){
        ivClose.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_close:
                // For the com.obrerix.jh_camera package, close goes to HomeActivity; for any other
                // package it goes to StartActivity.
                if (Constants.getPackageName(mContext).equals("com.obrerix.jh_camera")){
                    Intent intent=new Intent(this,HomeActivity.class);
                    // CLEAR_TOP removes any activities above an existing HomeActivity instance in
                    // the task, so the setup screens stacked on it are dropped instead of staying
                    // under the home screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(this, StartActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                // Finishing here makes sure this screen is gone even if the target activity was
                // not on the stack.
                finish();
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_next:
                // This screen is not finished, so pressing back on the Wi-Fi step returns here.
                Intent intent=new Intent(this, DermascopeWifiActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
