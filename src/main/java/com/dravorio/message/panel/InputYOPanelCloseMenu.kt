/*
 * Callable wrapper that closes the menu by delegating to the panel.
 */
package com.dravorio.message.panel

class InputYOPanelCloseMenu(private val thiz: InputYOPanel) {
    operator fun invoke() {
        thiz.closeMenu()
    }
}
