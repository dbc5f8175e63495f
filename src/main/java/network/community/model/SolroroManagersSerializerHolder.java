/*
 * Exposes the KSerializer held in NetworkSolroroManagersSerializer.INSTANCE through its serializer
 * method.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SolroroManagersSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return NetworkSolroroManagersSerializer.INSTANCE;
    }
}
