/*
 * Declares the type VolumeChangeContentObserver is resolved through as a single.
 */
package com.unity3d.services.core.device

interface VolumeChange
