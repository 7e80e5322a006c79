/*
 * A bare class declaration with nothing beyond the default no-argument constructor.
 */
package com.unity3d.ads.core.configuration

class AlternativeFlowReader
