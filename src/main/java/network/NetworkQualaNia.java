/*
 * Immutable record decoded with kotlinx.serialization. It holds an id, current and target money,
 * owner info, start and end times, a GalnenorState, thumbnail URL, title, an ItemGrade type and a
 * cursor string. The masked constructor maps eleven presence bits to these fields and fills absent
 * ones with defaults such as -1L for id, Reviewing for state and Fund for type. No other
 * constructor is declared. Companion is assigned in the static block.
 */
package network;

import ids.ZeroIds;
import kotlinx.datetime.Instant;
import java.util.Objects;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class NetworkQualaNia {
    public static final NetworkQualaNiaCompanion Companion;
    public final long id;
    public final long currentMoney;
    public final NetworkQualaNiaOwner ownerInfo;
    public final Instant startTime;
    public final Instant endTime;
    public final GalnenorState state;
    public final long targetMoney;
    public final String thumbnailUrl;
    public final String title;
    public final ItemGrade type;
    /**
     * cursor takes part in equals and hashCode, so two records that differ only in cursor are not
     * equal.
     */
    public final String cursor;

    /**
     * The bits run 1 (id), 2 (currentMoney), 4 (ownerInfo), 8 (startTime), 0x10 (endTime), 0x20
     * (state), 0x40 (targetMoney), 0x80, 0x100, 0x200 (type) and 0x400 (cursor). For example, seen
     * = 0x23 keeps id, currentMoney and state and defaults the rest.
     */
    public NetworkQualaNia(int seen, long id, long currentMoney, NetworkQualaNiaOwner ownerInfo, Instant startTime, Instant endTime, GalnenorState state, long targetMoney, String thumbnailUrl, String title, ItemGrade type, String cursor) {
        // Masking with 0 always gives 0, so any seen value gets past this check.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkQualaNiaSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.id = -1L;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.currentMoney = 0L;
        } else {
            this.currentMoney = currentMoney;
        }
        if ((seen & 4) == 0) {
            // Builds a fresh NetworkQualaNiaOwner for each instance when ownerInfo is absent.
            this.ownerInfo = new NetworkQualaNiaOwner();
        } else {
            this.ownerInfo = ownerInfo;
        }
        if ((seen & 8) == 0) {
            // Both times fall back to the same ZeroIds.zeroId, so an item decoded
            // with neither time has startTime equal to endTime.
            this.startTime = ZeroIds.zeroId;
        } else {
            this.startTime = startTime;
        }
        if ((seen & 0x10) == 0) {
            this.endTime = ZeroIds.zeroId;
        } else {
            this.endTime = endTime;
        }
        if ((seen & 0x20) == 0) {
            // A missing state becomes Reviewing, and a missing type becomes Fund.
            this.state = GalnenorState.Reviewing;
        } else {
            this.state = state;
        }
        if ((seen & 0x40) == 0) {
            // targetMoney and currentMoney both default to 0L, unlike id, which defaults to -1L.
            this.targetMoney = 0L;
        } else {
            this.targetMoney = targetMoney;
        }
        if ((seen & 0x80) == 0) {
            this.thumbnailUrl = "";
        } else {
            this.thumbnailUrl = thumbnailUrl;
        }
        if ((seen & 0x100) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 0x200) == 0) {
            this.type = ItemGrade.Fund;
        } else {
            this.type = type;
        }
        if ((seen & 0x400) == 0) {
            this.cursor = "";
        } else {
            this.cursor = cursor;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkQualaNia)) {
            return false;
        }
        NetworkQualaNia that = (NetworkQualaNia) other;
        if (this.id != that.id) {
            return false;
        }
        if (this.currentMoney != that.currentMoney) {
            return false;
        }
        // Reference fields go through Objects.equals and enum fields through identity, so null
        // references compare without throwing here.
        if (!Objects.equals(ownerInfo, that.ownerInfo)) {
            return false;
        }
        if (!Objects.equals(startTime, that.startTime)) {
            return false;
        }
        if (!Objects.equals(endTime, that.endTime)) {
            return false;
        }
        if (state != that.state) {
            return false;
        }
        if (this.targetMoney != that.targetMoney) {
            return false;
        }
        if (!Objects.equals(thumbnailUrl, that.thumbnailUrl)) {
            return false;
        }
        if (!Objects.equals(title, that.title)) {
            return false;
        }
        if (type != that.type) {
            return false;
        }
        return Objects.equals(cursor, that.cursor);
    }

    @Override
    public final int hashCode() {
        // This uses the same field order as equals. The longs are folded as (int)(x ^ x >>> 32),
        // and the object fields call hashCode directly, which throws if any of them is null.
        int result = (int) (this.id ^ this.id >>> 32);
        result = result * 31 + (int) (this.currentMoney ^ this.currentMoney >>> 32);
        result = result * 31 + this.ownerInfo.hashCode();
        result = result * 31 + this.startTime.hashCode();
        result = result * 31 + this.endTime.hashCode();
        result = result * 31 + this.state.hashCode();
        result = result * 31 + (int) (this.targetMoney ^ this.targetMoney >>> 32);
        result = result * 31 + this.thumbnailUrl.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.type.hashCode();
        return result * 31 + this.cursor.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkQualaNia(id=" + this.id + ", currentMoney=" + this.currentMoney + ", ownerInfo=" + this.ownerInfo + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", state=" + this.state + ", targetMoney=" + this.targetMoney + ", thumbnailUrl=" + this.thumbnailUrl + ", title=" + this.title + ", type=" + this.type + ", cursor=" + this.cursor + ")";
    }

    static {
        // Companion is the only static set here; no child-serializer array is declared for this
        // type.
        Companion = new NetworkQualaNiaCompanion();
    }

}
