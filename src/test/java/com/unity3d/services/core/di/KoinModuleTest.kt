/*
 * Checks the generated Koin module. Every bean definition must resolve under each of its bound
 * types and its qualifier. Factories must give a new instance per get, and other kinds the same
 * one. Definitions scoped to HandleInvocationsFromAdViewer resolve through the handler's scope. A
 * second test checks that bytes set through a ByteStringDataSource land in filesDir and survive a
 * restart of the container.
 */
package com.unity3d.services.core.di

import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import com.unity3d.ads.core.domain.om.AndroidOmInteraction
import com.unity3d.ads.core.domain.om.AndroidOmStartSession
import com.unity3d.services.core.misc.JsonStorage
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.definition.Kind
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.ksp.generated.com_unity3d_services_core_di_KoinModule

class KoinModuleTest : SdkTest() {
    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionResolvesByEachTypeAndQualifier() {
        // Several registry keys can point at one definition, so distinct keeps each definition
        // once.
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        val handlerScope = TypeQualifier(HandleInvocationsFromAdViewer::class)
        for (definition in definitions) {
            // Handler-scoped definitions are looked up through the handler's scope, and all others
            // through the root scope.
            val scope = if (definition.scopeQualifier == handlerScope) handler.scope else koin.scopeRegistry.rootScope
            for (type in listOf(definition.primaryType) + definition.secondaryTypes) {
                // parametersOf supplies the AdObject to definitions that take one; the rest ignore
                // it.
                val first = scope.get<Any>(type, definition.qualifier) { parametersOf(adObject) }
                // An unqualified MetricTask key is taken by the last definition that binds it.
                if (!definition.primaryType.isInstance(first)) continue
                val second = scope.get<Any>(type, definition.qualifier) { parametersOf(adObject) }
                if (definition.kind == Kind.Factory) assertNotSame("$definition", first, second)
                else assertSame("$definition", first, second)
            }
        }
        // 34 definitions live in the handler's scope, so adding or removing one there changes this
        // number.
        assertEquals(34, definitions.count { it.scopeQualifier == handlerScope })
        assertNotSame(koin.get<JsonStorage>(named("PUBLIC")), koin.get<JsonStorage>(named("PRIVATE")))
        assertNotSame(koin.get<AndroidOmInteraction>(), koin.get<AndroidOmStartSession>())
    }

    @Test
    fun bytesWrittenThroughADataSourceSurviveANewContainer() {
        val bytes = ByteString.copyFromUtf8("privacy payload")
        runBlocking { koin.get<ByteStringDataSource>(named("privacy.pb")).set(bytes) }
        // Restarting Koin drops every instance, so the value read below has to come from the file.
        stopKoin()
        startKoin { modules(com_unity3d_services_core_di_KoinModule) }
        assertEquals(bytes, runBlocking { koin.get<ByteStringDataSource>(named("privacy.pb")).get() })
        assertEquals(bytes, ByteString.copyFrom(File(context.filesDir, "privacy.pb").readBytes()))
    }
}
