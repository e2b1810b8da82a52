/*
 * Overrides b to forward the face and body parts of FeaturesData to d.
 */
package beauty

import com.faceunity.core.controller.BaseSingleController

import camera.config.FeaturesData

/**
 * 美颜控制器。
 */
internal class SingleBeautyController : BaseSingleController() {

    override fun b(featuresData: FeaturesData) {
        d(featuresData.face, featuresData.body)
    }
}
