/*
 * Navigation arguments for the picture detail screen, holding the non-null Pics read from the
 * bundle key "pics", with equality and hash based on that object.
 */
package app.inquiry.result;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kr.landebex.solroro.model.Pics;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class PicDetailFragmentArgs implements NavArgs {
    public final Pics pics;

    public PicDetailFragmentArgs(Pics pics) {
        this.pics = pics;
    }

    /**
     * Checks run in order: missing key, then a Pics type that is neither Parcelable nor
     * Serializable, then a null value, and each failure throws with the message shown. The type
     * check looks only at the class, so it gives the same answer on every call.
     */
    public static final PicDetailFragmentArgs fromBundle(Bundle bundle) {
        if (!bundle.containsKey("pics")) {
            throw new IllegalArgumentException("Required argument \"pics\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(Pics.class) && !Serializable.class.isAssignableFrom(Pics.class)) {
            throw new UnsupportedOperationException(Pics.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        } else {
            // Bundle.get returns the raw stored value, so a non-Pics object under this key throws
            // ClassCastException at the cast.
            Pics pics = (Pics) bundle.get("pics");
            if (pics == null) {
                throw new IllegalArgumentException("Argument \"pics\" is marked as non-null but was passed a null value.");
            }
            return new PicDetailFragmentArgs(pics);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PicDetailFragmentArgs)) {
            return false;
        }
        PicDetailFragmentArgs other = (PicDetailFragmentArgs) o;
        if (!Intrinsics.areEqual(pics, other.pics)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Relies on pics being non-null, which fromBundle guarantees.
        return pics.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PicDetailFragmentArgs(pics=" + pics + ")";
    }
}
