/*
 * Finds a camera's sensor orientation in degrees. It first searches through camera2 for a
 * backward-compatible camera whose lens faces the requested way. If camera2 finds nothing or
 * access fails, it falls back to the legacy Camera API, which returns 90 when no camera matches.
 */
package com.callaro.fsutils.util

import android.content.Context
import android.hardware.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import androidx.collection.SparseArrayCompat
import java.util.concurrent.atomic.AtomicInteger

class CameraUtils{

    companion object {

        private val idCounter = AtomicInteger(0)

        private val orientationCache = SparseArrayCompat<Any>()


        /**
         * 根据相机中心和摄像头方向 获取其渲染的角度(定义角度)
         *
         * @param context context
         * @param cameraPosition 相机方向 0后置 1前置
         * @return 返回相应角度
         */
        fun findSensorOrientation(context: Context, cameraPosition: Int): Int {

            // Maps position 1 to LENS_FACING_FRONT (0) and any other value to LENS_FACING_BACK
            // (1), because camera2 numbers the facings opposite to the 0-back, 1-front parameter.
            var oandroid =  if (1 == cameraPosition) 0 else 1
            val cm = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            try {
                val cameraIds = cm.cameraIdList
                var cameraId: String? = null
                var orientation = -1
                // The break leaves only the capability loop, so scanning continues and the last
                // matching camera's orientation wins.
                for (id in cameraIds) {
                    val características = cm.getCameraCharacteristics(id)
                    // A camera that lacks LENS_FACING or the capability list throws
                    // NullPointerException, which the CameraAccessException catch does not handle.
                    val facing = características.get<Int>(CameraCharacteristics.LENS_FACING)!!
                    if (oandroid == facing) {
                        for (capability in características.get<IntArray>(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)!!) {
                            if (CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE == capability) {
                                orientation = cm.getCameraCharacteristics(id).get<Int>(CameraCharacteristics.SENSOR_ORIENTATION)!!
                                cameraId = id
                                break
                            }
                        }
                    }
                }
                "cameraId==$cameraId; orientation=$orientation"
                // -1 marks that no camera matched, so control falls through to the legacy lookup.
                if (orientation != -1) {
                    return orientation
                }
            } catch (e: CameraAccessException) {
                // Access errors are only logged, and the legacy fallback below still runs.
                e.printStackTrace()
            }

            // cameraPosition is passed unchanged, because the legacy CameraInfo.facing uses 0 for
            // back and 1 for front.
            return getOrientationForFacing(cameraPosition)
        }


        /**
         * 获取相机镜头方向的角度，找不到对应方向的摄像头时返回90
         *
         * @param cameraPosition 摄像头朝向(Camera.CameraInfo.facing)
         * @return 摄像头的角度
         */
        fun getOrientationForFacing(cameraPosition:Int):Int{
            val info = Camera.CameraInfo()
            val numberOfCameras = Camera.getNumberOfCameras()
            for (i in 0 until numberOfCameras) {
                Camera.getCameraInfo(i, info)
                // The first camera in index order with the requested facing supplies the
                // orientation.
                if (info.facing == cameraPosition) {
                    return info.orientation
                }
            }
            return 90
        }


    }


}
