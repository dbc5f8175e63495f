/*
 * Returns NetworkEventPassInfoSerializer.INSTANCE, the same shared object on every call.
 */
package network2;

import kotlinx.serialization.KSerializer;

public final class NetworkBannerCompanion {
    public final KSerializer serializer() {
        return NetworkEventPassInfoSerializer.INSTANCE;
    }
}
