/*
 * Parcelable creator for AudioItem that reads nothing from the parcel. Each item comes from the
 * package-private constructor.
 */
package com.mivorio.dev35006.app468002;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator<AudioItem> {

    @Override
    public AudioItem createFromParcel(Parcel parcel) {
        return new AudioItem((byte) 0);
    }

    @Override
    public AudioItem[] newArray(int size) {
        return new AudioItem[size];
    }
}
