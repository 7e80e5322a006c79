/*
 * Keeps only the latest lifecycle event it is sent, with no history. The field is volatile so any
 * thread reads the newest value, while writes stay inside this class.
 */
package com.unity3d.ads.core.data.datasource

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class AndroidLifecycleDataSource : LifecycleDataSource, LifecycleEventObserver {
    @Volatile
    var lastEvent: Lifecycle.Event? = null
        private set

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        lastEvent = event
    }
}
