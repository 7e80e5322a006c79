/*
 * Declares SDKMetricsSender, built by provideSDKMetricsSender and shared as one container single.
 */
package com.unity3d.services.core.request.metrics

class SDKMetricsSender
