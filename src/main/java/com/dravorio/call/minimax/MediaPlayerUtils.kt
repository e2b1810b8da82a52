/*
 * The media player helper the player lifecycle observers are built with, and the callback type
 * they take for its permission results.
 */
package com.dravorio.call.minimax

class MediaPlayerUtils {
    interface PermissionCallback
}
