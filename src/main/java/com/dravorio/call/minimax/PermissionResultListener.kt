/*
 * Hears the result of a permission request; a result of -2 is a denial with "don't ask again".
 */
package com.dravorio.call.minimax

interface PermissionResultListener {
    fun onRequestPermissionsResult(permissions: Array<String>, grantResults: IntArray)
}
