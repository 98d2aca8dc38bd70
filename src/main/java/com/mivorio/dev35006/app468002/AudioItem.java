package com.mivorio.dev35006.app468002;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item of the audio player; it carries no state through a parcel.
 */
final class AudioItem implements Parcelable {
    public static final Parcelable.Creator<AudioItem> CREATOR = new AudioItemCreator();

    private AudioItem() {
    }

    /**
     * The byte is ignored; this only calls the private constructor.
     */
    AudioItem(byte b) {
        this();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so AudioItemCreator must read nothing back for this item.
     */
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
