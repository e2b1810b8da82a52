package com.dravorio.message.fswebsocket

import android.text.TextUtils
import app.events.EventListener
import app.msg.dispatch.MsgObserverListener
import com.alibaba.fastjson.JSON
import com.dravorio.message.fswebsocket.event.WSYOMsgObserver
import com.callaro.fsutils.json.JsonUtils
import crypto.StringDecoder
import org.json.JSONObject

/**
 * Handles dispatching WebSocket messages to observers and listeners
 */
class WSYOMessageDispatcher : MsgObserverListener, EventListener{
    // List of observers
    private val observers = ArrayList<WSYOMsgObserver<JSONObject>>(5)
    // List of listeners
    private val listeners = ArrayList<WSYOMsgObserver<JSONObject>>(5)

    /* Dispatch message to observers */
    private fun dispatchObservers(value: String?){
        for (brd in observers){
            brd.onEvent(JSONObject(value))
        }
    }

    /* Dispatch message to listeners*/
    private fun dispatchListeners(value: String?){
        for (brd in listeners){
            brd.onEvent(JSONObject(value))
        }
    }

    /**
     * Handle event and determine whether to dispatch to observers or listeners
     */
    override fun onEvent(event: String?, type: Int, state: Int, msg: Any?) {
        if(null != msg && !TextUtils.isEmpty(event)){
            val realMsg = extractPayload(msg)
            if (JsonUtils.isJsonObject(realMsg)){

                /* Dispatch to observers according to the event name */
                if(StringDecoder.decode("", "") == event){
                    WSYOExecutor.runOnMainThread { dispatchObservers(realMsg) }
                }

                /* Dispatch to listeners according to the event name */
                else if(StringDecoder.decode("", "") == event){
                    WSYOExecutor.runOnMainThread {dispatchListeners(realMsg) }
                }
            }
        }
    }

    /**
     * Enable or disable observers for receiving events from WebSocket
     */
    override fun setObserverEnabled(receiver: WSYOMsgObserver<*>, enable: Boolean){
        @Suppress("UNCHECKED_CAST") val sli = receiver as WSYOMsgObserver<JSONObject>
        if(enable){
            if(!observers.contains(sli)){
                observers.add(sli)
            }
        }else{
            observers.remove(sli)
        }
    }

    /**
     * Extract actual message data (String) from received message
     */
    fun extractPayload(msg: Any) : String?{
        /* Parse received message as JSonObject */
        val obj = JSON.parseObject(msg.toString())

        /* Extract message data from the first key that is present */
        return if(obj.containsKey(StringDecoder.decode("", ""))){
            obj.getString(StringDecoder.decode("", ""))
        }

        else if(obj.containsKey(StringDecoder.decode("", ""))){
            obj.getString(StringDecoder.decode("", ""))
        }

        else {null}
    }

}
