/*
 * Navigation arguments for the reply screen, carrying galnenorId and parentCommentId. Both are
 * required, and equality and hashing use both.
 */
package app.galnenor.comment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class GalnenorReplyFragmentArgs implements NavArgs {
    public final long galnenorId;
    public final int parentCommentId;

    public GalnenorReplyFragmentArgs(long galnenorId, int parentCommentId) {
        this.galnenorId = galnenorId;
        this.parentCommentId = parentCommentId;
    }

    public static final GalnenorReplyFragmentArgs fromBundle(Bundle bundle) {
        // galnenorId is checked first, so a bundle missing both keys reports galnenorId.
        if (!bundle.containsKey("galnenorId")) {
            throw new IllegalArgumentException("Required argument \"galnenorId\" is missing and does not have an android:defaultValue");
        }
        long galnenorId = bundle.getLong("galnenorId");
        // A bundle holding galnenorId but not parentCommentId still throws, so no half-filled args
        // object is ever created.
        if (!bundle.containsKey("parentCommentId")) {
            throw new IllegalArgumentException("Required argument \"parentCommentId\" is missing and does not have an android:defaultValue");
        }
        // getInt runs only after containsKey succeeded, so a stored 0 is accepted as a real value
        // rather than treated as missing.
        return new GalnenorReplyFragmentArgs(galnenorId, bundle.getInt("parentCommentId"));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalnenorReplyFragmentArgs)) {
            return false;
        }
        GalnenorReplyFragmentArgs galnenorReplyFragmentArgs = (GalnenorReplyFragmentArgs) obj;
        // The same galnenorId with a different parentCommentId compares unequal, in line with
        // hashCode, which mixes in both fields.
        return this.galnenorId == galnenorReplyFragmentArgs.galnenorId && this.parentCommentId == galnenorReplyFragmentArgs.parentCommentId;
    }

    @Override
    public int hashCode() {
        long j = this.galnenorId;
        // For example, galnenorId 5 and parentCommentId 7 hash to 5*31+7 = 162.
        return (int) (j ^ (j >>> 32)) * 31 + this.parentCommentId;
    }

    @Override
    public String toString() {
        // Produces text such as GalnenorReplyFragmentArgs(galnenorId=5, parentCommentId=7).
        StringBuilder sb = new StringBuilder("GalnenorReplyFragmentArgs(galnenorId=");
        sb.append(this.galnenorId);
        sb.append(", parentCommentId=");
        return sb.append(this.parentCommentId).append(")").toString();
    }
}
