/*
 * Holds three optional wear items, top, middle and bottom, that together describe a chat bubble,
 * and carries them as a Parcelable or through Java serialization. The Parcel constructor and
 * writeToParcel must use the same field order. CREATOR is exposed as a static field so the
 * platform can rebuild instances.
 */
package com.dravorio.yobasecomponet.login.model

import android.os.Parcel
import android.os.Parcelable

import com.callaro.fsutils.IYOKeep

import java.io.Serializable

class YOChatBubbleBean : IYOKeep, Serializable, Parcelable {

    var top: YOWearInfoBean? = null
    var middle: YOWearInfoBean? = null
    var bottom: YOWearInfoBean? = null

    override fun toString(): String {
        return "YOChatBubbleBean(top=$top, middle=$middle, bottom=$bottom)"
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor()
    /**
     * Reads the fields in the order writeToParcel wrote them. An item written as null by
     * writeParcelable reads back as null.
     */
    constructor(parcel: Parcel) : this() {
        top = parcel.readParcelable(YOWearInfoBean::class.java.classLoader)
        middle = parcel.readParcelable(YOWearInfoBean::class.java.classLoader)
        bottom = parcel.readParcelable(YOWearInfoBean::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(top, flags)
        parcel.writeParcelable(middle, flags)
        parcel.writeParcelable(bottom, flags)
    }


    companion object {
        @JvmField
        val CREATOR = ChatBubbleBeanCreator()
    }
    class ChatBubbleBeanCreator : Parcelable.Creator<YOChatBubbleBean> {
        override fun createFromParcel(parcel: Parcel): YOChatBubbleBean {
            return YOChatBubbleBean(parcel)
        }

        override fun newArray(size: Int): Array<YOChatBubbleBean?> {
            return arrayOfNulls(size)
        }

    }

}
