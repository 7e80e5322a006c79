/*
 * Declares the type CommonGetOmData is bound to in the Koin module.
 */
package com.unity3d.ads.core.domain.om

interface GetOmData
