/*
 * Loads the native Valsadex library at class initialization and declares two native methods it
 * implements.
 */
package com.rensabex;

public class Valsadex {
    public native int check(byte[] input,int encrypt);
    public native int openlog(String  logFilePath, int logVerbose);
    static {
        System.loadLibrary("Valsadex");
    }
}
