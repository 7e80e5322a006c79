/*
 * Declares the listener type that InitializeStateNetworkError instances are also bound to.
 */
package com.unity3d.services.core.connectivity

interface IConnectivityListener
