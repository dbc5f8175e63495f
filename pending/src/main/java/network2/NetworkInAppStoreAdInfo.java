package network2;

import app.compat.internal.ComposeUtils;
import app.date.DateTime;
import app.date.DateTimeFactory;
import app.network.model.NetworkCurrencyAmountSerializer;
import app.obritec.ui2.AddressFormKt;
import java.util.List;

@xj.h_2
public final class NetworkInAppStoreAdInfo {
    public final boolean canReceive;
    public final DateTime enableDateTime;
    public final List rewards;

    // Element serializers, indexed by field; only rewards needs one.
    public static final xj.b_2[] childSerializers = {
            null, null, new ak.d_2(NetworkCurrencyAmountSerializer.INSTANCE, 0)
    };

    // Used by the serializer: each bit of seen marks a field that was present in the input.
    public NetworkInAppStoreAdInfo(
            int seen,
            boolean canReceive,
            DateTime enableDateTime,
            List rewards) {
        // The required-field mask is 0, so no field is mandatory, and each missing one takes the
        // default below.
        if ((seen & 0) != 0) {
            com.bumptech.glide.e_2.V0(seen, 0, NetworkInAppStoreAdInfoSerializer.descriptor);
            throw null;
        } else {
            if ((seen & 1) == 0) {
                this.canReceive = false;
            } else {
                this.canReceive = canReceive;
            }
            if ((seen & 2) == 0) {
                // A missing enableDateTime is built from 0 millis, so absence and a time sent as 0
                // look the same.
                this.enableDateTime = DateTimeFactory.fromMillis(0L);
            } else {
                this.enableDateTime = enableDateTime;
            }
            // rewards is bit 4 and serializer slot 2, and both numbers follow parameter order.
            if ((seen & 4) == 0) {
                this.rewards = jg.t_2.c;
            } else {
                this.rewards = rewards;
            }
        }
    }

    public static final NetworkInAppStoreAdInfoCompanion Companion = new NetworkInAppStoreAdInfoCompanion();

    /**
     * Gives the same values as the serializer constructor with seen 0, so keep both in step.
     */
    public NetworkInAppStoreAdInfo() {
        DateTime enableDateTime = DateTimeFactory.fromMillis(0L);
        this.canReceive = false;
        this.enableDateTime = enableDateTime;
        this.rewards = jg.t_2.c;
    }

    @Override
    public final String toString() {
        return "NetworkInAppStoreAdInfo(canReceive=" + this.canReceive + ", enableDateTime=" + this.enableDateTime + ", rewards=" + this.rewards + ")";
    }

    @Override
    public final int hashCode() {
        // canReceive contributes 31 or 0 before the date and rewards are folded in. Equals checks
        // the same three fields.
        int n = (this.canReceive ? 1 : 0) * 31;
        n = ComposeUtils.hashCombine(this.enableDateTime, n, 31);
        return this.rewards.hashCode() + n;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NetworkInAppStoreAdInfo)) {
            return false;
        }
        NetworkInAppStoreAdInfo networkInAppStoreAdInfo = (NetworkInAppStoreAdInfo)object;
        if (this.canReceive != networkInAppStoreAdInfo.canReceive) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.enableDateTime, networkInAppStoreAdInfo.enableDateTime)) {
            return false;
        }
        return AddressFormKt.safeEquals(this.rewards, networkInAppStoreAdInfo.rewards);
    }
}
