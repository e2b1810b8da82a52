/*
 * Whether the app holds the camera permission.
 */
package permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import resource.AppContext

object PermissionState {
    /**
     * The same check as PermissionChecker.hasCameraPermission, against the application context;
     * any result other than PERMISSION_GRANTED is false.
     */
    fun hasCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(AppContext.getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
}
