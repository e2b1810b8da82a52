/*
 * Requests Android runtime permissions through a host and sends the results to one stored
 * listener. requestPermission wraps two lambdas in a PermissionCallback and hands it to
 * requestPermissions. That method reports permissions that are already granted right away and asks
 * the host for the rest, using a request code taken from the listener's hash. The activity must
 * pass its system result to onRequestPermissionsResult. There the code is matched, "don't ask
 * again" denials are marked -2, and the stored listener is called. Only one pending listener is
 * held, so a new request replaces the old one.
 */
package com.dravorio.call.minimax

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionHelper2 {
    private var callback: PermissionResultListener? = null
    private var dialog: Dialog? = null

    companion object

    fun requestPermission(
        host: PermissionHost,
        permission: String,
        showExplain: Boolean,
        onResult: ((Boolean) -> Unit)?,
        onGranted: () -> Unit
    ) {
        requestPermissions(
            host,
            arrayOf(permission),
            showExplain,
            PermissionCallback(onGranted, onResult)
        )
    }

    fun requestPermissions(
        host: PermissionHost,
        permissions: Array<String>,
        showExplain: Boolean,
        listener: PermissionResultListener
    ) {
        // With no context, the method returns without ever calling the listener.
        val context = host.getContext() ?: return
        val ready = getUngrantedPermissions(context, permissions)
        if (ready.isEmpty()) {
            // A new IntArray is all zeros, which equals PERMISSION_GRANTED, so every permission is
            // reported as granted.
            listener.onRequestPermissionsResult(permissions, IntArray(permissions.size))
        } else {
            // Permissions that are already granted are reported right away
            val cancel = permissions.toMutableList().apply { removeAll(ready) }
            if (cancel.isNotEmpty()) {
                listener.onRequestPermissionsResult(cancel.toTypedArray(), IntArray(cancel.size))
            }
            // The listener is kept so its request code can be recomputed when the result arrives.
            callback = listener
            host.requestPermissions(ready, toRequestCode(listener))
        }
    }

    fun getUngrantedPermissions(context: Context, permissions: Array<String>): Array<String> {
        return permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()
    }

    fun toRequestCode(obj: Any?): Int {
        // Masking to the low 16 bits keeps the code within the range activities accept; a hashCode
        // of 0x12345678 becomes 0x5678, and null gives 0.
        return (obj?.hashCode() ?: 0) and 0xFFFF
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
        activity: Activity
    ) {
        // Results for any other request code, or for a different stored listener, are ignored.
        if (requestCode == toRequestCode(callback)) {
            for (i in permissions.indices) {
                // -2 marks a permission denied with "don't ask again"
                if (i < grantResults.size && grantResults[i] == PackageManager.PERMISSION_DENIED &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    grantResults[i] = -2
                }
            }
            dialog?.dismiss()
            dialog = null
            callback?.onRequestPermissionsResult(permissions, grantResults)
        }
    }

    class PermissionCallback(
        private val onGranted: () -> Unit,
        private val onResult: ((Boolean) -> Unit)?
    ) : PermissionResultListener {
        override fun onRequestPermissionsResult(permissions: Array<String>, grantResults: IntArray) {
            // Only the first result decides the outcome, and an empty array falls through to
            // false. If a multi-permission request had some already granted, the early report of
            // zeros triggers onGranted.
            when (grantResults.firstOrNull()) {
                PackageManager.PERMISSION_GRANTED -> onGranted.invoke()
                -2 -> onResult?.invoke(true)
                else -> onResult?.invoke(false)
            }
        }
    }
}
