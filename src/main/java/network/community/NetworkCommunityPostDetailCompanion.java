/*
 * Returns the NetworkCommunityPostDetailSerializer singleton from the model subpackage, for
 * NetworkCommunityPostDetail's Companion.
 */
package network.community;

import network.community.model.NetworkCommunityPostDetailSerializer;

import kotlinx.serialization.KSerializer;

public final class NetworkCommunityPostDetailCompanion {
    public final KSerializer serializer() {
        return NetworkCommunityPostDetailSerializer.INSTANCE;
    }
}
