/*
 * serializer() hands out NetworkGoodsBenefitTypeSerializer, which writes each constant as its
 * integer code.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkGoodsBenefitTypeCompanion {
    public final KSerializer serializer() {
        return NetworkGoodsBenefitTypeSerializer.INSTANCE;
    }
}
