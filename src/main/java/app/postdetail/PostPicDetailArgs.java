/*
 * Navigation arguments for the picture detail screen: one required non-null PostPics, read from a
 * Bundle under the key postPics, with equality and hashing on that value alone.
 */
package app.postdetail;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kr.landebex.solroro.model.PostPics;

public final class PostPicDetailArgs implements androidx.navigation.NavArgs {

    public final PostPics postPics;


    public PostPicDetailArgs(PostPics postPics) {
        this.postPics = postPics;
    }

    public static final PostPicDetailArgs fromBundle(Bundle bundle) {
        PostPics postPics;
        // A missing key fails here before any type check; a key present with a null value fails
        // after the read.
        if (!bundle.containsKey("postPics")) {
            throw new IllegalArgumentException("Required argument \"postPics\" is missing and does not have an android:defaultValue");
        }
        // The check runs on the class, not the value, so it gives the same answer on every call; a
        // PostPics that is neither Parcelable nor Serializable always throws.
        if (Parcelable.class.isAssignableFrom(PostPics.class) || Serializable.class.isAssignableFrom(PostPics.class)) {
            postPics = (PostPics) bundle.get("postPics");
            if (postPics == null) {
                throw new IllegalArgumentException("Argument \"postPics\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(PostPics.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return new PostPicDetailArgs(postPics);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PostPicDetailArgs)) {
            return false;
        }
        PostPicDetailArgs that = (PostPicDetailArgs) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.postPics, that.postPics)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only postPics.
        return this.postPics.hashCode();
    }

    @Override
    public final String toString() {
        return "PostPicDetailFragmentArgs(postPics=" + this.postPics + ")";
    }
}
