/*
 * Declares a class with no body; its instances carry no state or behavior.
 */
package com.unity3d.ads.adplayer

class GetWebViewCacheAssetLoader
