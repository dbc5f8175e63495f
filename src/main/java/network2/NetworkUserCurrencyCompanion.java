/*
 * Returns the shared NetworkUserCurrencySerializer.INSTANCE; each call yields the same object.
 */
package network2;

import kotlinx.serialization.KSerializer;

public final class NetworkUserCurrencyCompanion {
    public final KSerializer serializer() {
        return NetworkUserCurrencySerializer.INSTANCE;
    }
}
