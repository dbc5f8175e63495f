/*
 * Returns NetworkRewardOptionStateSerializer.INSTANCE, one static object shared by every caller.
 */
package network;

import kotlinx.serialization.KSerializer;

public final class NetworkRewardOptionStateCompanion {
    public final KSerializer serializer() {
        return NetworkRewardOptionStateSerializer.INSTANCE;
    }
}
