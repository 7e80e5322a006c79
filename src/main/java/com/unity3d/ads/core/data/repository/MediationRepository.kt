/*
 * An interface with no members, so implementing it requires nothing.
 */
package com.unity3d.ads.core.data.repository

interface MediationRepository
