/*
 * An empty class with nothing but its default no-argument constructor.
 */
package com.unity3d.ads.core.data.manager

class TransactionEventManager
