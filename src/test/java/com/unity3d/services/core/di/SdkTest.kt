/*
 * Sets up the tests: before each one it gives KoinModule the Robolectric application and starts
 * Koin with the generated module, and after each one it stops Koin, so no instance outlives a
 * test. invoke puts com.unity3d.services before a location, wraps the arguments in a JSONArray and
 * blocks until the handler returns.
 */
package com.unity3d.services.core.di

import android.app.Application
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.mp.KoinPlatform
import org.koin.ksp.generated.com_unity3d_services_core_di_KoinModule
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Loads the SDK's module as the embedding app does, and gives a handler for one ad. */
@RunWith(RobolectricTestRunner::class)
abstract class SdkTest {
    val context: Application get() = RuntimeEnvironment.getApplication()
    val koin get() = KoinPlatform.getKoin()
    val adObject = AdObject("opportunity-1", "placement-1", "token-1", "ad-data-1")
    /**
     * Lazy, so the handler is built on first use inside the Koin started for the running test.
     */
    val handler by lazy { koin.get<HandleInvocationsFromAdViewer> { parametersOf(adObject) } }

    @Before
    fun startContainer() {
        KoinModule.applicationContext = context
        startKoin { modules(com_unity3d_services_core_di_KoinModule) }
    }

    @After
    fun stopContainer() = stopKoin()

    fun invoke(location: String, vararg parameters: Any?): Any? =
        runBlocking { handler("com.unity3d.services.$location", JSONArray(parameters)) }
}
