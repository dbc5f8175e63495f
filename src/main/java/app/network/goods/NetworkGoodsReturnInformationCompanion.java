/*
 * serializer() returns the shared NetworkGoodsReturnInformationSerializer instance for this class.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkGoodsReturnInformationCompanion {
    public final KSerializer serializer() {
        return NetworkGoodsReturnInformationSerializer.INSTANCE;
    }
}
