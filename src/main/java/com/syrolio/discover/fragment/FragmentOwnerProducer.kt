/*
 * Returns the wrapped fragment on every call, as an owner supplier.
 */
package com.syrolio.discover.fragment

import androidx.fragment.app.Fragment

@Suppress("unused")
class FragmentOwnerProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
