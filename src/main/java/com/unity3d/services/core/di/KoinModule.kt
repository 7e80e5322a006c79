/*
 * Supplies the platform objects the Koin module registers: dispatchers, named coroutine scopes, a
 * job, JSON storages, an HTTP client, and ByteString DataStores with their migrations. Each
 * DataStore is opened once per file path through a synchronized cache. The matching
 * ByteStringDataSource providers look the store back up from the container by the same file name.
 * Migrations fill a store only while it is empty, first from a SharedPreferences key and then with
 * a random UUID, and the preferences key is removed afterwards.
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.ads.measurements.MeasurementsService
import com.unity3d.services.ads.token.AsyncTokenStorage
import com.unity3d.services.ads.topics.TopicsService
import com.unity3d.services.core.device.VolumeChangeMonitor
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.misc.JsonStorage
import com.unity3d.services.core.network.core.HttpClient
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import gateway.v1.NativeConfigurationOuterClass.NativeConfiguration
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import org.koin.core.component.get
import org.koin.core.qualifier.named

/**
 * Builds the values that the SDK's Koin module registers. The embedding app hands the SDK its
 * application Context through [applicationContext] before it loads the module.
 */
class KoinModule : IServiceComponent {
    // A DataStore file may have only one active DataStore in a process, so a new container over
    // the same file gets the store that is already open.
    private val dataStores = HashMap<String, DataStore<ByteString>>()

    /**
     * Throws UninitializedPropertyAccessException if applicationContext was never set before the
     * first resolution.
     */
    fun androidContext(): Context = applicationContext

    fun DispatcherProviderMain(): CoroutineDispatcher = Dispatchers.Main

    fun DispatcherProviderDefault(): CoroutineDispatcher = Dispatchers.Default

