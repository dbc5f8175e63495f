package app.network.model;

import app.obritec.ui2.Intrinsics;
import xj.KSerializer;

public final class NetworkResponseCompanion {
    /**
     * Builds a new serializer on every call for the given T serializer. A null argument throws.
     */
    public final <T0> KSerializer serializer(KSerializer kSerializer) {
        Intrinsics.checkNotNullParameter(kSerializer, "typeSerial0");
        return new NetworkResponseSerializer(kSerializer);
    }
}
