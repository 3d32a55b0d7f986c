package com.obrerix.jh_camera.utils;

import java.io.File;

/**
 * 文件处理工具类
 */
public class FileUtils {

    /**
     * 检查目录是否存在，不存在则创建
     */
    public static boolean fileIsExist(String strFile) {
        // Calling exists() before mkdirs() lets an existing path return true; mkdirs() also
        // returns false when the directory already exists.
        File f = new File(strFile);
        if (!f.exists()) {
            // mkdirs creates any missing parent directories too and returns false if it could not
            // create the whole path.
            return f.mkdirs();
        }
        return true;
    }
}
