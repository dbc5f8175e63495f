/*
 * Registration request body carrying favorite artists, a nickname, a recommend code and terms
 * agreements. It has no @SerialName, so its serial name is the class's fully qualified name. None
 * of its properties has a default, so every property is a required key. Equality and hashing
 * compare all four properties, and they compare the lists element by element in order.
 */
package app.network.request

import kotlinx.serialization.Serializable

@Serializable
class RequestRegisterInfo(
    public val favoriteArtists: kotlin.collections.List<@Serializable(with = RequestFavoriteArtistSerializer::class) RequestFavoriteArtist>,
    public val nickname: kotlin.String,
    public val recommendCode: kotlin.String,
    public val termsAgreementList: kotlin.collections.List<@Serializable(with = RequestTermsAgreementSerializer::class) RequestTermsAgreement>,
) {
    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is RequestRegisterInfo) return false
        if (favoriteArtists != other.favoriteArtists) return false
        if (nickname != other.nickname) return false
        if (recommendCode != other.recommendCode) return false
        if (termsAgreementList != other.termsAgreementList) return false
        return true
    }

    public override fun hashCode(): kotlin.Int {
        var result = favoriteArtists.hashCode()
        result = result * 31 + nickname.hashCode()
        result = result * 31 + recommendCode.hashCode()
        result = result * 31 + termsAgreementList.hashCode()
        return result
    }

    public override fun toString(): kotlin.String =
        "RequestRegisterInfo(favoriteArtists=" + favoriteArtists + ", nickname=" + nickname +
            ", recommendCode=" + recommendCode + ", termsAgreementList=" + termsAgreementList + ")"
}
