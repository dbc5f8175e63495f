/*
 * Pairs a boolean agree flag with a long id as a serializable request body that compares, hashes
 * and prints both fields.
 */
package app.network.request;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class RequestTermsAgreement {
    @NotNull
    public static final RequestTermsAgreementCompanion Companion = new RequestTermsAgreementCompanion();
    public final boolean agree;
    public final long id;

    /**
     * This decoding constructor takes id before seen, unlike the others. Both fields are required,
     * so the low two bits of seen must both be set, and seen 2 throws MissingFieldException.
     */
    public RequestTermsAgreement(long id, int seen, boolean agree) {
        if ((seen & 3) == 3) {
            this.agree = agree;
            this.id = id;
        } else {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 3, RequestTermsAgreementSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public RequestTermsAgreement(boolean agree, long id) {
        this.agree = agree;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestTermsAgreement)) {
            return false;
        }
        RequestTermsAgreement requestTermsAgreement = (RequestTermsAgreement) other;
        if (agree != requestTermsAgreement.agree) {
            return false;
        }
        return id == requestTermsAgreement.id;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode(true) is 1231, so agree true with id 7 hashes to 1231 * 31 + 7 = 38168.
        return (Boolean.hashCode(agree) * 31) + Long.hashCode(id);
    }

    @Override
    public String toString() {
        return "RequestTermsAgreement(agree=" + agree + ", id=" + id + ")";
    }
}
