/*
 * Pairs a user id with a MemberGrade as a serializable manager entry, comparing, hashing and
 * printing both fields. It has no no-argument constructor, so callers must pass a presence mask.
 */
package network.community.model;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class SolroroManager {
    @NotNull
    public static final NetworkBookmarkCompanion Companion = new NetworkBookmarkCompanion();
    public final MemberGrade grade;
    public final long userId;

    // Each bit of presentMask marks a supplied value; unset ones take -1 and Guest.
    public SolroroManager(int presentMask, long userId, MemberGrade grade) {
        // With mask 1, a given userId is kept but the grade falls back to Guest whatever was
        // passed; mask 0 gives userId -1 and Guest.
        this.userId = (presentMask & 1) == 0 ? -1L : userId;
        this.grade = (presentMask & 2) == 0 ? MemberGrade.Guest : grade;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolroroManager)) {
            return false;
        }
        SolroroManager solroroManager = (SolroroManager) other;
        // Grades are compared by reference, so equality needs the very same MemberGrade object
        // along with an equal userId.
        if (this.userId != solroroManager.userId || this.grade != solroroManager.grade) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The user id is folded to an int the way Long.hashCode does, multiplied by 31, and the
        // grade's hash is added; grade must be non-null here.
        return (((int) (this.userId ^ (this.userId >>> 32))) * 31) + this.grade.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkSolroroManager(userId=" + this.userId + ", grade=" + this.grade + ")";
    }
}
