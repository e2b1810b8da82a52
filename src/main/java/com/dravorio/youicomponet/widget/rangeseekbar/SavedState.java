/*
 * Carries a range seek bar's bounds, step, digit count and both thumb values through view state
 * saving. writeToParcel and the Parcel constructor must handle the six fields in the same order,
 * after the superclass state. CREATOR lets the platform rebuild the object from a Parcel.
 */
package com.dravorio.youicomponet.widget.rangeseekbar;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class SavedState extends View.BaseSavedState {
    public float minValue;
    public float maxValue;
    public float stepSize;
    public int scaleDigits;
    public float leftThumbValue;
    public float rightThumbValue;

    public SavedState(Parcel in) {
        super(in);
        minValue = in.readFloat();
        maxValue = in.readFloat();
        stepSize = in.readFloat();
        scaleDigits = in.readInt();
        leftThumbValue = in.readFloat();
        rightThumbValue = in.readFloat();
    }

    /**
     * The fields stay zero here, so the caller must fill them before the state is written.
     */
    public SavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(minValue);
        dest.writeFloat(maxValue);
        dest.writeFloat(stepSize);
        dest.writeInt(scaleDigits);
        dest.writeFloat(leftThumbValue);
        dest.writeFloat(rightThumbValue);
    }

    public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
        @Override
        public SavedState createFromParcel(Parcel source) {
            return new SavedState(source);
        }

        @Override
        public SavedState[] newArray(int i) {
            return new SavedState[i];
        }
    };
}
