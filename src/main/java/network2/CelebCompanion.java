/*
 * Hands out the shared NetworkCelebSerializer instance through serializer().
 */
package network2;

import kotlinx.serialization.KSerializer;

public final class CelebCompanion {
    public final KSerializer serializer() {
        return NetworkCelebSerializer.INSTANCE;
    }
}
