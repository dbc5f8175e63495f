/*
 * Request body carrying a list of terms agreements, written under the key "termsList" rather than
 * the property name. Each entry goes through RequestTermsAgreementSerializer, so every entry must
 * include agree and id. Equality and hashing follow the list's elements in order.
 */
package app.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.core.network.main.model.request.RequestTerms")
class RequestTerms(@SerialName("termsList") public val termsAgreementList: kotlin.collections.List<@Serializable(with = RequestTermsAgreementSerializer::class) RequestTermsAgreement>) {
    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is RequestTerms) return false
        return termsAgreementList == other.termsAgreementList
    }

    public override fun hashCode(): kotlin.Int = termsAgreementList.hashCode()

    public override fun toString(): kotlin.String = "RequestTerms(termsAgreementList=" + termsAgreementList + ")"
}
