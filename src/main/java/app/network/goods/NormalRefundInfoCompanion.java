/*
 * Returns the shared NetworkNormalRefundInfoSerializer instance; keeps no state of its own.
 */
package app.network.goods;

public final class NormalRefundInfoCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkNormalRefundInfoSerializer.INSTANCE;
    }
}
