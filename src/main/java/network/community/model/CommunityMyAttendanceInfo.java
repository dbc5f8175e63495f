/*
 * Holds a user's attendance day count and rank as a serializable value, comparing, hashing and
 * printing both fields; the static Companion returns its serializer through
 * CommunityMyAttendanceInfoSerializerHolder.
 */
package network.community.model;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class CommunityMyAttendanceInfo {
    @NotNull
    public static final CommunityMyAttendanceInfoSerializerHolder Companion = new CommunityMyAttendanceInfoSerializerHolder();
    public final int myAttendanceDays;
    public final long myRank;

    public CommunityMyAttendanceInfo() {
        // Mask 3 is binary 11, setting both bits, so the given 0 and 0L are stored; they equal the
        // defaults anyway.
        this(3, 0, 0L);
    }

    // Each bit of presentMask marks a supplied value; values whose bit is unset default to zero.
    public CommunityMyAttendanceInfo(int presentMask, int myAttendanceDays, long myRank) {
        this.myAttendanceDays = (presentMask & 1) == 0 ? 0 : myAttendanceDays;
        this.myRank = (presentMask & 2) == 0 ? 0L : myRank;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunityMyAttendanceInfo)) {
            return false;
        }
        CommunityMyAttendanceInfo communityMyAttendanceInfo = (CommunityMyAttendanceInfo) other;
        // Both fields must match for equality; a differing day count or rank alone makes the
        // objects unequal.
        if (this.myAttendanceDays != communityMyAttendanceInfo.myAttendanceDays || this.myRank != communityMyAttendanceInfo.myRank) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The long rank is folded to an int by XORing its high and low halves, as Long.hashCode
        // does, then added to days times 31; for example, 2 days and rank 5 hash to 2*31+5 = 67.
        return (this.myAttendanceDays * 31) + ((int) (this.myRank ^ (this.myRank >>> 32)));
    }

    @Override
    public final String toString() {
        return "NetworkCommunityMyAttendanceInfo(myAttendanceDays=" + this.myAttendanceDays + ", myRank=" + this.myRank + ")";
    }
}
