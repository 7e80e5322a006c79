/*
 * An empty class with no fields, methods or supertypes.
 */
package com.unity3d.ads.core.domain.events

class DiagnosticEventObserver
