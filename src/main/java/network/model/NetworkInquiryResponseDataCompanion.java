/*
 * Delegates to NetworkInquiryResponseData.Companion.serializer() and returns whatever KSerializer
 * that call gives.
 */
package network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkInquiryResponseDataCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkInquiryResponseData.Companion.serializer();
    }
}
