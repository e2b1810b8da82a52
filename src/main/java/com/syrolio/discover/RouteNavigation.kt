package com.syrolio.discover

import router.ARouterHolder
import com.dravorio.yobasecomponet.webview.YOWebKitParam
import crypto.StringDecoder

abstract class RouteNavigation {

    companion object Navigator {


        fun openDefault() {
            openWithStringInt("", 0)
        }

        fun openWithLong(id: Long) {
            openWithLongFlag(id, false)
        }

        fun openWithLongFlag(id: Long, flag: Boolean) {
            ARouterHolder.getInstance()
                .build(
                    StringDecoder.decode("", "")
                )
                .withLong(StringDecoder.decode("", ""), id)
                .withBoolean(StringDecoder.decode("", ""), flag)
                .navigation()
        }


        fun openWithStringIntList(value: String, id: Int, list: ArrayList<String>?) {
            openWithStringFlagList(value, false, id, list)
        }

        fun openWithStringFlagList(
            value: String,
            flag: Boolean,
            id: Int,
            list: ArrayList<String>?
        ) {
            openWithStringFlags(
                value,
                flag,
                id,
                list,
                false
            )
        }

        fun openWithStringFlags(
            value: String,
            flag: Boolean,
            id: Int,
            list: ArrayList<String>?,
            flag2: Boolean
        ) {
            ARouterHolder.getInstance()
                .build(
                    StringDecoder.decode("", "")
                )
                .withString(StringDecoder.decode("", ""), value)
                .withInt(StringDecoder.decode("", ""), id)
                .withBoolean(
                    StringDecoder.decode("", ""), flag
                )
                .withBoolean(
                    StringDecoder.decode("", ""), flag2
                )
                .withStringArrayList(
                    StringDecoder.decode("", ""), list
                )
                .navigation()
        }

        fun openWithStringInt(value: String, id: Int) {
            ARouterHolder.getInstance().build(
                StringDecoder.decode("", "")
            )
                .withString(StringDecoder.decode("", ""), value)
                .withInt(StringDecoder.decode("", ""), id)
                .navigation()
        }

        fun openPath() {
            ARouterHolder.getInstance()
                .build(
                    StringDecoder.decode("", "")
                )
                .navigation()
        }

        fun openBare() {
            ARouterHolder.getInstance()
                .build(StringDecoder.decode("", ""))
                .navigation()
        }

        fun openWithParcelableList(id: Boolean, list: ArrayList<YOSubMomentsModel?>) {
            ARouterHolder.getInstance()
                .build(
                    StringDecoder.decode("", "")
                )
                .withBoolean(
                    StringDecoder.decode("", ""), id
                )
                .withParcelableArrayList(
                    StringDecoder.decode("", ""), list
                )
                .navigation()
        }

        fun openWebUrl(value:String){
            ARouterHolder.getInstance()
                .build(
                    StringDecoder.decode("", "")
                )
                .withSerializable(
                    StringDecoder.decode("", ""), YOWebKitParam(
                        null,
                        value,
                        null,
                        0,
                        null,
                        null,
                        null,
                        isHiddenNav = false,
                        isBack = false,
                        isShowRightClose = true,
                        isReturnContent = false,
                        isRigthSure = false,
                        isHandPage = false,
                        0,0

                    )
                )
                .navigation()
        }


        fun openWebPage(
            value: String,
            por: Boolean,
            key: Int,
            date: Long
        ) {
            ARouterHolder.getInstance().build(
                StringDecoder.decode("", "")
            )
                .withSerializable(
                    StringDecoder.decode("", ""), YOWebKitParam(
                        null,
                        value,
                        null,
                        0,
                        null,
                        null,
                        null,
                        isHiddenNav = false,
                        isBack = false,
                        isShowRightClose = true,
                        isReturnContent = false,
                        isRigthSure = false,
                        isHandPage = por,
                        imgid = date,
                        position = key)

                )
                .navigation()
        }

        fun openWithSerializableList(id: Int, list: ArrayList<String>?) {
            ARouterHolder.getInstance().build(StringDecoder.decode("", ""))
                .withInt(StringDecoder.decode("", ""), id).withSerializable(
                    StringDecoder.decode("", ""), list).navigation()
        }
    }
}
