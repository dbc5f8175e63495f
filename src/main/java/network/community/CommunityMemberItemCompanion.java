/*
 * Returns the NetworkCommunityMemberItemSerializer singleton used to encode and decode member
 * items.
 */
package network.community;

import kotlinx.serialization.KSerializer;

public final class CommunityMemberItemCompanion {
    public final KSerializer serializer() {
        return NetworkCommunityMemberItemSerializer.INSTANCE;
    }
}
