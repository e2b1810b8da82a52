/*
 * The runtime permissions the app's screens ask for (camera, microphone, media, storage, location),
 * and checks whether they are held, against the application context.
 */
package permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import resource.AppContext

/**
 * Each has* method ends in hasPermissions(vararg) over one of the arrays below; many names are
 * aliases, e.g. hasRecordPermission, hasPermission and hasVoiceCallPermission all check the
 * microphone alone.
 */
object PermissionChecker {
    @JvmStatic fun cameraPermissions(): Array<String> = arrayOf(Manifest.permission.CAMERA)
    @JvmStatic fun audioPermissions(): Array<String> = arrayOf(Manifest.permission.RECORD_AUDIO)
    /**
     * Array plus array builds a new array with the camera first: [CAMERA, RECORD_AUDIO].
     */
    @JvmStatic fun videoPermissions(): Array<String> = cameraPermissions() + audioPermissions()
    @JvmStatic
    fun locationPermissions(): Array<String> =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Android 13 (TIRAMISU) split storage reading into per-media permissions, so photos and videos
     * need both READ_MEDIA ones there, while older systems use the single READ_EXTERNAL_STORAGE.
     */
    @JvmStatic
    fun mediaPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    /** Storage, for saving and picking files. */
    @JvmStatic
    fun requiredPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Unlike mediaPermissions, the Android 13 branch asks for images only, and the older
            // branch adds write access.
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

    @JvmStatic fun getPermissions(): Array<String> = requiredPermissions()

    /** Runtime permissions exist from Android 6. */
    @JvmStatic fun needsPermission(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    @JvmStatic
    fun hasPermissions(vararg permissions: String): Boolean = permissions.all {
        // all stops at the first permission that is not granted and is true for an empty array;
        // any result other than PERMISSION_GRANTED counts as missing.
        ContextCompat.checkSelfPermission(AppContext.getContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    /** Camera and microphone, for recording and video. */
    @JvmStatic fun hasPermissions(): Boolean = hasPermissions(*videoPermissions())
    @JvmStatic fun hasCameraPermission(): Boolean = hasPermissions(*cameraPermissions())
    /**
     * Camera only, the same check as hasCameraPermission.
     */
    @JvmStatic fun hasRequiredPermissions(): Boolean = hasCameraPermission()
    @JvmStatic fun hasAudioPermission(): Boolean = hasPermissions(*audioPermissions())
    @JvmStatic fun hasRecordPermission(): Boolean = hasAudioPermission()
    @JvmStatic fun hasRecordAudioPermission(): Boolean = hasAudioPermission()
    @JvmStatic fun hasPermission(): Boolean = hasAudioPermission()
    @JvmStatic fun hasVoiceCallPermission(): Boolean = hasAudioPermission()
    /**
     * These three and isPermissionGranted need both the camera and the microphone.
     */
    @JvmStatic fun hasVideoPermission(): Boolean = hasPermissions()
    @JvmStatic fun hasAudioAndVideoPermission(): Boolean = hasPermissions()
    @JvmStatic fun hasVideoCallPermission(): Boolean = hasPermissions()
    @JvmStatic fun isPermissionGranted(): Boolean = hasPermissions()
    @JvmStatic fun hasPhotoPermission(): Boolean = hasPermissions(*mediaPermissions())
    /**
     * Goes by requiredPermissions, so on Android 13 and up READ_MEDIA_IMAGES alone makes it true.
     */
    @JvmStatic fun hasStoragePermission(): Boolean = hasPermissions(*requiredPermissions())
}
