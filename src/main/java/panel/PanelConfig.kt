package panel

/** One panel under the chat input (emoji, more, AI): its view id, its height, whether it covers the list. */
interface PanelConfig {
    fun layoutId(): Int

    fun height(): Int

    fun isOverlay(): Boolean
}
