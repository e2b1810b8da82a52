/*
 * The app shell's services that the UI and web pages ask for through AppStateYOComponent: paying
 * for a product, the call state, plugins, cookies for web pages, customer service, web actions and
 * the invite share dialog.
 */
package com.dravorio.youicomponet.lister

import androidx.fragment.app.FragmentActivity
import com.dravorio.youicomponet.activity.BaseYoActivity
import java.net.CookieHandler

interface TaskListener {
    fun payAppProduct(productJsonStr: String, onPaySuccess: () -> Unit)

    fun isCallIdle(): Boolean

    fun onCallStateChanged(idle: Boolean)

    fun createPluginFactory(activity: BaseYoActivity): PluginFactory?

    fun provideCookieHandler(): CookieHandler?

    fun goKefu()

    fun onWebAction(activity: FragmentActivity, enabled: Boolean, data: String)

    fun showInviteShareDialog(channelId: Int, userJson: String)
}
