/*
 * Receives the picture the user picked: the cropped file's path and the picked item's URI, either
 * of which may be missing.
 */
package listener

interface ImageResultListener {
    fun onImageResult(picCutPath: String?, picUriPath: String?)
}
