/*
 * Describes one store item component as an amount, a currency id, an id and a bonus flag, filled
 * by kotlinx serialization through the bitmask constructor. Absent ids default to -1 while an
 * absent amount defaults to 0. An explicit 0 id from input therefore stays distinguishable from a
 * missing one.
 */
package network2;

import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class NetworkInAppStoreItemComponent {
    public static final InAppStoreItemComponentCompanion Companion = new InAppStoreItemComponentCompanion();
    public final long amount;
    public final long currencyId;
    public final long id;
    public final boolean isBonus;

    // Deserialization constructor: each bit of seen marks a field present in the input.
    public NetworkInAppStoreItemComponent(int seen, long amount, long currencyId, long id, boolean isBonus) {
        // No field is required, so this never fails.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkInAppStoreItemComponentSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits follow the field order: 1 amount, 2 currencyId, 4 id, 8 isBonus. seen = 1 keeps the
        // amount and leaves currencyId and id at -1 and isBonus false.
        this.amount = (seen & 1) == 0 ? 0L : amount;
        if ((seen & 2) == 0) {
            this.currencyId = -1L;
        } else {
            this.currencyId = currencyId;
        }
        if ((seen & 4) == 0) {
            this.id = -1L;
        } else {
            this.id = id;
        }
        if ((seen & 8) == 0) {
            this.isBonus = false;
        } else {
            this.isBonus = isBonus;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkInAppStoreItemComponent)) {
            return false;
        }
        NetworkInAppStoreItemComponent other = (NetworkInAppStoreItemComponent) o;
        long amount = other.amount;
        if (this.amount != amount) {
            return false;
        }
        if (currencyId != other.currencyId) {
            return false;
        }
        if (id != other.id) {
            return false;
        }
        return isBonus == other.isBonus;
    }

    @Override
    public final int hashCode() {
        long amount = this.amount;
        long currencyId = this.currencyId;
        long id = this.id;
        int bonus = this.isBonus ? 1 : 0;
        // Chains amount, currencyId, id and the flag with multiplier 31, each long folded by XOR
        // of its halves. For amount 1, currencyId 2, id 3 and no bonus the result is ((1 * 31 + 2)
        // * 31 + 3) * 31 + 0 = 31806.
        return (((int) (amount ^ amount >>> 32) * 31 + (int) (currencyId ^ currencyId >>> 32)) * 31
                + (int) (id >>> 32 ^ id)) * 31 + (bonus != 0 ? 1 : bonus);
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkInAppStoreItemComponent(amount=").append(amount).append(", currencyId=")
                .append(currencyId).append(", id=").append(id).append(", isBonus=").append(isBonus).append(")").toString();
    }
}
