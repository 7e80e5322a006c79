package com.unity3d.services.core.di

import org.koin.core.component.KoinComponent

/** The SDK's KoinComponent: it reaches the definitions of the container that the SDK's module is loaded in. */
interface IServiceComponent : KoinComponent
