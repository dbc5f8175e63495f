/*
 * Returns the shared NetworkMealsSerializer.INSTANCE; each call yields the same object.
 */
package network2;

import kotlinx.serialization.KSerializer;

public final class NetworkValueCompanion {
    public final KSerializer serializer() {
        return NetworkMealsSerializer.INSTANCE;
    }
}
