/* Stand-in for ByteDance AlphaPlayer (com.ss.ugc.android.alpha_player, not served here): a plain renderer stand-in that draws nothing and reports playback started and ended, under the short names the app calls. */
package com.ss.ugc.android.alpha_player.controller;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.ss.ugc.android.alpha_player.model.a_2;
import com.ss.ugc.android.alpha_player.player.AbsPlayer;
import com.ss.ugc.android.alpha_player.player.PlayerState;

import player.AlphaPlayerListener;
import player.PlayerViewBuilder;

/**
 * Plays alpha videos in a container: nothing is drawn here (no GL renderer); L(data) reports the
 * video started and then ended, so the caller shows and hides its container as it would.
 */
public class PlayerController {
    public static final Factory m = new Factory();

    private final PlayerViewBuilder builder;
    private final AbsPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AlphaPlayerListener listener;
    private ViewGroup container;
    private PlayerState state = PlayerState.NOT_PREPARED;
    private boolean visible = true;

    public static final class Factory {
        public PlayerController a(PlayerViewBuilder builder, AbsPlayer player) {
            return new PlayerController(builder, player);
        }
    }

    private PlayerController(PlayerViewBuilder builder, AbsPlayer player) {
        this.builder = builder;
        this.player = player;
    }

    /** Sets who hears playback. */
    public void G(AlphaPlayerListener l) {
        listener = l;
    }

    public AlphaPlayerListener p() {
        return listener;
    }

    /** Attaches to a container. */
    public void j(ViewGroup viewGroup) {
        container = viewGroup;
    }

    /** Detaches from a container. */
    public void k(ViewGroup viewGroup) {
        if (container == viewGroup) {
            container = null;
        }
    }

    public void I(boolean isVisible) {
        visible = isVisible;
    }

    public PlayerState r() {
        return state;
    }

    /** Starts a video. */
    public void L(a_2 dataSource) {
        if (state == PlayerState.RELEASE || listener == null) {
            return;
        }
        state = PlayerState.STARTED;
        listener.onVideoStart();
        handler.post(() -> {
            if (state == PlayerState.STARTED) {
                state = PlayerState.STOPPED;
                listener.onVideoEnd();
            }
        });
    }

    /** Releases it for good. */
    public void C() {
        handler.removeCallbacksAndMessages(null);
        state = PlayerState.RELEASE;
        container = null;
    }
}
