/*
 * Declares InitializeStateReset, a MetricTask that the container builds once and shares.
 */
package com.unity3d.services.core.domain.task

class InitializeStateReset : MetricTask
