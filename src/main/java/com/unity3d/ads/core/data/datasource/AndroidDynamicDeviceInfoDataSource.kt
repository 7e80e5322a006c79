/*
 * Reports the device's present state on each call, without caching: network transport,
 * music-stream volume and its maximum, and display size in pixels. audioManager is a getter, so
 * the service is looked up again on every read.
 */
package com.unity3d.ads.core.data.datasource

import android.content.Context
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** What the device reports now: its connection, volume and screen. */
class AndroidDynamicDeviceInfoDataSource(private val context: Context) : DynamicDeviceInfoDataSource {
    private val audioManager get() = context.getSystemService(AudioManager::class.java)!!

    fun getConnectionTypeStr(): String {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return when {
            // Null capabilities give "none"; Wi-Fi is tested before cellular, so a network with
            // both transports reports "wifi", and any other transport reports "other".
            capabilities == null -> "none"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            else -> "other"
        }
    }

    fun getDeviceVolume() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    fun getDeviceMaxVolume() = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    fun getScreenHeight() = context.resources.displayMetrics.heightPixels

    fun getScreenWidth() = context.resources.displayMetrics.widthPixels
}
