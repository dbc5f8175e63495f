/*
 * Returns the single shared serializer for NetworkNoticeDetail.
 */
package network;

import kotlinx.serialization.KSerializer;

public final class NetworkNoticeDetailCompanion {
    public final KSerializer serializer() {
        return NetworkNoticeDetailSerializer.INSTANCE;
    }
}
