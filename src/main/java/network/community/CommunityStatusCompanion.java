/*
 * Returns the NetworkCommunityMemberProfileSerializer singleton, imported from the model package,
 * as this companion's serializer.
 */
package network.community;

import network.community.model.NetworkCommunityMemberProfileSerializer;

import kotlinx.serialization.KSerializer;

public final class CommunityStatusCompanion {
    public final KSerializer serializer() {
        return NetworkCommunityMemberProfileSerializer.INSTANCE;
    }
}
