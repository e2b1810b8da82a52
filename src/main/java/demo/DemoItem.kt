/*
 * One example photo shown in the upload-photo dialog: its image resource and its caption.
 */
package demo

import androidx.annotation.DrawableRes

data class DemoItem(@DrawableRes val imageUrl: Int, val name: String)
