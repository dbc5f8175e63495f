package network2;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the one shared NetworkMealsSerializer and keeps no state.
 */
public final class NetworkMealsCompanion {
    public final KSerializer serializer() {
        return NetworkMealsSerializer.INSTANCE;
    }
}
