/*
 * Callable wrapper that opens the AI menu by delegating to the panel.
 */
package com.dravorio.message.panel

class InputYOPanelOpenAiMenu(private val thiz: InputYOPanel) {
    operator fun invoke() {
        thiz.openAiMenu()
    }
}
