/*
 * Text sizes for Compose text: autoScaleSp follows the user's font-size setting like any sp;
 * textSize (and Int.app_sp) keeps the designed size whatever that setting is.
 */
package com.dravorio.youicomponet.util

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import resource.AppContext

object TextSizeProvider {
	fun autoScaleSp(size: Int): TextUnit = size.sp

	fun textSize(size: Int): TextUnit = (size / AppContext.getResources().configuration.fontScale).sp
}

fun Int.app_sp(): TextUnit = TextSizeProvider.textSize(this)
