/*
 * Registers everything the SDK's Koin container can hand out: values built by a KoinModule
 * instance's provider methods, SDK classes whose constructors Koin fills by type, and a scope that
 * keys each ad viewer function by a dotted name. Singles are built on first lookup and kept,
 * factories are rebuilt on every lookup, and scoped entries live as long as one
 * HandleInvocationsFromAdViewer scope. Qualified entries are found only by type plus the same
 * string, so a consumer and its definition must agree on that text. KoinModule.applicationContext
 * has to be set before anything needing a Context is first resolved.
 */
package org.koin.ksp.generated

import android.content.Context

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.lifecycle.LifecycleEventObserver
import androidx.webkit.WebViewClientCompat

import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.adplayer.GetAdAssetLoader
import com.unity3d.ads.adplayer.GetWebViewCacheAssetLoader
import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.configuration.GameServerIdReader
import com.unity3d.ads.core.configuration.MetadataReader
import com.unity3d.ads.core.data.datasource.AnalyticsDataSource
import com.unity3d.ads.core.data.datasource.AndroidAnalyticsDataSource
import com.unity3d.ads.core.data.datasource.AndroidDeveloperConsentDataSource
import com.unity3d.ads.core.data.datasource.AndroidDynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.AndroidLegacyUserConsentDataSource
import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource
import com.unity3d.ads.core.data.datasource.AndroidLocalCacheDataSource
import com.unity3d.ads.core.data.datasource.AndroidMediationDataSource
import com.unity3d.ads.core.data.datasource.AndroidPrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.AndroidRemoteCacheDataSource
import com.unity3d.ads.core.data.datasource.AndroidStaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSource
import com.unity3d.ads.core.data.datasource.DynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.FetchGLInfoDataMigration
import com.unity3d.ads.core.data.datasource.LegacyUserConsentDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.datasource.MediationDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.data.manager.AndroidOmidManager
import com.unity3d.ads.core.data.manager.AndroidSDKPropertiesManager
import com.unity3d.ads.core.data.manager.AndroidStorageManager
import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.manager.StorageManager
import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.AndroidAdRepository
import com.unity3d.ads.core.data.repository.AndroidCacheRepository
import com.unity3d.ads.core.data.repository.AndroidCampaignRepository
import com.unity3d.ads.core.data.repository.AndroidDeveloperConsentRepository
import com.unity3d.ads.core.data.repository.AndroidDeviceInfoRepository
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import com.unity3d.ads.core.data.repository.AndroidLegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.AndroidMediationRepository
import com.unity3d.ads.core.data.repository.AndroidOpenMeasurementRepository
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import com.unity3d.ads.core.data.repository.AndroidTransactionEventRepository
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.AndroidBoldExperimentHandler
import com.unity3d.ads.core.domain.AndroidExecuteAdViewerRequest
import com.unity3d.ads.core.domain.AndroidGenerateByteStringId
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.AndroidHandleOpenUrl
import com.unity3d.ads.core.domain.AndroidLoad
import com.unity3d.ads.core.domain.AndroidRefresh
import com.unity3d.ads.core.domain.AndroidSendDiagnosticEvent
import com.unity3d.ads.core.domain.AndroidSendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.domain.AndroidShow
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.BoldExperimentHandler
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.ClearCache
import com.unity3d.ads.core.domain.CommonAwaitInitialization
import com.unity3d.ads.core.domain.CommonCacheFile
import com.unity3d.ads.core.domain.CommonClearCache
import com.unity3d.ads.core.domain.CommonGetAdObject
import com.unity3d.ads.core.domain.CommonGetHeaderBiddingToken
import com.unity3d.ads.core.domain.CommonGetInitializationState
import com.unity3d.ads.core.domain.CommonGetIsFileCache
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.ads.core.domain.CommonSetInitializationState
import com.unity3d.ads.core.domain.ExecuteAdViewerRequest
import com.unity3d.ads.core.domain.GetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetAdObject
import com.unity3d.ads.core.domain.GetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAdRequest
import com.unity3d.ads.core.domain.GetAdRequestPolicy
import com.unity3d.ads.core.domain.GetAndroidAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetAndroidAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAndroidAdPlayerContext
import com.unity3d.ads.core.domain.GetAndroidAdRequest
import com.unity3d.ads.core.domain.GetAndroidClientInfo
import com.unity3d.ads.core.domain.GetAndroidInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetAndroidInitializationRequest
import com.unity3d.ads.core.domain.GetAndroidLimitedSessionToken
import com.unity3d.ads.core.domain.GetAndroidOpenGLRendererInfo
import com.unity3d.ads.core.domain.GetAndroidSharedDataTimestamps
import com.unity3d.ads.core.domain.GetAndroidUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetAndroidUniversalRequestSharedData
import com.unity3d.ads.core.domain.GetAsyncHeaderBiddingToken
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetCachedAsset
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetCommonWebViewBridgeUseCase
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetInitRequestPolicy
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.GetIsFileCache
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo
import com.unity3d.ads.core.domain.GetOperativeEventRequestPolicy
import com.unity3d.ads.core.domain.GetOtherRequestPolicy
import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.GetWebViewContainerUseCase
import com.unity3d.ads.core.domain.HandleAndroidGatewayInitializationResponse
import com.unity3d.ads.core.domain.HandleAndroidGatewayUniversalResponse
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.core.domain.HandleGatewayAndroidAdResponse
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import com.unity3d.ads.core.domain.HandleOpenUrl
import com.unity3d.ads.core.domain.InitializeAndroidBoldSDK
import com.unity3d.ads.core.domain.InitializeBoldSDK
import com.unity3d.ads.core.domain.LegacyLoadUseCase
import com.unity3d.ads.core.domain.LegacyShowUseCase
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.core.domain.Refresh
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.domain.SetInitializationState
import com.unity3d.ads.core.domain.Show
import com.unity3d.ads.core.domain.TriggerAndroidInitializationCompletedRequest
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import com.unity3d.ads.core.domain.TriggerInitializeListener
import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.events.GetAndroidTransactionData
import com.unity3d.ads.core.domain.events.GetCommonTransactionRequest
import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest
import com.unity3d.ads.core.domain.events.GetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionRequest
import com.unity3d.ads.core.domain.events.HandleGatewayAndroidEventResponse
import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import com.unity3d.ads.core.domain.events.UniversalRequestEventSender
import com.unity3d.ads.core.domain.om.AndroidOmFinishSession
import com.unity3d.ads.core.domain.om.AndroidOmImpressionOccurred
import com.unity3d.ads.core.domain.om.AndroidOmInteraction
import com.unity3d.ads.core.domain.om.AndroidOmStartSession
import com.unity3d.ads.core.domain.om.CommonGetOmData
import com.unity3d.ads.core.domain.om.CommonIsOMActivated
import com.unity3d.ads.core.domain.om.GetOmData
import com.unity3d.ads.core.domain.om.InitializeOMAndroidSDK
import com.unity3d.ads.core.domain.om.InitializeOMSDK
import com.unity3d.ads.core.domain.om.IsOMActivated
import com.unity3d.ads.core.domain.om.OmFinishSession
import com.unity3d.ads.core.domain.om.OmImpressionOccurred
import com.unity3d.ads.core.domain.privacy.DeveloperConsentFlattenerRulesUseCase
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.ads.core.domain.privacy.LegacyUserConsentFlattenerRulesUseCase
import com.unity3d.ads.core.domain.work.BackgroundWorker
import com.unity3d.ads.core.domain.work.DiagnosticEventRequestWorkModifier
import com.unity3d.ads.gatewayclient.CommonGatewayClient
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.SDKErrorHandler
import com.unity3d.services.ads.measurements.MeasurementsService
import com.unity3d.services.ads.token.AsyncTokenStorage
import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.ads.topics.TopicsService
import com.unity3d.services.core.configuration.ConfigurationReader
import com.unity3d.services.core.connectivity.IConnectivityListener
import com.unity3d.services.core.device.VolumeChange
import com.unity3d.services.core.device.VolumeChangeContentObserver
import com.unity3d.services.core.device.VolumeChangeMonitor
import com.unity3d.services.core.di.IServiceComponent
import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.di.getConnectionTypeExposedFunction
import com.unity3d.services.core.di.getDeleteStorageExposedFunction
import com.unity3d.services.core.di.getDeviceMaxVolumeExposedFunction
import com.unity3d.services.core.di.getDeviceVolumeExposedFunction
import com.unity3d.services.core.di.getDownloadExposedFunction
import com.unity3d.services.core.di.getIncrementBannerImpressionCountExposedFunction
import com.unity3d.services.core.di.getIsFileCachedExposedFunction
import com.unity3d.services.core.di.getMarkCampaignStateAsShownExposedFunction
import com.unity3d.services.core.di.getOmidFinishSessionExposedFunction
import com.unity3d.services.core.di.getOmidGetDataExposedFunction
import com.unity3d.services.core.di.getOmidImpressionExposedFunction
import com.unity3d.services.core.di.getOmidStartSessionExposedFunction
import com.unity3d.services.core.di.getPrivacyAllowedPiiExposedFunction
import com.unity3d.services.core.di.getPrivacyFsmExposedFunction
import com.unity3d.services.core.di.getPrivacyPayloadExposedFunction
import com.unity3d.services.core.di.getReadStorageExposedFunction
import com.unity3d.services.core.di.getReadStorageKeysExposedFunction
import com.unity3d.services.core.di.getRefreshAdDataExposedFunction
import com.unity3d.services.core.di.getScreenHeightExposedFunction
import com.unity3d.services.core.di.getScreenWidthExposedFunction
import com.unity3d.services.core.di.getSendDiagnosticEventExposedFunction
import com.unity3d.services.core.di.getSendPrivacyUpdateRequestExposedFunction
import com.unity3d.services.core.di.getSessionTokenExposedFunction
import com.unity3d.services.core.di.getStorageClearExposedFunction
import com.unity3d.services.core.di.getStorageGetValueExposedFunction
import com.unity3d.services.core.di.getStorageSetExposedFunction
import com.unity3d.services.core.di.getUpdateTrackingTokenExposedFunction
import com.unity3d.services.core.di.getWriteStorageExposedFunction
import com.unity3d.services.core.di.openUrlExposedFunction
import com.unity3d.services.core.di.providesAndroidGetAdContextExposeFunction
import com.unity3d.services.core.di.sendOperativeEventExposedFunction
import com.unity3d.services.core.di.setPrivacyAllowedPiiExposedFunction
import com.unity3d.services.core.di.setPrivacyFsmExposedFunction
import com.unity3d.services.core.di.setPrivacyPayloadExposedFunction
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.BaseTask
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import com.unity3d.services.core.domain.task.InitializeSDK
import com.unity3d.services.core.domain.task.InitializeStateComplete
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader
import com.unity3d.services.core.domain.task.InitializeStateCreate
import com.unity3d.services.core.domain.task.InitializeStateError
import com.unity3d.services.core.domain.task.InitializeStateLoadCache
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.domain.task.InitializeStateReset
import com.unity3d.services.core.domain.task.MetricTask
import com.unity3d.services.core.misc.JsonStorage
import com.unity3d.services.core.network.core.HttpClient
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import com.unity3d.services.store.StoreMonitor
import com.unity3d.services.store.StoreWebViewEventSender
import com.unity3d.services.store.core.GatewayStoreExceptionHandler
import com.unity3d.services.store.core.StoreEventListenerFactory
import com.unity3d.services.store.core.StoreExceptionHandler

