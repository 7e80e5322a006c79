/*
 * Declares InitializeStateLoadCache, a MetricTask that is kept as one container single.
 */
package com.unity3d.services.core.domain.task

class InitializeStateLoadCache : MetricTask
