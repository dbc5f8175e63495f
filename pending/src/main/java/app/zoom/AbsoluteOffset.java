/*
 * Immutable pair of packed offsets, a base offset and a user offset, whose sum is the effective
 * position. isFinite checks that sum. transformUserOffset hands the summed offset to a function
 * and subtracts the base from its result, so the function works in absolute coordinates while only
 * the user part changes. equals, hashCode and toString go through PackedOffset for the packed
 * longs.
 */
package app.zoom;

import app.geometry.PackedOffset;
import app.text.Texts;

import com.moloco.sdk.a2_2;

import kotlin.jvm.functions.Function1;

public final class AbsoluteOffset {
    public final long baseOffset;
    public final long userOffset;

    public AbsoluteOffset(long j, long j2) {
        this.baseOffset = j;
        this.userOffset = j2;
    }

    public final boolean isFinite() {
        // Bit test on both packed float halves: fails when either exponent is all ones
        return ((PackedOffset.plus(this.baseOffset, this.userOffset) & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L;
    }

    public final AbsoluteOffset transformUserOffset(Function1 function1) {
        long j2 = this.baseOffset;
        long i = PackedOffset.plus(j2, this.userOffset);
        // Example: base (10, 20) and user (5, 0) give (15, 20) to the function; if it returns (12,
        // 20), the new user offset is (2, 0).
        long h = PackedOffset.minus(((PackedOffset) function1.invoke(new PackedOffset(i))).packedValue, j2);
        // A result with both components zero, including -0.0f, is stored as 0L, so a (-0, -0) user
        // offset has the same bits as a plain zero offset.
        long l = Math.abs(Float.intBitsToFloat((int) (h >> 32))) == 0.0F
                && Math.abs(Float.intBitsToFloat((int) (0xffffffffL & h))) == 0.0F ? 0L : h;
        return new AbsoluteOffset(j2, l);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsoluteOffset)) {
            return false;
        }
        AbsoluteOffset absoluteOffset = (AbsoluteOffset) obj;
        return PackedOffset.areEqual(this.baseOffset, absoluteOffset.baseOffset) && PackedOffset.areEqual(this.userOffset, absoluteOffset.userOffset);
    }

    public final int hashCode() {
        // 31-multiplier hash with base first, over the same two fields that equals compares.
        return PackedOffset.hash(this.userOffset) + (PackedOffset.hash(this.baseOffset) * 31);
    }

    public final String toString() {
        return Texts.concat("AbsoluteOffset(baseOffset=", PackedOffset.format(this.baseOffset), ", userOffset=",
                a2_2.c("UserOffset(value=", PackedOffset.format(this.userOffset), ")"), ")");
    }
}
