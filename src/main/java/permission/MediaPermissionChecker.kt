/*
 * Whether the app holds what a call needs: the microphone for a voice call, the camera too for a
 * video call.
 */
package permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import resource.AppContext

object MediaPermissionChecker {
    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(AppContext.getContext(), permission) == PackageManager.PERMISSION_GRANTED

    fun hasAudioPermissions(): Boolean = granted(Manifest.permission.RECORD_AUDIO)

    fun hasVideoPermissions(): Boolean = hasAudioPermissions() && granted(Manifest.permission.CAMERA)
}
