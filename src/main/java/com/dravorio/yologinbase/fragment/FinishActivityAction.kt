/*
 * Finishes the activity that hosts the given fragment; requireActivity throws if the fragment is
 * not attached.
 */
package com.dravorio.yologinbase.fragment

class FinishActivityAction(private val fragment: androidx.fragment.app.Fragment) : (() -> Unit) {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
