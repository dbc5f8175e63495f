/*
 * Returns the shared NetworkBillingInfoSerializer.INSTANCE from its single serializer method.
 */
package network;

import kotlinx.serialization.KSerializer;

public final class NetworkCompanionSerializer {

    public final KSerializer serializer() {
        return NetworkBillingInfoSerializer.INSTANCE;
    }
}
