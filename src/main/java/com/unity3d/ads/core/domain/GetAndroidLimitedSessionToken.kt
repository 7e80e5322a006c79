/*
 * An empty class implementing the member-less GetLimitedSessionToken interface.
 */
package com.unity3d.ads.core.domain

class GetAndroidLimitedSessionToken : GetLimitedSessionToken
