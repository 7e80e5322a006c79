/*
 * Declares GatewayClient as an interface with no members of its own.
 */
package com.unity3d.ads.gatewayclient

interface GatewayClient
