/*
 * Declares the type most initialization states bind to, with no qualifier.
 */
package com.unity3d.services.core.domain.task

interface MetricTask
