/*
 * Creates a JavaScript-enabled WebView as its child and turns each volume into a script evaluated
 * in that page, without waiting for a result.
 */
package com.mbridge.msdk.video.module;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

/** The H5 end card: its page is a WebView that runs the campaign's MRAID content. */
public class MBridgeH5EndCardView extends FrameLayout {
    private final WebView webView;

    public MBridgeH5EndCardView(Context context) {
        super(context);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        addView(webView);
    }

    public void volumeChange(double volume) {
        // The double prints in Java form, so a volume of 7 produces the script
        // mraid.audioVolumeChange(7.0);.
        webView.evaluateJavascript("mraid.audioVolumeChange(" + volume + ");", null);
    }
}
