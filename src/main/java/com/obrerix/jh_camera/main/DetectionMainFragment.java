/*
 * Shows a fixed landing screen inside a fragment and sends the user on to another activity when
 * its enter button is tapped. onAttach stores the host context first. onCreateView then inflates
 * the layout, binds the views and attaches the listeners. The click handler reads a saved user
 * type to choose which activity to start. The public setters let a host change the logo, icon and
 * titles, but only after the view exists, because the view fields stay null until onCreateView
 * runs.
 */
package com.obrerix.jh_camera.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.analyze.CustomerListActivity;
import com.obrerix.jh_camera.analyze.DermascopePreparationActivity;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;

/**
 * 检测主Fragment
 */
public class DetectionMainFragment extends Fragment {
    
    /**
     * Root of the inflated layout. initViews looks up every child through it, so it must be
     * assigned before initViews runs.
     */
    private View mainView;
    /**
     * Host context captured in onAttach, which runs before onCreateView, so the click handler can
     * use it for preferences and intents.
     */
    private Context mContext;
    
    // UI组件
    private ImageView ivBrandLogo;
    private ImageView ivDeviceIcon;
    private TextView tvMainTitle;
    private TextView tvSubtitle1;
    private TextView tvSubtitle2;
    private TextView btnEnter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mainView = inflater.inflate(R.layout.fragment_detection_main, container, false);
        
        initViews();
        setupClickListeners();
        
        return mainView;
    }
    
    private void initViews() {
        // 初始化所有UI组件
        ivBrandLogo = mainView.findViewById(R.id.iv_brand_logo);
        ivDeviceIcon = mainView.findViewById(R.id.iv_device_icon);
        tvMainTitle = mainView.findViewById(R.id.tv_main_title);
        tvSubtitle1 = mainView.findViewById(R.id.tv_subtitle1);
        tvSubtitle2 = mainView.findViewById(R.id.tv_subtitle2);
        btnEnter = mainView.findViewById(R.id.btn_enter);
        
        // 设置初始内容
        ivBrandLogo.setImageResource(R.mipmap.icon_zhendong_brand);
        ivDeviceIcon.setImageResource(R.mipmap.icon_func_zd);
    }
    
    private void setupClickListeners() {
        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEnterButtonClicked();
            }
        });
        
        ivBrandLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 品牌Logo点击事件
            }
        });
    }
    
    private void onEnterButtonClicked() {
        // Reads the stored user type with 0 as the default, so a user with no saved value is
        // treated like any type other than 1.
        int userType = (int) SharedPreferencesUtils.getParam(mContext, "kUserType", 0);
        // Type 1 opens the customer list; every other value, including the default 0, goes
        // straight to dermascope preparation.
        if (userType == 1) {
            Intent intent = new Intent(mContext, CustomerListActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, DermascopePreparationActivity.class);
            startActivity(intent);
        }
    }
    
    /**
     * 设置品牌Logo
     */
    public void setBrandLogo(int resourceId) {
        // The view fields are set only in onCreateView, so a call made before the view exists is
        // silently ignored instead of throwing.
        if (ivBrandLogo != null) {
            ivBrandLogo.setImageResource(resourceId);
        }
    }
    
    /**
     * 设置设备图标
     */
    public void setDeviceIcon(int resourceId) {
        if (ivDeviceIcon != null) {
            ivDeviceIcon.setImageResource(resourceId);
        }
    }
    
    /**
     * 设置主标题
     */
    public void setMainTitle(String title) {
        if (tvMainTitle != null) {
            tvMainTitle.setText(title);
        }
    }
    
    /**
     * 设置副标题
     */
    public void setSubtitles(String subtitle1, String subtitle2) {
        if (tvSubtitle1 != null) {
            tvSubtitle1.setText(subtitle1);
        }
        if (tvSubtitle2 != null) {
            tvSubtitle2.setText(subtitle2);
        }
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so onEnterButtonClicked has a context; nothing clears it on detach.
        mContext = context;
    }
}
