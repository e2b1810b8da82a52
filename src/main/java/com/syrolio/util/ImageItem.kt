/*
 * Image media item; ts fills the MediaItem2 id slot and display text is the label.
 */
package com.syrolio.util

class ImageItem(
    key: String,
    label: String,
    path: String,

    ts: String,
    title: String
) : MediaItem2(
    key,
    label,
    path,
    ts,
    title
) {
    override val displayText: String
        get() = label
}
