/*
 * Hands out the shared NetworkNewsDetailSerializer instance through serializer().
 */
package network2;

import kotlinx.serialization.KSerializer;

public final class NewsDetailCompanion {
    public final KSerializer serializer() {
        return NetworkNewsDetailSerializer.INSTANCE;
    }
}
