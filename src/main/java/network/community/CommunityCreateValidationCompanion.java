/*
 * Returns the NetworkCommunityCreateValidationSerializer singleton for encoding and decoding
 * validation results.
 */
package network.community;

import kotlinx.serialization.KSerializer;

public final class CommunityCreateValidationCompanion {
    public final KSerializer serializer() {
        return NetworkCommunityCreateValidationSerializer.INSTANCE;
    }
}
