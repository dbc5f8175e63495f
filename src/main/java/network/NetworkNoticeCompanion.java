/*
 * Supplies NetworkNoticeSerializer.INSTANCE as the serializer for NetworkNotice.
 */
package network;

import kotlinx.serialization.KSerializer;

public final class NetworkNoticeCompanion {

    public final KSerializer serializer() {
        return NetworkNoticeSerializer.INSTANCE;
    }
}
