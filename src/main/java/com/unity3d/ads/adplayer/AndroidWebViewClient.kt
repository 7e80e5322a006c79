/*
 * A WebViewClientCompat subclass that overrides nothing, so it keeps all default behavior.
 */
package com.unity3d.ads.adplayer

import androidx.webkit.WebViewClientCompat

class AndroidWebViewClient : WebViewClientCompat()
