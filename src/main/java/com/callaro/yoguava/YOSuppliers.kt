/*
 * Guava's Suppliers.memoize and Suppliers.synchronizedSupplier over the app's CachedSupplier.
 */
package com.callaro.yoguava

import com.google.common.base.Suppliers
import supplier.CachedSupplier

object YOSuppliers {
    /** The first get() asks the delegate once; every later get() returns that same value. */
    @JvmStatic
    fun <T> memoize(delegate: CachedSupplier<T>): CachedSupplier<T> {
        val memo = Suppliers.memoize { delegate.get() }
        return CachedSupplier { memo.get() }
    }

    @JvmStatic
    fun <T> synchronizedSupplier(delegate: CachedSupplier<T>): CachedSupplier<T> {
        val guarded = Suppliers.synchronizedSupplier { delegate.get() }
        return CachedSupplier { guarded.get() }
    }
}
