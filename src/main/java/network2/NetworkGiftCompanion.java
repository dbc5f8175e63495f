/*
 * Returns the shared NetworkGiftSerializer.INSTANCE each time; nothing is allocated.
 */
package network2;

import kotlinx.serialization.KSerializer;

public final class NetworkGiftCompanion {
    public final KSerializer serializer() {
        return NetworkGiftSerializer.INSTANCE;
    }
}
