/*
 * Runs each translation request on an IO thread through runOnIO and hands it to one
 * SignedTranslator shared by all calls, passing the callback along unchanged.
 */
package com.dravorio.message.util.translate.signed

import com.dravorio.message.util.translate.TranslateCallback
import com.dravorio.message.util.translate.Translator
import com.callaro.fsutils.util.runOnIO

class XFTranslate : Translator {
    private val translator = SignedTranslator()

    override fun translate(
        fromL: String?,
        toL: String,
        source: String,
        callback: TranslateCallback?
    ) {
        runOnIO {
            translator.translate(fromL, toL, source, callback)
        }
    }
}
