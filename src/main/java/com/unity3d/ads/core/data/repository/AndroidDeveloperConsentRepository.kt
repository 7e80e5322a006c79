/*
 * An empty class implementing the member-less DeveloperConsentRepository interface.
 */
package com.unity3d.ads.core.data.repository

class AndroidDeveloperConsentRepository : DeveloperConsentRepository
