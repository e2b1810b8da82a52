/*
 * Holds a paged list of moment entries and moves it between Android components as a Parcel, with
 * nested Parcelable types for each entry's user, tag, video and official data. MomentsListEntity
 * writes its counters and flags, then the list through writeTypedList, which calls
 * ListEntity.writeToParcel for each element. ListEntity in turn nests its sub-objects with
 * writeParcelable. A Parcel carries no field names, so each Parcel constructor must read values in
 * exactly the order the matching writeToParcel writes them. Fields such as ext, commentCount and
 * isBlock never enter the parcel and come back at their defaults after a round trip.
 */
package com.syrolio.discover.http.bean

import android.os.Parcel
import android.os.Parcelable
import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.callaro.fsutils.IYOKeep

/**
 * The only constructor takes a Parcel, so within this code instances are rebuilt through CREATOR
 * rather than built empty.
 */
class MomentsListEntity : Parcelable, IYOKeep {

    var current = 0
    var isOptimizeCountSql = false
    var isOptimizeJoinOfCountSql = false
    var pages = 0
    var isSearchCount = false
    var size = 0
    var total = 0
    var list: ArrayList<ListEntity>? = null

    constructor(parcel: Parcel) {
        current = parcel.readInt()
        // Booleans travel as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        isOptimizeCountSql = parcel.readByte() != 0.toByte()
        isOptimizeJoinOfCountSql = parcel.readByte() != 0.toByte()
        pages = parcel.readInt()
        isSearchCount = parcel.readByte() != 0.toByte()
        size = parcel.readInt()
        total = parcel.readInt()
        // Reads the count that writeTypedList wrote first: -1 gives null, 0 gives an empty list,
        // and 3 gives three ListEntity objects rebuilt one by one with ListEntity.CREATOR. A null
        // element stays null.
        list = parcel.createTypedArrayList(ListEntity.CREATOR)
    }

    /**
     * Meant for logging only; each element of list prints through ListEntity.toString.
     */
    override fun toString(): String {
        return "MomentsListEntity{" +
                "current=" + current +
                ", optimizeCountSql=" + isOptimizeCountSql +
                ", optimizeJoinOfCountSql=" + isOptimizeJoinOfCountSql +
                ", pages=" + pages +
                ", searchCount=" + isSearchCount +
                ", size=" + size +
                ", total=" + total +
                ", list=" + list +
                ""
    }

    /**
     * One moment entry. Its Parcel layout is fixed by writeToParcel below, and the constructor
     * must stay in step with it: adding a field means adding a write and a read at the same
     * position in both.
     */
    class ListEntity : Parcelable, IYOKeep {


        var canDelete = false
        var content: String? = null
        /**
         * 点赞数量
         */
        var digCount = 0
        /**
         * 是否第一次聊天
         */
        var isFirstChat = false

        var id: Long = 0

        /**
         * 动态图片地址
         */
        var images: String? = null

        /**
         * 是否支付过查看
         */
        var isOpen = false
        var updateTime: Long = 0
        var updateTime0_: String? = null
        var user: UserEntity? = null
        var userId: String? = null

        /**
         * 是否能点赞
         */
        var canDig = false

        /**
         * 当前用户是否已点赞
         */
        var isDug = false

        /**
         * 是否在线
         */
        var online: Boolean = false
        var millTime: Long = 0
        var tag: TagEntity? = null

        var videos: VideosEntity? = null

        var official: OfficialEntity? = null
        /**
         * ExtData is not Parcelable and is never written, so ext is always null on an entry
         * rebuilt from a Parcel.
         */
        var ext: ExtData? = null

        // Not written to or read from the parcel
        var commentCount: Int = 0
        /**
         * donateAmount, isDonated and isFollowed are in fact written last in writeToParcel and
         * read last in the constructor. Only commentCount and isBlock keep their defaults after
         * unparceling.
         */
        var donateAmount: Int = 0
        var isDonated: Boolean = false
        var isFollowed: Boolean = false
        var isBlock: Boolean = false

