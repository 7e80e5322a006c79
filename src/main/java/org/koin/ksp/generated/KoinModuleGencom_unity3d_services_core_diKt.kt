/*
 * Exposes one Koin Module built from the shared declaration, without marking its definitions for
 * eager creation at startup.
 */
@file:JvmName("KoinModuleGencom_unity3d_services_core_diKt")

package org.koin.ksp.generated

import org.koin.core.module.Module
import org.koin.dsl.module

public val com_unity3d_services_core_di_KoinModule: Module = module(false, comUnity3dServicesCoreDiKoinModuleDeclaration)
