/*
 * Pairs a user id with a MemberGrade and has only the seen-mask constructor, so every instance
 * passes through it. A clear bit gives userId -1 or grade MemberGrade.None, the same grade that
 * MemberGradeSerializer falls back to for unknown codes.
 */
package network.community;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkSolroroManager {
    public static final SolroroManagerCompanion Companion = new SolroroManagerCompanion();
    public final MemberGrade grade;
    public final long userId;

    /**
     * Parameters come as userId then grade, matching bits 1 and 2, even though grade is declared
     * first among the fields.
     */
    public NetworkSolroroManager(int seen, long userId, MemberGrade grade) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, SolroroManagerSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.userId = -1L;
        } else {
            this.userId = userId;
        }
        if ((seen & 2) == 0) {
            this.grade = MemberGrade.None;
        } else {
            this.grade = grade;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkSolroroManager)) {
            return false;
        }
        NetworkSolroroManager networkSolroroManager = (NetworkSolroroManager) other;
        return this.userId == networkSolroroManager.userId && this.grade == networkSolroroManager.grade;
    }

    @Override
    public final int hashCode() {
        // For the default userId of -1 the long folds to 0, so the result is just
        // grade.hashCode(), which for an enum is identity-based and varies between runs.
        return this.grade.hashCode() + ((int) (this.userId ^ (this.userId >>> 32)) * 31);
    }

    @Override
    public final String toString() {
        return "NetworkSolroroManager(userId=" + this.userId + ", grade=" + this.grade + ')';
    }
}
