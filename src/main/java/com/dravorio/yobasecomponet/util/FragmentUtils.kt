/*
 * Shows a fragment in a container, reusing an instance found by its class-name tag rather than
 * adding a second one. New fragments go in through an animated replace that is added to the back
 * stack.
 */
package com.dravorio.yobasecomponet.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dravorio.yobasecomponet.R

/**
 * 解决Fragment重复打开问题
 */
@Suppress("unused")
object FragmentUtils {

    val helper = FragmentHelper()

    class FragmentHelper() {
        /**
         *  解决Fragment重复打开问题
         */
        fun showOrReplaceFragment(
            fragmentManager: FragmentManager,
            fragment: Fragment,
            layoutId: Int,
            backstackName: String?,
        ) {
            // Every fragment of the same class shares this tag, so a second instance of that class
            // is never added while the first is still held.
            val tempTag = fragment::class.java.simpleName
            val temp: Fragment = fragmentManager.findFragmentByTag(tempTag)
                ?: run {
                    beginAnimatedTransaction(fragmentManager)
                        .replace(layoutId, fragment, tempTag)
                        .addToBackStack(backstackName)
                        .commitAllowingStateLoss()

                    // Leaves the whole function, so a newly added fragment skips the show step
                    // below.
                    return
                }
            // An existing fragment is only shown: nothing is replaced and no back-stack entry is
            // added.
            fragmentManager.beginTransaction().show(temp).commitAllowingStateLoss()
        }

        /**
         * 在Activity中替换Fragment的同时增加切换的动画
         */
        fun beginAnimatedTransaction(manager: FragmentManager): FragmentTransaction {
            // Only enter and pop-exit get animations; exit and pop-enter are 0, so they have none.
            return manager.beginTransaction().setCustomAnimations(
                R.anim.navigation_fragment_enter,
                0,
                0,
                R.anim.navigation_fragment_exit
            )
        }

    }


}
