/*
 * Holds two nullable strings, h5 and image, both null until assigned.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

class CheckQuestionnaireBean : IYOKeep {
    var h5: String? = null
    var image: String? = null
}
