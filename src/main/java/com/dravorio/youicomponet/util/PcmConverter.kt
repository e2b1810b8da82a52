package com.dravorio.youicomponet.util

/**
 * The lead-in of a say-hi text shown with an icon: MsgTextViewHolder puts the say-hi icon over its
 * second character, so it is a space, the icon's slot and a space.
 */
class PcmConverter private constructor() {
    companion object {
        val instance: PcmConverter by lazy { PcmConverter() }
    }

    fun getPrefix(): String = " \u00A0 "
}
