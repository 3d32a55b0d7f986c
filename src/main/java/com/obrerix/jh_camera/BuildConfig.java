package com.obrerix.jh_camera;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.obrerix.jh_camera";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "siyuejia";
  public static final int VERSION_CODE = 109;
  public static final String VERSION_NAME = "3.0.7";
}
