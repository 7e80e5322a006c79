/*
 * Declares StoreMonitor, which the container builds once and resolves by class.
 */
package com.unity3d.services.store

class StoreMonitor
