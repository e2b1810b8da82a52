/*
 * Mutable state for one gift animation: its container view, whether it is playing, the gift name,
 * its URLs and its scene, which defaults to CHAT.
 */
package app.data

import android.widget.FrameLayout
import com.dravorio.yoim.bean.GiftsScenes

class GiftPlayState(
    var container: FrameLayout?,
) {
    var playing: Boolean = false
    var giftName: String? = null
    var giftUrl: String? = null
    var giftIconUrl: String? = null
    var scene: GiftsScenes = GiftsScenes.CHAT
}
