/*
 * Owner producer that always returns the fragment it was built with.
 */
package com.syrolio.discover.fragment

import androidx.fragment.app.Fragment

class ViewModelOwnerFragment(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }

}
