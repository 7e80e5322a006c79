/*
 * Returns the cached file's path for a URL, first downloading it through the repository if it is
 * missing.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.AndroidCacheRepository

class CommonCacheFile(private val cacheRepository: AndroidCacheRepository) : CacheFile {
    suspend operator fun invoke(url: String): String = cacheRepository.getFile(url).path
}
