/*
 * Holds a check-in calendar: an index for today, whether today is already checked in, and a list
 * of per-day entries, each with a rule id, a millisecond date, a day number and reward details.
 * Both the outer bean and the nested entry type implement Parcelable. Each writes its fields in a
 * fixed order that its Parcel constructor reads back in the same order. The outer list is rebuilt
 * element by element through the nested CREATOR.
 */
package com.dravorio.mine.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.callaro.fsutils.IYOKeep;

import java.util.ArrayList;

public class FsCheckInCalendarBean implements Parcelable, IYOKeep {

    /**
     * todayIndex : 11 今日下标
     * calendarDate : [{"ruleId":1,"checkInDate":1607702400000,"checkInDay":1,"rewardType":1,"rewardNum":5,"rewardIcon":"...","checkIn":false}]
     */

    public int todayIndex = 0;
    public boolean todayCheckIn = false;//今日是否签到过
    /**
     * May be null; writeTypedList writes a null marker and createTypedArrayList returns null for
     * it, so a null list comes back as null rather than empty.
     */
    public ArrayList<CalendarDateBean> calendarDate;

    public FsCheckInCalendarBean() {
    }

    public FsCheckInCalendarBean(@NonNull Parcel in) {
        todayIndex = in.readInt();
        todayCheckIn = in.readByte() != 0;
        // The element type here must match what writeTypedList below writes, or the entries are
        // read with the wrong layout.
        calendarDate = in.createTypedArrayList(CalendarDateBean.CREATOR);
    }

    public static final Creator<FsCheckInCalendarBean> CREATOR = new Creator<FsCheckInCalendarBean>() {
        @Override
        public FsCheckInCalendarBean createFromParcel(Parcel in) {
            return new FsCheckInCalendarBean(in);
        }

        @Override
        public FsCheckInCalendarBean[] newArray(int size) {
            return new FsCheckInCalendarBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The write order of int, byte, then list must mirror the Parcel constructor; swapping a
        // step on one side only shifts every later field.
        dest.writeInt(todayIndex);
        // The boolean is stored as one byte, 1 for true and 0 for false; reading treats any
        // nonzero byte as true.
        dest.writeByte((byte) (todayCheckIn ? 1 : 0));
        dest.writeTypedList(calendarDate);
    }

    public static class CalendarDateBean implements Parcelable, IYOKeep {
        /**
         * ruleId : 1 签到规则主键
         * checkInDate : 1607702400000 签到的日期，毫秒
         * checkInDay : 1  第几天签到
         * rewardType : 1 奖励类型
         * rewardNum : 5 奖励数量
         * rewardIcon : 图片路径
         * checkIn : false 是否签到
         */

        public int ruleId;
        public long checkInDate;
        public int checkInDay;
        public int rewardType;
        public int rewardNum;
        public String rewardIcon;
        /**
         * Not listed in the field comment above, but still parcelled, so it must stay in both read
         * and write.
         */
        public String rewardTypeName;
        public boolean checkIn;

        public CalendarDateBean() {
        }


        public CalendarDateBean(@NonNull Parcel in) {
            ruleId = in.readInt();
            checkInDate = in.readLong();
            checkInDay = in.readInt();
            rewardType = in.readInt();
            // rewardTypeName is read fifth, between rewardType and rewardNum, following
            // writeToParcel rather than the field declaration order.
            rewardTypeName = in.readString();
            rewardNum = in.readInt();
            rewardIcon = in.readString();
            checkIn = in.readByte() != 0;
        }

        public static final Creator<CalendarDateBean> CREATOR = new Creator<CalendarDateBean>() {
            @Override
            public CalendarDateBean createFromParcel(Parcel in) {
                return new CalendarDateBean(in);
            }

            @Override
            public CalendarDateBean[] newArray(int size) {
                return new CalendarDateBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(ruleId);
            dest.writeLong(checkInDate);
            dest.writeInt(checkInDay);
            dest.writeInt(rewardType);
            dest.writeString(rewardTypeName);
            dest.writeInt(rewardNum);
            dest.writeString(rewardIcon);
            dest.writeByte((byte) (checkIn ? 1 : 0));
        }
    }
}
