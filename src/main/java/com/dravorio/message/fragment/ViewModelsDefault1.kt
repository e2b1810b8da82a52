/*
 * Returns the same fragment it was built with on every call.
 */
package com.dravorio.message.fragment

import androidx.fragment.app.Fragment

class ViewModelsDefault1(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
