/*
 * Declares VolumeChangeMonitor, built by KoinModule.AndroidVolumeChangeMonitor as a container
 * single.
 */
package com.unity3d.services.core.device

class VolumeChangeMonitor
