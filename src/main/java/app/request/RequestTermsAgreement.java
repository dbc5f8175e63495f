/*
 * Serializable single agreement pairing a terms id with an agree flag; equality needs both to
 * match.
 */
package app.request;

import kotlinx.serialization.Serializable;

@Serializable
public final class RequestTermsAgreement {
    public static final RequestTermsAgreementCompanion Companion = new RequestTermsAgreementCompanion();
    public final boolean agree;
    public final long termsId;

    // Used by the generated serializer; fails when a required field is missing.
    public RequestTermsAgreement(int seen0, long termsId, boolean agree) {
        // Both low bits must be set. A seen0 of 2 masks to 2 and throws because one of the two
        // fields was not decoded.
        if (3 != (seen0 & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 3, RequestTermsAgreementSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.agree = agree;
        this.termsId = termsId;
    }

    /**
     * Takes agree first, while the serializer constructor takes termsId first, so check argument
     * order when moving between them.
     */
    public RequestTermsAgreement(boolean agree, long termsId) {
        this.agree = agree;
        this.termsId = termsId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestTermsAgreement)) {
            return false;
        }
        RequestTermsAgreement requestTermsAgreement = (RequestTermsAgreement) obj;
        return this.agree == requestTermsAgreement.agree && this.termsId == requestTermsAgreement.termsId;
    }

    @Override
    public final int hashCode() {
        // For example, agree true and termsId 7 give 31 + 7 = 38, and agree false with termsId 7
        // gives 7.
        int agreeHash = (this.agree ? 1 : 0) * 31;
        long termsId = this.termsId;
        return ((int) (termsId ^ (termsId >>> 32))) + agreeHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RequestTermsAgreement(agree=");
        sb.append(this.agree);
        // Prints termsId under the label id.
        sb.append(", id=");
        sb.append(this.termsId);
        sb.append(")");
        return sb.toString();
    }
}
