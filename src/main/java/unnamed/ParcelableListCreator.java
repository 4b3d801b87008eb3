/*
 * Rebuilds a ParcelableList from a Parcel holding an element count followed by that many values.
 * Both createFromParcel variants go through readList, and newArray supplies typed arrays for the
 * Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableListCreator implements Parcelable.ClassLoaderCreator {

    public static ParcelableList readList(Parcel parcel,
                             ClassLoader loader) {
        ClassLoader realClassLoader;
        // A null loader falls back to this class's loader, so readValue can still resolve element
        // classes.
        if (loader == null) {
            realClassLoader = ParcelableListCreator.class.getClassLoader();
        } else {
            realClassLoader = loader;
        }
        int size = parcel.readInt();
        // A zero count skips the builder and returns an empty list.
        if (size == 0) {
            return new ParcelableList();
        }
        VectorBuilder builder = SmallArrayVector.EMPTY.builder();
        for (int i = 0; i < size; i += 1) {
            builder.add(parcel.readValue(realClassLoader));
        }
        return new ParcelableList(builder.build());
    }


    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readList(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableList[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return readList(parcel, loader);
    }
}
