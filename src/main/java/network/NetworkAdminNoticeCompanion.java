/*
 * Supplies NetworkAdminNoticeSerializer.INSTANCE as the serializer for NetworkAdminNotice.
 */
package network;

import kotlinx.serialization.KSerializer;

public final class NetworkAdminNoticeCompanion {

    public final KSerializer serializer() {
        return NetworkAdminNoticeSerializer.INSTANCE;
    }
}
