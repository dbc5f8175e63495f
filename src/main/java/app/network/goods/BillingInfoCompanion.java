/*
 * Returns the shared NetworkBillingInfoSerializer instance; keeps no state of its own.
 */
package app.network.goods;

public final class BillingInfoCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkBillingInfoSerializer.INSTANCE;
    }
}
