/*
 * Reports, for a qualaNia, a notice and a comment, an id together with a flag saying whether that
 * item exists, as a serializable value with equality, hashing and toString. Both constructors
 * start each id at -1 and each flag at false. The seen0 constructor keeps a passed value only
 * where its bitmask marks that property present. Equality and hashing walk the six properties in
 * the same interleaved order as the constructor parameters.
 */
package network;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkQualaNiaNoticeCommentExist {

    public static final NetworkQualaNiaNoticeCommentExistCompanion Companion = new NetworkQualaNiaNoticeCommentExistCompanion();
    public final boolean isExistComment;
    public final boolean isExistNotice;
    public final boolean isExistQualaNia;
    public final long commentId;
    public final long noticeId;
    public final long qualaNiaId;

    /**
     * Gives the same result as the seen0 constructor with seen0 = 0.
     */
    public NetworkQualaNiaNoticeCommentExist() {
        super();
        this.qualaNiaId = -1L;
        this.isExistQualaNia = false;
        this.noticeId = -1L;
        this.isExistNotice = false;
        this.commentId = -1L;
        this.isExistComment = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkQualaNiaNoticeCommentExist)) {
            return false;
        }
        NetworkQualaNiaNoticeCommentExist networkQualaNiaNoticeCommentExist = (NetworkQualaNiaNoticeCommentExist) other;
        // Checks each id before its flag, pair by pair; the first difference returns false.
        if (!(this.qualaNiaId == networkQualaNiaNoticeCommentExist.qualaNiaId)) {
            return false;
        } else if (!(this.isExistQualaNia == networkQualaNiaNoticeCommentExist.isExistQualaNia)) {
            return false;
        } else if (!(this.noticeId == networkQualaNiaNoticeCommentExist.noticeId)) {
            return false;
        } else if (!(this.isExistNotice == networkQualaNiaNoticeCommentExist.isExistNotice)) {
            return false;
        } else if (!(this.commentId == networkQualaNiaNoticeCommentExist.commentId)) {
            return false;
        } else if (!(this.isExistComment == networkQualaNiaNoticeCommentExist.isExistComment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long qualaNiaId = this.qualaNiaId;
        // Ids fold by XOR of their 32-bit halves and flags add 1 or 0, with a multiply by 31
        // before each term. For the all-default instance each id folds to 0 and each flag is 0, so
        // the hash is 0.
        int result = (((int) (qualaNiaId ^ (qualaNiaId >>> 32))) * 31) + (this.isExistQualaNia ? 1 : 0);
        long noticeId = this.noticeId;
        int result2 = (((result * 31) + ((int) (noticeId ^ (noticeId >>> 32)))) * 31) + (this.isExistNotice ? 1 : 0);
        long commentId = this.commentId;
        return (((result2 * 31) + ((int) (commentId ^ (commentId >>> 32)))) * 31) + (this.isExistComment ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "NetworkQualaNiaNoticeCommentExist(qualaNiaId=" + this.qualaNiaId + ", isExistQualaNia=" + this.isExistQualaNia + ", noticeId=" + this.noticeId + ", isExistNotice=" + this.isExistNotice + ", commentId=" + this.commentId + ", isExistComment=" + this.isExistComment + ')';
    }

    /**
     * seen0 bits 0x01 to 0x20 follow parameter order, alternating id and flag; e.g. 0x03 keeps
     * only qualaNiaId and isExistQualaNia.
     */
    public NetworkQualaNiaNoticeCommentExist(int seen0, long qualaNiaId, boolean isExistQualaNia, long noticeId, boolean isExistNotice, long commentId, boolean isExistComment) {
        // No property is mandatory because the required mask is 0.
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, NetworkQualaNiaNoticeCommentExistSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {

            // Negated to give the -1 default for the three ids.
            long j1 = 1L;

            this.qualaNiaId = (seen0 & 0x01) == 0 ? -j1 : qualaNiaId;

            this.isExistQualaNia = (seen0 & 0x02) == 0 ? false : isExistQualaNia;

            this.noticeId = (seen0 & 0x04) == 0 ? -j1 : noticeId;

            this.isExistNotice = (seen0 & 0x08) == 0 ? false : isExistNotice;

            // For example, seen0 = 0x30 keeps only the comment pair and leaves qualaNia and notice
            // at -1 and false.
            this.commentId = (seen0 & 0x10) == 0 ? -j1 : commentId;

            this.isExistComment = (seen0 & 0x20) == 0 ? false : isExistComment;
        }
    }
}
