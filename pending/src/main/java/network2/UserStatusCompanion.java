/*
 * Hands out the shared NetworkUserStatusSerializer instance through serializer().
 */
package network2;

import kotlinx.serialization.KSerializer;

public final class UserStatusCompanion {
    public final KSerializer serializer() {
        return NetworkUserStatusSerializer.INSTANCE;
    }
}
