/*
 * Describes one offerwall entry for network transfer: apply and eventApply flags, a currency id
 * and name, an event label, an id and a name. NetworkOfferwallSerializer builds it through the
 * seen-mask constructor, the only constructor in the class. Absent fields are set to false, -1L or
 * an empty string. equals, hashCode and toString use all seven fields in declaration order.
 */
package network2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;


@kotlinx.serialization.Serializable
public final class NetworkOfferwall {
    public final boolean apply;
    public final long currencyId;
    public final String currencyName;
    public final boolean eventApply;
    public final String eventLabel;
    public final long id;
    public final String name;

    public static final NetworkOfferwallCompanion Companion = new NetworkOfferwallCompanion();

    // Used by the serializer: each bit of seen marks a field that was present in the input.
    public NetworkOfferwall(int seen, boolean apply, long currencyId,
            String currencyName, boolean eventApply, String eventLabel, long id, String name) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkOfferwallSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits follow field order: 1 is apply, 2 is currencyId, 4 is currencyName, 8 is
        // eventApply, 16 is eventLabel, 32 is id and 64 is name.
        if ((seen & 1) == 0) {
            this.apply = false;
        } else {
            this.apply = apply;
        }
        if ((seen & 2) == 0) {
            // -1L marks a currency id the input did not carry. id below uses the same fallback.
            this.currencyId = -1L;
        } else {
            this.currencyId = currencyId;
        }
        if ((seen & 4) == 0) {
            this.currencyName = "";
        } else {
            this.currencyName = currencyName;
        }
        if ((seen & 8) == 0) {
            this.eventApply = false;
        } else {
            this.eventApply = eventApply;
        }
        if ((seen & 16) == 0) {
            this.eventLabel = "";
        } else {
            this.eventLabel = eventLabel;
        }
        if ((seen & 32) == 0) {
            this.id = -1L;
        } else {
            this.id = id;
        }
        if ((seen & 64) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
    }

    @Override
    public final String toString() {
        return "NetworkOfferwall(apply=" + this.apply + ", currencyId=" + this.currencyId +
                ", currencyName=" + this.currencyName + ", eventApply=" + this.eventApply +
                ", eventLabel=" + this.eventLabel + ", id=" + this.id + ", name=" + this.name + ")";
    }

    @Override
    public final int hashCode() {
        // Booleans fold as 1 or 0 and longs as (int)(v ^ v >>> 32). The -1L defaults for
        // currencyId and id fold to 0, because the low 32 bits XOR to zero.
        int n = (this.apply ? 1 : 0) * 31;
        long currencyId = this.currencyId;
        n = ((this.currencyName).hashCode() + ((n + (int) (currencyId ^ currencyId >>> 32)) * 31)) * 31;
        int eventApply = this.eventApply ? 1 : 0;
        n = (n + eventApply) * 31;
        n = ((this.eventLabel).hashCode() + (n)) * 31;
        long id = this.id;
        // Adds the folded id before the final multiply, then the name hash, in the same field
        // order as equals.
        return this.name.hashCode() + (n + (int) (id ^ id >>> 32)) * 31;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NetworkOfferwall)) {
            return false;
        }
        NetworkOfferwall networkOfferwall = (NetworkOfferwall) object;
        // Checks run in field order and stop at the first difference. The String fields use
        // areEqual, so null on both sides counts as equal.
        if (this.apply != networkOfferwall.apply) {
            return false;
        }
        if (this.currencyId != networkOfferwall.currencyId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencyName, networkOfferwall.currencyName)) {
            return false;
        }
        if (this.eventApply != networkOfferwall.eventApply) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventLabel, networkOfferwall.eventLabel)) {
            return false;
        }
        if (this.id != networkOfferwall.id) {
            return false;
        }
        return Intrinsics.areEqual(this.name, networkOfferwall.name);
    }
}
