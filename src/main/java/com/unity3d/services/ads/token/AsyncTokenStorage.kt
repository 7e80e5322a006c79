/*
 * Declares AsyncTokenStorage, which KoinModule.AndroidAsyncTokenStorage builds for a container
 * single.
 */
package com.unity3d.services.ads.token

class AsyncTokenStorage
