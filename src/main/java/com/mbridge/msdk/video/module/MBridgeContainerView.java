/*
 * A FrameLayout that keeps an optional end-card view in a final field and, when that view is
 * non-null, adds it as a child during construction.
 */
package com.mbridge.msdk.video.module;

import android.content.Context;
import android.widget.FrameLayout;

public class MBridgeContainerView extends FrameLayout {
    private final MBridgeH5EndCardView h5EndCardView;

    public MBridgeContainerView(Context context, MBridgeH5EndCardView h5EndCardView) {
        super(context);
        this.h5EndCardView = h5EndCardView;
        if (h5EndCardView != null) {
            addView(h5EndCardView);
        }
    }

    public MBridgeH5EndCardView getH5EndCardView() {
        return h5EndCardView;
    }
}
