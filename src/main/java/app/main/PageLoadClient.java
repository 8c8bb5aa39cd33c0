/*
 * Drives the NetActiivty page in its WebView. The progress bar is shown when a page starts loading
 * and hidden when it finishes, while http and https links stay inside the same WebView.
 */
package app.main;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belmetor.messenger.NetActiivty;

/**
 * WebView页面加载监听 - 加载中显示进度条，完成后隐藏；http/https链接在WebView内打开
 */
public class PageLoadClient extends WebViewClient {

    public final NetActiivty activity;

    public PageLoadClient(NetActiivty uiActivity) {
        super();
        this.activity = uiActivity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        NetActiivty.getProgressBar(this.activity).setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        NetActiivty.getProgressBar(this.activity).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (TextUtils.isEmpty(url)) {
            return super.shouldOverrideUrlLoading(webView, url);
        }
        // Returning true after loadUrl tells the WebView the link was handled here; empty urls and
        // other schemes fall through to the default handling.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            webView.loadUrl(url);
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
