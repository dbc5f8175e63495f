/*
 * Navigation arguments for the transfer screen, holding one required friend. fromBundle reads it
 * from a Bundle and rejects a missing key or a null value. Equality, hash and text form depend on
 * the friend alone.
 */
package app.transfer;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kr.landebex.solroro.model.ParcelableFriend;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class TransferFragmentArgs implements NavArgs {
    public final ParcelableFriend friend;

    public TransferFragmentArgs(ParcelableFriend parcelableFriend) {
        this.friend = parcelableFriend;
    }

    public static final TransferFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set to this class's loader so the friend can be unmarshalled with
        // app classes.
        bundle.setClassLoader(TransferFragmentArgs.class.getClassLoader());
        // A missing key throws before any type check, since the argument has no default.
        if(!bundle.containsKey("friend")) {
            throw new IllegalArgumentException("Required argument \"friend\" is missing and does not have an android:defaultValue");
        }
        // The result is fixed per class. A Parcelable friend takes the path below, a Serializable
        // one takes this branch, and any other type throws UnsupportedOperationException. Both
        // paths reject null the same way.
        if(!Parcelable.class.isAssignableFrom(ParcelableFriend.class)) {
            if(Serializable.class.isAssignableFrom(ParcelableFriend.class)) {
                ParcelableFriend parcelableFriend = (ParcelableFriend)bundle.get("friend");
                if(parcelableFriend == null) {
                    throw new IllegalArgumentException("Argument \"friend\" is marked as non-null but was passed a null value.");
                }
                return new TransferFragmentArgs(parcelableFriend);
            }
            throw new UnsupportedOperationException(ParcelableFriend.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        ParcelableFriend parcelableFriend = (ParcelableFriend)bundle.get("friend");
        if(parcelableFriend == null) {
            throw new IllegalArgumentException("Argument \"friend\" is marked as non-null but was passed a null value.");
        }
        return new TransferFragmentArgs(parcelableFriend);
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof TransferFragmentArgs)) {
            return false;
        }
        ParcelableFriend parcelableFriend = this.friend;
        // areEqual accepts null on either side, so two args holding equal friends compare equal.
        return !Intrinsics.areEqual(parcelableFriend, ((TransferFragmentArgs)object).friend) ? false : true;
    }

    @Override
    public int hashCode() {
        // Hashes the friend alone to match equals; this relies on a non-null friend, which
        // fromBundle guarantees.
        return this.friend.hashCode();
    }

    @Override
    public String toString() {
        return "TransferFragmentArgs(friend=" + this.friend + ")";
    }
}
