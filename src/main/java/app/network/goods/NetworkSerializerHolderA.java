package app.network.goods;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the serializer for Bank.
 */
public final class NetworkSerializerHolderA {
    public final KSerializer serializer() {
        return NetworkBankSerializer.INSTANCE;
    }
}
