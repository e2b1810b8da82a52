/*
 * Shared helpers: a single lazily created Gson used for JSON text, a class-name tag capped in
 * length, lookup of generated ydp_ dimension resources, and ViewModel store and factory accessors
 * scoped to an activity or to a parent fragment.
 */
package com.callaro.fsutils.util

import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import resource.AppContext as AppContextProvider
import com.google.gson.Gson
import app.ui.setSafeClickListener

/**
 * Built on first use and then reused by every caller, including toJsonString and
 * RawJsonListAdapter.
 */
val gson :Gson by lazy { Gson() }


/**
 * 获取最简短的名字
 */
val Any.simpleTagName: String
    get() {
        val simpleName = javaClass.simpleName
        // Names longer than 23 characters keep only their first 23, so a 30-character class name
        // loses its last 7.
        return if (simpleName.length > 23) simpleName.substring(0, 23) else simpleName
    }

/** The same short name, as a call. */
fun simpleTagName(any: Any): String = any.simpleTagName


/**
 * 取名为ydp_<值>的dimen资源尺寸，值超过1000时按1000取
 */
fun getDimenPx(ypx: Int): Float =
    AppContextProvider.getContext().resources.getDimension(
        AppContextProvider.getContext().resources.getIdentifier(
            "ydp_${if (ypx > 1000) 1000 else ypx}",
            "dimen", AppContextProvider.getContext().packageName
        )
    )


/**
 * A null argument is replaced by a bare Any(), so the output is "{}" rather than "null".
 */
fun toJsonString(o: Any?) = gson.toJson(o ?: Any())


/**
 * The transformation is applied directly in the caller's coroutine context, and its result is
 * returned unchanged.
 */
internal suspend inline fun mapOnIOStep(value: Any?, crossinline transformation: (value: Any?) -> Any?): Any? =
    transformation(value)


internal suspend inline fun teaseStep(view: View) {

}


/**
 * 父Activity方式的ViewModel的ViewModelStore
 */
private fun ComponentActivity.parentActivityViewModelStore(): ViewModelStore {
    return viewModelStore
}


/**
 * 父Activity方式的ViewModel的AndroidViewModelFactory
 */
private fun ComponentActivity.parentActivityViewModelFactory(): ViewModelProvider.AndroidViewModelFactory {
    // The exception message mentions a Fragment even though the receiver here is an activity.
    val application = this.application ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    return ViewModelProvider.AndroidViewModelFactory.getInstance(application)
}

/**
 * 父Fragment方式的ViewModel的ViewModelStore
 */
private fun Fragment.parentFragmentViewModelStore(): ViewModelStore {
    // requireParentFragment throws IllegalStateException when this fragment is not nested in
    // another fragment.
    return requireParentFragment().viewModelStore
}


/**
 * 父Fragment方式的ViewModel的AndroidViewModelFactory
 */
private fun Fragment.parentFragmentViewModelFactory(): ViewModelProvider.AndroidViewModelFactory {
    // Throws when the fragment is not attached to an activity, because activity is then null.
    val application = activity?.application ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    return ViewModelProvider.AndroidViewModelFactory.getInstance(application)
}


/**
 * 异常回调的默认实现，不做任何处理
 */
private fun safeTryOnException(e: Exception) {
}


/**
 * try catch 不做任何处理
 */
private fun safeTryNothing() {
}

/** The shared Gson, as a call. */
@JvmName("sharedGson")
fun getGson(): Gson = gson

/** The short class-name tag, as a call. */
fun Any.logTag(): String = simpleTagName

/** dp to px with the application's display density. */
fun dpToPx(dp: Int): Float = dp * AppContextProvider.getContext().resources.displayMetrics.density

/** app.ui.setSafeClickListener under the name some callers use. */
fun View.onSafeClick(block: (View) -> Unit) = setSafeClickListener(block)
