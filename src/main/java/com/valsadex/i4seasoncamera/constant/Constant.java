/*
 * Global app settings: the external-storage root, an app folder name, mutable feature flags, and
 * the log directory built from them.
 */
package com.valsadex.i4seasoncamera.constant;

import android.os.Environment;

public class Constant {

    public static final String app_sdcard = Environment.getExternalStorageDirectory().getPath();
    public static String app_package_name = "I4seasonDemo";

	public static final String app_log_save = "/Log";
	
	//是否Wifi摄像
	public static boolean IS_WIFI_CAMERA = true;
	//是否需要授权校验
	public static boolean LICENSE_CHECK = true;
	//设备是否在线
	public static boolean DEVICE_IS_ONLINE = false;
	
	public static String getLogPath()
	{
		// With a root of /sdcard this gives /sdcard/I4seasonDemo/Log. app_package_name is not
		// final, so the path follows whatever value it holds at call time.
		String path = app_sdcard + "/" + app_package_name + app_log_save;
		return path;
	}
}
