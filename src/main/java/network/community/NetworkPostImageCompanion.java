/*
 * Returns the NetworkPostImageSerializer singleton from the model subpackage, for
 * NetworkPostImage's Companion.
 */
package network.community;

import network.community.model.NetworkPostImageSerializer;

import kotlinx.serialization.KSerializer;

public final class NetworkPostImageCompanion {
    public final KSerializer serializer() {
        return NetworkPostImageSerializer.INSTANCE;
    }
}
