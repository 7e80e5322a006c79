/*
 * An empty implementation of the member-less AnalyticsDataSource interface.
 */
package com.unity3d.ads.core.data.datasource

class AndroidAnalyticsDataSource : AnalyticsDataSource
