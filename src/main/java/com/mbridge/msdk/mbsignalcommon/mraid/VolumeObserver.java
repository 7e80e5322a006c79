/*
 * Registers itself for the volume-changed broadcast and, on each one, reads the music stream's
 * level from AudioManager and passes it to the stored listener. registerReceiver sets the listener
 * before registering, and unregisterReceiver clears it afterwards. A broadcast that still reaches
 * onReceive after unregistering finds a null listener and is dropped.
 */
package com.mbridge.msdk.mbsignalcommon.mraid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/** Hears the device's volume change and hands its listener the new music volume. */
public final class VolumeObserver extends BroadcastReceiver {
    public static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";

    public interface VolumeChangeListener {
        void onVolumeChange(double volume);
    }

    private final Context context;
    private VolumeChangeListener listener;

    public VolumeObserver(Context context) {
        this.context = context;
    }

    public void registerReceiver(VolumeChangeListener listener) {
        this.listener = listener;
        context.registerReceiver(this, new IntentFilter(VOLUME_CHANGED_ACTION));
    }

    public void unregisterReceiver() {
        context.unregisterReceiver(this);
        listener = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (listener != null) {
            // getStreamVolume returns an integer step, so a level of 7 out of 15 arrives as 7.0,
            // not as a fraction.
            listener.onVolumeChange(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        }
    }
}
