/* Stand-in for ByteDance AlphaPlayer (com.ss.ugc.android.alpha_player, not served here): a plain renderer stand-in that draws nothing and reports playback started and ended, under the short names the app calls. */
package player;

import com.ss.ugc.android.alpha_player.model.ScaleType;

/** Hears an alpha video start, change size, end, or fail. */
public interface AlphaPlayerListener {
    void onVideoStart();

    void onVideoEnd();

    void onVideoSizeChanged(int videoWidth, int videoHeight, ScaleType scaleType);

    default void onFailed() {
        onVideoEnd();
    }
}
