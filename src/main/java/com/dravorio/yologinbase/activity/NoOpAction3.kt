/*
 * Empty callback, passed as LoginIconContent's double-click handler.
 */
package com.dravorio.yologinbase.activity

internal object NoOpAction3 : () -> Unit { override fun invoke() {} }
