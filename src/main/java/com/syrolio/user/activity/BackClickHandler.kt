/*
 * Click handler that ignores the clicked view and asks the shared route navigator to go back one
 * step.
 */
package com.syrolio.user.activity

import android.view.View
import com.syrolio.discover.RouteNavigation

internal object BackClickHandler : Function1<View?, Unit> {
    override fun invoke(v: View?) {
        RouteNavigation.navigator.goBack()
    }
}
