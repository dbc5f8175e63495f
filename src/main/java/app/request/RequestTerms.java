/*
 * Serializable request carrying the list of terms agreements. The list is serialized as an array
 * whose items use the RequestTermsAgreement serializer.
 */
package app.request;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class RequestTerms {
    public static final RequestTermsCompanion Companion = new RequestTermsCompanion();
    /**
     * A single child serializer for the single field; it decodes the list into an ArrayList of
     * agreement items.
     */
    public static final KSerializer[] childSerializers = {new kotlinx.serialization.internal.ArrayListSerializer(RequestTermsAgreementSerializer.INSTANCE)};
    public final List termsAgreementList;

    // Used by the generated serializer; fails when a required field is missing.
    public RequestTerms(int seen0, List termsAgreementList) {
        // Bit 0 of seen0 marks the list as decoded. Without it the list would stay unset, so
        // construction throws instead.
        if (1 != (seen0 & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 1, RequestTermsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.termsAgreementList = termsAgreementList;
    }

    public RequestTerms(ArrayList termsAgreementList) {
        // The public path demands a non-null ArrayList, while decoded instances may hold any List
        // the serializer built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(termsAgreementList, "termsAgreementList");
        this.termsAgreementList = termsAgreementList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RequestTerms) && java.util.Objects.equals(this.termsAgreementList, ((RequestTerms) obj).termsAgreementList);
    }

    @Override
    public final int hashCode() {
        return this.termsAgreementList.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestTerms(termsAgreementList=" + this.termsAgreementList + ")";
    }
}
