// Stand-in for androidx.webkit's WebViewClientCompat, which no registry here serves: only what
// this project uses of it, a WebViewClient to extend.
package androidx.webkit;

import android.webkit.WebViewClient;

/**
 * The body is empty, unlike the androidx.webkit class, which adds compat callbacks.
 */
public class WebViewClientCompat extends WebViewClient {
}
