/*
 * Supplies the view-model factory, and resolving it forces the lazy owner, so that owner must be
 * obtainable by the time a view model is first requested.
 */
package com.dravorio.message.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefault5(
    private val fragment: Fragment, // ChatP2PFragment 实例
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * The factory is computed again on each call and is not cached here.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let { owner ->
            // 优先使用 owner 提供的默认 Factory，否则回退到片段的默认 Factory
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
}
