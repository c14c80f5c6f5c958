/*
 * Enumerates which of up to three live broadcasts is selected, with ONLY_ONE standing for a single
 * broadcast. Each constant is made Parcelable by writing its name.
 */
package de.privirel.android.screens.newslist;

import android.os.Parcel;
import android.os.Parcelable;

import m.s.c.i_2;

public enum BroadcastState implements Parcelable {
    FIRST,
    SECOND,
    THIRD,
    ONLY_ONE;

    public static final android.os.Parcelable.Creator CREATOR = new StateCreator();

    public void writeToParcel(Parcel parcel, int i) {
        if (parcel == null) {
            i_2.a("parcel");
            throw null;
        }

        parcel.writeString(name());
    }

    public int describeContents() {
        return 0;
    }

    public static final class StateCreator
            implements android.os.Parcelable.Creator {

        public final Object createFromParcel(Parcel parcel) {
            if (parcel == null) {
                i_2.a("in");
                throw null;
            }

            // Reads back the name that writeToParcel wrote. A name that matches no constant makes
            // Enum.valueOf throw, so renaming a constant breaks parcels written under the old
            // name.
            return Enum.valueOf(BroadcastState.class, parcel.readString());
        }

        public final Object[] newArray(int i) {
            return new BroadcastState[i];
        }
    }
}
