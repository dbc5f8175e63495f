/*
 * Serializable pair of existence results, one for a qualaNia id and one for a comment id, each an
 * id with a boolean flag. Absent ids default to -1 and absent flags to false in both constructors,
 * and equality and hashing cover all four fields.
 */
package network;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkQualaNiaCommentExist {
    public static final NetworkQualaNiaCommentExistCompanion Companion = new NetworkQualaNiaCommentExistCompanion();
    public final long qualaNiaId;
    public final boolean isExistQualaNia;
    public final long commentId;
    public final boolean isExistComment;

    // Deserialization constructor: each bit of seen1 marks a field that was present.
    public NetworkQualaNiaCommentExist(int seen1, long qualaNiaId, boolean isExistQualaNia, long commentId, boolean isExistComment) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, NetworkQualaNiaCommentExistSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits: 1 qualaNiaId, 2 isExistQualaNia, 4 commentId, 8 isExistComment. A seen1 of 0
        // gives the same values as the no-arg constructor.
        if ((seen1 & 1) == 0) {
            this.qualaNiaId = -1;
        } else {
            this.qualaNiaId = qualaNiaId;
        }
        // A flag absent from the payload reads as false, whatever value the isExistQualaNia
        // argument holds.
        this.isExistQualaNia = (seen1 & 2) == 0 ? false : isExistQualaNia;
        if ((seen1 & 4) == 0) {
            this.commentId = -1;
        } else {
            this.commentId = commentId;
        }
        this.isExistComment = (seen1 & 8) == 0 ? false : isExistComment;
    }

    public NetworkQualaNiaCommentExist() {
        this.qualaNiaId = -1;
        this.isExistQualaNia = false;
        this.commentId = -1;
        this.isExistComment = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkQualaNiaCommentExist)) {
            return false;
        }
        NetworkQualaNiaCommentExist networkQualaNiaCommentExist = (NetworkQualaNiaCommentExist) other;
        // Ids and flags are compared by value, so two results with the same ids but one different
        // flag are not equal.
        return this.qualaNiaId == networkQualaNiaCommentExist.qualaNiaId && this.isExistQualaNia == networkQualaNiaCommentExist.isExistQualaNia && this.commentId == networkQualaNiaCommentExist.commentId && this.isExistComment == networkQualaNiaCommentExist.isExistComment;
    }

    @Override
    public final int hashCode() {
        // A long of -1 folds to 0, since -1 XOR (-1 >>> 32) leaves only the high 32 bits set and
        // the int cast drops them; so the all-default object hashes to (0*31+0)*31, then
        // (0+0)*31+0 = 0.
        long qualaNiaId = this.qualaNiaId;
        int i = ((((int) (qualaNiaId ^ (qualaNiaId >>> 32))) * 31) + (this.isExistQualaNia ? 1 : 0)) * 31;
        long commentId = this.commentId;
        // Adds commentId folded the same way, then isExistComment as 1 or 0, with no multiply
        // after the last term.
        return ((i + ((int) (commentId ^ (commentId >>> 32)))) * 31) + (this.isExistComment ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkQualaNiaCommentExist(qualaNiaId=");
        sb.append(this.qualaNiaId);
        sb.append(", isExistQualaNia=");
        sb.append(this.isExistQualaNia);
        sb.append(", commentId=");
        sb.append(this.commentId);
        sb.append(", isExistComment=");
        return sb.append(this.isExistComment).append(")").toString();
    }
}
