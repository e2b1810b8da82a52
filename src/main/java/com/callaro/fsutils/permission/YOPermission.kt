/*
 * Whether runtime permissions are held: PermissionChecker under the name some callers use.
 */
package com.callaro.fsutils.permission

import permission.PermissionChecker

object YOPermission {
    @JvmStatic
    fun checkPermissions(vararg permissions: String): Boolean = PermissionChecker.hasPermissions(*permissions)

    @JvmStatic
    fun hasPermission(permission: String): Boolean = PermissionChecker.hasPermissions(permission)
}
