/*
 * Creates one AssetSoundPlayer session lazily and forwards the mute flag to its postPlay. close
 * stops that session and clears it, so the next setMicMuted call builds a new one.
 */
package com.dravorio.message.util;

import com.dravorio.call.businessfs.AssetSoundPlayer;

import crypto.StringDecoder;

import kotlin.Unit;

public final class CallController {

    public AssetSoundPlayer session;

    /**
     * Kotlin default-argument bridge: when bit 0 of the mask is set, z was omitted and defaults to
     * true.
     */
    public static /* synthetic */ void setMicMuted$default(CallController callController, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = true;
        }
        callController.setMicMuted(z);
    }

    public final void setMicMuted(boolean z) {
        if (session == null) {
            String str = StringDecoder.decode("", "");
            session = new AssetSoundPlayer(str);
            Unit unit = Unit.INSTANCE;
        }
        AssetSoundPlayer assetSoundPlayer = session;
        if (assetSoundPlayer != null) {
            assetSoundPlayer.postPlay(z);
        }
    }

    public final void close() {
        AssetSoundPlayer assetSoundPlayer = session;
        if (assetSoundPlayer != null) {
            assetSoundPlayer.postStop();
        }
        session = null;
    }
}
