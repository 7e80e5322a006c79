/*
 * Declares DiagnosticEventRequestWorkModifier, built once and resolved by its own class.
 */
package com.unity3d.ads.core.domain.work

class DiagnosticEventRequestWorkModifier
