/*
 * Holds the sign-in result: a name, a message, whether signing is still possible, the consecutive
 * sign-in count and a list of per-day entries. The nested entry type can be built from server data
 * or by hand through its two extra constructors. Both types implement Parcelable with matching
 * write and read orders. The outer list is restored through the nested CREATOR.
 */
package com.dravorio.mine.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.callaro.fsutils.IYOKeep;

import java.util.ArrayList;

/**
 * 签到返回数据实体
 */

public class FsSignGiftBean implements Parcelable, IYOKeep {
    /**
     * 	"code": 0,
     * 	"msg": "success",
     * 	"data": {
     * 		"name": "签到",
     * 		"msg": "本月您已签到25天",
     * 		"canSign": false,
     * 		连续签到天数
     * 		"continuousSignCount": 2,
     * 		"signEntry": [{
     * 			"title": "+200流量",
     * 			"icon": "...",
     * 			"signed": true
     *        },
     */

    public String name;
    public String msg;
    /**
     * Written as one byte, 1 for true and 0 for false; any nonzero byte reads back as true.
     */
    public boolean canSign;
    public int continuousSignCount;

    /**
     * Round-trips through writeTypedList and createTypedArrayList, so a null list stays null after
     * parcelling.
     */
    public ArrayList<SignEntryBean> signEntry;

    public FsSignGiftBean() {
    }

    public FsSignGiftBean(@NonNull Parcel in) {
        name = in.readString();
        msg = in.readString();
        canSign = in.readByte() != 0;
        continuousSignCount = in.readInt();
        signEntry = in.createTypedArrayList(SignEntryBean.CREATOR);
    }

    public static final Creator<FsSignGiftBean> CREATOR = new Creator<FsSignGiftBean>() {
        @Override
        public FsSignGiftBean createFromParcel(Parcel in) {
            return new FsSignGiftBean(in);
        }

        @Override
        public FsSignGiftBean[] newArray(int size) {
            return new FsSignGiftBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(msg);
        dest.writeByte((byte) (canSign ? 1 : 0));
        dest.writeInt(continuousSignCount);
        dest.writeTypedList(signEntry);
    }


    public static class SignEntryBean implements Parcelable, IYOKeep {
        /**
         * "title": "第1天",
         * "icon": "...",
         * "signed": true
         */
        public String title;
        public int num;
        public String icon;
        /**
         * Only the Parcel constructor and writeToParcel touch signed; the four-argument
         * constructor sets isCheked and isFlag and leaves signed false.
         */
        public boolean signed, isCheked, isFlag;
        public int imagPath, pos;

        /**
         * Leaves icon null and imagPath, pos and signed at their defaults.
         */
        public SignEntryBean(String title, int num, boolean isFlag, boolean isCheked) {
            this.title = title;
            this.num = num;
            this.isCheked = isCheked;
            this.isFlag = isFlag;
        }

        /**
         * Sets only imagPath; title and icon stay null, num and pos stay 0, and all three flags
         * stay false.
         */
        public SignEntryBean(int imagPath) {
            this.imagPath = imagPath;
        }

        /**
         * Reads in the order isCheked, imagPath, pos, icon, num, title, isFlag, signed, unlike the
         * declaration order; this sequence must match writeToParcel exactly.
         */
        public SignEntryBean(@NonNull Parcel in) {
            isCheked = in.readByte() != 0;
            imagPath = in.readInt();
            pos = in.readInt();
            icon = in.readString();
            num = in.readInt();
            title = in.readString();
            isFlag = in.readByte() != 0;
            signed = in.readByte() != 0;
        }

        public static final Creator<SignEntryBean> CREATOR = new Creator<SignEntryBean>() {
            @Override
            public SignEntryBean createFromParcel(Parcel in) {
                return new SignEntryBean(in);
            }

            @Override
            public SignEntryBean[] newArray(int size) {
                return new SignEntryBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // Any field added here must be written at the same position that the Parcel
            // constructor reads it, or every later value shifts.
            dest.writeByte((byte) (isCheked ? 1 : 0));
            dest.writeInt(imagPath);
            dest.writeInt(pos);
            dest.writeString(icon);
            dest.writeInt(num);
            dest.writeString(title);
            dest.writeByte((byte) (isFlag ? 1 : 0));
            dest.writeByte((byte) (signed ? 1 : 0));
        }
    }

}
