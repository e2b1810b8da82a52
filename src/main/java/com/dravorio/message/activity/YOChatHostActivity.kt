/*
 * Hosts one chat screen: it reads the session type, session id, AI id, source type and speed-match
 * id from the launching intent, then adds a one-to-one or team chat fragment to its container, or
 * finishes at once when the source type is -1 or the type is None. The companion field
 * currentSessionId records the session on show. ChatHostLauncher compares its own id with that
 * field and, if a different session is open, closes every host instance before starting a new one.
 * finish always clears the field, while onDestroy clears it only when it still holds this
 * instance's id. The launcher first checks a stored frozen flag for the logged-in user and opens
 * the frozen-account page instead when it is set.
 */
package com.dravorio.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.log.AppLog
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.message.fragment.ChatP2PFragment
import com.dravorio.message.fragment.ChatTeamFragment
import com.dravorio.mine.JumpMine
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yootala.R
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import crypto.StringDecoder
import java.io.Serializable

//聊天界面（个人单聊和群聊）的容器
@Route(path = "/yohome/main/chatHost")
class YOChatHostActivity : BaseYoActivity() {

    companion object {
        /**
         * These keys are read from the intent and are written again into the fragment's argument
         * Bundle by both add methods.
         */
        val EXTRA_TAG = StringDecoder.decode("", "")
        val EXTRA_SESSION_ID = StringDecoder.decode("", "")
        val EXTRA_SESSION_TYPE = StringDecoder.decode("", "")
        val EXTRA_AI_ID = StringDecoder.decode("", "")
        val EXTRA_SPEED_MATCH_ID = StringDecoder.decode("", "")
        val EXTRA_SOURCE_TYPE = StringDecoder.decode("", "")
        /**
         * Process-wide record of the session currently shown; getSessionId exposes it to the
         * launcher, and it holds "" after a finish.
         */
        private var currentSessionId: String = ""

        fun getSessionId(): String {
            return currentSessionId
        }
    }

