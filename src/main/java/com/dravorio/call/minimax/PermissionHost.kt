/*
 * What can ask for runtime permissions (an activity or a fragment): its context, and the request.
 */
package com.dravorio.call.minimax

import android.content.Context

interface PermissionHost {
    fun getContext(): Context?

    fun requestPermissions(permissions: Array<String>, requestCode: Int)
}
