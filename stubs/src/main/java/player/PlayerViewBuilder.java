/* Stand-in for ByteDance AlphaPlayer (com.ss.ugc.android.alpha_player, not served here): a plain renderer stand-in that draws nothing and reports playback started and ended, under the short names the app calls. */
package player;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.ss.ugc.android.alpha_player.model.AlphaVideoViewType;

/** Where an alpha video plays: its context, the lifecycle it follows, the kind of view. */
public class PlayerViewBuilder {
    public final Context context;
    public final LifecycleOwner owner;
    private AlphaVideoViewType viewType = AlphaVideoViewType.GL_SURFACE_VIEW;

    public PlayerViewBuilder(Context context, LifecycleOwner owner) {
        this.context = context;
        this.owner = owner;
    }

    public PlayerViewBuilder setViewType(AlphaVideoViewType type) {
        viewType = type;
        return this;
    }

    public AlphaVideoViewType getViewType() {
        return viewType;
    }
}
