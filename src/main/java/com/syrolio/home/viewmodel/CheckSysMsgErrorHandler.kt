/*
 * Provides a no-op exception callback for the system-message check.
 */
package com.syrolio.home.viewmodel

internal object CheckSysMsgErrorHandler : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        // Errors are ignored
    }
}
