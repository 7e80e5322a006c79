/*
 * Wraps SDK services as ExposedFunction values, each a lambda from an invocation's JSON argument
 * array to its answer. Every provider takes its dependencies as parameters, so Koin can build each
 * wrapper by type, and the argument array is read only when the function is invoked. The storage
 * entries share storageFunction, which looks up the named JsonStorage on every call and then runs
 * its action on it. The privacy byte entries share getBytes and setBytes, which convert between
 * text and ByteString as UTF-8.
 */
package com.unity3d.services.core.di

import com.google.protobuf.ByteString
import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.datasource.AndroidDynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.manager.AndroidStorageManager
import com.unity3d.ads.core.data.repository.AndroidCampaignRepository
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import com.unity3d.ads.core.domain.AndroidHandleOpenUrl
import com.unity3d.ads.core.domain.AndroidRefresh
import com.unity3d.ads.core.domain.AndroidSendDiagnosticEvent
import com.unity3d.ads.core.domain.CommonCacheFile
import com.unity3d.ads.core.domain.CommonGetIsFileCache
import com.unity3d.ads.core.domain.GetAndroidAdPlayerContext
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest
import com.unity3d.ads.core.domain.om.AndroidOmFinishSession
import com.unity3d.ads.core.domain.om.AndroidOmImpressionOccurred
import com.unity3d.ads.core.domain.om.AndroidOmStartSession
import com.unity3d.ads.core.domain.om.CommonGetOmData
import com.unity3d.ads.gatewayclient.CommonGatewayClient
import com.unity3d.services.core.misc.JsonStorage
import org.json.JSONArray
import org.json.JSONObject

// The functions that the ad viewer invokes. Each takes the JSON parameters of an invocation and
// answers its result; the Storage functions name their JsonStorage ("PUBLIC" or "PRIVATE") first.

fun providesAndroidGetAdContextExposeFunction(
    handler: HandleInvocationsFromAdViewer,
    getAdContext: GetAndroidAdPlayerContext,
) = ExposedFunction { getAdContext(handler.adObject) }

/**
 * Each device entry ignores its arguments and queries the data source on every call, so the value
 * is current rather than fixed at build time.
 */
fun getConnectionTypeExposedFunction(deviceInfo: AndroidDynamicDeviceInfoDataSource) =
    ExposedFunction { deviceInfo.getConnectionTypeStr() }

fun getDeviceVolumeExposedFunction(deviceInfo: AndroidDynamicDeviceInfoDataSource) =
    ExposedFunction { deviceInfo.getDeviceVolume() }

fun getDeviceMaxVolumeExposedFunction(deviceInfo: AndroidDynamicDeviceInfoDataSource) =
    ExposedFunction { deviceInfo.getDeviceMaxVolume() }

fun getScreenHeightExposedFunction(deviceInfo: AndroidDynamicDeviceInfoDataSource) =
    ExposedFunction { deviceInfo.getScreenHeight() }

fun getScreenWidthExposedFunction(deviceInfo: AndroidDynamicDeviceInfoDataSource) =
    ExposedFunction { deviceInfo.getScreenWidth() }

/**
 * Argument 0 is the URL; an empty array makes getString throw JSONException before the handler
 * runs.
 */
fun openUrlExposedFunction(handleOpenUrl: AndroidHandleOpenUrl) = ExposedFunction { handleOpenUrl(it.getString(0)) }

/**
 * Builds the operative event request from the string in argument 0 and sends it through the
 * gateway client, which hands the response to its own handler.
 */
fun sendOperativeEventExposedFunction(
    getOperativeEventRequest: GetOperativeEventRequest,
    gatewayClient: CommonGatewayClient,
) = ExposedFunction {
    // The UniversalResponse is dropped here, so the viewer learns only whether the call threw.
    gatewayClient.request(getOperativeEventRequest(it.getString(0)))
    // Without this line the lambda would answer the UniversalResponse instead of Unit.
    Unit
}

fun getWriteStorageExposedFunction(storageManager: AndroidStorageManager) = storageFunction(storageManager) { write() }

fun getReadStorageExposedFunction(storageManager: AndroidStorageManager) = storageFunction(storageManager) { read() }

/**
 * Key in argument 1; an absent key throws NoSuchElementException rather than answering null.
 */
fun getDeleteStorageExposedFunction(storageManager: AndroidStorageManager) =
    storageFunction(storageManager) { delete(it.getString(1)) }

fun getStorageClearExposedFunction(storageManager: AndroidStorageManager) = storageFunction(storageManager) { clear() }

/**
 * Lists the in-memory keys, unsaved changes included, for example ["a","b"] after two sets.
 */
fun getReadStorageKeysExposedFunction(storageManager: AndroidStorageManager) =
    storageFunction(storageManager) { JSONArray(getKeys()) }

fun getStorageGetValueExposedFunction(storageManager: AndroidStorageManager) =
    storageFunction(storageManager) { get(it.getString(1)) }

/**
 * Argument 2 is taken as-is by JSONArray.get, so a nested object stays JSON and a missing index
 * throws.
 */
fun getStorageSetExposedFunction(storageManager: AndroidStorageManager) =
    storageFunction(storageManager) { set(it.getString(1), it.get(2)) }

