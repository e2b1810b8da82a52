/*
 * Result of a one-click log-in step (number pre-fetch or authorization): the SDK's code and JSON.
 */
package logincallback

import org.json.JSONObject

interface TokenCallback {
    fun onGetTokenComplete(code: Int, json: JSONObject?)
}
