/*
 * Declares the type GatewayStoreExceptionHandler is resolved through in the container.
 */
package com.unity3d.services.store.core

interface StoreExceptionHandler
