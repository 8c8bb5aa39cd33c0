/*
 * Mirrors WebView loading into the NetActiivty screen. Each progress value, 0 to 100, goes to its
 * progress bar, and each received page title goes to the activity title.
 */
package app.main;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.belmetor.messenger.NetActiivty;

/**
 * WebView进度回调 - 同步加载进度到进度条，并把网页标题设为Activity标题
 */
public class ProgressChromeClient extends WebChromeClient {

    public final NetActiivty activity;

    public ProgressChromeClient(NetActiivty uiActivity) {
        super();
        this.activity = uiActivity;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        NetActiivty.getProgressBar(this.activity).setProgress(progress);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        // The title changes with every page loaded, replacing the earlier one.
        this.activity.setTitle(title);
    }
}