/**
 * sessionRepository.privacyFsm is read once, when this provider runs; the wrapper keeps that data
 * source object for its lifetime.
 */
fun getPrivacyFsmExposedFunction(sessionRepository: AndroidSessionRepository) = getBytes(sessionRepository.privacyFsm)

fun setPrivacyFsmExposedFunction(sessionRepository: AndroidSessionRepository) = setBytes(sessionRepository.privacyFsm)

fun getPrivacyPayloadExposedFunction(sessionRepository: AndroidSessionRepository) = getBytes(sessionRepository.privacy)

fun setPrivacyPayloadExposedFunction(sessionRepository: AndroidSessionRepository) = setBytes(sessionRepository.privacy)

/**
 * Unlike the byte entries, the property is read inside the lambda, so each call sees its current
 * value.
 */
fun getPrivacyAllowedPiiExposedFunction(sessionRepository: AndroidSessionRepository) =
    ExposedFunction { sessionRepository.privacyAllowedPii }

/**
 * Argument 0 must be a JSON object or getJSONObject throws; the lambda ends in an assignment, so
 * it answers Unit.
 */
fun setPrivacyAllowedPiiExposedFunction(sessionRepository: AndroidSessionRepository) =
    ExposedFunction { sessionRepository.privacyAllowedPii = it.getJSONObject(0) }

fun getSessionTokenExposedFunction(sessionRepository: AndroidSessionRepository) =
    ExposedFunction { sessionRepository.sessionToken }

/**
 * handler.adObject is read on each call, so the ad marked is whichever one the handler holds then.
 */
fun getMarkCampaignStateAsShownExposedFunction(
    handler: HandleInvocationsFromAdViewer,
    campaignRepository: AndroidCampaignRepository,
) = ExposedFunction { campaignRepository.setShown(handler.adObject.opportunityId) }

fun getRefreshAdDataExposedFunction(handler: HandleInvocationsFromAdViewer, refresh: AndroidRefresh) =
    ExposedFunction { refresh(handler.adObject) }

/**
 * Writes onto the ad object itself; later reads of that adObject see the new token.
 */
fun getUpdateTrackingTokenExposedFunction(handler: HandleInvocationsFromAdViewer) =
    ExposedFunction { handler.adObject.trackingToken = it.getString(0) }

fun getSendPrivacyUpdateRequestExposedFunction(sendPrivacyUpdateRequest: SendPrivacyUpdateRequest) =
    ExposedFunction {
        // Argument 0 goes through getInt and argument 1 through getString; a missing index throws
        // JSONException before anything is sent.
        val reply = sendPrivacyUpdateRequest(it.getInt(0), it.getString(1))
        // org.json drops a key whose value is null, so a null version or content leaves that key
        // out of the answer.
        JSONObject().put("version", reply.version).put("content", reply.content)
    }

fun getSendDiagnosticEventExposedFunction(sendDiagnosticEvent: AndroidSendDiagnosticEvent) =
    ExposedFunction { sendDiagnosticEvent(it.getString(0)) }

fun getIncrementBannerImpressionCountExposedFunction(sessionRepository: AndroidSessionRepository) =
    ExposedFunction { sessionRepository.incrementBannerImpressionCount() }

fun getDownloadExposedFunction(cacheFile: CommonCacheFile) = ExposedFunction { cacheFile(it.getString(0)) }

fun getIsFileCachedExposedFunction(getIsFileCache: CommonGetIsFileCache) =
    ExposedFunction { getIsFileCache(it.getString(0)) }

fun getOmidStartSessionExposedFunction(handler: HandleInvocationsFromAdViewer, omStartSession: AndroidOmStartSession) =
    ExposedFunction { omStartSession(handler.adObject) }

fun getOmidFinishSessionExposedFunction(handler: HandleInvocationsFromAdViewer, omFinishSession: AndroidOmFinishSession) =
    ExposedFunction { omFinishSession(handler.adObject) }

fun getOmidImpressionExposedFunction(
    handler: HandleInvocationsFromAdViewer,
    omImpressionOccurred: AndroidOmImpressionOccurred,
) = ExposedFunction { omImpressionOccurred(handler.adObject) }

fun getOmidGetDataExposedFunction(handler: HandleInvocationsFromAdViewer, getOmData: CommonGetOmData) =
    ExposedFunction { getOmData(handler.adObject) }

/**
 * action receives the whole argument array, so index 0 stays the storage name and each action
 * reads its own operands from index 1 on; getStorage runs on every invocation.
 */
private fun storageFunction(storageManager: AndroidStorageManager, action: JsonStorage.(JSONArray) -> Any?) =
    ExposedFunction { storageManager.getStorage(it.getString(0)).action(it) }

/**
 * toStringUtf8 turns byte sequences that are not valid UTF-8 into replacement characters, so
 * binary contents do not survive a get then set round trip.
 */
private fun getBytes(dataSource: ByteStringDataSource) = ExposedFunction { dataSource.get().toStringUtf8() }

/**
 * copyFromUtf8 encodes the text, for example "é" becomes the two bytes C3 A9, which the getter
 * decodes back to "é".
 */
private fun setBytes(dataSource: ByteStringDataSource) =
    ExposedFunction { dataSource.set(ByteString.copyFromUtf8(it.getString(0))) }
