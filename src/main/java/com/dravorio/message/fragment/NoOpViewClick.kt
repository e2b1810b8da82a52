/*
 * Click callback that does nothing, whether the view is null or not.
 */
package com.dravorio.message.fragment

import android.view.View

internal object NoOpViewClick : (View?) -> Unit {
    override fun invoke(view: View?) {}
}
