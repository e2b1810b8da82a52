/*
 * Lets subclasses supply their root view directly. onCreateView stores the inflater and parent,
 * calls onPrepareView, and returns whatever setContentView stored there, falling back to
 * YOBaseFragment's view choice when nothing was set. The view references are cleared in
 * onDestroyView, while the application context is kept.
 */
package com.dravorio.youicomponet.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class YOLazyBaseAbsFragment : YOBaseFragment() {
    var viewInflater: LayoutInflater? = null
    var container: ViewGroup? = null
    var rootView: View? = null
    var appContext: Context? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appContext = requireActivity().applicationContext
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewInflater = inflater
        container = parent
        onPrepareView(savedInstanceState)
        // If onPrepareView never calls setContentView, rootView stays null and the base class
        // decides the view.
        return rootView ?: super.onCreateView(inflater, parent, savedInstanceState)
    }

    open fun onPrepareView(savedInstanceState: Bundle?) {}

    open fun setContentView(view: View?) {
        rootView = view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rootView = null
        container = null
        viewInflater = null
    }

}
