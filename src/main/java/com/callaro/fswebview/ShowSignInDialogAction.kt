/*
 * Singleton function object that asks the registered task listener, when present, to show the
 * sign-in dialog.
 */
package com.callaro.fswebview

import com.dravorio.youicomponet.componet.AppStateYOComponent

internal object ShowSignInDialogAction : () -> Unit {
    override fun invoke() {
        val component = AppStateYOComponent.instance
        if (component != null) {
            component.getTaskListener()?.onCallStateChanged(true)
        }
    }
}
