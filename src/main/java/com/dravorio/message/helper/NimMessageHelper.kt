/*
 * Wraps NIM SDK message features behind one stateless singleton: merging extension maps into
 * messages, pinning or unpinning sessions with the outcome delivered through a LiveData, building
 * audio, custom and text messages, fetching SDK services, and mapping a user's stored gender to an
 * integer.
 */
package com.dravorio.message.helper

import androidx.lifecycle.LiveData
import com.dravorio.call.bean.common.FsGender
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yoim.manager.NimIMYOManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.NIMSDK
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum
import app.network.RespResult
import java.io.File

object NimMessageHelper {

@JvmStatic
fun mergeLocalExtension(message: IMMessage, localExtension: HashMap<String, Any>) {
    // Existing entries are copied first and the given ones after, so the new value wins on
    // duplicate keys: existing {a:1, b:2} merged with {b:3} gives {a:1, b:3}.
    val map = hashMapOf<String, Any?>()
    message.localExtension?.let {
        map.putAll(it)
    }
    map.putAll(localExtension)
    message.localExtension = map
    // The merged local map is written back to the stored message through the message service.
    NIMSDK.getMsgService().updateIMMessage(message)
}

/**
 * Uses the same merge order as mergeLocalExtension, but only the in-memory message object is
 * changed and no SDK call is made here.
 */
fun mergeRemoteExtension(message: IMMessage, remoteExtension: HashMap<String, Any>) {
    val map = hashMapOf<String, Any?>()
    message.remoteExtension?.let {
        map.putAll(it)
    }
    map.putAll(remoteExtension)
    message.remoteExtension = map
}


/**
 * The returned LiveData receives one RespResult when the SDK callback fires. Passing stick as true
 * adds the pin and false removes it. A result counts as a success only when the code is 200, and
 * msg holds the exception message or null.
 */
fun setStickTopSession(stick: Boolean = true, sessionId: String, sessionType: SessionTypeEnum, tag: String? = null): LiveData<RespResult> =
    OnceYOLiveData<RespResult>().apply {
        if (stick) {
            NIMSDK.getMsgService().addStickTopSession(sessionId, sessionType, tag).setCallback(object : RequestCallbackWrapper<StickTopSessionInfo>() {
                override fun onResult(code: Int, result: StickTopSessionInfo?, exception: Throwable?) {
                    value = RespResult().apply {
                        isSuccess = code == 200
                        data = result
                        this.errorCode = code
                        msg = exception?.message
                    }
                }
            })
        } else {
            // Removal returns no payload, so data stays null and only the code and exception are
            // reported.
            NIMSDK.getMsgService().removeStickTopSession(sessionId, sessionType, tag).setCallback(object : RequestCallbackWrapper<Void>() {
                override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                    value = RespResult().apply {
                        isSuccess = code == 200
                        data = null
                        this.errorCode = code
                        msg = exception?.message
                    }
                }
            })
        }
    }

fun createAudioMessage(file: File, duration: Long, sessionId: String, sessionType: SessionTypeEnum): IMMessage {
    return MessageBuilder.createAudioMessage(sessionId, sessionType, file, duration)
}

fun createCustomMessage(sessionId: String, sessionType: SessionTypeEnum, attachment: MsgAttachment): IMMessage {
    return MessageBuilder.createCustomMessage(sessionId, sessionType, attachment)
}

fun createTextMessage(text: String, sessionId: String, sessionType: SessionTypeEnum): IMMessage {
    return MessageBuilder.createTextMessage(sessionId, sessionType, text)
}

@JvmStatic
fun getMsgService(): MsgService {
    return NIMClient.getService(MsgService::class.java)
}

/**
 * Each service getter asks NIMClient for the service on every call and caches nothing.
 */
fun getMsgServiceObserve(): MsgServiceObserve {
    return NIMClient.getService(MsgServiceObserve::class.java)
}

fun getTeamService(): TeamService {
    return NIMClient.getService(TeamService::class.java)
}

// Falls back to 1 when the account, its user info or its gender is unknown
fun getUserGender(account: String?): Int {
    return account?.let {
        NimIMYOManager.getUserInfoProvider().getUserInfo(it)?.let {
            // A MALE gender maps to FsGender.MALE.value. Any other known value, female included,
            // maps to FsGender.FEMALE.value.
            if (it.genderEnum == GenderEnum.UNKNOWN) 1
            else if (it.genderEnum == GenderEnum.MALE) FsGender.MALE.value
            else FsGender.FEMALE.value
        }
    } ?: 1
}

fun getUserService(): UserService {
    return NIMClient.getService(UserService::class.java)
}
}
