/*
 * An interface with no members, so implementing it requires no methods.
 */
package com.unity3d.ads.core.configuration

interface MetadataReader
