/*
 * Gives callers the shared serializer used to encode or decode RequestTermsAgreement.
 */
package app.request;

import kotlinx.serialization.KSerializer;

public final class RequestTermsAgreementCompanion {
    public final KSerializer serializer() {
        return RequestTermsAgreementSerializer.INSTANCE;
    }
}
