/*
 * Holds values shared across the whole app in static fields. resultUrl, imageUrl, screeenWidth and
 * serverUrl are not final, so any code can reassign them and every reader then sees the new value.
 * The final strings are keys for saved preferences; the question screens pass KAPPROAGEKEY and
 * kLoseHair to SharedPreferencesUtils.setParam. Package-name strings can be compared with
 * getPackageName to tell which build is running.
 */
package com.obrerix.jh_camera.utils;

import android.content.Context;

public class Constants {

    /**
     * resultUrl and imageUrl start as null, so readers must handle the case where nothing has set
     * them yet.
     */
    public static String resultUrl;
    public static String imageUrl;

    /**
     * Stays 0 until some code stores a measured width, so a reader that divides by it must check
     * for 0 first.
     */
    public static int screeenWidth = 0;

    /**
     * Not final, so the base address can be replaced at runtime and later requests will use the
     * new value.
     */
    public static String serverUrl = "http://203.0.113.10:7718/";

    public static final String KUSERIDKEY = "kUserId";  //用户ID
    public static final String kPosition = "kPosition";
    public static final String KDOBKEY = "kDob";
    public static final String KGENDERKEY = "kGender";
    public static final String KAPPROAGEKEY = "kApproAge";
    public static final String kDrink = "kDrink";
    public static final String kStage = "kStage";
    public static final String kSleep = "kSleep";
    public static final String kLoseHair = "kLoseHair";

    public static final String kImageUrl = "kImageUrl";


    public static final String kLastUserId = "lastUserId";

    public static final String KLANGUAGEKEY = "language";
    public static final String KACCOUNTKEY = "account"; //登录账号
    public static final String KNAMEKEY = "name"; //昵称
    public static final String KEMAILKEY = "email"; //邮箱
    public static final String KPHONEKEY = "phone"; //phone
    public static final String KAVATERKEY = "avatar"; //我的头像
    public static final String KMYDEVICESKEY = "myDevices"; //我的设备列表
    public static final String KPOINTSKEY = "kPoints"; //我的积分数量
    public static final String KINVITATIONCODEKEY = "invitationCode"; // 邀请码
    public static final String KUSERTYPEEKEY = "kUserType";
    public static final String KREMEMBERACCOUNTKEY = "rememberAccount"; // 记住账号


    /**
     * Returns the package name of the given Context, which can be compared with the package
     * constants below.
     */
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }//获取包名

    // 各应用的包名
    public static final String SIYUEJIA = "com.obrerix.jh_camera";
    public static final String LUSHAIR = "com.lushair.jh_camera";

    public static final String ZDJT = "com.zdjt.jichujilu";
    public static final String SOLUX = "com.lushair.solux";


    public static final String Name_ACTION = "com.my.name"; // 昵称变更值
    public static final String MyInfo_settingACTION = "com.info.setting.action";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID"; //微信注册
    public static final String RTSP_ADDRESS = "rtsp://192.168.1.1:7070/webcam"; //设备连接打开

}
