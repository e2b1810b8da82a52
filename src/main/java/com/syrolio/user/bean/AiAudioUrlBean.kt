/*
 * Holds one audio URL string, empty until a value is assigned.
 */
package com.syrolio.user.bean

import com.callaro.fsutils.IYOKeep

class AiAudioUrlBean:IYOKeep {

    var url=""

}
