/*
 * Tells whether a URL's cache file exists, without ever triggering a download.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.AndroidCacheRepository

class CommonGetIsFileCache(private val cacheRepository: AndroidCacheRepository) : GetIsFileCache {
    operator fun invoke(url: String) = cacheRepository.doesFileExist(url)
}
