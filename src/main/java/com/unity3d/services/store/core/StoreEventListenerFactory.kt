/*
 * Declares StoreEventListenerFactory, built once and resolved by its own class.
 */
package com.unity3d.services.store.core

class StoreEventListenerFactory
