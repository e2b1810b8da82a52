/*
 * Events of the one-click authorization page: its log-in button, its agreement checkbox and back key.
 */
package logincallback

import android.content.Context
import org.json.JSONObject

interface QuickLoginListener {
    fun onLoginClickStart(context: Context, json: JSONObject?)

    fun onLoginClickComplete(context: Context, json: JSONObject?)

    fun onProtocolCheckBoxClick(context: Context, json: JSONObject?)

    fun onProtocolCheckedChanged(checked: Boolean)

    fun onBackPressed()
}
