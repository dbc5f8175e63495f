package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkGoodsBenefitTypeCompanion {
    /**
     * Returns the serializer held by NetworkGoodsBenefitType.lazySerializer, cast to KSerializer.
     */
    public final KSerializer serializer() {
        return (KSerializer) NetworkGoodsBenefitType.lazySerializer.getValue();
    }
}
