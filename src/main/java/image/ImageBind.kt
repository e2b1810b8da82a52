/*
 * Shows the image at url in a Fresco view; a null view does nothing.
 */
package image

import com.facebook.drawee.view.SimpleDraweeView

fun SimpleDraweeView?.bind(url: String?) {
    this?.setImageURI(url)
}
