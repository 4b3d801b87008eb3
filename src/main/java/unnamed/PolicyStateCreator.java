/*
 * Restores a SavedMutableState from a parcel by reading the value and then an int policy code, in
 * that order, and mapping the code to a FeatureGuardian. Both createFromParcel forms route to
 * readState; the one-argument form passes a null loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PolicyStateCreator implements Parcelable.ClassLoaderCreator {
    public static SavedMutableState readState(Parcel parcel, ClassLoader classLoader) {
        if (classLoader == null) {
            // Without a loader, the value is read with this class's own loader.
            classLoader = PolicyStateCreator.class.getClassLoader();
        }
        Object baseValue = parcel.readValue(classLoader);
        int guardianIndex = parcel.readInt();
        FeatureGuardian guardian;
        // Codes 0, 1 and 2 select never-equal, structural and referential; any other code, for
        // example 3, raises an error that names it and yields null.
        if (guardianIndex != 0) {
            if (guardianIndex != 1) {
                if (guardianIndex != 2) {
                    CoroutineErrors.raise(MessageBuilder.format(guardianIndex, "Unsupported MutableState policy ", " was restored"));
                    return null;
                }
                guardian = FeatureGuardian.REFERENTIAL;
            } else {
                guardian = FeatureGuardian.STRUCTURAL;
            }
        } else {
            guardian = FeatureGuardian.NEVER_EQUAL;
        }
        return new SavedMutableState(baseValue, guardian);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readState(parcel, null);
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return readState(parcel, classLoader);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SavedMutableState[size];
    }
}
