/*
 * Implements the member-less MetadataReader interface and adds no members of its own.
 */
package com.unity3d.ads.core.configuration

class GameServerIdReader : MetadataReader
