/*
 * Copies the resultStatus, result and memo entries of a raw payment result map into nullable
 * fields. Other keys are ignored, and a missing key leaves its field null.
 */
package pay.result

import android.text.TextUtils

class AlipayResult(rawResult: Map<String, String>) {
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    init {
        for (key in rawResult.keys) {

            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult[key]
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult[key]
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult[key]
            }
        }
    }
}
