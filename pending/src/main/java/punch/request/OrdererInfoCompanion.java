/*
 * Returns the single shared OrdererInfoSerializer instance as the serializer for orderer info.
 */
package punch.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OrdererInfoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return OrdererInfoSerializer.INSTANCE;
    }
}
