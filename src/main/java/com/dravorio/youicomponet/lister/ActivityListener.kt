/*
 * Told by AppStateYOComponent when any activity of the app is created and when one is resumed.
 */
package com.dravorio.youicomponet.lister

import android.app.Activity

interface ActivityListener {
    fun onActivityCreate(activity: Activity)

    fun onActivityResumed(activity: Activity)
}
