/*
 * Returns the stored NetworkInquiryStateSerializer.INSTANCE as the KSerializer, the same object on
 * each call.
 */
package network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkInquiryStateCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkInquiryStateSerializer.INSTANCE;
    }
}
