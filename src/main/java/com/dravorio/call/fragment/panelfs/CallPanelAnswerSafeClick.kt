/*
 * Answer-button handler on CallPanel that simply delegates to answerCallClick.
 */
package com.dravorio.call.fragment.panelfs

fun CallPanel.onAnswerSafeClick() {
    answerCallClick()
}
