/*
 * Runs the SDK as an embedding app would, under Robolectric, and prints what each step yields. It
 * starts Koin with the generated module, reads named dependencies, and stores and reads a privacy
 * payload. It triggers the identifier migrations, calls SDK functions through a handler for one
 * ad, refreshes ad data from GatewayStandIn and sends a volume change to an MRAID end card. Koin
 * is started once and not stopped here, so every step shares that container and the application
 * context.
 */
package example

import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.webkit.WebView
import com.google.protobuf.ByteString
import com.mbridge.msdk.foundation.entity.Campaign
import com.mbridge.msdk.mbsignalcommon.mraid.VolumeObserver
import com.mbridge.msdk.video.bt.module.MBTempContainer
import com.mbridge.msdk.video.module.MBridgeContainerView
import com.mbridge.msdk.video.module.MBridgeH5EndCardView
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import com.unity3d.ads.gatewayclient.CommonGatewayClient
import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.misc.JsonStorage
import gateway.standin.GatewayStandIn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.ksp.generated.com_unity3d_services_core_di_KoinModule
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The embedding app's part, with Robolectric as the Android host: run it with `mvn -B test -Dtest=ReadmeExample`. */
@RunWith(RobolectricTestRunner::class)
class ReadmeExample {
    @Test
    fun run() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        KoinModule.applicationContext = context
        val koin = startKoin { modules(com_unity3d_services_core_di_KoinModule) }.koin

        println("io dispatcher: " + koin.get<CoroutineDispatcher>(named("io_dispatcher")))
        println("public storage: " + koin.get<JsonStorage>(named("PUBLIC")))
        val privacy = koin.get<ByteStringDataSource>(named("privacy.pb"))
        // set writes privacy.pb under filesDir, as KoinModuleTest checks, so the get below returns
        // "consent given".
        privacy.set(ByteString.copyFromUtf8("consent given"))
        println("privacy.pb holds: " + privacy.get().toStringUtf8())
        // The auid left in the old preferences moves into auid.pb on that store's first read
        // below, while idfi.pb has no preference and prints a new UUID.
        context.getSharedPreferences("supersonic_shared_preferen", 0).edit().putString("auid", "auid-from-app").commit()
        for (store in listOf("idfi.pb", "auid.pb")) {
            println("$store: " + koin.get<ByteStringDataSource>(named(store)).get().toStringUtf8())
        }

        // The ad viewer's part: it invokes the SDK's functions for the ad it shows.
        val ad = AdObject("opportunity-1", "placement-1", "tracking-1", "ad data")
        // Each call here passes the full location, since only SdkTest.invoke adds the
        // com.unity3d.services prefix.
        val handler = koin.get<HandleInvocationsFromAdViewer> { parametersOf(ad) }
        // Arguments go in a JSONArray in the order the function takes them: storage type, key,
        // value.
        handler("com.unity3d.services.core.api.Storage.set", JSONArray(listOf("PUBLIC", "greeting", "hello")))
        println("Storage.get: " + handler("com.unity3d.services.core.api.Storage.get", JSONArray(listOf("PUBLIC", "greeting"))))
        println("DeviceInfo.getScreenWidth: " + handler("com.unity3d.services.core.api.DeviceInfo.getScreenWidth", JSONArray()))
        println("AdViewer.getAdContext: " + handler("com.unity3d.services.ads.api.AdViewer.getAdContext", JSONArray()))

        // The gateway's address is a setting; here it points at the stand-in on 127.0.0.1.
        GatewayStandIn().use { gateway ->
            System.setProperty(CommonGatewayClient.GATEWAY_URL, gateway.url)
            println("AdViewer.refreshAdData: " + handler("com.unity3d.services.ads.api.AdViewer.refreshAdData", JSONArray()))
        }

        // The video container: while an MRAID campaign shows, its end card's page hears the volume.
        val endCard = MBridgeH5EndCardView(context)
        val container = MBTempContainer(context, Campaign(true), MBridgeContainerView(context, endCard))
        container.show()
        // With 9 set here, the print at the end should show mraid.audioVolumeChange(9.0);.
        context.getSystemService(AudioManager::class.java)!!.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0)
        context.sendBroadcast(Intent(VolumeObserver.VOLUME_CHANGED_ACTION))
        // The broadcast is delivered on the main looper, which idle drains before hide.
        shadowOf(Looper.getMainLooper()).idle()
        container.hide()
        println("end card received: " + shadowOf(endCard.getChildAt(0) as WebView).lastEvaluatedJavascript)
    }
}
