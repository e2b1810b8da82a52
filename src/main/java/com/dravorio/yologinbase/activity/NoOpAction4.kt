/*
 * Empty callback, passed as LoginIconContent's single-tap handler.
 */
package com.dravorio.yologinbase.activity

internal object NoOpAction4 : () -> Unit { override fun invoke() {} }