        /**
         * Reads in written order, not declaration order: online is read right after isOpen because
         * writeToParcel puts it there, before updateTime.
         */
        constructor(parcel: Parcel) {
            canDelete = parcel.readByte() != 0.toByte()
            content = parcel.readString()
            digCount = parcel.readInt()
            isFirstChat = parcel.readByte() != 0.toByte()
            id = parcel.readLong()
            images = parcel.readString()
            isOpen = parcel.readByte() != 0.toByte()
            online = parcel.readByte() != 0.toByte()
            updateTime = parcel.readLong()
            updateTime0_ = parcel.readString()
            // readParcelable returns null when writeParcelable was given null, so user, tag,
            // videos and official may each be null after reading. The class loader lets the named
            // class be found when the Parcel crosses process boundaries.
            user = parcel.readParcelable(UserEntity::class.java.classLoader)
            userId = parcel.readString()
            canDig = parcel.readByte() != 0.toByte()
            isDug = parcel.readByte() != 0.toByte()
            millTime = parcel.readLong()
            tag = parcel.readParcelable(TagEntity::class.java.classLoader)
            videos = parcel.readParcelable(VideosEntity::class.java.classLoader)
            official = parcel.readParcelable(OfficialEntity::class.java.classLoader)
            donateAmount = parcel.readInt()
            isDonated = parcel.readByte() != 0.toByte()
            isFollowed = parcel.readByte() != 0.toByte()
        }

        /**
         * Author data nested in an entry, written as one Parcelable inside ListEntity's parcel.
         */
        class UserEntity : Parcelable, IYOKeep {


            var avatar: String? = null
            var id: String? = null
            var name: String? = null
            var vip = false

            var age = 0
            var gender = 0
            /**
             * findTag_ is never written to the parcel; after unparceling it holds the same empty
             * value it is initialised with.
             */
            var findTag_: String? = ""//  标签（搜索标签）
            var constellation: String? = null//  星座
            var avatarFrame: String? = null//  头像框地址
            var isNeedPay = false

            constructor(parcel: Parcel) {
                findTag_ = ""
                avatar = parcel.readString()
                id = parcel.readString()
                name = parcel.readString()
                vip = parcel.readByte() != 0.toByte()
                age = parcel.readInt()
                gender = parcel.readInt()
                constellation = parcel.readString()
                avatarFrame = parcel.readString()
                isNeedPay = parcel.readByte() != 0.toByte()
            }

            /**
             * Write order is avatar, id, name, vip, age, gender, constellation, avatarFrame,
             * isNeedPay. The constructor above reads in this exact sequence.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(avatar)
                parcel.writeString(id)
                parcel.writeString(name)
                parcel.writeByte(if (vip) 1 else 0)
                parcel.writeInt(age)
                parcel.writeInt(gender)
                parcel.writeString(constellation)
                parcel.writeString(avatarFrame)
                parcel.writeByte(if (isNeedPay) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<UserEntity> = object : Parcelable.Creator<UserEntity> {
                    override fun createFromParcel(parcel: Parcel): UserEntity {
                        return UserEntity(parcel)
                    }

                    override fun newArray(size: Int): Array<UserEntity?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Tag data written as id, image, name, summary and read back in the same order.
         */
        class TagEntity : Parcelable, IYOKeep {


            var id = 0
            var image: String? = null
            var name: String? = null
            var summary: String? = null

            constructor(parcel: Parcel) {
                id = parcel.readInt()
                image = parcel.readString()
                name = parcel.readString()
                summary = parcel.readString()
            }

            /**
             * flags is unused because no field here is itself Parcelable.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeString(image)
                parcel.writeString(name)
                parcel.writeString(summary)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<TagEntity> = object : Parcelable.Creator<TagEntity> {
                    override fun createFromParcel(parcel: Parcel): TagEntity {
                        return TagEntity(parcel)
                    }

                    override fun newArray(size: Int): Array<TagEntity?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Video data. Its two ints and two strings are written and read in the order h, video,
         * videoCover, w.
         */
        class VideosEntity : Parcelable, IYOKeep {


            var h = 0
            var video: String? = null
            var videoCover: String? = null
            var w = 0

