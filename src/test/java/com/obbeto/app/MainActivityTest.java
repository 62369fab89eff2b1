/*
 * Robolectric test that builds the activity through its full setup and checks which URL its
 * bridge's WebView loaded last.
 */
package com.obbeto.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void loadsBundledWebApp() {
        // Registers a WebView package with Robolectric's shadow before the activity is built, so
        // that setup finds a current WebView provider.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        webView.versionName = "120";
        ShadowWebView.setCurrentWebViewPackage(webView);
        assertEquals("https://localhost",
                shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get().getBridge().getWebView()).getLastLoadedUrl());
    }
}
