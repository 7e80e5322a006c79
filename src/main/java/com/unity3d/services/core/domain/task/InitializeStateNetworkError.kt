/*
 * Declares InitializeStateNetworkError, built anew per lookup as MetricTask and connectivity
 * listener.
 */
package com.unity3d.services.core.domain.task

import com.unity3d.services.core.connectivity.IConnectivityListener

class InitializeStateNetworkError : MetricTask, IConnectivityListener
