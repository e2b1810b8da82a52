/*
 * Initializes the Fresco pipeline configuration when the application is created, after the base
 * component's own onCreate.
 */
package com.dravorio.youicomponet.componet

import android.app.Application
import component.BaseAppComponent
import image.pipeline.FrescoConfig

object AppInitYOComponent : BaseAppComponent() {
    override fun onCreate(application: Application) {
        super.onCreate(application)
        FrescoConfig.initialize(application)
    }
}
