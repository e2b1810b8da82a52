/*
 * Shows a layout-only activity with no logic of its own; GroupSessionLauncher starts it and passes
 * the session id as its only extra.
 */
package com.dravorio.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dravorio.yootala.R
import com.dravorio.youicomponet.activity.BaseYoActivity
import crypto.StringDecoder

class YOGroupSessionActivity : BaseYoActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_session_layout)
    }

    class GroupSessionLauncher(

        private var context: Context,
        private val sessionId: String
    ){

        /**
         * Unlike the chat host launcher, this sets no intent flags and does no frozen-account or
         * current-session check.
         */
        fun launch(){
            val intent = Intent(context,YOGroupSessionActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""),sessionId)
            context.startActivity(intent)
        }
    }
}
