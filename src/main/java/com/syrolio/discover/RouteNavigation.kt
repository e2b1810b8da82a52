/*
 * Opens app screens through ARouter: each target method builds one route, attaches extras and
 * calls navigation without a context. Many short methods are aliases that forward, sometimes
 * through several layers, to a smaller set of builder methods further down. Everything lives in a
 * named companion object, so callers use RouteNavigation without creating an instance.
 */
package com.syrolio.discover

import router.ARouterHolder
import com.dravorio.yobasecomponet.webview.YOWebKitParam
import com.dravorio.yologinbase.bean.VideoInfoBean
import crypto.StringDecoder

abstract class RouteNavigation {

    companion object Navigator {

        // Callers reach the same screens under other names; each of these hands on to one above.
        @JvmField
        val navigator = this

        @JvmField
        val INSTANCE = this

        fun getNavigator() = this

        fun navigate(url: String) = openWebUrl(url)

        /**
         * Despite the name, this overload has nothing to do with URLs: it sends a position and a
         * serializable list.
         */
        fun navigate(position: Int, list: ArrayList<*>?) = openWithSerializableList(position, list)

        fun openUrl(url: String) = openWebUrl(url)

        /**
         * Passes the orientation flag, key and date on to the web-page builder, which puts date
         * before key in the parameter object.
         */
        fun openUrl(url: String, por: Boolean, key: Int, date: Long) = openWebPage(url, por, key, date)

        fun openImagePreview(value: String, id: Int, list: ArrayList<String>?) = openWithStringIntList(value, id, list)

        /**
         * The unchecked cast does no runtime check because generics are erased, so null entries
         * reach the route as they are.
         */
        @Suppress("UNCHECKED_CAST")
        fun preview(value: String, id: Int, list: ArrayList<String?>) = openWithStringIntList(value, id, list as ArrayList<String>)

        fun previewPictures(value: String, id: Int, list: ArrayList<String>?) = openWithStringIntList(value, id, list)

        fun previewImages(value: String, id: Int, list: ArrayList<String>?) = openWithStringIntList(value, id, list)

        fun showPreview(value: String, id: Int, list: ArrayList<String>?) = openWithStringIntList(value, id, list)

        /**
         * The three video aliases differ only in name, and each ends in openWithParcelableList
         * with the same arguments.
         */
        fun openVideoPreview(id: Boolean, list: List<VideoInfoBean?>) = openWithParcelableList(id, list)

        fun previewVideos(id: Boolean, list: List<VideoInfoBean?>) = openWithParcelableList(id, list)

        fun openPreview(id: Boolean, list: List<VideoInfoBean?>) = openWithParcelableList(id, list)

        /**
         * Reaches openWithLongFlag with the flag set to false.
         */
        fun openMomentDetail(id: Long) = openWithLong(id)

        /**
         * This overload takes a Long and a Boolean and goes to openWithLongFlag, not to the
         * web-page builder below.
         */
        fun openWebPage(id: Long, flag: Boolean) = openWithLongFlag(id, flag)

        /**
         * Ends in openWithStringInt with an empty string and 0.
         */
        fun openDynamicPublish() = openDefault()

        /**
         * openPath and openBare both navigate with no extras attached.
         */
        fun openUnreadMessages() = openPath()

        fun goBack() = openBare()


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


        /**
         * Fills both booleans with false through two layers; for example, previewImages("a", 2,
         * list) sends string "a", int 2, false, false and the list.
         */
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

        /**
         * A null list is passed as is to the extras.
         */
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

        /**
         * The list is copied into a new ArrayList because the parcelable-list extra takes an
         * ArrayList, and nullable entries are kept.
         */
        fun openWithParcelableList(id: Boolean, list: List<VideoInfoBean?>) {
            ARouterHolder.getInstance()
                .build(
                    StringDecoder.decode("", "")
                )
                .withBoolean(
                    StringDecoder.decode("", ""), id
                )
                .withParcelableArrayList(
                    StringDecoder.decode("", ""), ArrayList(list)
                )
                .navigation()
        }

        /**
         * Only the URL varies here; the other parameter-object fields are fixed, and the last two,
         * which openWebPage fills with date and key, are 0.
         */
        fun openWebUrl(value:String){
            ARouterHolder.getInstance()
                .build(
                    StringDecoder.decode("", "")
                )
                .withSerializable(
                    StringDecoder.decode("", ""), YOWebKitParam(
                        "",
                        value,
                        "",
                        0,
                        "",
                        "",
                        "",
                        false,
                        false,
                        true,
                        false,
                        false,
                        false,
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
                        "",
                        value,
                        "",
                        0,
                        "",
                        "",
                        "",
                        false,
                        false,
                        true,
                        false,
                        false,
                        por,
                        date,
                        key)

                )
                .navigation()
        }

        /**
         * Any ArrayList is Serializable, so the list is stored as a single serializable extra next
         * to the int, and a null list is stored as null.
         */
        fun openWithSerializableList(id: Int, list: ArrayList<*>?) {
            ARouterHolder.getInstance().build(StringDecoder.decode("", ""))
                .withInt(StringDecoder.decode("", ""), id).withSerializable(
                    StringDecoder.decode("", ""), list).navigation()
        }
    }
}