            constructor(parcel: Parcel) {
                h = parcel.readInt()
                video = parcel.readString()
                videoCover = parcel.readString()
                w = parcel.readInt()
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(h)
                parcel.writeString(video)
                parcel.writeString(videoCover)
                parcel.writeInt(w)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<VideosEntity> = object : Parcelable.Creator<VideosEntity> {
                    override fun createFromParcel(parcel: Parcel): VideosEntity {
                        return VideosEntity(parcel)
                    }

                    override fun newArray(size: Int): Array<VideosEntity?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }


        /**
         * The constructor sits below writeToParcel in the source, but both use the same logo,
         * name, url order.
         */
        class OfficialEntity : Parcelable, IYOKeep {
            var logo: String? = null
            var name: String? = null
            var url: String? = null


            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(logo)
                parcel.writeString(name)
                parcel.writeString(url)
            }

            override fun describeContents(): Int {
                return 0
            }

            constructor(parcel: Parcel) {
                logo = parcel.readString()
                name = parcel.readString()
                url = parcel.readString()
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OfficialEntity> = object : Parcelable.Creator<OfficialEntity> {
                    override fun createFromParcel(parcel: Parcel): OfficialEntity {
                        return OfficialEntity(parcel)
                    }

                    override fun newArray(size: Int): Array<OfficialEntity?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Not Parcelable, so it only lives in memory.
         */
        class ExtData : IYOKeep {
            var type: String? = null
            var data: AiInfoDetailBean? = null
        }

        override fun toString(): String {
            return "ListEntity{" +
                    "canDelete=" + canDelete +
                    ", content='" + content + '\''.toString() +
                    ", digCount=" + digCount +
                    ", isFirstChat=" + isFirstChat + ""
                    .toString() +
                    id +
                    ", images='" + images + '\''.toString() +
                    ", open=" + isOpen +
                    ", updateTime=" + updateTime +
                    ", updateTime0_='" + updateTime0_ + '\''.toString() +
                    ", user=" + user +
                    ", userId='" + userId + ""
                    .toString() +
                    canDig + ""
                    .toString() +
                    isDug +
                    ", millTime=" + millTime +
                    ", tag=" + tag +
                    ", videos=" + videos +
                    ", official=" + official +
                    ", donateAmount=" + donateAmount +
                    ", isDonated=" + isDonated +
                    ", isFollowed=" + isFollowed +
                    ""
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The same flags value goes to every nested writeParcelable call. Each call writes the
         * nested object's class name first, or a null marker when the field is null; the matching
         * readParcelable uses that to pick the CREATOR or return null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Example: canDelete true and isFirstChat false give bytes 1 and 0 at their positions.
            // The constructor turns them back into true and false.
            dest.writeByte((if (canDelete) 1 else 0).toByte())
            dest.writeString(content)
            dest.writeInt(digCount)
            dest.writeByte((if (isFirstChat) 1 else 0).toByte())
            dest.writeLong(id)
            dest.writeString(images)
            dest.writeByte((if (isOpen) 1 else 0).toByte())
            dest.writeByte((if (online) 1 else 0).toByte())
            dest.writeLong(updateTime)
            dest.writeString(updateTime0_)
            dest.writeParcelable(user, flags)
            dest.writeString(userId)
            dest.writeByte((if (canDig) 1 else 0).toByte())
            dest.writeByte((if (isDug) 1 else 0).toByte())
            dest.writeLong(millTime)
            dest.writeParcelable(tag, flags)
            dest.writeParcelable(videos, flags)
            dest.writeParcelable(official, flags)
            dest.writeInt(donateAmount)
            dest.writeByte((if (isDonated) 1 else 0).toByte())
            dest.writeByte((if (isFollowed) 1 else 0).toByte())
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ListEntity> = object : Parcelable.Creator<ListEntity> {

                // in is a Kotlin keyword, hence the backticks.
                override fun createFromParcel(`in`: Parcel): ListEntity {
                    return ListEntity(`in`)
                }

                // Framework call that sizes an array for typed array reading; every slot starts
                // null.
                override fun newArray(size: Int): Array<ListEntity?> {
                    return arrayOfNulls(size)
                }

            }
        }

    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is current, three flag bytes interleaved with pages, then size, total and the
     * list. The Parcel constructor mirrors it exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(current)
        dest.writeByte((if (isOptimizeCountSql) 1 else 0).toByte())
        dest.writeByte((if (isOptimizeJoinOfCountSql) 1 else 0).toByte())
        dest.writeInt(pages)
        dest.writeByte((if (isSearchCount) 1 else 0).toByte())
        dest.writeInt(size)
        dest.writeInt(total)
        // Writes the element count, then for each element a presence marker and its writeToParcel
        // output. A null list writes -1, which createTypedArrayList turns back into null.
        dest.writeTypedList(list)
    }



    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MomentsListEntity> = object : Parcelable.Creator<MomentsListEntity> {
            override fun createFromParcel(parcel: Parcel): MomentsListEntity {
                return MomentsListEntity(parcel)


            }

            override fun newArray(size: Int): Array<MomentsListEntity?> {

                return arrayOfNulls(size)
            }
        }
    }
}
