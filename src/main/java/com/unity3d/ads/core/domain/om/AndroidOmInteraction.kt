/*
 * An empty class with no members, supertypes or constructor parameters.
 */
package com.unity3d.ads.core.domain.om

class AndroidOmInteraction
