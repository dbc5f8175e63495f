/*
 * Returns the shared NetworkGoodsBenefitSerializer instance; keeps no state of its own.
 */
package app.network.goods;

public final class BenefitCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkGoodsBenefitSerializer.INSTANCE;
    }
}
