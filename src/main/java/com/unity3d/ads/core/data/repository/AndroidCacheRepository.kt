/*
 * getFile fetches over HTTP only when the URL's cache file is missing; doesFileExist checks that
 * same file without fetching.
 */
package com.unity3d.ads.core.data.repository

import android.content.Context
import com.unity3d.services.core.network.core.HttpClient
import java.io.File

/** Files fetched over HTTP into the app's cache, one file a URL. */
class AndroidCacheRepository(
    private val context: Context,
    private val httpClient: HttpClient,
) : CacheRepository {
    suspend fun getFile(url: String): File {
        val file = cacheFile(url)
        if (!file.exists()) file.writeBytes(httpClient.execute(url))
        return file
    }

    fun doesFileExist(url: String) = cacheFile(url).exists()

    /**
     * The file name is the hex of the URL's hash code, and negative hashes print unsigned, so a
     * hash of -1 gives ffffffff.
     */
    private fun cacheFile(url: String) = File(context.cacheDir, Integer.toHexString(url.hashCode()))
}
