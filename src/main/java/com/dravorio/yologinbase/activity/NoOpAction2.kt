/*
 * Empty zero-argument callback; calling it has no effect.
 */
package com.dravorio.yologinbase.activity

internal object NoOpAction2 : () -> Unit { override fun invoke() {} }
