/*
 * Gives callers the shared serializer used to encode or decode RequestTerms.
 */
package app.request;

import kotlinx.serialization.KSerializer;

public final class RequestTermsCompanion {
    public final KSerializer serializer() {
        return RequestTermsSerializer.INSTANCE;
    }
}
