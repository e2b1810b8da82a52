/*
 * One camera frame handed to the renderer: its size, the raw image buffer (dropped to save a
 * copy) and how the renderer turns the input for the camera that took it.
 */
package entity

import com.faceunity.core.enumeration.CameraFacingEnum
import com.faceunity.core.enumeration.FUTransformMatrixEnum

class RenderInputData(val width: Int, val height: Int) {
    var imageBuffer: ByteArray? = null
    val renderConfig = RenderConfig()

    class RenderConfig {
        var cameraFacing: CameraFacingEnum = CameraFacingEnum.CAMERA_FRONT
        var inputTextureMatrix: FUTransformMatrixEnum? = null
        var inputBufferMatrix: FUTransformMatrixEnum? = null
    }
}
