package auth

/**
 * The licence data the face-effects renderer is registered with. No licence key ships with the
 * app: it is empty, and the renderer refuses it.
 */
object RenderAuth {
    fun getAuthBytes(): ByteArray = ByteArray(0)
}
