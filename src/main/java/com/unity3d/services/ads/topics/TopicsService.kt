/*
 * Declares TopicsService, built by KoinModule.provideTopicsService and kept as one single.
 */
package com.unity3d.services.ads.topics

class TopicsService
