package com.yxing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the yxing scan screen (the library is not served): shows the subclass's layout
 * and lets it set itself up in initData. The camera scan of the real library is not simulated;
 * pictures are scanned with ScanCodeConfig.scanningImageByBitmap.
 */
public abstract class ScanCodeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initData();
    }

    public abstract int getLayoutId();

    public void initData() {
    }
}
