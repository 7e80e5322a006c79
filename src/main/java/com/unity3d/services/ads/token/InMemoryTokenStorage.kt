/*
 * Declares InMemoryTokenStorage; one instance answers both TokenStorage and IServiceComponent
 * lookups.
 */
package com.unity3d.services.ads.token

import com.unity3d.services.core.di.IServiceComponent

class InMemoryTokenStorage : TokenStorage, IServiceComponent
