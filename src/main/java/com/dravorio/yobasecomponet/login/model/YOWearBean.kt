/*
 * Groups a worn avatar, chat background and chat bubble into one model with nullable fields that
 * can be passed in a Parcel or serialized. The chat bubble is itself a Parcelable holding three
 * YOWearInfoBean values, so parceling this object writes those children recursively through the
 * same writeParcelable path.
 */
package com.dravorio.yobasecomponet.login.model

import android.os.Parcel
import android.os.Parcelable

import com.callaro.fsutils.IYOKeep

import java.io.Serializable

class YOWearBean : IYOKeep, Serializable, Parcelable {

    var avatar: YOWearInfoBean? = null
    var chatBackground: YOWearInfoBean? = null
    var chatBubble: YOChatBubbleBean? = null

    constructor()

    /**
     * The read order (avatar, chatBackground, chatBubble) must match writeToParcel, because Parcel
     * values carry no names. Each class loader lets the nested type be found when unparceling.
     */
    constructor(parcel: Parcel) : this() {
        avatar = parcel.readParcelable(YOWearInfoBean::class.java.classLoader)
        chatBackground = parcel.readParcelable(YOWearInfoBean::class.java.classLoader)
        chatBubble = parcel.readParcelable(YOChatBubbleBean::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "YOWearBean(avatar=$avatar, chatBackground=$chatBackground, chatBubble=$chatBubble)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(avatar, flags)
        parcel.writeParcelable(chatBackground, flags)
        parcel.writeParcelable(chatBubble, flags)
    }


    companion object {
        @JvmField
        val CREATOR = WearBeanCreator()
    }

    class WearBeanCreator : Parcelable.Creator<YOWearBean> {
        override fun createFromParcel(parcel: Parcel): YOWearBean {
            return YOWearBean(parcel)
        }

        override fun newArray(size: Int): Array<YOWearBean?> {
            return arrayOfNulls(size)
        }

    }

}
