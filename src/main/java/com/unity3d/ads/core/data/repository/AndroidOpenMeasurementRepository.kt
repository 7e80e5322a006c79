/*
 * Keeps each opportunity's session state in a concurrent map. startSession always overwrites the
 * entry with started. The other moves check the current state inside compute, so check and write
 * are atomic, and a failed check throws IllegalStateException and leaves the entry unchanged.
 */
package com.unity3d.ads.core.data.repository

import java.util.concurrent.ConcurrentHashMap

/** The state of each ad's open measurement session, by opportunity id. */
class AndroidOpenMeasurementRepository : OpenMeasurementRepository {
    private val sessions = ConcurrentHashMap<String, String>()

    fun startSession(opportunityId: String) {
        sessions[opportunityId] = STARTED
    }

    fun impressionOccurred(opportunityId: String) = move(opportunityId, IMPRESSION, STARTED)

    fun finishSession(opportunityId: String) = move(opportunityId, FINISHED, STARTED, IMPRESSION)

    fun getSessionState(opportunityId: String) = sessions[opportunityId]

    private fun move(opportunityId: String, to: String, vararg from: String) {
        // For example, a second impressionOccurred finds impression instead of started and throws.
        // Finishing an id that was never started also throws, because its state is null.
        sessions.compute(opportunityId) { _, state ->
            check(state in from) { "No open measurement session for $opportunityId" }
            to
        }
    }

    private companion object {
        const val STARTED = "started"
        const val IMPRESSION = "impression"
        const val FINISHED = "finished"
    }
}
