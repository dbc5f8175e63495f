/*
 * Parcelable creator that restores a ParcelableSnapshotMutableState; both createFromParcel
 * overloads delegate to a, which reads the value first and then an int policy code.
 */
package androidx.compose.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import com.moloco.sdk.a2_2;

import compose.runtime.internal.ComposeSnapshotState;

public final class c_2 implements Parcelable.ClassLoaderCreator {
    public static ParcelableSnapshotMutableState a(Parcel parcel, ClassLoader classLoader) {
        // A null classLoader falls back to this class's own loader for reading the value.
        Object value = parcel.readValue(classLoader == null ? c_2.class.getClassLoader() : classLoader);
        int policyCode = parcel.readInt();
        // Only codes 0, 1 and 2 are accepted, mapping to NEVER_EQUAL, STRUCTURAL and REFERENTIAL
        // below; any other code throws IllegalStateException before a state is built.
        if (policyCode != 0 && policyCode != 1 && policyCode != 2) {
            throw new IllegalStateException(a2_2.b(policyCode, "Unsupported MutableState policy ", " was restored"));
        }
        return new ParcelableSnapshotMutableState(value, policyCode != 0 ? policyCode != 1 ? ComposeSnapshotState.REFERENTIAL : ComposeSnapshotState.STRUCTURAL : ComposeSnapshotState.NEVER_EQUAL);
    }

    @Override // android.os.Parcelable.Creator
    public ParcelableSnapshotMutableState createFromParcel(Parcel parcel) {
        return a(parcel, null);
    }

    @Override // android.os.Parcelable.Creator
    public ParcelableSnapshotMutableState[] newArray(int size) {
        return new ParcelableSnapshotMutableState[size];
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public ParcelableSnapshotMutableState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return a(parcel, classLoader);
    }
}
