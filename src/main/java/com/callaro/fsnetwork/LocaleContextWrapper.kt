/*
 * Context wrapper that copies the preset configuration onto any override before applying it;
 * configuration must be assigned first or the lateinit access throws.
 */
package com.callaro.fsnetwork

import android.content.res.Configuration
import androidx.appcompat.view.ContextThemeWrapper

class LocaleContextWrapper: ContextThemeWrapper() {

    lateinit var configuration:Configuration

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {

        overrideConfiguration.setTo(configuration)

        super.applyOverrideConfiguration(overrideConfiguration)
    }

}
