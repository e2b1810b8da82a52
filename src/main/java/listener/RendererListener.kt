/*
 * Callbacks of the camera renderer (CameraRenderer) around each GL frame: the surface's life
 * cycle, the input frame before beautification and the output texture after it.
 */
package listener

import entity.RenderFrameData
import entity.RenderInputData
import entity.RenderOutputData

interface RendererListener {
    fun onSurfaceCreated()

    fun onSurfaceChanged(width: Int, height: Int)

    fun onRenderBefore(inputData: RenderInputData?)

    fun onRenderAfter(outputData: RenderOutputData, frameData: RenderFrameData)

    fun onDrawFrameAfter()

    fun onGlContextDestroy()
}
