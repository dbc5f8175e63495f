/*
 * Immutable pair of flags, hasAdPass and isAdMission, both false unless a mask bit supplies them.
 * Equality, hashing and toString all use both flags in declaration order.
 */
package app.network.model;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class NetworkPasstivalUserCurrentMissionAdInfo {
    @NotNull
    public static final NetworkPasstivalUserCurrentMissionAdInfoCompanion Companion = new NetworkPasstivalUserCurrentMissionAdInfoCompanion();
    public final boolean hasAdPass;
    public final boolean isAdMission;

    /**
     * Yields the same value as the mask constructor with mask 0, so both creation paths compare
     * equal and hash alike.
     */
    public NetworkPasstivalUserCurrentMissionAdInfo() {
        this.hasAdPass = false;
        this.isAdMission = false;
    }

    // Deserialization constructor: a clear bit in mask means the field takes its default.
    public NetworkPasstivalUserCurrentMissionAdInfo(int mask, boolean hasAdPass, boolean isAdMission) {
        // Bit 1 guards hasAdPass and bit 2 guards isAdMission. Mask 2 with (true, true) gives
        // hasAdPass false and isAdMission true.
        this.hasAdPass = (mask & 1) == 0 ? false : hasAdPass;
        this.isAdMission = (mask & 2) == 0 ? false : isAdMission;
    }

    @Override
    public boolean equals(Object object) {
        boolean same = this == object;
        if (!same) {
            if (!(object instanceof NetworkPasstivalUserCurrentMissionAdInfo)) {
                return false;
            }
            object = (NetworkPasstivalUserCurrentMissionAdInfo)object;
            if (this.hasAdPass != ((NetworkPasstivalUserCurrentMissionAdInfo)object).hasAdPass) {
                return false;
            }
            if (this.isAdMission != ((NetworkPasstivalUserCurrentMissionAdInfo)object).isAdMission) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Maps each flag to 1231 or 1237 as Boolean.hashCode does, then combines them with
        // multiplier 31. Both false gives 39584, both true 39392, (true, false) 39398 and (false,
        // true) 39578, so swapping the flags changes the hash.
        return (this.hasAdPass ? 1231 : 1237) * 31 + (this.isAdMission ? 1231 : 1237);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("NetworkPasstivalUserCurrentMissionAdInfo(hasAdPass=");
        stringBuilder.append(this.hasAdPass);
        stringBuilder.append(", isAdMission=");
        stringBuilder.append(this.isAdMission);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
