/*
 * Returns the shared NetworkNoticeDetailSerializer.INSTANCE; each call yields the same object.
 */
package network2;

import kotlinx.serialization.KSerializer;

public final class NetworkNoticeDetailCompanion {
    public final KSerializer serializer() {
        return NetworkNoticeDetailSerializer.INSTANCE;
    }
}
