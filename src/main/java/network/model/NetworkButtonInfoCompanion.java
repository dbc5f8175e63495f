/*
 * serializer() returns NetworkButtonInfoSerializer.INSTANCE, the companion that
 * NetworkButtonInfo.Companion holds.
 */
package network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkButtonInfoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkButtonInfoSerializer.INSTANCE;
    }
}
