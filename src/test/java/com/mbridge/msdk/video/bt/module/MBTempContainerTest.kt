/*
 * Checks that a shown MBTempContainer passes a system volume change to its end card's WebView page
 * only when the campaign is MRAID and the container holds an end card. Each container is shown,
 * has STREAM_MUSIC set to 7, receives the volume-changed broadcast and is then hidden. The check
 * reads the last script that Robolectric's shadow WebView recorded.
 */
package com.mbridge.msdk.video.bt.module

import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.webkit.WebView
import com.mbridge.msdk.foundation.entity.Campaign
import com.mbridge.msdk.mbsignalcommon.mraid.VolumeObserver
import com.mbridge.msdk.video.module.MBridgeContainerView
import com.mbridge.msdk.video.module.MBridgeH5EndCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MBTempContainerTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun anMraidEndCardsPageGetsTheNewVolume() {
        val endCard = MBridgeH5EndCardView(context)
        changeVolumeWhileShowing(MBTempContainer(context, Campaign(true), MBridgeContainerView(context, endCard)))
        // The 7 set on STREAM_MUSIC reaches the page formatted as a float, so the script reads
        // 7.0.
        assertEquals("mraid.audioVolumeChange(7.0);", page(endCard).lastEvaluatedJavascript)
    }

    @Test
    fun aCampaignThatIsNotMraidOrAContainerWithNoEndCardLeavesIt() {
        val endCard = MBridgeH5EndCardView(context)
        changeVolumeWhileShowing(MBTempContainer(context, Campaign(false), MBridgeContainerView(context, endCard)))
        changeVolumeWhileShowing(MBTempContainer(context, Campaign(true), MBridgeContainerView(context, null)))
        assertNull(page(endCard).lastEvaluatedJavascript)
    }

    private fun changeVolumeWhileShowing(container: MBTempContainer) {
        container.show()
        context.getSystemService(AudioManager::class.java)!!.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
        context.sendBroadcast(Intent(VolumeObserver.VOLUME_CHANGED_ACTION))
        // Robolectric delivers the broadcast on the main looper, so without idling it the receiver
        // would not run before hide().
        shadowOf(Looper.getMainLooper()).idle()
        container.hide()
    }

    private fun page(endCard: MBridgeH5EndCardView) = shadowOf(endCard.getChildAt(0) as WebView)
}
