/*
 * A member-less interface; its implementing class adds nothing either.
 */
package com.unity3d.ads.core.data.manager

interface OmidManager
