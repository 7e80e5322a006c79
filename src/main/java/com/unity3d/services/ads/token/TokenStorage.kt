/*
 * Declares the type InMemoryTokenStorage is resolved through in the container.
 */
package com.unity3d.services.ads.token

interface TokenStorage
