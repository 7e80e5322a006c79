/*
 * Both methods lock the instance, so flush copies and clears in one step, and a concurrent add
 * joins either this batch or the next.
 */
package com.unity3d.ads.core.data.repository

/** The diagnostic events waiting to be sent. */
class AndroidDiagnosticEventRepository : DiagnosticEventRepository {
    private val events = mutableListOf<String>()

    @Synchronized
    fun addDiagnosticEvent(event: String) {
        events.add(event)
    }

    @Synchronized
    fun flush(): List<String> = events.toList().also { events.clear() }
}
