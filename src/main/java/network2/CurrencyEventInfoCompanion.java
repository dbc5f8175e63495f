/*
 * Returns the shared NetworkCurrencyEventInfoSerializer.INSTANCE when a serializer for
 * CurrencyEventInfo is requested.
 */
package network2;

import kotlinx.serialization.KSerializer;

public final class CurrencyEventInfoCompanion {
    public final KSerializer serializer() {
        return NetworkCurrencyEventInfoSerializer.INSTANCE;
    }
}
