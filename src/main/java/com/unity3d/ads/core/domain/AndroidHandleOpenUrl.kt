/*
 * A string that parses with no scheme, such as a bare path, throws IllegalArgumentException.
 * Otherwise a view intent starts, flagged as a new task so that a non-activity context can launch
 * it.
 */
package com.unity3d.ads.core.domain

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a URL in the device's viewer for it. */
class AndroidHandleOpenUrl(private val context: Context) : HandleOpenUrl {
    operator fun invoke(url: String) {
        val uri = Uri.parse(url)
        require(uri.scheme != null) { "Not a URL: $url" }
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
