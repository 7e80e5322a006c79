/*
 * Binds one campaign and one container view to a VolumeObserver made from the given context. show
 * registers a new listener that reads this object's package-private fields at each callback, so
 * reassigning those fields changes what the listener acts on. hide unregisters the receiver, and
 * Android throws when nothing is registered, so hide must follow a show.
 */
package com.mbridge.msdk.video.bt.module;

import android.content.Context;
import com.mbridge.msdk.foundation.entity.Campaign;
import com.mbridge.msdk.mbsignalcommon.mraid.VolumeObserver;
import com.mbridge.msdk.video.module.MBridgeContainerView;

/** Shows a video campaign; while it shows, its end card hears the device's volume. */
public class MBTempContainer {
    private static final String TAG = "MBTempContainer";

    Campaign campaign;
    MBridgeContainerView mbridgeContainerView;
    private final VolumeObserver volumeObserver;

    public MBTempContainer(Context context, Campaign campaign, MBridgeContainerView mbridgeContainerView) {
        this.campaign = campaign;
        this.mbridgeContainerView = mbridgeContainerView;
        this.volumeObserver = new VolumeObserver(context);
    }

    static String getLogTag() {
        return TAG;
    }

    public void show() {
        volumeObserver.registerReceiver(new MBTempContainerVolumeChangeListener(this));
    }

    public void hide() {
        volumeObserver.unregisterReceiver();
    }
}
