/*
 * Mutable holder for an AI character's profile, with tags, avatar, timbre, user and status fields.
 * Every property but official is nullable and defaults to null, while official defaults to false.
 * Suffixed fields like gender_ are stored beside gender, not derived from it.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep
import com.syrolio.home.http.bean.AiTagItem
import com.syrolio.user.bean.AiTimbreBean
import java.io.Serializable

/**
 * Serializing an instance also serializes its nested AiTagItem, AiTimbreBean and User values, so
 * those types must be serializable too.
 */
data class AiInfoDetailBean(
    var age:Int? =null,

    var tags: ArrayList<String>? = null,

    var aiTags: ArrayList<AiTagItem>? = null,

    var aiTags_: String? = null,

    var avatar: String? = null,

    var birthday:Long? =null,

    var birthday_:String? =null,

    var callYou: String? = null,

    var chatNum:Int? =null,

    var gender:Int? =null,

    var gender_: String? = null,

    //热度
    var heat: String? = null,

    var id: String? = null,

    var identity: AiTagItem? = null,

    var nickname: String? = null,

    var online:Int? =null,

    var online_: String? = null,

    var openRemarks:String? =null,

    var relation: AiTagItem? = null,

    var status:Int? =null,

    var status_: String? = null,

    var story: String? = null,

    var timbre: AiTimbreBean? = null,

    var user: User? = null,

    var yxId: String? = null,
    //背景图
    var backdrop: String? = null,

    var official:Boolean =false

) :  IYOKeep, Serializable {}
