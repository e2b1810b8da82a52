/*
 * Receives whether the user's video and platform-rules verification let them go on.
 */
package com.dravorio.youicomponet.lister

interface AuthCheckListener {
    fun onResult(result: Boolean)
}