import gateway.v1.NativeConfigurationOuterClass.NativeConfiguration

import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import org.koin.core.component.KoinScopeComponent
import org.koin.core.module.Module
import org.koin.core.module.dsl.new
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * The definitions of com_unity3d_services_core_di_KoinModule, which runs this once: one Module and
 * one KoinModule instance. Load that module once; loading it twice repeats the same definitions.
 */
internal val comUnity3dServicesCoreDiKoinModuleDeclaration: Module.() -> Unit = {
	// Every provider reference below is bound to this one KoinModule instance, so all of them
	// share whatever state it holds.
	val module = KoinModule()

	// The lambda runs once, on first resolution, and that single instance is kept for the life of
	// the container.
	single<Context> { new(module::androidContext) } bind Context::class
	// The three dispatchers share one type and differ only by qualifier. The bind keeps that
	// qualifier, so a lookup must pass the exact string, for example "io_dispatcher". Without it,
	// none of them resolves.
	single<CoroutineDispatcher>(StringQualifier("main_dispatcher")) { new(module::DispatcherProviderMain) } bind CoroutineDispatcher::class
	single<CoroutineDispatcher>(StringQualifier("default_dispatcher")) { new(module::DispatcherProviderDefault) } bind CoroutineDispatcher::class
	single<CoroutineDispatcher>(StringQualifier("io_dispatcher")) { new(module::DispatcherProviderIO) } bind CoroutineDispatcher::class
	// Built once and shared by every consumer of ISDKDispatchers.
	single<ISDKDispatchers> { new(module::SDKDispatchers) } bind ISDKDispatchers::class
	// One metrics sender is shared by all consumers for the life of the container.
	single<SDKMetricsSender> { new(module::provideSDKMetricsSender) } bind SDKMetricsSender::class
	// A factory calls initScope again on every resolution. Callers asking for "init_scope" twice
	// get two separate results and must not count on them being one scope.
	factory<CoroutineScope>(StringQualifier("init_scope")) { new(module::initScope) } bind CoroutineScope::class
	factory<CoroutineScope>(StringQualifier("load_scope")) { new(module::loadScope) } bind CoroutineScope::class
	factory<CoroutineScope>(StringQualifier("show_scope")) { new(module::showScope) } bind CoroutineScope::class
	factory<CoroutineScope>(StringQualifier("transaction_scope")) { new(module::transactionScope) } bind CoroutineScope::class
	factory<CoroutineScope>(StringQualifier("get_token_scope")) { new(module::getTokenScope) } bind CoroutineScope::class
	// Each resolution of "public_job" calls publicJob again, so two callers do not get one shared
	// instance from the container.
	factory<Job>(StringQualifier("public_job")) { new(module::publicJob) } bind Job::class
	// The three migrations share the DataMigration type and differ only by qualifier. Each must be
	// requested by its own string.
	single<DataMigration<*>>(StringQualifier("unityads-installinfo"), definition = IdfiDataMigrationFactory(module)) bind DataMigration::class
	single<DataMigration<*>>(StringQualifier("supersonic_shared_preferen"), definition = AuidDataMigrationFactory(module)) bind DataMigration::class
	single<DataMigration<*>>(StringQualifier("default-migration"), definition = DefaultByteStringMigrationFactory(module)) bind DataMigration::class
	// Androidx DataStore allows only one active instance per file in a process, so each DataStore
	// here must stay a single. As a factory, a second resolution would open the same file again
	// and fail at runtime.
	single<DataStore<*>>(StringQualifier("gateway_cache.pb"), definition = GatewayDataStoreFactory(module)) bind DataStore::class
	single<DataStore<*>>(StringQualifier("privacy.pb"), definition = PrivacyDataStoreFactory(module)) bind DataStore::class
	// Koin keys a definition by type and qualifier. A ByteStringDataSource and a DataStore can
	// therefore share the string "privacy.pb" without clashing. Two definitions of the same type
	// with the same string would collide.
	single<ByteStringDataSource>(StringQualifier("privacy.pb")) { new(module::providePrivacyDataSource) } bind ByteStringDataSource::class
	single<DataStore<*>>(StringQualifier("privacy_fsm.pb"), definition = PrivacyFsmDataStoreFactory(module)) bind DataStore::class
	single<ByteStringDataSource>(StringQualifier("privacy_fsm.pb")) { new(module::providePrivacyFsmDataSource) } bind ByteStringDataSource::class
	// The stored native configuration, as a DataStore and as a ByteStringDataSource, is keyed by
	// the same string.
	single<DataStore<*>>(StringQualifier("native_configuration.pb"), definition = NativeConfigurationDataStoreFactory(module)) bind DataStore::class
	single<ByteStringDataSource>(StringQualifier("native_configuration.pb")) { new(module::provideNativeConfigurationDataSource) } bind ByteStringDataSource::class
	single<DataStore<*>>(StringQualifier("idfi.pb"), definition = IdfiDataStoreFactory(module)) bind DataStore::class
	single<ByteStringDataSource>(StringQualifier("idfi.pb")) { new(module::provideIdfiDataSource) } bind ByteStringDataSource::class
	single<DataStore<*>>(StringQualifier("auid.pb"), definition = AuidDataStoreFactory(module)) bind DataStore::class
	single<ByteStringDataSource>(StringQualifier("auid.pb")) { new(module::provideAuidDataSource) } bind ByteStringDataSource::class
	single<DataStore<*>>(StringQualifier("glinfo.pb"), definition = GlInfoDataStoreFactory(module)) bind DataStore::class
	single<ByteStringDataSource>(StringQualifier("glinfo.pb")) { new(module::provideGLInfoDataSource) } bind ByteStringDataSource::class
	// Unlike the files above it, no ByteStringDataSource is registered for this qualifier.
	single<DataStore<*>>(StringQualifier("universal_request.pb"), definition = UniversalRequestDataStoreFactory(module)) bind DataStore::class
	single<DataStore<*>>(StringQualifier("iap_transaction.pb"), definition = IapTransactionDataStoreFactory(module)) bind DataStore::class
	single<ByteStringDataSource>(StringQualifier("iap_transaction.pb")) { new(module::provideIapDataSource) } bind ByteStringDataSource::class
	// Unlike most files above, no ByteStringDataSource is registered for this qualifier either.
	single<DataStore<*>>(StringQualifier("webview_config.pb"), definition = WebViewConfigurationDataStoreFactory(module)) bind DataStore::class
	single<AsyncTokenStorage> { new(module::AndroidAsyncTokenStorage) } bind AsyncTokenStorage::class
	single<VolumeChangeMonitor> { new(module::AndroidVolumeChangeMonitor) } bind VolumeChangeMonitor::class
	// PUBLIC and PRIVATE are two separate JsonStorage singles. A lookup without a qualifier
	// matches neither, and swapping the strings swaps which storage a caller writes to.
	single<JsonStorage>(StringQualifier("PUBLIC")) { new(module::PublicJsonStorage) } bind JsonStorage::class
	single<JsonStorage>(StringQualifier("PRIVATE")) { new(module::PrivateJsonStorage) } bind JsonStorage::class
	// This configuration is built once. Later readers get that same first instance from the
	// container.
	single<NativeConfiguration> { new(module::ProvideInitialInitializationConfig) } bind NativeConfiguration::class
	// Definition order in this block does not matter. Singles are built on first resolution, and
	// by then every definition in the loaded module is registered.
	single<ByteStringDataSource>(StringQualifier("gateway_cache.pb")) { new(module::provideGatewayCacheDataSource) } bind ByteStringDataSource::class
	single<MeasurementsService> { new(module::provideMeasurementsService) } bind MeasurementsService::class
	single<TopicsService> { new(module::provideTopicsService) } bind TopicsService::class
	single<HttpClient> { new(module::provideHttpClient) } bind HttpClient::class

	// The new(::X) form resolves every constructor parameter by type with no qualifier. A new
	// parameter needs a definition whose key is that type alone. Types registered only under
	// qualifiers here, such as CoroutineDispatcher, CoroutineScope, DataStore,
	// ByteStringDataSource, JsonStorage and CacheDataSource, cannot be injected this way.
	single { new(::AlternativeFlowReader) }
	single { new(::GameServerIdReader) } bind MetadataReader::class
	single { new(::AndroidAnalyticsDataSource) } bind AnalyticsDataSource::class
	single { new(::AndroidDeveloperConsentDataSource) } bind DeveloperConsentDataSource::class
	single { new(::AndroidDynamicDeviceInfoDataSource) } bind DynamicDeviceInfoDataSource::class
	single { new(::AndroidLegacyUserConsentDataSource) } bind LegacyUserConsentDataSource::class
	// A single instance answers both LifecycleDataSource and LifecycleEventObserver lookups, so
	// observing lifecycle events and reading lifecycle state go through one object.
	single { new(::AndroidLifecycleDataSource) } binds arrayOf<KClass<*>>(LifecycleDataSource::class, LifecycleEventObserver::class)
	// The local and remote cache data sources share the CacheDataSource type. Each must be
	// resolved by "local" or "remote"; an unqualified CacheDataSource lookup finds neither.
	single(StringQualifier("local")) { new(::AndroidLocalCacheDataSource) } bind CacheDataSource::class
	single { new(::AndroidMediationDataSource) } bind MediationDataSource::class
	single { new(::AndroidPrivacyDeviceInfoDataSource) } bind PrivacyDeviceInfoDataSource::class
	single(StringQualifier("remote")) { new(::AndroidRemoteCacheDataSource) } bind CacheDataSource::class
	single { new(::AndroidStaticDeviceInfoDataSource) } bind StaticDeviceInfoDataSource::class
	// The qualifier "glinfo" is a different key from "glinfo.pb" above, so this migration never
	// collides with the GL info DataStore or data source.
	single(StringQualifier("glinfo")) { new(::FetchGLInfoDataMigration) } bind DataMigration::class
	// This is registered by its own class only, with no interface binding.
	single { new(::UniversalRequestDataSource) }
	single { new(::WebviewConfigurationDataSource) }
	single { new(::AndroidOmidManager) } bind OmidManager::class
	single { new(::AndroidSDKPropertiesManager) } bind SDKPropertiesManager::class
	single { new(::AndroidStorageManager) } bind StorageManager::class
	// This is registered by its own class only, so there is no interface to swap it through.
	single { new(::TransactionEventManager) }
	single { new(::AndroidAdRepository) } bind AdRepository::class
	single { new(::AndroidCacheRepository) } bind CacheRepository::class
	single { new(::AndroidCampaignRepository) } bind CampaignRepository::class
	single { new(::AndroidDeveloperConsentRepository) } bind DeveloperConsentRepository::class
	single { new(::AndroidDeviceInfoRepository) } bind DeviceInfoRepository::class
	single { new(::AndroidDiagnosticEventRepository) } bind DiagnosticEventRepository::class
	single { new(::AndroidLegacyUserConsentRepository) } bind LegacyUserConsentRepository::class
	single { new(::AndroidMediationRepository) } bind MediationRepository::class
	single { new(::AndroidOpenMeasurementRepository) } bind OpenMeasurementRepository::class
	single { new(::AndroidSessionRepository) } bind SessionRepository::class
	single { new(::AndroidTransactionEventRepository) } bind TransactionEventRepository::class
	// This is registered by its own class, so consumers depend on OperativeEventRepository
	// directly.
	single { new(::OperativeEventRepository) }
	single { new(::AndroidBoldExperimentHandler) } bind BoldExperimentHandler::class
	single { new(::AndroidExecuteAdViewerRequest) } bind ExecuteAdViewerRequest::class
	// AndroidGenerateByteStringId is resolved through GetByteStringId. Consumers of that interface
	// all share this one instance.
	single { new(::AndroidGenerateByteStringId) } bind GetByteStringId::class
	single { new(::AndroidHandleOpenUrl) } bind HandleOpenUrl::class
	single { new(::AndroidRefresh) } bind Refresh::class
	single { new(::AndroidSendDiagnosticEvent) } bind SendDiagnosticEvent::class
	single { new(::AndroidSendWebViewClientErrorDiagnostics) } bind SendWebViewClientErrorDiagnostics::class
	single { new(::AndroidShow) } bind Show::class
	single { new(::CommonCacheFile) } bind CacheFile::class
	single { new(::CommonClearCache) } bind ClearCache::class
	single { new(::CommonGetAdObject) } bind GetAdObject::class
	// Synchronous token lookups get this single. The asynchronous variant below is a factory.
	single { new(::CommonGetHeaderBiddingToken) } bind GetHeaderBiddingToken::class
	single { new(::CommonGetInitializationState) } bind GetInitializationState::class
	single { new(::CommonGetIsFileCache) } bind GetIsFileCache::class
	single { new(::CommonSetInitializationState) } bind SetInitializationState::class
	// There are four GetRequestPolicy singles, under "ad_req", "init_req", "op_event_req" and
	// "other_req". A caller picks the policy only through the qualifier string.
	single(StringQualifier("ad_req")) { new(::GetAdRequestPolicy) } bind GetRequestPolicy::class
	single { new(::GetAndroidAdDataRefreshRequest) } bind GetAdDataRefreshRequest::class
	single { new(::GetAndroidAdPlayerConfigRequest) } bind GetAdPlayerConfigRequest::class
	// This is resolved by its own class only.
	single { new(::GetAndroidAdPlayerContext) }
	single { new(::GetAndroidAdRequest) } bind GetAdRequest::class
	single { new(::GetAndroidClientInfo) } bind GetClientInfo::class
	single { new(::GetAndroidInitializationCompletedRequest) } bind GetInitializationCompletedRequest::class
	single { new(::GetAndroidInitializationRequest) } bind GetInitializationRequest::class
	single { new(::GetAndroidLimitedSessionToken) } bind GetLimitedSessionToken::class
	single { new(::GetAndroidOpenGLRendererInfo) } bind GetOpenGLRendererInfo::class
	single { new(::GetAndroidSharedDataTimestamps) } bind GetSharedDataTimestamps::class
	single { new(::GetAndroidUniversalRequestForPayLoad) } bind GetUniversalRequestForPayLoad::class
	single { new(::GetAndroidUniversalRequestSharedData) } bind GetUniversalRequestSharedData::class
	// This is resolved by its own class only.
	single { new(::GetCachedAsset) }
	single { new(::GetCommonWebViewBridgeUseCase) } bind GetWebViewBridgeUseCase::class
	single(StringQualifier("init_req")) { new(::GetInitRequestPolicy) } bind GetRequestPolicy::class
	// This is resolved by its own class only.
	single { new(::GetLatestWebViewConfiguration) }
	single(StringQualifier("op_event_req")) { new(::GetOperativeEventRequestPolicy) } bind GetRequestPolicy::class
	single(StringQualifier("other_req")) { new(::GetOtherRequestPolicy) } bind GetRequestPolicy::class
	single { new(::GetPrivacyUpdateRequest) }
	single { new(::HandleAndroidGatewayInitializationResponse) } bind HandleGatewayInitializationResponse::class
	single { new(::HandleAndroidGatewayUniversalResponse) } bind HandleGatewayUniversalResponse::class
	single { new(::InitializeAndroidBoldSDK) } bind InitializeBoldSDK::class
	single { new(::LegacyShowUseCase) }
	single { new(::SendPrivacyUpdateRequest) }
	single { new(::TriggerAndroidInitializationCompletedRequest) } bind TriggerInitializationCompletedRequest::class
	single { new(::TriggerInitializeListener) }
	// The event observers are singles, so each is built once and shared.
	single { new(::DiagnosticEventObserver) }
	// Built once, so every consumer sees the same EventObservers instance.
	single { new(::EventObservers) }
	single { new(::GetAndroidTransactionData) } bind GetTransactionData::class
	single { new(::GetCommonTransactionRequest) } bind GetTransactionRequest::class
	single { new(::GetDiagnosticEventBatchRequest) }
	single { new(::GetDiagnosticEventRequest) }
	single { new(::GetOperativeEventApi) }
	single { new(::GetOperativeEventRequest) }
	single { new(::HandleGatewayAndroidEventResponse) } bind HandleGatewayEventResponse::class
	single { new(::OperativeEventObserver) }
	single { new(::TransactionEventObserver) }
	single { new(::UniversalRequestEventSender) }
	single { new(::AndroidOmFinishSession) } bind OmFinishSession::class
	single { new(::AndroidOmImpressionOccurred) } bind OmImpressionOccurred::class
	single { new(::AndroidOmInteraction) }
	single { new(::AndroidOmStartSession) }
	single { new(::CommonGetOmData) } bind GetOmData::class
	single { new(::CommonIsOMActivated) } bind IsOMActivated::class
	single { new(::InitializeOMAndroidSDK) } bind InitializeOMSDK::class
	// There are two FlattenerRulesUseCase singles, split by qualifier. The consent source a caller
	// gets depends only on which string it passes.
	single(StringQualifier("dev_consent_privacy_rules")) { new(::DeveloperConsentFlattenerRulesUseCase) } bind FlattenerRulesUseCase::class
	single(StringQualifier("legacy_privacy_rules")) { new(::LegacyUserConsentFlattenerRulesUseCase) } bind FlattenerRulesUseCase::class
	// One BackgroundWorker is built and shared for the life of the container.
	single { new(::BackgroundWorker) }
	single { new(::DiagnosticEventRequestWorkModifier) }
	// All gateway traffic resolved through GatewayClient goes through this single
	// CommonGatewayClient.
	single { new(::CommonGatewayClient) } bind GatewayClient::class
	// The error handler is registered only under "sdk". Asking for a CoroutineExceptionHandler
	// without that qualifier does not find it.
	single(StringQualifier("sdk")) { new(::SDKErrorHandler) } bind CoroutineExceptionHandler::class
	// One instance serves both TokenStorage and IServiceComponent lookups. Tokens written through
	// one type are seen through the other.
	single { new(::InMemoryTokenStorage) } binds arrayOf<KClass<*>>(TokenStorage::class, IServiceComponent::class)
	// The volume observer is a single, so VolumeChange consumers share one registration target.
	single { new(::VolumeChangeContentObserver) } bind VolumeChange::class
	// Most initialization states below bind MetricTask with no qualifier. Resolve a particular
	// state by its concrete class, since the shared MetricTask key does not say which one is
	// meant.
	single { new(::ConfigFileFromLocalStorage) } bind MetricTask::class
	single { new(::InitializeSDK) } bind MetricTask::class
	single { new(::InitializeStateComplete) } bind MetricTask::class
	single { new(::InitializeStateConfig) } bind MetricTask::class
	// This state binds BaseTask rather than MetricTask, so lookups by MetricTask do not include
	// it.
	single { new(::InitializeStateConfigWithLoader) } bind BaseTask::class
	single { new(::InitializeStateCreate) } bind MetricTask::class
	single { new(::InitializeStateError) } bind MetricTask::class
	single { new(::InitializeStateLoadCache) } bind MetricTask::class
	single { new(::InitializeStateLoadWeb) } bind MetricTask::class
	single { new(::InitializeStateReset) } bind MetricTask::class
	// The store components are singles, each built once on first use.
	single { new(::StoreMonitor) }
	single { new(::StoreWebViewEventSender) }
	single { new(::GatewayStoreExceptionHandler) } bind StoreExceptionHandler::class
	single { new(::StoreEventListenerFactory) }
	// One ConfigurationReader is shared by every consumer.
	single { new(::ConfigurationReader) }

	// Each resolution is a new AdPlayerScope, with its own Koin scope and its own coroutine scope.
	// It is bound as CoroutineScope with no qualifier, so it does not clash with the qualified
	// scopes above.
	factory { new(::AdPlayerScope) } binds arrayOf<KClass<*>>(KoinScopeComponent::class, CoroutineScope::class)
	// This is a factory, so each resolution gets a separate WebViewClientCompat instance.
	factory { new(::AndroidWebViewClient) } bind WebViewClientCompat::class
	factory { new(::AndroidGetWebViewContainerUseCase) } bind GetWebViewContainerUseCase::class
	// Each Load resolution is a new AndroidLoad, so no state carries over between two resolutions.
	factory { new(::AndroidLoad) } bind Load::class
	// This is a factory, so each resolution of AwaitInitialization gets its own instance.
	factory { new(::CommonAwaitInitialization) } bind AwaitInitialization::class
	// Each resolution of GetAsyncHeaderBiddingToken is a new instance.
	factory { new(::CommonInitAwaitingGetHeaderBiddingToken) } bind GetAsyncHeaderBiddingToken::class
	// Each resolution of HandleGatewayAdResponse is a new instance.
	factory { new(::HandleGatewayAndroidAdResponse) } bind HandleGatewayAdResponse::class
	// This is a factory, so every resolution is a new owner. Any scope tied to one instance holds
	// its own copies of the functions in the scope block below.
	factory { new(::HandleInvocationsFromAdViewer) }
	factory { new(::LegacyLoadUseCase) }
	// Unlike the other initialization states, this one is a factory, so each resolution is a new
	// MetricTask and IConnectivityListener instance.
	factory { new(::InitializeStateNetworkError) } binds arrayOf<KClass<*>>(MetricTask::class, IConnectivityListener::class)

	// This is registered under its own class only, so it is resolved as GetAdAssetLoader.
	single { new(::GetAdAssetLoader) } bind GetAdAssetLoader::class
	single { new(::GetWebViewCacheAssetLoader) } bind GetWebViewCacheAssetLoader::class

	// Functions the ad viewer can invoke, one instance per HandleInvocationsFromAdViewer scope
	scope<HandleInvocationsFromAdViewer> {
		// Inside this scope, the qualifier string is the key a function is found by. Every entry
		// needs a distinct string, and a caller has to use the same text exactly. Each function is
		// built at most once per scope instance and is dropped when that scope closes.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.getAdContext")) { new(::providesAndroidGetAdContextExposeFunction) } bind ExposedFunction::class
		// Koin fills this provider's one parameter with the shared
		// AndroidDynamicDeviceInfoDataSource single, so every scope's function reads the same data
		// source object. The built function ignores the invocation's argument array and calls
		// getConnectionTypeStr each time it runs, so the answer reflects the connection at that
		// moment rather than when the scope first built the entry.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.core.api.DeviceInfo.getConnectionType")) { new(::getConnectionTypeExposedFunction) } bind ExposedFunction::class
		// Answers getDeviceVolume from that same shared device data source at invocation time.
		// Like the other DeviceInfo entries it reads no arguments, so whatever array the viewer
		// passes is left untouched and cannot change the result.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.core.api.DeviceInfo.getDeviceVolume")) { new(::getDeviceVolumeExposedFunction) } bind ExposedFunction::class
		// A separate key from the current volume, so exposing one does not expose the other. Both
		// come from the same data source single, so a caller comparing them, for example a current
		// level of 5 against a maximum of 15, reads two values taken on separate calls rather than
		// one atomic pair.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.core.api.DeviceInfo.getDeviceMaxVolume")) { new(::getDeviceMaxVolumeExposedFunction) } bind ExposedFunction::class
		// Answers getScreenHeight on each call from the shared device data source; nothing is
		// cached in the scoped function itself, so a value that changes between calls is picked
		// up.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.core.api.DeviceInfo.getScreenHeight")) { new(::getScreenHeightExposedFunction) } bind ExposedFunction::class
		// Width is read on its own call, separate from height, so a viewer that asks for both gets
		// two independent readings. A change on the device between the two calls can yield a pair
		// that was never true at one instant.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.core.api.DeviceInfo.getScreenWidth")) { new(::getScreenWidthExposedFunction) } bind ExposedFunction::class
		// Argument 0 must hold the URL; the function hands it to the AndroidHandleOpenUrl single
		// and answers what that call returns. An empty argument array makes JSONArray.getString(0)
		// throw JSONException before the handler is ever reached, so nothing is opened.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.openUrl")) { new(::openUrlExposedFunction) } bind ExposedFunction::class
		// Needs the GetOperativeEventRequest single and the CommonGatewayClient single, both
		// resolved by type. Argument 0 feeds the request builder, and the request goes to the URL
		// in the gateway.url system property. An unset property throws IllegalStateException, and
		// a status outside 200 to 299 throws IOException. On success the response handler runs
		// inside the client, and the viewer gets Unit, never the response.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.sendOperativeEvent")) { new(::sendOperativeEventExposedFunction) } bind ExposedFunction::class
		// The Storage write, read, delete, clear, getKeys, get and set entries are separate keys,
		// each with its own provider function.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.core.api.Storage.write")) { new(::getWriteStorageExposedFunction) } bind ExposedFunction::class
		// Argument 0 picks the storage through AndroidStorageManager.getStorage. read replaces the
		// whole in-memory object with the file's contents, so keys set since the last write are
		// lost. For example, set a=1, then read, and a later get of a throws unless the file
		// already held a. A missing file or text that is not a JSON object throws and leaves
		// memory unchanged.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.core.api.Storage.read")) { new(::getReadStorageExposedFunction) } bind ExposedFunction::class
		// Argument 1 is the key. The entry answers the removed value, and a key that is absent
		// throws NoSuchElementException instead of answering null. The removal stays in memory
		// only; the write entry must run afterwards for the file to lose the key too.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.core.api.Storage.delete")) { new(::getDeleteStorageExposedFunction) } bind ExposedFunction::class
		// Swaps in a fresh empty object for the named storage without touching its file. A read
		// right after clear brings the saved keys back, while a write after clear saves {} over
		// them, so the order of these two calls decides whether the data survives.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.core.api.Storage.clear")) { new(::getStorageClearExposedFunction) } bind ExposedFunction::class
		// Answers the current in-memory key names as a JSON array, for example ["a","b"] after
		// setting a and b, or [] right after clear. It reflects unsaved changes, not what the file
		// holds.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.core.api.Storage.getKeys")) { new(::getReadStorageKeysExposedFunction) } bind ExposedFunction::class
		// Argument 1 is the key. An absent key throws NoSuchElementException. A key stored from a
		// JSON null answers JSONObject.NULL rather than throwing, because opt returns that
		// sentinel object, which is not a Kotlin null.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.core.api.Storage.get")) { new(::getStorageGetValueExposedFunction) } bind ExposedFunction::class
		// Argument 1 is the key and argument 2 the value, taken as-is by JSONArray.get, so a
		// nested object or array is stored as that JSON structure. A JSON null arrives as
		// JSONObject.NULL and is kept. Too few arguments make get throw JSONException. An existing
		// key is overwritten, and nothing reaches the file until write.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.core.api.Storage.set")) { new(::getStorageSetExposedFunction) } bind ExposedFunction::class
		// Each privacy getter and setter pair is two separate keys, so adding one does not expose
		// the other.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.getPrivacyFsm")) { new(::getPrivacyFsmExposedFunction) } bind ExposedFunction::class
		// The getter under the neighbouring key decodes the privacyFsm data source's bytes as
		// UTF-8; this setter encodes argument 0 back into bytes. A text round trip is exact, for
		// example "é" is stored as C3 A9 and read back as "é". Bytes that are not valid UTF-8 come
		// out of the getter with replacement characters, so writing that text back changes the
		// stored bytes.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.setPrivacyFsm")) { new(::setPrivacyFsmExposedFunction) } bind ExposedFunction::class
		// Reads the data source held in sessionRepository.privacy and answers its bytes decoded as
		// UTF-8. That data source object is captured once, when the scope builds the entry; only
		// its get runs on each invocation.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.getPrivacyPayload")) { new(::getPrivacyPayloadExposedFunction) } bind ExposedFunction::class
		// Argument 0 is encoded as UTF-8 and replaces the payload bytes through set on that same
		// captured data source. Getter and setter are built from the same property, so a set
		// followed by a get answers the text just written.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.setPrivacyPayload")) { new(::setPrivacyPayloadExposedFunction) } bind ExposedFunction::class
		// Unlike the byte entries, this reads sessionRepository.privacyAllowedPii inside the
		// function body, so each invocation sees the repository's current value rather than one
		// fixed when the scope built the entry.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.getPrivacyAllowedPii")) { new(::getPrivacyAllowedPiiExposedFunction) } bind ExposedFunction::class
		// Argument 0 must be a JSON object, or getJSONObject throws JSONException and the property
		// keeps its old value. The function body ends in an assignment, so the viewer gets Unit
		// back.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.setPrivacyAllowedPii")) { new(::setPrivacyAllowedPiiExposedFunction) } bind ExposedFunction::class
		// Reads sessionRepository.sessionToken at each call, so the viewer sees a token replaced
		// after the scope was built.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.getSessionToken")) { new(::getSessionTokenExposedFunction) } bind ExposedFunction::class
		// Uses the opportunityId of handler.adObject, read at each call, to mark that campaign
		// shown in the AndroidCampaignRepository single. It takes no arguments, so which campaign
		// is marked depends only on the handler's current adObject.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.markCampaignStateAsShown")) { new(::getMarkCampaignStateAsShownExposedFunction) } bind ExposedFunction::class
		// Passes handler.adObject to the AndroidRefresh single and answers its result. The ad
		// object is read at call time, so a handler holding a different ad refreshes that ad
		// instead.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.refreshAdData")) { new(::getRefreshAdDataExposedFunction) } bind ExposedFunction::class
		// Writes argument 0 into handler.adObject.trackingToken. The change lands on the ad object
		// itself, so later functions in this scope that read the same adObject see the new token.
		// The body ends in an assignment, so the answer is Unit.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.updateTrackingToken")) { new(::getUpdateTrackingTokenExposedFunction) } bind ExposedFunction::class
		// Argument 0 is read with getInt and argument 1 with getString before the
		// SendPrivacyUpdateRequest single runs. Example: [2,"abc"] calls it with 2 and "abc" and
		// answers {"version":…,"content":…} from the reply. org.json drops a null field, so a
		// reply with no content answers only version.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.sendPrivacyUpdateRequest")) { new(::getSendPrivacyUpdateRequestExposedFunction) } bind ExposedFunction::class
		// Argument 0 is the event name passed to the AndroidSendDiagnosticEvent single; no other
		// arguments are read, and the answer is that call's result.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.sendDiagnosticEvent")) { new(::getSendDiagnosticEventExposedFunction) } bind ExposedFunction::class
		// Takes no arguments and calls incrementBannerImpressionCount on the shared session
		// repository, so every scope adds to the same count.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.incrementBannerImpressionCount")) { new(::getIncrementBannerImpressionCountExposedFunction) } bind ExposedFunction::class
		// Argument 0 is handed to the CommonCacheFile single, so every scope's downloads go
		// through one cache instance.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.download")) { new(::getDownloadExposedFunction) } bind ExposedFunction::class
		// Argument 0 is checked by the CommonGetIsFileCache single, which is shared with every
		// other scope's isFileCached entry.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.isFileCached")) { new(::getIsFileCachedExposedFunction) } bind ExposedFunction::class
		// Each OMID operation is registered under its own key, so each must be invoked by its full
		// string.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.omidStartSession")) { new(::getOmidStartSessionExposedFunction) } bind ExposedFunction::class
		// handler.adObject is read at each call and handed to the AndroidOmFinishSession single.
		// The start entry, by contrast, passes that ad's opportunityId to
		// AndroidOpenMeasurementRepository.startSession. Both read the handler's current ad, so
		// start and finish act on one ad only while the handler keeps the same adObject between
		// the two calls.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.omidFinishSession")) { new(::getOmidFinishSessionExposedFunction) } bind ExposedFunction::class
		// Passes the handler's current adObject to the AndroidOmImpressionOccurred single and
		// answers its result. No arguments are read, so the ad involved is chosen only by the
		// handler that owns this scope.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.omidImpression")) { new(::getOmidImpressionExposedFunction) } bind ExposedFunction::class
		// Answers a JSON object built by CommonGetOmData from the handler's current ad. Example:
		// opportunityId "op1" gives {"opportunityId":"op1","sessionState":…}, where the state is
		// the repository's entry for that same id. A null state leaves the sessionState key out.
		scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.omidGetData")) { new(::getOmidGetDataExposedFunction) } bind ExposedFunction::class
	}
}
