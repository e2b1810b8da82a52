/*
 * What the gallery hands back under "select_data": the picked items in order, each with its uri.
 */
package com.dravorio.youicomponet.gallery

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * A null selectedItems survives the parcel trip: writeTypedList writes a null-list marker, and
 * createTypedArrayList reads it back as null.
 */
class GalleryResultParam(var selectedItems: ArrayList<Item>? = null) : Parcelable {

    class Item(var uri: Uri? = null) : Parcelable {
        /**
         * Only the uri is written, and createFromParcel reads exactly that one value back with
         * Uri's class loader.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(uri, flags)

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(source: Parcel) = Item(source.readParcelable(Uri::class.java.classLoader))

            override fun newArray(size: Int) = arrayOfNulls<Item>(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeTypedList(selectedItems)

    override fun describeContents() = 0

    /**
     * The companion is named CREATOR so that Parcel finds it as the class's static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<GalleryResultParam> {
        override fun createFromParcel(source: Parcel) = GalleryResultParam(source.createTypedArrayList(Item.CREATOR))

        override fun newArray(size: Int) = arrayOfNulls<GalleryResultParam>(size)
    }
}
