package com.jieli.stream.dv.running2.util;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Writes OkHttp's request and response log to {@link Dbug}.
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Dbug.i("HttpLogger", message);
    }
}
