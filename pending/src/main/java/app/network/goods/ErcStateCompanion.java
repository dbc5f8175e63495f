package app.network.goods;

import serialization.KSerializer;

public final class ErcStateCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ErcState.serializerLazy.getValue();
    }
}
