/*
 * Held by AppStateYOComponent for the app shell: asked to bring up the home screen from an activity.
 */
package com.dravorio.youicomponet.lister

import androidx.fragment.app.FragmentActivity

interface ComponentListener {
    fun onActivityStarted(activity: FragmentActivity?)
}
