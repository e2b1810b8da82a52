/*
 * Describes one video by its local and remote paths for the file and cover, plus its size, and can
 * be passed between Android components in a Parcel.
 */
package com.dravorio.yologinbase.bean

import android.os.Parcel
import android.os.Parcelable
import com.callaro.fsutils.IYOKeep

class VideoInfoBean(): Parcelable, IYOKeep {
    var localPath: String? = null
    var coverPath: String? = null
    var url: String? = null
    var coverUrl: String? = null
    var width = 0
    var height = 0

    /**
     * Reads the fields in the same order writeToParcel writes them: four strings, then width and
     * height. Changing one order without the other shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        localPath = parcel.readString()
        coverPath = parcel.readString()
        url = parcel.readString()
        coverUrl = parcel.readString()
        width = parcel.readInt()
        height = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(localPath)
        dest.writeString(coverPath)
        dest.writeString(url)
        dest.writeString(coverUrl)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VideoInfoBean> = object : Parcelable.Creator<VideoInfoBean> {
            override fun createFromParcel(parcel: Parcel): VideoInfoBean {
                return VideoInfoBean(parcel)
            }

            override fun newArray(size: Int): Array<VideoInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
