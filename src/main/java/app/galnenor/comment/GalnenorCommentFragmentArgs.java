package app.galnenor.comment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments for the comment screen, holding only galnenorId. Equality and hash depend on
 * that value alone.
 */
public final class GalnenorCommentFragmentArgs implements NavArgs {
    public final long galnenorId;

    public GalnenorCommentFragmentArgs(long galnenorId) {
        this.galnenorId = galnenorId;
    }

    public static final GalnenorCommentFragmentArgs fromBundle(Bundle bundle) {
        // galnenorId has no default, so a missing key fails fast rather than letting Bundle.getLong
        // return 0.
        if (!bundle.containsKey("galnenorId")) {
            throw new IllegalArgumentException("Required argument \"galnenorId\" is missing and does not have an android:defaultValue");
        }
        return new GalnenorCommentFragmentArgs(bundle.getLong("galnenorId"));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalnenorCommentFragmentArgs)) {
            return false;
        }
        return this.galnenorId == ((GalnenorCommentFragmentArgs) obj).galnenorId;
    }

    @Override
    public int hashCode() {
        long j = this.galnenorId;
        // Folds the high and low 32 bits together, as Long.hashCode does. For example, galnenorId
        // 1L<<32 hashes to 1.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public String toString() {
        return new StringBuilder("GalnenorCommentFragmentArgs(galnenorId=").append(this.galnenorId).append(")").toString();
    }
}
