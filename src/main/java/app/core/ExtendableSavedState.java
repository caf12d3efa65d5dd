/*
 * Saved view state that holds a map from string keys to Bundles on top of the superclass state.
 * writeToParcel writes the super state, the entry count, a key array and a typed Bundle array. The
 * Parcel constructor reads them back in that same order and rebuilds the map, so the two must
 * change together.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public final class ExtendableSavedState extends AbsSavedState {

    public static final Creator<ExtendableSavedState> CREATOR = new StateCreator(20);
 @Override
 public final String toString() {
    return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + states + "}";
 }
 public final SimpleArrayMap<String, Bundle> states;
 @Override
 public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(getSuperState(), flags);
    SimpleArrayMap<String, Bundle> map = states;
    int readableMapSize = map.size();
    parcel.writeInt(readableMapSize);
    String[] keys = new String[readableMapSize];
    Bundle[] valueSet = new Bundle[readableMapSize];
    // Keys and values are copied at matching indices, so pair i is rebuilt as keys[i] mapped to
    // bundles[i].
    for (int i = 0; i < readableMapSize; i = i + 1) {
       keys[i] = map.keyAt(i);
       valueSet[i] = map.valueAt(i);
    }
    parcel.writeStringArray(keys);
    parcel.writeTypedArray(valueSet, 0);
 }
 public ExtendableSavedState(Parcel parcel, ClassLoader loader) {
    super(parcel, loader);
    // The count is read first so both arrays are sized before readStringArray and readTypedArray
    // fill them.
    int numBundles = parcel.readInt();
    String[] keys = new String[numBundles];
    parcel.readStringArray(keys);
    Bundle[] bundles = new Bundle[numBundles];
    parcel.readTypedArray(bundles, Bundle.CREATOR);
      states = new SimpleArrayMap<>(numBundles);
    for (int i = 0; i < numBundles; i = i + 1) {
      states.put(keys[i], bundles[i]);
    }
 }
   public ExtendableSavedState(Parcelable parcelable) {
      super(parcelable);
      states = new SimpleArrayMap<>();
   }
}
