/* Stand-in for ByteDance AlphaPlayer (com.ss.ugc.android.alpha_player, not served here): a plain renderer stand-in that draws nothing and reports playback started and ended, under the short names the app calls. */
package com.ss.ugc.android.alpha_player.model;

/** What to play: h(folder), n/k(file name, scale) for portrait and landscape, l(looping); g() says if it is complete. */
public class a_2 {
    private String folder;
    private String portraitName;
    private String landscapeName;
    private boolean looping;

    public a_2 h(String path) {
        folder = path;
        return this;
    }

    public a_2 n(String name, int scaleType) {
        portraitName = name;
        return this;
    }

    public a_2 k(String name, int scaleType) {
        landscapeName = name;
        return this;
    }

    public a_2 l(boolean loop) {
        looping = loop;
        return this;
    }

    public boolean g() {
        return folder != null && (portraitName != null || landscapeName != null);
    }

    public String a() {
        return folder + "/" + (portraitName != null ? portraitName : landscapeName);
    }

    public boolean isLooping() {
        return looping;
    }
}
