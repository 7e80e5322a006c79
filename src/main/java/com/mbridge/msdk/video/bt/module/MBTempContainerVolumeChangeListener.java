/*
 * Logs every volume value, then forwards it to the end card only for an MRAID campaign whose
 * container and end card both exist. Campaign and container are read from the MBTempContainer at
 * each call rather than copied, so the listener always acts on their current values.
 */
package com.mbridge.msdk.video.bt.module;

import com.mbridge.msdk.foundation.tools.Logger;
import com.mbridge.msdk.mbsignalcommon.mraid.VolumeObserver;
import com.mbridge.msdk.video.module.MBridgeContainerView;

final class MBTempContainerVolumeChangeListener implements VolumeObserver.VolumeChangeListener {
    private final MBTempContainer outer;

    MBTempContainerVolumeChangeListener(MBTempContainer outer) {
        this.outer = outer;
    }

    @Override
    public final void onVolumeChange(double volume) {
        Logger.debug(MBTempContainer.getLogTag(), "volume is : " + volume);
        // Errors, such as a null campaign, are logged and swallowed so the volume callback never
        // throws.
        try {
            // Only MRAID campaigns with an existing container and H5 end card receive the volume.
            if (this.outer.campaign.isMraid()) {
                MBridgeContainerView containerView = this.outer.mbridgeContainerView;
                if (containerView != null && containerView.getH5EndCardView() != null) {
                    // A container keeps its end card in a final field, so each getH5EndCardView
                    // call on it returns the same view.
                    this.outer.mbridgeContainerView.getH5EndCardView().volumeChange(volume);
                }
            }
        } catch (Exception exception) {
            Logger.debug(MBTempContainer.getLogTag(), exception.getMessage());
        }
    }
}
