/*
 * Loads the URL from the "url" extra into a WebView with JavaScript, DOM storage, the app cache
 * and pinch zoom turned on. ProgressChromeClient and PageLoadClient both receive this activity,
 * and getProgressBar exposes its bar to them. An ad is shown on open when AdConfig's mode is 1,
 * and again on every destroy. Back steps through the page history before leaving the screen.
 */
package com.belmetor.messenger;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import ads.core.AdManager;
import ads.util.AdConfig;

import app.main.PageLoadClient;
import app.main.ProgressChromeClient;

public class NetActiivty extends AppCompatActivity {
    public WebView webView;
    public ProgressBar progressBar;

    /**
     * Returns null until onCreate has assigned the bar.
     */
    public static ProgressBar getProgressBar(NetActiivty activity) {
        return activity.progressBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar() can return null, so the call on it is guarded.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Null when the intent has no "url" extra.
        String url = getIntent().getStringExtra("url");

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        progressBar.setBackgroundColor(Color.WHITE);
        webView = (WebView) findViewById(R.id.video_context_web);
        WebSettings settings = webView.getSettings();
        if (settings != null) {
            settings.setJavaScriptEnabled(true);
            // The app cache path is set only when a cache directory exists, and the cache is
            // enabled only after its path.
            if (getCacheDir() != null) {
                settings.setAppCachePath(getCacheDir().getAbsolutePath());
                settings.setAppCacheEnabled(true);
            }
            settings.setDomStorageEnabled(true);
            // Built-in pinch zoom stays on while the on-screen zoom buttons are hidden.
            settings.setDisplayZoomControls(false);
            settings.setBuiltInZoomControls(true);
            settings.setSupportZoom(true);
            settings.setAllowContentAccess(false);
        }
        // Both clients are set before loadUrl, so the first page load already reports progress and
        // page events to them.
        webView.setWebChromeClient(new ProgressChromeClient(this));
        webView.setWebViewClient(new PageLoadClient(this));
        webView.loadUrl(url);
        int mode = AdConfig.instance.settings.mode;
        // Only a mode of exactly 1 shows an ad when the page opens. Any other value skips it.
        if (mode == 1) {
            AdManager manager = AdManager.instance;
            manager.showAd(null);
        }

    }

    @Override
    public void onBackPressed() {
        // Back pages through the web history first, and closes the activity only when there is no
        // page left to go back to.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow finishes the activity, and super still handles the item and supplies
            // the return value.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // The ad is requested before super.onDestroy runs.
        AdManager manager = AdManager.instance;
        manager.showAd(null);
        super.onDestroy();
    }


}
