/*
 * Holds one pre-login setting, a count of seconds that defaults to zero.
 */
package com.dravorio.yologinbase.bean

import com.callaro.fsutils.IYOKeep

class YOBeforeLoginConfigBean: IYOKeep {
    var registerReadAgreementSeconds = 0
}
