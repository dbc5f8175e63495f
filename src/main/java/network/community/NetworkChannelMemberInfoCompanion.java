/*
 * Returns the shared NetworkChannelMemberInfoSerializer instance for NetworkChannelMemberInfo.
 */
package network.community;

import kotlinx.serialization.KSerializer;

public final class NetworkChannelMemberInfoCompanion {
    public final KSerializer serializer() {
        return NetworkChannelMemberInfoSerializer.INSTANCE;
    }
}