    fun DispatcherProviderIO(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Each call builds a new object; the container's single keeps the first one.
     */
    fun SDKDispatchers(): ISDKDispatchers = object : ISDKDispatchers {
        override val main = Dispatchers.Main
        override val default = Dispatchers.Default
        override val io = Dispatchers.IO
    }

    fun provideSDKMetricsSender() = SDKMetricsSender()

    /**
     * init and get_token run on the default dispatcher, load and show on main, and transaction on
     * IO.
     */
    fun initScope(dispatchers: ISDKDispatchers) = scope(dispatchers.default, "init")

    fun loadScope(dispatchers: ISDKDispatchers) = scope(dispatchers.main, "load")

    fun showScope(dispatchers: ISDKDispatchers) = scope(dispatchers.main, "show")

    fun transactionScope(dispatchers: ISDKDispatchers) = scope(dispatchers.io, "transaction")

    fun getTokenScope(dispatchers: ISDKDispatchers) = scope(dispatchers.default, "get_token")

    /**
     * The job has no parent, so only an explicit cancel ends it.
     */
    fun publicJob(): Job = SupervisorJob()

    /**
     * Copies the install_id entry of the unityads-installinfo preferences into an empty store.
     */
    fun idfiDataMigration(context: Context) = preferencesMigration(context, "unityads-installinfo", "install_id")

    fun auidDataMigration(context: Context) = preferencesMigration(context, "supersonic_shared_preferen", "auid")

    /**
     * Fills only an empty store, with the 36-character text of a random UUID; a store already
     * holding bytes keeps them.
     */
    fun defaultByteStringMigration(): DataMigration<ByteString> = object : DataMigration<ByteString> {
        override suspend fun shouldMigrate(currentData: ByteString) = currentData.isEmpty

        override suspend fun migrate(currentData: ByteString): ByteString =
            ByteString.copyFromUtf8(UUID.randomUUID().toString())

        // Nothing to remove, since the UUID comes from nowhere that needs cleaning.
        override suspend fun cleanUp() = Unit
    }

    fun gatewayDataStore(context: Context, dispatcher: CoroutineDispatcher) =
        dataStore(context, dispatcher, "gateway_cache.pb")

    fun privacyDataStore(context: Context, dispatcher: CoroutineDispatcher) =
        dataStore(context, dispatcher, "privacy.pb")

    fun privacyFsmDataStore(context: Context, dispatcher: CoroutineDispatcher) =
        dataStore(context, dispatcher, "privacy_fsm.pb")

    fun nativeConfigurationDataStore(context: Context, dispatcher: CoroutineDispatcher) =
        dataStore(context, dispatcher, "native_configuration.pb")

    /**
     * DataStore runs migrations in list order on what each leaves, so a preferences value found
     * first makes the UUID migration's isEmpty test fail. Example: no install_id stored gives an
     * empty store, then a fresh UUID.
     */
    fun idfiDataStore(
        context: Context,
        dispatcher: CoroutineDispatcher,
        installInfoMigration: DataMigration<ByteString>,
        defaultMigration: DataMigration<ByteString>,
    ) = dataStore(context, dispatcher, "idfi.pb", listOf(installInfoMigration, defaultMigration))

    fun auidDataStore(context: Context, dispatcher: CoroutineDispatcher, migration: DataMigration<ByteString>) =
        dataStore(context, dispatcher, "auid.pb", listOf(migration))

    fun glInfoDataStore(context: Context, dispatcher: CoroutineDispatcher, migration: DataMigration<ByteString>) =
        dataStore(context, dispatcher, "glinfo.pb", listOf(migration))

    fun universalRequestDataStore(context: Context, dispatcher: CoroutineDispatcher) =
        dataStore(context, dispatcher, "universal_request.pb")

    fun iapTransactionDataStore(context: Context, dispatcher: CoroutineDispatcher) =
        dataStore(context, dispatcher, "iap_transaction.pb")

    fun webViewConfigurationDataStore(context: Context, dispatcher: CoroutineDispatcher) =
        dataStore(context, dispatcher, "webview_config.pb")

    /**
     * Each data source wraps the DataStore registered under the same file name, so both must stay
     * spelled alike.
     */
    fun providePrivacyDataSource() = byteStringDataSource("privacy.pb")

    fun providePrivacyFsmDataSource() = byteStringDataSource("privacy_fsm.pb")

    fun provideNativeConfigurationDataSource() = byteStringDataSource("native_configuration.pb")

    fun provideIdfiDataSource() = byteStringDataSource("idfi.pb")

    fun provideAuidDataSource() = byteStringDataSource("auid.pb")

    fun provideGLInfoDataSource() = byteStringDataSource("glinfo.pb")

    fun provideIapDataSource() = byteStringDataSource("iap_transaction.pb")

    fun provideGatewayCacheDataSource() = byteStringDataSource("gateway_cache.pb")

    fun AndroidAsyncTokenStorage() = AsyncTokenStorage()

    fun AndroidVolumeChangeMonitor() = VolumeChangeMonitor()

    /**
     * The storage starts empty in memory; nothing from the file appears until read is called.
     */
    fun PublicJsonStorage(context: Context) = JsonStorage(File(context.filesDir, "public_storage.json"))

    fun PrivateJsonStorage(context: Context) = JsonStorage(File(context.filesDir, "private_storage.json"))

    /**
     * The protobuf default instance, with every field at its default value.
     */
    fun ProvideInitialInitializationConfig(): NativeConfiguration = NativeConfiguration.getDefaultInstance()

    fun provideMeasurementsService() = MeasurementsService()

    fun provideTopicsService() = TopicsService()

    fun provideHttpClient() = HttpClient()

    /**
     * Each scope gets its own SupervisorJob: a failing child does not cancel its siblings, and
     * cancelling one named scope leaves the others running.
     */
    private fun scope(dispatcher: CoroutineDispatcher, name: String) =
        CoroutineScope(dispatcher + SupervisorJob() + CoroutineName(name))

    /**
     * Looks up the container definition under that qualifier, so the module must be loaded first
     * or the lookup throws.
     */
    private fun byteStringDataSource(name: String) = ByteStringDataSource(get(named(name)))

    /**
     * Runs once per store: shouldMigrate needs both an empty store and the key, and cleanUp
     * removes the key, so a later start finds nothing to copy.
     */
    private fun preferencesMigration(context: Context, name: String, key: String) =
        object : DataMigration<ByteString> {
            // The preferences are opened when the migration object is built, not when it runs.
            private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

            override suspend fun shouldMigrate(currentData: ByteString) =
                currentData.isEmpty && preferences.contains(key)

            override suspend fun migrate(currentData: ByteString): ByteString =
                ByteString.copyFromUtf8(preferences.getString(key, ""))

            override suspend fun cleanUp() {
                // apply writes the removal to disk asynchronously.
                preferences.edit().remove(key).apply()
            }
        }

    /**
     * Synchronized on the instance, so two threads asking for the same file cannot both create a
     * store for it.
     */
    @Synchronized
    private fun dataStore(
        context: Context,
        dispatcher: CoroutineDispatcher,
        name: String,
        migrations: List<DataMigration<ByteString>> = listOf(),
    ): DataStore<ByteString> {
        val file = File(context.filesDir, name)
        // Keyed by absolute path, so a repeat call answers the open store and ignores the
        // dispatcher and migrations it was passed.
        return dataStores.getOrPut(file.absolutePath) {
            // The store's scope pairs the dispatcher with its own SupervisorJob, so cancelling
            // another scope does not stop store work.
            DataStoreFactory.create(
                serializer = ByteStringSerializer,
                migrations = migrations,
                scope = CoroutineScope(dispatcher + SupervisorJob()),
            ) { file }
        }
    }

    /**
     * Stores the raw bytes with no header or length; a missing file yields defaultValue, which is
     * the empty value the migrations test for.
     */
    private object ByteStringSerializer : Serializer<ByteString> {
        override val defaultValue: ByteString = ByteString.EMPTY

        override suspend fun readFrom(input: InputStream): ByteString = ByteString.readFrom(input)

        override suspend fun writeTo(t: ByteString, output: OutputStream) = t.writeTo(output)
    }

    companion object {
        /**
         * JvmStatic gives Java callers a static setter on KoinModule to hand over the Context.
         */
        @JvmStatic
        lateinit var applicationContext: Context
    }
}
