/*
 * Builds a new NetworkResponseSerializer around a given data serializer. The argument must not be
 * null, and each call returns a fresh serializer object.
 */
package app.network.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class NetworkResponseCompanion {
    public final <T0> KSerializer serializer(KSerializer kSerializer) {
        Intrinsics.checkNotNullParameter(kSerializer, "typeSerial0");
        return new NetworkResponseSerializer(kSerializer);
    }
}
