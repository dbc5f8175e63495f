/*
 * Returns the shared NetworkEventPassDetailInfoSerializer.INSTANCE; every call yields the same
 * object.
 */
package network2;

import kotlinx.serialization.KSerializer;

public final class NetworkEventPassDetailInfoCompanion {
    public final KSerializer serializer() {
        return NetworkEventPassDetailInfoSerializer.INSTANCE;
    }
}
