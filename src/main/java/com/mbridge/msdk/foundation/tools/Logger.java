/*
 * A static-only wrapper that passes debug messages straight to Log.d.
 */
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
