/*
 * The transform of a drawn frame's texture, as the recorder needs it.
 */
package entity

class RenderFrameData(val texMatrix: FloatArray)
