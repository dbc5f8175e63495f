package app.network.goods;

import serialization.KSerializer;

public final class ErcDetailReasonCompanion {
    public final KSerializer serializer() {
        return MyErcDetailReasonSerializer.INSTANCE;
    }
}
