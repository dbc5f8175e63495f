package network3;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared NetworkTermsLinkSerializer instance for this class.
 */
public final class NetworkTermsLinkCompanion {

    public final KSerializer serializer() {
        return NetworkTermsLinkSerializer.INSTANCE;
    }
}
