/* Stand-in for ByteDance AlphaPlayer (com.ss.ugc.android.alpha_player, not served here): a plain renderer stand-in that draws nothing and reports playback started and ended, under the short names the app calls. */
package pair;

/** Width and height of a video. */
public class b_2 {
    public final int width;
    public final int height;

    public b_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
