/*
 * Returns the shared NetworkAppTermsSerializer.INSTANCE when a serializer for AppTerms is
 * requested.
 */
package network2;

import kotlinx.serialization.KSerializer;

public final class AppTermsCompanion {
    public final KSerializer serializer() {
        return NetworkAppTermsSerializer.INSTANCE;
    }
}
