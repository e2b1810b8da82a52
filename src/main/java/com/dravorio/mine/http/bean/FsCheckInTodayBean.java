/*
 * Pairs one day's check-in entry with the whole calendar, parcelling both as nested Parcelables in
 * a fixed order.
 */
package com.dravorio.mine.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.callaro.fsutils.IYOKeep;

public class FsCheckInTodayBean implements Parcelable, IYOKeep {

    public FsCheckInCalendarBean.CalendarDateBean checkInLog;
    public FsCheckInCalendarBean calendar;


    public FsCheckInTodayBean() {
    }


    public FsCheckInTodayBean(@NonNull Parcel in) {
        // readParcelable uses each type's class loader to find its CREATOR; checkInLog is read
        // before calendar, the same order writeToParcel uses.
        checkInLog = in.readParcelable(FsCheckInCalendarBean.CalendarDateBean.class.getClassLoader());
        calendar = in.readParcelable(FsCheckInCalendarBean.class.getClassLoader());
    }

    public static final Creator<FsCheckInTodayBean> CREATOR = new Creator<FsCheckInTodayBean>() {
        @Override
        public FsCheckInTodayBean createFromParcel(Parcel in) {
            return new FsCheckInTodayBean(in);
        }

        @Override
        public FsCheckInTodayBean[] newArray(int size) {
            return new FsCheckInTodayBean[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // writeParcelable records the class name ahead of the object and writes a null marker for
        // a null field, so either field may be null.
        dest.writeParcelable(checkInLog, flags);
        dest.writeParcelable(calendar, flags);
    }
}
