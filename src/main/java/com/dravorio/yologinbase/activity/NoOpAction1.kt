/*
 * Empty zero-argument callback; calling it has no effect.
 */
package com.dravorio.yologinbase.activity

internal object NoOpAction1 : () -> Unit { override fun invoke() {} }
