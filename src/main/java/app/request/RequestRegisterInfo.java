/*
 * Serializable registration request that bundles a nickname, a recommend code, the chosen favorite
 * artists and a list of terms agreements. The serializer path needs all four fields present. The
 * public constructor takes its arguments in a different order from the fields and null-checks only
 * the two strings. Equality, hashing and printing cover all four fields in declaration order.
 */
package app.request;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class RequestRegisterInfo {
    public static final RequestRegisterInfoCompanion Companion = new RequestRegisterInfoCompanion();
    /**
     * Indexed by field position. Slots 0 and 3 hold list serializers for artists and agreements;
     * the null slots are the two string fields, which need no child serializer here.
     */
    public static final KSerializer[] childSerializers = {new kotlinx.serialization.internal.ArrayListSerializer(RequestFavoriteArtistSerializer.INSTANCE), null, null, new kotlinx.serialization.internal.ArrayListSerializer(RequestTermsAgreementSerializer.INSTANCE)};
    public final List favoriteArtists;
    public final String nickname;
    public final String recommendCode;
    public final List termsAgreementList;

    // Used by the generated serializer; fails when a required field is missing.
    public RequestRegisterInfo(int seen0, List favoriteArtists, String nickname, String recommendCode, List termsAgreementList) {
        // 15 is binary 1111, one bit per field. A seen0 of 7 masks to 7 and throws because one
        // field was not decoded.
        if (15 != (seen0 & 0xf)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 15, RequestRegisterInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.favoriteArtists = favoriteArtists;
        this.nickname = nickname;
        this.recommendCode = recommendCode;
        this.termsAgreementList = termsAgreementList;
    }

    /**
     * The parameter order (nickname, artists, agreements, code) differs from the field order. Both
     * ends are Strings, so swapping nickname and recommendCode at a call site still compiles.
     */
    public RequestRegisterInfo(String nickname, ArrayList favoriteArtists, ArrayList termsAgreementList, String recommendCode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nickname, "nickname");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recommendCode, "recommendCode");
        this.favoriteArtists = favoriteArtists;
        this.nickname = nickname;
        this.recommendCode = recommendCode;
        this.termsAgreementList = termsAgreementList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestRegisterInfo)) {
            return false;
        }
        RequestRegisterInfo requestRegisterInfo = (RequestRegisterInfo) obj;
        return java.util.Objects.equals(this.favoriteArtists, requestRegisterInfo.favoriteArtists) && java.util.Objects.equals(this.nickname, requestRegisterInfo.nickname) && java.util.Objects.equals(this.recommendCode, requestRegisterInfo.recommendCode) && java.util.Objects.equals(this.termsAgreementList, requestRegisterInfo.termsAgreementList);
    }

    @Override
    public final int hashCode() {
        // Folds the fields left to right as ((artists*31 + nickname)*31 + code)*31 + agreements,
        // the same order equals compares them.
        return this.termsAgreementList.hashCode() + ((this.recommendCode).hashCode() + ((this.nickname).hashCode() + this.favoriteArtists.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RequestRegisterInfo(favoriteArtists=");
        sb.append(this.favoriteArtists);
        sb.append(", nickname=");
        sb.append(this.nickname);
        sb.append(", recommendCode=");
        sb.append(this.recommendCode);
        sb.append(", termsAgreementList=");
        sb.append(this.termsAgreementList);
        sb.append(")");
        return sb.toString();
    }
}
