/*
 * A Parcelable creator that builds an ExtendableSavedState from a parcel. It passes the class
 * loader when the system supplies one and null when it does not.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds an ExtendableSavedState from a parcel (type 20). */
public final class StateCreator implements Parcelable.ClassLoaderCreator<ExtendableSavedState> {
    public final int type;

    public StateCreator(int type) {
        this.type = type;
    }

    @Override
    public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader loader) {
        return new ExtendableSavedState(parcel, loader);
    }

    @Override
    public ExtendableSavedState createFromParcel(Parcel parcel) {
        return new ExtendableSavedState(parcel, null);
    }

    @Override
    public ExtendableSavedState[] newArray(int size) {
        // Returns an array of nulls of the requested length, as the Parcelable creator contract
        // expects.
        return new ExtendableSavedState[size];
    }
}
