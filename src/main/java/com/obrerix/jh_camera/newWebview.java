package com.obrerix.jh_camera;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.views.CustomActionBar;

/**
 * Shows the web page of the "url" extra (agreements, news, products, the tutorial). Links open in
 * the same view; the action bar shows the page's title, and its back arrow, like the back key,
 * closes the screen.
 */
public class newWebview extends BaseActivity {

    private CustomActionBar actionBar;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        actionBar = findViewById(R.id.actionbar_1);
        actionBar.setStyle("");
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                actionBar.setStyle(title);
            }
        });
        String url = getIntent().getStringExtra("url");
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
