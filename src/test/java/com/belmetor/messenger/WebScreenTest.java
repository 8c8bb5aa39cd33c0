/*
 * Robolectric tests of NetActiivty, the in-app web screen. open builds it with the url extra, and
 * each test drives the WebView's chrome and page clients through ShadowWebView, which records
 * loads and go-back calls without rendering anything.
 */
package com.belmetor.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {

    private NetActiivty open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetActiivty.class).putExtra("url", url);
        return Robolectric.buildActivity(NetActiivty.class, intent).setup().get();
    }

    @Test
    public void webScreenLoadsTheUrlTakesThePageTitleAndWalksBack() {
        NetActiivty activity = open("https://9gag.com");
        WebView web = activity.findViewById(R.id.video_context_web);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://9gag.com", shadow.getLastLoadedUrl());

        // The test calls the client's callbacks itself; the title and progress must reach the
        // activity title and the progress bar.
        shadow.getWebChromeClient().onReceivedTitle(web, "9GAG page");
        assertEquals("9GAG page", activity.getTitle().toString());
        shadow.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, ((ProgressBar) activity.findViewById(R.id.progress_bar)).getProgress());

        // With history, back steps the WebView back once and keeps the screen; the home item
        // finishes it.
        shadow.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageLoadClientKeepsWebLinksAndShowsProgress() {
        NetActiivty activity = open("https://9gag.com");
        WebView web = activity.findViewById(R.id.video_context_web);
        ShadowWebView shadow = shadowOf(web);
        ProgressBar progress = activity.findViewById(R.id.progress_bar);

        // http links are loaded into the same WebView and reported handled; a mailto link and an
        // empty string return false and leave the last loaded url unchanged.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "http://example.org/a"));
        assertEquals("http://example.org/a", shadow.getLastLoadedUrl());
        assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "mailto:someone@example.org"));
        assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(web, ""));
        assertEquals("http://example.org/a", shadow.getLastLoadedUrl());

        // Progress shows while a page loads and goes away on finish.
        shadow.getWebViewClient().onPageStarted(web, "http://example.org/a", null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadow.getWebViewClient().onPageFinished(web, "http://example.org/a");
        assertEquals(View.GONE, progress.getVisibility());
    }
}
