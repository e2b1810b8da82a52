/* Stand-in for ByteDance AlphaPlayer (com.ss.ugc.android.alpha_player, not served here): a plain renderer stand-in that draws nothing and reports playback started and ended, under the short names the app calls. */
package com.ss.ugc.android.alpha_player.model;

public enum AlphaVideoViewType {
    GL_SURFACE_VIEW, GL_TEXTURE_VIEW
}
