/*
 * Creator for saved view state: code 0 rebuilds ViewPager$SavedState from the parcel, while any
 * other code reads a nested super state, requires it to be null and returns the static
 * AbsSavedState.b. The overload without a class loader passes null where the other passes its
 * loader.
 */
package androidx.viewpager.widget;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class l
implements Parcelable.ClassLoaderCreator {

	public final int a;


	public l(int n) {
		a = n;
	}


	@Override
	public final Object createFromParcel(Parcel parcel) {
		switch (a) {
			case 0:
				return new ViewPager$SavedState(parcel, null);
			default:
				// A non-null super state fails at once with IllegalStateException.
				if (parcel.readParcelable(null) != null) {
					throw new IllegalStateException("superState must be null");
				}
				return AbsSavedState.b;
		}
	}


	@Override
	public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
		switch (a) {
			case 0:
				return new ViewPager$SavedState(parcel, classLoader);
			default:
				if (parcel.readParcelable(classLoader) != null) {
					throw new IllegalStateException("superState must be null");
				}
				return AbsSavedState.b;
		}
	}


	@Override
	public final Object[] newArray(int n) {
		switch (a) {
			case 0:
				return new ViewPager$SavedState[n];
		}
		return new AbsSavedState[n];
	}
}
