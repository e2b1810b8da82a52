/*
 * Told the result of the video-authentication check: true when the user may go on.
 */
package com.dravorio.youicomponet.lister

interface AuthCheckListener {
    fun onResult(passed: Boolean)
}
