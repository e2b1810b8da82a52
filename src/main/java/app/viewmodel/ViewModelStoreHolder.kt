/*
 * Keeps one process-wide ViewModelStore in a companion object, so every provider from
 * createProvider shares the same ViewModels until clearStore clears them all.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/**
 * @Description: ViewModel存储
 */
abstract class ViewModelStoreHolder {

    companion object {

        private val store = ViewModelStore()

        fun clearStore() {
            store.clear()
        }

        fun createProvider(application: Application): ViewModelProvider {
            return ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
        }

    }

}
