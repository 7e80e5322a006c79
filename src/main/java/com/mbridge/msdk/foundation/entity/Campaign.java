/*
 * Holds one immutable MRAID flag, fixed at construction and read by isMraid.
 */
package com.mbridge.msdk.foundation.entity;

public class Campaign {
    private final boolean mraid;

    public Campaign(boolean mraid) {
        this.mraid = mraid;
    }

    public boolean isMraid() {
        return mraid;
    }
}
