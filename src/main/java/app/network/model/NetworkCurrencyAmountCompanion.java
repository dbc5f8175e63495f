/*
 * Returns the shared NetworkCurrencyAmountSerializer instance for NetworkCurrencyAmount.Companion.
 */
package app.network.model;

public final class NetworkCurrencyAmountCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkCurrencyAmountSerializer.INSTANCE;
    }
}