    private var sessionId: String? = null
    private var aiId: String? = null
    private var pendingFlag:Int = 0
    private var sourceType:Int = 0
    private var sessionType = -1
    private var extraData:Serializable? = null
    private var speedMatchId:Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_host_layout)
        readIntentAndRoute()
    }

    override fun isDarkFont(): Boolean = true

    private fun readIntentAndRoute() {
        // A missing extra defaults to None's value, which finishes below; a null intent yields -1
        // instead.
        sessionType = intent?.getIntExtra(EXTRA_SESSION_TYPE, SessionTypeEnum.None.value)?:-1
        sessionId = intent?.getStringExtra(EXTRA_SESSION_ID)
        aiId = intent?.getStringExtra(EXTRA_AI_ID)
        sourceType = intent?.getIntExtra(EXTRA_SOURCE_TYPE,0)?:0
        // getIntExtra never returns null here, so an absent extra gives -1, the value
        // addP2PFragment treats as no speed match.
        speedMatchId = intent?.getIntExtra(EXTRA_SPEED_MATCH_ID,-1)?:-1
        // This is set before the branch, so even a screen that finishes immediately records its id
        // until finish clears it.
        currentSessionId = sessionId ?: ""

        // Branches are checked in order, so a source type of -1 closes the screen whatever the
        // session type; any other type falls through and adds no fragment.
        when {
            sourceType == -1 ->{
                finish()
            }
            sessionType.equals(SessionTypeEnum.None.value) ->{
                finish()
            }
            sessionType.equals(SessionTypeEnum.P2P.value) ->{
                addP2PFragment(sessionId!!,aiId,speedMatchId?:-1)
            }
            sessionType.equals(SessionTypeEnum.Team.value) ->{
                addTeamFragment()
            }
        }
    }

    /**
     * The speed-match id is put only when it is not -1, so the fragment sees the key absent rather
     * than -1. For example, an intent without that extra reads as -1 and the key is left out.
     */
    fun addP2PFragment(sessionId: String, aiID: String?, speedMatchID: Int) {
        val fragment = ChatP2PFragment()
        val bundle = Bundle()
        bundle.putString(EXTRA_SESSION_ID,sessionId)
        bundle.putInt(EXTRA_SESSION_TYPE,sessionType)
        bundle.putInt(EXTRA_SOURCE_TYPE, this.sourceType)
        bundle.putString(EXTRA_AI_ID,aiID)
        if (speedMatchID!=-1){
            bundle.putInt(EXTRA_SPEED_MATCH_ID,speedMatchID)
        }
        fragment.arguments = bundle
        // commitAllowingStateLoss lets the add go ahead even after state has been saved, but then
        // the add can be lost when the activity is restored.
        supportFragmentManager.beginTransaction()
            .add(R.id.fs_chat_host_msg_container,fragment, ChatP2PFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    fun addTeamFragment() {
        val fragment = ChatTeamFragment()
        val bundle = Bundle()
        // The team fragment receives only the session id, session type and source type, with no AI
        // id or speed-match id.
        bundle.putString(EXTRA_SESSION_ID,sessionId)
        bundle.putInt(EXTRA_SESSION_TYPE,sessionType)
        bundle.putInt(EXTRA_SOURCE_TYPE, this.sourceType)
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction()
            .add(R.id.fs_chat_host_msg_container,fragment, ChatTeamFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    /**
     * The new intent's extras are not read, so the fragment already shown stays as it is.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        AppLog.logVerboseNoTag("$sessionId$sessionType$extraData$pendingFlag")
    }

    override fun finish() {
        super.finish()
        currentSessionId = ""
    }

    override fun onDestroy() {
        super.onDestroy()
        // This check keeps a newer host's id, already stored in the field, from being wiped when
        // an older instance is destroyed afterwards.
        if (currentSessionId == sessionId) {
            currentSessionId = ""
        }
    }

    /**
     * Holds the launch parameters; the defaults are a P2P session, no AI id, source type 0, no
     * speed match, and the same task.
     */
    class ChatHostLauncher(

        private var context: Context,
        private val sessionId: String,
        private val aiId: String? = null,
        private val sourceType: Int = 0,
        private var sessionType: SessionTypeEnum = SessionTypeEnum.P2P,
        private val speedMatchId: Int? = null,
        private var newTask: Boolean = false
    ){

        fun launch(){
            // The flag is stored under the logged-in user id as a string and reads as false when
            // absent.
            val isFreeze = DataStoreUtils.readValue(YOUserManager.getLoggedInUserId().toString() + "", false) as Boolean
            if (isFreeze) {
                JumpMine.openAccountFrozenPage()
            } 
            else {
                // Existing hosts are closed only when one is showing a different session;
                // relaunching the same session relies on the CLEAR_TOP and SINGLE_TOP flags below.
                if (!TextUtils.isEmpty(getSessionId())){
                    if (sessionId!= getSessionId()){
                        val TAG = YOChatHostActivity::class.java.simpleName
                        AppLog.logVerbose(TAG, "$sessionId${getSessionId()}")
                        AppStateYOComponent.finishActivitiesOfClass(YOChatHostActivity::class.java)
                    }
                }
                val intent = Intent(context,YOChatHostActivity::class.java)
                intent.putExtra(StringDecoder.decode("", ""),sessionId)
                intent.putExtra(StringDecoder.decode("", ""),aiId)
                if (newTask) {
                    // Assigning flags replaces any earlier ones, while the else branch adds to
                    // them.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                intent.putExtra(StringDecoder.decode("", ""),sessionType.value)
                if (speedMatchId != null) {
                    intent.putExtra(StringDecoder.decode("", ""), speedMatchId)
                }
                // This is 1 when the session id contains the app code as a case-sensitive
                // substring, otherwise 0.
                intent.putExtra(StringDecoder.decode("", ""), if (sessionId.contains(YOGlobalHttpConfig.appCode, ignoreCase = false)) 1 else 0)
                intent.putExtra(StringDecoder.decode("", ""), sourceType)
                context.startActivity(intent)
            }
        }
    }
}
