/*
 * Returns NetworkInquiryDataSerializer.INSTANCE from serializer(), the same static reference on
 * every call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkInquiryDataCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkInquiryDataSerializer.INSTANCE;
    }
}
