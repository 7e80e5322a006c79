/*
 * An interface without members, so implementing classes owe it no methods.
 */
package com.unity3d.ads.core.data.datasource

interface StaticDeviceInfoDataSource
