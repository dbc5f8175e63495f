/*
 * serializer() gives back NetworkInquiryDetailSerializer.INSTANCE, one static object shared across
 * all callers.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkInquiryDetailCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkInquiryDetailSerializer.INSTANCE;
    }
}
